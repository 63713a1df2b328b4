/*
 * Pairs two node names and an integer weight, optionally with a JGraph DefaultEdge whose ends are
 * set to the first child of each given vertex cell. The weighted cell constructor also shows the
 * weight as the edge label, and every constructor takes both names.
 */
package raldelio;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

public class Edge 
{
	private String headNode;
	private String tailNode;
	private DefaultEdge edgeCell;
	private int weight;

	/**
	 * Without cells, edgeCell stays null; getEdgeCell then returns null.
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
		// Each vertex cell must already have a child at index 0, or getChildAt throws.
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
		// n must be non-null; equals matches either end.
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
		// Writes the weight as text, e.g. "7" for 7, to the edge label, so edgeCell must exist.
		GraphConstants.setValue(edgeCell.getAttributes(), ""+weight);
	}
	
	public DefaultEdge getEdgeCell()
	{
		return edgeCell;
	}
}
