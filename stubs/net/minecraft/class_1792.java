// Stand-in for Minecraft's Item: its settings, its use (which passes) and its translated name.
package net.minecraft;

public class class_1792 {
	public final int maxCount;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return new class_1271<>(false, user.method_5998(hand));
	}

	public class_2561 method_7848() {
		class_2960 id = class_7923.field_41178.method_10221(this);
		return class_2561.translatable("item." + id.namespace() + "." + id.path());
	}

	public static class class_1793 {
		private int maxCount = 64;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
