// Stand-in for Minecraft's DrawContext: no window can show the game here, so each draw call is printed as a line.
package net.minecraft;

public class class_332 {
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		System.out.printf("[Draw] fill %d,%d to %d,%d color %08X%n", x1, y1, x2, y2, color);
	}

	public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
		System.out.printf("[Draw] gradient %d,%d to %d,%d color %08X to %08X%n", x1, y1, x2, y2, colorStart, colorEnd);
	}

	/**
	 * Returns void here; the game's drawText returns an int.
	 */
	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		System.out.printf("[Draw] text \"%s\" at %d,%d%n", text.replaceAll("§.", ""), x, y);
	}

	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		method_51433(textRenderer, text.getString(), x, y, color, shadow);
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		// Prints the center x; the game subtracts half the text width.
		System.out.printf("[Draw] centered text \"%s\" at %d,%d%n", text.getString(), centerX, y);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		System.out.printf("[Draw] item %s at %d,%d%n", class_7923.field_41178.method_10221(stack.method_7909()), x, y);
	}
}
