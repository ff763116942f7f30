// Stand-in for Minecraft's Items: a small set of the game's own items, registered with their English names.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = register("air", "Air");
	public static final class_1792 field_8583 = register("oak_log", "Oak Log");
	public static final class_1792 field_8118 = register("oak_planks", "Oak Planks");
	public static final class_1792 field_8600 = register("stick", "Stick");
	public static final class_1792 CRAFTING_TABLE = register("crafting_table", "Crafting Table");
	public static final class_1792 field_20391 = register("stone", "Stone");
	public static final class_1792 field_8831 = register("dirt", "Dirt");
	public static final class_1792 field_8477 = register("diamond", "Diamond");

	private static class_1792 register(String path, String name) {
		// Names go straight into the translation table here; the game reads them from language
		// files.
		class_2561.LANGUAGE.put("item.minecraft." + path, name);
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(new class_1792.class_1793()));
	}
}
