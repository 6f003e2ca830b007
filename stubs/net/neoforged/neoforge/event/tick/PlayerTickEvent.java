// Stand-in for NeoForge.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;

/**
 * Not an event here, where NeoForge's extends PlayerEvent.
 */
public class PlayerTickEvent {
	public record Post(Player getEntity) {
	}
}
