// Stand-in for Minecraft's clickable widget: a box that draws its message.
package net.minecraft;

public abstract class class_339 {
    int x;
    int y;
    int width;
    int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message.getString();
    }

    /**
     * Draws only the centered message; Minecraft also draws the widget's background.
     */
    void render(class_332 context, class_327 renderer) {
        context.method_27534(renderer, this.message, this.x + this.width / 2, this.y + (this.height - 8) / 2, 0xFFFFFF);
    }
}
