/*
 * Reads and writes single string keys in YAML files under the plugin's data folder through
 * Bukkit's YamlConfiguration. Callers pass a path that starts and ends with the separator, plus a
 * file name. createFile must come before writeToFile, because writing skips files that do not
 * exist. Every call loads and saves the whole file anew, so nothing is cached between calls.
 */
package lanlarex.EssemCSH.main.databases;

import lanlarex.EssemCSH.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DatabasesMain
{
	private ConsoleCommandSender console = Bukkit.getConsoleSender();
	private Main plugin;
	private String dataFolder = "";
	
	public DatabasesMain(Main plugin)
	{
		this.plugin = plugin;
		dataFolder = this.plugin.getDataFolder().getAbsolutePath();
	}
	
	public void createFile(String path, String name)
	{
		// The absolute data folder path has no trailing separator, so the leading separator of
		// path joins the two, giving the folder followed by /databases/players/ for example.
		File file = new File(dataFolder + path, name);
		try
		{
			if(!file.exists())
			{
				FileConfiguration config = YamlConfiguration.loadConfiguration(file);
				console.sendMessage("");
				config.save(file);
			}
			else
			{
				console.sendMessage("");
			}
		}
		catch (IOException e)
		{
			console.sendMessage("");
			e.printStackTrace();
		}
	}
	
	public void writeToFile(String path, String name, String key, String value)
	{
		try
		{
			File file = new File(dataFolder + path, name);
			if(file.exists())
			{
				FileConfiguration config = YamlConfiguration.loadConfiguration(file);
				config.set(key, value);
				config.save(file);
			}
		}
		catch (IOException e)
		{
			console.sendMessage("");
			e.printStackTrace();
		}
	}
	
	public String readFile(String path, String name, String key)
	{
		File file = new File(dataFolder + path, name);
		if(file.exists())
		{
			FileConfiguration config = YamlConfiguration.loadConfiguration(file);
			return config.getString(key);
		}
		else
		{
			// A missing file gives an empty string, while a missing key in an existing file gives
			// null from getString, so callers must check both.
			return "";
		}
	}
}
