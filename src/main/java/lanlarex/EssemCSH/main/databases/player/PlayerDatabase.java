/*
 * Keeps one YAML file per player, named by UUID, under databases/players. It holds the name, the
 * UUID and the first-join time, both in milliseconds and as a day/month/year string. PlayerJoin
 * calls it on every join, and each write replaces its key, so the stored name follows the latest
 * join.
 */
package lanlarex.EssemCSH.main.databases.player;

import lanlarex.EssemCSH.main.Main;
import lanlarex.EssemCSH.main.databases.DatabasesMain;

import java.io.File;
import java.util.Calendar;

import org.bukkit.entity.Player;

public class PlayerDatabase
{
	Main plugin;
	DatabasesMain dbMain;
	
	public PlayerDatabase(Main plugin, DatabasesMain databasesMain)
	{
		this.plugin = plugin;
		this.dbMain = databasesMain;
	}
	
	private String path = File.separator + "databases" + File.separator + "players" + File.separator;
	
	public void setupPlayerDatabase(Player p)
	{
		String uuid = p.getUniqueId().toString();
		String name = uuid + ".yml";

		dbMain.createFile(path, name);
		dbMain.writeToFile(path, name, "name", p.getName());
		dbMain.writeToFile(path, name, "uuid", uuid);
		
		long millis = p.getFirstPlayed();
		dbMain.writeToFile(path, name, "firstPlayed.inMillis", String.valueOf(millis));
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		// Calendar.MONTH is zero-based
		dbMain.writeToFile(path, name, "firstPlayed.date", calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1)
				+ "/" + calendar.get(Calendar.YEAR));
	}
}
