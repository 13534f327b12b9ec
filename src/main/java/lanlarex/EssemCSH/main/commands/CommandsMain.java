package lanlarex.EssemCSH.main.commands;

import lanlarex.EssemCSH.main.Main;

import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor for /commands. Sends each command that plugin.yml declares, with its usage.
 */
public class CommandsMain implements CommandExecutor
{
	private Main plugin;
	
	public CommandsMain(Main plugin)
	{
		this.plugin = plugin;
		// plugin.yml must declare commands: getCommand gives null for an undeclared name, and the
		// constructor calls it.
		plugin.getCommand("commands").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		for(Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet())
		{
			// The usage names the command as <command>, as Bukkit shows it.
			String usage = (String) command.getValue().get("usage");
			sender.sendMessage("§6" + usage.replace("<command>", command.getKey()));
		}
		// Always true, so Bukkit never adds the usage line after the list.
		return true;
	}
}
