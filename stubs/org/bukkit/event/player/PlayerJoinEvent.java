package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Stand-in for the server's Bukkit API: a player joins; the console prints the join message.
 */
public class PlayerJoinEvent
{
	private final Player player;
	private String joinMessage;

	public PlayerJoinEvent(Player player)
	{
		this.player = player;
		this.joinMessage = player.getName() + " joined the game";
	}

	public Player getPlayer()
	{
		return player;
	}

	public String getJoinMessage()
	{
		return joinMessage;
	}

	public void setJoinMessage(String joinMessage)
	{
		this.joinMessage = joinMessage;
	}
}
