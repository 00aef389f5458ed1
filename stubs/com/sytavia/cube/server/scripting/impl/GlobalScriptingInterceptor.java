// Stand-in for the web client's GlobalScriptingInterceptor: one GlobalScripting that runs each hook on every global script.
package com.sytavia.cube.server.scripting.impl;

import static net.bytebuddy.matcher.ElementMatchers.isDeclaredBy;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import com.sytavia.evITAWeb.scripting.ScriptingBase;
import com.sytavia.evITAWeb.scripting.global.GlobalScripting;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;

/**
 * Each public method of GlobalScripting and ScriptingBase that is called on the proxy is called on
 * every script of the cache, in its order. A boolean hook answers false as soon as one script does
 * (a refusal wins); any other hook answers with the first non-null result. An exception of a script
 * ends the call.
 */
public class GlobalScriptingInterceptor {

	private final GlobalScriptingCache cache;

	GlobalScriptingInterceptor(GlobalScriptingCache cache) {
		this.cache = cache;
	}

	/** The scripts that the proxy calls */
	public GlobalScriptingCache getCache() {
		return cache;
	}

	/**
	 * @param cache the scripts that the proxy calls
	 * @param globalScriptings the same scripts, in the order that the registry ranked them
	 * @return a GlobalScripting that dispatches to the scripts of the cache
	 */
	public static Object createProxy(GlobalScriptingCache cache, List<GlobalScripting> globalScriptings) {
		try {
			return new ByteBuddy().subclass(GlobalScripting.class)
					.method(isPublic().and(isDeclaredBy(GlobalScripting.class).or(isDeclaredBy(ScriptingBase.class))))
					.intercept(MethodDelegation.to(new GlobalScriptingInterceptor(cache)))
					.make()
					.load(GlobalScripting.class.getClassLoader())
					.getLoaded()
					.getDeclaredConstructor()
					.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot build the global scripting proxy", e);
		}
	}

	@RuntimeType
	public Object intercept(@Origin Method method, @AllArguments Object[] arguments) throws Throwable {
		Object result = null;
		for (GlobalScripting script : cache.getGlobalScriptings()) {
			Object answer;
			try {
				answer = method.invoke(script, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			if (method.getReturnType() == boolean.class) {
				result = (result == null ? Boolean.TRUE : (Boolean) result) && (Boolean) answer;
			} else if (result == null) {
				result = answer;
			}
		}
		return result;
	}
}
