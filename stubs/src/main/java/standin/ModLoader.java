// Stand-in for Forge's mod loading (see README): finds each mod by its META-INF/mods.toml on the class path
// and loads it as Forge does on a client.
package standin;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ModLoader {
    private static boolean loaded;

    /**
     * Once per run: constructs each mod's @Mod class on its own mod bus, registers its @Mod.EventBusSubscriber
     * classes on the bus they name, then posts the registry events and the client's setup events.
     */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            URI uri = modsToml.toURI();
            if (uri.getScheme().equals("jar")) {
                FileSystems.newFileSystem(uri, Map.of());
            }
            // Classes are read, not loaded: loading a mixin class is an error.
            Map<String, List<String>> classesByAnnotation = new HashMap<>();
            try (Stream<Path> files = Files.walk(Path.of(uri).getParent().getParent())) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(file));
                    reader.accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            classesByAnnotation.computeIfAbsent(descriptor, d -> new ArrayList<>()).add(reader.getClassName().replace('/', '.'));
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
                }
            }
            IEventBus modBus = new EventBus();
            new FMLJavaModLoadingContext(modBus);
            for (String mod : classesByAnnotation.getOrDefault("Lnet/minecraftforge/fml/common/Mod;", List.of())) {
                Class.forName(mod).getConstructor().newInstance();
            }
            for (String subscriber : classesByAnnotation.getOrDefault("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;", List.of())) {
                Class<?> type = Class.forName(subscriber);
                // The annotation's sides and modid are never read, so a subscriber for any side is
                // registered; Forge skips subscribers whose sides leave out the running one.
                boolean modBusSubscriber = type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
                (modBusSubscriber ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            // Only these four registries get a RegisterEvent, in this fixed order; Forge posts one
            // for every registry.
            for (ResourceKey<? extends Registry<?>> registry : List.of(ForgeRegistries.BLOCKS.key, ForgeRegistries.ITEMS.key, ForgeRegistries.BLOCK_ENTITY_TYPES.key, Registries.f_279569_)) {
                modBus.post(new RegisterEvent(registry));
            }
            // Only client setup and renderer registration follow; Forge also posts common setup
            // and further lifecycle events.
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
    }
}
