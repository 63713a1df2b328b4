/*
 * GUI tests for the layout actions: Circle, Star and Clique drawings, Embed Polygon chords and
 * Convert To. Helpers turn the window's edge vector into sorted "low-high" name pairs, so checks
 * do not depend on edge order. Another helper measures how far a node's bounds lie from a hub
 * node's bounds.
 */
package raldelio;

import static org.junit.Assert.assertEquals;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;

import org.jgraph.graph.GraphConstants;
import org.junit.Test;

public class LayoutMenuTest {

	/** The edges from index from on, as sorted "a-b" pairs. */
	static List edges(GraphVisualizer gv, int from) {
		List list = new ArrayList();
		for (int i = from; i < gv.edges.size(); i++) {
			Edge e = (Edge) gv.edges.get(i);
			// Node names must be numeric here, or parseInt throws.
			int a = Integer.parseInt(e.getHeadNode()), b = Integer.parseInt(e.getTailNode());
			list.add(Math.min(a, b) + "-" + Math.max(a, b));
		}
		Collections.sort(list);
		return list;
	}

	static List edges(GraphVisualizer gv) {
		return edges(gv, 0);
	}

	static List pairs(String... p) {
		List list = Arrays.asList(p);
		// Sorting works in place because Arrays.asList is backed by the array, which allows set.
		Collections.sort(list);
		return list;
	}

	static double distanceFromHub(GraphVisualizer gv, String hub, String name) {
		Rectangle2D h = GraphConstants.getBounds(Ui.node(gv, hub).getNodeCell().getAttributes());
		Rectangle2D r = GraphConstants.getBounds(Ui.node(gv, name).getNodeCell().getAttributes());
		// Compares the top-left corners of the two bounds; tests accept a difference of 1.0
		// between leaves.
		return Math.hypot(h.getX() - r.getX(), h.getY() - r.getY());
	}

	@Test
	public void circleStarAndCliqueDrawTheirShapes() {
		GraphVisualizer gv = Ui.circle(6);
		assertEquals(pairs("0-1", "1-2", "2-3", "3-4", "4-5", "0-5"), edges(gv));
		// NO answers the first question Star asks, and "5" gives a hub 0 with 4 leaves.
		Ui.answer(JOptionPane.NO_OPTION, "5");
		Ui.click("Star");
		assertEquals(pairs("0-1", "0-2", "0-3", "0-4"), edges(gv));
		assertEquals(distanceFromHub(gv, "0", "1"), distanceFromHub(gv, "0", "3"), 1.0);
		Ui.answer(JOptionPane.NO_OPTION, "5");
		Ui.click("Clique");
		// A clique of 5 has 5 * 4 / 2 = 10 edges.
		assertEquals(10, edges(gv).size());
	}

	/** Draws a circle of n nodes, embeds the shape from the start node and gives the chords. */
	static List embed(int n, String shape, String start) {
		GraphVisualizer gv = Ui.circle(n);
		Ui.answer(shape, start);
		Ui.click("Embed Polygon");
		// The chords are appended after the n ring edges, so only edges from index n on are
		// returned.
		return edges(gv, n);
	}

	@Test
	public void embedSquareDrawsItsFourChordsFromAnyStartNode() {
		// Eight nodes give chords every second node. Start 1 picks the odd nodes, and start 6
		// wraps to the same set as start 0.
		assertEquals(pairs("0-2", "2-4", "4-6", "0-6"), embed(8, "Square", "0"));
		assertEquals(pairs("1-3", "3-5", "5-7", "1-7"), embed(8, "Square", "1"));
		assertEquals(pairs("0-2", "2-4", "4-6", "0-6"), embed(8, "Square", "6"));
		assertEquals(pairs("0-3", "3-6", "6-9", "0-9"), embed(12, "Square", "0"));
	}

	@Test
	public void embedTriangleAndPolygonDrawTheirChords() {
		assertEquals(pairs("0-2", "2-4", "0-4"), embed(6, "Triangle", "0"));
		// Seven, eight and nine nodes all give triangle chords three nodes apart, while six nodes
		// give two apart.
		assertEquals(pairs("0-3", "3-6", "0-6"), embed(7, "Triangle", "0"));
		assertEquals(pairs("0-3", "3-6", "0-6"), embed(8, "Triangle", "0"));
		assertEquals(pairs("0-3", "3-6", "0-6"), embed(9, "Triangle", "0"));
		assertEquals(pairs("0-2", "2-4", "4-6", "0-6"), embed(8, "Polygon", "0"));
		assertEquals(pairs("0-2", "2-4", "4-6", "0-6"), embed(9, "Polygon", "0"));
		// Starting at 8 in a ring of 9 wraps to 1, and these four chords result.
		assertEquals(pairs("1-8", "1-3", "3-5", "5-7"), embed(9, "Polygon", "8"));
	}

	@Test
	public void embedPolygonRefusesTooFewNodesAMissingStartAndOtherLayouts() {
		// Square on 6 nodes draws nothing.
		assertEquals(0, embed(6, "Square", "0").size());
		assertEquals("Graph should have more than 7 nodes. Please add few more nodes", Ui.messages.lastElement());
		// "x" names no node, so nothing is drawn.
		assertEquals(0, embed(8, "Square", "x").size());
		assertEquals("Please select an existing Node", Ui.messages.lastElement());
		Ui.start();
		Ui.answer("5");
		Ui.click("Star");
		Ui.click("Embed Polygon");
		// Embedding needs the circle layout, so it is refused after Star.
		assertEquals("Sorry: The Layout should be Circle only", Ui.messages.lastElement());
	}

	static void convertTo(String shape) {
		Ui.answer(JOptionPane.NO_OPTION, shape);
		Ui.click("Convert To");
		// Layouts.layout records the chosen shape.
		assertEquals(shape, Layouts.layout);
	}

	@Test
	public void convertToRedrawsTheGraphWithAllItsNodesAndEdges() {
		GraphVisualizer gv = Ui.circle(8);
		List ring = edges(gv);
		for (String shape : new String[] { "star", "clique", "circle" }) {
			convertTo(shape);
			assertEquals(8, gv.nodes.size());
			// Each conversion redraws the same 8 nodes with the original ring edges rather than
			// the new shape's edges.
			assertEquals(ring, edges(gv));
		}
		Ui.click("Add Single Node");
		convertTo("star");
		assertEquals(9, gv.nodes.size());
		assertEquals(ring, edges(gv));
		// The added node 8 is placed as a star leaf at the same distance from hub 0 as node 1.
		assertEquals(distanceFromHub(gv, "0", "1"), distanceFromHub(gv, "0", "8"), 1.0);
	}

	@Test
	public void convertToWorksOnAGraphBuiltByHand() {
		GraphVisualizer gv = Ui.start();
		for (int i = 0; i < 3; i++)
			Ui.click("Add Single Node");
		Ui.select(gv, "0", "2");
		Ui.click("Add Edge");
		convertTo("clique");
		assertEquals(3, gv.nodes.size());
		assertEquals(pairs("0-2"), edges(gv));
		// The convertTo flag is back to false after a conversion.
		assertEquals(false, GraphVisualizer.convertTo);
	}
}
