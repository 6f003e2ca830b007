// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

public class Player {
	/**
	 * Always gives a new server-side level, not the entity's own.
	 */
	public Level level() {
		return new Level(false);
	}

	public record Level(boolean isClientSide) {
	}
}
