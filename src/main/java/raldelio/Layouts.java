package raldelio;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

 /**
  * Builds edge sets for preset shapes (circle, star, clique) on the nodes of a GraphVisualizer,
  * and embeds a polygon of chords into an existing circle.
  */
 public class Layouts extends JFrame
	{
		GraphVisualizer graph;
		/**
		 * Static, so the last chosen shape is shared by every Layouts instance; each constructor
		 * resets it to empty.
		 */
		public static String layout="";
		String polyToBeEmbeded = "";
		/* parent for the input dialogs */
		private javax.swing.JFrame jFrame = null;
		Vector ed;


		Layouts(GraphVisualizer gviz)

		{
			graph=gviz;
			layout = "";
			ed = graph.edges;
			System.out.println("No. of nodes------" + graph.nodes.size());
			System.out.println("+++++++++++++++No. of edges------" + graph.edge_count);
		}
		Layouts(GraphVisualizer gviz, Object polyName)

		{
			graph=gviz;
			layout = "";
			// polyName must be a String; circleWithPolygons only acts on "Polygon", "Square" or
			// "Triangle".
			polyToBeEmbeded = (String)polyName;
			System.out.println("Layout---------" + polyToBeEmbeded);
			System.out.println("No. of nodes------" + graph.nodes.size());
			System.out.println("+++++++++++++++++++No. of edges------" + graph.edge_count);
			ed = graph.edges;
		}

		public void circleLayout()
		{
			layout = "circle";
			ed = graph.edges;
			graph.new_file();
			graph.addManyNodes();
			if(graph.convertTo ) //read from the existing graph
			{
				System.out.println("No. of nodes------" + graph.nodes.size());
				System.out.println("No. of edges------" + ed.size());
				for(int m = 0; m < ed.size(); m++)
					graph.addEdge_file(((Edge)ed.get(m)).getHeadNode(), ((Edge)ed.get(m)).getTailNode(), "", Color.BLACK);

			}
			else //circle layout
				drawCircle();

		}
		/**
		 * Joins each node to the next, then closes the ring from the last node back to node 0;
		 * with 5 nodes the edges are 0-1, 1-2, 2-3, 3-4, 4-0. Needs nodeCnt of at least 1.
		 */
		void drawCircle()
		{
			for(int xy=0;xy<graph.nodeCnt-1;xy++)
				graph.addEdge_file(((Node)graph.nodes.get(xy)).getName(), ((Node)graph.nodes.get(xy+1)).getName(), "",Color.BLACK);

				graph.addEdge_file(((Node)graph.nodes.get(graph.nodeCnt-1)).getName(), ((Node)graph.nodes.get(0)).getName(), "",Color.BLACK);

				System.out.println("No. of nodes------" + graph.nodes.size());
				System.out.println("No. of edges------" + ed.size());

		}

		public void starLayout()
		{
			layout = "star";
			ed = graph.edges;
			graph.new_file();
			graph.addManyNodes();
			if(graph.convertTo )   //read from the existng graph
			{
				System.out.println("No. of nodes------" + graph.nodes.size());
				System.out.println("//////////////  No. of edges------" + ed.size());
				for(int m = 0; m < ed.size(); m++)
					graph.addEdge_file(((Edge)ed.get(m)).getHeadNode(), ((Edge)ed.get(m)).getTailNode(), "", Color.BLACK);

			}
			else //star layout
			drawStar();

		}
		/**
		 * Node 0 is the hub, so nodeCnt nodes give nodeCnt-1 spokes.
		 */
		public void drawStar()
		{
			for(int i = 1;i<graph.nodeCnt;i++)
				graph.addEdge_file(((Node)graph.nodes.get(0)).getName(), ((Node)graph.nodes.get(i)).getName(), "",Color.BLACK);


			System.out.println("No. of edges------" + graph.edges.size());
		}

		public void cliqueLayout()
		{
			layout = "clique";
			ed = graph.edges;
			graph.new_file();
			graph.addManyNodes();
			if(graph.convertTo )
			{
				for(int m = 0; m < ed.size(); m++)
					graph.addEdge_file(((Edge)ed.get(m)).getHeadNode(), ((Edge)ed.get(m)).getTailNode(), "", Color.BLACK);

			}
			else //clique layout
			drawClique();

		}
		/**
		 * The inner loop starts past xy so each unordered pair is joined once; n nodes give
		 * n(n-1)/2 edges, e.g. 6 nodes give 15.
		 */
		public void drawClique()
		{
			for(int xy=0;xy<graph.nodeCnt;xy++)
			{
				for(int i=xy+1;i<graph.nodeCnt;i++)
					graph.addEdge_file(((Node)graph.nodes.get(xy)).getName(),((Node)graph.nodes.get(i)).getName(), "", Color.BLACK);


			}

			System.out.println("No. of edges------" +graph.edges.size() );
		}
/**
 * Draws chords of a polygon across the circle, starting at a node named by the user; nothing is
 * drawn if the name is not found or its index is not below nodeCnt.
 */
public void circleWithPolygons()
	{

		int node=0, startNode=0;
		int diff = 0, lastNode;
		String startName;
		startName = JOptionPane.showInputDialog(jFrame,"Enter the start Node");

		for(int i=0;i<graph.nodes.size();i++)
		{
			if(((Node)graph.nodes.get(i)).getName().equals(startName))
			{
				System.out.println("Selected===" + graph.nodes.get(i).toString());
				startNode = i;
				node = 1;
				break;
			}
		}

		// node is used only as a found flag.
		if(node == 0)
		{
			graph.errorMsgDisplay("Please select an existing Node");
			return;
		}
		int step = 0, cnt = 0;
		int j = 0;



		layout="circle";
		if(startNode >= graph.nodeCnt)
		{
			graph.errorMsgDisplay("The start Node is not available in the graph. Please select appropriate Node");
			return;
		}

		if(polyToBeEmbeded.equals("Polygon"))
		{
			if(graph.nodeCnt >= 6)
			{
				step = 2;

				// lastNode keeps i+2 inside the node list; with 8 nodes it is 6, with 9 it is 6.
				if((graph.nodeCnt % 2) == 0)
					lastNode = (graph.nodeCnt-2);
				else
					lastNode = (graph.nodeCnt-3);
				int i;
				for(i = startNode;i< lastNode; i = i + step)
				{
					System.out.println("Nodes.i----" + ((Node)graph.nodes.get(i)).getName());
					graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(i+2)).getName(), "",Color.BLACK);
				}
				//find the difference between laast node i.e., i and final node and then take the connecting node
				diff = graph.nodeCnt-1-i;
				// Equals i + step - nodeCnt, the index reached by stepping past the last node and
				// wrapping to the front; with 8 nodes, step 2 and i 6, j is 0, giving the closing
				// edge 6-0. With an odd count the step from i may not pass the end; j would be
				// negative and is held at node 0, as in the triangle.
				j = step - diff -1;
				if(j<0)
				{
					j=0;
				}
				//join the last node with the resultant node
				graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(j)).getName(), "",Color.BLACK);
				//Again the trend starts from the j element, and stops before it would pass the start node
				for(int m=j; m+step<=startNode; m=m+step)
					graph.addEdge_file(((Node)graph.nodes.get(m)).getName(), ((Node)graph.nodes.get(m+step)).getName(), "",Color.BLACK);



			}
			else
			graph.errorMsgDisplay("Graph should have more than 6 nodes. Please add few more nodes");
		}
		else if(polyToBeEmbeded.equals("Square"))
		{


			if(graph.nodeCnt >= 8)
			{
				if((graph.nodeCnt % 4) == 0)
				{
					// Four chords of equal span; with 12 nodes from node 0, step 3 gives 0-3, 3-6,
					// 6-9, then j = 9+3-12 = 0 closes 9-0.
					step = graph.nodeCnt/4;
					int i;
					for(i = startNode;i< graph.nodeCnt- step; i = i + step)
					{
						System.out.println("Nodes.i----" + ((Node)graph.nodes.get(i)).getName());
						graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(i+step)).getName(), "",Color.BLACK);
					}
					//find the difference between laast node i.e., i and final node and then take the connecting node
					diff = graph.nodeCnt-1-i;
					j = step - diff -1;
					//join the last node with the resultant node
					graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(j)).getName(), "",Color.BLACK);
					//Again the trend starts from the j element
					for(int m=j; m<startNode; m=m+step)
						graph.addEdge_file(((Node)graph.nodes.get(m)).getName(), ((Node)graph.nodes.get(m+step)).getName(), "",Color.BLACK);
				}
				else
					graph.errorMsgDisplay("The circle is not having number of nodes divisible by 4");
			}
			else
				graph.errorMsgDisplay("Graph should have more than 7 nodes. Please add few more nodes");
		}

		else if(polyToBeEmbeded.equals("Triangle"))
		{
			if(graph.nodeCnt >= 5)
			{
				// Step is nodeCnt/3, rounded up when nodeCnt is not a multiple of 3; with 9 nodes
				// step 3 and lastNode 6, with 7 nodes step 3 and lastNode 4.
				step = graph.nodeCnt/3;
				if((graph.nodeCnt % 3) == 0)
				{
					lastNode = (graph.nodeCnt-step);
				}
				else
				{
					step++;
					lastNode = graph.nodeCnt-step;
				}
					int i;cnt = 0;
					for( i = startNode;i< lastNode; i = i + step)
					{
						System.out.println("Nodes.i----" + ((Node)graph.nodes.get(i)).getName());
						graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(i+step)).getName(), "",Color.BLACK);
						cnt++;
					}
					// Two sides already drawn from the start node, so the third side closes
					// straight back to it and the method ends.
					if(cnt==2)
					{
						graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(startNode)).getName(), "",Color.BLACK);
						cnt++;
						return;
					}

					//find the difference between laast node i.e., i and final node and then take the connecting node
					diff = graph.nodeCnt-1-i;
					j = step - diff -1;
					// When wrapping does not pass the end of the list, j would be negative; it is
					// held at node 0.
					if(j<0)
					{
						j=0;
					}
					//join the last node with the resultant node
					graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(j)).getName(), "",Color.BLACK);
					cnt++;
					//Again the trend starts from the j element
					for( i =j; i<=startNode && i+step <= startNode; i = i + step)
					{
						graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(i+step)).getName(), "",Color.BLACK);
						cnt++;

					}
					//Check for the close of the loop and polygon
					if(cnt<3)
					{
						// Fewer than three sides so far, so the triangle is closed from the
						// current node to the start node.
						graph.addEdge_file(((Node)graph.nodes.get(i)).getName(), ((Node)graph.nodes.get(startNode)).getName(), "",Color.BLACK);
					}
				}
				else
				graph.errorMsgDisplay("Graph should have more than 5 nodes. Please add few more nodes");
		}
 	}

	}
