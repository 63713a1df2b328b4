/*
 * Keeps an ordered list of node names as a path; length counts nodes, so a path of n names holds
 * n-1 edges.
 */
package raldelio;

import java.util.Vector;

public class Path
{
	private Vector nodesInPath;

	public Path()
	{
		this.nodesInPath=new Vector();
	}

	public Path(Vector path)
	{
		// The given Vector is kept, not copied, so the caller and this path share it.
		this.nodesInPath=path;
	}

	public void addNodeToPath(String node)
	{
		this.nodesInPath.addElement(node);
	}

	public String getNodeFromPath(int index)
	{
		return (String)this.nodesInPath.get(index);
	}

	public void removeLastNodeFromPath()
	{
		this.nodesInPath.remove(this.nodesInPath.size()-1);
	}

	public void removeAllNodesFromPath()
	{
		this.nodesInPath.removeAllElements();
	}

	public String getSourceOfPath()
	{
		// Throws on an empty path, as getDestinationOfPath does.
		return (String) this.nodesInPath.firstElement();
	}

	public String getDestinationOfPath()
	{
		return (String) this.nodesInPath.lastElement();
	}

	public int getPathLength()
	{
		return this.nodesInPath.size();
	}

	public boolean pathContainsNode(String n)
	{
		return this.nodesInPath.contains(n);
	}

	public void displayPath()
	{
		System.out.println();
		for(int i=0;i<this.nodesInPath.size();i++)
			System.out.print((String)this.nodesInPath.get(i)+ " ");
		System.out.println("EoP");
	}

	public String getEdgeFromPath(int index)
	{
		// Index must be below length-1; index 0 of path A,B,C gives "A--B".
		String edge=	(String)this.nodesInPath.get(index)
						+"--"
						+(String)this.nodesInPath.get(index+1);
		return edge;
	}
}
