// Stand-in for Minecraft's button: the host presses it.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
    private final Consumer<class_4185> onPress;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        // A button built without method_46434 stays at size zero here; Minecraft's builder
        // defaults to 150 by 20.
        super(0, 0, 0, 0, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new Builder(new class_4185(message, onPress));
    }

    public void press() {
        this.onPress.accept(this);
    }

    public static class Builder {
        private final class_4185 button;

        private Builder(class_4185 button) {
            this.button = button;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.button.x = x;
            this.button.y = y;
            this.button.width = width;
            this.button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return this.button;
        }
    }
}
