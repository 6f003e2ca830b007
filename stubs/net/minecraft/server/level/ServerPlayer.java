// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final GameMode gameMode = new GameMode();
	public final Set<AdvancementHolder> earned = new HashSet<>();
	private final MinecraftServer server;
	private final AttributeInstance maxHealth = new AttributeInstance();
	private float health = 20;

	public ServerPlayer(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * Ignores its argument and always gives the max health instance, where Minecraft looks the
	 * attribute up.
	 */
	public AttributeInstance getAttribute(Object attribute) {
		return maxHealth;
	}

	public float getHealth() {
		return health;
	}

	/**
	 * No floor at zero here, unlike Minecraft, which clamps health to between zero and max.
	 */
	public void setHealth(float health) {
		this.health = Math.min(health, getMaxHealth());
	}

	public float getMaxHealth() {
		return (float) maxHealth.getValue();
	}

	public ServerPlayer getAdvancements() {
		return this;
	}

	public Progress getOrStartProgress(AdvancementHolder advancement) {
		return new Progress(earned.contains(advancement));
	}

	public record Progress(boolean isDone) {
	}

	public static class GameMode {
		public GameType type = GameType.SURVIVAL;

		public GameType getGameModeForPlayer() {
			return type;
		}
	}
}
