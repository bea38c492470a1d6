// Stand-in for Minecraft's server: only the target of ExampleMixin.
package net.minecraft.server;

public class MinecraftServer {
}
