// Stand-in for Minecraft's RegistryByteBuf: the bytes a packet is written to and read back from.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	/**
	 * Fixed 1 << 20 bytes; overflow throws, where Minecraft's buffer grows.
	 */
	public final ByteBuffer bytes = ByteBuffer.allocate(1 << 20);
}
