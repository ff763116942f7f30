// Stand-in for Fabric API's PayloadTypeRegistry: the codec for each server-to-client payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();

	public final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playS2C() {
		return PLAY_S2C;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
		// A repeated id replaces its codec here, where Fabric throws instead.
		codecs.put(id, codec);
		System.out.println("Registered payload " + id.id());
	}
}
