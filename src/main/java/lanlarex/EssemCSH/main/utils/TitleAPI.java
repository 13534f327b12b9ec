package lanlarex.EssemCSH.main.utils;

import org.bukkit.entity.Player;

/**
 * Sends a player a title and subtitle, with the fade-in, stay and fade-out times in ticks.
 */
public class TitleAPI
{
	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle)
	{
		// Bukkit takes the texts before the times, so the arguments are reordered.
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}
}
