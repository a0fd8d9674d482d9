package pelsaren;

import pelsaren.entity.IncineratorLaserDrillEntity;
import pelsaren.item.IncineratorLaserDrillItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod class for the Incinerator Laser Drill mod.
 * This mod adds a powerful laser drill that charges for 3 seconds and fires a beam
 * that destroys blocks in a 5-block diameter for 500 blocks.
 * Players must have a Netherite Ingot in their inventory to use it.
 */
public class IncineratorLaserDrill implements ModInitializer {
    /**
     * The item key and the entity type key below both use this namespace with the same path,
     * "pelsaren", but they are built against different registry fields.
     */
    public static final String MOD_ID = "incinerator-laser-drill";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Custom item key for the Incinerator Laser Drill
    public static final class_5321<class_1792> IncineratorLaserDrill_ITEM_KEY = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "pelsaren")
    );
    
    /**
     * Static fields initialize in textual order, so the item key above must stay declared before
     * this call. Moved below it, the key would still be null here. Registration runs when the
     * class loads, before onInitialize.
     */
    public static final class_1792 IncineratorLaserDrill_ITEM = registerItem(
            IncineratorLaserDrill_ITEM_KEY,
            setting -> new IncineratorLaserDrillItem(setting),
            new class_1792.class_1793()
                    .method_63686(IncineratorLaserDrill_ITEM_KEY)
                    .method_7889(1)
    );
    
    // Entity type key for the Incinerator Laser Drill projectile
    public static final class_5321<class_1299<?>> IncineratorLaserDrill_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "pelsaren")
    );
    
    /**
     * The same ordering rule applies: the entity type key must come before this field. The builder
     * gets the same key used for registration. Tracking reaches 64 blocks with updates every tick.
     */
    public static final class_1299<IncineratorLaserDrillEntity> IncineratorLaserDrill_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            IncineratorLaserDrill_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<IncineratorLaserDrillEntity>create(class_1311.field_17715, IncineratorLaserDrillEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(1)
                    .build(IncineratorLaserDrill_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Incinerator Laser Drill Mod!");
        
        // Add item to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            // This lambda runs whenever the event fires. onInitialize only registers it.
            entries.method_45421(IncineratorLaserDrill_ITEM);
        });
        
        LOGGER.info("Incinerator Laser Drill Mod initialized successfully!");
        LOGGER.info("Features:");
        LOGGER.info("- 3-second charging time with player immobilization");
        LOGGER.info("- Requires netherite ingot as ammunition");
        LOGGER.info("- Drills through blocks in 5-block diameter for 1000 blocks");
        LOGGER.info("- Yellow laser beam visual effects");
        LOGGER.info("- Cyberpunk cannon appearance (uses trident texture as placeholder)");
    }

    /**
     * Registers an item in the item registry under the given key
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        // The key is applied to the settings before the factory sees them. The registered instance
        // is the one returned, so the caller's field holds it.
        class_1792.class_1793 itemSettings = settings.method_63686(key);
        T item = factory.apply(itemSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
