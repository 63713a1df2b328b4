/*
 * Holds an ordered Vector of Path objects and picks the longest one by node count.
 */
package RalleTo;

import java.util.Vector;

public class PathList 
{
	private Vector paths;
	
	public PathList()
	{
		paths = new Vector();
	}
	
	public PathList(Vector paths)
	{
		this.paths = paths;
	}

	public void addPathToList(Path p)
	{
		paths.addElement(p);
	}
	
	public void addPathToListAt(Path p, int index)
	{
		paths.add(index, p);
	}
	
	public void removePathFromList(Path p)
	{
		paths.remove(p);
	}
	
	public void removePathFromListAt(int index)
	{
		paths.removeElementAt(index);
	}
	
	public Vector getPathList()
	{
		return paths;
	}
	
	public Path getPath(int index)
	{
		// Runs on every call, so getLongestPath and displayPathList print one such line per path.
		System.out.println("path index" + index);
		return (Path)paths.get(index);
	}
	
	public int getNoOfPaths()
	{
		return paths.size();
	}
	
	public Path getLongestPath()
	{
		int maxLen = 0;
		Path p = new Path();
		Path longest = p;
		int len = 0;
		
		for(int i=0; i<this.getNoOfPaths(); i++)
		{
			p = this.getPath(i);
			// Strict greater-than keeps the first of equal lengths: lengths 3, 5, 5 return the
			// path at index 1; an empty list returns a fresh empty Path that is not in the list.
			if((len = p.getPathLength()) > maxLen)
			{
				maxLen = len;
				longest = p;
			}
		}
		
		return longest;
	}
	
	public void displayPathList()
	{
		for(int i=0; i<this.getNoOfPaths(); i++)
		{
			Path temp = this.getPath(i);
			temp.displayPath();
		}
	}
}
