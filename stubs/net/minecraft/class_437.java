// Stand-in for Minecraft's screen: it holds its widgets, which draw their messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    void open(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = new class_327();
        this.field_22789 = width;
        this.field_22790 = height;
        this.widgets.clear();

        this.method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        this.widgets.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : this.widgets) {
            widget.render(context, this.field_22793);
        }
    }

    public void method_25419() {
        this.field_22787.method_1507(null);
    }

    /**
     * Not part of Minecraft's screen: returns the first widget of the type whose message starts
     * with the given text, so an empty start matches any.
     */
    public <T extends class_339> T findWidget(Class<T> type, String start) {
        return this.widgets.stream()
                .filter(widget -> type.isInstance(widget) && widget.getMessage().startsWith(start))
                .map(type::cast)
                .findFirst()
                .orElse(null);
    }
}
