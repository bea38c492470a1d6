// Stand-in for Minecraft's slider: the host moves it to a value within 0..1.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    /**
     * Minecraft's slider has no public method like this; it moves on mouse and key input.
     */
    public void moveTo(double value) {
        double old = this.field_22753;
        this.field_22753 = Math.max(0.0D, Math.min(1.0D, value));

        if (this.field_22753 != old) {
            this.method_25344();
        }

        this.method_25346();
    }
}
