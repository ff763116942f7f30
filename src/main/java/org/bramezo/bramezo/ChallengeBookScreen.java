/*
 * Client-only screen that shows the book data received through OpenBookPayload: progress counts,
 * the current target and the five most recent finds, each of which can be clicked to open a recipe
 * view for that item. selectedRecipeItem switches between the two modes. Drawing and click
 * handling each recompute the same layout from the screen size, so coordinates in method_25394 and
 * method_25402 must be changed together. The recipe view searches the client world's recipes on
 * every frame while it is open.
 */
package org.bramezo.bramezo;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_437;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_8786;

@Environment(EnvType.CLIENT)
public class ChallengeBookScreen extends class_437 {

    private final String currentTarget;
    private final List<String> completedItems;

    // Status: Speichert, welches Item wir uns gerade anschauen (null = Hauptmenü)
    private class_1792 selectedRecipeItem = null;

    /**
     * The list is stored as passed in and is only read here.
     */
    public ChallengeBookScreen(String currentTarget, List<String> completedItems) {
        super(class_2561.method_43470("Item Hunt Book"));
        this.currentTarget = currentTarget;
        this.completedItems = completedItems;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Macht den Hintergrund dunkel
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xB0000000);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // The layout origin is fixed relative to the screen centre; for a 480x270 scaled screen,
        // startX = 240 - 120 = 120 and startY = 135 - 110 = 25, and every row below is an offset
        // from these.
        int startX = this.field_22789 / 2 - 120;
        int startY = this.field_22790 / 2 - 110;

        // Recipe mode replaces the whole main menu; returning here skips the counts and lists.
        if (selectedRecipeItem != null) {
            renderRecipeView(context, startX, startY);
            return;
        }

        context.method_51433(this.field_22793, "§6§l=== ITEM HUNT ===", startX, startY, 0xFFFFFF, true);
        context.method_51433(this.field_22793, "§7(Klicke auf ein Item für das Rezept)", startX, startY + 10, 0xAAAAAA, false);

        // Counts registry entries with the same exclusions as Bramezo.getRandomValidItem,
        // recomputed each frame; 1000 entries including both excluded ones gives 998.
        int totalItems = 0;
        for (class_1792 item : class_7923.field_41178) {
            if (item != class_1802.field_8162 && item != Bramezo.CHALLENGE_BOOK) totalItems++;
        }

        int collectedCount = completedItems != null ? completedItems.size() : 0;
        // Clamped so that the missing count shown never goes below zero when the list holds more
        // ids than the total.
        int missingCount = Math.max(0, totalItems - collectedCount);

        context.method_51433(this.field_22793, "§eFortschritt:", startX, startY + 24, 0xFFFFFF, false);
        context.method_51433(this.field_22793, "§7Gesammelt: §2" + collectedCount + " / " + totalItems, startX, startY + 36, 0xFFFFFF, false);
        context.method_51433(this.field_22793, "§7Fehlend: §c" + missingCount, startX, startY + 48, 0xFFFFFF, false);

        // --- AKTUELLES ZIEL ---
        context.method_51433(this.field_22793, "§bAktuelles Ziel (Klickbar):", startX, startY + 64, 0xFFFFFF, false);
        // A target that is empty, cannot be parsed or is not in the registry shows no icon or
        // name, but the heading above stays.
        if (currentTarget != null && !currentTarget.isEmpty()) {
            class_2960 id = class_2960.method_12829(currentTarget);
            if (id != null && class_7923.field_41178.method_10250(id)) {
                class_1792 targetItem = class_7923.field_41178.method_10223(id);
                context.method_51427(new class_1799(targetItem), startX, startY + 76);
                context.method_51433(this.field_22793, "§f" + targetItem.method_7848().getString(), startX + 22, startY + 81, 0xFFFFFF, false);
            }
        }

        // --- LETZTE FUNDE ---
        context.method_51433(this.field_22793, "§aLetzte Funde (Klickbar):", startX, startY + 100, 0xFFFFFF, false);
        if (completedItems != null) {
            int yOffset = startY + 114;
            int maxDisplay = 5;
            int displayed = 0;

            // Entries come in stored order, newest first, so this shows the five most recent
            // finds. Ids that fail to resolve are skipped and neither take a row nor count toward
            // the five.
            for (String itemId : completedItems) {
                if (displayed >= maxDisplay) {
                    // The remainder uses the full list size, so with 7 ids the line reads "... und
                    // 2 weitere".
                    context.method_51433(this.field_22793, "§7... und " + (completedItems.size() - maxDisplay) + " weitere", startX, yOffset + 4, 0xFFFFFF, false);
                    break;
                }
                class_2960 id = class_2960.method_12829(itemId);
                if (id != null && class_7923.field_41178.method_10250(id)) {
                    class_1792 item = class_7923.field_41178.method_10223(id);
                    context.method_51427(new class_1799(item), startX, yOffset);
                    context.method_51433(this.field_22793, "§7" + item.method_7848().getString(), startX + 22, yOffset + 5, 0xFFFFFF, false);
                    // Rows are 18 pixels apart; the click handler steps by the same amount.
                    yOffset += 18;
                    displayed++;
                }
            }
        }
    }

    /**
     * Only reached while selectedRecipeItem is set, so the name lookup below always has an item.
     */
    private void renderRecipeView(class_332 context, int startX, int startY) {
        context.method_51433(this.field_22793, "§6§l=== REZEPT-ANSICHT ===", startX, startY, 0xFFFFFF, true);
        context.method_51433(this.field_22793, "§eItem: §f" + selectedRecipeItem.method_7848().getString(), startX, startY + 20, 0xFFFFFF, false);

        // Zurück-Button
        context.method_51433(this.field_22793, "§7[Klicke hier für Zurück]", startX, startY + 34, 0xAAAAAA, false);

        // --- CRAFTING REZEPT SUCHEN ---
        class_8786<?> foundRecipe = null;

        // Durchsucht alle Rezepte auf Crafting-Basis
        if (class_310.method_1551().field_1687 != null) {
            class_5455 registryAccess = class_310.method_1551().field_1687.method_30349();
            // Walks the client world's recipes of type class_3956.field_17545 and keeps the first
            // whose output, resolved with the world's registry access, is the selected item; any
            // later recipe for the same item is not shown. Without a client world, foundRecipe
            // stays null and the not-found text is drawn.
            for (class_8786<?> entry : class_310.method_1551().field_1687.method_8433().method_30027(class_3956.field_17545)) {
                class_1799 output = entry.comp_1933().method_8110(registryAccess);
                if (output.method_31574(selectedRecipeItem)) {
                    foundRecipe = entry;
                    break;
                }
            }
        }

        if (foundRecipe != null) {
            context.method_51433(this.field_22793, "§aGefundenes Crafting-Rezept:", startX, startY + 60, 0xFFFFFF, false);

            int yOff = startY + 75;
            // The cast relies on recipes of this type being class_3955, which supplies the
            // ingredient list.
            class_3955 recipe = (class_3955) foundRecipe.comp_1933();
            List<class_1856> ingredients = recipe.method_8117();

            // Zeichnet die Zutaten
            for (class_1856 ing : ingredients) {
                // Ingredients for which method_8103 is true are skipped and take no row. For the
                // rest, only the first matching stack is drawn, so an ingredient that accepts
                // several items shows just one of them.
                if (ing.method_8103()) continue;
                class_1799[] matchingStacks = ing.method_8105();
                if (matchingStacks.length > 0) {
                    context.method_51427(matchingStacks[0], startX, yOff);
                    context.method_51433(this.field_22793, "-> " + matchingStacks[0].method_7964().getString(), startX + 22, yOff + 5, 0xFFFFFF, false);
                    yOff += 18;
                }
            }
        } else {
            context.method_51433(this.field_22793, "§cKein Crafting-Rezept gefunden (evtl. Drop/Ofen-Item).", startX, startY + 60, 0xFFFFFF, false);
        }
    }

    @Override
    public boolean method_25421() {
        return false; // Das Spiel läuft im Hintergrund weiter
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only left clicks (button 0) are handled here; other buttons go straight to the
        // superclass.
        if (button == 0) {
            // Recomputes the same origin as method_25394 so the hit boxes line up with the drawn
            // rows.
            int startX = this.field_22789 / 2 - 120;
            int startY = this.field_22790 / 2 - 110;

            // Klicks auswerten, wenn wir bereits in der Rezeptansicht sind
            if (selectedRecipeItem != null) {
                // Klick auf "Zurück"
                if (mouseY >= startY + 30 && mouseY <= startY + 45) {
                    // The back area spans startY+30 to startY+45 around the text drawn at +34 and
                    // covers the full width, because mouseX is not checked.
                    selectedRecipeItem = null;
                    return true;
                }
                // Any other click in recipe mode is passed on without testing the main-menu areas.
                return super.method_25402(mouseX, mouseY, button);
            }

            // Klick im Hauptmenü auf das Ziel-Item
            if (currentTarget != null && !currentTarget.isEmpty()) {
                // The box covers the icon drawn at startY+76 and the name next to it: x from
                // startX to startX+150 and y from startY+74 to startY+92. With the origin (120,
                // 25) that is x 120 to 270 and y 99 to 117.
                if (mouseX >= startX && mouseX <= startX + 150 && mouseY >= startY + 74 && mouseY <= startY + 92) {
                    class_2960 id = class_2960.method_12829(currentTarget);
                    if (id != null && class_7923.field_41178.method_10250(id)) {
                        selectedRecipeItem = class_7923.field_41178.method_10223(id);
                        return true;
                    }
                }
            }

            // Klick im Hauptmenü auf einen letzten Fund
            if (completedItems != null) {
                int yOffset = startY + 114;
                int maxDisplay = 5;
                int displayed = 0;

                // Boxes are 16 pixels tall, start at startY+114 and step 18 pixels per id for up
                // to five ids; with origin y 25 the first box covers y 139 to 155.
                for (String itemId : completedItems) {
                    if (displayed >= maxDisplay) break;

                    if (mouseX >= startX && mouseX <= startX + 150 && mouseY >= yOffset && mouseY <= yOffset + 16) {
                        class_2960 id = class_2960.method_12829(itemId);
                        if (id != null && class_7923.field_41178.method_10250(id)) {
                            selectedRecipeItem = class_7923.field_41178.method_10223(id);
                            return true;
                        }
                    }
                    yOffset += 18;
                    displayed++;
                }
            }
        }
        // Anything not handled above, including clicks in empty space, goes to the superclass.
        return super.method_25402(mouseX, mouseY, button);
    }
}
