/*
 * Drives the drill item through a small in-memory world: each test gets a fresh player on bedrock
 * holding the drill in selected slot 0, with a two-ingot stack in slot 5, then calls use, advances
 * time with world.tick and checks messages, sounds, blocks, drops and entities. The loader's start
 * must run first so the registry lookups in drill and laserType find the mod's entries.
 */
package pelsaren;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pelsaren.item.IncineratorLaserDrillItem;

// Drives the mod as the stand-in game does, after the loader stand-in has started it.
class IncineratorLaserDrillTest {
    /**
     * JUnit makes a new instance per test, so no test sees another's world, player or ingots.
     */
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);
    private final class_1799 ingots = new class_1799(class_1802.field_22020, 2);

    @BeforeAll
    static void load() throws Exception {
        // Repeat calls return on the started flag; entrypoints come only from mods the agent's
        // premain read.
        StandInLoader.start();
    }

    IncineratorLaserDrillTest() {
        player.method_5814(0.5, 64, 0.5);
        // Bedrock at y 63 is what method_24828 finds 0.01 below feet at y 64, so the player stands
        // still.
        world.method_8501(new class_2338(0, 63, 0), class_2246.field_9987.method_9564());
        world.method_8649(player);
        player.method_31548().setStack(0, drill().method_7854());
        // The slot holds the ingots object itself, so method_7934 on the field changes the
        // inventory.
        player.method_31548().setStack(5, ingots);
    }

    private static class_1792 drill() {
        return class_7923.field_41178.get(class_2960.method_60655("incinerator-laser-drill", "pelsaren"));
    }

    @SuppressWarnings("unchecked")
    private static class_1299<class_1665> laserType() {
        return (class_1299<class_1665>) class_7923.field_41177.get(class_2960.method_60655("incinerator-laser-drill", "pelsaren"));
    }

    private class_1269 use() {
        return drill().method_7836(world, player, class_1268.field_5808);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) world.tick();
    }

    @Test
    void loadsAndListsTheDrillInTheToolsTab() {
        assertInstanceOf(IncineratorLaserDrillItem.class, drill());
        assertNotNull(laserType());
        assertEquals(List.of(drill()), class_7706.build(class_7706.field_41060));
    }

    @Test
    void rendersTheLaserAsAnArrowWithin32Blocks() {
        class_1665 laser = laserType().create(new class_1937(true));
        class_876<class_1665, ?> renderer = EntityRendererRegistry.create(laserType());
        assertEquals("minecraft:textures/entity/projectiles/arrow.png", renderer.texture().toString());
        assertTrue(renderer.shouldRender(laser, new class_243(31, 0, 0)));
        assertFalse(renderer.shouldRender(laser, new class_243(33, 0, 0)));
    }

    @Test
    void failsWithoutANetheriteIngot() {
        // 2 minus 2 leaves count 0, which class_1799 treats as empty.
        ingots.method_7934(2);
        assertEquals(class_1269.field_5814, use());
        assertEquals(List.of("Requires Netherite Ingot to fire!"), player.messages);
        assertFalse(player.method_6115());
    }

    @Test
    void chargesHeldStillAndCancelsOnEarlyRelease() {
        assertEquals(class_1269.field_21466, use());
        player.movementInput = new class_243(0, 0, 1);
        player.method_18800(1, -0.5, 1);
        tick(11);
        assertEquals(List.of("Charging: 0%", "Charging: 8%", "Charging: 16%"), player.messages);
        // Skipping the first sound, the next two amounts, which hold the pitch given to
        // method_43128, are 1.0 and 1 + 10/60, about 1.1667.
        assertEquals(List.of(1.0, (double) (1.0f + 10 / 60.0f)), world.sounds.stream().skip(1).map(class_1937.Played::amount).toList());
        assertEquals("(0.00, -0.50, 0.00) at (0.50, 64.00, 0.50)", player.method_18798() + " at " + player.method_19538());

        player.method_6075();
        assertEquals("Charging cancelled", player.messages.get(3));
        tick(1);
        // After release, one tick of travel with input z 1 moves the player from z 0.5 to 1.5.
        assertEquals(1.5, player.method_23321());
    }

    @Test
    void fallsWhileChargingAndMovesWithAStackLeftCharging() {
        player.method_5814(0.5, 70, 0.5);
        use();
        tick(5);
        // Gravity alone: falls of 0, 0.08, 0.16, 0.24 and 0.32 over five ticks sum to 0.8, so y 70
        // becomes 69.20.
        assertEquals("(0.50, 69.20, 0.50)", player.method_19538().toString());

        // The player leaves mid-charge and comes back holding the stack as it was.
        player.method_31472();
        class_1657 rejoined = new class_1657(world);
        rejoined.method_5814(0.5, 64, 0.5);
        rejoined.method_31548().setStack(0, player.method_31548().method_5438(0));
        rejoined.movementInput = new class_243(0, 0, 1);
        world.method_8649(rejoined);
        // The tick skips, then drops, the removed player; the rejoined one never called use, so
        // its move from z 0.5 to 1.5 shows the stack alone does not hold it.
        tick(1);
        assertEquals(1.5, rejoined.method_23321());
    }

    @Test
    void fullChargeTakesAnIngotAndFiresABeamThatDrillsAndKills() {
        class_2248 stone = new class_2248("stone");
        // Yaw and pitch 0 give method_5828 the look vector (0, 0, 1), along +z; x 2 drilled but x
        // 3 kept, and z 501 but not 502, pin the beam's width and reach.
        List<class_2338> drilled = List.of(new class_2338(0, 65, 100), new class_2338(2, 65, 100), new class_2338(0, 65, 501));
        List<class_2338> kept = List.of(new class_2338(3, 65, 100), new class_2338(2, 66, 101), new class_2338(0, 65, 502));
        for (class_2338 pos : drilled) world.method_8501(pos, stone.method_9564());
        for (class_2338 pos : kept) world.method_8501(pos, stone.method_9564());
        // This bedrock on the path must survive while stone past it is still drilled.
        world.method_8501(new class_2338(0, 65, 48), class_2246.field_9987.method_9564());
        class_1299<class_1309> mobType = new class_1299<>(class_1309::new);
        class_1309 inBeam = mobType.create(world), besideBeam = mobType.create(world);
        inBeam.method_5814(0.5, 64, 30.5);
        besideBeam.method_5814(2.3, 64, 30.5);
        world.method_8649(inBeam);
        world.method_8649(besideBeam);

        use();
        tick(61);
        assertEquals("LASER FIRED!", player.messages.get(player.messages.size() - 1));
        assertFalse(player.method_6115());
        assertEquals(1, ingots.getCount());
        for (class_2338 pos : drilled) assertTrue(world.method_8320(pos).method_26215(), pos::toString);
        for (class_2338 pos : kept) assertTrue(world.method_8320(pos).method_27852(stone), pos::toString);
        assertTrue(world.method_8320(new class_2338(0, 65, 48)).method_27852(class_2246.field_9987));
        // One drop for each of the three drilled blocks.
        assertEquals(3, world.drops.size());
        assertEquals(200, world.particles.size());
        assertEquals(25, world.sounds.stream().filter(s -> s.what() == class_3417.field_15102).count());
        assertTrue(inBeam.isRemoved());
        assertFalse(besideBeam.isRemoved() || player.isRemoved());

        class_1297 laser = world.entities.stream().filter(e -> e.type == laserType()).findFirst().orElseThrow();
        // The projectile keeps z speed 4 for 20 more ticks and is removed on the 21st.
        tick(20);
        assertFalse(laser.isRemoved());
        assertEquals(4.0, laser.method_18798().field_1350, 1e-9);
        tick(1);
        assertTrue(laser.isRemoved());
    }

    @Test
    void ingotGoneByTheFiringTickSpawnsNothing() {
        use();
        // Both ingots go after charging starts, so the firing tick finds none.
        ingots.method_7934(2);
        tick(61);
        assertEquals("No Netherite Ingot found!", player.messages.get(player.messages.size() - 1));
        assertEquals(List.of(player), world.entities);
    }
}
