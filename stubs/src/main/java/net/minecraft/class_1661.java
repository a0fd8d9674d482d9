// Stand-in for Minecraft's PlayerInventory: 36 slots and the off hand.
package net.minecraft;

import java.util.Arrays;

/**
 * Unlike Minecraft's, it has no armor slots, so the off hand sits at 36.
 */
public class class_1661 {
    public static final int OFF_HAND = 36;
    private final class_1799[] stacks = new class_1799[37];
    public int selectedSlot;

    public class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void setStack(int slot, class_1799 stack) { stacks[slot] = stack; }

    public boolean method_7379(class_1799 stack) {
        for (class_1799 s : stacks) if (!s.isEmpty() && s.method_7909() == stack.method_7909()) return true;
        return false;
    }
}
