/*
 * Runs when the client initializes and makes sure a moose folder exists under the Fabric config
 * directory. If the folder cannot be created, startup stops with an unchecked exception.
 */
package com.rendadex.mooseconfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class MooseConfigClient implements ClientModInitializer {
    public static final String MOD_ID = "mooseconfig";

    @Override
    public void onInitializeClient() {
        createMooseConfigFolder();
    }

    private void createMooseConfigFolder() {
        Path mooseFolder = FabricLoader.getInstance().getConfigDir().resolve("moose");

        try {
            // createDirectories returns normally when the folder already exists, so only a real
            // I/O failure reaches the catch.
            Files.createDirectories(mooseFolder);
        } catch (IOException exception) {
            throw new RuntimeException("Could not create Moose config folder", exception);
        }
    }
}
