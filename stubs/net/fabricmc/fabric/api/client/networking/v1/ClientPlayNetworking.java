// Stand-in for Fabric API's ClientPlayNetworking: decodes what the server sent and calls the receiver for its id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(id, handler) == null;
	}

	@SuppressWarnings("unchecked")
	public static void receive(class_8710.class_9154<?> id, class_9129 buf) {
		class_8710 payload = PayloadTypeRegistry.playS2C().codecs.get(id).decode(buf);
		var handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
		if (handler != null) handler.receive(payload, class_310::method_1551);
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Only client() is offered here; Fabric's Context also gives the player and a response sender.
	 */
	public interface Context {
		class_310 client();
	}
}
