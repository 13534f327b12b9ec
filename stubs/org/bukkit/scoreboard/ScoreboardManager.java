package org.bukkit.scoreboard;

/**
 * Stand-in for the server's Bukkit API: makes scoreboards.
 */
public class ScoreboardManager
{
	public Scoreboard getNewScoreboard()
	{
		return new Scoreboard();
	}
}
