/*
 * Collects four numbers in a small input window and uses them to grow a random-style graph that it
 * copies into the visualizer. The OK handler parses and bounds-checks the fields. It then stores
 * the limits in a new Configurator on the visualizer. Next it builds a temporary Graph with N
 * nodes joined as a chain and calls evolve on it. Finally it copies the resulting nodes and edges
 * into the visualizer and closes the window. The window is shown as soon as the constructor runs,
 * and nothing is copied until OK is pressed with valid input.
 */
package raldelio;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EvolveFrame {
  private JFrame jFrame = null;

  private JLabel jLabel_MaxNoOfNodes = null;
  private JLabel jLabel_MaxNoOfEdges = null;
  private JLabel jLabel_MaxDegree = null;
  private JLabel jLabel_NoOfIteration = null;
  private JTextField jTextField_MaxNoOfNodes = null;
  private JTextField jTextField_MaxNoOfEdges = null;
  private JTextField jTextField_MaxDegree = null;
  private JTextField jTextField_NoOfIteration = null;
  private JButton jButton_OK = null;

  private JPanel jContentPane = null;
    /**
     * The parsed input values. They keep the last accepted numbers and are overwritten on each OK
     * press.
     */
    int MaxNoOfNodes=0,MaxNoOfEdges=0;
    int MaxDegree=0,NoOfIteration=0;
    GraphVisualizer graph;

  /**
   * Creates and shows the evolve input frame for the given visualizer.
   */
  public EvolveFrame(GraphVisualizer g) {
    super();                          
    initializeComponent();
    // The visualizer is stored after the frame is already visible. The OK handler reads it through
    // graph.conf and the add calls.
    graph=g;
  }

  /**
   * Builds the input components and shows the frame.
   */
  private void initializeComponent() {
	  System.out.println("Init");
    jFrame = new JFrame();
    jLabel_MaxNoOfNodes = new JLabel();
    jLabel_MaxNoOfEdges = new JLabel();
    jLabel_MaxDegree = new JLabel();
    jLabel_NoOfIteration = new JLabel();
    jTextField_MaxNoOfNodes = new JTextField();
    jTextField_MaxNoOfEdges = new JTextField();
    jTextField_MaxDegree = new JTextField();
    jTextField_NoOfIteration = new JTextField();
    jButton_OK = new JButton();
    jContentPane = (JPanel)jFrame.getContentPane();
    jLabel_MaxNoOfNodes.setText("Enter Number of Nodes in the graph:");
    jLabel_MaxNoOfEdges.setText("Enter Maximum Number of Edges in the graph:");
    jLabel_MaxDegree.setText("Enter the Max Degree of the graph:");
    jLabel_NoOfIteration.setText("Enter the number of Iterations:");
    jButton_OK.setText("OK");
    jButton_OK.addActionListener(new java.awt.event.ActionListener() {
    	public void actionPerformed(java.awt.event.ActionEvent e) {
    		jButton_OK_actionPerformed(e);
    	}
    });
    // With no layout manager, each component is placed by the absolute bounds passed to
    // addComponent.
    jContentPane.setLayout(null);
    addComponent(jContentPane, jLabel_MaxNoOfNodes, 11,15,300,18);
    addComponent(jContentPane, jLabel_MaxNoOfEdges, 11,75,300,18);
    addComponent(jContentPane, jLabel_MaxDegree, 11,135,300,18);
    addComponent(jContentPane, jLabel_NoOfIteration, 11,195,300,18);
    addComponent(jContentPane, jTextField_MaxNoOfNodes, 11,40,100,22);
    addComponent(jContentPane, jTextField_MaxNoOfEdges, 11,100,100,22);
    addComponent(jContentPane, jTextField_MaxDegree, 11,160,100,22);
    addComponent(jContentPane, jTextField_NoOfIteration, 11,220,100,22);
    addComponent(jContentPane, jButton_OK, 154,262,83,28);
    jFrame.setTitle("Evolve Input");
    jFrame.setLocation(new Point(300, 300));
    jFrame.setSize(new Dimension(390, 350));
    jFrame.setVisible(true);
  }
  private void addComponent(Container container, Component c, int x, int y, int width, int height) {
			  	   c.setBounds(x,y,width, height);
			  	   container.add(c);
			 }

  private void jButton_OK_actionPerformed(ActionEvent e) {
    System.out.println("\njButton_OK_actionPerformed(ActionEvent e) called.");
    try{
          // A blank or non-numeric field makes parseInt throw NumberFormatException. The catch
          // below shows "valid numbers" and leaves the window open.
          MaxNoOfNodes = Integer.parseInt(jTextField_MaxNoOfNodes.getText());
          MaxNoOfEdges = Integer.parseInt(jTextField_MaxNoOfEdges.getText());
          MaxDegree = Integer.parseInt(jTextField_MaxDegree.getText());
          NoOfIteration = Integer.parseInt(jTextField_NoOfIteration.getText());
	    	  // Only upper bounds are checked here. Zero and negative values pass these tests.
	    	  if(MaxNoOfNodes>300)
	    		  {JOptionPane.showMessageDialog(null,"Please enter less than 300 Nodes","input error",JOptionPane.INFORMATION_MESSAGE);
	    		  return;
	    		  }
          // A directed graph has at most N*(N-1) edges. For N=5 that is 20. Because N is at most
          // 300 at this point, the product is at most 89700 and fits in an int.
          if(MaxNoOfEdges>MaxNoOfNodes*(MaxNoOfNodes-1))
              {JOptionPane.showMessageDialog(null,"Please enter less than N*(N-1)","input error",JOptionPane.INFORMATION_MESSAGE);
              return;
              }
          if(MaxDegree>MaxNoOfNodes)
              {JOptionPane.showMessageDialog(null,"Please enter less than N-1 Degree","input error",JOptionPane.INFORMATION_MESSAGE);
              return;
              }
          if(NoOfIteration>1000)
                   {JOptionPane.showMessageDialog(null,"Please enter less than 1000 Iteration","input error",JOptionPane.INFORMATION_MESSAGE);
                   return;
                   }
      }
      catch(Exception ex)
      {
           JOptionPane.showMessageDialog(null,"Please enter valid numbers","input error",JOptionPane.INFORMATION_MESSAGE);
           return;
      }
    
    finally
    {
    	   jTextField_MaxNoOfNodes.setText("");
	       jTextField_MaxNoOfEdges.setText("");
	       jTextField_MaxDegree.setText("");
	       jTextField_NoOfIteration.setText("");
    }
           System.out.println("MaxNoOfNodes="+MaxNoOfNodes+" MaxNoOfEdges="+MaxNoOfEdges);
           System.out.println("MaxDegree="+MaxDegree+" NoOfIteration"+NoOfIteration);
           // Each accepted input replaces the visualizer's Configurator with a fresh one holding
           // these limits.
           graph.conf=new Configurator();
           graph.conf.setMaxDegree(MaxDegree);
           graph.conf.setMaxEdges(MaxNoOfEdges);
           graph.conf.setMaxIter(NoOfIteration);
           // The ratio of allowed edges to the undirected maximum N*(N-1)/2. For example, N=5 and
           // 8 edges give 2*8/(5*4)=0.8. The divisor is a double, so N=1 gives a zero divisor
           // without an integer division exception.
           graph.conf.setMaxGSI((2.0*graph.conf.getMaxEdges())/(MaxNoOfNodes*(MaxNoOfNodes-1.0)));
           Node n;
           Edge ed;
           Graph tempGraph=new Graph(graph.conf);
     	   // Node names are the indices "0" to "N-1". The chain edges below refer to nodes by
     	   // these names.
     	   for(int i=0;i<MaxNoOfNodes;i++)
     	   {
     		   n=new Node(""+i);
     		   tempGraph.addNode(n);
     	   }
     	   // start from a simple chain 0-1-2-...-(N-1) before evolving
     	   for(int i=1;i<MaxNoOfNodes;i++)
     	   {
     		   ed=new Edge(""+(i-1),""+i);
     		   if(ed!=null)
     		      tempGraph.addEdge(ed);
     		   else
     		   {
     			   System.out.println("Failed");
     			   return;
     		   }
     	   }
     	   // After the loops the counts are set by hand to N nodes and N-1 chain edges. For N=4
     	   // the chain is 0-1, 1-2, 2-3, giving 3 edges.
     	   tempGraph.setNoOfNodes(MaxNoOfNodes);
     	   tempGraph.setNoOfEdges(MaxNoOfNodes-1);
     	   tempGraph.evolve();
     	   Vector V=tempGraph.getGraphNodes();
      	   // Each evolved node is added to the visualizer in yellow under its name. The loop is
      	   // bounded by getNoOfNodes rather than the vector's size.
      	   for(int i=0;i<tempGraph.getNoOfNodes();i++)
      	   {
      	     n=(Node)V.get(i); 
      	     graph.addNode(n.getName(),Color.YELLOW);
      	   }
      	   
      	   Vector E=tempGraph.getGraphEdges();
      	   System.out.println("E."+E.size());
      	   for(int i=0;i<E.size();i++)
       	   {
       	     ed=(Edge)E.get(i); 
       	     // Edges are added by head and tail name with an empty label in black. This is the
       	     // same entry point the file reader uses.
       	     graph.addEdge_file(ed.getHeadNode(), ed.getTailNode(), "", Color.BLACK);
       	   }
      	  // The window is disposed only after a successful build. Rejected input returns earlier
      	  // and leaves it open.
      	  jFrame.dispose();
  }
}
