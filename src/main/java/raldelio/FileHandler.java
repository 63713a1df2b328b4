/*
 * Saves the visualizer's nodes and edges to a text file and reads such files back. The format is
 * "Graph {", then node statements, then edges written as "head -- tail [label = v , color = c] ;",
 * then "}". save_file chooses a path, confirms overwriting and writes the lines through
 * file_save_attributes. open_file checks the path exists and passes a reader to
 * file_open_attributes. That method clears the visualizer with new_file and rebuilds it through
 * addNode and addEdge_file. Colours go through a fixed table of eight names: save_colour turns a
 * colour into a name and find_color turns a name back into a colour.
 */
package raldelio;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

public class FileHandler {
	
	int type_dialog=-1;
	/**
	 * The visualizer's node and edge vectors, held by reference. A save writes whatever they
	 * contain at that moment.
	 */
	Vector nodes,edges;
	String fail_dialog="input error";
	GraphVisualizer graph;
	
	FileHandler(Vector nds,Vector eds,GraphVisualizer gv){
		graph=gv;
		nodes=nds;
		edges=eds;
	}
	
	public void save_file(){
		JFileChooser fc = new JFileChooser();
		int returnVal = fc.showSaveDialog(null);
		String save_filename="";
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			save_filename = fc.getSelectedFile().getAbsolutePath();
		
		try{
		System.out.println(save_filename);	
		File filechk=new File(save_filename);
		
		// An existing file needs explicit confirmation before FileWriter truncates it.
		if(filechk.exists())
		{	Object[] o={"Yes","No"};
			type_dialog=JOptionPane.INFORMATION_MESSAGE;
			int ret_val=JOptionPane.showOptionDialog(null,"File Exists! Do you want to overwrite?","File Existing",JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE,null,o,o[0]);
			// Option 0 is "Yes". "No", or closing the dialog (-1), keeps the file as it is.
			if(ret_val!=0)
			{	System.out.println("Dont save file"+ret_val);
				return;
			}
		}
		FileWriter f=new FileWriter(save_filename);
		PrintWriter pw=new PrintWriter(f,true);
		System.out.println("File created");
		// An IOException ends the save with a message. PrintWriter keeps write errors, such as a
		// full disk, to itself, so checkError hands them on.
		file_save_attributes(pw);	
		if(pw.checkError())
		{	f.close();
			throw new IOException("write error");
		}
		f.close();
		}catch(IOException ioe){
			errorMsgDisplay("Sorry ,File could not be saved: "+ioe.getMessage());
		}        
	}
	}
	 
		/**
		 * Each node line takes its colour name from the cell's background and its name from the
		 * cell's string form. For example, a red node named a is written as "node [color=red]; a;
		 * ". On reading, the node statement sets the current colour and the following bare name is
		 * added with it.
		 */
		void file_save_attributes(PrintWriter pw){
			
		pw.println("Graph {");
		String clr="yellow";
			for(int i=0;i<nodes.size();i++){
				DefaultGraphCell gc=((Node)(nodes.get(i))).getNodeCell();
				Color c1=GraphConstants.getBackground(gc.getAttributes());
				clr=save_colour(c1);
				pw.println("node [color="+clr+"]; "+(((Node)(nodes.get(i))).getNodeCell())+"; ");
			}
			
			pw.println("");
			for(int i=0;i<edges.size();i++){
				DefaultEdge gc=((Edge)(edges.get(i))).getEdgeCell();
				Edge e=(Edge)(edges.get(i));
				// Written as "head -- tail [label = v , color = c] ;". The reader trims the spaces
				// around '='. The label is the one shown, the cell's user object, which Change Edge
				// Label sets; an edge without a label is written with an empty value.
				Object label=gc.getUserObject();
				pw.println(e.getHeadNode()+" -- "+e.getTailNode()+" [label = "+(label==null ? "" : label)+" , color = "+save_colour((GraphConstants.getLineColor(gc.getAttributes())))+"] ;");
			}
			pw.println("}");
	}	
		
		void open_file(){
			JFileChooser fc = new JFileChooser();
			int returnVal = fc.showOpenDialog(null);
			String open_filename="";
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				open_filename = fc.getSelectedFile().getAbsolutePath();
				
			
			try{
			System.out.println(open_filename);	
			File filechk=new File(open_filename);
			
			if(!filechk.exists())
			{	errorMsgDisplay("Sorry ,File Does Not Exist.Please Enter a valid FileName");			
				return;
			}
			FileReader f=new FileReader(open_filename);
			BufferedReader pw=new BufferedReader(f);
			System.out.println("File created");
			file_open_attributes(pw);
			// Prints the last character of the last node's name. An empty node list throws here,
			// and the catch prints the exception without ending the load.
			try{
			String n=(((Node)(nodes.get(nodes.size()-1))).getName());
			System.out.println("Subs"+n.substring(n.length()-1, n.length()));
			}catch(Exception ex){
				System.out.println("Exception"+ex);
			}
			f.close();
			}catch(IOException ioe){
				errorMsgDisplay("Sorry ,File could not be read: "+ioe.getMessage());
			}        
		}
		}
		
		/**
		 * Parses loosely rather than strictly. Each line is split on ';', and each piece is either
		 * a node colour statement, a bare node name, or an edge. Pieces that are blank or just "}"
		 * are skipped.
		 */
		void file_open_attributes(BufferedReader pw){
			graph.new_file();
			ArrayList nd = new ArrayList();
			String s="";
			String s1="",s2="",s3="",s4="";
			// cl carries the colour from the latest node statement over to every later bare node
			// name, until another node statement changes it. It starts as yellow.
			Color cl=Color.YELLOW,c2=Color.BLACK;
			String label="",edgeLabel="",source="",target="";
			int m=0;
			try{
			String str;
			// skip everything up to the opening brace
			while((str=pw.readLine())!=null){
				
				for(int i=0;i<str.length();i++){
					if(str.charAt(i)=='{'){
						s=str.substring(i+1);
						System.out.println("1) s---"+s);
						m=1;
						break;
					}
				}
				System.out.println("1) str---"+str);
				if(m==1)
					break;
			}
			
			// Statements that follow the brace on its line are parsed before the next line is read.
			if(s.trim().equals(""))
				s=pw.readLine();
			
			
			while(s!=null){
				if(s.trim().equals("")){
					s=pw.readLine();
					continue;
				}
				s1="";
				s2="";
				s3="";
				edgeLabel="";
				label="";
				System.out.println("line----"+s);
				StringTokenizer st=new StringTokenizer(s,";");	
				if(st.countTokens()<1)
				{
					s=pw.readLine();
					continue;
				}
				
				while(st.hasMoreTokens())
				{
					s1=st.nextToken();
					
					if(s1.trim().equals("")||s1.trim().equals("}"))
						continue;
					
				System.out.println("1)semi colon---"+s1);
				StringTokenizer st1=new StringTokenizer(s1,"[");
				// The text before the first '[' decides the kind. For example, "node [color=red]"
				// gives "node ", which trims to node.
				s4=st1.nextToken();
				
				System.out.println("1) [---"+s4);
				if(s4.trim().equalsIgnoreCase("node")){
					System.out.println("In node");
					StringTokenizer strtkn1=new StringTokenizer(s1,"[");
					while(strtkn1.hasMoreTokens())
					{s2=strtkn1.nextToken();
					if(s2.equalsIgnoreCase("node"))
						continue;
					
					StringTokenizer strtkn2=new StringTokenizer(s2,"]");
					if(strtkn2.hasMoreTokens()){
						s3=strtkn2.nextToken();
					
					StringTokenizer strtkn3=new StringTokenizer(s3,",");
					System.out.println("Sttributes of node="+s2);
					while(strtkn3.hasMoreTokens())
					{
						String attr=strtkn3.nextToken();
						System.out.println(" attr"+attr);
						StringTokenizer strtkn4=new StringTokenizer(attr,"=");
						// Node attributes are not trimmed, so "color=red" matches but "color =
						// red" does not. The saver writes node colours without spaces.
						if(strtkn4.countTokens()==2)
						{
							String attr_name=strtkn4.nextToken();
							String attr_value="";
							if(strtkn4.hasMoreTokens()){
							attr_value=strtkn4.nextToken();
							}
							
							
								if(attr_name.equalsIgnoreCase("color"))
								{
										cl=find_color(attr_value);
								}
							System.out.println("atr_nm="+attr_name+" Atr_val="+attr_value);
						}
					}
					}
					
					}
	
					continue;
				}
				
				// StringTokenizer treats every '-' as a delimiter, not the pair. "a -- b [..]"
				// gives two tokens, and a lone name gives one. Any other count prints "Error" and
				// the piece is dropped.
				StringTokenizer st2=new StringTokenizer(s1,"--");
				if(st2.countTokens()==1){
					label=st2.nextToken().trim();
					
					System.out.println("label"+label);
					graph.addNode(label,cl);
					nd.add(label);
					continue;
				}
				else if(st2.countTokens()==2){
					
					c2=Color.BLACK;
					source=st2.nextToken().trim();
					String temp=st2.nextToken().trim();
					StringTokenizer ss=new StringTokenizer(temp,"[");
					target="";
					String attr_list="";
					if(ss.hasMoreTokens()){
						target=ss.nextToken().trim();
					}
					
					if(ss.hasMoreTokens())
					{
						attr_list=ss.nextToken();
						StringTokenizer strtkn1=new StringTokenizer(attr_list,"]");
						if(strtkn1.hasMoreTokens()){
							attr_list=strtkn1.nextToken();
						
							strtkn1=new StringTokenizer(attr_list,",");
							String attr="";
							while(strtkn1.hasMoreTokens())
							{
								attr=strtkn1.nextToken();
								
								StringTokenizer strtkn2=new StringTokenizer(attr,"=");
								if(strtkn2.countTokens()==2)
								{
									
									// saved edges use "name = value", so strip the spaces
									String attr_name=strtkn2.nextToken().trim();
									String attr_value=strtkn2.nextToken().trim();
									if(attr_name.equalsIgnoreCase("label"))
									{
										edgeLabel=attr_value;
										continue;
									}
									else if(attr_name.equalsIgnoreCase("color"))
									{
										// c2 is set back to black for each edge, so an edge without
										// a color is black.
										c2=find_color(attr_value);
									}
								}						
							}
						}
	
					}
					
					System.out.println("Source---"+source+"       Target----"+target);
					// Edges are added by endpoint names. Names that never appeared as bare node
					// statements are passed to addEdge_file as they are.
					graph.addEdge_file(source,target,edgeLabel,c2);
					continue;
				}
				else
					System.out.println("Error");
				}
						s=pw.readLine();
						System.out.println("1)End s---"+s);
			}
					
			}catch(IOException e){
				errorMsgDisplay("Sorry ,File could not be read: "+e.getMessage());
			}
				
			System.out.println("nodes       "+nd);
		}
		
		/**
		 * Any name outside the eight listed colours, including an empty value, reads back as
		 * yellow.
		 */
		Color find_color(String s)
		{
			Color c;
			if(s.equalsIgnoreCase("yellow"))
				c=Color.YELLOW;
			else if(s.equalsIgnoreCase("red"))
				c=Color.RED;
			else if(s.equalsIgnoreCase("green"))
				c=Color.GREEN;
			else if(s.equalsIgnoreCase("blue"))
				c=Color.BLUE;
			else if(s.equalsIgnoreCase("pink"))
				c=Color.PINK;
			else if(s.equalsIgnoreCase("cyan"))
				c=Color.CYAN;
			else if(s.equalsIgnoreCase("gray"))
				c=Color.GRAY;
			else if(s.equalsIgnoreCase("black"))
				c=Color.BLACK;
			else 
				c=Color.YELLOW;
			System.out.println("col"+c);
			return c;
		}
		
		/**
		 * Compares by reference against the Color constants. Any other Color instance is written
		 * as yellow, even one with the same RGB value as a listed constant.
		 */
		String save_colour(Color c)
		{
			String clr="yellow";
			if(c==Color.YELLOW)
				clr="yellow";
			else if(c==Color.BLACK)
				clr="black";
			else if(c==Color.PINK)
				clr="pink";
			else if(c==Color.BLUE)
				clr="blue";
			else if(c==Color.GREEN)
				clr="green";
			else if(c==Color.GRAY)
				clr="gray";
			else if(c==Color.CYAN)
				clr="cyan";
			else if(c==Color.RED)
				clr="red";
			
			return clr;
		}
		
		public void errorMsgDisplay(String msg)
		{
			type_dialog=JOptionPane.INFORMATION_MESSAGE;
			JOptionPane.showMessageDialog(null,msg,fail_dialog,type_dialog);
		}

}
