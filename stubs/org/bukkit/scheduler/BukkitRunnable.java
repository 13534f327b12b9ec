package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the server's Bukkit API: a task that the console's ticks run.
 */
public abstract class BukkitRunnable implements Runnable
{
	private static final List<BukkitRunnable> tasks = new ArrayList<>();
	private Plugin plugin;
	private long wait, period;

	/**
	 * Runs first after delay ticks, then every period ticks.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period)
	{
		this.plugin = plugin;
		this.wait = delay;
		this.period = period;
		// Scheduling twice lists it twice; Bukkit throws IllegalStateException.
		tasks.add(this);
	}

	public void cancel()
	{
		tasks.remove(this);
	}

	/**
	 * The console's part: one tick passes for the tasks of this plugin; those of any other are
	 * dropped.
	 */
	public static void tick(Plugin plugin)
	{
		tasks.removeIf(task -> task.plugin != plugin);
		for(BukkitRunnable task : new ArrayList<>(tasks))
		{
			if(task.wait-- <= 0)
			{
				task.run();
				task.wait = task.period - 1;
			}
		}
	}
}
