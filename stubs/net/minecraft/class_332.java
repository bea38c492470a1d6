// Stand-in for Minecraft's draw context: it keeps what was drawn where, in place of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        this.drawn.add("\"" + text.getString() + "\" at " + centerX + ", " + y);
    }
}
