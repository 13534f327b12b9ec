package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the server's Bukkit API: an objective with a title, a slot and a score per entry.
 */
public class Objective
{
	String displayName = "";
	DisplaySlot displaySlot;
	final Map<String, Integer> scores = new HashMap<>();

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot displaySlot)
	{
		this.displaySlot = displaySlot;
	}

	public Score getScore(String entry)
	{
		return new Score(this, entry);
	}
}
