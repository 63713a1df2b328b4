/*
 * Represents a link between two named nodes with an integer weight, optionally backed by a JGraph
 * DefaultEdge cell. The cell-building constructors join the edge to the first child of each given
 * vertex cell, and the weighted one also shows the weight as the cell's label.
 */
package RalleTo;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

public class Edge 
{
	private String headNode;
	private String tailNode;
	private DefaultEdge edgeCell;
	private int weight;
	
	public Edge()
	{
	}

	/**
	 * Leaves edgeCell null, so getEdgeCell returns null and setweight needs an edge built with
	 * cells.
	 */
	public Edge(String headNode, String tailNode)
	{
		this.headNode = headNode;
		this.tailNode = tailNode;
	}
	
	public Edge(String headNode, String tailNode, int weight)
	{
		this.headNode = headNode;
		this.tailNode = tailNode;
		this.weight = weight;
	}
	
	public Edge(String headNode, String tailNode, DefaultGraphCell source, DefaultGraphCell target) 
	{
		this.headNode = headNode;
		this.tailNode = tailNode;
		
		edgeCell = new DefaultEdge();
		// getChildAt(0) requires each vertex cell to already have a child; a cell with none makes
		// this throw.
		edgeCell.setSource(source.getChildAt(0));
		edgeCell.setTarget(target.getChildAt(0));
	}

	public Edge(String headNode, String tailNode, int weight, DefaultGraphCell source, DefaultGraphCell target)
	{
		edgeCell = new DefaultEdge();
		
		this.headNode = headNode;
		this.tailNode = tailNode;
		this.weight = weight;
		
		edgeCell.setSource(source.getChildAt(0));
		edgeCell.setTarget(target.getChildAt(0));
		// The label is the weight as text, e.g. weight 3 shows "3".
		GraphConstants.setValue(edgeCell.getAttributes(), ""+weight);					
	}
	
	
	public String getHeadNode() 
	{
		return headNode;
	}

	public void setHeadNode(String headNode)
	{
		this.headNode = headNode;
	}

	public String getTailNode()
	{
		return tailNode;
	}

	public void setTailNode(String tailNode)
	{
		this.tailNode = tailNode;
	}
	
	public boolean containsNode(String n)
	{
		// n must be non-null; it matches either end by equals.
		if(n.equals(headNode) || n.equals(tailNode))
			return true;
		else
			return false;
	}

	public int getWeight()
	{
		return weight;
	}

	public void setweight(int weight)
	{
		this.weight = weight;
		GraphConstants.setValue(edgeCell.getAttributes(), ""+weight);
	}
	
	public DefaultEdge getEdgeCell()
	{
		return edgeCell;
	}
}
