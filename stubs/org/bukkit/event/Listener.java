package org.bukkit.event;

/**
 * Stand-in for the server's Bukkit API: a class with @EventHandler methods.
 */
public interface Listener
{
}
