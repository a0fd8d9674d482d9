package pelsaren.item;

import pelsaren.entity.IncineratorLaserDrillEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Custom item for the Incinerator Laser Drill mod.
 * Players hold right-click for 3 seconds to charge; once fully charged, a powerful laser fires
 * that drills through blocks in a straight line.
 * Requires a Netherite Ingot in inventory to use.
 */
public class IncineratorLaserDrillItem extends class_1792 {
    /**
     * Both keys live in one custom data component on the stack, so the charge state belongs to the
     * item stack, not the player.
     */
    private static final String CHARGING_KEY = "Charging";
    private static final String CHARGE_TIME_KEY = "ChargeTime";
    /**
     * ChargeTime rises by one per method_7852 call. The call that finds it already at 60 fires,
     * which is the 61st.
     */
    private static final int MAX_CHARGE_TIME = 60; // 3 seconds at 20 ticks per second
    /**
     * 72000 against the 60 calls needed leaves the use running well past the point of firing.
     */
    private static final int MAX_USE_TIME = 72000; // Very long use time to allow charging

    public IncineratorLaserDrillItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // Check if player has a Netherite Ingot
        if (!hasNetheriteIngot(user)) {
            if (!world.field_9236) {
                user.method_7353(class_2561.method_43470("Requires Netherite Ingot to fire!"), true);
            }
            // The ingot check runs on both sides so both return the same result. Only the message
            // is limited to the server.
            return class_1269.field_5814;
        }
        
        // Start charging
        this.setCharging(stack, true);
        // ChargeTime is reset at every use start, so an interrupted charge never carries over.
        this.setChargeTime(stack, 0);
        user.method_6019(hand);
        
        if (!world.field_9236) {
            // Play charging sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14891, class_3419.field_15248, 0.5f, 0.8f);
        }
        
        return class_1269.field_21466;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player) {
            // Counting runs on both sides. Only sounds, messages and firing are limited to the
            // server.
            int chargeTime = this.getChargeTime(stack);
            if (chargeTime < MAX_CHARGE_TIME) {
                // Still charging, increase charge time
                this.setChargeTime(stack, chargeTime + 1);
                
                // Play charging sound every 10 ticks
                if (chargeTime % 10 == 0 && !world.field_9236) {
                    // The sound plays at ChargeTime 0, 10, ..., 50, six times in all. Pitch rises
                    // from 1.0 to about 1.83 at 50.
                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15045, class_3419.field_15248, 0.1f, 1.0f + (chargeTime / (float) MAX_CHARGE_TIME));
                }
                
                if (!world.field_9236 && chargeTime % 5 == 0) { // Update charge progress every 5 ticks
                    // Integer division: 30 gives 50% and 55 gives 91%. The last message shown is
                    // 91%, because a count of 60 goes to the fire branch.
                    int progress = (chargeTime * 100) / MAX_CHARGE_TIME;
                    player.method_7353(class_2561.method_43470("Charging: " + progress + "%"), true);
                }
            } else {
                // Fully charged - fire the laser!
                if (!world.field_9236) {
                    this.fireLaser(world, player, stack);
                }
                
                // Stop using the item immediately - don't keep it in use
                player.method_6075();
            }
        }
    }

    /**
     * Fires the powerful laser beam that drills through blocks
     */
    private void fireLaser(class_1937 world, class_1657 player, class_1799 stack) {
        if (world.field_9236) return;
        
        // Check and consume a Netherite Ingot
        if (!consumeNetheriteIngot(player)) {
            // The ingot seen at use start may be gone 60 ticks later. In that case no entity is
            // spawned and nothing is taken.
            player.method_7353(class_2561.method_43470("No Netherite Ingot found!"), true);
            return;
        }
        
        // Create the laser projectile entity
        IncineratorLaserDrillEntity laserEntity = new IncineratorLaserDrillEntity(world, player);
        // The constructor has already drilled the whole beam. Spawning only adds the short-lived
        // entity.
        world.method_8649(laserEntity);
        
        // Play the firing sound
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14865, class_3419.field_15248, 1.0f, 1.5f);
        
        // Reset charge state
        this.setCharging(stack, false);
        // Clearing Charging here makes method_7840 skip its cancel message after a shot that
        // fired.
        this.setChargeTime(stack, 0);
        
        // Give visual feedback
        player.method_7353(class_2561.method_43470("LASER FIRED!"), true);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return MAX_USE_TIME; // Very long use time to allow charging
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Firing is handled while the item is in use, not here
        return stack;
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Reset charge state if player stops using (no matter how long the charge lasted)
        boolean wasCharging = this.isCharging(stack);
        // These are read before the reset below, which clears both keys no matter how the use
        // ended.
        int chargeTime = this.getChargeTime(stack);
        this.setCharging(stack, false);
        this.setChargeTime(stack, 0);
        
        // Only show cancellation message if player was actively charging and hadn't completed the charge
        if (!world.field_9236 && user instanceof class_1657 player) {
            // Only a release before ChargeTime reaches 60 shows the message.
            if (wasCharging && chargeTime < MAX_CHARGE_TIME) {
                player.method_7353(class_2561.method_43470("Charging cancelled"), true);
            }
        }
        return false;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Always show the enchantment glint
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }



    // NBT helper methods
    private boolean isCharging(class_1799 stack) {
        class_9279 customData = stack.method_58694(class_9334.field_49628);
        if (customData == null) return false;
        
        // A missing component and a missing key both read as not charging. getChargeTime reads
        // either as 0.
        return customData.method_57461().method_10577(CHARGING_KEY).orElse(false);
    }

    private void setCharging(class_1799 stack, boolean charging) {
        // If the stack has no custom data, this starts from the empty default. The whole tag is
        // written back, so the other key survives each setter.
        class_9279 customData = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = customData.method_57461();
        nbt.method_10556(CHARGING_KEY, charging);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    private int getChargeTime(class_1799 stack) {
        class_9279 customData = stack.method_58694(class_9334.field_49628);
        if (customData == null) return 0;
        
        return customData.method_57461().method_10550(CHARGE_TIME_KEY).orElse(0);
    }

    private void setChargeTime(class_1799 stack, int time) {
        class_9279 customData = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = customData.method_57461();
        nbt.method_10569(CHARGE_TIME_KEY, time);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    /**
     * Checks if the player is currently charging the laser
     */
    public static boolean isPlayerCharging(class_1657 player) {
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        
        // Either hand counts while the player is using an item. The main hand is checked first.
        return player.method_6115() && ((mainHand.method_7909() instanceof IncineratorLaserDrillItem && 
                ((IncineratorLaserDrillItem) mainHand.method_7909()).isCharging(mainHand)) ||
               (offHand.method_7909() instanceof IncineratorLaserDrillItem && 
                ((IncineratorLaserDrillItem) offHand.method_7909()).isCharging(offHand)));
    }
    
    /**
     * Checks if the player has a Netherite Ingot in their inventory
     */
    private boolean hasNetheriteIngot(class_1657 player) {
        // This only tests presence. Nothing is removed until consumeNetheriteIngot runs at fire
        // time.
        return player.method_31548().method_7379(class_1802.field_22020.method_7854());
    }
    
    /**
     * Consumes one Netherite Ingot from the player's inventory
     */
    private boolean consumeNetheriteIngot(class_1657 player) {
        // One ingot is taken from the first matching slot in index order. If no slot matches, it
        // returns false and nothing changes.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_22020)) {
                stack.method_7934(1);
                return true;
            }
        }
        return false;
    }
}
