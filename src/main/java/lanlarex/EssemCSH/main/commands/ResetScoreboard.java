/*
 * Lets a player have its sidebar rebuilt through the ScoreboardMain it is handed, and registers
 * itself as the /resetscoreboard executor as soon as it is built.
 */
package lanlarex.EssemCSH.main.commands;

import lanlarex.EssemCSH.main.Main;
import lanlarex.EssemCSH.main.ui.ScoreboardMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /resetscoreboard. A player gets its sidebar built again; other senders get an empty
 * message.
 */
public class ResetScoreboard implements CommandExecutor
{
	private Main plugin;
	private ScoreboardMain scoreboardMain;
	
	public ResetScoreboard(Main plugin, ScoreboardMain scoreboardMain)
	{
		this.plugin = plugin;
		this.scoreboardMain = scoreboardMain;
		plugin.getCommand("resetscoreboard").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!(sender instanceof Player))
		{
			sender.sendMessage("");
			// Returning false makes Bukkit send the command's usage from plugin.yml right after
			// the empty message.
			return false;
		}
		
		scoreboardMain.setScoreboard((Player) sender);
		return true;
	}
}
