// Stand-in for Minecraft's Item and its Settings (the max count is accepted and unused): the hooks an item overrides, doing nothing by default.
package net.minecraft;

public class class_1792 {
    public final class_5321<class_1792> key;

    public class_1792(class_1793 settings) { key = settings.key; }

    /**
     * The default gives fail here, where Minecraft's default use gives pass.
     */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5814; }
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { return false; }
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }

    @Override
    public String toString() { return key == null ? "item" : key.value().toString(); }

    public static class class_1793 {
        private class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_7889(int maxCount) { return this; }
    }
}
