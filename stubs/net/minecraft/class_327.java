// Stand-in for Minecraft's TextRenderer; the stand-in DrawContext prints text instead.
package net.minecraft;

public class class_327 {
}
