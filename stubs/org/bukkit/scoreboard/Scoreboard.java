package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's Bukkit API: named objectives and teams; a name registers once.
 */
public class Scoreboard
{
	private final Map<String, Objective> objectives = new LinkedHashMap<>();
	private final Map<String, Team> teams = new LinkedHashMap<>();

	public Objective registerNewObjective(String name, String criteria)
	{
		return register(objectives, name, new Objective());
	}

	public Team registerNewTeam(String name)
	{
		return register(teams, name, new Team());
	}

	private static <T> T register(Map<String, T> names, String name, T value)
	{
		if(names.putIfAbsent(name, value) != null)
		{
			throw new IllegalArgumentException(name + " is already registered");
		}
		return value;
	}

	/**
	 * The console's part: the sidebar's title, then its entries by score, highest first, each as
	 * its team's prefix + entry + suffix.
	 */
	public List<String> getSidebar()
	{
		List<String> lines = new ArrayList<>();
		for(Objective objective : objectives.values())
		{
			if(objective.displaySlot == DisplaySlot.SIDEBAR)
			{
				lines.add(objective.displayName);
				objective.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(score -> lines.add(line(score.getKey())));
			}
		}
		return lines;
	}

	private String line(String entry)
	{
		for(Team team : teams.values())
		{
			if(team.entries.contains(entry))
			{
				return team.prefix + entry + team.suffix;
			}
		}
		return entry;
	}
}
