// Stand-in for Minecraft's Text: a literal string, or a key translated through the loaded language files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	private final String text;
	private final boolean translate;

	private class_2561(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, false);
	}

	public static class_2561 translatable(String key) {
		return new class_2561(key, true);
	}

	public String getString() {
		return translate ? LANGUAGE.getOrDefault(text, text) : text;
	}
}
