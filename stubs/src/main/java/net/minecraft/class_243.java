// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public class_243 method_1019(class_243 v) { return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350); }
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
    public double method_1022(class_243 v) { return Math.sqrt(sq(field_1352 - v.field_1352) + sq(field_1351 - v.field_1351) + sq(field_1350 - v.field_1350)); }

    public class_243 method_1029() {
        double length = method_1022(new class_243(0, 0, 0));
        return length < 1.0E-5 ? new class_243(0, 0, 0) : method_1021(1 / length);
    }

    private static double sq(double d) { return d * d; }

    /**
     * Prints each coordinate rounded to two decimals, whereas Minecraft's Vec3d prints the full
     * doubles.
     */
    @Override
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350); }
}
