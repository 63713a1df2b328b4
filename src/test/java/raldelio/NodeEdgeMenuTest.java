/*
 * GUI tests for the node and edge actions of the window: adding, deleting, relabelling and
 * colouring nodes, and adding, deleting and relabelling edges. Ui clicks each action, answers its
 * dialogs and records messages. Checks cover the window's node and edge vectors, its graph model,
 * the cell attributes and its graphText graph, which should stay in step with the drawing.
 */
package raldelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.util.HashSet;

import javax.swing.JOptionPane;

import org.jgraph.graph.GraphConstants;
import org.junit.Test;

public class NodeEdgeMenuTest {

	static Object bounds(GraphVisualizer gv, String name) {
		return GraphConstants.getBounds(Ui.node(gv, name).getNodeCell().getAttributes());
	}

	@Test
	public void addSingleNodeAddsYellowNodesUnderTheNextFreeName() {
		GraphVisualizer gv = Ui.start();
		Ui.click("Add Single Node");
		Ui.click("Add Single Node");
		assertEquals(Color.YELLOW, Ui.background(gv, "1"));
		// The second node is placed apart from the first.
		assertNotEquals(bounds(gv, "0"), bounds(gv, "1"));

		Ui.answer(JOptionPane.NO_OPTION, "4");
		Ui.click("Star");
		Ui.click("Add Single Node");
		HashSet names = new HashSet();
		for (int i = 0; i < gv.nodes.size(); i++)
			names.add(((Node) gv.nodes.get(i)).getName());
		// After a star of 4 named "0".."3", the added node gets a fifth, unused name.
		assertEquals(5, names.size());
	}

	@Test
	public void addGroupOfNodesAddsTheCountGivenAndRefusesZero() {
		GraphVisualizer gv = Ui.start();
		Ui.answer("3");
		Ui.click("Add Group of Nodes");
		assertEquals(3, gv.nodes.size());
		Ui.answer("0");
		Ui.click("Add Group of Nodes");
		// A count of 0 is refused and adds nothing.
		assertEquals(3, gv.nodes.size());
		assertEquals("Please enter a valid number", Ui.messages.lastElement());
	}

	@Test
	public void deleteNodesRemovesTheSelectedNodesWithTheirEdges() {
		GraphVisualizer gv = Ui.circle(4);
		// The cell is kept so its removal from the model can be checked afterwards.
		Object cell = Ui.node(gv, "0").getNodeCell();
		Ui.select(gv, "0", "2");
		Ui.answer(JOptionPane.YES_OPTION);
		Ui.click("Delete Nodes");
		assertEquals(2, gv.nodes.size());
		// Every ring edge of a 4-circle touches 0 or 2, so none remain.
		assertEquals(0, gv.edges.size());
		assertFalse(gv.graph.getModel().contains(cell));

		Ui.select(gv);
		Ui.answer(JOptionPane.YES_OPTION);
		Ui.click("Delete Nodes");
		assertEquals("Please select atleast one node to delete", Ui.messages.lastElement());

		// a whole star, hub included
		Ui.answer(JOptionPane.NO_OPTION, "3");
		Ui.click("Star");
		// The hub is deleted together with both of its leaves.
		Ui.select(gv, "0", "1", "2");
		Ui.answer(JOptionPane.YES_OPTION);
		Ui.click("Delete Nodes");
		assertEquals(0, gv.nodes.size());
	}

	@Test
	public void changeNodeLabelRelabelsOneOrAGroup() {
		GraphVisualizer gv = Ui.start();
		Ui.answer("3");
		Ui.click("Add Group of Nodes");
		Ui.select(gv, "0");
		Ui.answer("A");
		Ui.click("Change Node Label");
		assertEquals("A", Ui.node(gv, "0").getNodeCell().toString());

		Ui.select(gv, "1", "2");
		Ui.click("Change Node Label");
		// With two nodes selected the single-label action refuses, and the group action then
		// labels both.
		assertEquals("Please select only one node or select group change label option", Ui.messages.lastElement());
		Ui.answer("B");
		Ui.click("Change Multiple Node Label");
		assertEquals("B", Ui.node(gv, "1").getNodeCell().toString());
		assertEquals("B", Ui.node(gv, "2").getNodeCell().toString());
	}

	@Test
	public void changeColorPaintsSelectedNodesElseSelectedEdges() {
		GraphVisualizer gv = Ui.circle(3);
		Ui.select(gv, "0");
		Ui.click("GREEN");
		assertEquals(Color.GREEN, Ui.background(gv, "0"));
		Edge e = Ui.edge(gv, "1", "2");
		Ui.select(gv, e.getEdgeCell());
		Ui.click("BLUE");
		assertEquals(Color.BLUE, GraphConstants.getLineColor(e.getEdgeCell().getAttributes()));
		// With only an edge selected, the colour goes to its line and node 0 stays green.
		assertEquals(Color.GREEN, Ui.background(gv, "0"));
	}

	@Test
	public void addEdgeJoinsExactlyTwoSelectedNodesAndCountsOnlyMadeEdges() {
		GraphVisualizer gv = Ui.start();
		Ui.answer("3");
		Ui.click("Add Group of Nodes");
		Ui.select(gv, "0", "2");
		Ui.click("Add Edge");
		assertEquals(1, gv.edges.size());
		// graphText gains the edge as well, so node 0 has one neighbour there.
		assertEquals("1", gv.graphText.getNeighbours(Ui.node(gv, "0")).size() + "");

		Ui.select(gv, "0");
		Ui.click("Add Edge");
		assertEquals("Please select two nodes", Ui.messages.lastElement());
		Ui.select(gv, "0", "1", "2");
		Ui.click("Add Edge");
		assertEquals("Please select only two nodes", Ui.messages.lastElement());
		assertEquals(1, gv.edges.size());
		// Refused attempts add no edge and leave edge_count at 1.
		assertEquals(1, gv.edge_count);
	}

	@Test
	public void deleteEdgeDeletesEverySelectedEdge() {
		GraphVisualizer gv = Ui.circle(8);
		Edge e = Ui.edge(gv, "0", "1");
		Ui.select(gv, e.getEdgeCell(),
				Ui.edge(gv, "1", "2").getEdgeCell());
		Ui.answer(JOptionPane.YES_OPTION);
		Ui.click("Delete Edge");
		// Two of the 8 ring edges are deleted in one action.
		assertEquals(6, gv.edges.size());
		assertNull(Ui.edge(gv, "1", "2"));
		// graphText drops both edges too, leaving node 1 with no neighbours.
		assertEquals(0, gv.graphText.getNeighbours(Ui.node(gv, "1")).size());
		assertFalse(gv.graph.getModel().contains(e.getEdgeCell()));
	}

	@Test
	public void changeEdgeLabelRelabelsTheSelectedEdge() {
		GraphVisualizer gv = Ui.circle(3);
		Edge e = Ui.edge(gv, "0", "1");
		Ui.select(gv, e.getEdgeCell(), Ui.edge(gv, "1", "2").getEdgeCell());
		Ui.click("Change Edge Label");
		assertEquals("Please select only one edge or select group change label option", Ui.messages.lastElement());
		Ui.select(gv, e.getEdgeCell());
		Ui.answer("5");
		Ui.click("Change Edge Label");
		// The edge cell shows the new label.
		assertEquals("5", e.getEdgeCell().toString());
	}
}
