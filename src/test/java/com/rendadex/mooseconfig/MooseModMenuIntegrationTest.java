/*
 * Opens the two config screens that MooseModMenuIntegration hands out on a stub client. The tests
 * then check the drawn text, the button actions, the chat replies and the fullbright.json saved
 * under a temporary game folder. Each screen is opened through client.method_1507, which runs its
 * setup. Widgets are then found by the start of their message and pressed, and the stub's recorded
 * output is read back.
 */
package com.rendadex.mooseconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MooseModMenuIntegrationTest {
    @TempDir
    Path gameDir;

    /**
     * class_437 is abstract, so an empty anonymous subclass serves as the screen that Done and
     * closing must return to.
     */
    private final class_437 parent = new class_437(class_2561.method_43470("Mods")) {
    };
    private final class_310 client = new class_310();

    @BeforeEach
    void giveTheClientAPlayer() {
        // Points gameDir at this test's temporary folder, under which config/moose is resolved.
        System.setProperty("gameDir", this.gameDir.toString());
        this.client.field_1724 = new class_746();
    }

    @Test
    void mooseConfigListsTheModsAndAnswersTheirButtons() throws IOException {
        addMod("fullbright", "Full Bright");
        addMod("zoom", "Zoom");
        class_437 screen = openMooseConfig();

        // drawnTexts sorts its result, so this order is alphabetical, not the order on screen.
        assertEquals(List.of("Done", "Full Bright", "Moose's Config", "Zoom"), drawnTexts(screen));

        screen.findWidget(class_4185.class, "Full Bright").press();
        screen.findWidget(class_4185.class, "Zoom").press();

        assertEquals(List.of("Use B to toggle Full Bright on or off.", "Zoom config coming soon!"), this.client.field_1724.chat);

        // Done must reopen the parent, not just close, which would leave currentScreen null.
        screen.findWidget(class_4185.class, "Done").press();

        assertSame(this.parent, this.client.currentScreen);
    }

    @Test
    void mooseConfigWithoutModsOrPlayer() throws IOException {
        // With no mods folder yet, a placeholder line stands in for the mod buttons.
        assertEquals(List.of("Done", "Moose's Config", "No Moose mods found"), drawnTexts(openMooseConfig()));

        addMod("zoom", "Zoom");
        this.client.field_1724 = null;
        // With no player, pressing a mod button must not throw; nothing else is asserted.
        openMooseConfig().findWidget(class_4185.class, "Zoom").press();
    }

    @Test
    void fullBrightSavesEachChangeAtOnce() throws IOException {
        class_437 screen = openFullBright();

        // Opening the screen alone has written the defaults to the file.
        assertEquals("{\"enabled\":true,\"brightness\":1.0}", readFullBright().toString());

        class_4185 toggle = screen.findWidget(class_4185.class, "Enabled");
        toggle.press();

        assertEquals("{\"enabled\":false,\"brightness\":1.0}", readFullBright().toString());
        assertEquals("Enabled: OFF", toggle.getMessage());

        class_357 slider = screen.findWidget(class_357.class, "Brightness");
        // 0.25 on the slider's 0..1 scale is stored as 0.25 and shown as 25%.
        slider.moveTo(0.25D);

        assertEquals("{\"enabled\":false,\"brightness\":0.25}", readFullBright().toString());
        assertEquals("Brightness: 25%", slider.getMessage());
    }

    @Test
    void fullBrightClampsAStoredBrightnessAndDefaultsOnMalformedJson() throws IOException {
        Files.createDirectories(this.gameDir.resolve("config/moose"));
        Files.writeString(this.gameDir.resolve("config/moose/fullbright.json"), "{\"enabled\": true, \"brightness\": 5}");

        // A stored 5 is clamped to 1.0 and shown as 100%; the empty prefix matches the first
        // slider.
        assertEquals("Brightness: 100%", openFullBright().findWidget(class_357.class, "").getMessage());

        // Malformed JSON falls back to the defaults, so the toggle reads ON.
        Files.writeString(this.gameDir.resolve("config/moose/fullbright.json"), "{\"enabled\": fal");

        assertEquals("Enabled: ON", openFullBright().findWidget(class_4185.class, "Enabled").getMessage());
    }

    @Test
    void fullBrightSavesAndGoesBackOnClose() throws IOException {
        openFullBright();
        // The file is deleted so that only closing can have written it back.
        Files.delete(this.gameDir.resolve("config/moose/fullbright.json"));
        this.client.currentScreen.method_25419();

        assertSame(this.parent, this.client.currentScreen);
        assertEquals("{\"enabled\":true,\"brightness\":1.0}", readFullBright().toString());
    }

    private void addMod(String id, String name) throws IOException {
        Path mods = Files.createDirectories(this.gameDir.resolve("config/moose/mods"));

        Files.writeString(mods.resolve(id + ".json"), "{\"id\": \"" + id + "\", \"name\": \"" + name + "\"}");
    }

    private class_437 openMooseConfig() {
        // Goes through the factory Mod Menu would call rather than the screen's constructor.
        this.client.method_1507(new MooseModMenuIntegration().getModConfigScreenFactory().create(this.parent));
        return this.client.currentScreen;
    }

    private class_437 openFullBright() {
        this.client.method_1507(new MooseModMenuIntegration().getProvidedConfigScreenFactories().get("fullbright").create(this.parent));
        return this.client.currentScreen;
    }

    private List<String> drawnTexts(class_437 screen) {
        class_332 context = new class_332();

        screen.method_25394(context, 0, 0, 0.0F);
        // Each recorded entry looks like "Zoom" at x, y; only the text between the first quote and
        // the last is kept, sorted, so positions and drawing order don't matter.
        return context.drawn.stream().map(line -> line.substring(1, line.lastIndexOf('"'))).sorted().toList();
    }

    private JsonObject readFullBright() throws IOException {
        return JsonParser.parseString(Files.readString(this.gameDir.resolve("config/moose/fullbright.json"))).getAsJsonObject();
    }
}
