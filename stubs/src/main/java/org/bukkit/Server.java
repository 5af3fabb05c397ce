// Bukkit API stand-in
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class Server {

	private Map<String, World> worlds = new HashMap<String, World>();
	private List<Player> players = new ArrayList<Player>();

	public Server(String... worldNames) {
		for (String name : worldNames) {
			worlds.put(name, new World());
		}
		Bukkit.server = this;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores both arguments; Bukkit registers the listener's event handlers instead.
	 */
	public void registerEvents(Object listener, Object plugin) {
	}
}
