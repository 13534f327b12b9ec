package org.bukkit.command;

/**
 * Stand-in for the server's Bukkit API: whoever types a command, a player or the console.
 */
public interface CommandSender
{
	void sendMessage(String message);
}
