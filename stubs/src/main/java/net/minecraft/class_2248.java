// Stand-in for Minecraft's Block: a named block whose item drops when it breaks.
package net.minecraft;

public class class_2248 {
    public final String name;
    public final class_1792 item = new class_1792(new class_1792.class_1793());
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(String name) { this.name = name; }

    public class_2680 method_9564() { return defaultState; }

    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
        if (!world.field_9236 && !state.method_26215()) world.drops.add(new class_1799(state.block().item));
    }

    @Override
    public String toString() { return name; }
}
