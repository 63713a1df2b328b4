package raldelio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

/**
 * A Graph is the set of Vertices(Nodes) and Edges. The Graph need to be given initial number of
 * vertices and edges to start with, this defines the initial topology for
 * Topology breeding. The initial topology needs to be connected, though need
 * not be a valid topology, since the algorithms will evolve it so.
 * 
 * @class: Graph
 */
public class Graph {
	/* Fields */
	private Vector V; /* All graph vertices */
	private Vector E; /* All graph edges */
	private Configurator conf; /* Configurator */
	private int diameter;
	private int noOfNodes; /* Size of V as seen currently */
	private int noOfEdges; /* Size of E as seen currently */
	private int maxDegree;
	private int maxNoOfNodes; /* Max allowable entries in V */
	private int maxNoOfEdges; /* Max allowable entries in E */
	private double gsi; /* Graph Symmetry Index */
	private double ri; /* Degree Regularity Index */
	private Vector apsp; /* All Pairs Shortet Paths*/
	private HashMap degreeDistribution = new HashMap(); /* Degree Distribution */
	private HashMap nodeCentralityDistribution = new HashMap(); /* Node Centrality Distribution */
	private HashMap edgeCentralityDistribution = new HashMap(); /* Edge Centrality Distribution */
	private int highestDegree;
	private double meanDegree;

	public Graph() {
		V = new Vector();
		E = new Vector();
	}

	public Graph(Configurator conf) {
		V = new Vector();
		E = new Vector();
		this.conf = conf;
		this.maxDegree = conf.getMaxDegree();
	}

	public Graph(Vector V, Vector E, Configurator conf) {
		this.V = V;
		this.E = E;
		this.conf = conf;
		this.maxDegree = conf.getMaxDegree();
	}
	
	public Graph(Vector V, Vector E) {
		this.V = V;
		this.E = E;
	}
	/* \Function: getGraphNodes/setGraphNodes
	 * \Parameters:
	 *   None / V
	 * \Returns:
	 *   Vector of graph vertices / Nothing
	 */
	public Vector getGraphNodes() {
		return V;
	}

	public void setGraphNodes(Vector V) {
		this.V = V;
	}

	/* \Function: getGraphEdges
     * \Parameters:
     *   None
     * \Returns:
     *   Vector of graph edges
     */
	public Vector getGraphEdges() {
		return E;
	}
	
	/* \Function: setDiameter/getDiameter
	 * \Parameters: 
	 *   int for the diameter to set / None.
	 * \Returns:
	 *   Nothing / Current diameter for graph.
	 */
	public void setDiameter(int dia) { this.diameter = dia; }
	public int  getDiameter()  { return this.diameter; }
	
	public void setNoOfEdges(int ne) { this.noOfEdges = ne; }

	public int getNoOfEdges() { return this.noOfEdges; }

	public void setNoOfNodes(int nv) { this.noOfNodes = nv; }

	public int getNoOfNodes() { return this.noOfNodes; }

	public void setMaxNoOfEdges(int maxne) { this.maxNoOfEdges = maxne; }

	public int getMaxNoOfEdges() { return this.maxNoOfEdges; }

	public void setMaxNoOfNodes(int maxnv) { this.maxNoOfNodes = maxnv; }

	public int getMaxNoOfNodes() { return this.maxNoOfNodes; }
	
	public void setMaxDegree(int maxdegree) { this.maxDegree = maxdegree; }

	public int getMaxDegree() { return this.maxDegree; }

	public void setGSI(double gsi) { this.gsi = gsi; }

	public double getGSI() { return this.gsi; }

	public void resetGSI() {
		// Edge density: 2E over N(N-1), the share of possible undirected edges present. Example: 4
		// nodes and 3 edges give 6/12 = 0.5. With fewer than two nodes the denominator is zero, so
		// the double division gives infinity or NaN instead of throwing.
		this.gsi = 2.0* this.noOfEdges / (this.noOfNodes*(this.noOfNodes - 1.0));
	}

	public void setRI(double ri) { this.ri = ri; }

	public double getRI() { return this.ri; }

	public Integer getNodeCentrality(Node n) {
		return (Integer) nodeCentralityDistribution.get(n.getName());
	}

	public void computeRI() {
		HashMap partitions = new HashMap();
		Vector degrees = new Vector();
		Integer degree;
		for(int i = 0; i < noOfNodes; i++) {
			degree = (Integer) degreeDistribution.get(new Integer(i));
			Integer value = (Integer) partitions.get(degree);
			if(value == null)
				{ partitions.put(degree, new Integer(1)); degrees.add(degree); }
			else {
				int v = value.intValue(); v++; value = new Integer(v);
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
		double RI = (double) maxCardinality / noOfNodes;
		setRI(RI);
	}
	
	public void computeDegreeDistribution() {
		Node temp = null;
		int d = 0, hd = 0, td= 0;
		double md = 0.0;
		for(int i = 0; i < noOfNodes; i++) {
			temp = (Node)V.get(i);
			d = temp.getDegree();
			// Keys are positions in V, not node names.
			degreeDistribution.put(new Integer(i), new Integer(d));
			if(d > hd)
				hd = d;
			td += d;
		}
		md = (double)td / noOfNodes;
		this.meanDegree = md;
		this.highestDegree = hd;
	}

	/**
	 * Needs apsp, which computeProperties fills first. Keys are node names. Counts accumulate
	 * across calls because the map is never cleared.
	 */
	public void computeNodeCentralityDistribution() {
		for(int i = 0; i < apsp.size(); i++) {
			PathList temp = (PathList)apsp.get(i);
			for(int k = 0; k < temp.getNoOfPaths(); k++) {
				Path tempPath = temp.getPath(k);
				// Starts at 1 and stops before the last index, so endpoints are never counted.
				for(int j = 1; j < tempPath.getPathLength() - 1; j++) {
					String node = tempPath.getNodeFromPath(j);
					Integer value = (Integer)nodeCentralityDistribution.get(node);
					if(value == null)
						nodeCentralityDistribution.put(node, new Integer(1));
					else {
						int v = value.intValue(); v++; value = new Integer(v);
						nodeCentralityDistribution.put(node, value);
					}
				}
			}
		}
	}

	public void computeEdgeCentralityDistribution() {
		for(int i = 0; i < apsp.size(); i++) {
			PathList temp = (PathList)apsp.get(i);
			for(int k = 0; k < temp.getNoOfPaths(); k++) {
				Path tempPath = temp.getPath(k);
				// A path of L nodes has L-1 edges, and each of them is counted once per path.
				for(int j = 0; j < tempPath.getPathLength() - 1; j++) {
					String edge = tempPath.getEdgeFromPath(j);
					Integer value = (Integer)edgeCentralityDistribution.get(edge);
					if(value == null)
						edgeCentralityDistribution.put(edge, new Integer(1));
					else {
						int v = value.intValue(); v++; value = new Integer(v);
						edgeCentralityDistribution.put(edge, value);
					}
				}
			}
		}
	}	
	
	public void resetNodeColours() {
		for(int i = 0; i < V.size(); i++) {
			Node tempNode = (Node)V.get(i);
			tempNode.resetColour();
		}
	}

	/* \Function: setGraphEdges
     * \Parameters: Vector of edges
     * \Returns: Nothing
     */
	
	public void setGraphEdges(Vector E) {
		this.E = E;
	}

	public Node getNodewithName(String name) {
		for(int i = 0; i < noOfNodes; i++) {
			Node temp = (Node)V.get(i);
			if(temp.getName().equals(name))
				return temp;
		}
		return null;
	}

	/**
	 * Matches an edge in either orientation.
	 */
	public Edge getEdgeBetweenNodes(String n1, String n2) {
		for(int i = 0; i < noOfEdges; i++) {
			Edge temp = (Edge) E.get(i);
			if(temp.containsNode(n1) && temp.containsNode(n2))
				return temp;
		}
		return null;
	}
	
	/* \Function: addNode/removeNode
     * \Parameters: 
	 *   Node to add or remove
	 * \Returns:
	 *   Nothing
     */
	public void addNode(Node n) {
		// Loops bound themselves by noOfNodes rather than V.size(), so nodes must be added and
		// removed only through these methods.
		V.add(n);
		noOfNodes++;
		resetGSI();
	}

	public void removeNode(Node n) {
		V.remove(n);
		noOfNodes--;
		resetGSI();
	}

	/* \Function: addEdge/removeEdge
     * \Parameters: Edge to add or remove
     * \Returns: Nothing
     */
	public void addEdge(Edge e) {
		// Both endpoints must already be nodes; otherwise getNodewithName returns null and the
		// call throws. The edge is registered on both nodes, so each end's degree counts it.
		String head = e.getHeadNode();
		String tail = e.getTailNode();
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
		Node temp = getNodewithName(head);
		temp.removeEdge(e);
		temp = getNodewithName(tail);
		temp.removeEdge(e);
		E.removeElement(e);
		noOfEdges--;
		resetGSI();
	}

	/* \Function: getNeighbours
     * \Parameters: Name of a node
	 * \Returns: Vector of node names which are neighbours of specified node
     * \Remarks: Two overloaded versions, can be called using Node or name
     */
	public Vector getNeighbours(Node n) {
		Vector neighbours = new Vector();
		String tempNode;
		for(int i = 0; i < n.getNoOfEdges(); i++) {
			Edge tempEdge = n.getEdge(i);
			tempNode = tempEdge.getTailNode();
			if(tempNode.equals(n.getName()))
				tempNode = tempEdge.getHeadNode();
			neighbours.addElement(tempNode);
		}
		return neighbours;
	}

	public Vector getNeighbours(String name) {
		Vector neighbours = new Vector();
		Node n = getNodewithName(name);
		String tempNode;
		for(int i = 0; i < n.getNoOfEdges(); i++) {
			Edge tempEdge = n.getEdge(i);
			tempNode = tempEdge.getTailNode();
			if(tempNode.equals(n.getName()))
				tempNode = tempEdge.getHeadNode();
			neighbours.addElement(tempNode);
		}
		return neighbours;
	}

	/* \Function: createGraph
     * \Parameters: Vector of node names and vector of edge endpoint pairs
     * \Returns: Nothing
     */
	public void createGraph(Vector V, Vector E) {
		int nv = V.size();
		int ne = E.size();
		for(int i = 0; i < nv; i++) {
			Node n = new Node((String)V.get(i));
			addNode(n);
		}
		// E is a flat list of name pairs: elements i and i+1 form one edge. Nodes are created
		// first so that addEdge can find both endpoints.
		for(int i = 0; i < ne; i+=2) {
			Edge e = new Edge((String)E.get(i), (String)E.get(i+1));
			if(e == null)
				{ System.out.println("Failed"); return; }
			addEdge(e);
		}
	}

	/* \Function: displayGraph
     * \Parameters: None, or the diameter to print
     * \Returns: Nothing
     * \Remarks: Current State of E is used to display!!!!
     */
	public void displayGraph(int newDia) {
		System.out.println();
		for(int i = 0; i < E.size(); i++) {
			Edge tempEdge = (Edge) E.get(i);
			System.out.println(tempEdge.getHeadNode()+"--"+tempEdge.getTailNode());
		}
		System.out.println();
		System.out.println("No of Edges: "+ E.size());
		System.out.println("Diameter: "+newDia);
		System.out.println("GSI: "+this.gsi);
		System.out.println();
		System.out.println("-------------------------------------");
	}

	public void displayGraph() {
		for(int i = 0; i < E.size(); i++) {
			Edge tempEdge = (Edge) E.get(i);
			System.out.println(tempEdge.getHeadNode()+"--"+tempEdge.getTailNode());
		}
		System.out.println("No of Edges: "+ E.size());
		System.out.println("GSI: "+this.gsi);
		System.out.println("Diameter: "+getDiameter());
	}
	
	public void displayGraph(Vector bestE, double bestGSI, int bestDia) {
		Edge tempEdge = null;
		String edge = null;
		try {
	        // Overwrites output.dot in the working directory with an undirected DOT graph.
	        PrintStream out = new PrintStream(new FileOutputStream("output.dot"));
	        out.println("graph npe {");
		for(int i = 0; i < bestE.size(); i++) {
    		tempEdge = (Edge) bestE.get(i);
    		edge = tempEdge.getHeadNode()+"--"+tempEdge.getTailNode();
    		System.out.println(edge); out.println(edge+";");
		}
		out.println("}");
		System.out.println("No of Edges: "+ bestE.size());
		System.out.println("GSI: "+bestGSI);
		System.out.println("Diameter: "+bestDia);
        out.close();
		}
		catch(IOException e) {
        	e.printStackTrace();
        }
	}
	
	
	public void saveGraph(Vector bestE) {
		// Clears bestE, then copies references to the current Edge objects.
		bestE.removeAllElements();
		for(int i = 0; i < E.size(); i++) {
			Edge temp = (Edge) E.get(i);
			bestE.addElement(temp);
		}
	}
	
	public void resetGraph(Vector bestE) {
		// Node edge lists, E and the edge count are cleared before re-adding, so addEdge rebuilds
		// them without duplicates.
		for(int i = 0; i < noOfNodes; i++) {
			Node temp = (Node)V.get(i);
			temp.resetEdgeList();
		}
		E.removeAllElements();
		noOfEdges = 0;
		for(int j = 0; j < bestE.size(); j++) {
			Edge temp = (Edge) bestE.get(j);
			addEdge(temp);
		}
	}
	
	public void writeGraphToFile(String outFileName) {
		try {
			String edge = null; String circle = "\"";
			String outputGraphTopology = outFileName+".dot";
			String outputGraphProperties = outFileName+".txt";
	        PrintStream out1 = new PrintStream(new FileOutputStream(outputGraphTopology));
	        PrintStream out2;
	        try { out2 = new PrintStream(new FileOutputStream(outputGraphProperties)); }
	        catch(IOException e) { out1.close(); throw e; }
	        out1.println("graph npe {");
	        // Writes the ring as a single DOT chain. For example, 3 nodes give
	        // "1"--"2"--"3"--"1";. Node names are taken to be 1..noOfNodes.
	        for(int i = 0; i < noOfNodes; i++)
	        	circle = circle+ new Integer(i+1).toString()+"\""+ "--"+"\"";
	        circle = circle+"1\";";
	        out1.println(circle);
	        // The first noOfNodes entries of E are taken to be the ring and skipped.
	        for(int i = noOfNodes; i < E.size(); i++) {
	        	Edge tempEdge = (Edge) E.get(i);
	        	edge = tempEdge.getHeadNode()+"--"+tempEdge.getTailNode();
	        	out1.println(edge+";");
	        }
	        out1.println("}");
	        out2.println("No of Edges: "+ E.size());
	        out2.println();
	        out2.println("GSI: "+this.gsi);
	        out2.println();
	        out2.println("Diameter: "+diameter);
	        out2.println();
	        out2.println("RI: "+ri);
	        out2.println();
	        for(int j = 0; j < noOfNodes; j++)
	        	out2.println("Degree of "+(j+1)+": "+degreeDistribution.get(new Integer(j)));
	        out2.println();
	        for(int k = 0; k < noOfNodes; k++)
	        	out2.println("Centrality of "+(k+1)+": "+nodeCentralityDistribution.get(((Integer)(k+1)).toString()));
	        out2.println();
	        out1.close(); out2.close();
			}
			catch(IOException e) {
	        	e.printStackTrace();
	        }
		}
		
	
	
	/**
	 * BFS from n that yields one shortest path to every reachable node, each stored as root
	 * through node. The root gets no path. Callers must reset colours first, because the search
	 * leaves visited nodes black.
	 */
	public PathList getShortestPaths(Node n) {
		/* Algo: We do a BFS starting from the root and compute
		 *       paths on the fly. When a child is marked black,
		 *       we stop processing at that point. The outgoing
		 *       paths are from the root and we need to retrace 
		 *       steps to get the correct parent-child info.
		 *       whenever a BFS fails, we need to extract all
		 *       accumulated paths as SSSP.
		 */
		PathList paths = new PathList();
		Vector nodeQ = new Vector();
		n.setColour("gray");
			
		class ParentChild {
			/**
			 * parent holds the whole path from the root to the child's predecessor, not a single
			 * parent, so a popped entry can rebuild seedPath from it.
			 */
			private Vector parent = new Vector(); private String child;
			public ParentChild(){}
			public ParentChild(String c)
			{ child = c; }
			public void addParent(String p)
			{ parent.add(p); }
			public String getParent(int index)
			{ return (String)parent.get(index); }
			public int getNoOfParents()
			{ return parent.size(); }
			public String getChild()
			{ return child; }
		}	
			
		ParentChild root = new ParentChild(n.getName());
		nodeQ.addElement(root);
		Path seedPath = new Path();
		while(true) {
			// Pop the nodeQ
			ParentChild seedNode = (ParentChild)nodeQ.remove(0);
			String c = seedNode.getChild();
			// seedPath is reused: it is cleared and rebuilt for every non-root entry. The root is
			// popped first, while seedPath is still empty.
			if(seedNode.getNoOfParents() != 0) {
				seedPath.removeAllNodesFromPath();
				for(int l = 0; l < seedNode.getNoOfParents(); l++) {
					String pn = seedNode.getParent(l);
					seedPath.addNodeToPath(pn);
				}
				seedPath.addNodeToPath(c);
			}
			else {
				// Root node, start the path with it
				seedPath.addNodeToPath(c);
			}
			Vector seedNeighbours = getNeighbours(c);
			for(int i = 0; i < seedNeighbours.size(); i++) {
				String name = (String)seedNeighbours.get(i);
				Node node = getNodewithName(name);
				// == compares references, so this matches only a colour held as the same interned
				// literal.
				if(node.getColour() == "white") {
					// Marking gray on discovery rather than on pop keeps a node from being queued
					// twice. Each node therefore gets exactly one path, at minimal hop count.
					node.setColour("gray");
					ParentChild pc = new ParentChild(name);	
					Path p = new Path();
					for(int j = 0; j < seedPath.getPathLength(); j++) {
						String nd = seedPath.getNodeFromPath(j);
						p.addNodeToPath(nd);
						pc.addParent(nd);
					}
					p.addNodeToPath(name);
					paths.addPathToList(p);
				    nodeQ.addElement(pc);
				}
			} // end for
			Node temp = getNodewithName(c);
			temp.setColour("black");
			if(nodeQ.isEmpty())
				return paths;
		} // end while
	} // end function
	
	
	/**
	 * Like getShortestPaths, but records every equal-length shortest path to a node. weight maps a
	 * node name to the node count of its first path.
	 */
	public PathList getMultipleShortestPaths(Node n) {
		PathList paths = new PathList();
		Vector nodeQ = new Vector();
		Hashtable weight = new Hashtable();
		n.setColour("gray");
			
		class ParentChild {
			private Vector parent = new Vector(); private String child;
			public ParentChild(){}
			public ParentChild(String c)
			{ child = c; }
			public void addParent(String p)
			{ parent.add(p); }
			public String getParent(int index)
			{ return (String)parent.get(index); }
			public int getNoOfParents()
			{ return parent.size(); }
			public String getChild()
			{ return child; }
		}	
			
		ParentChild root = new ParentChild(n.getName());
		nodeQ.addElement(root);
		Path seedPath = new Path();
			while(true) {
			
			// Pop the nodeQ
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
			else {
				// Add n to linear order
				seedPath.addNodeToPath(c);
			}

			Vector seedNeighbours = getNeighbours(c);
			for(int i = 0; i < seedNeighbours.size(); i++) {
				String name = (String)seedNeighbours.get(i);
				Node node = getNodewithName(name);
				// Gray neighbours are accepted too, so a node already discovered at the same depth
				// can gain extra paths.
				if(node.getColour() == "white" || node.getColour() == "gray") {
					node.setColour("gray");
					ParentChild pc = new ParentChild(name);	
					Path p = new Path();
					for(int j = 0; j < seedPath.getPathLength(); j++) {
						String nd = seedPath.getNodeFromPath(j);
						p.addNodeToPath(nd);
						pc.addParent(nd);
					}
					p.addNodeToPath(name);
					// A later path is kept only if its length equals the first. Only the first
					// discovery enqueues the node, so extra paths are never extended.
					if(weight.containsKey(name)) {
						int existing_wt = Integer.parseInt((String)weight.get(name));
						int new_wt = p.getPathLength();
						if(new_wt == existing_wt) paths.addPathToList(p);
					}
					else {
						paths.addPathToList(p);
						weight.put(name, Integer.toString(p.getPathLength()));
						nodeQ.addElement(pc);
					}
				}
			} // end for
			Node temp = getNodewithName(c);
			temp.setColour("black");
			if(nodeQ.isEmpty())
				return paths;
		} // end while
	} // end function
	
	
	public Vector getAllPairsShortestPaths() {
		Vector assp = new Vector(); Vector parentNodeList = new Vector();
		for(int i = 0; i < V.size(); i++) {
			// Each BFS leaves nodes black, so colours are reset before every source.
			resetNodeColours();
			Node sourceNode = (Node)V.get(i);
			PathList sssp = getShortestPaths(sourceNode);
			if(i > 0) {
				Node parentNode = (Node)V.get(i-1);
				parentNodeList.addElement(parentNode.getName());
				for(int j = 0; j < sssp.getNoOfPaths(); j++) {
					Path tempPath = sssp.getPath(j);
					String dest = tempPath.getDestinationOfPath();
					// Paths ending at an earlier source are dropped, so each unordered pair
					// appears once. j-- revisits the index that the removal shifted the next path
					// into. With nodes A, B, C: A keeps A-B and A-C, B keeps B-C, and C keeps
					// nothing.
					if(parentNodeList.contains(dest))
					{ sssp.removePathFromList(tempPath); j--; }
				}
			}
			// Sources left with no paths are skipped, so the result can hold fewer lists than
			// there are nodes.
			if(sssp.getNoOfPaths() > 0)
				assp.addElement(sssp);
		}
		return assp;
	}
	
	public Vector getAllPairsMultipleShortestPaths() {
		Vector assp = new Vector();
		Vector parentNodeList = new Vector();
		for(int i = 0; i < V.size(); i++) {
			resetNodeColours();
			Node sourceNode = (Node)V.get(i);
			PathList sssp = getMultipleShortestPaths(sourceNode);
			if(i > 0) {
				Node parentNode = (Node)V.get(i-1);
				parentNodeList.addElement(parentNode.getName());
				for(int j = 0; j < sssp.getNoOfPaths(); j++) {
					Path tempPath = sssp.getPath(j);
					String dest = tempPath.getDestinationOfPath();
					if(parentNodeList.contains(dest))
					{ sssp.removePathFromList(tempPath); j--; }
				}
			}
			if(sssp.getNoOfPaths() > 0) 
				assp.addElement(sssp);
		}
		return assp;
	}
	
	public PathList getLongestShortestPaths(Vector assp) {
		PathList lsp = new PathList();
		for(int i = 0; i < assp.size(); i++) {
			PathList tempList = (PathList)assp.get(i);
			for(int j = 0; j < tempList.getNoOfPaths(); j++) {
				Path tempPath = tempList.getPath(j);
				int len = tempPath.getPathLength(); int k;
				if(lsp.getNoOfPaths() != 0) {
					int l = lsp.getNoOfPaths();
					// Keeps lsp in descending length order. Using >= places a new path after
					// existing paths of equal length, so ties keep their arrival order.
					for(k = 0; (k < l) && (lsp.getPath(k).getPathLength() >= len); k++);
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
		// Collects every path tied with the longest, which sits at index 0.
		int length = lsp.getPath(0).getPathLength();
		for(int i = 0; i < lsp.getNoOfPaths(); i++) {
			if(lsp.getPath(i).getPathLength() == length)
				resultPath.addPathToList(lsp.getPath(i));
		}
		return resultPath;
	}	
	
	public boolean addNewEdge(Path diaPath) {
		String sn = diaPath.getSourceOfPath();
		String dn = diaPath.getDestinationOfPath();
		Node sourceNode = getNodewithName(sn);
		Node destNode = getNodewithName(dn);
		// With maxDegree left at 0 by the constructors that take no Configurator, no edge is ever
		// added.
		if((sourceNode.getDegree() < maxDegree) && (destNode.getDegree() < maxDegree)) {
			Edge newEdge = new Edge(sn, dn);	
			addEdge(newEdge);
			System.err.println("Added Edge: "+sn+"---"+dn);
			return true;
		}
		return false;
	}
	
	public boolean removeExistingEdge(Path exPath) {
		String n1 = exPath.getSourceOfPath();
		String n2 = exPath.getDestinationOfPath();
		Edge exEdge = getEdgeBetweenNodes(n1,n2);
		if(exEdge != null) {
			removeEdge(exEdge);
			System.err.println("Removed Edge: "+n1+"---"+n2);
			return true;
		}
		return false;
	}
		
	public void putBackExistingEdge(Path exPath) {
		String n1 = exPath.getSourceOfPath();
		String n2 = exPath.getDestinationOfPath();
		// A new Edge object is appended to E, not the one removed earlier.
		Edge exEdge = new Edge(n1,n2);
		addEdge(exEdge);
		System.err.println("Put Back Edge: "+n1+"---"+n2);
	}
	
	public double nodeCentrality(String nodeName) {
        Vector assp = getAllPairsMultipleShortestPaths();
        System.out.println("The total SP s:"+(assp.size()));
        int count=0;
        for(int i= 0;i< assp.size();i++)
        {
            PathList pl = (PathList)assp.get(i);
            for(int j=0;j< pl.getNoOfPaths();j++)
            {
              
                Path p = pl.getPath(j);
                p.displayPath();
                if (p.pathContainsNode(nodeName) && 
                    !(p.getSourceOfPath().equals(nodeName)) &&
                    !(p.getDestinationOfPath().equals(nodeName)))
                {
                        count++;
               }
            }
        }
        System.out.println("count="+count);
        // Counts recorded shortest paths that pass through nodeName as an interior node. The
        // denominator is assp.size() times noOfNodes-1; four connected nodes give 3 lists, so 9.
        return ((double)count/(double)(assp.size()*(noOfNodes-1)));
	}
	
	public void evolve() {
		/* Util Vars: 
		   iter 	  : to track the iterations
		   apsp       : to track the All Pairs Shortest Paths
		   lsp        : to track the Longest Shortest Paths
		   diaPath    : Path in graph which is a potential diameter
		   newDia     : Intermediate new diameter of graph
		   bestDia    : Best diameter we've seen across the iterations
		   bestE      : Saved best seen Edges of graph.
		   randomEdge : to randomly switch edges
		   bestGSI    : best GSI known.
		   status     : Intermediate variable
		*/
		int iter = 0; diameter = noOfEdges + 1; Vector apsp = null; PathList lsp = null; Path diaPath = null;
		int newDia = diameter; Vector bestE = new Vector(); double bestGSI = gsi;
		double tentativeNewGSI; int bestDia = diameter;
		int count = 0; boolean improvement = false;
		boolean topologyChange = true; Edge randomEdge = null;
		Random rand = new Random();
		// Runs exactly conf.getMaxIter() passes. diameter was seeded one above noOfEdges, which no
		// graph's hop diameter can reach, so the first measured diameter always counts as an
		// improvement and fills bestE.
		while(iter < conf.getMaxIter()) {
			iter++;
			if(topologyChange) {
				apsp = getAllPairsShortestPaths();
				lsp = getLongestShortestPaths(apsp);
				diaPath = lsp.getPath(0);
				// Path length counts nodes, so hops are one fewer. lsp is sorted longest first, so
				// index 0 holds the diameter.
				newDia = diaPath.getPathLength() - 1;
				diameter = newDia;
				// Only a strict decrease saves the topology; a tie keeps the earlier best.
				if(newDia < bestDia) {
					saveGraph(bestE);
					bestGSI = gsi; bestDia = newDia; improvement = true;
					count = 0;
				}
			}
			// When the last pass changed nothing, lsp and newDia from the last change are reused.
			topologyChange=false; int strategy = 0; boolean s = false;
			// count is the number of passes since the last improvement or the last forced removal.
			// improvement is cleared at the end of every pass, so it is true here only in the pass
			// that found a new best. After five such passes removal is forced; otherwise add and
			// switch each have even odds.
			if((count >= 5) && (!improvement))
				strategy = 2;
			else strategy = rand.nextInt(2);
			 
			if(strategy == 0) {
				// 1) Attempt to add a new edge and compute topologyChange.
				// The GSI one more edge would give, worked out as resetGSI does, so a cap set for
				// a whole number of edges is met exactly.
				tentativeNewGSI = 2.0*(noOfEdges+1)/(noOfNodes*(noOfNodes-1.0));
				if(tentativeNewGSI <= conf.getMaxGSI()) {
					// lsp is longest first, so only paths of the current diameter are tried, and
					// the loop stops at the first shorter one. The first path whose endpoints both
					// have spare degree gets a chord.
					for(int i = 0; i < lsp.getNoOfPaths(); i++) {
						diaPath = lsp.getPath(i);
						if((diaPath.getPathLength() - 1) >= newDia) {
							if(addNewEdge(diaPath))
							{ topologyChange = true; break; }
						}
						else
							break;
					} // End of for
				} // End of if
			} // End of add if
			else if(strategy == 1) {
				for(int j = 0; j < lsp.getNoOfPaths(); j++) {
					boolean status = false;
					diaPath = lsp.getPath(j);
					if((diaPath.getPathLength() - 1) >= newDia) {
						// 2) Attempt to switch an edge and compute topology change.
						Random r = new Random(); int index = 0; 
						randomEdge = null;
						s = false; 
						// Up to noOfEdges random picks. Node names must parse as integers. Edges
						// joining consecutive numbers, or 1 and noOfNodes, are never picked. If
						// every pick hits such an edge, s stays false and nothing is switched.
						for(int m = 0; m < noOfEdges; m++) {
							s = false;
							index = r.nextInt(noOfEdges); 
							randomEdge = (Edge)E.get(index);
							int n1 = Integer.parseInt(randomEdge.getHeadNode());
							int n2 = Integer.parseInt(randomEdge.getTailNode());		
							if(((n1 == 1) && (n2 == noOfNodes)) || ((n1 == noOfNodes) && (n2 == 1)) || (Math.abs(n1-n2) == 1))
							{ s = false; continue; }
							else
							{ s = true; break; }
						} // End of for
						if(s) {
							// If the chord is refused, the same Edge object is added back. It is
							// appended, so its position in E changes.
							removeEdge(randomEdge);
							if(addNewEdge(diaPath))
							{ status = true; topologyChange = true; break; }
							else
								addEdge(randomEdge);
						} // End of if
						else if(status)
							break;
					} // End of if
					else break;
				} // End of for
			} // End of switch if
			
			else if(strategy == 2) {
				// 3) Remove Edge only ---> auto restart
				Random r = new Random(); int index = 0; 
				randomEdge = null;
				boolean status = false;
				// Same filter as the switch step. Because those edges are never removed, a graph
				// that holds the full ring 1..noOfNodes stays connected.
				for(int m = 0; m < noOfEdges; m++) {
					status = false;
					index = r.nextInt(noOfEdges); 
					randomEdge = (Edge)E.get(index);
					int n1 = Integer.parseInt(randomEdge.getHeadNode());
					int n2 = Integer.parseInt(randomEdge.getTailNode());		
					if(((n1 == 1) && (n2 == noOfNodes)) || ((n1 == noOfNodes) && (n2 == 1)) || (Math.abs(n1-n2) == 1))
					{ status = false; continue; }
					else
					{ status = true; break; }
				} // End of for
				if(status) {
					removeEdge(randomEdge);
					topologyChange = true;
				} // End of if
				// Set to -1 so that the count++ below restarts the counter at 0.
				count = -1;
			} // End of switch if
			
			count++;
			improvement = false;
		} // End of while
		// Restores the best topology seen, not the last one. bestE holds the same Edge objects,
		// and resetGraph re-attaches them to their nodes.
		diameter = bestDia;
		resetGraph(bestE);
	}	
	
	public void regularize() {
		//Improve the degree regularity for the graph to reach conf.getRI();
		// compute the degree regularity
		computeDegreeDistribution(); computeRI();
		// Returns at once when the target regularity is already met.
		if(ri >= conf.getRI()) return;
		
		// Number of edges that can still be added: (gsi_desired - gsi_current)/(2/n*(n-1))
		double incrGSI = 2.0/(noOfNodes*(noOfNodes-1.0));
		double newGSI = conf.getMaxGSI(); double diffGSI = newGSI-gsi;
		// Number of edges that fit under the GSI cap, truncated. With 10 nodes the step is 2/90,
		// so a gap of 0.05 gives 2.25, which becomes 2. Only whether it is zero is tested.
		int edgeDeficit = (int)(diffGSI / incrGSI);
		
		// if edgeDeficit == 0, Algo fails -- cannot regularize without deleting edges!!
		if(edgeDeficit == 0) {
			System.out.println("Edge Deficit: Cannot regularize without deleting edges");
			return;
		}
		
		Vector candidates = new Vector();
		Integer d = new Integer(0);
		for(int i = 0; i < noOfNodes; i++) {
			d = (Integer)degreeDistribution.get(new Integer(i));
			if(d.intValue() < highestDegree) {
				// Takes the node at index i to be named i+1.
				String node = new Integer(i+1).toString();
				candidates.add(node);
			}
		}
		
		// Pair candidates from both ends of the list
		for(int j = 0, k = candidates.size()-1; j < k; j++, k--) {
			String h = (String)candidates.get(j);
			String t = (String)candidates.get(k);
			// Ring neighbours, and pairs already joined, get no new edge.
			if(Math.abs(Integer.parseInt(h)-Integer.parseInt(t)) == 1 || getEdgeBetweenNodes(h,t) != null)
				continue;
			Edge ne = new Edge(h,t);
			addEdge(ne);
		}
	}
		
	public void computeProperties() {
		// Order matters: the centralities need apsp, and computeRI needs the degree distribution.
		apsp = this.getAllPairsShortestPaths();
		computeDegreeDistribution();
		computeNodeCentralityDistribution();
		computeEdgeCentralityDistribution();
		computeRI();
	}

	public PathList DFSfunction(){
		PathList hamiltonianCyl=new PathList();
		Hashtable reach = new Hashtable();
		int count =0;
		System.out.println("No of nodes----"+getNoOfNodes());
	    for(int i=0;i<getNoOfNodes();i++)
		{
			// reach maps each Node to its visit number as a string, with "0" meaning unvisited.
			reach.put(getGraphNodes().get(i),"0");
		}
		Set s = reach.keySet();
		Iterator itr = s.iterator();
		// The start node is whichever one the Hashtable iterator yields first, not necessarily the
		// first in V.
		Node n = (Node)itr.next();
		String r = (String)reach.get(n);
		int re = Integer.parseInt(r);
		if(re==0){
			count =0;
			hamiltonianCyl=DFS(n,count,reach,hamiltonianCyl);
		}
		if(hamiltonianCyl.getNoOfPaths()>0)
		{System.out.println("true hl exists");}
		return hamiltonianCyl;
	}
	PathList DFS(Node n,int count,Hashtable reach,PathList hamiltonianCyl){
		
		Vector neighbours=getNeighbours(n);
		count++;
		reach.put(n,""+count);
		System.out.println("node: "+n.getName()+" size: "+count);
		// Once count reaches noOfNodes, every node has a distinct visit number, so the visit order
		// is a Hamiltonian path. If its first and last nodes are adjacent, that order closed with
		// the start node is recorded as a cycle.
		if(count == getNoOfNodes()){
			System.out.println("hamiltonian path exists");
			String src="";
			String dst="";
			Node sr=null;
			Hashtable result=new Hashtable();
			Set s =reach.keySet();
			Iterator itr = s.iterator();
		
			while(itr.hasNext()){
		
				Node nn=(Node)itr.next();
				String r = (String)reach.get(nn);
				
				if(r.equals("1")){
					
					src = nn.getName();
					sr=nn;
				}else if(r.equals(((Integer)reach.size()).toString())){
				  	
					dst=nn.getName();
	    		}
	    		System.out.println("node: "+nn.getName()+" reach: "+r);
								
				result.put(r,nn);	
			}
    		System.out.println("src:"+src+" dst:"+dst);
			Vector neighbour=getNeighbours(sr);
			for(int k=0;k<neighbour.size();k++){
				String nei=(String)neighbour.get(k);
				if(nei.equals(dst)){
					System.out.println("hamiltonian circuit exists");
					Path p=new Path();
					for(int l=0;l<getNoOfNodes();l++){
						// result is keyed by visit number, so the path is built in visit order.
						Node tmp=(Node)result.get(""+(l+1));
						p.addNodeToPath(tmp.getName());
					}
					p.addNodeToPath(src);
					hamiltonianCyl.addPathToList(p);
					
				}
			}	
		}


		for(int j=0; j<neighbours.size(); j++){				
			System.out.println("nei:"+neighbours.get(j));
			String re="";
			Node n1=(Node)getGraphNodes().get(0);
			Set s =reach.keySet();
			Iterator i = s.iterator();
			while(i.hasNext()){
				n1 = (Node)i.next();
				if(n1.getName().equals(neighbours.get(j))){
					re =(String)reach.get(n1);
					break;
				}
			}
			System.out.println("re: "+re);
			
			// Only unvisited neighbours are followed. Above 20 nodes, the search returns once more
			// than one cycle has been recorded.
			if(re!= null && Integer.parseInt(re)==0){
				// Condition has been appended so that we can control the no of paths.
				// o/h minimization
				
				if(getNoOfNodes()>20 && hamiltonianCyl.getNoOfPaths()>1)
					return hamiltonianCyl;
				DFS(n1,count,reach,hamiltonianCyl);
				String sd=(String)reach.get(n1);
				int num = Integer.parseInt(sd);
				System.out.println("num="+num);
				// After the recursive call the neighbour's number is at least count, so it is
				// reset to "0". This lets other branches visit it again.
				if(num>=count){
					System.out.println("cnt .......");
					reach.put(n1,"0");
				}
						
			}
		}	
		
		return hamiltonianCyl;
	}
}
