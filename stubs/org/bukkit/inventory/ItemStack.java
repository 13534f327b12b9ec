package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Stand-in for the server's Bukkit API: an item of one kind.
 */
public class ItemStack
{
	private final Material type;

	public ItemStack(Material type)
	{
		this.type = type;
	}

	public Material getType()
	{
		return type;
	}
}
