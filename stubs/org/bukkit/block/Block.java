package org.bukkit.block;

/**
 * Stand-in for the server's Bukkit API: a block at whole coordinates.
 */
public class Block
{
	private final int x, y, z;

	public Block(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getZ()
	{
		return z;
	}
}
