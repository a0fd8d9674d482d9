// Stand-in for Minecraft's PersistentProjectileEntity: an owner, and a tick that moves it and hits blocks.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    private class_1297 owner;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        this.owner = owner;
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public class_1297 method_24921() { return owner; }
    protected abstract class_1799 method_57314();

    // A plain projectile stops where it hits.
    protected void method_7488(class_239 hitResult) { method_18800(0, 0, 0); }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 to = moveByVelocity();
        if (!world.method_8320(class_2338.method_49638(to)).method_26215()) method_7488(new class_239(to));
    }
}
