/*
 * Handles the /set command, whose only subcommand, spawn, stores the player's current world and
 * the block coordinates last picked through BlockBreak into the locations YAML file. PlayerJoin
 * later reads that file to teleport joining players.
 */
package lanlarex.EssemCSH.main.commands;

import lanlarex.EssemCSH.main.Main;
import lanlarex.EssemCSH.main.databases.DatabasesMain;
import lanlarex.EssemCSH.main.listeners.BlockBreak;
import lanlarex.EssemCSH.main.ui.ScoreboardMain;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetCommand implements CommandExecutor
{
	private Main plugin;
	private ScoreboardMain scoreboardMain;
	private DatabasesMain dbMain;
	private BlockBreak bBreak;
	private String path, name;
	
	public SetCommand(Main plugin, ScoreboardMain scoreboardMain, DatabasesMain dbMain, BlockBreak bBreak)
	{
		this.plugin = plugin;
		this.scoreboardMain = scoreboardMain;
		this.dbMain = dbMain;
		this.bBreak = bBreak;
		plugin.getCommand("set").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		/*
		 * 
		 * /set spawn
		 * 
		 */
		
		if(!(sender instanceof Player))
		{
			sender.sendMessage("");
			return false;
		}
		
		Player p = (Player) sender;
		
		if(label.equalsIgnoreCase("set"))
		{
			// With no arguments it returns false, which makes Bukkit show the command's usage, and
			// an unknown subcommand falls through to the same false.
			if(args.length == 0)
			{
				return false;
			}
			
			switch(args[0])
			{
			case "spawn":
				
				path = File.separator + "databases" + File.separator + "locations" + File.separator;
				name = "mainLocations.yml";
				
				// createFile must run first, since writeToFile does nothing when the file is
				// missing.
				dbMain.createFile(path, name);
				
				dbMain.writeToFile(path, name, "spawn.world", p.getWorld().getName());
				// The 0.5 offsets centre the point on the block and the +1 puts it on top: a block
				// at 10, 64, -3 is saved as 10.5, 65.0 and -2.5, all as strings that PlayerJoin
				// parses back.
				dbMain.writeToFile(path, name, "spawn.x", String.valueOf(BlockBreak.x + 0.5));
				dbMain.writeToFile(path, name, "spawn.y", String.valueOf(BlockBreak.y + 1));
				dbMain.writeToFile(path, name, "spawn.z", String.valueOf(BlockBreak.z + 0.5));
				
				return true;
			}
		}
		
		return false;
	}
	

}
