package org.bukkit.scoreboard;

/**
 * Stand-in for the server's Bukkit API: where an objective shows.
 */
public enum DisplaySlot
{
	SIDEBAR
}
