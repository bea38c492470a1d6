// Stand-in for Minecraft's client player: it keeps its chat lines for the host to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final List<String> chat = new ArrayList<>();

    /**
     * Overlay is ignored; Minecraft shows overlay text above the hotbar, not in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        this.chat.add(message.getString());
    }
}
