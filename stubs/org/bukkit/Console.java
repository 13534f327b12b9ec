package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Stand-in for the Minecraft server: the host's part and no more. It loads and enables the plugin
 * that plugin.yml names, with the server's folder where it starts, then runs the lines that README.md
 * lists, one a line of standard input, until stop or the end of input.
 */
public class Console
{
	private final JavaPlugin plugin;
	private final Map<String, Player> players = new HashMap<>();

	public Console(File serverFolder) throws ReflectiveOperationException
	{
		Bukkit.pluginManager = new PluginManager();
		plugin = JavaPlugin.load(serverFolder);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		Console console = new Console(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			if(!console.run(line))
			{
				return;
			}
		}
		console.run("stop");
	}

	/**
	 * Runs one line; false once it was stop.
	 */
	public boolean run(String line) throws ReflectiveOperationException
	{
		String[] words = line.trim().split("\\s+");
		try
		{
			if(words[0].startsWith("/"))
			{
				command(Bukkit.getConsoleSender(), words, 0);
			}
			else if(words.length > 1 && words[1].startsWith("/"))
			{
				command(player(words[0]), words, 1);
			}
			else switch(words[0])
			{
			case "":
				break;
			case "join":
				players.putIfAbsent(words[1], new Player(words[1]));
				players.get(words[1]).setOnline(true);
				PlayerJoinEvent join = new PlayerJoinEvent(players.get(words[1]));
				Bukkit.getPluginManager().callEvent(join);
				// The join message is printed here, where a Bukkit server broadcasts it to online
				// players.
				System.out.println(join.getJoinMessage());
				break;
			case "quit":
				// Only marks the player offline and fires no quit event, unlike a Bukkit server,
				// which calls PlayerQuitEvent when a player leaves.
				player(words[1]).setOnline(false);
				break;
			case "hold":
				player(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2])));
				break;
			case "break":
				Block block = new Block(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				BlockBreakEvent breaking = new BlockBreakEvent(block, player(words[1]));
				Bukkit.getPluginManager().callEvent(breaking);
				System.out.println(breaking.isCancelled() ? "cancelled" : "broken");
				break;
			case "tick":
				// Tasks run only on these tick lines, while a Bukkit server ticks about twenty
				// times a second on its own.
				for(int i = Integer.parseInt(words[1]); i > 0; i--)
				{
					BukkitRunnable.tick(plugin);
				}
				break;
			case "board":
				Scoreboard board = player(words[1]).getScoreboard();
				System.out.println(board == null ? words[1] + " has no scoreboard" : String.join("\n", board.getSidebar()));
				break;
			case "stop":
				plugin.onDisable();
				return false;
			default:
				System.out.println("Unknown verb: " + words[0]);
			}
		}
		catch(IllegalArgumentException | IndexOutOfBoundsException e)
		{
			System.out.println("Bad line: " + line + " (" + e + ")");
		}
		return true;
	}

	private Player player(String name)
	{
		if(!players.containsKey(name) || !players.get(name).isOnline())
		{
			throw new IllegalArgumentException(name + " is not online");
		}
		return players.get(name);
	}

	private void command(CommandSender sender, String[] words, int at)
	{
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if(command == null)
		{
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
	}
}
