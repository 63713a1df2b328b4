/*
 * Holds one graph vertex: its name, a colour that starts and resets to "white", a JGraph cell
 * labelled with the name, and edge lists with degree counters. addEdge and removeEdge keep degree
 * in step with edgeList, but the constructors and setDegree set it directly, so getDegree and
 * getNoOfEdges can differ. The in and out lists stay null unless the five-argument constructor or
 * their setters fill them.
 */
package raldelio;

import java.util.Vector;

import org.jgraph.graph.DefaultGraphCell;

public class Node
{
	private String name;
	private String colour;
	private DefaultGraphCell nodeCell;
	private int 	degree;
	private int		inDegree;
	private int 	outDegree;
	private Vector 	edgeList;	//this list would contain all the edges attached to this node
	private Vector 	inEdgeList;
	private Vector 	outEdgeList;

	public Node()
	{
		colour="white";
		this.edgeList=new Vector();
		nodeCell = new DefaultGraphCell();
		edgeList=new Vector();
	}

	public Node(String name)
	{
		this.name=name;
		colour="white";
		this.edgeList=new Vector();
		nodeCell = new DefaultGraphCell(name);
	}

	public Node(String name,int degree)
	{
		this.name=name;
		colour="white";
		this.degree=degree;
		edgeList=new Vector();
		nodeCell = new DefaultGraphCell(name);
	}

	public Node(String name,int degree,Vector edgeList)
	{
		this.name=name;
		colour="white";
		this.degree=degree;
		this.edgeList=edgeList;
		// The list is copied, so later changes to the caller's Vector don't reach this node.
		this.edgeList=new Vector(edgeList);
		nodeCell = new DefaultGraphCell(name);
	}

	public Node(String name,int inDegree,int outDegree,Vector inEdgeList,Vector outEdgeList)
	{
		this.name=name;
		colour="white";
		edgeList=new Vector();
		this.inDegree=inDegree;
		this.outDegree=outDegree;
		// Both lists are kept by reference.
		this.inEdgeList=inEdgeList;
		this.outEdgeList=outEdgeList;
		nodeCell = new DefaultGraphCell(name);
	}

	public void setName(String Name)
	{
		this.name=Name;
		DefaultGraphCell temp;
		// The cell is replaced and keeps the old cell's attribute map, so a caller still holding
		// the previous cell from getNodeCell keeps the old label.
		temp = new DefaultGraphCell(Name);
		temp.setAttributes(this.nodeCell.getAttributes());
		this.nodeCell=temp;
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
		this.colour = "white";
	}

	public void setDegree(int degree)
	{
		this.degree=degree;
	}

	public int getDegree()
	{
		return degree;
	}

	public void setInDegree(int inDegree)
	{
		this.inDegree=inDegree;
	}

	public int getInDegree()
	{
		return inDegree;
	}

	public void setOutDegree(int outDegree)
	{
		this.outDegree=outDegree;
	}

	public int getOutDegree()
	{
		return outDegree;
	}

	public void setEdgeList(Vector edgeList)
	{
		this.edgeList=edgeList;
	}

	public Vector getEdgeList()
	{
		return this.edgeList;
	}

	public void setInEdgeList(Vector inEdgeList)
	{
		this.inEdgeList=inEdgeList;
	}

	public Vector getInEdgeList()
	{
		return this.inEdgeList;
	}

	public void setOutEdgeList(Vector outEdgeList)
	{
		this.outEdgeList=outEdgeList;
	}

	public Vector getOutEdgeList()
	{
		return this.outEdgeList;
	}

	public void resetEdgeList()
	{
		// The in and out lists and their counters are left as they are.
		this.edgeList.removeAllElements();
		this.degree=0;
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
		boolean status=false;
		// A duplicate edge is appended again and counted twice.
		if( status = edgeList.add(newEdge) )
			this.degree+=1;
		return status;
	}

	public boolean removeEdge(Edge existingEdge)
	{
		boolean status=false;
		// Only an edge that is present lowers degree, and just its first occurrence is removed.
		if( status = edgeList.remove(existingEdge))
			this.degree-=1;
		return status;
	}
}
