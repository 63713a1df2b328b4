/*
 * Shows a context menu when the platform's popup trigger fires on mouse release. The node menu is
 * shown if any node cell is selected. Otherwise the edge menu is shown if any edge cell is
 * selected. Nodes are checked first, so a selection holding both shows only the node menu.
 */
package raldelio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Shows the node or edge popup menu for the selected cell.
*/
final class GraphMouseListener extends MouseAdapter {
	final GraphVisualizer visualizer;
	GraphMouseListener(GraphVisualizer visualizer) { this.visualizer = visualizer; }
	public void mouseReleased(MouseEvent Me) {
		if (Me.isPopupTrigger()){
			boolean node=false;
		for(int i=0;i<visualizer.nodes.size();i++)
		{
			if (visualizer.graph.isCellSelected(((Node)visualizer.nodes.get(i)).getNodeCell()))
			{
				visualizer.nodeMenu.show(Me.getComponent(),Me.getX(), Me.getY());
				node=true;
				break;
			}
		}
		if(!node){
			for(int i=0;i<visualizer.edges.size();i++)
			{
				if (visualizer.graph.isCellSelected(((Edge)visualizer.edges.get(i)).getEdgeCell()))
				{
					visualizer.edgeMenu.show(Me.getComponent(),Me.getX(), Me.getY());
					break;
				}
			}
		}	node=false;
	}
	}
}
