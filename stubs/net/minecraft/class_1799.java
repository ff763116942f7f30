// Stand-in for Minecraft's ItemStack: one item with its data components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	/**
	 * Only an air stack counts as empty here; the game's stacks are also empty at a count of zero
	 * or below.
	 */
	public boolean method_7960() {
		return item == class_1802.field_8162;
	}

	public class_2561 method_7964() {
		return item.method_7848();
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> void method_57379(class_9331<T> type, T value) {
		components.put(type, value);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(class_7923.field_41178.method_10221(item).toString());
		components.forEach((type, value) -> text.append(" ").append(class_7923.field_49658.method_10221(type)).append("=").append(value));
		return text.toString();
	}
}
