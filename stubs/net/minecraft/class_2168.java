// Stand-in for Minecraft's ServerCommandSource: the player who runs a command, or null.
package net.minecraft;

public record class_2168(class_3222 method_44023) {
}
