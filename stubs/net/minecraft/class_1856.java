// Stand-in for Minecraft's Ingredient: the stacks that match one slot of a recipe.
package net.minecraft;

public record class_1856(class_1799... method_8105) {
	public boolean method_8103() {
		return method_8105.length == 0;
	}
}
