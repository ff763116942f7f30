// Stand-in for Minecraft's MinecraftClient: the client world and the open screen, in a window of 427 x 240 scaled pixels.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	public class_1937 field_1687;
	public class_437 currentScreen;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	/**
	 * Never calls init, unlike Minecraft's setScreen.
	 */
	public void method_1507(class_437 screen) {
		currentScreen = screen;
		if (screen != null) {
			screen.field_22789 = 427;
			screen.field_22790 = 240;
			screen.field_22793 = new class_327();
			System.out.println("[Client] Screen opened: " + screen.getClass().getName() + " \"" + screen.title.getString() + "\"");
		}
	}

	public void execute(Runnable task) {
		task.run();
	}
}
