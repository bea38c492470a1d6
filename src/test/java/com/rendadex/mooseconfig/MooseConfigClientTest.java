/*
 * Tests client start-up and the mod scanner, each against a fresh temporary game folder named by
 * the gameDir system property, so config/moose is made and read under it.
 */
package com.rendadex.mooseconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MooseConfigClientTest {
    @TempDir
    Path gameDir;

    @Test
    void startingTheClientMakesTheMooseFolder() {
        // A system property outlives the test that set it, so each test points it at its own
        // folder again.
        System.setProperty("gameDir", this.gameDir.toString());

        new MooseConfigClient().onInitializeClient();

        assertTrue(Files.isDirectory(this.gameDir.resolve("config/moose")));
    }

    @Test
    void theScannerFindsJsonFilesWithAnIdAndAName() throws IOException {
        System.setProperty("gameDir", this.gameDir.toString());
        Path mods = Files.createDirectories(this.gameDir.resolve("config/moose/mods"));

        // Only fullbright.json should count: zoom.txt has the wrong extension, nameless.json has
        // no name, and the empty and broken files don't parse, yet the scanner must skip them
        // rather than throw.
        Files.writeString(mods.resolve("fullbright.json"), "{\"id\": \"fullbright\", \"name\": \"Full Bright\"}");
        Files.writeString(mods.resolve("zoom.txt"), "{\"id\": \"zoom\", \"name\": \"Zoom\"}");
        Files.writeString(mods.resolve("nameless.json"), "{\"id\": \"nameless\"}");
        Files.writeString(mods.resolve("empty.json"), "");
        Files.writeString(mods.resolve("broken.json"), "{\"id\": ");

        List<MooseModInfo> found = MooseModScanner.findMods();

        assertEquals(1, found.size());
        assertEquals("Full Bright", found.get(0).name);
    }
}
