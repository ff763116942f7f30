// Stand-in for Minecraft's Screen: its title, its size and text renderer (set by the client), and input it is handed; its render draws the background.
package net.minecraft;

public class class_437 {
	protected final class_2561 title;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;

	protected class_437(class_2561 title) {
		this.title = title;
	}

	/**
	 * Empty here; Minecraft's draws a backdrop.
	 */
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
	}

	public boolean method_25421() {
		return true;
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		return false;
	}
}
