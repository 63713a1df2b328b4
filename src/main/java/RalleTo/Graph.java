/*
 * Keeps an undirected graph as vectors of nodes and edges with running counts, measures it through
 * breadth-first shortest paths, and reshapes it to lower its diameter. addNode, addEdge and their
 * removals keep noOfNodes, noOfEdges, each node's own edge list and the GSI in step. The path
 * searches colour nodes and call getNeighbours and getNodewithName, whose scans are bounded by
 * those counts. computeProperties fills the degree, centrality and RI fields that writeGraphToFile
 * prints. evolve repeatedly recomputes the longest shortest paths, then adds, swaps or drops
 * edges, keeping the edge set with the smallest diameter; several of these steps read node names
 * as the integers 1 to N.
 */
package RalleTo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

public class Graph {
	
	// Vector holding the actual nodes of the graph
	private Vector V;
	
	// Vector holding the edges of the graph.
	private Vector E;
	
	// Configuration of the Topology Breeder
	private Configurator conf;
	
	// Maximum degree of a node in the graph
	private int maxDegree;
	
	// Total number of nodes in the graph
	private int noOfNodes;
	
	// Total number of edges in the graph
	private int noOfEdges;
	
	// Upper bounds on the number of nodes and edges
	private int maxNoOfNodes;
	private int maxNoOfEdges;
	
	// Diameter of the graph
	private int diameter;

	//  Global Segregation Index (GSI) of the graph
	// Defined as: ((2 * noOfEdges) / (noOfNodes * (noOfNodes - 1)))
	private double gsi;
	
	// Distribution of degrees of all the nodes
	// in the graph
	private HashMap degreeDistribution = new HashMap();
	
	// Distribution of centrality of all the nodes
	// in the graph
	private HashMap nodeCentralityDistribution = new HashMap();
	
	// Distribution of centrality of all the edges
	// in the graph
	private HashMap edgeCentralityDistribution = new HashMap();
	
	// Regularity Index (RI) of the graph
	// Defined as the ratio of the maximum cardinality
	// partition of the set of nodes to the total number
	// of nodes of the graph.
	private double ri;
	
	// List of all pair shortest paths of the graph
	private Vector apsp;
	
	// Parameters for Regularize
	private int highestDegree;
	/**
	 * Set by computeDegreeDistribution; regularize compares each degree with highestDegree to pick
	 * its candidates.
	 */
	private double meanDegree;
	
	
	// Constructor
	public Graph()
	{
		// conf stays null and maxDegree 0, so evolve and regularize, which read conf, throw
		// NullPointerException, and addNewEdge refuses every edge until setMaxDegree is called.
		V = new Vector();
		E = new Vector();
	}
	
	public Graph(Configurator conf)
	{
		V = new Vector();
		E = new Vector();
		this.conf = conf;
		maxDegree = conf.getMaxDegree();
	}
	
	/**
	 * V and E are stored as given, but noOfNodes and noOfEdges stay 0. getNodewithName,
	 * getEdgeBetweenNodes and the degree loops scan only that many entries, so setNoOfNodes and
	 * setNoOfEdges must follow.
	 */
	public Graph(Vector V, Vector E, Configurator conf)
	{
		this.V = V;
		this.E = E;
		this.conf = conf;
		maxDegree = conf.getMaxDegree();
	}
	
	/**
	 * Carries the conf and maxDegree limits of the no-argument constructor and the zero counts of
	 * the three-argument one.
	 */
	public Graph(Vector V, Vector E)
	{
		this.V = V;
		this.E = E;
	}
	
	public Vector getGraphNodes() {
		return V;
	}
	
	public void setGraphNodes(Vector V) {
		this.V = V;
	}

	public Vector getGraphEdges() {
		return E;
	}
		
	
	public void setDiameter(int dia) {
		this.diameter = dia;
	}
	
	public int getDiameter() {
		return diameter;
	}
	
	public void setNoOfEdges(int ne) {
		this.noOfEdges = ne;
	}
	
	public int getNoOfEdges() {
		return noOfEdges;
	}
	
	public void setNoOfNodes(int nv) {
		this.noOfNodes = nv;
	}
	
	public int getNoOfNodes() {
		return noOfNodes;
	}
	
	public void setMaxNoOfEdges(int maxne) {
		this.maxNoOfEdges = maxne;
	}
	
	public int getMaxNoOfEdges() {
		return maxNoOfEdges;
	}
	
	public void setMaxNoOfNodes(int maxnv) {
		this.maxNoOfNodes = maxnv;
	}
	
	public int getMaxNoOfNodes() {
		return maxNoOfNodes;
	}
	
	public void setMaxDegree(int maxdegree) {
		this.maxDegree = maxdegree;
	}
	
	public int getMaxDegree() {
		return maxDegree;
	}
	
	public void setGSI(double gsi) {
		this.gsi = gsi;
	}
	
	public double getGSI() {
		return gsi;
	}
	
	public void resetGSI() {
		// Recomputed after every node or edge change. Example: 4 nodes and 4 edges give 2*4/(4*3)
		// = 0.667. The 1.0 makes the divisor a double, so a single node yields NaN or Infinity
		// rather than an exception.
		gsi = 2.0*noOfEdges / (noOfNodes*(noOfNodes-1.0));
	}

	public void setRI(double ri) {
		this.ri = ri;
	}
	
	public double getRI() {
		return ri;
	}
	
	/**
	 * Keys are node names; null for a node that was never an interior hop of a stored path, or
	 * before computeNodeCentralityDistribution has run.
	 */
	public Integer getNodeCentrality(Node n) {
		return (Integer)nodeCentralityDistribution.get(n.getName());
	}
	
	public void computeRI() {
	
		// Degrees are read by node index from degreeDistribution, so computeDegreeDistribution
		// must run first. partitions maps each degree to how many nodes have it, and degrees lists
		// each distinct degree once so the second loop visits every partition. Example: degrees 2,
		// 2, 3, 2 give {2:3, 3:1} and RI = 3/4 = 0.75.
		HashMap partitions = new HashMap();
		Vector degrees = new Vector();
	
		for(int i = 0; i < noOfNodes; i++) {
	
			Integer degree = (Integer)degreeDistribution.get(new Integer(i));
			Integer value = (Integer)partitions.get(degree);
	
			if(value == null) {
				partitions.put(degree, new Integer(1));
				degrees.add(degree);
			}
	
			else {
				int v = value.intValue();
				v++;
				value = new Integer(v);
				partitions.put(degree, value);
			}
		}
		
		int maxCardinality = 0;
		Integer temp = null;
		for(int j = 0; j < partitions.size(); j++) {
			temp = (Integer)partitions.get(degrees.get(j));
			if(temp.intValue() > maxCardinality) 
				maxCardinality = temp.intValue();	
		}
	
		// With no nodes this is 0.0/0.0, which is NaN.
		double RI = (double)maxCardinality / (double)noOfNodes;
		setRI(RI);
	}
	
	public void computeDegreeDistribution() {
	
		Node temp = null;
		int d = 0;
		int hd = 0;
		double md = 0.0;
		int td = 0;
	
		// Keys are V indices 0 to noOfNodes-1, not names; writeGraphToFile prints index i as node
		// i+1 and regularize turns it back into the name i+1. Entries are overwritten on each
		// call.
		for(int i = 0; i < noOfNodes; i++) {
			temp = (Node)V.get(i);
			d = temp.getDegree();
			degreeDistribution.put(new Integer(i), new Integer(d));
			if(d > hd) 
				hd = d;
			td += d;
		}
	
		// With no nodes the mean is NaN.
		md = (double)td / (double)noOfNodes;
		meanDegree = md;
		highestDegree = hd;
	}
	
	public void computeNodeCentralityDistribution() {
	
		// Reads the apsp field, which only computeProperties fills; evolve uses a local of the
		// same name. Positions 1 to length-2 are interior nodes, so endpoints never count: the
		// path 1-2-3 credits node 2 once. Counts add to whatever the map already holds, since it
		// is not cleared here.
		for(int i = 0; i < apsp.size(); i++) {
	
			PathList temp = (PathList)apsp.get(i);
			for(int k = 0; k < temp.getNoOfPaths(); k++) {
	
				Path tempPath = temp.getPath(k);
				for(int j = 1; j < tempPath.getPathLength()-1; j++) {
					String node = tempPath.getNodeFromPath(j);
					Integer value = (Integer)nodeCentralityDistribution.get(node);
					if(value == null)
						nodeCentralityDistribution.put(node, new Integer(1));
					else {
						int v = value.intValue();
						v++;
						value = new Integer(v);
						nodeCentralityDistribution.put(node, value);
					}
				}
			}
		}
	}
	
	public void computeEdgeCentralityDistribution() {
	
		// A path of L nodes has L-1 hops, so j covers every hop, keyed by the string
		// getEdgeFromPath returns. Like node centrality, it reads the apsp field and adds to
		// existing counts.
		for(int i = 0; i < apsp.size(); i++) {
	
			PathList temp = (PathList)apsp.get(i);
			for(int k = 0; k < temp.getNoOfPaths(); k++) {
	
				Path tempPath = temp.getPath(k);
				for(int j = 0; j < tempPath.getPathLength()-1; j++) {
					String edge = tempPath.getEdgeFromPath(j);
					Integer value = (Integer)edgeCentralityDistribution.get(edge);
					if(value == null)
						edgeCentralityDistribution.put(edge, new Integer(1));
					else {
						int v = value.intValue();
						v++;
						value = new Integer(v);
						edgeCentralityDistribution.put(edge, value);
					}
				}
			}
		}
	}
	
	public void resetNodeColours() {
		// Every shortest-path search needs fresh colours; getAllPairsShortestPaths calls this
		// before each source.
		for(int i = 0; i < V.size(); i++) {
			Node tempNode = (Node)V.get(i);
			tempNode.resetColour();
		}
	}
	
	public void setGraphEdges(Vector E) {
		this.E = E;
	}
	
	public Node getNodewithName(String name) {
		// Linear scan of the first noOfNodes entries; returns null when no name matches, which
		// addEdge and getNeighbours dereference at once.
		for(int i = 0; i < noOfNodes; i++) {
			Node temp = (Node)V.get(i);
			if((temp.getName()).equals(name)) {
				return temp;
			}
		}
		return null;
	}
	
	public Edge getEdgeBetweenNodes(String n1, String n2) {
		// Matches either end as head or tail, so direction is ignored; the first match in E order
		// is returned.
		for(int i = 0; i < noOfEdges; i++) {
			Edge temp = (Edge)E.get(i);
			if((temp.containsNode(n1)) && (temp.containsNode(n2)))
				return temp;
		}
		return null;
	}
	
	
	public void addNode(Node n) {
		V.add(n);
		noOfNodes++;
		resetGSI();
	}

	public void removeNode(Node n) {
		// Only the node leaves V; edges touching it stay in E and in the other nodes' lists.
		V.remove(n);
		noOfNodes--;
		resetGSI();
	}	
		
	
	public void addEdge(Edge e) {
		String head = e.getHeadNode();
		String tail = e.getTailNode();
		
		// Both endpoints must already be in the graph, otherwise getNodewithName returns null and
		// the next call throws NullPointerException. The edge enters both endpoint lists so
		// getNeighbours sees it from either side.
		Node temp = getNodewithName(head);
		temp.addEdge(e);
		
		temp = getNodewithName(tail);
		temp.addEdge(e);
		
		E.addElement(e);
		noOfEdges++;
		resetGSI();
	}

	public void removeEdge(Edge e) {
		String head = e.getHeadNode();
		String tail = e.getTailNode();
		
		// Detaches the same Edge object from both endpoint lists and from E; removeElement matches
		// by equals and drops only the first occurrence.
		Node temp = getNodewithName(head);
		temp.removeEdge(e);
		
		temp = getNodewithName(tail);
		temp.removeEdge(e);
		
		E.removeElement(e);
		noOfEdges--;
		resetGSI();
	}

	
	public Vector getNeighbours(Node n) {
	
		Vector neighbours = new Vector();
		
		// Each incident edge yields its end that is not n: the tail unless it is n, else the head.
		// A self-loop therefore lists n, and parallel edges list a neighbour twice. Names are
		// returned, not Node objects.
		for(int i = 0; i < n.getNoOfEdges(); i++) {
	
			Edge tempEdge = n.getEdge(i);
			String tempNode = tempEdge.getTailNode();
			if(tempNode.equals(n.getName()))
				tempNode = tempEdge.getHeadNode();
			neighbours.addElement(tempNode);
		}
		
		return neighbours;
	}

	public Vector getNeighbours(String name) {
	
		Vector neighbours = new Vector();
		// An unknown name leaves n null and the loop throws NullPointerException.
		Node n = getNodewithName(name);
		
		for(int i = 0; i < n.getNoOfEdges(); i++) {
			Edge tempEdge = n.getEdge(i);
			String tempNode = tempEdge.getTailNode();
			if(tempNode.equals(n.getName()))
				tempNode = tempEdge.getHeadNode();
			neighbours.addElement(tempNode);
		}
	
		return neighbours;
	}
	
	
	public void createGraph(Vector V, Vector E) {

		// V holds node names and E a flat list of endpoint names read in pairs: entries 0 and 1
		// form the first edge, 2 and 3 the second. An odd-sized E makes the last E.get(i+1) throw
		// ArrayIndexOutOfBoundsException. Nodes go in first because addEdge needs both ends
		// present.
		int nv = V.size();
		int ne = E.size();

		for(int i = 0; i < nv; i++) {
			Node n = new Node((String)V.get(i));
			addNode(n);
		}
	
		for(int i = 0; i < ne; i+=2) {
			Edge e = new Edge((String)E.get(i), (String)E.get(i+1));
			if(e == null) {
				System.out.println("Failed");
				return;
			}
			addEdge(e);
		}	
	}
	
	public void displayGraph(int newDia) {
		
		Edge tempEdge = null;
		String edge = null;
		
		System.out.println();
		
		// Edges print in E order; the diameter shown is the argument, not the stored field.
		for(int i = 0; i < E.size(); i++) {
			tempEdge = (Edge)E.get(i);
			edge = tempEdge.getHeadNode() + "--" + tempEdge.getTailNode();
			System.out.println(edge);
		}
		
		System.out.println();
		System.out.println("No of Edges: " + E.size());
		System.out.println("Diameter: " + newDia);
		System.out.println("GSI: " + gsi);
		System.out.println();
		System.out.println("-------------------------------------");
		
	}
	
	public void displayGraph() {
		
		Edge tempEdge = null;
		String edge = null;
		
		for(int i = 0; i < E.size(); i++) {
			tempEdge = (Edge)E.get(i);
			edge = tempEdge.getHeadNode() + "--" + tempEdge.getTailNode();
			System.out.println(edge);
		}
		
		System.out.println("No of Edges: " + E.size());
		System.out.println("GSI: " + gsi);
		System.out.println("Diameter: " + this.getDiameter());
		
		
	}
	
	public void displayGraph(Vector bestE, double bestGSI, int bestDia) {
		
		Edge tempEdge = null;
		String edge = null;
		
		try
		{
			// Writes the given edges as a Graphviz DOT graph to output.dot in the working
			// directory, replacing any earlier file, and echoes them with the figures to standard
			// output. If the file cannot be opened, only the stack trace is printed.
			PrintStream out = new PrintStream(new FileOutputStream("output.dot"));
			out.println("graph npe {");
			
			for(int i = 0; i < bestE.size(); i++) {
				tempEdge = (Edge)bestE.get(i);
				edge = tempEdge.getHeadNode() + "--" + tempEdge.getTailNode();
				System.out.println(edge);
				out.println(edge+";");
			}
		
			out.println("}");
			System.out.println("No of Edges: " + bestE.size());
			System.out.println("GSI: " + bestGSI);
			System.out.println("Diameter: " + bestDia);
			out.close();
		}
		catch (IOException e)
	    {
		    e.printStackTrace();
	    }  
		
	}
	
	public void saveGraph(Vector bestE) {
	
		// Copies references, so bestE shares Edge objects with E and resetGraph later re-adds
		// those same objects. Clearing first makes bestE hold E's edges alone.
		bestE.removeAllElements();
		for(int i = 0; i < E.size(); i++) {
			Edge temp = (Edge)E.get(i);
			bestE.addElement(temp);
		}
	}

	
	public void resetGraph(Vector bestE) {
	
		// Node edge lists and E are emptied, then the saved edges are re-added through addEdge,
		// which relinks both ends, counts noOfEdges back up and recomputes the GSI. bestE must be
		// a vector other than E, since E is emptied before bestE is read.
		for(int i = 0; i < noOfNodes; i++) {
			Node temp = (Node)V.get(i);
			temp.resetEdgeList();
		}
		E.removeAllElements();
		noOfEdges = 0;
		
		for(int j = 0; j < bestE.size(); j++) {
			Edge temp = (Edge)bestE.get(j);
			addEdge(temp);
		}
	}
	
	
	public void writeGraphToFile(String outFileName) {
		
			try
			{
				// outFileName.dot receives the topology and outFileName.txt the measured
				// properties. If the second file cannot be opened, the first is closed and the
				// exception reaches the outer catch.
				String outputGraphTopology = outFileName + ".dot";
				String outputGraphProperties = outFileName + ".txt";
				PrintStream out1 = new PrintStream(new FileOutputStream(outputGraphTopology));
				PrintStream out2;
				try { out2 = new PrintStream(new FileOutputStream(outputGraphProperties)); }
				catch(IOException e) { out1.close(); throw e; }
				
				out1.println("graph npe {");
				// The first DOT line draws the ring over names 1 to N as one chain; for 3 nodes it
				// reads "1"--"2"--"3"--"1";. The edge loop then starts at index noOfNodes,
				// treating E's first noOfNodes entries as those ring edges.
				String circle = "\"";
			
				for(int i = 0; i < noOfNodes; i++)
					circle = circle + (new Integer(i+1)).toString() + "\"" + "--" + "\"";
				circle = circle + "1\";";
				out1.println(circle);
			
				for(int i = noOfNodes; i < E.size(); i++) {
					Edge tempEdge = (Edge)E.get(i);
					String edge = tempEdge.getHeadNode() + "--" + tempEdge.getTailNode();
					out1.println(edge + ";");
				}
				
				out1.println("}");
			
				out2.println("No of Edges: " + E.size());
				out2.println();
				out2.println("GSI: " + gsi);
				out2.println();
				out2.println("Diameter: " + diameter);
				out2.println();
				out2.println("RI: " + ri);
				out2.println();
			
				// Degrees are keyed by index and centralities by name, so both lines for node k
				// describe the same node only when V's order matches names 1 to N. Values print as
				// null before computeProperties, and a centrality also prints null for a node that
				// is never interior to a path.
				for(int j = 0; j < noOfNodes; j++)
					out2.println("Degree of " + (j+1) + ": " + degreeDistribution.get(new Integer(j)));
				
				out2.println();
				
				for(int k = 0; k < noOfNodes; k++)
					out2.println("Centrality of " + (k+1) + ": " + nodeCentralityDistribution.get((new Integer(k+1)).toString()));
			
				out2.println();
			
				out1.close();
				out2.close();
			}
			catch (IOException e)
		    {
			    e.printStackTrace();
		    }  
	}
	
	
	public PathList getShortestPaths(Node n) {
		
		// Breadth-first search from n returning one path to each node reached, n excluded. Only
		// nodes coloured "white" are discovered; gray marks queued and black expanded. Length
		// counts nodes, so hops are length-1. Example on ring 1-2-3-4 from 1, with 2 listed before
		// 4: [1,2], [1,4], then [1,2,3], since 3 is gray by the time 4 is expanded.
		PathList paths = new PathList();

		Vector nodeQ = new Vector();
		n.setColour("gray");

		// Pairs a queued node with the whole path from the source to it, kept in order in parent,
		// not just its direct parent.
		class ParentChild {

			private Vector parent;
			private String child;

			public ParentChild() {parent = new Vector();}
			public ParentChild(String c) {parent = new Vector(); child = c;}

			public void addParent(String p) {parent.add(p);}

			public String getParent(int index) {return (String)parent.get(index);}
			public int getNoOfParents() {return parent.size();}
			public String getChild() {return child;}
		}

		ParentChild root = new ParentChild(n.getName());
		nodeQ.addElement(root);
		Path seedPath = new Path();

		do {

			ParentChild seedNode = (ParentChild)nodeQ.remove(0);
			String c = seedNode.getChild();

			// seedPath is reused: each queued entry rebuilds it as its stored path plus itself.
			// Only the root has no stored path, and seedPath is still empty then, so it becomes
			// [source].
			if(seedNode.getNoOfParents() != 0) {
				seedPath.removeAllNodesFromPath();

				for(int l = 0; l < seedNode.getNoOfParents(); l++) {
					String pn = seedNode.getParent(l);
					seedPath.addNodeToPath(pn);
				}
				seedPath.addNodeToPath(c);
			}
			else
				seedPath.addNodeToPath(c);

			Vector seedNeighbours = getNeighbours(c);

			for(int i = 0; i < seedNeighbours.size(); i++) {

				String name = (String)seedNeighbours.get(i);
				Node node = getNodewithName(name);
				
				if(node.getColour() == "white") {

					node.setColour("gray");
					ParentChild pc = new ParentChild(name);
					Path p = new Path();

					// The new path and the child's record both copy seedPath, so later rebuilds of
					// seedPath leave them unchanged.
					for(int j = 0; j < seedPath.getPathLength(); j++) {
						String nd = seedPath.getNodeFromPath(j);
						p.addNodeToPath(nd);
						pc.addParent(nd);
					}

					p.addNodeToPath(name);
					paths.addPathToList(p);
					nodeQ.addElement(pc);
				}
			}

			Node temp = getNodewithName(c);
			temp.setColour("black");

			if(nodeQ.isEmpty())
				break;

		}while((nodeQ.size() != 0));
		return paths;
	}

	
	public PathList getMultipleShortestPaths(Node n) {
	
		// Like getShortestPaths, but also keeps equally short alternatives. weight maps a name to
		// the length, as a string, of the first path found to it. Only that first path is queued,
		// so alternatives do not spread further out. Example: edges 1-2, 1-3, 2-4, 3-4, 4-5 from 1
		// give [1,2], [1,3], [1,2,4], [1,3,4] and only [1,2,4,5].
		PathList paths = new PathList();
		Vector nodeQ = new Vector();
		Hashtable weight = new Hashtable();
		n.setColour("gray");
		
		class ParentChild {

			private Vector parent;
			private String child;

			public ParentChild() {parent = new Vector();}
			public ParentChild(String c) {parent = new Vector(); child = c;}

			public void addParent(String p) {parent.add(p);}

			public String getParent(int index) {return (String)parent.get(index);}
			public int getNoOfParents() {return parent.size();}
			public String getChild() {return child;}
		}
		
		ParentChild root = new ParentChild(n.getName());
		nodeQ.addElement(root);
		Path seedPath = new Path();
		
		do {

			ParentChild seedNode = (ParentChild)nodeQ.remove(0);
			String c = seedNode.getChild();

			if(seedNode.getNoOfParents() != 0) {
				seedPath.removeAllNodesFromPath();

				for(int l = 0; l < seedNode.getNoOfParents(); l++) {
					String pn = seedNode.getParent(l);
					seedPath.addNodeToPath(pn);
				}
				seedPath.addNodeToPath(c);
			}
			else
				seedPath.addNodeToPath(c);
			
			Vector seedNeighbours = getNeighbours(c);

			for(int i = 0; i < seedNeighbours.size(); i++) {

				String name = (String)seedNeighbours.get(i);
				Node node = getNodewithName(name);
				
				if((node.getColour() == "white") || (node.getColour() == "gray")){

					node.setColour("gray");
					ParentChild pc = new ParentChild(name);
					Path p = new Path();

					for(int j = 0; j < seedPath.getPathLength(); j++) {
						String nd = seedPath.getNodeFromPath(j);
						p.addNodeToPath(nd);
						pc.addParent(nd);
					}

					p.addNodeToPath(name);
					
					// Lengths differ when the gray node sits on the current node's own level; that
					// one-node-longer path is dropped.
					if(weight.containsKey(name)) {
						int existing_wt = Integer.parseInt((String)weight.get(name));
						int new_wt = p.getPathLength();
						if(new_wt == existing_wt) {
							paths.addPathToList(p);
				    	}
				    }
					else {
						paths.addPathToList(p);
						weight.put(name, Integer.toString(p.getPathLength()));
						nodeQ.addElement(pc);
					}
				}
			}

			// Black fails the colour test, so nodes already expanded, the source included, never
			// gain another path.
			Node temp = getNodewithName(c);
			temp.setColour("black");

			if(nodeQ.isEmpty())
			break;

		}while((nodeQ.size() != 0));
		return paths;
		
	}
		
	
	public Vector getAllPairsShortestPaths() {
		
		Vector assp = new Vector();
		// Runs a fresh search from each node in V order. parentNodeList gathers earlier sources,
		// and paths ending at one of them are dropped, since that pair was listed from its other
		// end. Example for 3 connected nodes: source 1 keeps 2 paths, source 2 keeps 1, source 3
		// none. Empty lists are skipped, so result positions do not match V indices.
		Vector parentNodeList = new Vector();

		for(int i = 0; i < V.size(); i++) {
			resetNodeColours();
			Node sourceNode = (Node)V.get(i);
			PathList sssp = getShortestPaths(sourceNode);

			if(i > 0) {
				Node parentNode = (Node)V.get(i-1);
				parentNodeList.addElement(parentNode.getName());
				int j;
				for(j = 0; j < sssp.getNoOfPaths(); j++) {
					Path tempPath = sssp.getPath(j);
					String dest = tempPath.getDestinationOfPath();
					if(parentNodeList.contains(dest)) {
						// j-- revisits the same index, which now holds the path that followed the
						// removed one.
						sssp.removePathFromList(tempPath);
						j--;
					}
				}
			}
			if(sssp.getNoOfPaths() > 0)
				assp.addElement(sssp);
		}
		return assp;
	}

	
	public Vector getAllPairsMultipleShortestPaths() {
	
		// Same pairing as getAllPairsShortestPaths, built on the search that keeps equal-length
		// alternatives.
		Vector assp = new Vector();
		Vector parentNodeList = new Vector();

		for(int i = 0; i < V.size(); i++) {
			resetNodeColours();
			Node sourceNode = (Node)V.get(i);
			PathList sssp = getMultipleShortestPaths(sourceNode);

			if(i > 0) {
				Node parentNode = (Node)V.get(i-1);
				parentNodeList.addElement(parentNode.getName());
				int j;
				for(j = 0; j < sssp.getNoOfPaths(); j++) {
					Path tempPath = sssp.getPath(j);
					String dest = tempPath.getDestinationOfPath();
					if(parentNodeList.contains(dest)) {
						sssp.removePathFromList(tempPath);
						j--;
					}
				}
			}
			if(sssp.getNoOfPaths() > 0)
				assp.addElement(sssp);
		}
		return assp;
	}

	
	public PathList getLongestShortestPaths(Vector assp) {

		// Merges all paths into one list, longest first. Each path goes after every path at least
		// as long, so ties keep arrival order and index 0 holds a longest shortest path, whose hop
		// count is the diameter.
		PathList lsp = new PathList();

		for(int i = 0; i < assp.size(); i++) {

			PathList tempList = (PathList)assp.get(i);
			for(int j = 0; j < tempList.getNoOfPaths(); j++) {
				Path tempPath = tempList.getPath(j);
				int len = tempPath.getPathLength();
				if(lsp.getNoOfPaths() != 0) {
					int l = lsp.getNoOfPaths();
					int k = 0;
					while((k < l) && (lsp.getPath(k).getPathLength() >= len))
						k++;
					lsp.addPathToListAt(tempPath, k);
				}
				else
					lsp.addPathToList(tempPath);
			}
		}
		return lsp;
	}

	
	public Path getDiameterPath() {
		Vector assp = getAllPairsShortestPaths();
		PathList lsp = getLongestShortestPaths(assp);
		return lsp.getPath(0);
	}


	public PathList getDiameterPathList() {
		PathList resultPath = new PathList();
		Vector assp = getAllPairsShortestPaths();
		PathList lsp = getLongestShortestPaths(assp);
		// Sorting makes the paths of this length a prefix; the loop still scans the whole list.
		int length = lsp.getPath(0).getPathLength();
		for(int i=0; i < lsp.getNoOfPaths(); i++)
			if(lsp.getPath(i).getPathLength() == length)
				resultPath.addPathToList(lsp.getPath(i));
		return resultPath;
	}
	
	
	public boolean addNewEdge(Path diaPath) {

		Node sourceNode = null;
		Node destNode = null;
		// Joining the path's two ends cuts that pair's distance to one hop, but only when both
		// ends are below maxDegree; otherwise nothing changes and false lets the caller try
		// another path.
		String sn = diaPath.getSourceOfPath();
		String dn = diaPath.getDestinationOfPath();
		sourceNode = getNodewithName(sn);
		destNode = getNodewithName(dn);

		if((sourceNode.getDegree() < maxDegree) && (destNode.getDegree() < maxDegree)) {

			Edge newEdge = new Edge(sn, dn);
			addEdge(newEdge);
			System.err.println("Added Edge: " + sn + "---" + dn);
			return true;
		}

		return false;
	}

	
	public boolean removeExistingEdge(Path exPath) {

		// Removes the edge joining the path's ends in whichever direction it is stored; false when
		// none exists.
		String n1 = exPath.getSourceOfPath();
		String n2 = exPath.getDestinationOfPath();
		Edge exEdge = getEdgeBetweenNodes(n1, n2);
		if(exEdge != null) {

			removeEdge(exEdge);
			System.err.println("Removed Edge: " + n1 + "---" + n2);
			return true;
		}
		return false;
	}

	
	public void putBackExistingEdge(Path exPath) {

		String n1 = exPath.getSourceOfPath();
		String n2 = exPath.getDestinationOfPath();
		// A new Edge with the same ends is built rather than reusing the removed object, and it
		// lands at the end of E.
		Edge exEdge = new Edge(n1, n2);
		addEdge(exEdge);
		System.err.println("Put Back Edge: " + n1 + "---" + n2);
	}
	
	
	public double nodeCentrality(String nodeName) {
		
		// Counts the alternative shortest paths for which pathContainsNode holds and neither end
		// is nodeName, printing each path. The divisor is the number of non-empty path lists times
		// noOfNodes-1; with no paths the result is 0.0/0.0, NaN.
		Vector assp = getAllPairsMultipleShortestPaths();
		System.out.println("The total SP s:"+assp.size());
		
		int count=0;
		for(int i=0;i < assp.size(); i++) {
			PathList pl=(PathList)assp.get(i);
			for(int j=0;j<pl.getNoOfPaths();j++){
				Path p=pl.getPath(j);
				p.displayPath();
				if(p.pathContainsNode(nodeName) &&  (!p.getSourceOfPath().equals(nodeName)) && (!p.getDestinationOfPath().equals(nodeName))){
					count++;
				}
				
			}
		}
		System.out.println("count=" + count);
		return (double)count/(double)(assp.size()*(noOfNodes-1));
		
	}

	
	public void evolve() {

		// A shortest path uses distinct edges, so its hop count never exceeds noOfEdges. Starting
		// one above that bound lets the first measurement be saved: a 6-node ring has 6 edges and
		// diameter 3, a 4-node chain 3 edges and diameter 3.
		diameter = noOfEdges + 1;
		// Paths are recomputed only after a change. Each iteration then adds a shortcut across a
		// diameter path, swaps a random non-ring edge for such a shortcut, or after a stall drops
		// a random non-ring edge.
		int iter = 0;
		Vector apsp = null;
		PathList lsp = null;
		Path diaPath = null;
		int newDia = diameter;
		Vector bestE = new Vector();
		double bestGSI = gsi;
		int bestDia = diameter;
		int count = 0;
		boolean improvement = false;
		boolean topologyChange = true;

		Random rand = new Random();

		while(iter < conf.getMaxIter()) {

			iter++;

			// lsp must hold a path, so the graph needs two connected nodes. Only a strict drop
			// saves a snapshot, so swaps and drops that lengthen the graph are undone by the final
			// reset.
			if(topologyChange) {
				apsp = getAllPairsShortestPaths();
				lsp = getLongestShortestPaths(apsp);
				diaPath = lsp.getPath(0);
				newDia = diaPath.getPathLength()-1;
				diameter = newDia;
				if(newDia < bestDia) {
					saveGraph(bestE);
					bestGSI = gsi;
					bestDia = newDia;
					improvement = true;
					count = 0;
				}
			}
			topologyChange = false;
			// nextInt(2) gives 0 or 1 with equal chance. count is zeroed on an improvement and by
			// strategy 2, and rises by one at the end of every iteration.
			int strategy = 0;

			// After 5 iterations without improvement, drop a random edge
			if(count >= 5 && (!improvement))
				strategy = 2;
			else
				strategy = rand.nextInt(2);

			if(strategy == 0) {

				// The GSI one more edge would give, worked out as resetGSI does, so a cap set for
				// a whole number of edges is met exactly.
				double tentativeNewGSI = 2.0*(noOfEdges+1) / (noOfNodes*(noOfNodes-1.0));
				if(tentativeNewGSI <= conf.getMaxGSI()) {

					// Diameter paths are tried in order until one accepts the shortcut; because
					// lsp is sorted, one shorter path ends the search.
					for(int i = 0; i < lsp.getNoOfPaths(); i++) {

						diaPath = lsp.getPath(i);
						// Only paths as long as the diameter are considered
                        if (diaPath.getPathLength() - 1 < newDia) {
                        break;
                    }
						if(addNewEdge(diaPath)) {
							topologyChange = true;
							break;
						}
					}
				}
			}

			else if(strategy == 1) {

				for(int i = 0; i < lsp.getNoOfPaths(); i++) {

					boolean status = false;
					diaPath = lsp.getPath(i);
                if (diaPath.getPathLength() - 1 < newDia) {
                break;
            }
					// Up to noOfEdges random draws, which may repeat, look for an edge outside the
					// ring. Names must parse as integers or parseInt throws NumberFormatException.
					// With 6 nodes, 1-6 and 3-4 are kept while 2-5 may go.
					Random r = new Random();
					int index = 0;
					Edge randomEdge = null;
					boolean s = false;

					for(int m = 0; m <  noOfEdges; m++) {
						s = false;
						index = r.nextInt(noOfEdges);
						randomEdge = (Edge)E.get(index);
						int n1counter = Integer.parseInt(randomEdge.getHeadNode());
						int n2counter = Integer.parseInt(randomEdge.getTailNode());
						// Edges of the ring (consecutive nodes, and 1 to the last node) are kept
					if ((n1counter ==1) && (n2counter==noOfNodes)) continue;
					if ((n1counter ==noOfNodes) && (n2counter==1)) continue;
					if (Math.abs((n1counter-n2counter))==1) continue;
						s=true;
						break;
                
					}

					// The edge goes before the shortcut is tried, so when it touches a path end
					// the freed degree counts toward maxDegree. If the shortcut still fails, the
					// same edge is re-added at the end of E and the next diameter path is tried.
					if(s) {
						removeEdge(randomEdge);
						if(addNewEdge(diaPath)) {
							status = true;
							topologyChange = true;
							break;
						}
						addEdge(randomEdge);
					}
					else if(status) break;
				}
			}

			else if(strategy == 2) {

				Random r = new Random();
				int index = 0;
				Edge randomEdge = null;
				boolean status = false;

				// The same random search for a non-ring edge; a found edge is dropped outright.
				// count becomes -1 so the increment below leaves it at 0.
				for(int m = 0; m <  noOfEdges; m++) {
					status = false;
					index = r.nextInt(noOfEdges);
					randomEdge = (Edge)E.get(index);
					int n1counter = Integer.parseInt(randomEdge.getHeadNode());
					int n2counter = Integer.parseInt(randomEdge.getTailNode());
					// Edges of the ring (consecutive nodes, and 1 to the last node) are kept
				if ((n1counter ==1) && (n2counter==noOfNodes)) continue;
				if ((n1counter ==noOfNodes) && (n2counter==1)) continue;
				if (Math.abs((n1counter-n2counter))==1) continue;
					else
					{
					status=true;
					break;
					}
                
				}
				if(status) {
					removeEdge(randomEdge);
					topologyChange = true;
				}
				count = -1;
			}
			count++;
			improvement = false;
		}

		// bestE holds the edges of the smallest diameter seen. With no iterations at all it is
		// still empty, and resetGraph leaves the graph with no edges.
		diameter = bestDia;
		resetGraph(bestE);
	}

	
	public void regularize() {

		// Calculating the Regularity Index (RI) of the graph
		computeDegreeDistribution();
		// computeRI needs the degree distribution, and the same call sets highestDegree, which is
		// read below.
		computeRI();
		if(ri >= conf.getRI())
			return;
	
		// Deriving the Edge Deficit
		double incrGSI = 2.0/(noOfNodes * (noOfNodes-1.0));
		// incrGSI is what one edge adds to the GSI, so edgeDeficit is the whole number of edges
		// that fit under the configured maximum. Example: 10 nodes give 2/90; with 12 edges
		// (24/90) and a maximum of 0.3 the gap is 0.033, so edgeDeficit = 1.
		double diffGSI = conf.getMaxGSI() - gsi;
		int edgeDeficit = (int)(diffGSI/incrGSI);
	
		if(edgeDeficit == 0) {
			System.out.println("Edge Deficit: Cannot regularize without deleting edges");
			return;
		}
	
		// Fetching the list of candidate nodes (set of nodes
		// with deg < highest deg of the graph)
		Vector candidates = new Vector();
		Integer d = new Integer(0);
	
		// Index i stands for the node named i+1, as in writeGraphToFile, so candidates come out in
		// ascending name order.
		for(int i = 0; i < noOfNodes; i++) {
			d = (Integer)degreeDistribution.get(new Integer(i));
			if(d.intValue() < highestDegree) {
				String node = (new Integer(i+1)).toString();
				candidates.add(node);
			}
		}
	
		// Linking the candidate nodes among themselves
		// in order to regularize the graph
		int j = 0;
		// j and k walk inward from both ends, so each candidate is linked at most once per call.
		int k = candidates.size() - 1;
	
		while(j < k) {
	
			String h = (String)candidates.get(j);
			String t = (String)candidates.get(k);
		
			// Numerically consecutive candidates are ring neighbours and stay unlinked, as do
			// candidates already joined. Candidates 2, 3, 5, 7 give the pairs 2-7 and 3-5. With an
			// odd count the middle one stays unpaired.
			if(Math.abs(Integer.parseInt(h) - Integer.parseInt(t)) == 1 || getEdgeBetweenNodes(h, t) != null) {
				j++;
				k--;
				continue;
			}
		
			Edge ne = new Edge(h,t);
			addEdge(ne);
			j++;
			k--;
		}
	}	
	
	
	public void computeProperties() {
	
		// Order matters: the centrality steps read the apsp field set first, and computeRI reads
		// the degree distribution computed just before it. Centralities come from one shortest
		// path per node pair.
		apsp = getAllPairsShortestPaths();
		computeDegreeDistribution();
		computeNodeCentralityDistribution();
		computeEdgeCentralityDistribution();
		computeRI();
	}
	
	
	public PathList DFSfunction() {
	
		PathList hamiltonianCyl = new PathList();
		// reach maps each Node to its visit number as a string, "0" meaning unvisited. The start
		// is the first key the Hashtable yields, which need not be V's first node; with no nodes
		// itr.next() throws NoSuchElementException.
		Hashtable reach = new Hashtable();
		int count = 0;
	
		System.out.println("No of nodes----"+getNoOfNodes());
		
		for(int i = 0; i < getNoOfNodes(); i++)
		{
			reach.put(getGraphNodes().get(i),"0");
		}
		
		Set s = reach.keySet();
		Iterator itr = s.iterator();
		Node n = (Node)itr.next();
		String r = (String)reach.get(n);
		
		if(Integer.parseInt(r) == 0) {
			count = 0;
			hamiltonianCyl = DFS(n, count, reach, hamiltonianCyl);
		}
		
		if(hamiltonianCyl.getNoOfPaths() > 0) {
			System.out.println("true hl exists");
			
		}
	
		return hamiltonianCyl;
	}
	
	
	PathList DFS(Node n, int count, Hashtable reach, PathList hamiltonianCyl) {
		
		// Gives n the next visit number. At noOfNodes every node holds a number 1 to N, forming a
		// Hamiltonian path; if its first and last nodes are adjacent, the nodes in visit order
		// plus the start are recorded. A cycle can appear once per direction: ring 1-2-3-4 yields
		// [1,2,3,4,1] and [1,4,3,2,1].
		Vector neighbours = getNeighbours(n);
		count = count + 1;
		reach.put(n, "" + count);
	
		System.out.println("node: "+n.getName()+" size: "+count);
		
		if(count == getNoOfNodes())
		{
			System.out.println("hamiltonian path exists");
			String src = "";
			String dst = "";
			Node sr = null;
			
			Hashtable result = new Hashtable();
			Set s = reach.keySet();
			Iterator itr = s.iterator();
			
			while(itr.hasNext())
			{
				Node nn = (Node)itr.next();
				String r = (String)reach.get(nn);
				
				// The start holds "1" and the last node visited holds reach.size(), which equals
				// noOfNodes.
				if(r.equals("1")) {
					src = nn.getName();
					sr = nn;
				}
				else
					if(r.equals("" + reach.size()))
						dst = nn.getName();
		
				System.out.println("node: " + nn.getName() + " reach: " +r);
				result.put(r, nn);
			}
			System.out.println("src:"+src+" dst:"+dst);
			Vector neighbour = getNeighbours(sr);
			for(int k=0; k<neighbour.size();k++){
				String nei = (String)neighbour.get(k);
				if(nei.equals(dst)){
					System.out.println("hamiltonian circuit exists"); 
					Path p = new Path();
					for(int l=0;l<getNoOfNodes();l++){
						Node tmp = (Node)result.get("" + (l+1));
						p.addNodeToPath(tmp.getName());
					}
					p.addNodeToPath(src);
					hamiltonianCyl.addPathToList(p);
					
				}
			}
				
		}
			
		for(int j = 0; j < neighbours.size(); j++) {
		
			String re = "";
			System.out.println("nei:"+neighbours.get(j));
			
			// getNeighbours returns names, so the matching Node and its visit number are found by
			// scanning reach's keys.
			Node n1 = (Node)getGraphNodes().get(0);
			
			Set s = reach.keySet();
			Iterator i = s.iterator();
			
			while(i.hasNext()){
				n1=(Node)i.next();
				if(n1.getName().equals(neighbours.get(j))) {
					re = (String)reach.get(n1);
				break;
			}
		}
		
		System.out.println("re: "+re);
		
		if(re != null && Integer.parseInt(re) == 0) {
	
			// Past 20 nodes the search stops once more than one cycle is held, which one cycle
			// found in both directions already satisfies.
			if(getNoOfNodes()>20 && hamiltonianCyl.getNoOfPaths()>1)
				return hamiltonianCyl;
			
			DFS(n1, count, reach, hamiltonianCyl);
			// After the subtree returns, the neighbour holds count+1, so the test passes and it is
			// reset to "0". This backtracking lets later branches visit it again, so every simple
			// path from the start is tried, at a cost that can grow exponentially with node count.
			String sd = (String)reach.get(n1);
			int num = Integer.parseInt(sd);
				
			System.out.println("num="+num);
				
			if(num >= count)
			{
				System.out.println("cnt .......");
				reach.put(n1,"0");
			}
			}
		}
	return hamiltonianCyl;
	}
	
}
