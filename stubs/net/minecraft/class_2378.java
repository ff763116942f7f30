// Stand-in for Minecraft's Registry: maps ids to entries in the order they were registered.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
	private final String name;
	private final Map<class_2960, T> entries = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public class_2378(String name) {
		this.name = name;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		registry.ids.put(entry, id);
		if (!id.namespace().equals("minecraft")) {
			System.out.println("Registered " + registry.name + " " + id + (entry instanceof class_1792 item ? " (stack size " + item.maxCount + ")" : ""));
		}
		return entry;
	}

	public class_2960 method_10221(T entry) {
		return ids.get(entry);
	}

	public boolean method_10250(class_2960 id) {
		return entries.containsKey(id);
	}

	/**
	 * An unknown id gives null here; the game's item registry gives air instead.
	 */
	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	@Override
	public Iterator<T> iterator() {
		return entries.values().iterator();
	}
}
