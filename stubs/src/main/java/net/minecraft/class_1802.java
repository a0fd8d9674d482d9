// Stand-in for Minecraft's Items: the netherite ingot.
package net.minecraft;

/**
 * Only the netherite ingot exists here, unlike Minecraft.
 */
public class class_1802 {
    private static final class_5321<class_1792> NETHERITE_INGOT =
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "netherite_ingot"));
    public static final class_1792 field_22020 = class_2378.method_39197(class_7923.field_41178, NETHERITE_INGOT,
            new class_1792(new class_1792.class_1793().method_63686(NETHERITE_INGOT)));
}
