// Stand-in for Minecraft's text renderer: the draw context does the drawing.
package net.minecraft;

public class class_327 {
}
