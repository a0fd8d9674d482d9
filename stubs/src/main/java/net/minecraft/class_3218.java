// Stand-in for Minecraft's ServerWorld: a server-side world that records the particles spawned.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    public int method_65096(class_2960 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Played(particle, new class_243(x, y, z), count));
        return count;
    }
}
