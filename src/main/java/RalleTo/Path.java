/*
 * Keeps an ordered list of node names forming a route, with the first name as source and the last
 * as destination, and derives edge labels from neighbouring names.
 */
package RalleTo;

import java.util.Vector;

public class Path 
{
	private Vector nodesInPath;
	
	public Path()
	{
		nodesInPath = new Vector();
	}
	
	public Path(Vector path)
	{
		nodesInPath = path;
	}
	
	public void addNodeToPath(String node)
	{
		nodesInPath.addElement(node);
	}

	public String getNodeFromPath(int index)
	{
		return (String)nodesInPath.get(index);
	}
	
	public void removeLastNodeFromPath()
	{
		// On an empty path size()-1 is -1 and Vector.remove throws.
		nodesInPath.remove(nodesInPath.size()-1);
	}
	
	public void removeAllNodesFromPath()
	{
		nodesInPath.removeAllElements();
	}
	
	public String getSourceOfPath()
	{
		return (String)nodesInPath.firstElement();
	}
	
	public String getDestinationOfPath()
	{
		return (String)nodesInPath.lastElement();
	}

	/**
	 * Counts nodes, not edges; a path A B C gives 3.
	 */
	public int getPathLength()
	{
		return nodesInPath.size();
	}
	
	public boolean pathContainsNode(String n)
	{
		return nodesInPath.contains(n);
	}
	
	public void displayPath()
	{		
		System.out.println();
		for(int i=0; i<nodesInPath.size(); i++)
		{
			System.out.print((String)nodesInPath.get(i) + " ");
		}
		System.out.println("EoP");
	}
	
	public String getEdgeFromPath(int index)	//index is the location of the "head" node of the edge in the path
	{ 
		// Valid indexes run 0 to length-2; for path A B C, index 1 gives "B--C".
		String edge = (String)nodesInPath.get(index) + "--" + (String)nodesInPath.get(index+1);
		return edge;
	}
}
