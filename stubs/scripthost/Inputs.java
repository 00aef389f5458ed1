// Part of the stand-in web client: reads the values of the command line into the objects that it hands to scripts.
package scripthost;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers that the drivers share: comma-separated lists, stand-ins named by them, getters, and an
 * object whose calls two objects answer.
 */
final class Inputs {

	private Inputs() {
	}

	/** The parts of a comma-separated list; none when the value is null or empty */
	static List<String> list(String value) {
		return value == null || value.isEmpty() ? Collections.<String> emptyList() : Arrays.asList(value.split(","));
	}

	/** A stand-in for each id of a comma-separated list, holding the id under each of the properties */
	static <T> List<T> standIns(Class<T> type, String ids, String... properties) {
		List<T> standIns = new ArrayList<T>();
		for (String id : list(ids)) {
			T standIn = StandIn.create(type);
			for (String property : properties) {
				StandIn.put(standIn, property, id);
			}
			standIns.add(standIn);
		}
		return standIns;
	}

	/** Sets a value of a stand-in that the input did not give */
	static void preset(Object standIn, String property, Object value) {
		if (StandIn.contents(standIn).get(property.toLowerCase(Locale.ROOT)) == null) {
			StandIn.put(standIn, property, value);
		}
	}

	/** The getter (getX or isX) of a property, or null */
	static Method getter(Class<?> type, String property) {
		for (Method method : type.getMethods()) {
			if (method.getParameterCount() == 0 && (method.getName().equalsIgnoreCase("get" + property)
					|| method.getName().equalsIgnoreCase("is" + property))) {
				return method;
			}
		}
		return null;
	}

	/**
	 * Reads the given values of a stand-in through its getters, dotted names through the objects
	 * on the way: a stand-in turns input into the getter's type when read, so now, not in a hook.
	 */
	static void read(Object object, Class<?> type, Map<String, String> input) throws Exception {
		for (String name : input.keySet()) {
			Object value = object;
			Class<?> valueType = type;
			for (String property : name.split("\\.")) {
				Method getter = StandIn.isStandIn(value) ? getter(valueType, property) : null;
				if (getter == null) {
					break;
				}
				value = getter.invoke(value);
				valueType = getter.getReturnType();
			}
		}
	}

	/**
	 * The values of a stand-in's getters of arrays, and of lists of objects: the objects of a comma
	 * list, each with that id and name (archiveClasses=A,B), and with the input given for it
	 * (archiveClasses.0.*); an array is empty when the input gives none (nor its elements), as
	 * StandIn keeps an empty collection.
	 */
	static void elements(Object standIn, Class<?> type, Map<String, String> input) {
		Map<String, String> given = new HashMap<String, String>();
		for (Map.Entry<String, String> entry : input.entrySet()) {
			given.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
		}
		for (Method getter : type.getMethods()) {
			Class<?> element = getter.getReturnType().getComponentType();
			boolean list = getter.getReturnType().isAssignableFrom(ArrayList.class)
					&& getter.getGenericReturnType() instanceof ParameterizedType;
			if (list && ((ParameterizedType) getter.getGenericReturnType()).getActualTypeArguments()[0] instanceof Class) {
				element = (Class<?>) ((ParameterizedType) getter.getGenericReturnType()).getActualTypeArguments()[0];
			}
			String property = getter.getName().substring(3).toLowerCase(Locale.ROOT);
			String value = given.get(property);
			Object held = StandIn.contents(standIn).get(property);
			if (getter.getParameterCount() != 0 || !getter.getName().startsWith("get") || element == null
					|| !element.isInterface() && (list || element != String.class || value != null)
					|| list && value == null || value == null && held != null) {
				continue;
			}
			if (held instanceof Collection || held instanceof Object[]) {
				for (Object item : held instanceof Collection ? (Collection<?>) held : Arrays.asList((Object[]) held)) {
					preset(item, "name", StandIn.contents(item).get("id"));
				}
				continue;
			}
			List<?> items = standIns(element, value, "id", "name");
			for (Object item : items) {
				elements(item, element, Collections.<String, String> emptyMap());
			}
			StandIn.put(standIn, property, list ? items : items.toArray((Object[]) Array.newInstance(element, 0)));
		}
	}

	/**
	 * An object of the interface whose calls go to the first object when its class has the method,
	 * else to the second; it shows itself under the name.
	 */
	static <T> T joined(Class<T> type, String name, Object first, Object second) {
		InvocationHandler joined = (proxy, method, arguments) -> {
			switch (method.getName()) {
			case "toString":
				return name;
			case "equals":
				return proxy == arguments[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				return invoke(method, method.getDeclaringClass().isInstance(first) ? first : second, arguments);
			}
		};
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, joined));
	}

	/** Calls the method; what it throws is thrown as it is */
	static Object invoke(Method method, Object target, Object[] arguments) throws Throwable {
		try {
			return method.invoke(target, arguments);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
