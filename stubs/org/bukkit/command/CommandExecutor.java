package org.bukkit.command;

/**
 * Stand-in for the server's Bukkit API: runs a command; false means the command was misused.
 */
public interface CommandExecutor
{
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
