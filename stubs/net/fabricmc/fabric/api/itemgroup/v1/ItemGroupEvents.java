// Stand-in for Fabric API's ItemGroupEvents: one event for each creative tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

public final class ItemGroupEvents {
	private static final Map<class_2960, Event<ModifyEntries>> MODIFY_ENTRIES = new HashMap<>();

	/**
	 * Keyed by an identifier here; Fabric keys this by the tab's registry key.
	 */
	public static Event<ModifyEntries> modifyEntriesEvent(class_2960 group) {
		return MODIFY_ENTRIES.computeIfAbsent(group, key -> new Event<>("ItemGroupEvents.modifyEntriesEvent(" + key + ")"));
	}

	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}
}
