package name.modid.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import name.modid.OriginBuildCraftSOwn;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's config file, origin-buildcrafts-own.json in the loader's config folder. Nothing in the
 * mod reads a setting yet, so it declares none.
 */
public class ModConfig {

    /**
     * Pretty printing turns a config with no fields into the two characters "{}", which StartTest
     * checks.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static ModConfig INSTANCE = new ModConfig();

    /**
     * Reads the file, or writes it with the defaults when it is absent.
     */
    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(OriginBuildCraftSOwn.MOD_ID + ".json");
        try {
            if (Files.exists(file)) {
                INSTANCE = GSON.fromJson(Files.readString(file), ModConfig.class);
            } else {
                // Creates the config folder if it is missing, since writeString fails without it.
                // It does nothing when the folder exists.
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(INSTANCE));
            }
        } catch (IOException e) {
            // After a failed read or write, INSTANCE stays as it was (the defaults on first load)
            // and the game goes on.
            OriginBuildCraftSOwn.LOGGER.error("Could not load the config file {}", file, e);
        }
    }
}
