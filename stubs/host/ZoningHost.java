// Stand-in for Fabric Loader and a Minecraft server: it starts EntityScaleCore, loads the mod
// from the main entrypoint in fabric.mod.json, and places, ticks and breaks zone blocks in the overworld.
package host;

import com.google.gson.JsonParser;
import com.omuraisu.entityscalecore.api.EntityScaleCoreAPI;
import com.omuraisu.entityscalecore.core.CoreManager;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ZoningHost {

    public static final class_5321<class_1937> OVERWORLD = new class_5321<>(new class_2960("minecraft", "overworld"));

    private ZoningHost() {}

    public static void loadMod() throws Exception {
        EntityScaleCoreAPI.start();
        try (Reader reader = new InputStreamReader(
                ZoningHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only the first main entrypoint, given as a plain class name, is created and run;
            // Fabric Loader runs every main entry and also accepts entries written as objects or
            // method references.
            String main = JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    // Arguments: range|safe X Y Z, repeated.
    public static void main(String[] args) throws Exception {
        loadMod();
        System.out.println("blocks: " + class_7923.field_41175.ids());
        System.out.println("items: " + class_7923.field_41178.ids());
        System.out.println("block entity types: " + class_7923.field_41181.ids());
        System.out.println("item group field_40197: " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .entries().stream().map(class_7923.field_41178::getId).toList());

        class_3218 world = new class_3218(OVERWORLD);
        List<class_2338> placed = new ArrayList<>();
        for (int i = 0; i + 3 < args.length; i += 4) {
            class_2248 block = class_7923.field_41175.get(new class_2960("zoningblock", args[i] + "_zone"));
            if (block == null) {
                throw new IllegalArgumentException("no zone block '" + args[i] + "': use range or safe");
            }
            class_2338 pos = new class_2338(
                    Integer.parseInt(args[i + 1]), Integer.parseInt(args[i + 2]), Integer.parseInt(args[i + 3]));
            world.placeBlock(pos, block.defaultState());
            placed.add(pos);
        }
        world.tick();

        CoreManager core = EntityScaleCoreAPI.get().getCoreManager();
        System.out.println("areas:");
        core.getAreas(OVERWORLD).forEach(area -> System.out.println("  " + area));
        placed.forEach(world::breakBlock);
        System.out.println("areas left: " + core.getAreas(OVERWORLD));
        System.out.println("experience dropped: " + world.droppedExperience);
    }
}
