package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the server's Bukkit API: entries shown with the team's prefix and suffix.
 */
public class Team
{
	final Set<String> entries = new HashSet<>();
	String prefix = "", suffix = "";

	public void addEntry(String entry)
	{
		// Bukkit moves an entry out of its old team; here it stays in both.
		entries.add(entry);
	}

	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}
}
