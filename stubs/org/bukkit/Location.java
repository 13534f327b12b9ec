package org.bukkit;

/**
 * Stand-in for the server's Bukkit API: a point in a world.
 */
public class Location
{
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString()
	{
		// Unlike Bukkit's Location{world=...} form, which also has pitch and yaw.
		return (world == null ? "no world" : world.getName()) + " " + x + " " + y + " " + z;
	}
}
