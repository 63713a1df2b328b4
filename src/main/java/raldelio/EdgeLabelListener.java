/*
 * Runs from an action event, such as a menu item for changing one edge's label. It clears the
 * visualizer's groupLabelChange flag and then calls edgeChangeLabel, so the flag is already false
 * when that call runs.
 */
package raldelio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//ActionListener for Label change of single edge

final class EdgeLabelListener implements ActionListener {
	final GraphVisualizer visualizer;
	EdgeLabelListener(GraphVisualizer visualizer) { this.visualizer = visualizer; }
	public void actionPerformed(ActionEvent event) {
		System.out.println("POPUPMENU:changeEdgeLabel Clicked!");
		visualizer.groupLabelChange=false;
		visualizer.edgeChangeLabel();
	}
}
