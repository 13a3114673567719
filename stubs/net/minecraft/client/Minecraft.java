// Stand-in for the game's client: boots the vanilla registries, loads the mods, and plays one player's typed actions in a server world and a client world.
package net.minecraft.client;

import java.util.List;
import java.util.Locale;
import java.util.StringJoiner;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.ModLoader;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Minecraft {
    private static boolean booted;
    /** The client's world; each change to the server's world is sent on to it. */
    public final Level level = new Level(true);
    /**
     * The server world is a plain field tied to the client world. The game's Minecraft has no such
     * field and reaches its integrated server through getSingleplayerServer().
     */
    public final ServerLevel server = new ServerLevel(level);
    /**
     * A player always exists here, while in the game Minecraft.player is a LocalPlayer that stays
     * null until a world is joined.
     */
    public final Player player = new Player();
    private final RandomSource random = RandomSource.create(42);

    /** The vanilla registries and the mods are loaded once; each instance has new worlds and a new player. */
    public Minecraft() throws ReflectiveOperationException {
        if (!booted) {
            // Loading Items fills the vanilla registries, blocks first, before any mod registers.
            Class.forName(Items.class.getName());
            ModLoader.load(EnvType.CLIENT);
            booted = true;
        }
    }

    /** Carries out one typed action and gives back what came of it, a line each, with what the worlds played. */
    public String run(String line) {
        String[] args = line.trim().split("\\s+");
        StringJoiner out = new StringJoiner("\n");
        try {
            switch (args[0]) {
                case "hold" -> {
                    player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(registered(BuiltInRegistries.ITEM, "item", args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1));
                    out.add("holding " + player.getMainHandItem());
                }
                case "mode" -> {
                    if (!List.of("survival", "creative", "spectator").contains(args[1])) {
                        throw new IllegalArgumentException("unknown mode " + args[1]);
                    }
                    player.gameMode = args[1];
                    out.add("mode " + args[1]);
                }
                case "place" -> {
                    BlockPos pos = pos(args);
                    Direction face = Direction.valueOf(args[4].toUpperCase(Locale.ROOT));
                    if (player.getMainHandItem().isEmpty() || !(player.getMainHandItem().getItem() instanceof BlockItem item)) {
                        throw new IllegalArgumentException("not holding a block");
                    }
                    BlockHitResult against = new BlockHitResult(pos.relative(face.getOpposite()), face);
                    out.add("place " + item.place(new BlockPlaceContext(server, player, against)) + ", holding " + player.getMainHandItem());
                }
                case "use" -> {
                    BlockPos pos = pos(args);
                    // The client answers first, so the hand swings; then the server makes the change.
                    for (Level world : List.of(level, server)) {
                        InteractionResult result = world.getBlockState(pos).useItemOn(player.getMainHandItem(), world, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
                        out.add((world == level ? "client " : "server ") + result);
                    }
                    out.add("holding " + player.getMainHandItem());
                }
                case "break" -> breakBlock(pos(args), out);
                case "setblock" -> {
                    BlockPos pos = pos(args);
                    server.setBlockAndUpdate(pos, registered(BuiltInRegistries.BLOCK, "block", args[4]).defaultBlockState());
                    out.add("set " + server.getBlockState(pos));
                }
                case "show" -> {
                    BlockPos pos = pos(args);
                    BlockState state = level.getBlockState(pos);
                    List<BlockTintSource> tints = BlockColorRegistry.get(state.getBlock());
                    out.add(state.toString());
                    out.add("shape " + state.getShape(level, pos));
                    out.add("fluid " + state.getFluidState());
                    out.add("tint " + (tints == null ? "none" : String.format("%08x", tints.get(0).colorInWorld(state, level, pos))));
                }
                case "tab" -> {
                    CreativeModeTab tab = switch (args[1]) {
                        case "natural_blocks" -> CreativeModeTabs.NATURAL_BLOCKS;
                        case "building_blocks" -> CreativeModeTabs.BUILDING_BLOCKS;
                        default -> throw new IllegalArgumentException("unknown tab " + args[1]);
                    };
                    CreativeModeTabEvents.Output items = new CreativeModeTabEvents.Output(tab.vanillaItems());
                    CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(items);
                    out.add(items.toString());
                }
                case "rotate" -> {
                    BlockPos pos = pos(args);
                    server.setBlock(pos, server.getBlockState(pos).rotate(Rotation.valueOf(args[4].toUpperCase(Locale.ROOT))));
                    out.add("rotated " + server.getBlockState(pos));
                }
                case "tick" -> {
                    BlockPos pos = pos(args);
                    int ticks = Integer.parseInt(args[4]);
                    for (int i = 0; i < ticks; i++) {
                        BlockState state = level.getBlockState(pos);
                        // Here animateTick runs on the one given position every tick. In the game,
                        // the client level calls it each tick on positions picked at random around
                        // the player.
                        state.getBlock().animateTick(state, level, pos, random);
                    }
                    out.add(level.particles.size() + " falling leaves in " + ticks + " ticks");
                    level.particles.clear();
                }
                default -> throw new IllegalArgumentException("unknown command " + args[0]);
            }
        } catch (RuntimeException e) {
            out.add("error: " + e.getMessage());
        }
        for (Level world : List.of(server, level)) {
            for (String event : world.events) {
                out.add((world == server ? "server " : "client ") + event);
            }
            world.events.clear();
        }
        return out.toString();
    }

    /** Hits the block, mines it for as many ticks as its destroy progress takes, then breaks it in both worlds. */
    private void breakBlock(BlockPos pos, StringJoiner out) {
        BlockState state = server.getBlockState(pos);
        InteractionResult hit = AttackBlockCallback.EVENT.invoker().interact(player, server, InteractionHand.MAIN_HAND, pos, Direction.UP);
        out.add("hit " + hit);
        if (hit != InteractionResult.PASS) return;
        if (player.isSpectator()) {
            out.add("a spectator breaks nothing");
            return;
        }
        float progress = state.getDestroyProgress(player, server, pos);
        int ticks = 0;
        if (!player.isCreative()) {
            if (progress <= 0) {
                out.add(state.getBlock() + " cannot be broken");
                return;
            }
            for (float done = 0; done < 1; done += progress) {
                ticks++;
            }
        }
        out.add("mined " + state.getBlock() + " in " + ticks + " ticks, " + progress + " a tick");
        server.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        // The block entity is passed as null, while Fabric API passes the broken block's own block
        // entity there, or null when it had none.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(server, player, pos, state, null);
        ClientPlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state);
        out.add("now " + server.getBlockState(pos));
    }

    private static BlockPos pos(String[] args) {
        return new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    }

    /** The value registered under the typed id; an unknown id is reported as an unknown item or block. */
    private static <T> T registered(Registry<T> registry, String kind, String id) {
        T value = registry.getValue(Identifier.parse(id));
        if (value == null) throw new IllegalArgumentException("unknown " + kind + " " + id);
        return value;
    }
}
