// Stand-in for Minecraft's HitResult: where a projectile hit.
package net.minecraft;

public class class_239 {
    public final class_243 pos;

    public class_239(class_243 pos) { this.pos = pos; }
}
