// Stand-in for Fabric API's EntityRendererRegistry: keeps each entity type's renderer factory for the client.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_5617;
import net.minecraft.class_876;

/**
 * Unlike Fabric API, which only registers, this also builds renderers through create.
 */
public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

    public static <T extends class_1665> void register(class_1299<? extends T> type, class_5617<T> factory) {
        FACTORIES.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1665> class_876<T, ?> create(class_1299<T> type) {
        return ((class_5617<T>) FACTORIES.get(type)).create(new class_5617.class_5618());
    }
}
