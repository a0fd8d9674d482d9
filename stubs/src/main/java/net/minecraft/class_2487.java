// Stand-in for Minecraft's NbtCompound: typed values by key; getters return Optional.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public Optional<Boolean> method_10577(String key) { return get(key, Boolean.class); }
    public Optional<Integer> method_10550(String key) { return get(key, Integer.class); }

    /**
     * Finds a value only when it was stored as this exact Java type, whereas Minecraft's compound
     * converts between numeric tags.
     */
    private <T> Optional<T> get(String key, Class<T> type) {
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }
}
