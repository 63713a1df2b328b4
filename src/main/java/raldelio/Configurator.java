/*
 * Stores limits and parameters as plain fields behind getters and setters with no checks; any
 * field a constructor skips keeps Java's default of 0 or 0.0 until its setter runs.
 */
package raldelio;

public class Configurator
{			
	/**
	 * No constructor assigns MAX_NODES or MAX_EDGES, so both read 0 until set.
	 */
	private int MAX_NODES; 
	private int MAX_EDGES;
	private int DEFAULT_WEIGHT;
	private int MAX_DEGREE;
	private int MAX_INDEGREE;
	private int MAX_OUTDEGREE;
	
	private int MAX_ITER; 
	
	private double MAX_GSI;			//maximum allowed GSI 
	private double RI;			    //reliability parameter
	
	
	/**
	 * The no-argument form gives weight 1, every degree limit 2 and 10 iterations.
	 */
	public Configurator() {
		DEFAULT_WEIGHT = 1;
		MAX_DEGREE = 2;
		MAX_INDEGREE = 2;
		MAX_OUTDEGREE = 2;
		MAX_ITER = 10;
	}
	
	/**
	 * MAX_INDEGREE and MAX_OUTDEGREE stay 0 here, unlike the no-argument constructor which sets
	 * both to 2.
	 */
	public Configurator(int weight, int degree) {
		DEFAULT_WEIGHT = weight;
		MAX_DEGREE = degree;
		MAX_ITER = 10;
	}
	
	/**
	 * Only MAX_DEGREE and MAX_ITER are set; DEFAULT_WEIGHT and both directional limits stay 0.
	 */
	public Configurator(int degree) {
		MAX_DEGREE = degree;
		MAX_ITER = 10;
	}
	
	public int getDefaultWeight()
	{
		return DEFAULT_WEIGHT;
	}
	
	public void setDefaultWeight(int weight)
	{
		DEFAULT_WEIGHT = weight;
	}
	
	public int getMaxDegree()
	{
		return MAX_DEGREE;
	}
	
	public void setMaxDegree(int degree)
	{
		MAX_DEGREE = degree;
	}
	
	public int getMaxInDegree()
	{
		return MAX_INDEGREE;
	}
	
	public void setMaxInDegree(int indegree)
	{
		MAX_INDEGREE = indegree;
	}
	
	public int getMaxOutDegree()
	{
		return MAX_OUTDEGREE;
	}
	
	public void setMaxOutDegree(int outdegree)
	{
		MAX_OUTDEGREE = outdegree;
	}
	
	public int getMaxEdges()
	{
		return MAX_EDGES;
	}
	
	public void setMaxEdges(int edges)
	{
		MAX_EDGES = edges;
	}
	
	public int getMaxNodes()
	{
		return MAX_NODES;
	}
	
	public void setMaxNodes(int nodes)
	{
		MAX_NODES = nodes;
	}
	
	public int getMaxIter()
	{
		return MAX_ITER;
	}
	
	public void setMaxIter(int iter)
	{
		MAX_ITER = iter;
	}
	
	public void setMaxGSI(double maxGSI)
	{
		MAX_GSI = maxGSI;
	}
	
	public double getMaxGSI()
	{
		return MAX_GSI;
	}
	
	public void setRI(double RI)
	{
		this.RI = RI;
	}
	
	public double getRI()
	{
		return RI;
	}
}
