// Stand-in for Minecraft's ProjectileEntityRenderer: gives a texture and decides whether to draw; renders nothing.
package net.minecraft;

public abstract class class_876<T extends class_1665, S extends class_9999> {
    public class_876(class_5617.class_5618 context) {}

    protected abstract class_2960 method_4120(S state);
    public abstract S method_55269();

    public class_2960 texture() { return method_4120(method_55269()); }

    public boolean shouldRender(T entity, class_243 camera) {
        double distance = entity.method_19538().method_1022(camera);
        return entity.method_5640(distance * distance);
    }
}
