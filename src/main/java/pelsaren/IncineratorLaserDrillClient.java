package pelsaren;

import pelsaren.entity.IncineratorLaserDrillEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_876;
import net.minecraft.class_9999;

/**
 * Client-side initialization for the Incinerator Laser Drill mod.
 * This handles client-specific functionality like entity renderers.
 */
@Environment(EnvType.CLIENT)
public class IncineratorLaserDrillClient implements ClientModInitializer {
    /**
     * Reading IncineratorLaserDrill_ENTITY_TYPE loads the main class if it has not loaded yet, so
     * its static registration has run before the renderer is bound.
     */
    @Override
    public void onInitializeClient() {
        // Register the entity renderer for the Incinerator Laser Drill projectile
        // Using a placeholder texture
        EntityRendererRegistry.register(IncineratorLaserDrill.IncineratorLaserDrill_ENTITY_TYPE, context -> {
            // The texture lives in the "minecraft" namespace, so it resolves to a vanilla resource
            // rather than one under MOD_ID.
            return new class_876<IncineratorLaserDrillEntity, class_9999>(context) {
                @Override
                protected class_2960 method_4120(class_9999 renderState) {
                    // Use arrow texture as placeholder - this will make it look like a projectile
                    return class_2960.method_60655("minecraft", "textures/entity/projectiles/arrow.png");
                }

                @Override
                public class_9999 method_55269() {
                    // A fresh instance is created on every call.
                    return new class_9999();
                }
            };
        });

        IncineratorLaserDrill.LOGGER.info("Incinerator Laser Drill Mod Client Initializer loaded.");
    }
}
