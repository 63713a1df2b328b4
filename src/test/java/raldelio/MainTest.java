/*
 * Tests for the command-line Main and for RalleTo graph classes as seen from package raldelio. run
 * swaps System.out for a buffer, runs main and splits what was printed into lines. The main tests
 * rebuild the printed graph with Graph to check its limits and diameter independently.
 */
package raldelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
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
		// For the 7-edge chain of 8 nodes, GSI = 2 * 7 / (8 * 7) = 0.25, and the diameter runs 7
		// hops from 1 to 8.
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
		// The summary lines come directly after the edge lines.
		assertEquals("No of Edges: " + edges, lines.get(edges));
		// GSI = 2 * edges / (6 * 5).
		assertEquals("GSI: " + 2.0 * edges / 30, lines.get(edges + 1));
		Graph g = new Graph();
		g.createGraph(V, E);
		for (int i = 1; i <= 6; i++)
			assertTrue(g.getNodewithName("" + i).getDegree() <= 3);
		for (int i = 1; i < 6; i++)
			assertTrue(g.getEdgeBetweenNodes("" + i, "" + (i + 1)) != null);
		// The diameter is recomputed in hops from the rebuilt graph, independently of Main.
		int diameter = g.getDiameterPath().getPathLength() - 1;
		assertEquals("Diameter: " + diameter, lines.get(edges + 2));
		assertEquals("" + diameter, lines.get(edges + 3));
	}

	@Test
	public void nodesKeepTheEdgeListsTheyAreBuiltWith() {
		Vector given = new Vector();
		given.add(new Edge("1", "2"));
		// Same check as in the library tests: the neighbours come from the edge list the node was
		// built with.
		assertEquals(Arrays.asList("2"), new Graph().getNeighbours(new Node("1", 1, given)));

		Graph g = new Graph();
		g.addNode(new Node("1"));
		Vector out = new Vector();
		Node n = new Node("2", 0, 1, new Vector(), out);
		g.addNode(n);
		g.addEdge(new Edge("1", "2"));
		assertEquals(1, n.getNoOfEdges());
		assertSame(out, n.getOutEdgeList());
	}

	@Test
	public void writeGraphToFileWritesChordsAsPlainDotEdges() throws Exception {
		Vector V = new Vector(), E = new Vector();
		for (int i = 1; i <= 4; i++) {
			V.add("" + i);
			E.add("" + i);
			E.add("" + (i % 4 + 1));
		}
		E.add("1");
		// Adds the chord 1-3 to the 4-ring.
		E.add("3");
		Graph g = new Graph();
		g.createGraph(V, E);
		File f = File.createTempFile("chord", "");
		g.writeGraphToFile(f.getPath());
		File dot = new File(f.getPath() + ".dot");
		// The ring is written as one chain of quoted names, while the chord is written as a plain
		// unquoted edge.
		assertEquals(Arrays.asList("graph npe {", "\"1\"--\"2\"--\"3\"--\"4\"--\"1\";", "1--3;", "}"),
				Files.readAllLines(dot.toPath()));
		dot.delete();
		new File(f.getPath() + ".txt").delete();
		f.delete();
	}
}
