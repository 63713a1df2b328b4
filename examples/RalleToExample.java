import java.util.Vector;

import RalleTo.Configurator;
import RalleTo.Graph;

/**
 * Builds a ring of 6 nodes with the RalleTo library, prints its diameter path, evolves it and
 * prints the result.
 */
public class RalleToExample
{
	public static void main(String[] args)
	{
		Vector V = new Vector();
		Vector E = new Vector();
		for(int i = 1; i <= 6; i++)
			V.add("" + i);
		// edges as name pairs: 1-2, 2-3, ..., 6-1
		for(int i = 1; i <= 6; i++)
		{
			E.add("" + i);
			E.add("" + (i % 6 + 1));
		}

		Configurator conf = new Configurator();
		conf.setMaxDegree(3);
		conf.setMaxEdges(9);
		conf.setMaxIter(10);
		conf.setMaxGSI((2.0 * conf.getMaxEdges()) / (V.size() * (V.size() - 1.0)));

		Graph G = new Graph(conf);
		G.createGraph(V, E);
		System.out.println("Diameter path:");
		G.getDiameterPath().displayPath();

		G.evolve();
		G.displayGraph();
	}
}
