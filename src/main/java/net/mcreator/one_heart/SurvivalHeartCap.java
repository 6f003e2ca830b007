/*
 * Caps survival players' max health at one heart (base 2.0) plus one heart for each completed
 * non-recipe advancement, and restores the base of 20.0 in every other game mode. The per-tick
 * handler enforces the base value and rebuilds the bonus whenever it resets that base. The
 * advancement handler rebuilds the bonus on the server and heals by 2. Both paths share one
 * modifier id, so each rebuild replaces the bonus instead of stacking it.
 */
package net.mcreator.one_heart;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SurvivalHeartCap {

	/**
	 * Removing this id before adding it again is what keeps the bonus from accumulating across
	 * recounts.
	 */
	private static final ResourceLocation HEALTH_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("one_heart", "advancement_health");

	@SubscribeEvent
	public static void onAdvancementEarned(AdvancementEvent.AdvancementEarnEvent event) {
		Player player = event.getEntity();
		String advId = event.getAdvancement().id().toString();

		// Ignore recipe unlocks
		if (advId.contains("recipes/"))
			return;

		if (player.level().isClientSide())
			return;

		if (player instanceof ServerPlayer serverPlayer && serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL) {
			var server = serverPlayer.getServer();

			if (server != null) {
				server.execute(() -> {
					updatePlayerHearts(serverPlayer);

					// Heal the player by 2 health, capped at max health
					float targetHealth = Math.min(serverPlayer.getHealth() + 2.0f, serverPlayer.getMaxHealth());
					serverPlayer.setHealth(targetHealth);
				});
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerUpdate(PlayerTickEvent.Post event) {
		if (event.getEntity()instanceof ServerPlayer serverPlayer) {

			AttributeInstance maxHealthAttr = serverPlayer.getAttribute(Attributes.MAX_HEALTH);
			if (maxHealthAttr == null)
				return;

			// If player is in Survival enforce the 1 Heart (2.0) cap
			if (serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL) {
				// The base is rewritten only when it differs, so ordinary ticks skip the
				// advancement scan; switching into survival from 20.0 sets 2.0 and rebuilds the
				// bonus.
				if (maxHealthAttr.getBaseValue() != 2.0) {
					maxHealthAttr.setBaseValue(2.0);
					updatePlayerHearts(serverPlayer);
				}
			} else {
				// Strict Reset for Creative, Adventure, and Spectator
				if (maxHealthAttr.getBaseValue() != 20.0) {
					maxHealthAttr.setBaseValue(20.0);
					// Dropping the bonus here means the next return to survival recounts it from
					// scratch.
					maxHealthAttr.removeModifier(HEALTH_MODIFIER_ID);
				}
			}
		}
	}

	private static void updatePlayerHearts(ServerPlayer player) {
		AttributeInstance maxHealthAttr = player.getAttribute(Attributes.MAX_HEALTH);
		if (maxHealthAttr == null)
			return;

		MinecraftServer server = player.getServer();
		if (server == null)
			return;

		int earnedCount = 0;

		// Count the non-recipe advancements the player has completed
		for (AdvancementHolder advancement : server.getAdvancements().getAllAdvancements()) {
			// This uses the same "recipes/" substring filter as the earn handler, so both paths
			// agree on what counts.
			if (advancement.id().toString().contains("recipes/"))
				continue;

			if (player.getAdvancements().getOrStartProgress(advancement).isDone()) {
				earnedCount++;
			}
		}

		maxHealthAttr.removeModifier(HEALTH_MODIFIER_ID);

		// Add 1 Heart (2.0 calculation) to the 2.0 base cap per advancement
		double bonusHealth = earnedCount * 2.0;

		// With zero advancements no modifier is added, leaving max health at the base alone.
		if (bonusHealth > 0) {
			AttributeModifier healthModifier = new AttributeModifier(HEALTH_MODIFIER_ID, bonusHealth, AttributeModifier.Operation.ADD_VALUE);
			maxHealthAttr.addPermanentModifier(healthModifier);
		}
	}
}
