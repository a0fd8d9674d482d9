// Stand-in for Minecraft's Entity: position, velocity, look, world and removal; no rendering or network.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    protected final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0), velocity = pos;
    public float yaw, pitch;
    protected double eyeHeight;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693(new class_2945.class_9222());
    }

    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + eyeHeight; }
    public class_243 method_19538() { return pos; }
    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public class_1937 method_37908() { return world; }
    public void method_31472() { removed = true; }
    public boolean isRemoved() { return removed; }
    /**
     * Worked out from the block 0.01 below on each call, where Minecraft returns a flag set during
     * movement.
     */
    public boolean method_24828() { return !world.method_8320(class_2338.method_49638(pos.method_1019(new class_243(0, -0.01, 0)))).method_26215(); }
    public void method_5773() {}
    /**
     * A fixed 64-block range, where Minecraft scales it by box size and render multiplier.
     */
    public boolean method_5640(double squaredDistance) { return squaredDistance < 64 * 64; }
    protected void method_5693(class_2945.class_9222 builder) {}

    // Moves by the velocity and returns the new position.
    protected class_243 moveByVelocity() {
        pos = pos.method_1019(velocity);
        return pos;
    }

    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
}
