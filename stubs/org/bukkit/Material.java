package org.bukkit;

/**
 * Stand-in for the server's Bukkit API: the kinds of item that the plugin and the console name.
 */
public enum Material
{
	/**
	 * Two kinds only, unlike Bukkit's Material; valueOf rejects any other name.
	 */
	AIR, WOODEN_HOE
}
