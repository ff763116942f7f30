// Stand-in for DataFixerUpper's Codec. The mod only names the codecs of its data components; nothing here saves them.
package com.mojang.serialization;

import java.util.List;

public interface Codec<T> {
	Codec<String> STRING = new Codec<>() {
	};

	default Codec<List<T>> listOf() {
		return new Codec<>() {
		};
	}
}
