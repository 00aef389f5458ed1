// Stand-in for the objects that the web client and the document server hand to scripts: one plain object for any interface.
package scripthost;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Implements every method of an interface the same plain way. A getter (getX, isX) hands back
 * what was set with setX or given as input under the name x; a collection it is asked for is kept,
 * so what a caller adds stays; an interface-typed value that nobody set is a new StandIn that is
 * kept as well, and so is an empty array; the input null leaves a value out. A setter that answers
 * with its own type answers with the object itself. Any other call is written to the object's list
 * of calls; when it answers with an interface it answers with what the input gave for the call
 * (getParameter(user)=bob), else with a new StandIn kept for the same arguments; otherwise with what
 * the input gave for the call or under the method's name, else with nothing (null, 0, false).
 * <p>
 * Input names are not case-sensitive; a dotted name (archiveClass.id, getItem(0).id) fills the
 * kept StandIn of the first part.
 */
public final class StandIn implements InvocationHandler {

	private final Class<?> type;
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();
	private final List<String> calls = new ArrayList<String>();

	private StandIn(Class<?> type) {
		this.type = type;
	}

	public static <T> T create(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new StandIn(type)));
	}

	/**
	 * @param input values by property name, as the command line gives them
	 */
	public static <T> T create(Class<T> type, Map<String, String> input) {
		T object = create(type);
		for (Map.Entry<String, String> entry : input.entrySet()) {
			put(object, entry.getKey(), entry.getValue());
		}
		return object;
	}

	/**
	 * Sets a property of a StandIn, a dotted name on the kept StandIn of its first part.
	 */
	public static void put(Object object, String name, Object value) {
		StandIn handler = of(object);
		int dot = name.indexOf('.');
		if (dot < 0) {
			handler.properties.put(name.toLowerCase(Locale.ROOT), value);
			return;
		}
		String first = name.substring(0, dot).toLowerCase(Locale.ROOT);
		Object child = handler.properties.get(first);
		if (!isStandIn(child)) {
			Class<?> childType = handler.propertyType(first);
			if (childType == null || !childType.isInterface()) {
				throw new IllegalArgumentException(handler.type.getSimpleName() + " has no object " + name.substring(0, dot));
			}
			child = create(childType);
			handler.properties.put(first, child);
		}
		put(child, name.substring(dot + 1), value);
	}

	public static boolean isStandIn(Object object) {
		return object != null && Proxy.isProxyClass(object.getClass())
				&& Proxy.getInvocationHandler(object) instanceof StandIn;
	}

	static StandIn of(Object object) {
		return (StandIn) Proxy.getInvocationHandler(object);
	}

	/** What the object holds, for printing: its properties and, under "calls", the calls made on it. */
	static Map<String, Object> contents(Object object) {
		StandIn handler = of(object);
		Map<String, Object> contents = new LinkedHashMap<String, Object>(handler.properties);
		if (!handler.calls.isEmpty()) {
			contents.put("calls", handler.calls);
		}
		return contents;
	}

	static String typeName(Object object) {
		return of(object).type.getSimpleName();
	}

	/** The type of a getter's value, or of the answer to a call (getItem(0), createFolder()) */
	private Class<?> propertyType(String property) {
		int parenthesis = property.indexOf('(');
		for (Method method : type.getMethods()) {
			if (parenthesis < 0 ? method.getParameterCount() == 0 && property.equals(propertyName(method.getName()))
					: (method.getParameterCount() > 0 || propertyName(method.getName()) == null)
							&& method.getName().toLowerCase(Locale.ROOT).equals(property.substring(0, parenthesis))) {
				return method.getReturnType();
			}
		}
		return null;
	}

	private static String propertyName(String methodName) {
		if (methodName.startsWith("get") && methodName.length() > 3) {
			return methodName.substring(3).toLowerCase(Locale.ROOT);
		}
		if (methodName.startsWith("is") && methodName.length() > 2) {
			return methodName.substring(2).toLowerCase(Locale.ROOT);
		}
		return null;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		int count = args == null ? 0 : args.length;
		if (method.getDeclaringClass() == Object.class) {
			switch (name) {
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				return type.getSimpleName() + properties;
			}
		}
		if (method.isDefault()) {
			return InvocationHandler.invokeDefault(proxy, method, args);
		}
		String property = propertyName(name);
		if (count == 0 && property != null) {
			return get(property, method.getReturnType());
		}
		if (count == 1 && name.startsWith("set") && name.length() > 3) {
			properties.put(name.substring(3).toLowerCase(Locale.ROOT), args[0]);
			return method.getReturnType().isInstance(proxy) ? proxy : null;
		}
		String call = name + "(" + (args == null ? "" : Arrays.deepToString(args).replaceAll("^\\[|\\]$", "")) + ")";
		calls.add(call);
		Class<?> returnType = method.getReturnType();
		String callKey = call.toLowerCase(Locale.ROOT);
		if (returnType != void.class && properties.containsKey(callKey)) {
			return get(callKey, returnType);
		}
		if (returnType.isInterface() && !Collection.class.isAssignableFrom(returnType)
				&& !Map.class.isAssignableFrom(returnType)) {
			return get(callKey, returnType);
		}
		if (returnType == void.class) {
			return null;
		}
		return get(name.toLowerCase(Locale.ROOT), returnType);
	}

	private Object get(String property, Class<?> returnType) {
		if (properties.containsKey(property)) {
			Object value = properties.get(property);
			if (value instanceof String && returnType != String.class && returnType != Object.class) {
				value = convert((String) value, returnType);
				properties.put(property, value);
			}
			if (value != null || !returnType.isPrimitive()) {
				return value;
			}
		}
		Object value = newValue(returnType);
		if (value != null && !returnType.isPrimitive()) {
			properties.put(property, value);
		}
		return value;
	}

	private static Object newValue(Class<?> type) {
		if (type == boolean.class) {
			return false;
		}
		if (type == int.class || type == long.class || type == short.class || type == byte.class) {
			return convert("0", type);
		}
		if (type == double.class || type == float.class) {
			return convert("0", type);
		}
		if (type == char.class) {
			return '\0';
		}
		if (type.isAssignableFrom(Vector.class)) {
			return new Vector<Object>();
		}
		if (type.isAssignableFrom(ArrayList.class)) {
			return new ArrayList<Object>();
		}
		if (type.isAssignableFrom(HashSet.class)) {
			return new HashSet<Object>();
		}
		if (type.isAssignableFrom(Hashtable.class)) {
			return new Hashtable<Object, Object>();
		}
		if (type.isAssignableFrom(HashMap.class)) {
			return new HashMap<Object, Object>();
		}
		if (type.isInterface() && type.getName().startsWith("com.sytavia.")) {
			return create(type);
		}
		if (type.isArray()) {
			return Array.newInstance(type.getComponentType(), 0);
		}
		return null;
	}

	/**
	 * Turns an input string into the type that a getter answers with; a stream is the content of
	 * the file that the string names.
	 */
	static Object convert(String value, Class<?> type) {
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf(value.trim());
		}
		if (type == long.class || type == Long.class) {
			return Long.valueOf(value.trim());
		}
		if (type == short.class || type == Short.class) {
			return Short.valueOf(value.trim());
		}
		if (type == byte.class || type == Byte.class) {
			return Byte.valueOf(value.trim());
		}
		if (type == double.class || type == Double.class) {
			return Double.valueOf(value.trim());
		}
		if (type == float.class || type == Float.class) {
			return Float.valueOf(value.trim());
		}
		if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(value.trim());
		}
		if (type.isEnum()) {
			for (Object constant : type.getEnumConstants()) {
				if (((Enum<?>) constant).name().equalsIgnoreCase(value.trim())) {
					return constant;
				}
			}
			throw new IllegalArgumentException(value + " is none of " + Arrays.toString(type.getEnumConstants()));
		}
		if ("null".equals(value) && !type.isPrimitive()) {
			return null;
		}
		if (type == InputStream.class) {
			try {
				return new ByteArrayInputStream(Files.readAllBytes(Paths.get(value.trim())));
			} catch (IOException e) {
				throw new IllegalArgumentException("Cannot read the file " + value, e);
			}
		}
		List<String> values = value.isEmpty() ? new ArrayList<String>() : Arrays.asList(value.split(","));
		if (type.isArray()) {
			Object array = Array.newInstance(type.getComponentType(), values.size());
			for (int i = 0; i < values.size(); i++) {
				Array.set(array, i, convert(values.get(i), type.getComponentType()));
			}
			return array;
		}
		if (type.isAssignableFrom(Vector.class)) {
			return new Vector<String>(values);
		}
		if (type.isAssignableFrom(ArrayList.class)) {
			return new ArrayList<String>(values);
		}
		if (type == Date.class) {
			try {
				return new SimpleDateFormat("yyyy-MM-dd").parse(value.trim());
			} catch (ParseException e) {
				throw new IllegalArgumentException(value + " is not a date (yyyy-MM-dd)", e);
			}
		}
		if (type.isInterface()) {
			Object object = create(type);
			put(object, "id", value);
			return object;
		}
		return value;
	}
}
