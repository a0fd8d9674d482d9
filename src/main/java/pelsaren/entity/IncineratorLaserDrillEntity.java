package pelsaren.entity;

import pelsaren.IncineratorLaserDrill;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Custom projectile entity for the Incinerator Laser Drill mod.
 * This entity extends the persistent projectile class to provide laser-like behavior with a long range.
 */
public class IncineratorLaserDrillEntity extends class_1665 {
    /**
     * SPEED only scales the motion set in the constructor. The sweep length comes from MAX_RANGE,
     * stepped by the loop counter, so SPEED does not change how far the beam drills.
     */
    private static final double SPEED = 4.0;
    private static final int MAX_RANGE = 500; // Beam length in blocks
    /**
     * The spherical test in drillBlocksAt keeps offsets with x*x+y*y+z*z <= 4. That is 1 centre, 6
     * at distance 1, 6 at distance 2, 12 with two axes at ±1 and 8 corners at ±1: 33 of the 125
     * cube positions.
     */
    private static final int DRILL_RADIUS = 2; // Drill radius within a 5x5x5 area (2 blocks in each direction)
    private int blocksDestroyed = 0;
    private int ticksAlive = 0;

    public IncineratorLaserDrillEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    public IncineratorLaserDrillEntity(class_1937 world, class_1309 owner) {
        super(IncineratorLaserDrill.IncineratorLaserDrill_ENTITY_TYPE, owner, world, class_1799.field_8037, null);
        this.method_5814(owner.method_23317(), owner.method_23320(), owner.method_23321());
        
        // Set high velocity immediately
        class_243 lookDirection = owner.method_5828(1.0f);
        // fireLaserBeam reads its direction back from this motion, so the motion must be set
        // before that call.
        this.method_18800(lookDirection.field_1352 * SPEED, lookDirection.field_1351 * SPEED, lookDirection.field_1350 * SPEED);
        
        // The whole beam runs here, inside the constructor and before the entity is spawned. Only
        // the server side drills, and the later ticks do no block work.
        if (!world.field_9236) {
            // Make it behave like a laser - immediate beam effect
            this.fireLaserBeam();
        }
    }

    public IncineratorLaserDrillEntity(class_1937 world, double x, double y, double z) {
        super(IncineratorLaserDrill.IncineratorLaserDrill_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(IncineratorLaserDrill.IncineratorLaserDrill_ITEM);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Removal happens on the 21st call, the first one where ticksAlive exceeds 20.
        this.ticksAlive++;

        // Remove after a very short time for laser behavior (about 1 second)
        if (this.ticksAlive > 20) {
            this.method_31472();
        }
    }

    /**
     * Fires a laser beam that drills through blocks in a straight line
     * for up to MAX_RANGE blocks
     */
    private void fireLaserBeam() {
        class_243 startPos = new class_243(this.method_23317(), this.method_23318(), this.method_23321());
        class_243 direction = this.method_18798().method_1029();
        class_1937 world = this.method_37908();

        // Drill through blocks immediately in a straight line
        for (int distance = 0; distance < MAX_RANGE; distance++) {
            class_243 currentPos = startPos.method_1019(direction.method_1021(distance));
            class_2338 blockPos = class_2338.method_49638(currentPos);
            
            // Drill through the area around the current position
            drillBlocksAt(blockPos);
            
            // Check for entities to damage
            killMobsAt(currentPos);
            
            // Spawn laser effect particles
            if (distance % 5 == 0) { // Every 5 blocks
                // Particles fire at distances 0, 5, ..., 495, which is 100 bursts. The sound below
                // plays at 0, 20, ..., 480, which is 25 times.
                spawnLaserParticlesAt(currentPos);
            }
            
            // Play laser sound less frequently
            if (distance % 20 == 0) { // Every 20 blocks
                world.method_43128(null, currentPos.field_1352, currentPos.field_1351, currentPos.field_1350,
                    class_3417.field_15102, class_3419.field_15245, 0.3f, 2.0f);
            }
        }
    }

    /**
     * Drills through blocks within a 2 block radius of the given position
     */
    private void drillBlocksAt(class_2338 centerPos) {
        class_1937 world = this.method_37908();
        
        // Drill in a 5x5x5 area around the center position
        for (int x = -DRILL_RADIUS; x <= DRILL_RADIUS; x++) {
            for (int y = -DRILL_RADIUS; y <= DRILL_RADIUS; y++) {
                for (int z = -DRILL_RADIUS; z <= DRILL_RADIUS; z++) {
                    // Check if we're within the drill radius (round drilling)
                    double distance = Math.sqrt(x*x + y*y + z*z);
                    // This drops the 92 cube corners beyond radius 2 (see DRILL_RADIUS).
                    if (distance <= DRILL_RADIUS) {
                        class_2338 drillPos = centerPos.method_10069(x, y, z);
                        class_2680 state = world.method_8320(drillPos);
                        
                        // Don't break air or bedrock
                        if (!state.method_26215() && !state.method_27852(class_2246.field_9987)) {
                            // Break the block
                            class_2248.method_9497(state, world, drillPos);
                            world.method_8501(drillPos, class_2246.field_10124.method_9564());
                            blocksDestroyed++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kills living entities within the drill radius of the given position
     */
    private void killMobsAt(class_243 position) {
        class_1937 world = this.method_37908();
        double radius = DRILL_RADIUS;
        // The box spans 4 blocks per axis. The distance check below trims it to a sphere of radius
        // 2, measured to each entity's position.
        class_238 killArea = new class_238(
            position.field_1352 - radius, position.field_1351 - radius, position.field_1350 - radius,
            position.field_1352 + radius, position.field_1351 + radius, position.field_1350 + radius
        );

        // Find all living entities in the kill area
        for (class_1297 entity : world.method_8335(this, killArea)) {
            // Non-living entities are skipped, as is whatever method_24921 returns.
            if (entity instanceof class_1309 livingEntity && entity != this.method_24921()) {
                // Check if entity is within the drill radius (round area)
                double distanceToEntity = position.method_1022(entity.method_19538());
                // The class_3218 cast on the damage call holds because fireLaserBeam only runs
                // when field_9236 is false.
                if (distanceToEntity <= radius) {
                    // Create damage source for the laser
                    class_1282 damageSource = world.method_48963().method_48831(); // Laser damage
                    
                    // Deal massive damage to ensure instant kill
                    livingEntity.method_64397((class_3218) world, damageSource, 1000.0f);
                    
                    // Sound effect for entity hit
                    world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_14732, class_3419.field_15251, 0.5f, 1.0f);
                }
            }
        }
    }

    /**
     * Spawns particles at a specific position to create a laser beam effect
     */
    private void spawnLaserParticlesAt(class_243 position) {
        // Particles only spawn through a class_3218 world. Otherwise this call does nothing.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Spawn the main beam particles
            serverWorld.method_65096(class_2398.field_11240,
                position.field_1352, position.field_1351, position.field_1350,
                8, 0.5, 0.5, 0.5, 0.02);
            
            // Add a tighter second layer of particles
            serverWorld.method_65096(class_2398.field_11207,
                position.field_1352, position.field_1351, position.field_1350,
                4, 0.2, 0.2, 0.2, 0.01);
        }
    }

    /**
     * This is left empty so no hit result acts on the entity. All block removal happens in
     * fireLaserBeam.
     */
    @Override
    protected void method_7488(class_239 hitResult) {
        // Don't stop on any hit - we want to drill through everything
        // The laser continues in its straight path
    }

    @Override
    public boolean method_5640(double distance) {
        // Make the laser visible from a greater distance
        return distance < 1024.0; // 32 blocks
    }
}
