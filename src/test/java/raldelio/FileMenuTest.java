/*
 * GUI tests for the window's file actions: New, Save, Open and closing the window. Ui queues the
 * answers for the option panes and file choosers these actions open, and records each message
 * shown. Save writes a text format with one colour line per node and one line per edge. Open
 * parses that format back into the window's node and edge vectors, reporting bad labels and
 * missing files.
 */
package raldelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.jgraph.graph.GraphConstants;
import org.junit.Test;

public class FileMenuTest {

	@Test
	public void newAsksToSaveAModifiedGraphThenClearsIt() {
		GraphVisualizer gv = Ui.start();
		Ui.click("Add Single Node");
		// NO answers the unsaved-graph warning, and the graph is still cleared.
		Ui.answer(JOptionPane.NO_OPTION);
		Ui.click("New");
		assertEquals(1, Ui.messages.size());
		assertTrue(((String) Ui.messages.get(0)).startsWith("The current graph file is NOT saved."));
		assertEquals(0, gv.nodes.size());
		assertEquals(0, gv.graph.getModel().getRootCount());
	}

	@Test
	public void saveWritesTheTextFormatAndOpenReadsItBackSilently() throws Exception {
		GraphVisualizer gv = Ui.start();
		File f = File.createTempFile("graph", ".txt");
		// Deleting the temp file means the first Save finds no file and asks no overwrite
		// question.
		f.delete();
		Ui.answer("4");
		Ui.click("Clique");
		Ui.select(gv, "1");
		Ui.click("PINK");
		Ui.select(gv, Ui.edge(gv, "0", "1").getEdgeCell());
		Ui.answer("7");
		Ui.click("Change Edge Label");
		Ui.answer(f.getPath());
		Ui.click("Save");
		List lines = Files.readAllLines(f.toPath());
		assertEquals("Graph {", lines.get(0));
		assertEquals("node [color=yellow]; 0; ", lines.get(1));
		assertEquals("node [color=pink]; 1; ", lines.get(2));
		assertEquals("0 -- 1 [label = 7 , color = black] ;", lines.get(6));
		assertEquals("0 -- 2 [label =  , color = black] ;", lines.get(7));
		assertEquals("}", lines.get(lines.size() - 1));

		// saving onto an existing file asks first; "No" leaves it as it was
		Ui.click("Add Single Node");
		// The path goes to the file chooser and "No" answers the overwrite question.
		Ui.answer(f.getPath(), "No");
		Ui.click("Save");
		assertEquals(lines, Files.readAllLines(f.toPath()));
		assertEquals("File Exists! Do you want to overwrite?", Ui.messages.lastElement());
		// closing that question keeps the file too
		Ui.answer(f.getPath(), JOptionPane.CLOSED_OPTION);
		Ui.click("Save");
		assertEquals(lines, Files.readAllLines(f.toPath()));
		// a file that cannot be written is reported
		Ui.answer(new File(f, "x.txt").getPath());
		Ui.click("Save");
		assertTrue(((String) Ui.messages.lastElement()).startsWith("Sorry ,File could not be saved"));
		// /dev/full exists, so "Yes" answers the overwrite question, and the failure only shows
		// when bytes are written.
		Ui.answer("/dev/full", "Yes");
		Ui.click("Save");
		assertEquals("Sorry ,File could not be saved: write error", Ui.messages.lastElement());

		Ui.messages.clear();
		Ui.answer(f.getPath());
		Ui.click("Open");
		// A well-formed file opens without any message.
		assertEquals(0, Ui.messages.size());
		assertEquals(4, gv.nodes.size());
		assertEquals(6, gv.edges.size());
		assertEquals(Color.PINK, Ui.background(gv, "1"));
		assertEquals(7, Ui.edge(gv, "0", "1").getWeight());
		// An empty label reads back as no value on the edge cell.
		assertEquals(null, GraphConstants.getValue(Ui.edge(gv, "0", "2").getEdgeCell().getAttributes()));
		f.delete();
	}

	@Test
	public void openReadsColoursOntoTheNamesThatFollowAndWarnsOfTextLabels() {
		GraphVisualizer gv = Ui.start();
		// The handler works directly on the window's own node and edge vectors.
		FileHandler fh = new FileHandler(gv.nodes, gv.edges, gv);
		// on the event thread, as Open runs it
		Ui.onEdt(() -> fh.file_open_attributes(new BufferedReader(new StringReader(
				"Graph {\nnode [color=red]; a; b; \nnode [color=teal]; c; \n\na -- b [label = x , color = blue] ;\nb-c;\n}\n"))));
		// A colour line applies to the names after it on that line. Both a and b are red, while c
		// under the unknown colour teal stays yellow. "b-c;" without attributes still gives an
		// edge with a black line. The label x gives a single warning.
		assertEquals(Color.RED, Ui.background(gv, "a"));
		assertEquals(Color.RED, Ui.background(gv, "b"));
		assertEquals(Color.YELLOW, Ui.background(gv, "c"));
		assertEquals(2, gv.edges.size());
		assertEquals(Color.BLACK, GraphConstants.getLineColor(Ui.edge(gv, "b", "c").getEdgeCell().getAttributes()));
		assertEquals(1, Ui.messages.size());
		assertEquals("Edge Label in file is not an integer!", Ui.messages.get(0));
	}

	@Test
	public void openingAMissingFileSaysSo() {
		Ui.start();
		Ui.answer(new File("no-such-graph.txt").getAbsolutePath());
		Ui.click("Open");
		assertEquals("Sorry ,File Does Not Exist.Please Enter a valid FileName", Ui.messages.get(0));
	}

	@Test
	public void closingAsksFirstAndNoKeepsTheWindowOpen() {
		Ui.start();
		JFrame w = Ui.window();
		Ui.answer(JOptionPane.NO_OPTION);
		w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		assertTrue(((String) Ui.messages.get(0)).startsWith("Want to exit"));
		// NO to the exit question leaves the window showing.
		assertTrue(w.isShowing());
	}
}
