/*
 * Record sent from server to client carrying one book's target id and its completed ids. CODEC
 * writes the target string and then the list of strings, reads them back in the same order into a
 * new ArrayList, and ID names the channel registered in Bramezo.
 */
package org.bramezo.bramezo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record OpenBookPayload(String currentTarget, List<String> completedItems) implements class_8710 {

    // Definiert den eindeutigen Kanal ("Frequenz"), über den die Nachricht läuft
    public static final class_8710.class_9154<OpenBookPayload> ID = new class_8710.class_9154<>(class_2960.method_60655(Bramezo.MOD_ID, "open_book"));

    /**
     * The field order here fixes the wire layout, and both sides have to use this same codec.
     */
    public static final class_9139<class_9129, OpenBookPayload> CODEC = class_9139.method_56435(
            class_9135.field_48554, OpenBookPayload::currentTarget,
            class_9135.method_56376(ArrayList::new, class_9135.field_48554), OpenBookPayload::completedItems,
            OpenBookPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
