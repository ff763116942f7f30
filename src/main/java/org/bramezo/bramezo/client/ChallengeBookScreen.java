/*
 * Client-only screen that draws a fixed 240 by 180 panel in the middle of the window. The panel
 * shows one target item and a grid of completed items. The constructor stores a target id and a
 * list of ids. Each render call looks them up in the item registry again and draws them, so
 * nothing is cached between frames.
 */
package org.bramezo.bramezo.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class ChallengeBookScreen extends class_437 {

    /**
     * May be null, in which case the target section shows only its heading.
     */
    private final String currentTargetId;
    /**
     * Kept by reference; if it is null, the heading shows a count of 0 and the grid stays empty.
     */
    private final List<String> completedItems;

    public ChallengeBookScreen(String currentTargetId, List<String> completedItems) {
        super(class_2561.method_43470("Challenge Book"));
        this.currentTargetId = currentTargetId;
        this.completedItems = completedItems;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int guiWidth = 240;
        int guiHeight = 180;
        // Centers the panel; for a window 480 wide, x is (480 - 240) / 2 = 120.
        int x = (this.field_22789 - guiWidth) / 2;
        int y = (this.field_22790 - guiHeight) / 2;

        // Draw Book BG
        context.method_25296(x, y, x + guiWidth, y + guiHeight, 0xC0101010, 0xD0101010);
        
        context.method_27534(this.field_22793, class_2561.method_43470("Item Hunt Challenge"), this.field_22789 / 2, y + 10, 0xFFFFFF);

        // Current Target Section
        context.method_51439(this.field_22793, class_2561.method_43470("Aktuelles Ziel:"), x + 15, y + 30, 0xFFAA00, false);
        if (currentTargetId != null) {
            // If the id resolves to null, the slot, icon and name are not drawn.
            class_1792 targetItem = class_7923.field_41178.method_10223(class_2960.method_60654(currentTargetId));
            if (targetItem != null) {
                class_1799 targetStack = new class_1799(targetItem);
                context.method_25294(x + 15, y + 45, x + 35, y + 65, 0x50FFFFFF); // Slot highlight
                context.method_51427(targetStack, x + 17, y + 47);
                context.method_51439(this.field_22793, targetItem.method_7848(), x + 42, y + 51, 0xFFFFFF, false);
            }
        }

        // Completed Items Section
        context.method_51439(this.field_22793, class_2561.method_43470("Bereits geschafft (" + (completedItems != null ? completedItems.size() : 0) + "):"), x + 15, y + 80, 0x55FF55, false);
        
        int slotX = x + 15;
        int slotY = y + 95;
        int count = 0;
        if (completedItems != null) {
            for (String itemId : completedItems) {
                // The count only goes up for items that resolve, so ids that cannot be found do
                // not use up any of the 24 slots.
                if (count >= 24) break; // Show at most 24 items
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(itemId));
                if (item != null) {
                    class_1799 stack = new class_1799(item);
                    context.method_25294(slotX, slotY, slotX + 18, slotY + 18, 0x30FFFFFF);
                    context.method_51427(stack, slotX + 1, slotY + 1);
                    slotX += 22;
                    count++;
                    // Starts a new row after every 9 slots, so 24 items fill rows of 9, 9 and 6. A
                    // full row ends 15 + 8 * 22 + 18 = 209 pixels from the panel's left edge,
                    // inside its 240 width.
                    if (count % 9 == 0) {
                        slotX = x + 15;
                        slotY += 22;
                    }
                }
            }
        }
    }

    /**
     * Returning false keeps the game from pausing while this screen is open.
     */
    @Override
    public boolean method_25421() {
        return false;
    }
}
