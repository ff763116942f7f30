// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.function.IntFunction;

public class class_9135 {
	public static final class_9139<class_9129, String> field_48554 = new class_9139<>() {
		public void encode(class_9129 buf, String value) {
			byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
			// Writes the byte length as a plain int; the game writes a VarInt and limits the
			// length.
			buf.bytes.putInt(utf8.length).put(utf8);
		}

		public String decode(class_9129 buf) {
			byte[] utf8 = new byte[buf.bytes.getInt()];
			buf.bytes.get(utf8);
			return new String(utf8, StandardCharsets.UTF_8);
		}
	};

	public static <B extends class_9129, V, C extends Collection<V>> class_9139<B, C> method_56376(IntFunction<C> factory, class_9139<? super B, V> elementCodec) {
		return new class_9139<>() {
			public void encode(B buf, C value) {
				buf.bytes.putInt(value.size());
				value.forEach(element -> elementCodec.encode(buf, element));
			}

			public C decode(B buf) {
				int size = buf.bytes.getInt();
				C collection = factory.apply(size);
				for (int i = 0; i < size; i++) collection.add(elementCodec.decode(buf));
				return collection;
			}
		};
	}
}
