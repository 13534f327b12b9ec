package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server's Bukkit API: YAML data in nested maps, where a dotted key such as
 * "spawn.x" is a path.
 */
public class FileConfiguration
{
	Map<String, Object> root = new LinkedHashMap<>();

	public Options options()
	{
		return new Options();
	}

	@SuppressWarnings("unchecked")
	public void set(String key, Object value)
	{
		Map<String, Object> map = root;
		String[] parts = key.split("\\.");
		for(int i = 0; i < parts.length - 1; i++)
		{
			if(!(map.get(parts[i]) instanceof Map))
			{
				map.put(parts[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) map.get(parts[i]);
		}
		// A null value stays under its key; Bukkit's set removes the key.
		map.put(parts[parts.length - 1], value);
	}

	/**
	 * Gives null for a missing key.
	 */
	public String getString(String key)
	{
		Object value = root;
		for(String part : key.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
		}
		return value == null ? null : value.toString();
	}

	/**
	 * Writes the file, and its missing parent folders.
	 */
	public void save(File file) throws IOException
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = Files.newBufferedWriter(file.toPath()))
		{
			new Yaml(options).dump(root, out);
		}
	}

	/**
	 * What options().copyDefaults() reads: no defaults are set here, so none are copied.
	 */
	public static class Options
	{
		public boolean copyDefaults()
		{
			return false;
		}
	}
}
