// Stand-in for Minecraft 1.21.1 started by Fabric Loader: loads the mods from each fabric.mod.json on the classpath and
// plays one single-player world, a server with one player and that player's client, from typed lines, a tick after each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_332;
import net.minecraft.class_3955;
import net.minecraft.class_437;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Main {
	private static final List<JsonObject> MODS = new ArrayList<>();
	private static final class_1863 RECIPES = new class_1863();

	static {
		class_1856 planks = new class_1856(new class_1799(class_1802.field_8118));
		RECIPES.add(new class_3955(new class_1799(class_1802.field_8118), new class_1856(new class_1799(class_1802.field_8583))));
		RECIPES.add(new class_3955(new class_1799(class_1802.field_8600), planks, planks));
		RECIPES.add(new class_3955(new class_1799(class_1802.CRAFTING_TABLE), planks, planks, planks, planks));
		try {
			for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) MODS.add(readJson(url));
			System.out.println("Loading " + MODS.size() + " mod(s): " + MODS.stream().map(mod -> mod.get("id").getAsString()).toList());
			for (JsonObject mod : MODS) {
				URL lang = Main.class.getClassLoader().getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
				if (lang != null) readJson(lang).entrySet().forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
			}
			for (JsonObject mod : MODS) for (String name : entrypoints(mod, "main")) ((ModInitializer) create(name)).onInitialize();
			for (JsonObject mod : MODS) for (String name : entrypoints(mod, "client")) ((ClientModInitializer) create(name)).onInitializeClient();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private final MinecraftServer server = new MinecraftServer();
	private final class_1937 world = new class_1937(false, RECIPES);
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_310 client = class_310.method_1551();
	public final class_3222 player = new class_3222();

	public Main() {
		client.field_1687 = new class_1937(true, RECIPES);
		client.method_1507(null);
		// The registry access and environment arguments are null here, whereas Fabric API passes
		// real ones, so a callback that reads them fails.
		for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners) callback.register(dispatcher, null, null);
	}

	public static void main(String[] args) throws IOException {
		Main game = new Main();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			try {
				game.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}

	public void run(String line) {
		String[] words = line.split(" +");
		class_437 screen = client.currentScreen;
		class_1661 inventory = player.method_31548();
		switch (words[0]) {
			case "join" -> {
				if (!server.method_3760().method_14571().contains(player)) server.method_3760().method_14571().add(player);
				// The packet sender is null here, unlike Fabric API. The event also fires on every
				// join line, even for a player already in the list.
				for (var listener : ServerPlayConnectionEvents.JOIN.listeners) listener.onPlayReady(new class_3244(player), null, server);
			}
			case "give" -> {
				class_2960 id = class_2960.method_12829(words[1]);
				if (id != null && class_7923.field_41178.method_10250(id)) player.method_7270(new class_1799(class_7923.field_41178.method_10223(id)));
				else System.out.println("Unknown item: " + words[1]);
			}
			case "slot" -> inventory.selectedSlot = Integer.parseInt(words[1]);
			case "inv" -> {
				for (int i = 0; i < inventory.method_5439(); i++) {
					if (!inventory.method_5438(i).method_7960()) System.out.println((i == inventory.selectedSlot ? "* " : "  ") + i + ": " + inventory.method_5438(i));
				}
			}
			case "use" -> player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
			case "render", "click" -> {
				if (screen == null) System.out.println("No screen is open");
				else if (words[0].equals("render")) screen.method_25394(new class_332(), 0, 0, 0);
				else screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
			}
			case "creative" -> {
				FabricItemGroupEntries entries = new FabricItemGroupEntries();
				for (var listener : ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners) listener.modifyEntries(entries);
				System.out.println("Tools & Utilities, added by mods: " + entries.items.stream().map(class_7923.field_41178::method_10221).toList());
			}
			case "datagen" -> {
				for (JsonObject mod : MODS) {
					for (String name : entrypoints(mod, "fabric-datagen")) {
						FabricDataGenerator generator = new FabricDataGenerator();
						((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
						System.out.println(name + " created " + generator.packs + " pack(s) for " + mod.get("id").getAsString());
					}
				}
			}
			default -> {
				if (line.startsWith("/")) dispatcher.execute(line.substring(1), new class_2168(player));
				else System.out.println("Unknown line: " + line);
			}
		}
		// End-of-tick listeners run once after each line that did not throw, instead of on the
		// game's timed tick loop.
		for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) listener.onEndTick(server);
	}

	private static JsonObject readJson(URL url) throws IOException {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private static List<String> entrypoints(JsonObject mod, String key) {
		// A mod with no entrypoints object throws here, whereas Fabric Loader treats that field as
		// optional. Each entry must also be a plain class-name string, while Fabric Loader also
		// accepts objects with an adapter and a value.
		JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(key);
		return names == null ? List.of() : names.asList().stream().map(JsonElement::getAsString).toList();
	}

	private static Object create(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + className, e);
		}
	}
}
