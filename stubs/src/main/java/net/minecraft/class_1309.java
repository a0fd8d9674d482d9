// Stand-in for Minecraft's LivingEntity: health, damage, and item use that ticks.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health = 20;
    private class_1799 activeStack = class_1799.field_8037;
    private int useTimeLeft;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
    public boolean method_6115() { return !activeStack.isEmpty(); }

    public void method_6019(class_1268 hand) {
        activeStack = method_5998(hand);
        useTimeLeft = activeStack.method_7909().method_7881(activeStack, this);
    }

    public void method_6075() {
        class_1799 stack = activeStack;
        if (!stack.isEmpty()) stack.method_7909().method_7840(stack, world, this, useTimeLeft);
        activeStack = class_1799.field_8037;
    }

    /**
     * Ignores world and source, armor and invulnerability and always returns true; Minecraft's
     * damage can refuse the hit and return false.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        if (health <= 0) method_31472();
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (activeStack.isEmpty()) return;
        activeStack.method_7909().method_7852(world, this, activeStack, useTimeLeft);
        if (--useTimeLeft == 0 && !activeStack.isEmpty()) {
            activeStack.method_7909().method_7861(activeStack, world, this);
            activeStack = class_1799.field_8037;
        }
    }
}
