/*
 * Builds a settings screen for a full-bright option backed by config/moose/fullbright.json. Each
 * run of method_25426 reads the settings from disk into a shared field. The slider and the toggle
 * change that field and write it back at once. Done and method_25419 save once more and switch to
 * the parent screen. A missing file is created with defaults, and malformed JSON falls back to
 * defaults without overwriting the file. Other I/O failures become RuntimeExceptions.
 */
package com.rendadex.mooseconfig.screen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class FullBrightConfigScreen extends class_437 {
    private final class_437 parent;
    /**
     * Assigned in method_25426; the widget callbacks and the no-argument saveSettings read this
     * field, not a captured copy.
     */
    private FullBrightSettings settings;

    public FullBrightConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Full Bright"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Reloading on every run picks up edits made to the file while the screen was not shown.
        settings = loadSettings();

        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 4;

        // The starting value is already clamped to 0..1, so the label starts between 0% and 100%.
        this.method_37063(new BrightnessSlider(
                centerX - 100,
                startY + 30,
                200,
                20,
                settings.brightness
        ));

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470(settings.enabled ? "Enabled: ON" : "Enabled: OFF"),
                        button -> {
                            // The label text is fixed when the widget is built, so it is rebuilt
                            // after the flip and then persisted.
                            settings.enabled = !settings.enabled;

                            button.method_25355(class_2561.method_43470(settings.enabled ? "Enabled: ON" : "Enabled: OFF"));
                            saveSettings();
                        }
                )
                .method_46434(centerX - 100, startY + 60, 200, 20)
                .method_46431());

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("Done"),
                        button -> {
                            // The save happens even when field_22787 is null; in that case the
                            // screen just stays open.
                            saveSettings();

                            if (this.field_22787 != null) {
                                this.field_22787.method_1507(parent);
                            }
                        }
                )
                .method_46434(centerX - 100, startY + 100, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Draws the title centred horizontally at y 40, in white (0xFFFFFF).
        context.method_27534(field_22793, field_22785, field_22789 / 2, 40, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        saveSettings();

        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    private FullBrightSettings loadSettings() {
        Path path = getConfigPath();

        try {
            Files.createDirectories(path.getParent());

            // On first use the defaults (enabled true, brightness 1.0) are written so the file
            // exists for later saves.
            if (!Files.exists(path)) {
                FullBrightSettings defaultSettings = new FullBrightSettings();
                saveSettings(defaultSettings);
                return defaultSettings;
            }

            try (Reader reader = Files.newBufferedReader(path)) {
                FullBrightSettings loaded = GSON.fromJson(reader, FullBrightSettings.class);

                // An empty file gives null; fields absent from the JSON keep their initializer
                // values, because Gson builds the object with its no-argument constructor.
                if (loaded == null) {
                    loaded = new FullBrightSettings();
                }

                // Hand-edited values are pulled into range, e.g. brightness 1.7 becomes 1.0 and
                // -0.2 becomes 0.0.
                loaded.clamp();
                return loaded;
            } catch (JsonSyntaxException exception) {
                return new FullBrightSettings();
            }
        } catch (IOException exception) {
            throw new RuntimeException("Could not load Full Bright config", exception);
        }
    }

    private void saveSettings() {
        saveSettings(settings);
    }

    private void saveSettings(FullBrightSettings settingsToSave) {
        Path path = getConfigPath();

        try {
            Files.createDirectories(path.getParent());

            // newBufferedWriter truncates by default, so every save rewrites the whole file.
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(settingsToSave, writer);
            }
        } catch (IOException exception) {
            throw new RuntimeException("Could not save Full Bright config", exception);
        }
    }

    private Path getConfigPath() {
        return FabricLoader.getInstance()
                .getConfigDir()
                .resolve("moose")
                .resolve("fullbright.json");
    }

    private class BrightnessSlider extends class_357 {
        public BrightnessSlider(int x, int y, int width, int height, double value) {
            super(x, y, width, height, class_2561.method_43473(), value);

            // Replaces the empty text passed to super with the percent label right away.
            this.method_25346();
        }

        @Override
        protected void method_25346() {
            // field_22753 is read as the slider position, e.g. 0.456 times 100 is 45.6, rounded to
            // 46, shown as "Brightness: 46%".
            int percent = (int) Math.round(this.field_22753 * 100.0D);
            this.method_25355(class_2561.method_43470("Brightness: " + percent + "%"));
        }

        @Override
        protected void method_25344() {
            // Each value change is clamped and written to disk immediately.
            settings.brightness = this.field_22753;
            settings.clamp();

            saveSettings();
        }
    }

    private static class FullBrightSettings {
        public boolean enabled = true;
        public double brightness = 1.0D;

        public void clamp() {
            if (brightness < 0.0D) {
                brightness = 0.0D;
            }

            if (brightness > 1.0D) {
                brightness = 1.0D;
            }
        }
    }

    /**
     * Pretty printing writes indented, multi-line JSON.
     */
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();
}
