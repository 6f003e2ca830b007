// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.world.entity.player.Player;

/**
 * A plain class here, where NeoForge's event extends PlayerEvent.
 */
public class AdvancementEvent {
	public record AdvancementEarnEvent(Player getEntity, AdvancementHolder getAdvancement) {
	}
}
