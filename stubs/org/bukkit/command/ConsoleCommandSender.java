package org.bukkit.command;

/**
 * Stand-in for the server's Bukkit API: the server's console, which prints what it receives as it is.
 */
public class ConsoleCommandSender implements CommandSender
{
	@Override
	public void sendMessage(String message)
	{
		System.out.println(message);
	}
}
