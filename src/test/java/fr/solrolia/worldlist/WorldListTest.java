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
		Example.main(new String[] { "world", "world_nether", "world_the_end" });
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void playersSeeOnlyTheirWorld() throws Exception {
		assertEquals("a b\nb\na c\na c\n", run("a join world\nb join world\nc join world_nether\na sees\n"
				+ "a go world_nether\nb sees\na sees\nc sees"));
	}

	@Test
	public void showallTogglesSpyMode() throws Exception {
		assertEquals("c: §7Vous voyez désormais tout les joueurs\na b c\na b c\n"
				+ "c: §7Vous voyez uniquement les joueurs de votre monde\nc\na b\n",
				run("a join world\nb join world_nether\nc join world\nc showall\nc sees\na go world_nether\nc sees\n"
						+ "c showall\nd join world_the_end\nc sees\na sees"));
	}

	@Test
	public void wlistCountsEachGroup() throws Exception {
		assertEquals("a: §9Survie : §eIl y a actuellement §f2§e joueurs dans ce groupe de monde\n"
				+ "a: §9End : §eIl y a actuellement §f1§e joueur dans ce monde\n",
				run("a join world\nb join world_nether\nc join world_the_end\na wlist\nz wlist"));
	}
}
