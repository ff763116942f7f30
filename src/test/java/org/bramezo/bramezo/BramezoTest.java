/*
 * Feeds text commands to a Main game and checks what they print and the data components of the
 * item in the player's first inventory slot. run captures System.out for only its own lines; book,
 * target and completed read the book's current target and its recorded items. Since targets are
 * random, tests that need a certain one call skipUntil, which repeats the skip command until a
 * condition holds.
 */
package org.bramezo.bramezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

/** Plays the mod through the stand-in game, as a player types it; targets are random, so they are read from the book. */
class BramezoTest {
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh Main, but static registries
	 * and the class_310 client are shared between tests.
	 */
	private final Main game = new Main();

	/**
	 * Returns all text the given lines print, and nothing printed before or after them.
	 */
	private String run(String... lines) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// UTF-8 on both ends keeps umlauts, such as the one in übersprungen, intact.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) game.run(line);
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * After join the book is here, since insertStack fills the first empty slot of an all-air
	 * inventory.
	 */
	private class_1799 book() {
		return game.player.method_31548().method_5438(0);
	}

	private String target() {
		return book().method_57824(Bramezo.TARGET_COMPONENT);
	}

	private List<String> completed() {
		List<String> completed = book().method_57824(Bramezo.COMPLETED_COMPONENT);
		// No component exists before the first record, so null becomes an empty list.
		return completed != null ? completed : List.of();
	}

	private void skipUntil(Predicate<String> done) {
		// Starting from empty output lets a condition that already holds pass without a skip; 1000
		// tries bound the loop.
		String out = "";
		for (int i = 0; i < 1000 && !done.test(out); i++) out = run("/bramezo skip");
		assertTrue(done.test(out));
	}

	@Test
	void loadingFromFabricModJsonRegistersTheModsParts() {
		class_2960 bookId = class_2960.method_60655("bramezo", "challenge_book");
		assertEquals(Bramezo.CHALLENGE_BOOK, class_7923.field_41178.method_10223(bookId));
		assertEquals(1, Bramezo.CHALLENGE_BOOK.maxCount);
		// The name is the text loaded for item.bramezo.challenge_book.
		assertEquals("Challenge Book", Bramezo.CHALLENGE_BOOK.method_7848().getString());
		assertEquals(Bramezo.TARGET_COMPONENT, class_7923.field_49658.method_10223(class_2960.method_60655("bramezo", "target")));
		assertEquals(Bramezo.COMPLETED_COMPONENT, class_7923.field_49658.method_10223(class_2960.method_60655("bramezo", "completed")));
		assertTrue(PayloadTypeRegistry.playS2C().codecs.containsKey(OpenBookPayload.ID));
	}

	@Test
	void theBookIsInTheToolsTab() {
		assertTrue(run("creative").contains("[bramezo:challenge_book]"));
	}

	@Test
	void joiningGivesOneBookOnlyOnce() {
		assertTrue(run("join").contains("[Bramezo] Du hast dein Challenge-Buch erhalten!"));
		assertEquals("", run("join"));
		assertTrue(book().method_31574(Bramezo.CHALLENGE_BOOK));
		// Slot 1 is still air, which shows that no second book was inserted.
		assertTrue(game.player.method_31548().method_5438(1).method_7960());
	}

	@Test
	void aTickGivesATargetAndRecordsItWhenFound() {
		run("join");
		String found = target();
		assertNotNull(found);
		assertTrue(run("give " + found).contains("[Bramezo] Challenge geschafft! Neues Ziel: "));
		assertEquals(List.of(found), completed());
		assertNotNull(target());
	}

	@Test
	void aFindGoesFirstAndIsNeverRecordedTwice() {
		run("join", "/bramezo skip");
		// Skipping until the target is not yet recorded makes the give below add a new entry.
		skipUntil(out -> !completed().contains(target()));
		String found = target();
		int before = completed().size();
		run("give " + found);
		assertEquals(found, completed().get(0));
		assertEquals(before + 1, completed().size());
		skipUntil(out -> out.contains("Challenge geschafft!"));
		assertEquals(1, Collections.frequency(completed(), found));
	}

	@Test
	void skipRecordsTheTargetAndPicksANewOne() {
		run("join");
		String skipped = target();
		assertTrue(run("/bramezo skip").contains("Aktuelles Ziel übersprungen! Neues Ziel: "));
		assertEquals(skipped, completed().get(0));
	}

	@Test
	void skipWithoutTheBookInTheMainHandChangesNothing() {
		run("join", "slot 1");
		String kept = target();
		assertTrue(run("/bramezo skip").contains("Du musst das Challenge-Buch in der Hand halten!"));
		assertEquals(kept, target());
		assertEquals(List.of(), completed());
	}

	@Test
	void usingTheBookOpensItsScreenOnTheClient() {
		run("join", "use");
		assertInstanceOf(ChallengeBookScreen.class, class_310.method_1551().currentScreen);
	}

	@Test
	void theScreenShowsProgressTargetAndLastFinds() {
		run("join");
		String found = target();
		run("give " + found);
		String shown = target();
		String render = run("use", "render");
		assertTrue(render.contains("Gesammelt: 1 / 7"));
		assertTrue(render.contains("Fehlend: 6"));
		assertTrue(render.contains("[Draw] item " + shown + " at 93,86"));
		assertTrue(render.contains("[Draw] item " + found + " at 93,124"));
		// Counting by split works because each fill line ends in a line break, so no match sits at
		// the very end, where split would drop the empty piece after it and undercount.
		assertEquals(1, render.split("color B0000000").length - 1);
	}

	@Test
	void moreThanFiveFindsShowTheRestAsACount() {
		run("join");
		skipUntil(out -> completed().size() == 7);
		String render = run("use", "render");
		// Seven recorded items show as five plus 7 - 5 = 2 summed up.
		assertTrue(render.contains("... und 2 weitere"));
		assertFalse(render.contains(" at 93,214"));
	}

	@Test
	void clicksOpenTheRecipeOfTheTargetOrAFindAndTheBackLineReturns() {
		// The first skip gives completed an entry for the final find click, even if stick is
		// already the target.
		run("join", "/bramezo skip");
		skipUntil(out -> "minecraft:stick".equals(target()));
		String recipe = run("use", "click 100 90", "render");
		assertTrue(recipe.contains("Item: Stick"));
		assertTrue(recipe.contains("Gefundenes Crafting-Rezept:"));
		assertEquals(2, recipe.split("-> Oak Planks").length - 1);
		assertEquals(1, recipe.split("color B0000000").length - 1);
		assertTrue(run("click 100 45", "render").contains("=== ITEM HUNT ==="));
		// The expected title is the first find's translated name, since finds are random.
		String find = class_7923.field_41178.method_10223(class_2960.method_60654(completed().get(0))).method_7848().getString();
		assertTrue(run("click 100 130", "render").contains("Item: " + find));
	}

	@Test
	void anItemWithoutACraftingRecipeSaysSo() {
		run("join");
		skipUntil(out -> "minecraft:diamond".equals(target()));
		assertTrue(run("use", "click 100 90", "render").contains("Kein Crafting-Rezept gefunden"));
	}

	@Test
	void dataGenerationCreatesThePack() {
		assertTrue(run("datagen").contains("BramezoDataGenerator created 1 pack(s) for bramezo"));
	}
}
