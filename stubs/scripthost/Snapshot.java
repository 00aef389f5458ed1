// Part of the stand-in web client: flattens what the host hands to a script into printable lines.
package scripthost;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * The values that an object holds, one line per value, named by their path (dialog.fields[0].value).
 * Objects of the code's own packages are read field by field, to a depth, stand-ins property by
 * property to the end.
 */
public final class Snapshot {

	private static final int MAX_DEPTH = 6;
	/** The value of an empty array, collection or map */
	private static final String EMPTY = "(empty)";

	private final Map<String, String> lines = new LinkedHashMap<String, String>();
	private final Map<Object, String> seen = new IdentityHashMap<Object, String>();
	/** The path of each object in the snapshot before, which it keeps while it is still reached there */
	private final Map<Object, String> earlierPaths;
	/** The objects first reached on another path than their earlier one */
	private final Map<Object, Deferred> deferred = new IdentityHashMap<Object, Deferred>();

	/**
	 * Where an object was first reached, the earlier path it was left for, and the lines that name
	 * that path for it
	 */
	private record Deferred(String path, int depth, String earlierPath, List<String> references) {
	}

	private Snapshot(Map<Object, String> earlierPaths) {
		this.earlierPaths = earlierPaths;
	}

	/**
	 * @param paths the path of each object in the snapshot before, replaced by those of this one:
	 *            an object is printed under the path it had as long as it is reached there
	 */
	public static Map<String, String> of(Map<String, Object> roots, Map<Object, String> paths) {
		Snapshot snapshot = new Snapshot(new IdentityHashMap<Object, String>(paths));
		for (Map.Entry<String, Object> root : roots.entrySet()) {
			snapshot.add(root.getKey(), root.getValue(), 0);
		}
		for (List<Object> left = snapshot.unreached(); !left.isEmpty(); left = snapshot.unreached()) {
			for (Object object : left) {
				Deferred first = snapshot.deferred.get(object);
				snapshot.earlierPaths.remove(object);
				snapshot.lines.remove(first.path());
				snapshot.add(first.path(), object, first.depth());
				for (String reference : first.references().subList(1, first.references().size())) {
					snapshot.lines.replace(reference, "(same as " + first.earlierPath() + ")",
							"(same as " + first.path() + ")");
				}
			}
		}
		paths.clear();
		paths.putAll(snapshot.seen);
		return snapshot.lines;
	}

	public static Map<String, String> of(Map<String, Object> roots) {
		return of(roots, new IdentityHashMap<Object, String>());
	}

	/**
	 * The lines of the second snapshot that the first one lacks (unless they are empty, null or an
	 * empty array, collection or map) or holds with another value, and the lines that are gone; a
	 * value that now holds elements or values of its own is not gone.
	 */
	public static List<String> changes(Map<String, String> before, Map<String, String> after) {
		List<String> changes = new ArrayList<String>();
		for (Map.Entry<String, String> line : after.entrySet()) {
			String old = before.get(line.getKey());
			if (old == null) {
				if (!line.getValue().isEmpty() && !"null".equals(line.getValue()) && !EMPTY.equals(line.getValue())) {
					changes.add(line.getKey() + " = " + line.getValue());
				}
			} else if (!old.equals(line.getValue())) {
				changes.add(line.getKey() + " = " + line.getValue() + "   (was " + old + ")");
			}
		}
		TreeSet<String> keys = new TreeSet<String>(after.keySet());
		for (String key : before.keySet()) {
			if (!after.containsKey(key) && !startsWith(keys.ceiling(key + "."), key + ".")
					&& !startsWith(keys.ceiling(key + "["), key + "[")) {
				changes.add(key + " removed");
			}
		}
		return changes;
	}

	private static boolean startsWith(String key, String prefix) {
		return key != null && key.startsWith(prefix);
	}

	/** The deferred objects that were not reached on their earlier path */
	private List<Object> unreached() {
		List<Object> unreached = new ArrayList<Object>();
		for (Object object : deferred.keySet()) {
			if (!seen.containsKey(object)) {
				unreached.add(object);
			}
		}
		return unreached;
	}

	private void add(String path, Object value, int depth) {
		if (value == null) {
			lines.put(path, "null");
			return;
		}
		Class<?> type = value.getClass();
		if (isSimple(type)) {
			lines.put(path, String.valueOf(value));
			return;
		}
		String earlier = seen.get(value);
		if (earlier != null || depth >= MAX_DEPTH && readByField(value)) {
			lines.put(path, earlier != null ? "(same as " + earlier + ")" : shortName(type));
			return;
		}
		String earlierPath = earlierPaths.get(value);
		if (earlierPath != null && !earlierPath.equals(path)) {
			deferred.computeIfAbsent(value, object -> new Deferred(path, depth, earlierPath, new ArrayList<String>()))
					.references().add(path);
			lines.put(path, "(same as " + earlierPath + ")");
			return;
		}
		seen.put(value, path);
		if (type.isArray() && Array.getLength(value) == 0 || value instanceof Collection && ((Collection<?>) value).isEmpty()
				|| value instanceof Map && ((Map<?, ?>) value).isEmpty()) {
			lines.put(path, EMPTY);
		} else if (type.isArray()) {
			for (int i = 0; i < Array.getLength(value); i++) {
				add(path + "[" + i + "]", Array.get(value, i), depth + 1);
			}
		} else if (value instanceof Collection) {
			int i = 0;
			for (Object element : (Collection<?>) value) {
				add(path + "[" + i++ + "]", element, depth + 1);
			}
		} else if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				add(path + "[" + entry.getKey() + "]", entry.getValue(), depth + 1);
			}
		} else if (StandIn.isStandIn(value)) {
			lines.put(path, StandIn.typeName(value));
			for (Map.Entry<String, Object> property : StandIn.contents(value).entrySet()) {
				add(path + "." + property.getKey(), property.getValue(), depth + 1);
			}
		} else if (readByField(value)) {
			lines.put(path, shortName(type));
			for (Class<?> level = type; level != null && level != Object.class; level = level.getSuperclass()) {
				for (Field field : level.getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.getType() == Logger.class) {
						continue;
					}
					try {
						field.setAccessible(true);
						add(path + "." + field.getName(), field.get(value), depth + 1);
					} catch (RuntimeException | IllegalAccessException e) {
						lines.put(path + "." + field.getName(), "(unreadable)");
					}
				}
			}
		} else {
			lines.put(path, String.valueOf(value));
		}
	}

	/** Whether an object is of the code's own packages, read field by field */
	private static boolean readByField(Object value) {
		return !StandIn.isStandIn(value) && value.getClass().getName().startsWith("com.sytavia.");
	}

	/** The class's simple name; an anonymous class's name after its package */
	private static String shortName(Class<?> type) {
		return type.getSimpleName().isEmpty() ? type.getName().substring(type.getName().lastIndexOf('.') + 1)
				: type.getSimpleName();
	}

	private static boolean isSimple(Class<?> type) {
		return type.isPrimitive() || Enum.class.isAssignableFrom(type) || CharSequence.class.isAssignableFrom(type)
				|| Number.class.isAssignableFrom(type) || type == Boolean.class || type == Character.class
				|| type.getName().startsWith("java.") && !Collection.class.isAssignableFrom(type)
						&& !Map.class.isAssignableFrom(type);
	}
}
