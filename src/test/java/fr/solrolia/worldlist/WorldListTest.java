/*
 * Checks WorldList end to end by feeding scripted lines to Example.main over worlds "world" and
 * "world_the_end" and comparing all printed output. run swaps in the script as System.in and
 * captures System.out as UTF-8; main makes a fresh stub Server, so its players don't carry over
 * between tests.
 */
package fr.solrolia.worldlist;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class WorldListTest {

	private String run(String lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Example.main(new String[] { "world", "world_the_end" });
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void playersSeeOnlyTheirWorld() throws Exception {
		// a and b start in world and c in the end, so a sees "a b"; after a moves, b sees only
		// "b", and a and c each see "a c".
		assertEquals("a b\nb\na c\na c\n", run("a join world\nb join world\nc join world_the_end\na sees\n"
				+ "a go world_the_end\nb sees\na sees\nc sees"));
	}

	@Test
	public void showallTogglesSpyMode() throws Exception {
		assertEquals("c: §7Vous voyez désormais tout les joueurs\na b c\na b c\n"
				+ "c: §7Vous voyez uniquement les joueurs de votre monde\nc\na b d\n",
				run("a join world\nb join world_the_end\nc join world\nc showall\nc sees\nc go world_the_end\nb go world\n"
						+ "c sees\nc showall\nd join world\nc sees\na sees"));
	}

	@Test
	public void wlistCountsEachGroup() throws Exception {
		assertEquals("a: §9Survie : §eIl y a actuellement §f2§e joueurs dans ce groupe de monde\n"
				+ "a: §9End : §eIl y a actuellement §f1§e joueur dans ce monde\n/wlist\n",
				run("a join world\nb join world\nc join world_the_end\na wlist\nz wlist"));
	}
}
