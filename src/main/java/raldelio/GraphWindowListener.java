/*
 * Passes the window's closing event on to the visualizer's CloseOperation. Nothing else is done
 * here.
 */
package raldelio;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Handles window closing
final class GraphWindowListener extends WindowAdapter {

	final GraphVisualizer visualizer;

	GraphWindowListener(GraphVisualizer visualizer) {
		this.visualizer = visualizer;
	}

	public void windowClosing(WindowEvent evt) {
		visualizer.CloseOperation();
	}
}
