package raldelio;

import java.util.Vector;

/**
 * Reads options, builds a chain of n nodes, evolves it, then optionally shows the graph and prints
 * its diameter.
 */
public class Main
{
	private static int n = 8; //number of nodes
	private static int maxDegree = 3; //Maximum degree
	private static int maxEdges = 28;
	private static int og = 0;
	private static int od = 1;


	public static void main(String[] args)
	{
		int arg;
		Configurator conf=new Configurator();
		conf.setMaxIter(50);
		Vector V=new Vector(); //Network Nodes
		Vector E=new Vector(); //Network Edges
		String node=null;
		arg=0;

		// Each flag consumes the following value; a flag given last throws
		// ArrayIndexOutOfBoundsException and a non-numeric value throws NumberFormatException.
		// Unknown arguments are skipped one at a time.
		while (arg < args.length) //start loop for command line arguments
		{
			if (args[arg].equals("-n") ) //get the number of nodes from command line
			{
				n = Integer.parseInt(args[arg+1]);
				arg += 2;
				System.err.println("Setting num nodes (n) to " + n);
			}
			else
			if (args[arg].equals("-p") ) //get the peak degree from command line
			{
				maxDegree = Integer.parseInt(args[arg+1]);
				arg += 2;
				conf.setMaxDegree(maxDegree);
				System.err.println("Setting max degree to " + maxDegree);
			}
			else
			if (args[arg].equals("-e") ) //get the peak edge from command line
			{
				maxEdges = Integer.parseInt(args[arg+1]);
				arg += 2;
				conf.setMaxEdges(maxEdges);
				System.err.println("Setting max edges to " + maxEdges);
			}
			else
			if (args[arg].equals("-og") ) //display original graph
			{
				og = Integer.parseInt(args[arg+1]);
				arg += 2;
				System.err.println("Setting og to " + og);
			}
			else
			if (args[arg].equals("-od") ) //print the diameter
			{
				od = Integer.parseInt(args[arg+1]);
				arg += 2;
				System.err.println("Setting od to " + od);
			}
			else
				arg++;
		}  //end loop for command line arguments

		//start first network generation module
		for(int i=0; i<n;i++)
		{
			node = new Integer(i+1).toString();
			V.add(node);
		}

		// E holds edges as consecutive name pairs; for n = 4 it is 1,2, 2,3, 3,4, the chain
		// 1-2-3-4.
		for(int i=1;i<V.size();i++)
		{
			node = (String)V.get(i-1);
			E.add(node);
			node = (String)V.get(i);
			E.add(node);
		}
		// Max edges over the n(n-1)/2 possible edges; with -e 28 and -n 8 that is 56/56 = 1.0.
		// With one node the divisor is 0.0, giving Infinity or NaN.
		conf.setMaxGSI((2.0*conf.getMaxEdges())/( V.size() * ( V.size()-1.0 ) ) );

		Graph G=new Graph(conf);
		G.createGraph(V,E);


		//start evolving the graph.
		G.evolve();
		if(og == 1)
			G.displayGraph();
		if(od == 1)
			System.out.println(G.getDiameter());
		System.gc();
	}
}
