// Stand-in for Minecraft 1.12.2, only to compile against; the game has the real interface.
package net.minecraft.client.resources;

public interface IResourceManager {
}
