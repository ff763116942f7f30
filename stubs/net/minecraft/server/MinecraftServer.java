// Stand-in for Minecraft's MinecraftServer: its player list.
package net.minecraft.server;

import java.util.ArrayList;

import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324(new ArrayList<>());

	public class_3324 method_3760() {
		return playerManager;
	}
}
