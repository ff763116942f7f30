// Stand-in for Minecraft's PlayerInventory: 36 slots, the first nine the hotbar; empty slots hold an air stack.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] main = new class_1799[36];
	public int selectedSlot;

	public class_1661() {
		Arrays.fill(main, new class_1799(class_1802.field_8162));
	}

	/**
	 * 36 here; Minecraft's adds armor, off-hand.
	 */
	public int method_5439() {
		return main.length;
	}

	public class_1799 method_5438(int slot) {
		return main[slot];
	}

	public boolean insertStack(class_1799 stack) {
		for (int i = 0; i < main.length; i++) {
			if (main[i].method_7960()) {
				main[i] = stack;
				return true;
			}
		}
		return false;
	}
}
