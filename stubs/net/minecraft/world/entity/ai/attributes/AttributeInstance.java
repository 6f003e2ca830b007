// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
	private double base = 20;
	private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();

	public double getBaseValue() {
		return base;
	}

	public void setBaseValue(double value) {
		base = value;
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		modifiers.put(modifier.id(), modifier);
	}

	public void removeModifier(ResourceLocation id) {
		modifiers.remove(id);
	}

	/**
	 * Adds all modifiers to the base with no clamp, where Minecraft clamps to the attribute's
	 * range.
	 */
	public double getValue() {
		double value = base;
		for (AttributeModifier modifier : modifiers.values())
			value += modifier.amount();
		return value;
	}
}
