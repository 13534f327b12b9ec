package org.bukkit;

import java.io.File;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Stand-in for the server's Bukkit API: the door to the one server of this run, which the Console
 * starts.
 */
public final class Bukkit
{
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private static final World world = new World("world");
	static PluginManager pluginManager = new PluginManager();

	public static ConsoleCommandSender getConsoleSender()
	{
		return console;
	}

	public static PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public static ScoreboardManager getScoreboardManager()
	{
		return scoreboardManager;
	}

	public static World getWorld(String name)
	{
		return world.getName().equals(name) ? world : null;
	}
}
