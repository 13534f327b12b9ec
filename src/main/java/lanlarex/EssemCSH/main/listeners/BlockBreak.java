/*
 * Lets a player pick a block by breaking it with a wooden hoe: the break is cancelled and the
 * block's coordinates go into static fields, which SetCommand reads when /set spawn is run.
 */
package lanlarex.EssemCSH.main.listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener
{
	/**
	 * These are shared by all instances and players. They stay 0 until the first selection and
	 * hold only the most recent one.
	 */
	public static double x = 0, y = 0, z = 0;
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		if(!(e.getPlayer() instanceof Player))
		{
			return;
		}
		
		Player p = e.getPlayer();
		
		if(p.getItemInHand().getType() == Material.WOODEN_HOE)
		{
			e.setCancelled(true);
			x = e.getBlock().getX();
			y = e.getBlock().getY();
			z = e.getBlock().getZ();
			
			//message
			char bullet = '\u2022';
			p.sendMessage(" §6§l" + bullet + " §a§lSaved coordinates for block. §f§lWORLD: §e§lworld §f§lX:§e§l " + x + "§f§l," + " Y: §e§l" + y + "§f§l," + " Z: §e§l" + z);
		}
	}
	

}
