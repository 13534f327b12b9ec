package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for the server's Bukkit API: the base of a plugin's main class, with what plugin.yml
 * says and a data folder at plugins/<name>/ under the server's folder.
 */
public abstract class JavaPlugin implements Plugin
{
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/**
	 * The console's part: reads plugin.yml from the classpath and creates the main class that it
	 * names.
	 */
	public static JavaPlugin load(File serverFolder) throws ReflectiveOperationException
	{
		PluginDescriptionFile description = new PluginDescriptionFile(JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.description = description;
		plugin.dataFolder = new File(new File(serverFolder, "plugins"), description.getName());
		return plugin;
	}

	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			// Only the file; Bukkit also sets the jar's config.yml as defaults.
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	/**
	 * Gives null for a name that plugin.yml does not declare.
	 */
	public PluginCommand getCommand(String name)
	{
		Map<String, Object> command = description.getCommands().get(name);
		if(command == null)
		{
			return null;
		}
		return commands.computeIfAbsent(name, key -> new PluginCommand((String) command.get("usage")));
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
