// Stand-in for Fabric API's Event: the listeners registered for one event, which the stand-in game calls.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/**
 * No invoker() here, unlike Fabric's Event; listeners are read directly.
 */
public class Event<T> {
	private final String name;
	public final List<T> listeners = new ArrayList<>();

	public Event(String name) {
		this.name = name;
	}

	public void register(T listener) {
		listeners.add(listener);
		System.out.println("Registered listener for " + name);
	}
}
