package org.bukkit.command;

/**
 * Stand-in for the server's Bukkit API: a command, as executors are handed it.
 */
public class Command
{
}
