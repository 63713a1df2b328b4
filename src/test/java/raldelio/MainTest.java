package raldelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class MainTest {

	static List run(String... args) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Main.main(args);
		} finally {
			System.setOut(old);
		}
		return Arrays.asList(out.toString().split("\n"));
	}

	@Test
	public void printsTheChainAndItsDiameterWhenNoEdgeMayBeAdded() {
		List lines = run("-n", "8", "-og", "1", "-od", "1");
		assertEquals(Arrays.asList("1--2", "2--3", "3--4", "4--5", "5--6", "6--7", "7--8",
				"No of Edges: 7", "GSI: 0.25", "Diameter: 7", "7"), lines);
	}

	@Test
	public void printsAnEvolvedGraphWithinItsLimitsAndItsTrueDiameter() {
		List lines = run("-n", "6", "-p", "3", "-e", "10", "-og", "1", "-od", "1");
		Vector V = new Vector(), E = new Vector();
		for (int i = 1; i <= 6; i++)
			V.add("" + i);
		int edges = 0;
		for (Object line : lines)
			if (((String) line).contains("--")) {
				E.addAll(Arrays.asList(((String) line).split("--")));
				edges++;
			}
		assertTrue(edges >= 5 && edges <= 10);
		assertEquals("No of Edges: " + edges, lines.get(edges));
		assertEquals("GSI: " + 2.0 * edges / 30, lines.get(edges + 1));
		Graph g = new Graph();
		g.createGraph(V, E);
		for (int i = 1; i <= 6; i++)
			assertTrue(g.getNodewithName("" + i).getDegree() <= 3);
		for (int i = 1; i < 6; i++)
			assertTrue(g.getEdgeBetweenNodes("" + i, "" + (i + 1)) != null);
		int diameter = g.getDiameterPath().getPathLength() - 1;
		assertEquals("Diameter: " + diameter, lines.get(edges + 2));
		assertEquals("" + diameter, lines.get(edges + 3));
	}
}
