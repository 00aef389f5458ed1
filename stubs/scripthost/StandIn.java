// Stand-in for the objects that the web client and the document server hand to scripts: one plain object for any interface.
package scripthost;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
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
 * with its own type answers with the object itself; a setter with more arguments is a call that also
 * keeps its first one when its getter answers with that type (setScripting(scripting, notify)); a setter without a
 * getter that is handed several objects keeps each of them. Any other call is written to the
 * object's list of calls; it answers with what the input gave for the call (getParameter(user)=bob,
 * or getResultDlgs(...) for any arguments); else a call that creates an object (create..., addNew...,
 * get...Instance) answers with a new StandIn each time, another call that answers with an interface
 * with a new StandIn kept for the same arguments, and any other with what the input gave under the
 * method's name, else with nothing (null, 0, false).
 * <p>
 * Input names are not case-sensitive. A dotted name fills the objects on the way: a getter
 * (archiveClass.id), a call (getItem(0).id), an element of an array or a collection (descriptorList[0].id,
 * or descriptorList.0.id), whose values a list of lists takes as a comma list (rows[0]=7,Lee); a
 * comma list of ids gives an array or a list of objects with those ids. Where an
 * object is expected, the simple name of an interface of its package, or a full name, makes an object
 * of that interface (getWatermarkInstance(1)=ITextWatermark), and name.is=interface makes the object
 * also of that interface (document.is=com.sytavia.foldermanager.IFolder). Input of an enum, or of a
 * list of enums, is checked when it is given.
 */
public final class StandIn implements InvocationHandler {

	private final Class<?>[] types;
	private final Map<String, Object> properties;
	/** The objects that a method created and a setter without getter was handed, by method and property */
	private final Map<String, List<Object>> kept;
	private final List<String> calls;

	private StandIn(Class<?>[] types, StandIn shared) {
		this.types = types;
		this.properties = shared == null ? new LinkedHashMap<String, Object>() : shared.properties;
		this.kept = shared == null ? new LinkedHashMap<String, List<Object>>() : shared.kept;
		this.calls = shared == null ? new ArrayList<String>() : shared.calls;
	}

	public static <T> T create(Class<T> type) {
		return type.cast(proxy(new StandIn(new Class<?>[] { type }, null)));
	}

	private static Object proxy(StandIn handler) {
		return Proxy.newProxyInstance(handler.types[0].getClassLoader(), handler.types, handler);
	}

	/**
	 * @param input values by property name, as the command line gives them; is=interface makes the
	 *            object also of that interface
	 */
	public static <T> T create(Class<T> type, Map<String, String> input) {
		T object = create(type);
		for (Map.Entry<String, String> entry : input.entrySet()) {
			if ("is".equalsIgnoreCase(entry.getKey())) {
				object = type.cast(also(object, entry.getValue()));
			}
		}
		for (Map.Entry<String, String> entry : input.entrySet()) {
			if (!"is".equalsIgnoreCase(entry.getKey())) {
				put(object, entry.getKey(), entry.getValue());
			}
		}
		return object;
	}

	/** The stand-in as an object that is also of the named interface, holding the same values */
	private static Object also(Object standIn, String name) {
		StandIn handler = of(standIn);
		Class<?> named = named(name, handler.types[0]);
		if (named == null) {
			throw new IllegalArgumentException(name + " is no interface");
		}
		if (handler.types[0].isAssignableFrom(named)) {
			return proxy(new StandIn(new Class<?>[] { named }, handler));
		}
		Class<?>[] types = Arrays.copyOf(handler.types, handler.types.length + 1);
		types[handler.types.length] = named;
		return proxy(new StandIn(types, handler));
	}

	/** The interface that a name gives, simple in the package of the expected type or full; else null */
	private static Class<?> named(String name, Class<?> expected) {
		for (String candidate : new String[] { expected.getPackage().getName() + "." + name, name }) {
			try {
				Class<?> named = Class.forName(candidate.trim());
				if (named.isInterface()) {
					return named;
				}
			} catch (ClassNotFoundException notAName) {
				// the next form, or no interface
			}
		}
		return null;
	}

	/**
	 * Sets a value of a StandIn; a dotted name sets it on the objects on the way, made if missing.
	 */
	public static void put(Object object, String name, Object value) {
		List<String> parts = parts(name);
		int last = parts.size() - 1;
		Object target = object;
		boolean also = last > 0 && "is".equalsIgnoreCase(parts.get(last)) && value instanceof String;
		for (int i = 0; i < (also ? last - 1 : last); i++) {
			target = child(target, parts.get(i), null);
		}
		if (also) {
			child(target, parts.get(last - 1), (String) value);
		} else {
			of(target).set(parts.get(last), value);
		}
	}

	/** The parts of a dotted name, dots inside calls kept; a number is the index of the part before it */
	private static List<String> parts(String name) {
		List<String> parts = new ArrayList<String>();
		int depth = 0;
		int start = 0;
		for (int i = 0; i <= name.length(); i++) {
			char c = i < name.length() ? name.charAt(i) : '.';
			depth += c == '(' || c == '[' ? 1 : c == ')' || c == ']' ? -1 : 0;
			if (c == '.' && depth == 0) {
				String part = name.substring(start, i);
				if (part.matches("\\d+") && !parts.isEmpty()) {
					parts.set(parts.size() - 1, parts.get(parts.size() - 1) + "[" + part + "]");
				} else {
					parts.add(part);
				}
				start = i + 1;
			}
		}
		return parts;
	}

	/**
	 * The kept object of a stand-in for a getter, a call (getRepresentation(0)) or an element of an
	 * array or collection (descriptorList[0]), made if missing.
	 */
	static Object child(Object object, String part) {
		return child(object, part, null);
	}

	/** As {@link #child(Object, String)}; with an interface name, the object is also of that interface */
	private static Object child(Object object, String part, String also) {
		StandIn handler = of(object);
		int bracket = part.endsWith("]") ? part.lastIndexOf('[') : -1;
		String key = (bracket < 0 ? part : part.substring(0, bracket)).toLowerCase(Locale.ROOT);
		Type generic = handler.returnType(key);
		Class<?> type = raw(generic);
		Object child = handler.properties.get(key);
		if (bracket < 0) {
			if (!isStandIn(child)) {
				if (type == null || !type.isInterface()) {
					throw new IllegalArgumentException(handler.typeName() + " has no object " + part);
				}
				child = create(type);
			}
			child = also == null ? child : also(child, also);
			handler.properties.put(key, child);
			return child;
		}
		int index = Integer.parseInt(part.substring(bracket + 1, part.length() - 1));
		Class<?> element = type == null ? null : type.isArray() ? type.getComponentType() : raw(elementType(generic));
		if (element == null || !element.isInterface()) {
			throw new IllegalArgumentException(handler.typeName() + " has no objects " + part);
		}
		if (type.isArray()) {
			Object array = type.isInstance(child) ? child : Array.newInstance(element, 0);
			if (Array.getLength(array) <= index) {
				Object longer = Array.newInstance(element, index + 1);
				System.arraycopy(array, 0, longer, 0, Array.getLength(array));
				array = longer;
			}
			Object item = Array.get(array, index);
			item = isStandIn(item) ? item : create(element);
			Array.set(array, index, also == null ? item : also(item, also));
			handler.properties.put(key, array);
			return Array.get(array, index);
		}
		@SuppressWarnings("unchecked")
		List<Object> items = child instanceof Collection ? new ArrayList<Object>((Collection<Object>) child) : new ArrayList<Object>();
		while (items.size() <= index) {
			items.add(Collection.class.isAssignableFrom(element) ? newValue(element) : create(element));
		}
		if (also != null) {
			items.set(index, also(items.get(index), also));
		}
		Collection<Object> collection = child instanceof Collection ? (Collection<Object>) child : (Collection<Object>) newValue(type);
		collection.clear();
		collection.addAll(items);
		handler.properties.put(key, collection);
		return items.get(index);
	}

	/** Sets a value on this stand-in; the input of an array of objects, an object or an enum is read now */
	private void set(String part, Object value) {
		int bracket = part.endsWith("]") ? part.lastIndexOf('[') : -1;
		if (bracket >= 0) {
			Object element = child(proxy(this), part, null);
			if (element instanceof Collection && value instanceof String) {
				@SuppressWarnings("unchecked")
				Collection<Object> row = (Collection<Object>) element;
				row.clear();
				Type rowType = elementType(returnType(part.substring(0, bracket).toLowerCase(Locale.ROOT)));
				row.addAll((Collection<?>) convert((String) value, rowType));
			} else if (value instanceof String && named((String) value, of(element).types[0]) != null) {
				child(proxy(this), part, (String) value);
			} else {
				of(element).properties.put("id", value);
			}
			return;
		}
		String key = part.toLowerCase(Locale.ROOT);
		Type generic = returnType(key);
		Class<?> type = raw(generic);
		if (value instanceof String text && type != null && !"null".equals(text)) {
			Class<?> element = type.isArray() ? type.getComponentType() : raw(elementType(generic));
			if (type.isArray() && element.isInterface()) {
				value = Inputs.standIns(element, text, "id").toArray((Object[]) Array.newInstance(element, 0));
			} else if (element != null && element.isInterface() && !Collection.class.isAssignableFrom(element)
					&& Collection.class.isAssignableFrom(type)) {
				@SuppressWarnings("unchecked")
				Collection<Object> items = (Collection<Object>) newValue(type);
				items.addAll(Inputs.standIns(element, text, "id"));
				value = items;
			} else if (type.isInterface() && named(text, type) != null) {
				value = also(create(type), text);
			} else if (type.isEnum() || element != null && element.isEnum()) {
				value = convert(text, generic);
			}
		}
		properties.put(key, value);
	}

	public static boolean isStandIn(Object object) {
		return object != null && Proxy.isProxyClass(object.getClass())
				&& Proxy.getInvocationHandler(object) instanceof StandIn;
	}

	static StandIn of(Object object) {
		return (StandIn) Proxy.getInvocationHandler(object);
	}

	/** What the object holds, for printing: its properties, what it kept, and under "calls" the calls made on it. */
	static Map<String, Object> contents(Object object) {
		StandIn handler = of(object);
		Map<String, Object> contents = new LinkedHashMap<String, Object>(handler.properties);
		contents.putAll(handler.kept);
		if (!handler.calls.isEmpty()) {
			contents.put("calls", handler.calls);
		}
		return contents;
	}

	static String typeName(Object object) {
		return of(object).typeName();
	}

	private String typeName() {
		StringBuilder name = new StringBuilder(types[0].getSimpleName());
		for (int i = 1; i < types.length; i++) {
			name.append(" & ").append(types[i].getSimpleName());
		}
		return name.toString();
	}

	/**
	 * The type of a getter's value, or of the answer to a call (getItem(0)); getItem(...) names a
	 * call with any arguments.
	 */
	private Type returnType(String key) {
		int parenthesis = key.indexOf('(');
		int count = 0;
		if (parenthesis >= 0) {
			String arguments = key.substring(parenthesis + 1, key.length() - 1).trim();
			count = "...".equals(arguments) ? -1 : arguments.isEmpty() ? 0 : 1;
			int depth = 0;
			for (char c : arguments.toCharArray()) {
				depth += c == '(' || c == '[' || c == '{' ? 1 : c == ')' || c == ']' || c == '}' ? -1 : 0;
				count += c == ',' && depth == 0 && count > 0 ? 1 : 0;
			}
		}
		for (Class<?> type : types) {
			for (Method method : type.getMethods()) {
				if (parenthesis < 0 ? method.getParameterCount() == 0 && key.equals(propertyName(method.getName()))
						: method.getName().toLowerCase(Locale.ROOT).equals(key.substring(0, parenthesis))
								&& (count < 0 || method.getParameterCount() == count)) {
					return method.getGenericReturnType();
				}
			}
		}
		return null;
	}

	private static Class<?> raw(Type type) {
		return type instanceof Class ? (Class<?>) type
				: type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : null;
	}

	/** The element type of a collection type, or null */
	private static Type elementType(Type type) {
		return type instanceof ParameterizedType && Collection.class.isAssignableFrom(raw(type))
				? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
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

	/** Whether a call creates a new object each time */
	private static boolean creates(String methodName) {
		return methodName.startsWith("create") || methodName.startsWith("addNew")
				|| methodName.startsWith("get") && methodName.endsWith("Instance");
	}

	/** Whether a value is an object rather than a plain value */
	private static boolean isObject(Object value) {
		return value != null && !(value instanceof CharSequence || value instanceof Number || value instanceof Boolean
				|| value instanceof Enum || value instanceof Character);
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
				return typeName() + properties;
			}
		}
		if (method.isDefault()) {
			return InvocationHandler.invokeDefault(proxy, method, args);
		}
		String property = propertyName(name);
		Type generic = method.getGenericReturnType();
		if (count == 0 && property != null) {
			return get(property, generic);
		}
		if (count >= 1 && name.startsWith("set") && name.length() > 3) {
			String key = name.substring(3).toLowerCase(Locale.ROOT);
			Class<?> getter = raw(returnType(key));
			if (count > 1 && getter != null && getter != Object.class && getter.isInstance(args[0])) {
				properties.put(key, args[0]);
			} else if (count == 1) {
				Object old = properties.get(key);
				if (getter == null && isObject(args[0]) && (kept.containsKey(key) || isObject(old) && old != args[0])) {
					List<Object> handed = kept.computeIfAbsent(key, first -> new ArrayList<Object>());
					if (properties.remove(key) != null) {
						handed.add(old);
					}
					handed.add(args[0]);
				} else {
					properties.put(key, args[0]);
				}
				return method.getReturnType().isInstance(proxy) ? proxy : null;
			}
		}
		String call = name + "(" + (args == null ? "" : Arrays.deepToString(args).replaceAll("^\\[|\\]$", "")) + ")";
		calls.add(call);
		Class<?> returnType = method.getReturnType();
		String callKey = call.toLowerCase(Locale.ROOT);
		String anyArguments = name.toLowerCase(Locale.ROOT) + "(...)";
		if (returnType != void.class && (properties.containsKey(callKey) || properties.containsKey(anyArguments))) {
			return get(properties.containsKey(callKey) ? callKey : anyArguments, generic);
		}
		if (returnType.isInterface() && !Collection.class.isAssignableFrom(returnType)
				&& !Map.class.isAssignableFrom(returnType)) {
			if (creates(name)) {
				Object created = newValue(returnType);
				kept.computeIfAbsent(name, first -> new ArrayList<Object>()).add(created);
				return created;
			}
			return get(callKey, generic);
		}
		if (returnType == void.class) {
			return null;
		}
		return get(name.toLowerCase(Locale.ROOT), generic);
	}

	private Object get(String property, Type generic) {
		Class<?> returnType = raw(generic);
		if (properties.containsKey(property)) {
			Object value = properties.get(property);
			if (value instanceof String && returnType != String.class && returnType != Object.class) {
				value = convert((String) value, generic);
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
		if (type == Object.class) {
			return null;
		}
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
	 * Turns an input string into the type that a getter answers with; the elements of a collection
	 * into its element type.
	 */
	private static Object convert(String value, Type generic) {
		Type element = elementType(generic);
		Object converted = convert(value, raw(generic));
		if (element instanceof Class && element != String.class && converted instanceof Collection) {
			@SuppressWarnings("unchecked")
			Collection<Object> elements = (Collection<Object>) converted;
			List<Object> typed = new ArrayList<Object>();
			for (Object item : elements) {
				typed.add(convert((String) item, (Class<?>) element));
			}
			elements.clear();
			elements.addAll(typed);
		}
		return converted;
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
		if (type == Object.class) {
			return value;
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
		if (type.isAssignableFrom(HashSet.class)) {
			return new HashSet<String>(values);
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
