// Stand-in for Minecraft's PlayerEntity: an inventory and a chat that prints what the player receives.
package net.minecraft;

public class class_1657 {
	private final class_1661 inventory = new class_1661();

	public class_1661 method_31548() {
		return inventory;
	}

	public boolean method_7270(class_1799 stack) {
		return inventory.insertStack(stack);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println((overlay ? "[Action bar] " : "[Chat] ") + message.getString().replaceAll("§.", ""));
	}

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	/**
	 * Ignores hand, unlike Minecraft: selected slot only.
	 */
	public class_1799 method_5998(class_1268 hand) {
		return inventory.method_5438(inventory.selectedSlot);
	}
}
