/*
 * Drives the WorldList plugin from standard input: main builds the stub Server from its argument
 * world names, enables the plugin, then reads lines until input ends. The first word picks an
 * online player; the second joins, moves, lists whom the player can see, or names a command for
 * onCommand.
 */
package fr.solrolia.worldlist;

import java.util.Scanner;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;

// Plays the server: lines NAME join|go WORLD, NAME sees, NAME COMMAND
public class Example {

	public static void main(String[] worlds) {
		Server server = new Server(worlds);
		WorldList plugin = new WorldList();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] word = in.nextLine().split(" ");
			Player player = null;
			for (Player p : server.getOnlinePlayers()) {
				if (p.getName().equals(word[0])) {
					player = p;
				}
			}

			if (word[1].equals("join")) {
				player = new Player(word[0], server.getWorld(word[2]));
				server.getOnlinePlayers().add(player);
				plugin.onJoin(new PlayerJoinEvent(player));
			} else if (word[1].equals("go")) {
				// The event is built before setWorld so that getFrom reports the world being left.
				PlayerChangedWorldEvent event = new PlayerChangedWorldEvent(player, player.getWorld());
				player.setWorld(server.getWorld(word[2]));
				plugin.onWorldChange(event);
			} else if (word[1].equals("sees")) {
				String seen = "";
				for (Player p : server.getOnlinePlayers()) {
					if (player.canSee(p)) {
						seen += " " + p.getName();
					}
				}
				System.out.println(seen.trim());
			} else {
				// A name that is not online gets a sender that prints plain lines, with no name
				// prefix.
				CommandSender sender = player == null ? System.out::println : player;
				// A false return prints the command name after a slash.
				if (!plugin.onCommand(sender, new Command(word[1]), word[1], new String[0])) {
					sender.sendMessage("/" + word[1]);
				}
			}
		}
	}
}
