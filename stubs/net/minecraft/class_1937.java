// Stand-in for Minecraft's World: server or client side, with its recipes.
package net.minecraft;

public record class_1937(boolean method_8608, class_1863 method_8433) {
	public class_5455 method_30349() {
		return new class_5455();
	}
}
