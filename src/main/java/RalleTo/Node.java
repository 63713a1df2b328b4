/*
 * Models a graph vertex: a name, a colour that starts as "white", a JGraph DefaultGraphCell
 * labelled with the name, degree counters and Vector edge lists. addEdge and removeEdge keep
 * degree in step with edgeList, while setDegree, resetEdgeList and the degree-taking constructors
 * set it directly, so degree and getNoOfEdges can disagree.
 */
package RalleTo;

import java.util.Vector;

import org.jgraph.graph.DefaultGraphCell;

public class Node 
{
	private String name;
	private String colour;
	private DefaultGraphCell nodeCell;
	private int degree;
	private int inDegree;
	private int outDegree;
	/**
	 * Only the five-argument constructor fills inEdgeList and outEdgeList; the other constructors
	 * leave them null until their setters are called.
	 */
	private Vector edgeList;
	private Vector inEdgeList;
	private Vector outEdgeList;	
	
	public Node()
	{
		colour = "white";
		edgeList = new Vector();
		nodeCell = new DefaultGraphCell();
		edgeList = new Vector();
	}
	
	public Node(String name)
	{
		this.name = name;
		colour = "white";
		edgeList = new Vector();
		nodeCell = new DefaultGraphCell(name);
	}
	
	public Node(String name, int degree)
	{
		this.name = name;
		colour = "white";
		this.degree = degree;
		edgeList = new Vector();
		nodeCell = new DefaultGraphCell(name);
	}
	
	public Node(String name, int degree, Vector edgeList)
	{
		this.name = name;
		colour = "white";
		this.degree = degree;
		this.edgeList = edgeList;
		
		// edgeList is copied into a new Vector, so later changes to the caller's vector do not
		// reach this node; degree is taken as given, not from the list's size.
		this.edgeList = new Vector(edgeList);
		nodeCell = new DefaultGraphCell(name);
	}
	
	public Node(String name, int inDegree, int outDegree, Vector inEdgeList, Vector outEdgeList)
	{
		this.name = name;
		colour = "white";
		edgeList = new Vector();
		this.inDegree = inDegree;
		this.outDegree = outDegree;
		this.inEdgeList = inEdgeList;
		this.outEdgeList = outEdgeList;
		nodeCell = new DefaultGraphCell(name);
	}
	
	public void setName(String Name)
	{
		name = Name;
		
		// The new cell takes over the old cell's attribute map but none of its children, and
		// anyone holding the earlier getNodeCell result keeps the old cell.
		DefaultGraphCell temp = new DefaultGraphCell(Name);
		temp.setAttributes(nodeCell.getAttributes());
		nodeCell = temp;
	}

	public String getName()
	{
		return name;
	}
		
	public void setColour(String colour)
	{
		this.colour = colour;
	}
	
	public String getColour()
	{
		return colour;
	}
	
	public void resetColour()
	{
		colour = "white";
	}
	
	public void setDegree(int degree)
	{
		this.degree = degree;
	}
	
	public int getDegree()
	{
		return degree;
	}
	
	public void setInDegree(int inDegree)
	{
		this.inDegree = inDegree;
	}
	
	public int getInDegree()
	{
		return inDegree;
	}
	
	public void setOutDegree(int outDegree)
	{
		this.outDegree = outDegree;
	}
	
	public int getOutDegree()
	{
		return outDegree;
	}
	
	public void setEdgeList(Vector edgeList)
	{
		this.edgeList = edgeList;
	}
	
	public Vector getEdgeList()
	{
		return edgeList;
	}
	
	public void setInEdgeList(Vector inEdgeList)
	{
		this.inEdgeList = inEdgeList;
	}
	
	public Vector getInEdgeList()
	{
		return inEdgeList;
	}
	
	public void setOutEdgeList(Vector outEdgeList)
	{
		this.outEdgeList = outEdgeList;
	}
	
	public Vector getOutEdgeList()
	{
		return outEdgeList;
	}
	
	public void resetEdgeList()
	{
		// Clears the list and zeroes degree together, so both start from the same empty state.
		edgeList.removeAllElements();
		degree = 0;
	}
	
	public int getNoOfEdges()
	{
		return edgeList.size();
	}
	
	public Edge getEdge(int index)
	{
		return (Edge)edgeList.get(index);
	}
	
	public DefaultGraphCell getNodeCell()
	{
		return nodeCell;
	}
	
	public boolean addEdge(Edge newEdge)
	{
		boolean status = false;
		// Vector.add always returns true, so degree rises on every call, duplicates included.
		if(status = edgeList.add(newEdge))
			degree++;
		return status;
	}
	
	public boolean removeEdge(Edge existingEdge)
	{
		boolean status = false;
		// Edge does not override equals, so this removes the first entry that is the same object;
		// degree drops only when one is found.
		if(status = edgeList.remove(existingEdge))
			degree--;
		return status;
	}
}
