/*
 * Unit tests for the RalleTo graph library that run without a window. A helper builds a chain or a
 * ring of nodes named "1".."n" from a vector of names and a vector of name pairs. The first test
 * measures a ring and writes it to files. The second evolves a chain under Configurator limits and
 * checks that the counts stay true. The third checks that nodes keep the edge vectors they are
 * built with.
 */
package RalleTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class LibraryTest {

	/** Nodes 1..n joined in a chain, closed into a ring when ring is set. */
	static Graph graph(int n, boolean ring, Configurator conf) {
		Vector V = new Vector(), E = new Vector();
		for (int i = 1; i <= n; i++)
			V.add("" + i);
		// For a chain, i runs 1..n-1, giving n-1 edges; a ring also takes i == n, where n % n + 1
		// = 1 joins the last node back to node 1, so n = 6 gives 1-2, 2-3, ..., 6-1.
		for (int i = 1; i < n || (ring && i == n); i++) {
			// E holds each edge as two consecutive names, head then tail, which is the layout
			// createGraph reads.
			E.add("" + i);
			E.add("" + (i % n + 1));
		}
		Graph g = new Graph(conf);
		g.createGraph(V, E);
		return g;
	}

	@Test
	public void measuresDiameterCentralityAndHamiltonianCycles() throws Exception {
		Graph g = graph(6, true, new Configurator());
		// In a ring of 6 the longest shortest path has 3 hops, and getPathLength counts nodes, so
		// it reads 4.
		assertEquals(4, g.getDiameterPath().getPathLength());
		// The three opposite pairs 1-4, 2-5 and 3-6 give one diameter path each.
		assertEquals(3, g.getDiameterPathList().getNoOfPaths());
		g.computeProperties();
		// 1 lies inside 2-1-6, 2-1-6-5 and 3-2-1-6, the paths kept once a pair
		assertEquals(Integer.valueOf(3), g.getNodeCentrality(g.getNodewithName("1")));
		assertEquals(1.0, g.getRI(), 0.0);
		PathList cycles = g.DFSfunction();
		// The cycle repeats its start node at the end, so it passes 6 nodes in 7 entries.
		assertEquals(7, cycles.getPath(0).getPathLength());

		g.addEdge(new Edge("1", "4"));
		File f = File.createTempFile("ring", "");
		// Writes two files next to the given path, one ending in .dot and one in .txt, which are
		// read back below.
		g.writeGraphToFile(f.getPath());
		String dot = new String(Files.readAllBytes(new File(f.getPath() + ".dot").toPath()));
		String txt = new String(Files.readAllBytes(new File(f.getPath() + ".txt").toPath()));
		assertTrue(dot.startsWith("graph npe {"));
		assertTrue(dot.contains("\n1--4;\n"));
		assertTrue(txt.contains("Degree of 1: 2"));
		assertTrue(txt.contains("Centrality of 1: 3"));
		// All three files are deleted: the temp file and the two written beside it.
		new File(f.getPath() + ".dot").delete();
		new File(f.getPath() + ".txt").delete();
		f.delete();
	}

	@Test
	public void evolvesAChainAgainKeepingItsCountsTrue() {
		Configurator conf = new Configurator();
		conf.setMaxDegree(3);
		conf.setMaxEdges(10);
		conf.setMaxIter(30);
		// The cap equals 2 * maxEdges / (n * (n - 1)) for n = 6, that is 20 / 30.
		conf.setMaxGSI(2.0 * 10 / 30);
		Graph g = graph(6, false, conf);
		// The second round evolves a graph that the first round already changed, so it checks that
		// the counts carry over.
		for (int round = 0; round < 2; round++) {
			g.evolve();
			int edges = g.getGraphEdges().size();
			// The 5 chain edges always stay, as the loop below checks.
			assertTrue(edges >= 5);
			assertEquals(edges, g.getNoOfEdges());
			// For example, 7 edges give a GSI of 14 / 30.
			assertEquals(2.0 * edges / 30, g.getGSI(), 1e-9);
			for (int i = 1; i < 6; i++)
				assertTrue(g.getEdgeBetweenNodes("" + i, "" + (i + 1)) != null);
			g.resetNodeColours();
			// getDiameter counts hops, which is the node count of the diameter path minus one.
			assertEquals(g.getDiameterPath().getPathLength() - 1, g.getDiameter());
		}
	}

	@Test
	public void nodesKeepTheEdgeListsTheyAreBuiltWith() {
		Vector given = new Vector();
		given.add(new Edge("1", "2"));
		// The neighbours come from the edge list handed to the constructor.
		assertEquals(Arrays.asList("2"), new Graph().getNeighbours(new Node("1", 1, given)));

		Graph g = new Graph();
		g.addNode(new Node("1"));
		Vector out = new Vector();
		Node n = new Node("2", 0, 1, new Vector(), out);
		g.addNode(n);
		g.addEdge(new Edge("1", "2"));
		assertEquals(1, n.getNoOfEdges());
		// addEdge updates this node through the same out-list object that was passed in, not
		// through a copy.
		assertSame(out, n.getOutEdgeList());
	}
}
