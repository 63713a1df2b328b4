/*
 * GUI tests for the analysis actions and toolbar of the raldelio window. Each test uses Ui to open
 * a fresh window, usually laid out as a circle of n nodes named "0".."n-1". It then clicks actions
 * by menu text or tool tip and queues answers for the dialogs they open. It checks the info text,
 * node background colours, the recorded dialog messages and fields of GraphVisualizer.
 */
package raldelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

public class AnalyseMenuTest {

	@Test
	public void getNeighboursListsAndColoursTheNeighboursOfOneNode() {
		GraphVisualizer gv = Ui.circle(4);
		Ui.select(gv, "0");
		Ui.click("Get Neighbours");
		// In a circle of 4, node 0 touches only 1 and 3.
		assertEquals("For Node-0\nNeighbours:\n1\n3\n", Ui.info());
		assertEquals(Color.PINK, Ui.background(gv, "1"));
		assertEquals(Color.PINK, Ui.background(gv, "3"));
		// Nodes that are not neighbours keep the default yellow.
		assertEquals(Color.YELLOW, Ui.background(gv, "2"));

		Ui.select(gv, "0", "2");
		Ui.click("Get Neighbours");
		// With two nodes selected the action refuses and only shows a message.
		assertEquals("Please select only one node whose neighbours are to be found", Ui.messages.lastElement());
	}

	@Test
	public void getDiameterPathListsEveryDiameterPathAndColoursTheChosenOne() {
		Ui.start();
		Ui.click("Get Diameter Path");
		assertEquals("The graph has no edges, so it has no diameter path", Ui.messages.lastElement());
		GraphVisualizer gv = Ui.circle(6);
		Ui.click("Get Diameter Path");
		// Here the length is counted in hops, so a ring of 6 gives 3.
		assertEquals("Diameter PathLength--3\nNode count=6\nEdge count=6", Ui.info());
		assertEquals(3, gv.plist.getNoOfPaths());
		// The window offers the diameter paths in a list; picking one colours its nodes cyan and
		// leaves the rest yellow.
		JList list = (JList) Ui.find(Ui.window(), JList.class);
		assertEquals(3, list.getModel().getSize());
		Path p = gv.plist.getPath(2);
		Ui.onEdt(() -> list.setSelectedIndex(2));
		for (int i = 0; i < 6; i++) {
			String name = "" + i;
			assertEquals(p.pathContainsNode(name) ? Color.CYAN : Color.YELLOW, Ui.background(gv, name));
		}
	}

	@Test
	public void loadFactorShowsTheShareOfShortestPathsThroughEachSelectedNode() {
		GraphVisualizer gv = Ui.circle(4);
		Ui.select(gv, "0");
		Ui.click("Load Factor");
		// of the 8 shortest paths between distinct pairs, counted once a pair, 1-0-3 passes
		// through 0, over 3 sources of 3 other nodes
		assertEquals("Load Factor\n\n0 = " + (1.0 / 9), Ui.info());
		// Calling select with no cells clears the selection, which makes the action refuse.
		Ui.select(gv);
		Ui.click("Load Factor");
		assertEquals("Select atleast one node!", Ui.messages.lastElement());
	}

	/**
	 * Returns null once the input frame is closed, which the last check of the evolve test relies
	 * on.
	 */
	static JFrame evolveFrame() {
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().equals("Evolve Input"))
				return (JFrame) w;
		return null;
	}

	/**
	 * Fills the frame's text fields in component order from values, then clicks its first button.
	 * values needs at least as many entries as there are fields.
	 */
	static void evolve(String... values) {
		JFrame f = evolveFrame();
		int k = 0;
		for (Component c : f.getContentPane().getComponents())
			if (c instanceof JTextField)
				((JTextField) c).setText(values[k++]);
		Ui.onEdt(() -> ((JButton) Ui.find(f.getContentPane(), JButton.class)).doClick(0));
	}

	@Test
	public void evolveBuildsAChainEvolvesItAndShowsTheResult() {
		GraphVisualizer gv = Ui.start();
		Ui.click("Evolve");
		// Waits until the input frame is up before its fields are filled.
		Ui.settle();
		evolve("5", "x", "2", "10");
		// A non-numeric field is refused and the frame stays open, so the next call can fill it
		// again.
		assertEquals("Please enter valid numbers", Ui.messages.lastElement());
		evolve("5", "4", "2", "10");
		// The graph shown afterwards is exactly the chain 0-1-2-3-4.
		assertEquals(5, gv.nodes.size());
		assertEquals(4, gv.edges.size());
		for (int i = 1; i < 5; i++)
			assertTrue(Ui.edge(gv, "" + (i - 1), "" + i) != null);
		assertEquals(null, evolveFrame());
	}

	@Test
	public void hamiltonianCircleListsCyclesAndLaysTheNodesOutInTheirOrder() {
		GraphVisualizer gv = Ui.circle(5);
		Ui.click("Hamiltonian Circle");
		Path p = gv.hamiltonianCircle.getPath(0);
		// A 5-node cycle lists 6 entries because it ends where it started.
		assertEquals(6, p.getPathLength());
		assertEquals(p.getSourceOfPath(), p.getDestinationOfPath());
		for (int i = 0; i < 5; i++) {
			// The nodes vector is reordered into cycle order.
			assertEquals(p.getNodeFromPath(i), ((Node) gv.nodes.get(i)).getName());
			assertEquals(Color.CYAN, Ui.background(gv, "" + i));
		}

		// The first answer goes to a question that Star asks first, and "4" sets its node count.
		// Star leaves are joined only to the hub, so no cycle can exist.
		Ui.answer(JOptionPane.NO_OPTION, "4");
		Ui.click("Star");
		Ui.click("Hamiltonian Circle");
		assertEquals("No Hamiltonian circle", Ui.messages.lastElement());
	}

	@Test
	public void searchHighlightsTheNodeWithTheLabelElseSaysSo() {
		GraphVisualizer gv = Ui.circle(4);
		Ui.answer("2");
		Ui.click("Search");
		assertEquals(Color.CYAN, Ui.background(gv, "2"));
		assertEquals(Color.YELLOW, Ui.background(gv, "1"));
		Ui.answer("9");
		Ui.click("Search");
		assertEquals("Sorry no such Node/Edge is present", Ui.messages.lastElement());
		// After the failed search node 2 is yellow again, so the earlier highlight does not
		// survive.
		assertEquals(Color.YELLOW, Ui.background(gv, "2"));
	}

	@Test
	public void toolbarResetsColoursFitsZoomsAndClears() {
		GraphVisualizer gv = Ui.circle(4);
		Ui.answer("2");
		Ui.click("Search");
		Ui.answer(JOptionPane.YES_OPTION);
		Ui.click("Set original colors");
		assertEquals(Color.YELLOW, Ui.background(gv, "2"));

		Ui.click("Fit Graph to screen");
		// For 4 nodes, (int) (PI * 570) = 1790, and integer division by 4 gives 447.
		assertEquals((int) (Math.PI * 570) / 4, gv.perimeter_unit);
		gv.perimeter_unit = 120;
		Ui.click("zoom in Graph");
		// Each zoom in adds 20, so 120 becomes 140.
		assertEquals(140, gv.perimeter_unit);
		int asked = Ui.messages.size();
		for (int i = 0; i < 6; i++)
			Ui.click("zoom out Graph");
		// From 140, five zoom outs reach 40, and only the sixth is refused, adding exactly one
		// message.
		assertEquals(asked + 1, Ui.messages.size());
		assertEquals("Cant Zoom Out more!", Ui.messages.lastElement());
		assertEquals(40, gv.perimeter_unit);

		// YES confirms the clear and NO answers the question that follows it.
		Ui.answer(JOptionPane.YES_OPTION, JOptionPane.NO_OPTION);
		Ui.click("Clear the graph");
		assertEquals(0, gv.nodes.size());
		assertEquals(0, gv.graph.getModel().getRootCount());
		Ui.click("Fit Graph to screen");
		// An empty graph leaves the unit where it was.
		assertEquals(40, gv.perimeter_unit);
	}
}
