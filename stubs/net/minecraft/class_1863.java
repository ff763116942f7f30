// Stand-in for Minecraft's RecipeManager. Crafting is the only recipe type of the stand-in game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1863 {
	private final List<class_8786<class_3955>> crafting = new ArrayList<>();

	public void add(class_3955 recipe) {
		crafting.add(new class_8786<>(recipe));
	}

	/**
	 * Type ignored, unlike Minecraft: always the crafting list.
	 */
	public List<class_8786<class_3955>> method_30027(class_3956<class_3955> type) {
		return crafting;
	}
}
