// Stand-in for Minecraft's Hand. The stand-in player holds no off-hand item.
package net.minecraft;

public enum class_1268 {
	/**
	 * Only the main hand here; Minecraft's Hand also has OFF_HAND.
	 */
	field_5808
}
