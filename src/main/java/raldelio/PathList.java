/*
 * Holds an ordered collection of Path objects, with lookup by index and a search for the longest
 * path.
 */
package raldelio;

import java.util.Vector;

public class PathList
{
	private Vector paths;

	public PathList()
	{
		this.paths=new Vector();
	}

	public PathList(Vector paths)
	{
		// The Vector is shared, not copied, and getPathList also returns it live.
		this.paths=paths;
	}

	public void addPathToList(Path p)
	{
		this.paths.addElement(p);
	}

	public void addPathToListAt(Path p,int index)
	{
		this.paths.add(index,p);
	}

	public void removePathFromList(Path p)
	{
		this.paths.remove(p);
	}

	public void removePathFromListAt(int index)
	{
		this.paths.removeElementAt(index);
	}

	public Vector getPathList()
	{
		return this.paths;
	}

	public Path getPath(int index)
	{
		return (Path)this.paths.get(index);
	}

	public int getNoOfPaths()
	{
		return this.paths.size();
	}


	public Path getLongestPath()
	{
		int maxLen=0,len=0;
		Path p=new Path();
		Path longest=p;

		for(int i=0;i<getNoOfPaths();i++)
		{
			p=this.getPath(i);
			// Strict > keeps the first of equal lengths, so lengths 3,5,5 return the path at index
			// 1; an empty list returns a fresh empty Path that is not in the list.
			if((len= p.getPathLength() )>maxLen)
			{
				maxLen = len;
				longest = p;
			}
		}
		return longest;
	}

	public void displayPathList()
	{
		for(int i=0;i<this.getNoOfPaths();i++)
		{
			Path temp=this.getPath(i);
			temp.displayPath();
		}
	}
}
