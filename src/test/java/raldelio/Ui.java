package raldelio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.jgraph.graph.GraphConstants;

/**
 * Drives the window from a test: finds its menu items and toolbar buttons, and answers the
 * dialogs it opens in the order the answers were given. A JOptionPane gets the answer as its
 * input or its value (a message with no answer left is closed with OK); a JFileChooser gets it
 * as the chosen path. Each JOptionPane message is kept in messages.
 */
class Ui {
	static Vector messages = new Vector();
	static Vector answers = new Vector();

	static {
		Thread t = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(40);
					SwingUtilities.invokeAndWait(Ui::answerDialogs);
				} catch (Exception e) {
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** Starts the window as main does, with the static state a fresh start has. */
	static GraphVisualizer start() {
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
		GraphVisualizer.nc = 0;
		GraphVisualizer.convertTo = false;
		Layouts.layout = "";
		messages.clear();
		answers.clear();
		return new GraphVisualizer();
	}

	/** Starts the window and draws Layout > Circle with n nodes. */
	static GraphVisualizer circle(int n) {
		GraphVisualizer gv = start();
		answer("" + n);
		click("Circle");
		return gv;
	}

	static void answer(Object... a) {
		answers.addAll(Arrays.asList(a));
	}

	static void answerDialogs() {
		for (Window w : Window.getWindows()) {
			if (!(w instanceof JDialog) || !w.isShowing())
				continue;
			Object a = answers.isEmpty() ? null : answers.remove(0);
			JFileChooser chooser = (JFileChooser) find(w, JFileChooser.class);
			JOptionPane pane = (JOptionPane) find(w, JOptionPane.class);
			if (chooser != null && a instanceof String) {
				chooser.setSelectedFile(new File((String) a));
				chooser.approveSelection();
			} else if (chooser != null)
				chooser.cancelSelection();
			else if (pane != null) {
				messages.add("" + pane.getMessage());
				if (pane.getWantsInput()) {
					pane.setInputValue(a);
					pane.setValue(JOptionPane.OK_OPTION);
				} else
					pane.setValue(a == null ? (Object) JOptionPane.OK_OPTION : a);
			}
		}
	}

	/** c and every component inside it. */
	static Vector all(Component c) {
		Vector v = new Vector();
		v.add(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				v.addAll(all(child));
		return v;
	}

	static Component find(Component c, Class type) {
		for (Object o : all(c))
			if (type.isInstance(o))
				return (Component) o;
		return null;
	}

	static JFrame window() {
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getJMenuBar() != null)
				return (JFrame) w;
		return null;
	}

	/** Lets the window handle what a closed dialog left, such as focus coming back. */
	static void settle() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
		}
		onEdt(() -> {
		});
	}

	/** Runs r on the event thread, as the window runs its actions, and waits for it. */
	static void onEdt(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Clicks the menu item with this text, else the toolbar button with this tool tip. */
	static void click(String name) {
		settle();
		AbstractButton b = item(window().getJMenuBar(), name);
		if (b == null)
			b = button(window().getContentPane(), name);
		AbstractButton button = b;
		onEdt(() -> button.doClick(0));
	}

	static AbstractButton item(MenuElement m, String text) {
		for (MenuElement e : m.getSubElements()) {
			if (e instanceof AbstractButton && !(e instanceof JMenu)
					&& text.equals(((AbstractButton) e).getText()))
				return (AbstractButton) e;
			AbstractButton f = item(e, text);
			if (f != null)
				return f;
		}
		return null;
	}

	static AbstractButton button(Component c, String tip) {
		for (Object o : all(c))
			if (o instanceof AbstractButton && tip.equals(((AbstractButton) o).getToolTipText()))
				return (AbstractButton) o;
		return null;
	}

	/** The text of the "Graph Info" area on the right. */
	static String info() {
		for (Object o : all(window().getContentPane()))
			if (o instanceof JTextArea && ((JTextArea) o).getRows() == 0)
				return ((JTextArea) o).getText();
		return null;
	}

	static Node node(GraphVisualizer gv, String name) {
		for (int i = 0; i < gv.nodes.size(); i++)
			if (((Node) gv.nodes.get(i)).getName().equals(name))
				return (Node) gv.nodes.get(i);
		return null;
	}

	static Edge edge(GraphVisualizer gv, String a, String b) {
		for (int i = 0; i < gv.edges.size(); i++)
			if (((Edge) gv.edges.get(i)).containsNode(a) && ((Edge) gv.edges.get(i)).containsNode(b))
				return (Edge) gv.edges.get(i);
		return null;
	}

	static Object background(GraphVisualizer gv, String name) {
		return GraphConstants.getBackground(node(gv, name).getNodeCell().getAttributes());
	}

	/** Selects cells on the canvas; a name stands for that node's cell. */
	static void select(GraphVisualizer gv, Object... cells) {
		settle();
		for (int i = 0; i < cells.length; i++)
			if (cells[i] instanceof String)
				cells[i] = node(gv, (String) cells[i]).getNodeCell();
		onEdt(() -> gv.graph.setSelectionCells(cells));
	}
}
