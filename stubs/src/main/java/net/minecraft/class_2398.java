// Stand-in for Minecraft's ParticleTypes: the particles the mod spawns, by their field names.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11240 = class_2960.method_60655("minecraft", "field_11240"),
            field_11207 = class_2960.method_60655("minecraft", "field_11207");
}
