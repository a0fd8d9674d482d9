// Stand-in for Minecraft's PlayerEntity: inventory, hands, messages and travel by a settable movement input and gravity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public final List<String> messages = new ArrayList<>();
    public class_243 movementInput = new class_243(0, 0, 0);

    public class_1657(class_1937 world) {
        super(null, world);
        eyeHeight = 1.62;
    }

    public class_1661 method_31548() { return inventory; }
    public void method_7353(class_2561 text, boolean overlay) { messages.add(text.string()); }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.field_5808 ? inventory.selectedSlot : class_1661.OFF_HAND);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6091(movementInput);
    }

    public void method_6091(class_243 input) {
        method_18800(input.field_1352, method_18798().field_1351, input.field_1350);
        class_243 pos = moveByVelocity();
        // Lands on top of the block under the feet; else gravity adds 0.08 a tick to the fall.
        boolean landed = method_24828();
        if (landed) method_5814(pos.field_1352, Math.floor(pos.field_1351 - 0.01) + 1, pos.field_1350);
        method_18800(input.field_1352, landed ? 0 : method_18798().field_1351 - 0.08, input.field_1350);
    }
}
