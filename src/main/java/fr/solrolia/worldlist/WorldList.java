/*
 * Keeps players visible only to others in the same world, with an in-memory list of spies who can
 * see everyone. Join and world-change events reapply hide and show between players; /showall
 * toggles the sender in and out of the spy list; /wlist reports online counts per world group read
 * from the config. Every visibility rule checks the shared spy list, so changes to it take effect
 * at the next event or command.
 */
package fr.solrolia.worldlist;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldList extends JavaPlugin implements Listener {

	// Players who see everyone, whatever their world
	private ArrayList<Player> espion = new ArrayList<Player>();

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getCommand("showall").setExecutor(this);
		getCommand("wlist").setExecutor(this);
		// Writes the bundled config.yml when none exists, so /wlist finds its world lists.
		saveDefaultConfig();
	}

	@Override
	public void onDisable() {
	}

	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent event) {
		Player player = event.getPlayer();
		World world = player.getWorld();
		World worldfrom = event.getFrom();

		// The mover and everyone already in the destination world see each other both ways,
		// whatever their spy status.
		for (Player p : world.getPlayers()) {
			p.showPlayer(player);
			player.showPlayer(p);
		}

		// Players in the world just left disappear for a mover who is no spy; spies keep seeing the
		// mover.
		for (Player p : worldfrom.getPlayers()) {
			if (!espion.contains(player)) {
				player.hidePlayer(p);
			}
			if (!espion.contains(p)) {
				p.hidePlayer(player);
			}
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		World world = player.getWorld();

		// Same-world players are shown both ways; players elsewhere are hidden from the newcomer,
		// and they lose sight of the newcomer unless they are spies.
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			if (p.getWorld() == world) {
				p.showPlayer(player);
				player.showPlayer(p);
			} else {
				player.hidePlayer(p);
				if (!espion.contains(p)) {
					p.hidePlayer(player);
				}
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			// The same command toggles: a sender not in the list becomes a spy, and every online
			// player they could not see is shown.
			if (cmd.getName().equalsIgnoreCase("showall") && !espion.contains(p)) {
				espion.add(p);
				p.sendMessage(ChatColor.GRAY + "Vous voyez désormais tout les joueurs");

				for (Player player : Bukkit.getServer().getOnlinePlayers()) {
					if (!p.canSee(player)) {
						p.showPlayer(player);
					}
				}
				return true;
			}

			else if (cmd.getName().equalsIgnoreCase("showall") && espion.contains(p)) {
				espion.remove(p);

				// Leaving spy mode reapplies the join rule to the sender, and other spies keep
				// seeing them.
				for (Player player : Bukkit.getServer().getOnlinePlayers()) {

					if (p.getWorld() == player.getWorld()) {
						p.showPlayer(player);
						player.showPlayer(p);
					}
					if (p.getWorld() != player.getWorld()) {
						p.hidePlayer(player);

						if (!espion.contains(player)) {
							player.hidePlayer(p);
						}
					}
				}
				p.sendMessage(ChatColor.GRAY + "Vous voyez uniquement les joueurs de votre monde");
				return true;
			} else if (cmd.getName().equalsIgnoreCase("wlist")) {

				// worlds.list names the groups, and each group lists its worlds under
				// worlds.groups.<name>. For example, worlds holding 2 and 1 players give total 3
				// and "joueurs"; an unloaded world counts 0.
				List<String> list = getConfig().getStringList("worlds.list");
				List<String> myList = null;

				int total = 0;
				int nb_joueurs = 0;
				String chaine = ("");

				for (int i = 0; i < list.size(); i++) {
					myList = getConfig().getStringList("worlds.groups." + list.get(i));

					total = 0;
					nb_joueurs = 0;

					for (int ii = 0; ii < myList.size(); ii++) {
						String world = myList.get(ii);
						World monde = Bukkit.getServer().getWorld(world);
						nb_joueurs = monde == null ? 0 : monde.getPlayers().size();
						total = total + nb_joueurs;
					}
					if (total <= 1) {
						chaine = ("joueur");
					} else if (total > 1) {
						chaine = ("joueurs");
					}

					// The message depends on the group's world count: one world, several, or none
					// configured.
					if (myList.size() == 1) {
						p.sendMessage(ChatColor.BLUE + list.get(i) + " : §eIl y a actuellement §f" + total
								+ ChatColor.YELLOW + " " + chaine + " dans ce monde");
					} else if (myList.size() > 1) {
						p.sendMessage(ChatColor.BLUE + list.get(i) + " : §eIl y a actuellement §f" + total
								+ ChatColor.YELLOW + " " + chaine + " dans ce groupe de monde");
					} else if (myList.size() == 0) {
						p.sendMessage(ChatColor.BLUE + list.get(i) + ChatColor.YELLOW
								+ " : Aucun monde enregistré pour ce mode ");
					}
				}
				return true;
			}
		}
		// Also reached for non-player senders; returning false makes Bukkit show the command's
		// usage.
		return false;
	}
}
