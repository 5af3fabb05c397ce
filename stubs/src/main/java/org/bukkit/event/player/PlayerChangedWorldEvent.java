// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Not an Event subclass, unlike Bukkit's.
 */
public class PlayerChangedWorldEvent {

	private Player player;
	private World from;

	public PlayerChangedWorldEvent(Player player, World from) {
		this.player = player;
		this.from = from;
	}

	public Player getPlayer() {
		return player;
	}

	public World getFrom() {
		return from;
	}
}
