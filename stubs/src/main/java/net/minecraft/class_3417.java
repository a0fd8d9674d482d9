// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, by their field names.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_14891 = of("field_14891"), field_15045 = of("field_15045"),
            field_14865 = of("field_14865"), field_15102 = of("field_15102"), field_14732 = of("field_14732");

    private static class_2960 of(String name) { return class_2960.method_60655("minecraft", name); }
}
