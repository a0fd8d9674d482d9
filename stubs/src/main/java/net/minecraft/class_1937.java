// Stand-in for Minecraft's World: block states by position, entities, drops, and the sounds and particles played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public record Played(class_2960 what, class_243 pos, double amount) {}

    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    public final List<Played> sounds = new ArrayList<>(), particles = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return blocks.put(pos, state) != state; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_8109 method_48963() { return new class_8109(); }

    /**
     * Keeps only sound, position and pitch; volume, category and the excluded player are ignored,
     * whereas Minecraft leaves that player out.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Played(sound, new class_243(x, y, z), pitch));
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && !e.isRemoved() && box.contains(e.method_19538())).toList();
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.method_5773();
        entities.removeIf(class_1297::isRemoved);
    }
}
