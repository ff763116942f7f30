// Stand-in for Minecraft's CraftingRecipe: its ingredients, slot by slot, and its result.
package net.minecraft;

import java.util.List;

public class class_3955 {
	private final class_1799 result;
	private final List<class_1856> ingredients;

	public class_3955(class_1799 result, class_1856... ingredients) {
		this.result = result;
		this.ingredients = List.of(ingredients);
	}

	public List<class_1856> method_8117() {
		return ingredients;
	}

	public class_1799 method_8110(class_5455 registries) {
		return result;
	}
}
