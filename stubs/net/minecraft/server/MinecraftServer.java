// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.advancements.AdvancementHolder;

public class MinecraftServer {
	public final List<AdvancementHolder> advancements = new ArrayList<>();

	/**
	 * Returns the server itself, where Minecraft returns a separate advancement manager.
	 */
	public MinecraftServer getAdvancements() {
		return this;
	}

	public List<AdvancementHolder> getAllAdvancements() {
		return advancements;
	}

	public void execute(Runnable task) {
		task.run();
	}
}
