/*
 * Registers the challenge book, two data components stored on its stack (the current target id and
 * the list of completed ids) and the server-to-client payload that carries them. It then hooks
 * three server events. On join, a player without a book in the inventory gets one. At the end of
 * every tick, each book in each online player's inventory gets a random target if it has none;
 * when the player carries that target anywhere in the inventory, the id is pushed to the front of
 * the completed list and a new target is drawn. The skip command does the same push and redraw for
 * the held book, without checking the inventory.
 */
package org.bramezo.bramezo;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Bramezo implements ModInitializer {
	public static final String MOD_ID = "bramezo";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static final Random RANDOM = new Random();

	public static final class_1792 CHALLENGE_BOOK = class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "challenge_book"),
			new ChallengeBookItem(new class_1792.class_1793().method_7889(1))
	);

	/**
	 * Holds the target as an id string in namespace:path form, produced by the registry's
	 * method_10221 and parsed back with method_12829. Codec.STRING saves it and
	 * class_9135.field_48554 sends it.
	 */
	public static final class_9331<String> TARGET_COMPONENT = class_2378.method_10230(
			class_7923.field_49658,
			class_2960.method_60655(MOD_ID, "target"),
			class_9331.<String>method_57873().method_57881(Codec.STRING).method_57882(class_9135.field_48554).method_57880()
	);

	/**
	 * Completed ids, newest first. The tick handler and the skip command never change the stored
	 * list in place; they copy it, add to the copy and set the copy back.
	 */
	public static final class_9331<List<String>> COMPLETED_COMPONENT = class_2378.method_10230(
			class_7923.field_49658,
			class_2960.method_60655(MOD_ID, "completed"),
			class_9331.<List<String>>method_57873().method_57881(Codec.STRING.listOf()).method_57882(class_9135.method_56376(ArrayList::new, class_9135.field_48554)).method_57880()
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Bramezo Initialisierung gestartet!");

		// The payload type has to be registered here before ChallengeBookItem can send an
		// OpenBookPayload to a player.
		PayloadTypeRegistry.playS2C().register(OpenBookPayload.ID, OpenBookPayload.CODEC);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(CHALLENGE_BOOK);
		});

		// --- EVENT, DAMIT SPIELER IMMER DAS BUCH ERHALTEN ---
		// Sobald ein Spieler dem Server beitritt, geben wir ihm das Buch, falls er es noch nicht hat!
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();

			// Only the player's own inventory slots are checked, so a book kept anywhere else does
			// not stop a new one being given.
			boolean hasBook = false;
			for (int i = 0; i < player.method_31548().method_5439(); i++) {
				if (player.method_31548().method_5438(i).method_31574(CHALLENGE_BOOK)) {
					hasBook = true;
					break;
				}
			}

			if (!hasBook) {
				class_1799 bookStack = new class_1799(CHALLENGE_BOOK);
				player.method_7270(bookStack);
				player.method_7353(class_2561.method_43470("§a[Bramezo] Du hast dein Challenge-Buch erhalten!"), false);
			}
		});

		// --- ZIEL-ÜBERPRÜFUNG AM ENDE JEDES SERVER-TICKS ---
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Every slot of every online player is visited each tick, so a player with two books
			// advances each one separately.
			for (class_3222 player : server.method_3760().method_14571()) {
				for (int i = 0; i < player.method_31548().method_5439(); i++) {
					class_1799 stack = player.method_31548().method_5438(i);

					if (stack.method_7909() instanceof ChallengeBookItem) {

						String targetId = stack.method_57824(TARGET_COMPONENT);

						// A new book (no component or an empty string) only receives a target
						// here. The continue leaves the completion check for the next tick, so a
						// target the player already carries completes one tick later.
						if (targetId == null || targetId.isEmpty()) {
							class_1792 randomItem = getRandomValidItem();
							targetId = class_7923.field_41178.method_10221(randomItem).toString();
							stack.method_57379(TARGET_COMPONENT, targetId);
							continue;
						}

						class_2960 targetIdentifier = class_2960.method_12829(targetId);
						// An id that does not parse or is not in the registry is left unchanged,
						// and ticks never advance that book again; only the skip command replaces
						// it.
						if (targetIdentifier != null && class_7923.field_41178.method_10250(targetIdentifier)) {
							class_1792 targetItem = class_7923.field_41178.method_10223(targetIdentifier);

							if (playerHasItem(player, targetItem)) {
								List<String> completed = stack.method_57824(COMPLETED_COMPONENT);
								// Veränderbare Kopie, da die gespeicherte Liste unveränderlich sein kann
								completed = completed != null ? new ArrayList<>(completed) : new ArrayList<>();

								// The duplicate check keeps each id in the list at most once, even
								// if the same target is drawn again later; the new target is still
								// drawn and the message still sent.
								if (!completed.contains(targetId)) {
									completed.addFirst(targetId);
									stack.method_57379(COMPLETED_COMPONENT, completed);
								}

								// The next target comes from the full pool, so it can be an id
								// that is already in the completed list.
								class_1792 nextItem = getRandomValidItem();
								String nextTargetId = class_7923.field_41178.method_10221(nextItem).toString();
								stack.method_57379(TARGET_COMPONENT, nextTargetId);

								player.method_7353(class_2561.method_43470("§a[Bramezo] Challenge geschafft! Neues Ziel: §e" + nextItem.method_7848().getString()), false);
							}
						}
					}
				}
			}
		});


		// --- COMMAND HINZUFÜGEN ---
		// Der Befehl /bramezo skip überspringt das aktuelle Ziel und wählt ein neues
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(class_2170.method_9247("bramezo")
					.then(class_2170.method_9247("skip")
							.executes(context -> {
								class_3222 player = context.getSource().method_44023();
								// When the source gives no player, nothing happens and the command
								// still returns 1.
								if (player != null) {
									class_1799 stack = player.method_6047();

									if (stack.method_7909() instanceof ChallengeBookItem) {
										String currentTarget = stack.method_57824(TARGET_COMPONENT);

										List<String> completed = stack.method_57824(COMPLETED_COMPONENT);
										// Veränderbare Kopie, da die gespeicherte Liste unveränderlich sein kann
										completed = completed != null ? new ArrayList<>(completed) : new ArrayList<>();

										// Unlike the tick path, skipping also records the current
										// target as completed even though it was never collected,
										// so the screen's collected count includes skipped
										// targets.
										if (currentTarget != null && !currentTarget.isEmpty() && !completed.contains(currentTarget)) {
											completed.addFirst(currentTarget);
											stack.method_57379(COMPLETED_COMPONENT, completed);
										}

										class_1792 nextItem = getRandomValidItem();
										String newTargetId = class_7923.field_41178.method_10221(nextItem).toString();
										stack.method_57379(TARGET_COMPONENT, newTargetId);

										player.method_7353(class_2561.method_43470("§aAktuelles Ziel übersprungen! Neues Ziel: §e" + nextItem.method_7848().getString()), false);
									} else {
										player.method_7353(class_2561.method_43470("§cDu musst das Challenge-Buch in der Hand halten!"), false);
									}
								}
								return 1;
							})
					)
			);
		});
	}

	/**
	 * Rebuilds the candidate list on every call by walking the whole registry, leaving out
	 * class_1802.field_8162 and the book itself. ChallengeBookScreen counts its total with the
	 * same two exclusions, so both places must change together. An empty list falls back to
	 * class_1802.field_8583; the guard is needed because nextInt throws on a size of 0.
	 */
	private static class_1792 getRandomValidItem() {
		List<class_1792> validItems = new ArrayList<>();
		for (class_1792 item : class_7923.field_41178) {
			if (item != class_1802.field_8162 && item != CHALLENGE_BOOK) {
				validItems.add(item);
			}
		}
		if (validItems.isEmpty()) return class_1802.field_8583;
		return validItems.get(RANDOM.nextInt(validItems.size()));
	}

	/**
	 * One matching stack in any slot is enough, and its size is not checked; slots for which
	 * method_7960 is true are skipped before matching.
	 */
	private static boolean playerHasItem(class_3222 player, class_1792 item) {
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (!stack.method_7960() && stack.method_31574(item)) {
				return true;
			}
		}
		return false;
	}
}
