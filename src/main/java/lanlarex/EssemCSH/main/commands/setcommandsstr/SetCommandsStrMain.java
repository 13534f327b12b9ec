/*
 * Binds itself as executor of the database command. Its handler answers non-player senders with an
 * empty message and returns false for every sender, which leads Bukkit to print the command's
 * usage.
 */
package lanlarex.EssemCSH.main.commands.setcommandsstr;

import lanlarex.EssemCSH.main.Main;
import lanlarex.EssemCSH.main.databases.DatabasesMain;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class SetCommandsStrMain implements CommandExecutor
{
	private Main plugin;
	private DatabasesMain databasesMain;
	private ConsoleCommandSender console = Bukkit.getConsoleSender();
	/**
	 * These point at databases/commands/commands.yml under the plugin's data folder, in the form
	 * DatabasesMain expects: a path with a leading separator that is appended to the folder path.
	 */
	private String path = File.separator + "databases" + File.separator + "commands" + File.separator, name = "commands.yml";
	
	public SetCommandsStrMain(Main plugin, DatabasesMain databasesMain)
	{
		this.plugin = plugin;
		this.databasesMain = databasesMain;
		plugin.getCommand("database").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(!(sender instanceof Player))
		{
			sender.sendMessage("");
			return false;
		}
		
		return false;
	}
	
	
	

}
