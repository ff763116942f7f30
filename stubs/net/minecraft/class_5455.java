// Stand-in for Minecraft's DynamicRegistryManager; only handed on.
package net.minecraft;

public class class_5455 {
}
