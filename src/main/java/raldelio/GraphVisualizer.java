package raldelio;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

public class GraphVisualizer extends JFrame implements ActionListener,
		ListSelectionListener {

	/**
	 * Content pane of jFrame: the toolbar panel sits in the north region and the placeholder graph
	 * panel in the centre until initialize_graph adds the split pane.
	 */
	private JPanel jContentPane = null;
	/**
	 * The window actually shown; the constructor never calls setVisible on this object itself,
	 * only on jFrame.
	 */
	private JFrame jFrame = null;

	private JFrame nodeNumFrame = null;

	private JPanel jPanel_menu = null;
	private JPanel jPanel_graph = null;
	private JPanel ListPanel;
	private JPanel jPanel = null;
	private JSplitPane SplitPane = null;
	/**
	 * First holds the empty pane made by getJScrollPane; each initialize_graph call replaces it
	 * with a pane wrapping the new JGraph, and new_file removes the current one from the frame.
	 */
	private JScrollPane jScrollPane = null;
	private JScrollPane jScrollPane2 = null;
	private JScrollPane listScroller;
	private JScrollPane jScrollPane_infotext = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenu_file = null;
	private JMenu jMenu_edit = null;
	private JMenu jMenu_node = null;
	private JMenu jMenu_edge = null;
	private JMenu jMenu_analyse = null;
	private JMenu jMenu_layout = null;
	private JMenu jMenu_help = null;
	private JMenu jMenu_clr = null;
	private JMenu jMenu_clr1 = null;
	private JMenuItem jMenuItem_new = null;
	private JMenuItem jMenuItem_open = null;
	private JMenuItem jMenuItem_save = null;
	private JMenuItem jMenuItem_exit = null;

	private JMenuItem jMenuItem_addNode = null;
	private JMenuItem jMenuItem_addGrpNode = null;
	private JMenuItem jMenuItem_clrNode = null;
	private JMenuItem jMenuItem_deleteNode = null;
	private JMenuItem jMenuItem_addEdge = null;
	private JMenuItem jMenuItem_clrEdge = null;
	private JMenuItem jMenuItem_deleteEdge = null;
	private JMenuItem jMenuItem_neighbour = null;
	private JMenuItem jMenuItem_dia = null;
	private JMenuItem jMenuItem_convertTo = null;
	private JMenuItem jMenuItem_nodeCentrality = null;
	private JMenuItem jMenuItem_circle = null;
	private JMenuItem jMenuItem_circleWithPolygon = null;
	private JMenuItem jMenuItem_star = null;
	private JMenuItem jMenuItem_click = null;
	private JMenuItem jMenuItem_help = null;

	private JMenuItem submenu_clr1 = null;
	private JMenuItem submenu_clr2 = null;
	private JMenuItem submenu_clr3 = null;
	private JMenuItem submenu_clr4 = null;

	private JMenuItem jMenuItem_evolve = null;
	private JMenuItem jMenuItem_hamiltonianCircle = null;
	private JMenuItem jMenuItem_search = null;
	private JToolBar jToolBar = null;

	private JButton jButton_new = null;
	private JButton jButton_open = null;
	private JButton jButton_save = null;
	private JButton jButton_node = null;
	private JButton jButton_grpNode = null;
	private JButton jButton_edge = null;
	private JButton jButton_delEdge = null;
	private JButton jButton_delNode = null;
	private JButton jButton_clr1 = null;
	private JButton jButton_neighbours = null;

	private JButton jButton_dia = null;

	private JButton jButton_nodeCentrality = null;

	private JButton jButton_clear = null;
	private JButton jButton_undo = null;
	private JButton jButton_clearGraph = null;
	private JButton jButton_exit = null;
	private JButton jButton_search = null;
	private JButton jButton_fitScreen = null;
	private JButton jButton_zoominGraph = null;
	private JButton jButton_zoomoutGraph = null;

	private JButton jButton_help = null;
	private JPopupMenu graphMenu = null;
	JPopupMenu nodeMenu = null;
	JPopupMenu edgeMenu = null;

	private JLabel jLabel1;
	private JLabel jLabel2 = null;
	private JTextArea textArea1 = null;
	private JTextArea textArea2 = null;
	/**
	 * Lists the paths found by the last diameter or Hamiltonian query; choosing an entry repaints
	 * that path. Most other actions hide it again.
	 */
	private JList Listset;
	/**
	 * Backs Listset; cleared and refilled by each diameter or Hamiltonian query so entry f always
	 * describes plist.getPath(f).
	 */
	private DefaultListModel constSetDefListModel;
	private JComboBox pathList;
	/**
	 * model and graph are recreated by every initialize_graph call, so cells created before
	 * new_file belong to the discarded model.
	 */
	GraphModel model;
	JGraph graph;
	Configurator conf;
	/**
	 * Node wrappers in placement order: the node at index i goes to the i-th point find_pos
	 * computes. new_file and the Hamiltonian display replace this vector with a new one.
	 */
	Vector nodes = new Vector();
	/**
	 * Edge wrappers for every inserted edge cell; in this class edges are taken out only through
	 * graphText.removeEdge, never by removing from this vector directly.
	 */
	Vector edges = new Vector();
	/**
	 * String forms of the node cells removed during one deleteNode call, matched against nodes
	 * afterwards and emptied at the end of that call.
	 */
	Vector delete = new Vector();
	/**
	 * Analysis object built on the initial vectors; setGraphNodes and setGraphEdges pass it the
	 * current ones, and setNoOfNodes and setNoOfEdges are pushed before most queries.
	 */
	Graph graphText = new Graph(nodes, edges);
	/**
	 * Paths currently listed in Listset, in the same order as the list entries;
	 * displaySelectedPath indexes it with the selected row.
	 */
	public PathList plist;
	PathList hamiltonianCircle = new PathList();
	/**
	 * Tells displaySelectedPath to reorder nodes along the chosen path; displayHamiltonianCycle
	 * sets it and getDiameterPath clears it.
	 */
	boolean hamiltonCycle = false;
	boolean addEdge_flag = false;
	boolean startEdge_flag = false, deleteNode_flag = false,
			deleteEdge_flag = false;
	DefaultGraphCell start_node, end_node;

	/**
	 * Nodes added minus nodes deleted; it chooses which help text addNode shows and, below 16,
	 * lets find_pos centre on the graph's current size.
	 */
	public int node_count = 0;
	/**
	 * Edges added minus edges removed, resynchronised with edges.size() before each layout; it
	 * sizes the scratch arrays in deleteNode and deleteEdge.
	 */
	public int edge_count = 0;
	/**
	 * Weight given to the next edge drawn interactively: starts at 0, rises by one per edge and is
	 * reset by new_file.
	 */
	public int w;
	private int pathSelected;
	/**
	 * Static counter supplying default node labels "0", "1", "2" and so on; each added node
	 * advances it by one and new_file resets it.
	 */
	public static int nc = 0;
	/**
	 * Arc length given to each node on the layout circle; find_radius turns it into the radius,
	 * zoom changes it by 20 and fitToScreen recomputes it.
	 */
	int perimeter_unit = 120;
	/**
	 * Set by editing actions and cleared by saving, by askForSave and by the new-graph actions
	 * after they rebuild the view.
	 */
	private boolean graphModified = false;
	/**
	 * When true and fewer than 16 nodes exist, find_pos centres on the graph's current size; zoom
	 * and fit clear it during their passes so the centre comes from the preferred size.
	 */
	private boolean graphCenterFlag = true;
	/**
	 * Set by the menu item just before nodeChangeLabel or edgeChangeLabel runs; false limits the
	 * change to a single selected cell.
	 */
	boolean groupLabelChange = false;

	/*
	 * Complete information for opening various types of dialogs
	 */
	int type_dialog = -1; // information, error, or confirmation
	/**
	 * Title of every dialog shown by errorMsgDisplay.
	 */
	String fail_dialog = "input error";
	private JLabel nodeNum;
	private JTextField numOfNodes;
	private JButton Quit_bt;
	private JButton ok_bt;
	private JPanel nodeContentPane;
	/**
	 * Number of nodes addManyNodes adds: typed by the user, or copied from nodes.size() by
	 * convertTo while the convertTo flag is set.
	 */
	public int nodeCnt;
	/**
	 * Replaced by a new FileHandler, built on the current vectors and this frame, on each save,
	 * attribute save or open.
	 */
	FileHandler fileHandle;
	Font f1 = new Font("Comic Sans MS", Font.BOLD, 13);
	Font f2 = new Font("Comic Sans MS", Font.BOLD, 18);
	Font f3 = new Font("Times New Roman", Font.BOLD, 11);
	public double scale = 1;

	// Images for the ToolBar, loaded as class resources
	ImageIcon image1 = new ImageIcon(GraphVisualizer.class
			.getResource("newgrf.gif"));
	/**
	 * getResource resolves these names relative to the raldelio package on the class path.
	 */
	ImageIcon image2 = new ImageIcon(GraphVisualizer.class
			.getResource("Open.gif"));
	ImageIcon image3 = new ImageIcon(GraphVisualizer.class
			.getResource("Save.gif"));
	ImageIcon image4 = new ImageIcon(GraphVisualizer.class
			.getResource("Node.JPG"));
	ImageIcon image5 = new ImageIcon(GraphVisualizer.class
			.getResource("GroupNodes.JPG"));
	ImageIcon image6 = new ImageIcon(GraphVisualizer.class
			.getResource("add_edge.JPG"));
	ImageIcon image7 = new ImageIcon(GraphVisualizer.class
			.getResource("deleteNde.JPG"));
	ImageIcon image8 = new ImageIcon(GraphVisualizer.class
			.getResource("Delete.gif"));
	ImageIcon image9 = new ImageIcon(GraphVisualizer.class
			.getResource("Refresh.gif"));
	ImageIcon image10 = new ImageIcon(GraphVisualizer.class
			.getResource("Zoom_in.gif"));
	ImageIcon image11 = new ImageIcon(GraphVisualizer.class
			.getResource("Zoom_out.gif"));
	ImageIcon image12 = new ImageIcon(GraphVisualizer.class
			.getResource("Find.gif"));
	ImageIcon image13 = new ImageIcon(GraphVisualizer.class
			.getResource("Exit.gif"));
	/**
	 * True only while convertTo() runs the chosen layout, so that addManyNodes reuses nodeCnt
	 * instead of prompting.
	 */
	public static boolean convertTo = false;
	/**
	 * Layouts instance for the latest layout action, always constructed with this frame.
	 */
	Layouts lay;
	/**
	 * Circle centre; find_pos overwrites both values before every use, so the starting numbers
	 * only matter as defaults.
	 */
	double center_x = 500, center_y = 270;
	/**
	 * Points computed by find_pos and read by index in edit_node_position, which then replaces the
	 * list with an empty one.
	 */
	ArrayList poss = new ArrayList();
	/**
	 * n is the number of nodes placed on the ring; point_count is scratch for the loop in
	 * find_pos.
	 */
	int n, point_count; // no of nodes
	/**
	 * theta is the angle between neighbouring ring positions; radius comes from find_radius.
	 */
	double theta, length_of_chord, radius;

	/**
	 * Builds the toolbar panel, the window and its menu bar through the lazy getters, then the
	 * JGraph view and side panels, shows the window and attaches the window listener.
	 */
	GraphVisualizer() {

		// Order matters: getJContentPane builds the toolbar and the first scroll pane, and
		// getJFrame then installs that content pane and the menu bar; the two following getters
		// return fields already set.
		jContentPane = getJContentPane();
		jFrame = getJFrame();
		jPanel_menu = getJPanel_menu();
		jPanel_graph = getJPanel_graph();
		w = 0;

		// initialize_graph needs jFrame and jScrollPane to exist, which the getters above
		// guarantee.
		initialize_graph();
		jFrame.setVisible(true);

		jFrame.addWindowListener(new GraphWindowListener(this));
		graphModified = false;
	}

	/**
	 * Creates fresh popup menus, a new empty graph model and JGraph, and lays out the window:
	 * graph and info panel side by side on top, help text underneath. new_file calls it again
	 * after removing the previous components.
	 */
	void initialize_graph() {

		System.out.println("initialize_graph");
		graphMenu = getGraphMenu();
		nodeMenu = getNodeMenu();
		edgeMenu = getEdgeMenu();

		// Every later insertion, removal and attribute edit goes through
		// graph.getGraphLayoutCache(), the view created on this model.
		model = new DefaultGraphModel();
		GraphLayoutCache view = new GraphLayoutCache(model,
				new DefaultCellViewFactory());

		graph = new JGraph(model, view);

		// jScrollPane here is still the previous pane: the placeholder on first call, the old
		// graph's pane after new_file.
		jScrollPane.setViewportView(jPanel_graph);

		jFrame.add(graph);
		// Wrapping graph in the new scroll pane makes that pane its parent, taking it out of the
		// frame it was just added to, since a Swing component has only one parent.
		jScrollPane = new JScrollPane(graph, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		jScrollPane.setPreferredSize(new Dimension(800, 800));
		JPanel infoPanel = new JPanel(new BorderLayout());
		JLabel jLabel21 = new JLabel(" Diameter Path Selecter");
		String textArea2Text = new String("Graph Info");

		textArea2 = new JTextArea();

		// A fixed preferred size keeps the info area at 145 by 380 inside its scroll pane whatever
		// the text length.
		textArea2.setPreferredSize(new Dimension(145, 380));

		textArea2.setEditable(false);
		textArea2.setForeground(Color.BLUE);
		textArea2.setText(textArea2Text);
		textArea2.setFont(f1);
		
		constSetDefListModel = new DefaultListModel();
		Listset = new JList(constSetDefListModel);
		Listset.setToolTipText("Select Constraint Set(S)");
		Listset.setEnabled(true);
		// Choosing an entry first resets every colour and then paints the chosen path;
		// out-of-range indices such as -1 for no selection are ignored by displaySelectedPath.
		Listset.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				clearColour();
				displaySelectedPath(Listset.getSelectedIndex());
			}
		});

		Listset.setLayoutOrientation(JList.VERTICAL);
		// Kept hidden until a diameter or Hamiltonian query makes it visible.
		Listset.setVisible(false);
		listScroller = new JScrollPane(Listset);
		listScroller.setViewportView(Listset);
		listScroller.setPreferredSize(new Dimension(145, 100));
		ListPanel = new JPanel();
		ListPanel.add(listScroller);
		ListPanel.setBorder(BorderFactory.createEtchedBorder());

		JPanel listPane = new JPanel();
		listPane.add(ListPanel);

		textArea2.setBorder(BorderFactory.createEtchedBorder(
				EtchedBorder.LOWERED));

		jScrollPane_infotext = new JScrollPane(textArea2);

		listPane.add(jScrollPane_infotext);
		jLabel21.setFont(f1);
		jLabel21.setForeground(Color.BLACK);
		infoPanel.add(jLabel21, BorderLayout.NORTH);
		infoPanel.add(listPane, BorderLayout.CENTER);
		// Graph scroll pane on the left, info panel on the right, divider at 840 pixels.
		JSplitPane Pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				jScrollPane, infoPanel);
		Pane.setOneTouchExpandable(true);
		Pane.setDividerLocation(840);
		Pane.setLocation(755, 5);
		Pane.setSize(833, 695);
	
		
		JPanel helpPanel = new JPanel(new BorderLayout());
		jLabel2 = new JLabel(
				"                                                  Interactive Help");
		jLabel2.setFont(f2);
		jLabel2.setForeground(Color.BLACK);
		helpPanel.add(jLabel2, BorderLayout.NORTH);

		String textArea1Text = new String(
				"Create a new graph by adding nodes & edges or open an existing file\n"
						+ "  --> TO ADD NEW NODE: Click on 4th button of toolbar OR Go to EDIT Menu-->Add Node \n  --> TO OPEN GRAPH FILE : Click on the 2nd button of toolbar OR Go to FILE Menu-->Open");
		textArea1 = new JTextArea(4, 20);

		textArea1.setEditable(false);
		textArea1.setForeground(Color.BLUE);
		textArea1.setText(textArea1Text);
		textArea1.setFont(f1);

		jScrollPane2 = new JScrollPane(textArea1);
		helpPanel.add(jScrollPane2, BorderLayout.CENTER);
		helpPanel.add(jScrollPane2, BorderLayout.CENTER);
		// The graph-and-info split goes on top with the divider at 550 pixels, the interactive
		// help text below.
		SplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
				Pane, helpPanel);
		SplitPane.setOneTouchExpandable(true);
		SplitPane.setDividerLocation(550);
		SplitPane.setLocation(155, 5);
		SplitPane.setSize(833, 695);
		// jFrame.add forwards to the content pane; with no constraint its BorderLayout puts the
		// split pane in the centre region.
		jFrame.add(SplitPane);
		
		jFrame.setTitle("TopAZ : Topology Analyzer and visualiZer");
		jFrame.setVisible(true);

		// right click shows the edge, node or graph popup menu
		graph.addMouseListener(new MouseAdapter() {

			// Only right clicks are handled here: an edge cell under the pointer opens the edge
			// menu, any other cell the node menu, empty space the graph menu. Left-click selection
			// is left to JGraph.
			public void mouseClicked(MouseEvent e) {

				if (SwingUtilities.isRightMouseButton(e)) {

					Object cell = graph.getFirstCellForLocation(e.getX(), e
							.getY());
					if (cell instanceof DefaultEdge) {

						edgeMenu.show(graph, e.getX(), e.getY());

					} else if (cell != null) {
						nodeMenu.show(graph, e.getX(), e.getY());

					} else {
						graphMenu.show(graph, e.getX(), e.getY());

					}

				}
			}
		});
		graph.setVisible(true);
	}

	/**
	 * Controls in this class register their own anonymous listeners; this handler only prints the
	 * event.
	 */
	public void actionPerformed(ActionEvent event) {
		System.out.println(event);

	}

	/**
	 * Listset uses its own anonymous listener, so nothing happens here.
	 */
	public void valueChanged(ListSelectionEvent e) {

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once; the toolbar is created here as a side effect of getJPanel_menu.
		if (jContentPane == null) {
			
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanel_menu(), BorderLayout.NORTH);
			jContentPane.add(getJPanel_graph(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jFrame
	 * 
	 * @return javax.swing.JFrame
	 */
	private JFrame getJFrame() {
		// Built on first call only; the title set here is replaced by initialize_graph.
		if (jFrame == null) {
			jFrame = new JFrame();
			
			jFrame.setContentPane(getJContentPane());
			jFrame.setSize(1025, 740);
			jFrame.setTitle("jFrame");
			jFrame.setJMenuBar(getJJMenuBar());

		}
		return jFrame;
	}

	/**
	 * This method initializes jPanel_menu
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_menu() {
		if (jPanel_menu == null) {
			jPanel_menu = new JPanel(new BorderLayout());
			jPanel_menu.add(getJToolBar(), BorderLayout.CENTER);

		}
		return jPanel_menu;
	}

	/**
	 * This method initializes jPanel_graph
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_graph() {
		// The return value of getJScrollPane is discarded; it is called so that jScrollPane exists
		// before initialize_graph uses it.
		if (jPanel_graph == null) {

			jPanel_graph = new JPanel();

			getJScrollPane();

		}
		return jPanel_graph;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setSize(100, 100);
			
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jJMenuBar
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() {
		// Menus appear in this order: File, Node, Edge, Analyse, Layout.
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenu_file());
			jJMenuBar.add(getJMenu_node());
			jJMenuBar.add(getJMenu_edge());
			jJMenuBar.add(getJMenu_analyse());
			jJMenuBar.add(getJMenu_layout());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes jMenu_file
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu_file() {
		if (jMenu_file == null) {
			jMenu_file = new JMenu("File");

			jMenuItem_new = new JMenuItem("New");
			jMenu_file.add(jMenuItem_new);
			jMenuItem_new.addActionListener(new ActionListener() {

				// The layout is reset to circle before rebuilding, so nodes of the new graph are
				// placed on a ring rather than around a star centre.
				public void actionPerformed(ActionEvent event) {
					System.out.println("New File Clicked!");
					Listset.setVisible(false);
					askForSave();
					Layouts.layout = "circle";
					new_file();
					graphModified = false;
				}
			});

			jMenuItem_open = new JMenuItem("Open");
			jMenu_file.add(jMenuItem_open);
			jMenuItem_open.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Open action");
					Listset.setVisible(false);
					askForSave();
					Layouts.layout = "circle";
					// open_file runs with the layout already reset to circle; graphModified stays
					// as askForSave left it, false.
					open_file();
				}
			});

			jMenuItem_save = new JMenuItem("Save");
			jMenu_file.add(jMenuItem_save);
			jMenuItem_save.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Save action");
					Listset.setVisible(false);
					// The menu Save writes unconditionally, unlike the toolbar save button, which
					// only saves through askForSave when the graph is marked modified.
					save_file();
				}
			});

			jMenuItem_exit = new JMenuItem("Exit");
			jMenu_file.add(jMenuItem_exit);
			jMenuItem_exit.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Answering No keeps the application running; after Yes, askForSave can still
					// offer to save before the JVM exits.
					int response = JOptionPane.showConfirmDialog(null,
							"Want to exit TopAZ?", "Confirmation", JOptionPane.YES_NO_OPTION);
					if(response == JOptionPane.YES_OPTION)
					{
						askForSave();
						System.exit(0);
					}
				}
			});

		}
		return jMenu_file;
	}

	/**
	 * This method initializes jMenu_edit
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu_edit() {
		if (jMenu_edit == null) {

			jMenu_edit = new JMenu("Edit");

			// Undo re-runs edit_node_position, which puts every node back on its computed ring
			// position and drops positions dragged by hand.
			JMenuItem undo = new JMenuItem("Undo All the Moves");
			undo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("undo Move Clicked!");
					edit_node_position();
				}
			});
			jMenu_edit.add(undo);

		}
		return jMenu_edit;
	}

	/**
	 * This method initializes jMenu_node
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu_node() {
		if (jMenu_node == null) {
			jMenu_node = new javax.swing.JMenu();
			jMenu_node.setText("Node");

			jMenuItem_addNode = new JMenuItem("Add Single Node");
			jMenu_node.add(jMenuItem_addNode);
			// The label is the current nc and nc advances afterwards, so a fresh graph gets labels
			// 0, 1, 2 in order.
			jMenuItem_addNode.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("AddNode action");

					graphModified = true;
					Listset.setVisible(false);
					String st = "" + nc;
					addNode(st, Color.YELLOW);
					nc++;
				}

			});

			jMenuItem_addGrpNode = new JMenuItem("Add Group of Nodes");
			jMenu_node.add(jMenuItem_addGrpNode);
			jMenuItem_addGrpNode.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("AddNode action");
					graphModified = true;
					Listset.setVisible(false);
					addManyNodes();

				}

			});

			// After confirmation deleteNode removes every selected node together with the edges
			// attached to it.
			jMenuItem_deleteNode = new JMenuItem("Delete Nodes");
			jMenuItem_deleteNode.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("deleteNode action");
					int response = JOptionPane.showConfirmDialog(null,
							 "Should I delete all the selected Nodes?", "Confirmation",JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION){		
						Listset.setVisible(false);
						graphModified = true;
						deleteNode();
					}
				}
			});

			jMenu_node.add(jMenuItem_deleteNode);

			JMenuItem changeNodeLabel = new JMenuItem("Change Node Label");
			changeNodeLabel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("changeNodeLabel Clicked!");
					// groupLabelChange must be set before nodeChangeLabel runs, since that method
					// reads it to allow or refuse several selected nodes.
					groupLabelChange = false;
					nodeChangeLabel();

				}
			});
			jMenu_node.add(changeNodeLabel);

			JMenuItem changeGroupNodeLabel = new JMenuItem(
					"Change Multiple Node Label");
			changeGroupNodeLabel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("changeGroupNodeLabel Clicked!");
					groupLabelChange = true;
					nodeChangeLabel();

				}
			});
			jMenu_node.add(changeGroupNodeLabel);

			// getColorList builds a new submenu on every call, so the Node and Edge menus each own
			// one; both recolour whatever is selected through changeColor.
			JMenu nodeClrList = getColorList();
			jMenu_node.add(nodeClrList);

		}
		return jMenu_node;
	}

	/**
	 * This method initializes jMenu_edge
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu_edge() {
		if (jMenu_edge == null) {

			jMenu_edge = new JMenu();
			jMenu_edge.setText("Edge");
			jMenuItem_addEdge = new JMenuItem("Add Edge");
			jMenuItem_addEdge.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent event) {
					System.out.println("AddEdge1-- action");
					Listset.setVisible(false);
					graphModified = true;
					// Edges drawn from the menu bar are black; the graph popup draws them red.
					addEdge(Color.BLACK);
				}
			});
			jMenu_edge.add(jMenuItem_addEdge);

			jMenuItem_deleteEdge = new JMenuItem("Delete Edge");
			jMenuItem_deleteEdge.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("deleteEdge action");
					int response = JOptionPane.showConfirmDialog(null,
							 "Should I delete all the selected Edges?", "Confirmation",JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION){		
						Listset.setVisible(false);
						graphModified = true;
						deleteEdge();
					}
				}
			});
			jMenu_edge.add(jMenuItem_deleteEdge);

			JMenuItem changeEdgeLabel = new JMenuItem("Change Edge Label");
			changeEdgeLabel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("changeEdgeLabel Clicked!");
					groupLabelChange = false;
					edgeChangeLabel();
				}
			});
			jMenu_edge.add(changeEdgeLabel);

			JMenuItem changeGroupEdgeLabel = new JMenuItem(
					"Change Multiple Edge Label");
			changeGroupEdgeLabel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("changeGroupEdgeLabel Clicked!");
					groupLabelChange = true;
					edgeChangeLabel();
				}
			});
			jMenu_edge.add(changeGroupEdgeLabel);

			JMenu edgeClrList = getColorList();
			jMenu_edge.add(edgeClrList);

		}
		return jMenu_edge;
	}

	/**
	 * This method initializes jMenu_analyse
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu_analyse() {
		if (jMenu_analyse == null) {

			jMenu_analyse = new javax.swing.JMenu();
			jMenu_analyse.setText("Analyse");
			
			jMenuItem_neighbour = new JMenuItem("Get Neighbours");
			jMenuItem_neighbour.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("Get Neighbour action");
					Listset.setVisible(false);
					getNeighbours();

				}
			});
			jMenu_analyse.add(jMenuItem_neighbour);

			jMenuItem_dia = new JMenuItem("Get Diameter Path");
			jMenuItem_dia.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("Get Diameter Path action");
					getDiameterPath();

				}
			});
			jMenu_analyse.add(jMenuItem_dia);

			jMenuItem_nodeCentrality = new JMenuItem("Load Factor");
			jMenuItem_nodeCentrality.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("Load Factor");
					// Node and edge counts are pushed to graphText before the load factor is
					// computed.
					graphText.setNoOfNodes(nodes.size());
					graphText.setNoOfEdges(edges.size());
					findNodeCentrality();

				}
			});
			jMenu_analyse.add(jMenuItem_nodeCentrality);
			jMenuItem_evolve = new JMenuItem("Evolve");
			jMenuItem_evolve.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("evolve");
					evolveGraph();

				}
			});
			jMenu_analyse.add(jMenuItem_evolve);
			jMenuItem_hamiltonianCircle = new JMenuItem("Hamiltonian Circle");
			jMenuItem_hamiltonianCircle.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("hamiltonian circle");
					displayHamiltonianCycle();

				}
			});
			jMenu_analyse.add(jMenuItem_hamiltonianCircle);
			jMenuItem_search = new JMenuItem("Search");
			jMenuItem_search.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("Search called");
					search();
				}
			});
			jMenu_analyse.add(jMenuItem_search);

		}

		return jMenu_analyse;
	}

	/**
	 * This method initializes jMenu_layout
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu_layout() {
		// Unlike the other getters there is no null check, so each call builds a new Layout menu
		// and overwrites these fields.
		jMenu_layout = new javax.swing.JMenu();
		jMenu_layout.setText("Layout");
		jMenuItem_circle = new JMenuItem("Circle");

		jMenuItem_circle.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) 
			{

				System.out.println("circle action");
				// The layout handlers repeat the save prompt of askForSave but leave graphModified
				// untouched on No, then set it because the layout moves nodes.
				if (graphModified)
				{
					int response = JOptionPane.showConfirmDialog(null,
							 "The current graph file is NOT saved.                  \n" +
							 "Would you like to save the graph file?", 
							 "A Graph File NOT Saved!!!", JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION) 
						save_file(); 		
				}

				Listset.setVisible(false);
				layout_circle();
				graphModified = true;
			}
		});

		jMenu_layout.add(jMenuItem_circle);

		jMenuItem_star = new JMenuItem("Star");
		jMenuItem_star.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				System.out.println("Star action");
				if (graphModified)
				{
					int response = JOptionPane.showConfirmDialog(null,
							 "The current graph file is NOT saved.                  \n" +
							 "Would you like to save the graph file?", 
							 "A Graph File NOT Saved!!!", JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION) 
						save_file(); 		
				}

				Listset.setVisible(false);
				layout_star();
				graphModified = true;
			}
		});

		jMenu_layout.add(jMenuItem_star);

		jMenuItem_click = new JMenuItem("Clique");
		jMenuItem_click.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				System.out.println("click action");
				if (graphModified)
				{
					int response = JOptionPane.showConfirmDialog(null,
							 "The current graph file is NOT saved.                  \n" +
							 "Would you like to save the graph file?", 
							 "A Graph File NOT Saved!!!", JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION) 
						save_file(); 		
				}
			
				Listset.setVisible(false);
				layout_click();
				graphModified = true;
			}
		});
		jMenu_layout.add(jMenuItem_click);
		jMenuItem_circleWithPolygon = new JMenuItem("Embed Polygon");
		jMenuItem_circleWithPolygon.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				System.out.println("circle with polygon action");
				Listset.setVisible(false);
				// Embedding a polygon does not prompt to save first.
				polygonToBeEmbedded();
				graphModified = true;
			}
		});

		jMenu_layout.add(jMenuItem_circleWithPolygon);
		jMenuItem_convertTo = new JMenuItem("Convert To");
		jMenuItem_convertTo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				System.out.println("circle with polygon action");
				if (graphModified)
				{
					int response = JOptionPane.showConfirmDialog(null,
							 "The current graph file is NOT saved.                  \n" +
							 "Would you like to save the graph file?", 
							 "A Graph File NOT Saved!!!", JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION) 
						save_file(); 		
				}
			
				Listset.setVisible(false);
			
				// convertTo asks which layout to switch to and runs it with the convertTo flag
				// set.
				convertTo();
				graphModified = true;
			}
		});

		jMenu_layout.add(jMenuItem_convertTo);

		return jMenu_layout;

	}

	/**
	 * This method initializes jMenu_help
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getJMenu_help() {
		// The help item launches the page through the Windows command interpreter with a path
		// relative to the working directory; any failure is only printed.
		if (jMenu_help == null) {
			jMenu_help = new JMenu("Help");

			jMenuItem_help = new JMenuItem("Help Contents");
			jMenu_help.add(jMenuItem_help);

			jMenuItem_help.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("help Clicked!");
					try {
						Runtime rt = Runtime.getRuntime();
						rt.exec(new String[] { "cmd.exe", "/c",
								"raldelio/Images/index.htm" });
					} catch (Exception t) {
						t.printStackTrace();
					}

				}
			});

		}
		return jMenu_help;
	}

	/**
	 * This method initializes jToolBar
	 * 
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getJToolBar() {
		// Buttons are added in this order: new, open, save, node, group, edge, delete node, delete
		// edge, Neighbours, Diameter Path, Load Factor, reset colours, Fit, zoom in, zoom out,
		// Clear, search, exit. The help texts name buttons by position, so reordering changes what
		// they describe.
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			jToolBar.setLocation(0, 100);
			jToolBar.setRollover(true);
			jButton_new = new JButton();

			jButton_new.setIcon(image1);

			jButton_new.setBorderPainted(false);

			jToolBar.add(jButton_new);
			jButton_new.setToolTipText("New Graph File");
			jButton_new.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("New File Clicked!");
					Listset.setVisible(false);
					Layouts.layout = "circle";
					askForSave();
					new_file();
					graphModified = false;
				}
			});

			jButton_open = new JButton();
			jButton_open.setIcon(image2);
			jButton_open.setBorderPainted(false);
			jToolBar.add(jButton_open);

			jButton_open.setToolTipText("Open Graph File");
			jButton_open.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Open File Clicked!");
					Listset.setVisible(false);
					askForSave();
					Layouts.layout = "circle";
					open_file();
				}
			});

			jButton_save = new JButton();
			jButton_save.setIcon(image3);

			jButton_save.setBorderPainted(false);

			jToolBar.add(jButton_save);

			jButton_save.setToolTipText("Save Graph File");

			jButton_save.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Save action");
					Listset.setVisible(false);
					// The toolbar save goes through askForSave: with no unsaved changes nothing is
					// written, and answering No discards the modified mark.
					askForSave();
					graphModified = false;
				}
			});

			jButton_node = new JButton();
			jButton_node.setIcon(image4);

			jButton_node.setBorderPainted(false);

			jToolBar.add(jButton_node);
			jButton_node.setToolTipText("Add Single Node");

			jButton_node.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Add Node Clicked!");
					Listset.setVisible(false);
					String st = "" + nc;
					addNode(st, Color.YELLOW);
					// The edge button appears once the graph holds more than one node.
					if (nodes.size() > 1)
						jButton_edge.setVisible(true);
					nc++;
					graphModified = true;
				}
			});

			jButton_grpNode = new JButton();
			jButton_grpNode.setIcon(image5);

			jButton_grpNode.setBorderPainted(false);

			jToolBar.add(jButton_grpNode);
			jButton_grpNode.setToolTipText("Add Group of Nodes");
			jButton_grpNode.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Add Node Clicked!");
					Listset.setVisible(false);
					jButton_edge.setVisible(true);
					addManyNodes();
					graphModified = true;
				}
			});

			jButton_edge = new JButton();

			jButton_edge.setIcon(image6);

			jButton_edge.setBorderPainted(false);

			jToolBar.add(jButton_edge);
			jButton_edge.setToolTipText("Add Edge");
			// Hidden at start; shown by node additions that can leave two or more nodes, hidden
			// again when a toolbar delete leaves none.
			jButton_edge.setVisible(false);

			jButton_edge.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Add Edge Clicked!");
					Listset.setVisible(false);
					addEdge(Color.BLACK);
					graphModified = true;

				}
			});

			jButton_delNode = new JButton();
			jButton_delNode.setIcon(image7);
			jButton_delNode.setBorderPainted(false);

			jToolBar.add(jButton_delNode);
			jButton_delNode.setToolTipText("Delete Selected Nodes");
			jButton_delNode.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Delete Node Clicked!");
					int response = JOptionPane.showConfirmDialog(null,
							 "Should I delete all the selected Nodes?", "Confirmation",JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION){				
						Listset.setVisible(false);
						deleteNode();
						if (nodes.size() == 0)
							jButton_edge.setVisible(false);
						graphModified = true;
					}
				}
			});

			jButton_delEdge = new JButton();
			jButton_delEdge.setIcon(image8);
			jButton_delEdge.setBorderPainted(false);
			// This disabled icon is read from a file path relative to the working directory, not
			// from class resources like the others.
			jButton_delEdge.setDisabledIcon(new ImageIcon("deleteEdge.JPG"));
			jToolBar.add(jButton_delEdge);
			jButton_delEdge.setToolTipText("Delete Selected Edges");
			jButton_delEdge.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("Delete Edge Clicked!");
					int response = JOptionPane.showConfirmDialog(null,
							 "Should I delete all the selected Edges?", "Confirmation",JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION){		
						Listset.setVisible(false);
						deleteEdge();
						graphModified = true;
					}

				}
			});

			jButton_neighbours = new JButton("Neighbours");
			jButton_neighbours.setBorderPainted(false);
			jToolBar.add(jButton_neighbours);
			jButton_neighbours.setToolTipText("Get Neighbours");
			jButton_neighbours.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					Listset.setVisible(false);
					getNeighbours();

				}
			});

			jButton_dia = new JButton("Diameter Path");
			jButton_dia.setBorderPainted(false);
			jToolBar.add(jButton_dia);
			jButton_dia.setToolTipText("Get Diameter path");
			jButton_dia.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					getDiameterPath();

				}
			});

			jButton_nodeCentrality = new JButton("Load Factor");

			jButton_nodeCentrality.setBorderPainted(false);

			jToolBar.add(jButton_nodeCentrality);

			jButton_nodeCentrality
					.setToolTipText("Get Load factor for the node");
			jButton_nodeCentrality.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("Load Factor");
					graphText.setNoOfNodes(nodes.size());
					graphText.setNoOfEdges(edges.size());

					findNodeCentrality();

				}
			});

			jButton_clear = new JButton();
			jButton_clear.setIcon(image9);
			jButton_clear.setBorderPainted(false);
			jToolBar.add(jButton_clear);
			jButton_clear.setToolTipText("Set original colors");
			jButton_clear.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					int response = JOptionPane.showConfirmDialog(null,
							 "Reset to Original Colors?", "Confirmation",JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION){		
						// Resetting colours also shows the full help text and marks the graph
						// modified.
						textArea1.setForeground(Color.YELLOW);
						textArea1
								.setText("  --> TO ADD NEW NODE: Click on 4th button of toolbar OR Go to EDIT Menu-->Add Node"
										+ "\n  --> ADD EDGE : Select 2 nodes using \"CTRL+CLICK\" to add an edge between them and click on the 5th button of the toolbar"
										+ "\n                      OR Go to EDIT Menu-->Add Edge"
										+ "\n  --> TO DELETE NODES : Select nodes that are to be deleted using \"CTRL+CLICK\" and click 6th button of toolbar"
										+ "\n                              OR Go to EDIT Menu-->Delete Node"
										+ "\n  --> TO DELETE EDGES : Select the edges that are to be deleted using \"CTRL+CLICK\" and click 7th button of toolbar"
										+ "\n                              OR Go to EDIT Menu-->Delete Edge"
										+ "\n  --> TO SAVE THE FILE : Click on the 3rd button of toolbar OR Go to FILE Menu-->Save"
										+ "\n  --> TO OPEN GRAPH FILE : Click on the 2nd button of toolbar OR Go to FILE Menu-->Open");
						System.out.println("clear clicked Clicked!");
						Listset.setVisible(false);
						clearColour();
						graphModified = true;
					}
				}
			});

			jButton_fitScreen = new JButton("Fit");
			jButton_fitScreen.setBorderPainted(false);
			jToolBar.add(jButton_fitScreen);
			jButton_fitScreen.setToolTipText("Fit Graph to screen");
			jButton_fitScreen.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("Fit to screen Clicked!");
					fitToScreen();

				}
			});
			jButton_zoominGraph = new JButton();
			jButton_zoominGraph.setIcon(image10);
			jButton_zoominGraph.setBorderPainted(false);
			jToolBar.add(jButton_zoominGraph);
			jButton_zoominGraph.setToolTipText("zoom in Graph");
			jButton_zoominGraph.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("zoominGraph");
					zoomInGraph();

				}
			});
			jButton_zoomoutGraph = new JButton();
			jButton_zoomoutGraph.setIcon(image11);
			jButton_zoomoutGraph.setBorderPainted(false);
			jToolBar.add(jButton_zoomoutGraph);
			jButton_zoomoutGraph.setToolTipText("zoom out Graph");
			jButton_zoomoutGraph.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("zoomoutGraph");
					zoomOutGraph();

				}
			});
			jButton_clearGraph = new JButton("Clear");

			jButton_clearGraph.setBorderPainted(false);

			jToolBar.add(jButton_clearGraph);
			jButton_clearGraph.setToolTipText("Clear the graph");

			jButton_clearGraph.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("clear Graph Clicked!");
					int response = JOptionPane.showConfirmDialog(null,
							 "Clear the Graph?", "Confirmation",JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION){
						// Clear offers to save and then behaves like New: hide the list, reset the
						// layout, rebuild an empty graph.
						askForSave();	
						Listset.setVisible(false);
					
						Layouts.layout = "circle";
						new_file();
						graphModified = false;
					}
				}
			});

			jButton_search = new JButton();
			jButton_search.setIcon(image12);
			jButton_search.setBorderPainted(false);
			jToolBar.add(jButton_search);
			jButton_search.setToolTipText("search for node/edge in the Graph");
			jButton_search.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					System.out.println("search Graph Clicked!");
					search();
				}
			});

			jButton_exit = new JButton();
			jButton_exit.setIcon(image13);

			jButton_exit.setBorderPainted(false);

			jToolBar.add(jButton_exit);
			jButton_exit.setToolTipText("Exit Graph-Visualizer");
			jButton_exit.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {

					System.out.println("Exit Graph Clicked!");
					int response = JOptionPane.showConfirmDialog(null,
							 "Want to exit TopAZ?", "Confirmation",JOptionPane.YES_NO_OPTION );
					if(response == JOptionPane.YES_OPTION){
						askForSave();
						System.exit(0);
					}
				}
			});

		}
		return jToolBar;
	}

	// create a popup menu
	private JPopupMenu getNodeMenu() {
		// Popup for right-clicking a node: add, delete, relabel, neighbours, load factor and
		// colour. Each action works on the current selection rather than on the clicked cell.
		JPopupMenu pop = new JPopupMenu();
		JMenuItem addNode = new JMenuItem("Add single Node");
		addNode.setMnemonic('a');

		addNode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:Add Node Clicked!");
				graphModified = true;
				String st = "" + nc;
				addNode(st, Color.YELLOW);
				nc++;
			}
		});
		pop.add(addNode);

		JMenuItem addGrpNode = new JMenuItem("Add Group of Nodes");
		addGrpNode.setMnemonic('g');

		addGrpNode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:Add Grp Node Clicked!");
				graphModified = true;
				addManyNodes();
			}
		});
		pop.add(addGrpNode);

		JMenuItem item2 = new JMenuItem("Delete Node");
		item2.setMnemonic('d');

		item2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:Delete Node Clicked!");
				int response = JOptionPane.showConfirmDialog(null,
						 "Should I delete the selected Node?", "Confirmation",JOptionPane.YES_NO_OPTION );
				if(response == JOptionPane.YES_OPTION){
					graphModified = true;
					deleteNode();
				}
			}
		});
		pop.add(item2);

		pop.addSeparator();
		JMenuItem changeNodeLabel = new JMenuItem("Change Node Label");		
		changeNodeLabel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:changeNodeLabel Clicked!");
				groupLabelChange = false;
				nodeChangeLabel();
			}
		});
		pop.add(changeNodeLabel);
		
		JMenuItem neighbour = new JMenuItem("Get Neighbours");		
		neighbour.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:Get Neighbours Clicked!");
				
		
				getNeighbours();

			}
		});
		pop.add(neighbour);
		
		JMenuItem nodeCentrality = new JMenuItem("Node Load factor");
		nodeCentrality.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				System.out.println("Node Centrality");
				graphText.setNoOfNodes(nodes.size());
				graphText.setNoOfEdges(edges.size());

				findNodeCentrality();

			}
		});
		pop.add(nodeCentrality);
		JMenu clrList1 = getColorList();
		pop.add(clrList1);

		enableEvents(AWTEvent.MOUSE_EVENT_MASK);

		return pop;
	}

	/**
	 * Popup for empty space: add a group of nodes, delete selected nodes, add a red edge, delete
	 * selected edges and load factor.
	 */
	private JPopupMenu getGraphMenu() {
		JPopupMenu pop = new JPopupMenu();
		JMenuItem addGrpNode1 = new JMenuItem("Add group of Nodes");
		addGrpNode1.setMnemonic('a');

		addGrpNode1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:Add Node Clicked!");
				graphModified = true;
				addManyNodes();
			}

		});
		pop.add(addGrpNode1);

		JMenuItem item1 = new JMenuItem("Delete Node");
		item1.setMnemonic('d');

		item1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:Delete Node Clicked!");
				int response = JOptionPane.showConfirmDialog(null,
						 "Should I delete the selected Node?", "Confirmation",JOptionPane.YES_NO_OPTION );
				if(response == JOptionPane.YES_OPTION){
					graphModified = true;
					deleteNode();
				}
			}

		});
		pop.add(item1);
		pop.addSeparator();
		JMenuItem addEdge = new JMenuItem("Add Edge");

		addEdge.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:Add Edge Clicked!");
				graphModified = true;
				addEdge(Color.RED);
				
			}
		});
		pop.add(addEdge);

		JMenuItem delEdge = new JMenuItem("Delete Edge");

		delEdge.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				System.out.println("POPUPMENU:Delete Node Clicked!");
				int response = JOptionPane.showConfirmDialog(null,
						 "Should I delete the selected Edge?", "Confirmation",JOptionPane.YES_NO_OPTION );
				if(response == JOptionPane.YES_OPTION){
					graphModified = true;
					deleteEdge();
				}
			}
		});

		pop.add(delEdge);

		JMenuItem nodeCentrality = new JMenuItem("Node Load Factor");
		nodeCentrality.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {

				System.out.println("Node Centrality");
				graphText.setNoOfNodes(nodes.size());
				graphText.setNoOfEdges(edges.size());

				findNodeCentrality();

			}
		});
		pop.add(nodeCentrality);

		enableEvents(AWTEvent.MOUSE_EVENT_MASK);

		return pop;
	}

	/**
	 * Builds a fresh Change Color submenu on each call and stores it in the shared jMenu_clr and
	 * submenu fields, so they refer to the most recent one; four menus call it.
	 */
	private JMenu getColorList() {

		jMenu_clr = new JMenu("Change Color");
		submenu_clr1 = new JMenuItem("PINK");
		jMenu_clr.add(submenu_clr1);
		submenu_clr1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("PINK Clicked!");
				changeColor(Color.PINK);

			}
		});

		submenu_clr2 = new JMenuItem("GREEN");
		jMenu_clr.add(submenu_clr2);
		submenu_clr2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("GREEN Clicked!");
				changeColor(Color.GREEN);

			}
		});

		submenu_clr3 = new JMenuItem("RED");
		jMenu_clr.add(submenu_clr3);
		submenu_clr3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("Red Clicked!");
				changeColor(Color.RED);

			}
		});

		submenu_clr4 = new JMenuItem("BLUE");
		jMenu_clr.add(submenu_clr4);
		submenu_clr4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("BLUE Clicked!");
				changeColor(Color.BLUE);

			}
		});
		// Building the menu marks the graph as modified as a side effect; the constructor, New and
		// Clear reset the flag afterwards.
		graphModified = true;

		return jMenu_clr;
	}

	/**
	 * The label item here goes through EdgeLabelListener with this frame, unlike the menu bar's
	 * edge label items, which call edgeChangeLabel.
	 */
	private JPopupMenu getEdgeMenu() {
		JPopupMenu pop = new JPopupMenu();

		JMenuItem item = new JMenuItem("Delete Edge");
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				System.out.println("POPUPMENU:Delete Edge Clicked!");
				int response = JOptionPane.showConfirmDialog(null,
						 "Should I delete the selected Edge?", "Confirmation",JOptionPane.YES_NO_OPTION );
				if(response == JOptionPane.YES_OPTION){
					graphModified = true;
					deleteEdge();
				}
			}
		});
		pop.add(item);

		pop.addSeparator();

		JMenuItem changeEdgeLabel = new JMenuItem("Change Edge Label");
		changeEdgeLabel.addActionListener(new EdgeLabelListener(this));
		pop.add(changeEdgeLabel);

		JMenu clrList = getColorList();
		pop.add(clrList);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
		return pop;
	}

	/*
	 * generating a Circular layout for the graph
	 */
	void layout_circle() {

		// edge_count is resynchronised with edges before a Layouts built on this frame runs the
		// circle layout.
		edge_count = edges.size();
		lay = new Layouts(this);
		lay.circleLayout();

	}

	/**
	 * Allowed only while the layout is circle; the chosen shape name, or null when the dialog is
	 * cancelled, is passed to Layouts.
	 */
	void polygonToBeEmbedded() {

		if (Layouts.layout.equals("circle")) {
			Object[] possibleValues = { "Square", "Triangle", "Polygon" };
			Object selectedValue = JOptionPane.showInputDialog(null,
					"Choose one", "Input", JOptionPane.INFORMATION_MESSAGE,
					null, possibleValues, possibleValues[0]);
			lay = new Layouts(this, selectedValue);
			lay.circleWithPolygons();
		} else
			errorMsgDisplay("Sorry: The Layout should be Circle only");
	}

	void layout_star() {

		edge_count = edges.size();
		lay = new Layouts(this);
		lay.starLayout();

	}

	void layout_click() {

		edge_count = edges.size();
		lay = new Layouts(this);
		lay.cliqueLayout();

	}

	/**
	 * Lets the user switch the existing graph to circle, star or clique; nodeCnt is set to the
	 * current node count before the layout runs.
	 */
	void convertTo() {

		edge_count = edges.size();
		nodeCnt = nodes.size();
		lay = new Layouts(this);
		Object[] possibleValues = { "circle", "star", "clique" };
		Object selectedValue = JOptionPane.showInputDialog(null, "Choose one",
				"Input", JOptionPane.INFORMATION_MESSAGE, null, possibleValues,
				possibleValues[0]);

		// While convertTo is true, addManyNodes skips its prompt and uses nodeCnt, set above to
		// the current node count.
		convertTo = true;
		// A cancelled dialog gives null, which becomes the string "null", matches none of the
		// branches and stays as the layout name, so later placement uses a plain ring.
		Layouts.layout = selectedValue + "";

		if (Layouts.layout.equals("circle")) {
			lay.circleLayout();

		} else if (Layouts.layout.equals("star")) {
			lay.starLayout();

		} else if (Layouts.layout.equals("clique")) {
			lay.cliqueLayout();
		}

		convertTo = false;
	}

	/**
	 * Clears earlier highlights, then marks the first node whose name equals the typed text with a
	 * cyan background and a thick red border. A cancelled dialog gives null, which matches nothing
	 * and ends in the not-found message.
	 */
	void search() {

		String str = JOptionPane.showInputDialog(jFrame,
				"Enter Label of the Node to be searched");

		int node = 0;
		clearColour();
		for (int i = 0; i < nodes.size(); i++) {
			if (((Node) nodes.get(i)).getName().equals(str)) {
				Node n = (Node) nodes.get(i);
				DefaultGraphCell c = n.getNodeCell();
				GraphConstants.setBackground(c.getAttributes(), Color.cyan);
				GraphConstants.setBorder(c.getAttributes(), BorderFactory
						.createLineBorder(Color.RED, 3));
				edit_node_position();

				node = 1;
				break;

			}
		}
		if (node == 0)
			errorMsgDisplay("Sorry no such Node/Edge is present");
	}

	/**
	 * Adds nodeCnt nodes labelled from nc upward; for example nc 3 and input 4 give labels 3, 4, 5
	 * and 6.
	 */
	void addManyNodes() {
		try {
			if (!convertTo) {

				String noOfNodes = JOptionPane.showInputDialog(jFrame,
						"Enter number of Nodes");
				// Cancel adds nothing. Non-numeric input throws, and the catch below says so.
				if (noOfNodes == null)
					return;
				nodeCnt = Integer.parseInt(noOfNodes);
				if (nodeCnt <= 0) {
					errorMsgDisplay("Please enter a valid number");
					return;
				}

			}

			System.out.println("nodeCnt=========" + nodeCnt);
			// Two or more new nodes make an edge possible, so the edge button is shown.
			if (nodeCnt > 1)
				jButton_edge.setVisible(true);
			// Both branches leave nc one past the last label used.
			if (Layouts.layout.equals("star")) {
				addNode(nc + "", Color.YELLOW);
				for (int i = 1; i < nodeCnt; i++) {
					nc++;
					addNode(nc + "", Color.YELLOW);

				}
				nc++;
			} else {
				for (int i = 0; i < nodeCnt; i++) {
					addNode(nc + "", Color.YELLOW);
					nc++;
				}
			}
		} catch (Exception e) {
			errorMsgDisplay("Please enter a valid number");
		}

	}

	/**
	 * Creates a Node for name, styles its cell, gives it a port, inserts it, records it in nodes
	 * and graphText, and re-lays out every node so the new one gets a ring slot.
	 */
	public void addNode(String name, Color clr) {
		node_count++;

		// node_count is already incremented, so the value 1 means this is the first node of the
		// graph.
		if (node_count == 1) {
			textArea1.setForeground(Color.MAGENTA);
			textArea1
					.setText("Add second node if you want to insert an edge OR save the graph file"
							+ "\n  --> TO ADD NEW NODE: Click on 4th button of toolbar OR Go to EDIT Menu-->Add Node"
							+ "\n  -->TO SAVE THE FILE : Click on the 3rd button of toolbar OR Go to FILE Menu-->Save");
		} else {
			textArea1.setForeground(Color.green);
			textArea1
					.setText("  --> TO ADD NEW NODE : Click on 4th button of toolbar OR Go to EDIT Menu-->Add Node"
							+ "\n  --> ADD EDGE : Select 2 nodes using \"CTRL+CLICK\" to add an edge between them and click on the 5th button of the toolbar"
							+ "\n                      OR Go to EDIT Menu-->Add Edge"
							+ "\n  --> TO SAVE THE FILE : Click on the 3rd button of toolbar OR Go to FILE Menu-->Save");
		}

		System.out.println("nodeCount----" + node_count + "   nodes  " + nodes);

		Node node = new Node(name);
		GraphConstants.setBorder(node.getNodeCell().getAttributes(),
				BorderFactory.createRaisedBevelBorder());

		GraphConstants.setEditable(node.getNodeCell().getAttributes(), false);
		GraphConstants.setAutoSize(node.getNodeCell().getAttributes(), true);

		GraphConstants.setBorderColor(node.getNodeCell().getAttributes(),
				Color.BLACK);
		GraphConstants.setLineColor(node.getNodeCell().getAttributes(),
				Color.BLACK);
		GraphConstants.setBackground(node.getNodeCell().getAttributes(), clr);
		GraphConstants.getBackground(node.getNodeCell().getAttributes());
		// Edges attach to ports: deleteNode finds an edge's endpoints as the parents of its source
		// and target ports.
		node.getNodeCell().addPort();
		graph.getGraphLayoutCache().insert(node.getNodeCell());

		GraphConstants.setOpaque(node.getNodeCell().getAttributes(), true);
		node.setColour("white");
		nodes.add(node);

		graphText.setGraphNodes(nodes);
		edit_node_position();

	}

	/**
	 * Joins the first two selected nodes in vector order, not click order: with nodes at indices 2
	 * and 5 selected, index 2 becomes the source. Fewer than two or more than two selected nodes
	 * add nothing and show a message.
	 */
	public void addEdge(Color clr) {

		int i = 0;
		int fl1 = 0, fl2 = 0, fl3 = 0;
		DefaultGraphCell nd1 = new DefaultGraphCell();
		DefaultGraphCell nd2 = new DefaultGraphCell();
		Node src = new Node(), tgt = new Node();

		textArea1
				.setForeground(Color.RED);
		textArea1
				.setText("  --> TO ADD NEW NODE: Click on 4th button of toolbar OR Go to EDIT Menu-->Add Node"
						+ "\n  --> ADD EDGE : Select 2 nodes using \"CTRL+CLICK\" to add an edge between them and click on the 5th button of the toolbar"
						+ "\n                      OR Go to EDIT Menu-->Add Edge"
						+ "\n  --> TO DELETE NODES : Select nodes that are to be deleted using \"CTRL+CLICK\" and click 6th button of toolbar"
						+ "\n                              OR Go to EDIT Menu-->Delete Node"
						+ "\n  --> TO DELETE EDGES : Select the edges that are to be deleted using \"CTRL+CLICK\" and click 7th button of toolbar"
						+ "\n                              OR Go to EDIT Menu-->Delete Edge"
						+ "\n  --> TO SAVE THE FILE : Click on the 3rd button of toolbar OR Go to FILE Menu-->Save"
						+ "\n  --> TO OPEN GRAPH FILE : Click on the 2nd button of toolbar OR Go to FILE Menu-->Open");

		for (i = 0; i < nodes.size(); i++) {
			if (graph.isCellSelected(((Node) nodes.get(i)).getNodeCell())) {
				// The first selected node fills the source, the second the target, and a third
				// stops the scan.
				if (fl1 == 0) {
					nd1 = ((Node) nodes.get(i)).getNodeCell();
					src = (Node) nodes.get(i);
					fl1 = 1;
				}

				else if (fl2 == 0) {
					nd2 = ((Node) nodes.get(i)).getNodeCell();
					tgt = (Node) nodes.get(i);
					fl2 = 1;

				} else if (fl2 == 1 && fl1 == 1) {
					errorMsgDisplay("Please select only two nodes");
					fl3 = 1;
					break;
				}

			}
		}
		// When fl3 is set the only-two message has already been shown, so neither branch runs and
		// no edge is made.
		if (fl1 == 0 || fl2 == 0) {
			errorMsgDisplay("Please select two nodes");
		} else if (fl1 == 1 && fl2 == 1 && fl3 == 0) {
			edge_count++;
			System.out.println("Nodes--------" + nd1 + ">>>>>" + nd2);
			// The endpoints are named by the string form of their cells.
			Edge edge = new Edge(nd1 + "", nd2 + "", nd1, nd2);
			System.out.println("edgeCnt------" + edge_count);
			// The edge is recorded on both endpoints' edge lists as well as in edges.
			Vector t = src.getEdgeList();
			t.add(edge);
			src.setEdgeList(t);
			t = tgt.getEdgeList();
			t.add(edge);
			tgt.setEdgeList(t);
			edges.add(edge);
			graphText.setGraphEdges(edges);

			GraphConstants.setBendable(edge.getEdgeCell().getAttributes(),
					false);
			GraphConstants.setEditable(edge.getEdgeCell().getAttributes(),
					false);
			GraphConstants
					.setMoveable(edge.getEdgeCell().getAttributes(), false);

			GraphConstants.setBeginFill(edge.getEdgeCell().getAttributes(),
					true);
			GraphConstants
					.setEndFill(edge.getEdgeCell().getAttributes(), true);

			GraphConstants.setLineWidth(edge.getEdgeCell().getAttributes(),
					2.0f);
			GraphConstants.setLineColor(edge.getEdgeCell().getAttributes(), clr);
			GraphConstants.setLabelAlongEdge(edge.getEdgeCell().getAttributes(),
					true);

			// The weight is the running counter w, not a label: the first edge of a graph weighs
			// 0, the next 1.
			edge.setweight(w);
			w++;

			graph.getGraphLayoutCache().insert(edge.getEdgeCell());

		}
	}

	/**
	 * Removes every selected node and each edge attached to it from the view and graphText, then
	 * drops the nodes from the nodes vector and re-lays out the rest.
	 */
	void deleteNode() {
		int i = 0, j = 0, k = -1, m = 0;

		textArea1.setForeground(Color.GRAY);

		graphText.setNoOfEdges(edges.size());
		graphText.setNoOfNodes(nodes.size());
		textArea1
				.setText("\n  --> TO SAVE THE FILE : Click on the 3rd button of toolbar OR Go to FILE Menu-->Save"
						+ "\n  --> TO OPEN GRAPH FILE : Click on the 2nd button of toolbar OR Go to FILE Menu-->Open");
		if (node_count > 0) {
			// nd holds one cell at a time: k goes back to -1 and up to 0 for each selected node,
			// so each removal call passes only that node, and k is 0 or more afterwards exactly
			// when something was selected.
			Object nd[] = new Object[1];
			// ed is sized by edge_count; each removal call passes the whole array, including slots
			// filled earlier and empty ones.
			Object ed[] = new Object[edge_count];

			for (int t = 0; t < nodes.size(); t++) {
				System.out.println("Nodes-------"
						+ ((Node) nodes.get(t)).toString());

			}

			for (i = 0; i < nodes.size(); i++) {
				if (graph.isCellSelected(((Node) nodes.get(i)).getNodeCell())) {
					k = -1;
					DefaultGraphCell nd1 = ((Node) nodes.get(i)).getNodeCell();
					k = k + 1;
					m = 0;

					System.out.println("Egde size-----" + edges.size());
					for (j = 0; j < edges.size(); j++) {
						// An edge touches the node when the parent of its source or target port is
						// the node cell itself.
						Object sourc = model.getParent(model
								.getSource(((Edge) edges.get(j)).getEdgeCell()));
						Object targ = model.getParent(model
								.getTarget(((Edge) edges.get(j)).getEdgeCell()));
						DefaultGraphCell src = (DefaultGraphCell) sourc;
						DefaultGraphCell tar = (DefaultGraphCell) targ;
						if (nd1 == src || nd1 == tar) {
							ed[m] = ((Edge) edges.get(j)).getEdgeCell();

							graph.getGraphLayoutCache().remove(ed);
							m++;
							graphText.removeEdge((Edge) edges.get(j));
							// j steps back so the edge shifted into slot j by removeEdge is
							// examined too.
							j--;
							edge_count--;
							graphText.setGraphEdges(edges);
						}

					}
					nd[k] = ((Node) nodes.get(i)).getNodeCell();
					graph.getGraphLayoutCache().remove(nd);
					// The cell's string form is remembered so the node can be found again in nodes
					// after this scan.
					String d = ((Node) nodes.get(i)).getNodeCell().toString();
					delete.add(d);
					node_count--;

				}
			}
			if (k < 0)
				errorMsgDisplay("Please select atleast one node to delete");
			else {
				System.out.println("DELETE----");
				int ns = nodes.size();
				// Matching is by the cell's string form, so every node whose cell prints the same
				// as a deleted one is dropped; t and ns fall together so the shifted node is
				// checked and the bound shrinks.
				for (int t = 0; t < ns; t++) {
					String s1 = (((Node) nodes.get(t)).getNodeCell())
							.toString();
					int s = 0;
					while (s < delete.size()) {
						String s2 = delete.get(s).toString();
						if (s1.equals(s2)) {
							System.out.println("deleted node  "
									+ ((Node) nodes.get(t)).getNodeCell()
											.toString());
							nodes.remove(t);
							graphText.setGraphNodes(nodes);
							ns--;
							t--;
							break;
						}
						s++;
					}
				}
			}
		} else
			errorMsgDisplay("The Graph is Empty.");
		delete.clear();
		// Re-laying out the remaining nodes closes the gaps left on the ring.
		edit_node_position();
	}

	/**
	 * Collects every selected edge, removes each from graphText, then removes all of their cells
	 * from the view in one call.
	 */
	void deleteEdge() {
		int k = 0, i = 0;
		// One slot per possible selected edge, sized by edge_count.
		Object nd[] = new Object[edge_count];

		textArea1.setForeground(Color.black);

		textArea1
				.setText("\n  --> TO SAVE THE FILE : Click on the 3rd button of toolbar OR Go to FILE Menu-->Save"
						+ "\n  --> TO OPEN GRAPH FILE : Click on the 2nd button of toolbar OR Go to FILE Menu-->Open");

		for (i = 0; i < edges.size(); i++) {

			if (graph.isCellSelected(((Edge) edges.get(i)).getEdgeCell())) {
				nd[k] = ((Edge) edges.get(i)).getEdgeCell();
				graphText.setNoOfNodes(node_count);
				graphText.removeEdge((Edge) edges.get(i));
				// i is stepped back, as in deleteNode, so the edge that moved into its place is
				// still examined.
				i--;

				k++;
				edge_count--;
			}
		}
		if (k <= 0)
			errorMsgDisplay("Select atleast one Edge");
		else {
			System.out.println("DELETE----");
			graph.getGraphLayoutCache().remove(nd);

			graphText.setGraphEdges(edges);
		}
	}

	/**
	 * Reports the neighbours of one selected node in the info panel and paints them pink, with the
	 * selected node grey.
	 */
	public void getNeighbours() {
		textArea1.setForeground(Color.ORANGE);
		textArea1
				.setText("  --> TO ADD NEW NODE: Click on 4th button of toolbar OR Go to EDIT Menu-->Add Node"
						+ "\n  --> ADD EDGE : Select 2 nodes using \"CTRL+CLICK\" to add an edge between them and click on the 5th button of the toolbar"
						+ "\n                      OR Go to EDIT Menu-->Add Edge"
						+ "\n  --> TO DELETE NODES : Select nodes that are to be deleted using \"CTRL+CLICK\" and click 6th button of toolbar"
						+ "\n                              OR Go to EDIT Menu-->Delete Node"
						+ "\n  --> TO DELETE EDGES : Select the edges that are to be deleted using \"CTRL+CLICK\" and click 7th button of toolbar"
						+ "\n                              OR Go to EDIT Menu-->Delete Edge"
						+ "\n  --> TO SAVE THE FILE : Click on the 3rd button of toolbar OR Go to FILE Menu-->Save"
						+ "\n  --> TO OPEN GRAPH FILE : Click on the 2nd button of toolbar OR Go to FILE Menu-->Open");

		clearColour();

		System.out.println("Get Neighbours Clicked!");
		System.out.println("Nodes:" + nodes);
		String neighbours;
		int selec = 0, nj = 0;
		for (nj = 0; nj < nodes.size(); nj++) {
			if (graph.isCellSelected(((Node) nodes.get(nj)).getNodeCell())
					&& selec == 0) {
				neighbours = "For Node-"
						+ ((Node) nodes.get(nj)).getNodeCell() + "\nNeighbours:"
						+ "\n";
				Vector neigh = graphText.getNeighbours((Node) nodes.get(nj));
				for (int i = 0; i < neigh.size(); i++) {
					neighbours += neigh.get(i) + "\n";

				}
				textArea2.setText(neighbours);
				Vector v = graphText.getNeighbours((Node) nodes.get(nj));

				graphText.setNoOfNodes(nodes.size());
				graphText.setNoOfEdges(edges.size());

				if (v.size() != 0) {

					for (int i = 0; i < v.size(); i++) {
						// Neighbour entries are node names, resolved back to cells through
						// getNodewithName.
						DefaultGraphCell c = (graphText
								.getNodewithName((String) v.get(i))
								.getNodeCell());
						GraphConstants.setBackground(c.getAttributes(),
								Color.PINK);

					}

				} else
					errorMsgDisplay("The selected node is not having any nodes connected to it");
				selec = 1;
				GraphConstants.setBackground(((Node) nodes.get(nj))
						.getNodeCell().getAttributes(), Color.lightGray);
				edit_node_position();
			}

			else if (graph.isCellSelected(((Node) nodes.get(nj)).getNodeCell())
					&& selec == 1) {
				errorMsgDisplay("Please select only one node whose neighbours are to be found");
				break;
			}
		}

		if (selec == 0)
			errorMsgDisplay("Please select one node whose neighbours are to be found");
	}

	/**
	 * Computes the diameter paths through graphText, lists them in Listset, shows the diameter
	 * length with node and edge counts, and paints the first diameter path cyan.
	 */
	void getDiameterPath() {

		// Without an edge there is no path to list.
		if (edges.size() == 0) {
			errorMsgDisplay("The graph has no edges, so it has no diameter path");
			return;
		}
		hamiltonCycle = false;
		Listset.setVisible(true);
		textArea1.setForeground(Color.DARK_GRAY);
		textArea1
				.setText("  --> TO ADD NEW NODE: Click on 4th button of toolbar OR Go to EDIT Menu-->Add Node"
						+ "\n  --> ADD EDGE : Select 2 nodes using \"CTRL+CLICK\" to add an edge between them and click on the 5th button of the toolbar"
						+ "\n                      OR Go to EDIT Menu-->Add Edge"
						+ "\n  --> TO DELETE NODES : Select nodes that are to be deleted using \"CTRL+CLICK\" and click 6th button of toolbar"
						+ "\n                              OR Go to EDIT Menu-->Delete Node"
						+ "\n  --> TO DELETE EDGES : Select the edges that are to be deleted using \"CTRL+CLICK\" and click 7th button of toolbar"
						+ "\n                              OR Go to EDIT Menu-->Delete Edge"
						+ "\n  --> TO SAVE THE FILE : Click on the 3rd button of toolbar OR Go to FILE Menu-->Save"
						+ "\n  --> TO OPEN GRAPH FILE : Click on the 2nd button of toolbar OR Go to FILE Menu-->Open");

		clearColour();

		System.out.println("Get Diameter path Clicked!");
		System.out.println("Nodes:" + nodes);

		graphText.setNoOfEdges(edges.size());
		graphText.setNoOfNodes(nodes.size());
		graphText.resetNodeColours();
		// There is at least one edge, so the first node can seed the single-source run.
		PathList pl = graphText.getShortestPaths((Node) nodes.get(0));
		// These shortest-path, all-pairs and longest-shortest results are only printed to the
		// console; the display below uses getDiameterPath and getDiameterPathList.
		pl.displayPathList();
		Vector v = graphText.getAllPairsShortestPaths();
		for (int i = 0; i < v.size(); i++) {
			pl = (PathList) v.get(i);
			pl.displayPathList();
		}
		System.out.println("Result:");
		pl = graphText.getLongestShortestPaths(v);

		pl.displayPathList();
		System.out.println("Diameter");
		Path p = graphText.getDiameterPath();
		p.displayPath();
		constSetDefListModel.clear();
		plist = graphText.getDiameterPathList();
		// Each entry lists the path's node names each followed by two spaces, and entry f matches
		// plist.getPath(f) for displaySelectedPath.
		for (int f = 0; f < plist.getNoOfPaths(); f++) {
			Path pt = plist.getPath(f);
			String path = "";
			for (int m = 0; m < pt.getPathLength(); m++) {
				path += pt.getNodeFromPath(m) + "  ";
			}
			constSetDefListModel.addElement(path + " ");

		}
		Listset.setModel(constSetDefListModel);

		// Path length counts nodes, so the diameter in edges is one less: the path 0 4 7 has three
		// nodes and diameter 2.
		textArea2.setText("Diameter PathLength--" + (p.getPathLength() - 1)
				+ "\nNode count=" + node_count + "\nEdge count=" + edge_count);

		for (int i = 0; i < p.getPathLength(); i++) {

			DefaultGraphCell c = (graphText
					.getNodewithName(p.getNodeFromPath(i)).getNodeCell());
			GraphConstants.setBackground(c.getAttributes(), Color.CYAN);
			edit_node_position();

		}
		// A path of L nodes has L minus 1 edges, each found from a pair of consecutive node names.
		for (int i = 0; i < p.getPathLength() - 1; i++) {
			Edge e = graphText.getEdgeBetweenNodes(p.getNodeFromPath(i), p
					.getNodeFromPath(i + 1));
			GraphConstants.setLineColor(e.getEdgeCell().getAttributes(),
					Color.CYAN);
			edit_node_position();
		}

	}

	/*
	 * Displays selected SET path on graph by changing colours of selected nodes
	 * and edges
	 */
	void displaySelectedPath(int index) {

		System.out.println("Selected Index in Func-------" + index);
		graphText.setNoOfEdges(edges.size());
		graphText.setNoOfNodes(nodes.size());
		// Indices outside the list, such as -1 when nothing is selected, leave the graph as it is.
		if (index >= 0 && index < plist.getNoOfPaths()) {
			Path pSelected = plist.getPath(index);
			Vector temp = new Vector();
			for (int i = 0; i < pSelected.getPathLength(); i++) {

				DefaultGraphCell c = (graphText.getNodewithName(
						pSelected.getNodeFromPath(i)).getNodeCell());
				GraphConstants.setBackground(c.getAttributes(), Color.CYAN);
				if (hamiltonCycle)
					temp.add(graphText.getNodewithName(pSelected
							.getNodeFromPath(i)));
				edit_node_position();
			}
			for (int i = 0; i < pSelected.getPathLength() - 1; i++) {
				Edge e = graphText.getEdgeBetweenNodes(pSelected
						.getNodeFromPath(i), pSelected.getNodeFromPath(i + 1));
				GraphConstants.setLineColor(e.getEdgeCell().getAttributes(),
						Color.CYAN);
				edit_node_position();
			}
			if (hamiltonCycle) {
				// The final entry is dropped before nodes is replaced: a path listing 0 1 2 3 0
				// leaves 0 1 2 3, placed on successive ring positions.
				temp.remove(temp.size() - 1);
				nodes = temp;
				edit_node_position();
			}

			pSelected.displayPath();
		}
	}

	/**
	 * Shows, for each selected node, the value graphText.nodeCentrality returns for its name;
	 * callers push node and edge counts first.
	 */
	public void findNodeCentrality() {
		String count;

		boolean selectedFlag = false;
		textArea2.setText("Load Factor" + "\n");

		for (int i = 0; i < nodes.size(); i++) {
			if (graph.isCellSelected(((Node) nodes.get(i)).getNodeCell())) {
				double count_temp = graphText.nodeCentrality(((Node) nodes
						.get(i)).getName());
				count = "" + count_temp;
				textArea2.append("\n" + ((Node) nodes.get(i)).getName() + " = "
						+ count);
				selectedFlag = true;
			}
		}
		if (selectedFlag == false)
			errorMsgDisplay("Select atleast one node!");

	}

	/**
	 * After new_file, graphModified is true because rebuilding the menus sets it; EvolveFrame
	 * receives this frame.
	 */
	void evolveGraph() {
		askForSave();
		new_file();
		EvolveFrame ev = new EvolveFrame(this);	

	}

	/**
	 * Asks graphText for Hamiltonian cycles, lists them, paints the first one cyan and reorders
	 * the nodes along it.
	 */
	void displayHamiltonianCycle() {
		hamiltonCycle = true;
		graphText.setNoOfEdges(edges.size());
		graphText.setNoOfNodes(nodes.size());
		System.out.println("no of graphtxt node--->"
				+ graphText.getNoOfNodes());
		hamiltonianCircle = graphText.DFSfunction();
		if (hamiltonianCircle.getNoOfPaths() > 0) {
			graphText.setNoOfEdges(edges.size());
			graphText.setNoOfNodes(nodes.size());
			graphText.resetNodeColours();
			Listset.setVisible(true);
			constSetDefListModel.clear();

			plist = hamiltonianCircle;
			plist.displayPathList();
			for (int f = 0; f < plist.getNoOfPaths(); f++) {
				Path pt = plist.getPath(f);
				String path = "";
				for (int m = 0; m < pt.getPathLength(); m++) {
					path += pt.getNodeFromPath(m) + "  ";
				}
				constSetDefListModel.addElement(path + " ");

			}
			Listset.setModel(constSetDefListModel);

			// The first cycle is shown by default; other entries are shown when chosen in the
			// list.
			Path p = plist.getPath(0);
			Vector temp = new Vector();
			for (int i = 0; i < p.getPathLength(); i++) {

				DefaultGraphCell c = (graphText
						.getNodewithName(p.getNodeFromPath(i)).getNodeCell());
				GraphConstants.setBackground(c.getAttributes(), Color.CYAN);
				temp.add(graphText.getNodewithName(p.getNodeFromPath(i)));
				edit_node_position();
			}

			for (int i = 0; i < p.getPathLength() - 1; i++) {
				Edge e = graphText.getEdgeBetweenNodes(p.getNodeFromPath(i), p
						.getNodeFromPath(i + 1));
				System.out.println(p.getNodeFromPath(i) + " " + e + " "
						+ p.getNodeFromPath(i + 1));
				GraphConstants.setLineColor(e.getEdgeCell().getAttributes(),
						Color.CYAN);
				edit_node_position();
			}

			// Dropping the last entry and replacing nodes makes edit_node_position place the nodes
			// around the ring in cycle order.
			temp.remove(temp.size() - 1);
			nodes = temp;
			edit_node_position();
		}

		else
			errorMsgDisplay("No Hamiltonian circle");
	}

	/**
	 * Places every node cell at the point find_pos computed for its index, each 20 wide and 50
	 * high, and applies all bounds in one edit.
	 */
	void edit_node_position() {
		
		int place = 0;
		find_pos();
		graph.repaint();
		Map nested = new Hashtable();

		// A star layout pins node 0, if there is one, to the centre, and the loop below skips it.
		if (Layouts.layout.equals("star") && nodes.size() > 0) {
			place = place + 1;
			Map attributeMap0 = new Hashtable();
			DefaultGraphCell node0 = ((Node) nodes.get(0)).getNodeCell();
			GraphConstants.setBounds(attributeMap0, new Rectangle2D.Double(
					center_x, center_y, 20, 50));
			nested.put(node0, attributeMap0);
		}

		for (int i = place; i < nodes.size(); i++) {
		
			Map attributeMap1 = new Hashtable();
			DefaultGraphCell node = ((Node) nodes.get(i)).getNodeCell();
			GraphConstants.setBounds(
					attributeMap1,
					new Rectangle2D.Double(((Point2D) poss.get(i)).getX(),
							((Point2D) poss.get(i)).getY(), 20, 50));
		
			nested.put(node, attributeMap1);
		}
	
		
		// One nested edit covers all cells, so the view updates once for the whole placement.
		graph.getGraphLayoutCache().edit(nested, null, null, null);
		// poss is emptied because find_pos only appends; without this the next call would read
		// stale points.
		poss = new ArrayList();

	}

	/**
	 * Fills poss with n points on a circle around the centre, going round in one direction,
	 * preceded by the centre itself in a star layout.
	 */
	void find_pos() {
		Vector tmp = new Vector();
		// With fewer than 16 nodes and the flag set the centre follows the graph's current size;
		// otherwise it follows the preferred size, which grows with the cells.
		if (node_count < 16 && graphCenterFlag == true) {
			center_x = graph.getWidth() / 2 + 40;
			center_y = graph.getHeight() / 2 + 40;
		} else {
			center_x = graph.getPreferredSize().width / 2 + 40;
			center_y = graph.getPreferredSize().height / 2 + 40;

		}
		
		if (Layouts.layout.equals("star")) {
			// In a star node 0 takes the centre, so only the remaining nodes share the ring.
			n = nodes.size() - 1;
		} else {
			n = nodes.size();
		}
		find_radius();
		// Each neighbouring ring position is one n-th of a full turn apart.
		theta = (float) (2 * Math.PI) / n;
		if (Layouts.layout.equals("star")) {
			Point2D p = (new Point2D.Double(0 + center_x, 0 + center_y));
			poss.add(p);
		}

		Point2D p = new Point2D.Double(radius + center_x, 0 + center_y);
		poss.add(p);
		double angle, x, y;
		point_count = n - 1;
		// y = chord times sin of half the supplement equals radius times sin(angle), and x = y /
		// tan(angle) equals radius times cos(angle); the point below the centre goes to poss and
		// its mirror above to tmp.
		for (int i = 0; i < point_count / 2; i++) {
			angle = theta * (i + 1);
			length_of_chord = (float) (2 * radius * Math.sin(angle / 2));
			y = length_of_chord * Math.sin((Math.PI - angle) / 2);
			x = (y / Math.tan(angle));

			p = new Point2D.Double(x + center_x, y + center_y);
			poss.add(p);

			p = new Point2D.Double(x + center_x, -y + center_y);
			tmp.add(p);

		}
		// With an even count the point opposite the first, at angle pi, belongs to no mirrored
		// pair and is added on its own.
		if (n % 2 == 0) {
			p = new Point2D.Double(-radius + center_x, 0 + center_y);

			poss.add(p);
			point_count = point_count - 1;
		}
		// Mirrored points are appended in reverse so poss runs round the circle; for n = 4 the
		// order is right, below, left, above the centre.
		for (int i = tmp.size() - 1; i >= 0; i--) {
			poss.add(tmp.get(i));
		}
	}

	/**
	 * The radius makes the circumference equal n times perimeter_unit: 5 nodes at 120 give 600 /
	 * (2 pi), about 95.5.
	 */
	void find_radius() {
		double perimeter = n * perimeter_unit;

		radius = perimeter / (2 * Math.PI);
	}

	/**
	 * Adds an edge whose endpoints are found by matching the string form of node cells to source
	 * and target, takes its weight from the label, and inserts it with color c.
	 */
	public void addEdge_file(String source, String target, String edgeLabel,
			Color c) {

		int i = 0;
		DefaultGraphCell nd1 = new DefaultGraphCell(), nd2 = new DefaultGraphCell();
		Node src = new Node(), tgt = new Node();
		edge_count++;
		DefaultGraphCell temp;

		for (i = 0; i < nodes.size(); i++) {
			temp = ((Node) nodes.get(i)).getNodeCell();
			// else-if means a node matching source is not also tested against target, and later
			// matches overwrite earlier ones.
			if ((temp + "").equals(source)) {
				nd1 = temp;
				src = (Node) nodes.get(i);
			} else if ((temp + "").equals(target)) {

				nd2 = temp;
				tgt = (Node) nodes.get(i);
			}
		}

		Edge edge = new Edge(nd1 + "", nd2 + "", nd1, nd2);
		Vector t = src.getEdgeList();
		t.add(edge);
		src.setEdgeList(t);
		t = tgt.getEdgeList();
		t.add(edge);
		tgt.setEdgeList(t);

		System.out.println("edgeCnt------" + edge_count);
		edges.add(edge);

		graphText.setGraphEdges(edges);

		GraphConstants.setBendable(edge.getEdgeCell().getAttributes(), false);
		GraphConstants.setEditable(edge.getEdgeCell().getAttributes(), false);
		GraphConstants.setMoveable(edge.getEdgeCell().getAttributes(), false);
		GraphConstants.setBeginFill(edge.getEdgeCell().getAttributes(), true);
		GraphConstants.setEndFill(edge.getEdgeCell().getAttributes(), true);
		GraphConstants.setLineWidth(edge.getEdgeCell().getAttributes(),
				2.0f);
		GraphConstants.setLineColor(edge.getEdgeCell().getAttributes(), c);

		GraphConstants.setLabelAlongEdge(edge.getEdgeCell().getAttributes(),
				true);
		try {
			// An integer label becomes the edge weight, for example "7" gives weight 7.
			int lab = Integer.parseInt(edgeLabel);
			edge.setweight(lab);
		} catch (Exception e) {
			// A blank label keeps the edge's default weight without a message; any other
			// non-integer shows an error but the edge is still inserted.
			if (!edgeLabel.trim().equalsIgnoreCase(""))
				errorMsgDisplay("Edge Label in file is not an integer!");

		}
		graph.getGraphLayoutCache().insert(edge.getEdgeCell());

	}

	/**
	 * Sets the same new label on the selected node or, in group mode, on all selected nodes.
	 */
	void nodeChangeLabel() {
		int moreThanOneNodeSelected = 0;
		for (int i = 0; i < nodes.size(); i++) {
			if (graph.isCellSelected(((Node) nodes.get(i)).getNodeCell())) {
				moreThanOneNodeSelected++;

				// Without group mode the error appears as soon as a second selected node is found.
				if (moreThanOneNodeSelected > 1 && groupLabelChange == false) {
					errorMsgDisplay("Please select only one node or select group change label option");
					return;
				}

			}
		}
		if (moreThanOneNodeSelected == 0) {
			errorMsgDisplay("Please select atleast one node");
			return;
		}

		String chg_label = JOptionPane.showInputDialog(jFrame,
				"Enter new Label");
		// Cancel leaves the labels as they are.
		if (chg_label == null)
			return;
		for (int i = 0; i < nodes.size(); i++) {
			if (graph.isCellSelected(((Node) nodes.get(i)).getNodeCell())) {
				Node n = (Node) nodes.get(i);
				DefaultGraphCell nd = n.getNodeCell();

				Map change = new Hashtable();
				// The value is set through editCell, so the displayed label changes in the view.
				GraphConstants.setValue(change, chg_label);
				graph.getGraphLayoutCache().editCell(nd, change);
			}

		}
	}

	/**
	 * Sets the same new label on the selected edge or, in group mode, on all selected edges.
	 */
	void edgeChangeLabel() {
		int moreThanOneEdgeSelected = 0;

		for (int i = 0; i < edges.size(); i++) {
			if (graph.isCellSelected(((Edge) edges.get(i)).getEdgeCell())) {
				moreThanOneEdgeSelected++;

				if (moreThanOneEdgeSelected > 1 && groupLabelChange == false) {
					errorMsgDisplay("Please select only one edge or select group change label option");
					return;
				}

			}
		}
		if (moreThanOneEdgeSelected == 0) {
			errorMsgDisplay("Please select atleast one edge");
			return;
		}

		String chg_label = JOptionPane.showInputDialog(jFrame,
				"Enter new Label");
		// Cancel leaves the labels as they are.
		if (chg_label == null)
			return;
		for (int i = 0; i < edges.size(); i++) {
			if (graph.isCellSelected(((Edge) edges.get(i)).getEdgeCell())) {
				Edge e = (Edge) edges.get(i);
				DefaultEdge ed = e.getEdgeCell();
				Map change = new Hashtable();
				GraphConstants.setValue(change, chg_label);

				graph.getGraphLayoutCache().editCell(ed, change);
			}
		}

	}

	/**
	 * Selected nodes take the colour as background; only when no node is selected do selected
	 * edges take it as line colour.
	 */
	void changeColor(Color clr) {
		int node = 0;
		for (int i = 0; i < nodes.size(); i++) {
			if (graph.isCellSelected(((Node) nodes.get(i)).getNodeCell())) {
				DefaultGraphCell c1 = ((Node) nodes.get(i)).getNodeCell();
				GraphConstants.setBackground(c1.getAttributes(), clr);
				edit_node_position();
				node = 1;

			}
		}
		if (node == 0)
			for (int i = 0; i < edges.size(); i++) {
				if (graph.isCellSelected(((Edge) edges.get(i)).getEdgeCell())) {
					DefaultEdge c1 = ((Edge) edges.get(i)).getEdgeCell();
					GraphConstants.setLineColor(c1.getAttributes(), clr);

					edit_node_position();
					System.out.println("Color changed");
				}
			}
		node = 0;

	}

	/**
	 * Resets every node to a yellow background with a raised border and every edge to black,
	 * re-laying out after each cell.
	 */
	void clearColour() {
		
		
		for (int i = 0; i < nodes.size(); i++) {
			Node n = (Node) nodes.get(i);
			DefaultGraphCell c = n.getNodeCell();
			GraphConstants.setBackground(c.getAttributes(), Color.YELLOW);
			
			GraphConstants.setBorder(c.getAttributes(),
					BorderFactory.createRaisedBevelBorder());
			
			edit_node_position();

		}
		for (int i = 0; i < edges.size(); i++) {
			Edge e = (Edge) edges.get(i);

			GraphConstants.setLineColor(e.getEdgeCell().getAttributes(),
					Color.BLACK);
			edit_node_position();
		}
	}

	/**
	 * The flag is cleared whatever the answer, so choosing No discards the unsaved mark.
	 */
	public void askForSave() {
		if (graphModified) {
			int response = JOptionPane.showConfirmDialog(null,
					 "The current graph file is NOT saved.                  \n" +
					 "Would you like to save the graph file?", 
					 "A Graph File NOT Saved!!!", JOptionPane.YES_NO_OPTION );
			if(response == JOptionPane.YES_OPTION)  
				save_file();
		}
		graphModified = false;
	    
	}

	/**
	 * FileHandler receives the current vectors and this frame.
	 */
	void save_file() {
		fileHandle = new FileHandler(nodes, edges, this);
		fileHandle.save_file();
		graphModified = false;
	}

	/**
	 * Writes the attributes through a fresh FileHandler to the given writer.
	 */
	void file_save_attributes(PrintWriter pw) {
		fileHandle = new FileHandler(nodes, edges, this);
		fileHandle.file_save_attributes(pw);

	}

	void open_file() {
		fileHandle = new FileHandler(nodes, edges, this);
		fileHandle.open_file();

	}

	/**
	 * Removes the current graph and panels from the frame, resets the counters and rebuilds an
	 * empty view; initialize_graph runs before the vectors are replaced because it does not read
	 * them.
	 */
	void new_file() {
		graph.setVisible(false);
		jScrollPane.setVisible(false);
		jFrame.remove(graph);
		jFrame.remove(jScrollPane);
		jFrame.remove(SplitPane);
		edge_count = 0;
		node_count = 0;
		poss = new ArrayList();
		w = 0;
		initialize_graph();
		nodes = new Vector();
		edges = new Vector();
		nc = 0;
		node_count = 0;
		edge_count = 0;
		addEdge_flag = false;
		startEdge_flag = false;
		deleteNode_flag = false;
		deleteEdge_flag = false;
	}

	/**
	 * Spreads the nodes over a fixed circumference: (int)(pi times 570) is 1790, so 10 nodes get
	 * perimeter_unit 179 and a radius of about 285.
	 */
	void fitToScreen() {
		// An empty graph has nothing to fit.
		if (nodes.size() == 0)
			return;
		double perimtr = Math.PI * 570;
		perimeter_unit = (int) perimtr / (nodes.size());
		graphCenterFlag = false;

		// The second pass recomputes the centre from the graph's preferred size after the first
		// pass has moved the cells.
		edit_node_position();
		edit_node_position();
		graphCenterFlag = true;

	}

	/**
	 * Each zoom step adds 20 to every node's arc, enlarging the ring, and places the nodes twice
	 * as in fitToScreen.
	 */
	void zoomInGraph() {
		perimeter_unit += 20;
		graphCenterFlag = false;
		edit_node_position();
		edit_node_position();
		graphCenterFlag = true;

	}

	void zoomOutGraph() {
		// Shrinking stops below 51: from 120 the steps reach 100, 80, 60 and 40, after which the
		// message is shown.
		if (perimeter_unit >= 51) {
			perimeter_unit -= 20;
			graphCenterFlag = false;
			edit_node_position();
			edit_node_position();
			graphCenterFlag = true;
		}
		else 
			errorMsgDisplay("Cant Zoom Out more!");		
	}

	/*
	 * Displays a message dialog
	 */
	public void errorMsgDisplay(String msg) {
		// Every message uses the information icon and the title in fail_dialog.
		type_dialog = JOptionPane.INFORMATION_MESSAGE;
		JOptionPane.showMessageDialog(null, msg, fail_dialog, type_dialog);
	}
	/**
	 * Exits after the save prompt on Yes; on No the frame is told to ignore the close request so
	 * the window stays open. Returns 0 when it does not exit.
	 */
	public int CloseOperation() {
		int response = JOptionPane.showConfirmDialog(null,
				 "Want to exit TopAZ?", "Confirmation",JOptionPane.YES_NO_OPTION );
		if(response == JOptionPane.YES_OPTION)
		{
			askForSave();
			System.exit(0);
		}
		else 
		jFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		return 0;
	}
	
	public static void main(String[] args) {

		// The constructor builds and shows the window.
		GraphVisualizer gv = new GraphVisualizer();

	}

}
