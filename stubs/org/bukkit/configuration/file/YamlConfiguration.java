package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server's Bukkit API: a configuration read from a YAML file.
 */
public class YamlConfiguration extends FileConfiguration
{
	/**
	 * A missing or empty file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		if(file.exists())
		{
			try(Reader in = Files.newBufferedReader(file.toPath()))
			{
				Map<String, Object> map = new Yaml().load(in);
				if(map != null)
				{
					config.root = map;
				}
			}
			catch(IOException e)
			{
				// Bukkit logs read errors and returns an empty configuration instead.
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
