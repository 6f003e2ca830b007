// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the id here, while Minecraft's record also carries the advancement itself.
 */
public record AdvancementHolder(ResourceLocation id) {
}
