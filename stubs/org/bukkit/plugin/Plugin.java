package org.bukkit.plugin;

/**
 * Stand-in for the server's Bukkit API: a plugin, to which listeners and tasks belong.
 */
public interface Plugin
{
}
