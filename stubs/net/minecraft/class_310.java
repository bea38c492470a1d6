// Stand-in for Minecraft's client: a player and the open screen, in a window of a fixed size.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public class_437 currentScreen;

    /**
     * Null just clears the screen; Minecraft opens the title screen when no world is loaded.
     */
    public void method_1507(class_437 screen) {
        this.currentScreen = screen;

        if (screen != null) {
            screen.open(this, 427, 240);
        }
    }
}
