// Stand-in for Minecraft's start: does the host's part for the mod (load it, build a world, use the drill) and prints what came back.
package net.minecraft.client.main;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

public class Main {
    /**
     * Minecraft's own Main starts the game client; this one loads the mod itself, builds a small
     * world in code, uses the drill by calling the item and the world's tick directly, and prints
     * each outcome to standard output.
     */
    public static void main(String[] args) throws Exception {
        StandInLoader.start();
        System.out.println("Tools tab: " + class_7706.build(class_7706.field_41060));

        // Stone ahead of the player along +z, a bedrock block in the beam's path, a mob in it and one beside it.
        class_3218 world = new class_3218();
        class_2248 stone = new class_2248("stone");
        for (int x = -4; x <= 4; x++) for (int y = 62; y <= 68; y++) for (int z = -2; z <= 20; z++)
            if (y == 63 || z >= 3) world.method_8501(new class_2338(x, y, z), stone.method_9564());
        class_2338 bedrock = new class_2338(0, 65, 10);
        world.method_8501(bedrock, class_2246.field_9987.method_9564());
        int stoneBefore = count(world, stone);
        class_1299<class_1309> mobType = new class_1299<>(class_1309::new);
        class_1309 mobInPath = mob(mobType, world, 0.5, 15.5), mobBeside = mob(mobType, world, 4.5, 15.5);

        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        class_1792 drill = class_7923.field_41178.get(class_2960.method_60655("incinerator-laser-drill", "pelsaren"));
        player.method_31548().setStack(0, drill.method_7854());

        report("Use without a netherite ingot", player, drill.method_7836(world, player, class_1268.field_5808));
        player.method_31548().setStack(1, new class_1799(class_1802.field_22020, 3));
        class_1269 result = drill.method_7836(world, player, class_1268.field_5808);
        for (int i = 0; i < 20; i++) world.tick();
        player.method_6075();
        report("Charge released after 20 ticks", player, result);

        result = drill.method_7836(world, player, class_1268.field_5808);
        player.movementInput = new class_243(0, 0, 0.25);
        for (int i = 0; i < 60; i++) world.tick();
        report("Charged 60 ticks, pressing forward", player, result);
        world.tick();
        report("Tick 61", player, result);
        player.movementInput = new class_243(0, 0, 0);

        class_1299<?> laserType = class_7923.field_41177.get(class_2960.method_60655("incinerator-laser-drill", "pelsaren"));
        class_1297 laser = world.entities.stream().filter(e -> e.type == laserType).findFirst().orElseThrow();
        int ticks = 0;
        for (; !laser.isRemoved(); ticks++) world.tick();
        System.out.println("Laser removed after " + ticks + " ticks");
        System.out.println("Blocks removed: " + (stoneBefore - count(world, stone)) + ", dropped: " + world.drops.size()
                + ", bedrock kept: " + world.method_8320(bedrock).method_27852(class_2246.field_9987));
        System.out.println("Mob in the beam alive: " + !mobInPath.isRemoved() + ", mob beside it alive: " + !mobBeside.isRemoved()
                + ", player alive: " + !player.isRemoved());
        System.out.println("Ingots left: " + player.method_31548().method_5438(1).getCount() + ", sounds: " + world.sounds.size()
                + ", particle bursts: " + world.particles.size());

        @SuppressWarnings("unchecked")
        class_1299<class_1665> clientType = (class_1299<class_1665>) laserType;
        class_1665 clientLaser = clientType.create(new class_1937(true));
        class_876<class_1665, ?> renderer = EntityRendererRegistry.create(clientType);
        System.out.println("Laser texture: " + renderer.texture() + ", drawn at 10 blocks: " + renderer.shouldRender(clientLaser, new class_243(10, 0, 0))
                + ", at 40 blocks: " + renderer.shouldRender(clientLaser, new class_243(40, 0, 0)));
    }

    private static class_1309 mob(class_1299<class_1309> type, class_1937 world, double x, double z) {
        class_1309 mob = type.create(world);
        mob.method_5814(x, 64, z);
        world.method_8649(mob);
        return mob;
    }

    private static int count(class_1937 world, class_2248 block) {
        return (int) world.blocks.values().stream().filter(state -> state.method_27852(block)).count();
    }

    private static void report(String step, class_1657 player, class_1269 result) {
        System.out.println(step + ": " + result + ", messages " + player.messages + ", at " + player.method_19538()
                + ", using: " + player.method_6115());
        player.messages.clear();
    }
}
