package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Stand-in for the server's Bukkit API: a player in the world "world", whose messages, titles and
 * teleports the console prints.
 */
public class Player implements CommandSender
{
	private final String name;
	private final long firstPlayed = System.currentTimeMillis();
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	/**
	 * Starts as null here, whereas in Bukkit a player starts on the server's main scoreboard.
	 */
	private Scoreboard scoreboard;
	private boolean online;

	public Player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public UUID getUniqueId()
	{
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean isOnline()
	{
		return online;
	}

	public void setOnline(boolean online)
	{
		this.online = online;
	}

	public World getWorld()
	{
		return Bukkit.getWorld("world");
	}

	public long getFirstPlayed()
	{
		return firstPlayed;
	}

	public ItemStack getItemInHand()
	{
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand)
	{
		this.itemInHand = itemInHand;
	}

	@Override
	public void sendMessage(String message)
	{
		System.out.println(name + " < " + message);
	}

	public Scoreboard getScoreboard()
	{
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard)
	{
		this.scoreboard = scoreboard;
	}

	public void teleport(Location location)
	{
		System.out.println(name + " teleported to " + location);
	}

	/**
	 * Ignores the three timings and only prints, unlike Bukkit, which shows the title for those
	 * ticks.
	 */
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut)
	{
		System.out.println(name + " title: " + title + " | " + subtitle);
	}
}
