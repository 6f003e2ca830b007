/*
 * Drives SurvivalHeartCap's tick and advancement handlers through the stub player and server, then
 * checks the player's maximum and current health. Each test ticks in survival first, so the
 * handler has set the cap before any advancement arrives. The game mode changes only through tick.
 */
package net.mcreator.one_heart;

import static org.junit.Assert.assertEquals;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.Test;

public class SurvivalHeartCapTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerPlayer player = new ServerPlayer(server);

	private void tick(GameType type) {
		player.gameMode.type = type;
		SurvivalHeartCap.onPlayerUpdate(new PlayerTickEvent.Post(player));
	}

	/**
	 * Registers the advancement on the server and marks it earned before firing the event, so the
	 * handler sees it as both known and done.
	 */
	private void earn(String path) {
		AdvancementHolder advancement = new AdvancementHolder(ResourceLocation.fromNamespaceAndPath("minecraft", path));
		server.advancements.add(advancement);
		player.earned.add(advancement);
		SurvivalHeartCap.onAdvancementEarned(new AdvancementEvent.AdvancementEarnEvent(player, advancement));
	}

	@Test
	public void advancementsAddAndHealAHeart() {
		// Registered but never earned, so the expected 6 shows that it adds nothing.
		server.advancements.add(new AdvancementHolder(ResourceLocation.fromNamespaceAndPath("minecraft", "story/smelt_iron")));
		tick(GameType.SURVIVAL);
		player.setHealth(1);
		earn("story/root");
		// A recipe advancement; the expected totals show that it raises nothing.
		earn("recipes/misc/charcoal");
		earn("story/mine_stone");
		assertEquals(6, player.getMaxHealth(), 0);
		// Health was set to 1, so the expected 5 means the two counted advancements healed what
		// they added to the cap.
		assertEquals(5, player.getHealth(), 0);
	}

	@Test
	public void otherGameModesKeepTenHearts() {
		tick(GameType.SURVIVAL);
		earn("story/root");
		assertEquals(4, player.getMaxHealth(), 0);
		tick(GameType.CREATIVE);
		// Any mode other than survival is expected to lift the cap to the full 20.
		assertEquals(20, player.getMaxHealth(), 0);
		earn("story/mine_stone");
		assertEquals(20, player.getMaxHealth(), 0);
		tick(GameType.SURVIVAL);
		// Back in survival, the cap counts both advancements, including the one earned in
		// creative.
		assertEquals(6, player.getMaxHealth(), 0);
	}
}
