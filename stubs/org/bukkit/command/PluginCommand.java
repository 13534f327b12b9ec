package org.bukkit.command;

/**
 * Stand-in for the server's Bukkit API: a command that plugin.yml declares, with its usage.
 */
public class PluginCommand extends Command
{
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage)
	{
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	/**
	 * The console's part: runs the executor, and shows the usage when it returns false.
	 */
	public void execute(CommandSender sender, String label, String[] args)
	{
		// With no executor set this throws; Bukkit falls back to the owning plugin.
		if(!executor.onCommand(sender, this, label, args) && usage != null)
		{
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
