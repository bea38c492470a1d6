// Stand-in for Fabric Loader: the config folder is config/ under the game folder, or under the gameDir property.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        // Fabric Loader uses the launch game folder, not this property.
        return Path.of(System.getProperty("gameDir", "")).toAbsolutePath().resolve("config");
    }
}
