package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Stand-in for the server's Bukkit API: holds the registered listeners and hands them events.
 */
public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	/**
	 * The console's part: calls each @EventHandler method of a registered listener whose parameter
	 * is the event's type.
	 */
	public void callEvent(Object event) throws ReflectiveOperationException
	{
		for(Listener listener : listeners)
		{
			for(Method method : listener.getClass().getMethods())
			{
				if(method.isAnnotationPresent(EventHandler.class) && Arrays.equals(method.getParameterTypes(), new Class<?>[] {event.getClass()}))
				{
					// Handler exceptions propagate here; Bukkit logs them and calls the rest.
					method.invoke(listener, event);
				}
			}
		}
	}
}
