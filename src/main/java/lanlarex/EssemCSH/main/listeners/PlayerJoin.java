/*
 * Runs when a player joins: it sets a custom join message and the scoreboard, writes the player's
 * database file and shows a greeting title. If /set spawn has stored a location, it then teleports
 * the player there. The spawn is read one key at a time, as strings, from the same locations file
 * that SetCommand writes.
 */
package lanlarex.EssemCSH.main.listeners;

import lanlarex.EssemCSH.main.databases.DatabasesMain;
import lanlarex.EssemCSH.main.databases.player.PlayerDatabase;
import lanlarex.EssemCSH.main.ui.ScoreboardMain;
import lanlarex.EssemCSH.main.utils.TitleAPI;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener
{
	ScoreboardMain scoreboardMain;
	PlayerDatabase playerDB;
	DatabasesMain dbMain;
	Location spawn;
	private String path, name;
	
	public PlayerJoin(ScoreboardMain scoreboardMain, PlayerDatabase playerDB, DatabasesMain dbMain)
	{
		this.scoreboardMain = scoreboardMain;
		this.playerDB = playerDB;
		this.dbMain = dbMain;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		e.setJoinMessage("§6§l[§f§l+§6§l] §f§l" + p.getName());
		
		//scoreboard setup
		scoreboardMain.setScoreboard(p);
		
		//playerDB setup
		playerDB.setupPlayerDatabase(p);
		
		//send title
		String title = "§6§lHi there!";
		TitleAPI.sendTitle(p, 20, 40, 20, title, "§f§l" + p.getName());
		
		//spawn location
		path = File.separator + "databases" + File.separator + "locations" + File.separator;
		name = "mainLocations.yml";
		String world = dbMain.readFile(path, name, "spawn.world");
		// no spawn has been set yet
		if(world == null || world.isEmpty())
		{
			return;
		}
		// Stored values such as "10.5" are parsed back into doubles, and the world name is
		// resolved through Bukkit.getWorld.
		spawn = new Location(Bukkit.getWorld(world), Double.parseDouble(dbMain.readFile(path, name, "spawn.x")), Double.parseDouble(dbMain.readFile(path, name, "spawn.y")), Double.parseDouble(dbMain.readFile(path, name, "spawn.z")));
		p.teleport(spawn);
	}
}
