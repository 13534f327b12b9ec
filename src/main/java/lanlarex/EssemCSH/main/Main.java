/*
 * Starts the plugin: on enable it logs to the console, wires the command executors and event
 * listeners, then creates, fills and reads back the error-message file. Each helper gets its own
 * DatabasesMain or ScoreboardMain instance built from this plugin.
 */
package lanlarex.EssemCSH.main;

import lanlarex.EssemCSH.main.commands.CommandsMain;
import lanlarex.EssemCSH.main.commands.ResetScoreboard;
import lanlarex.EssemCSH.main.commands.SetCommand;
import lanlarex.EssemCSH.main.commands.setcommandsstr.SetCommandsStrMain;
import lanlarex.EssemCSH.main.databases.DatabasesMain;
import lanlarex.EssemCSH.main.databases.messages.ErrorMessages;
import lanlarex.EssemCSH.main.databases.player.PlayerDatabase;
import lanlarex.EssemCSH.main.listeners.BlockBreak;
import lanlarex.EssemCSH.main.listeners.PlayerJoin;
import lanlarex.EssemCSH.main.ui.ScoreboardMain;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	private ConsoleCommandSender console = Bukkit.getConsoleSender();
	
	public void onEnable()
	{
		console.sendMessage("[6z] §aEnabled!");
		this.getConfig().options().copyDefaults();
		new CommandsMain(this);
		// The SetCommand and SetCommandsStrMain constructors look up their command by name and set
		// themselves as its executor, so building them is all the wiring these commands need.
		new SetCommand(this, new ScoreboardMain(this), new DatabasesMain(this), new BlockBreak());
		new SetCommandsStrMain(this, new DatabasesMain(this));
		new ResetScoreboard(this, new ScoreboardMain(this));
		
		//Listeners
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerJoin(new ScoreboardMain(this), new PlayerDatabase(this, new DatabasesMain(this)), new DatabasesMain(this)), this);
		pm.registerEvents(new BlockBreak(), this);
		
		DatabasesMain dbMain = new DatabasesMain(this);
		ErrorMessages errMessages = new ErrorMessages(dbMain);
		// The file must exist before writing, because writeToFile skips missing files, and the
		// read comes last so it finds the value just written.
		errMessages.createErrorMessagesFile();
		errMessages.writeErrorMessagesFile();
		errMessages.readErrorMessagesFile();
	}
	public void onDisable()
	{
		console.sendMessage("[6z] §cDisabled!");
	}
}
