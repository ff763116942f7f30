// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload and hands the bytes to the single-player client.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ServerPlayNetworking {
	@SuppressWarnings("unchecked")
	public static void send(class_3222 player, class_8710 payload) {
		var codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playS2C().codecs.get(payload.method_56479());
		if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.method_56479().id());
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		buf.bytes.flip();
		ClientPlayNetworking.receive(payload.method_56479(), buf);
	}
}
