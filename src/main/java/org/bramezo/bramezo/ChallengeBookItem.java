package org.bramezo.bramezo;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class ChallengeBookItem extends class_1792 {

    public ChallengeBookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This stack is read on both sides, but only the server sends its data.
        class_1799 stack = user.method_5998(hand);

        // Wir prüfen: Läuft das auf dem Server? Und ist das Wesen ein "echter" Spieler?
        if (!world.method_8608() && user instanceof class_3222 serverPlayer) {

            // Holt die aktuellen Daten aus dem Buch
            String currentTargetId = stack.method_57824(Bramezo.TARGET_COMPONENT);
            List<String> completedItems = stack.method_57824(Bramezo.COMPLETED_COMPONENT);

            // Fallback: Wenn das Buch beschädigt oder neu ist, verhindern wir Null-Crashes
            String safeTarget = currentTargetId != null ? currentTargetId : "";
            // The stored list is sent as it is. The payload codec decodes it into a new ArrayList
            // on the other side.
            List<String> safeCompleted = completedItems != null ? completedItems : new ArrayList<>();

            // Baut das Paket und verschickt es über den OpenBookPayload
            ServerPlayNetworking.send(serverPlayer, new OpenBookPayload(safeTarget, safeCompleted));
        }

        // Using the book never changes or consumes it. All of its data leaves through the payload.
        return class_1271.method_22427(stack);
    }
}
