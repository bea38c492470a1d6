/*
 * Collects mod descriptors from the JSON files in config/moose/mods. It creates that folder first,
 * so a fresh install yields an empty list rather than an error. readModInfo parses each file on
 * its own and adds it to the shared result list. Files that cannot be read or parsed, or that lack
 * an id or name, are dropped without stopping the scan. Only a failure to create or list the
 * folder is rethrown.
 */
package com.rendadex.mooseconfig;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;

public class MooseModScanner {
    private static final Gson GSON = new Gson();

    public static List<MooseModInfo> findMods() {
        List<MooseModInfo> mods = new ArrayList<>();

        Path modsFolder = FabricLoader.getInstance()
                .getConfigDir()
                .resolve("moose")
                .resolve("mods");

        try {
            Files.createDirectories(modsFolder);

            // Files.list is not recursive and keeps the directory open until closed, hence the
            // try-with-resources; the order of entries is unspecified.
            try (Stream<Path> paths = Files.list(modsFolder)) {
                paths
                        .filter(path -> path.toString().endsWith(".json"))
                        .forEach(path -> readModInfo(path, mods));
            }
        } catch (IOException exception) {
            throw new RuntimeException("Could not scan Moose mods", exception);
        }

        return mods;
    }

    private static void readModInfo(Path path, List<MooseModInfo> mods) {
        try (Reader reader = Files.newBufferedReader(path)) {
            MooseModInfo info = GSON.fromJson(reader, MooseModInfo.class);

            // Gson returns null for an empty file, so info itself is checked; description and
            // configFile may still be null in accepted entries.
            if (info != null && info.id != null && info.name != null) {
                mods.add(info);
            }
        } catch (IOException | JsonParseException ignored) {
            // Unreadable files are skipped
        }
    }
}
