// Stand-in for the game (see README): the README's start. Loads the mod as Forge would and plays a short
// session with it, printing what happens.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
    private static final String MOD = "iron_ender_chests";

    public static void main(String[] args) throws Exception {
        ModLoader.load();
        System.out.println("== Registered under " + MOD);
        for (ResourceLocation id : ids(ForgeRegistries.BLOCKS)) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id);
            Item item = ForgeRegistries.ITEMS.getValue(id);
            System.out.printf("%s: block %s, block entity type %s (bound to its block: %s, creates %s), item %s%n", id, block.getClass().getSimpleName(),
                    ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type), type.isValid(block.m_49966_()), type.create(BlockPos.f_121853_, block.m_49966_()).getClass().getSimpleName(), ForgeRegistries.ITEMS.getKey(item));
        }
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : IForgeRegistry.of(Registries.f_279569_).getEntries().entrySet()) {
            System.out.printf("creative tab %s \"%s\" after %s, icon %s: %s%n", tab.getKey(), tab.getValue().displayName.getString(),
                    tab.getValue().tabsBefore.stream().map(key -> key.location().toString()).toList(), tab.getValue().getIconItem(), tab.getValue().buildContents());
        }

        System.out.println("== Items on the client: tooltip, and the texture the item is drawn with");
        for (ResourceLocation id : ids(ForgeRegistries.ITEMS)) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            // The game's MultiBufferSource is an interface; this one is a class that keeps a drawn
            // list, whose entries carry the texture printed below.
            MultiBufferSource buffers = new MultiBufferSource();
            item.renderProperties.getCustomRenderer().m_108829_(item.m_7968_(), ItemDisplayContext.GUI, new PoseStack(), buffers, 0, 0);
            System.out.printf("%s: %s, fire resistant %s, drawn with %s%n", id, item.m_7968_().getTooltipLines(null, TooltipFlag.NORMAL).stream().map(Example::text).toList(), item.isFireResistant(), buffers.drawn.get(0).texture());
        }

        System.out.println("== Each tier placed and opened on the server");
        Level server = new Level(false);
        Player steve = new Player(server);
        int x = 0;
        for (ResourceLocation id : ids(ForgeRegistries.BLOCKS)) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            BlockPos pos = new BlockPos(x += 2, 64, 0);
            server.setBlockAndUpdate(pos, block.m_49966_());
            var result = block.m_6227_(block.m_49966_(), server, pos, steve, InteractionHand.MAIN_HAND, null);
            ChestMenu menu = (ChestMenu) steve.containerMenu;
            MultiBufferSource buffers = new MultiBufferSource();
            Minecraft.m_91087_().m_167982_().m_112272_(server.m_7702_(pos), new PoseStack(), buffers, 0, 0);
            System.out.printf("%s: %s, %d rows over %d slots, title \"%s\", drawn with %s%n", id, result, menu.getRowCount(), menu.getContainer().getContainerSize(), steve.menuTitle.getString(), buffers.drawn.get(0).texture());
            steve.closeContainer();
        }
        System.out.println("open ender chest stat: " + steve.stats.get(Stats.f_12963_));

        System.out.println("== An item put in slot 27 of the iron chest's menu, then the chest closed");
        ResourceLocation ironId = new ResourceLocation(MOD, "iron_ender_chest");
        BaseEntityBlock iron = (BaseEntityBlock) ForgeRegistries.BLOCKS.getValue(ironId);
        BlockEntityType<?> ironType = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(ironId);
        BlockPos pos = new BlockPos(0, 64, 8);
        server.setBlockAndUpdate(pos, iron.m_49966_());
        server.setBlockAndUpdate(pos.m_7494_(), Blocks.STONE.m_49966_());
        System.out.println("with stone above: " + iron.m_6227_(iron.m_49966_(), server, pos, steve, InteractionHand.MAIN_HAND, null) + ", menu open: " + (steve.containerMenu != null));
        server.setBlockAndUpdate(pos.m_7494_(), Blocks.AIR.m_49966_());
        server.sounds.clear();
        server.blockEvents.clear();
        iron.m_6227_(iron.m_49966_(), server, pos, steve, InteractionHand.MAIN_HAND, null);
        ((ChestMenu) steve.containerMenu).getContainer().setItem(27, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD, "diamond_ender_chest")), 3));
        System.out.println("vanilla ender slot 0: " + steve.m_36327_().getItem(0) + ", extended ender slot 0: " + extended(steve).getItem(0));
        steve.closeContainer();
        server.sounds.forEach(sound -> System.out.printf("sound %s at %.1f %.1f %.1f%n", sound.sound().location(), sound.x(), sound.y(), sound.z()));
        server.blockEvents.forEach(event -> System.out.printf("block event %d (openers: %d) to %s%n", event.id(), event.param(), ForgeRegistries.BLOCKS.getKey(event.block())));

        System.out.println("== The lid on a client");
        Level client = new Level(true);
        client.setBlockAndUpdate(pos, iron.m_49966_());
        System.out.println("ticker on the client: " + (iron.m_142354_(client, iron.m_49966_(), ironType) != null)
                + ", on the server: " + (iron.m_142354_(server, iron.m_49966_(), ironType) != null));
        EnderChestBlockEntity lid = (EnderChestBlockEntity) client.m_7702_(pos);
        for (int openers : new int[] {1, 0}) {
            client.m_7696_(pos, iron, 1, openers);
            for (int tick = 0; tick < 5; tick++) {
                client.tick();
            }
            System.out.printf("block event 1 with %d openers, 5 ticks later the lid is %.0f%% open%n", openers, lid.getOpenNess(0) * 100);
        }

        System.out.println("== The extended ender inventory kept with the player");
        CompoundTag saved = new CompoundTag();
        steve.addAdditionalSaveData(saved);
        Player loaded = new Player(server);
        loaded.readAdditionalSaveData(saved);
        System.out.println("saved and loaded: extended ender slot 0: " + extended(loaded).getItem(0));
        Player respawned = new Player(server);
        // Posted here by hand on the game bus; in the game Forge posts this event itself when a
        // player is recreated on respawn.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, loaded, true));
        System.out.println("respawned: extended ender slot 0: " + extended(respawned).getItem(0));
    }

    private static List<ResourceLocation> ids(IForgeRegistry<?> registry) {
        return registry.getEntries().keySet().stream().filter(id -> id.namespace().equals(MOD)).toList();
    }

    private static String text(Component component) {
        ChatFormatting style = ((MutableComponent) component).style;
        return component.getString() + (style == null ? "" : " (" + style + ")");
    }

    /** The extended ender inventory that the mod's mixin adds to every player. */
    private static Container extended(Player player) throws ReflectiveOperationException {
        return (Container) Player.class.getMethod("getExtendedEnderChest").invoke(player);
    }
}
