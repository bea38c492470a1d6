// Example host: does Fabric Loader's, Mod Menu's and Minecraft's part, so that a player's steps can be tried on a config screen.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_746;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;

        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }

        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        ModMenuApi modMenu = (ModMenuApi) create(entrypoints, "modmenu");

        class_310 client = new class_310();
        client.field_1724 = new class_746();

        // Passes null as the parent where Mod Menu passes its own screen, so going back leaves no
        // screen open.
        client.method_1507(("mooseconfig".equals(args[0]) ? modMenu.getModConfigScreenFactory() : modMenu.getProvidedConfigScreenFactories().get(args[0])).create(null));

        for (String step : Arrays.copyOfRange(args, 1, args.length)) {
            class_437 screen = client.currentScreen;

            if (screen == null) {
                System.out.println("The screen is closed: " + step + " is not done");
            } else if (step.equals("esc")) {
                screen.method_25419();
            } else if (step.matches("[0-9.]+")) {
                screen.findWidget(class_357.class, "").moveTo(Double.parseDouble(step));
            } else if (screen.findWidget(class_4185.class, step) != null) {
                screen.findWidget(class_4185.class, step).press();
            } else {
                System.out.println("No button for: " + step);
            }
        }

        if (client.currentScreen == null) {
            System.out.println("The screen is closed");
        } else {
            class_332 context = new class_332();

            client.currentScreen.method_25394(context, 0, 0, 0.0F);
            context.drawn.forEach(System.out::println);
        }

        client.field_1724.chat.forEach(line -> System.out.println("[Chat] " + line));
    }

    private static Object create(JsonObject entrypoints, String name) throws Exception {
        // Only the first class under each entrypoint key is made, by its no-argument constructor;
        // Fabric Loader runs every listed entrypoint.
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }
}
