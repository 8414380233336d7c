/*
 * Provides an editable SWT table of a datatype's relationships, with Add, Delete, Move Up and Move
 * Down buttons beside it. The table is edited in place through the relationship list given to the
 * constructor, and the JFace viewer displays that same list. createControl must run before the
 * table can be edited: it builds the widgets, the viewer, the cell editors and the cell modifier.
 * Every change to a relationship, whether made by a button or by a cell edit, is reported through
 * dataModified to the registered ModifyListeners and is followed by a viewer refresh. Read-only
 * mode and the qualifier-only flag decide which buttons are enabled, which cells can be edited and
 * which datatypes can be picked.
 */
package com.calravio.istudio.ui.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.dialogs.MultiLineInputDialog;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;
import com.calravio.istudio.ui.helper.AsciiStringValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * This class is used for manipulating a table that displays dataypes relations
 */
public class DatatypeRelationTable
{
	/**
	 * Shared model factory, used to create new relationships and datatype references in addChild
	 * and in RelationCellModifier.modify.
	 */
	private DatatypeFactory m_factory = DatatypeFactory.eINSTANCE;
	
    //------------------------------------------------------------------
    // Member variables
    //------------------------------------------------------------------
	private Table m_childTable;
	
	private Button m_addButton;
	private Button m_removeButton;
	private Button m_moveUpButton;
	private Button m_moveDownButton;

    private TableViewer m_tableViewer = null;
	private TableColumn m_childNameColumn;
	private TableColumn m_childDescriptionColumn;
	private TableColumn m_childDatatypeColumn;
	private TableColumn m_childQualifierColumn;
	private TableColumn m_childDocumentationColumn;

	/**
	 * Column header texts, which also serve as the viewer's column property names, so
	 * RelationCellModifier tells columns apart by comparing the property against these entries.
	 * Index 0 is the icon column, and indices 1 to 5 are name, description, datatype, qualifier
	 * and documentation, in the same order as the columns created in createControl.
	 */
	private static String [] s_childNames =
	{
		"",
		IStudioUIPlugin.getString("DataTypeEditor.childNameLabel"),
		IStudioUIPlugin.getString("DataTypeEditor.childDescriptionLabel"),
		IStudioUIPlugin.getString("DataTypeEditor.childDatatypeLabel"),
		IStudioUIPlugin.getString("DataTypeEditor.childQualifierLabel"),
		IStudioUIPlugin.getString("DataTypeEditor.childDocumentationLabel"),
	};

	/**
	 * The caller's relationship list, which is modified directly by add, remove, move and cell
	 * edits. Its order is the display order, and repositionRelationship keeps each element's
	 * position equal to its 1-based index in it.
	 */
	private List m_datatypeRelationships;
	/**
	 * When true, every button is disabled and canModify refuses all cells; updateControlUI also
	 * uses it to pick the disabled foreground color.
	 */
	private boolean m_readOnly = false;

    /**
     * ModifyListener instances that dataModified notifies, in the order they were added.
     */
    private List						m_listeners = new ArrayList();
    private Datatype m_modelInstance = null;
    
    private Label m_childLabel;
    private IProject m_project;
	private Shell m_shell;
	private Color m_bgColor;
	private Color m_fgColor;
	private Color m_disabledFgColor;
    private Composite m_gridContainer;
    private Composite m_buttonContainer;
    /**
     * When true, new relationships are created as qualifiers, the datatype picker hides datatypes
     * that have relationships or are translatable or repeatable, and the qualifier cell is not
     * editable.
     */
    private boolean m_onlyQualifiers;
    
    //------------------------------------------------------------------
    // Public methods
    //------------------------------------------------------------------
    /**
     * Constructor for DatatypeRelationTable
     */
   public DatatypeRelationTable(Composite parent, IProject a_project, List a_datatypeRelationships)
    { 
       // Only stores state here; no widgets exist until createControl is called.
       m_project = a_project;
       m_shell = parent.getShell();
	   m_datatypeRelationships = a_datatypeRelationships;
    }
    
	/**
	 * Takes the project from the datatype's resource and edits the datatype's own relationship
	 * list in place. A simple datatype switches the table into qualifier-only mode.
	 */
	public DatatypeRelationTable(Composite parent, Datatype a_datatype )
	{
		this(parent, a_datatype.getResource().getProject(), a_datatype.getDatatypeRelationship());
		m_modelInstance = a_datatype;
		m_onlyQualifiers = a_datatype.isSimple();
	}
	
	/**
	 * adds a listener for modifications to the contents of the table
	 */
	public void addModifyListener(ModifyListener a_listener)
	{
		m_listeners.add(a_listener);
	}

	/**
	 * removes a listener for modifications to the contents of the table
	 */
	public void removeModifyListener(ModifyListener a_listener)
	{
		m_listeners.remove(a_listener);
	}
	
	/**
	 * Each listener gets its own ModifyEvent, built from an SWT Event whose data is the changed
	 * object (a relationship, or the whole list after a removal) and whose widget is the table.
	 */
	private void dataModified(Object object)
	{
		for (Iterator iter = m_listeners.iterator(); iter.hasNext(); )
		{
			ModifyListener listener = (ModifyListener) iter.next();
			Event event = new Event();
			event.data = object;
			event.type = SWT.Modify;
			event.widget = m_childTable;
			listener.modifyText(new ModifyEvent(event));
		}
	}
	
	/**
	 * The flag is stored before the buttons are updated, so it still takes effect when
	 * createControl later calls enableDisableButtons.
	 */
	public void setReadOnly(boolean a_readOnly)
	{
		m_readOnly = a_readOnly;
		// Before createControl has built the buttons, updateButtonUI has no button to work on; any
		// exception raised here is ignored.
		try
		{
			enableDisableButtons();

		}
		catch (Exception e){};
	}
	
	/**
	 * set the instance of the model that is using this table
	 * @param a_datatype The model instance
	 */
	public void setModelInstance(Datatype a_datatype)
	{
		m_modelInstance = a_datatype;
	}
	
	/**
	 * get the instance of the model that is using this table
	 */
	public Datatype getModelInstance()
	{
		return m_modelInstance;
	}
	
	/**
	 * set flag for restricting us to only allowing qualifiers
	 * @param a_onlyQualifiers True=Only allow qualifiers, False=allow everything
	 */
	public void setOnlyAllowQualifiers(boolean a_onlyQualifiers)
	{
		// Besides setting the flag, this converts every existing non-qualifier relationship into a
		// qualifier, notifying listeners and refreshing the viewer once for each relationship it
		// changes.
		m_onlyQualifiers = a_onlyQualifiers;
		// Make sure all relations are qualifiers
		for (int i = 0; i < m_datatypeRelationships.size(); ++i)
		{
			DatatypeRelationship relation = (DatatypeRelationship) m_datatypeRelationships.get(i);
			if (relation.isIsQualifier() == false)
			{
				relation.setIsQualifier(true);
				dataModified(relation);
				m_tableViewer.refresh();
			}
		}
	}
	
	public void setBackGround(Color bgColor) {
		m_bgColor = bgColor;	
	}

	public void setEnabledForeGround(Color fgColor) {
		m_fgColor = fgColor;
	}

	public void setDisabledForeGround(Color disabledFgColor) {

	   m_disabledFgColor = disabledFgColor;
	}
        
    /**
     * Get the list of datatype relationships
     */
	public List getDatatypeRelationships()
	{
		return m_datatypeRelationships;
	}

    /**
     * Builds a label above a two-column grid, with the table in the first column and a vertical
     * stack of four buttons in the second. It then wires up the viewer, the cell editors and
     * resize handling, and returns the outer composite for the caller to lay out.
     */
    public Composite createControl(Composite a_parent)
    {
      Font font = a_parent.getFont();
      Composite parent = new Composite(a_parent, SWT.NONE);

      m_childLabel = new Label(parent, SWT.LEFT);
	  m_childLabel.setText(IStudioUIPlugin.getString("DataTypeEditor.childDatatypesLabel"));
	  m_childLabel.setFont(font);

		// Table and Buttons will be contained in a composite, for better layout
	  	m_gridContainer = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		m_gridContainer.setLayout(layout);
		m_gridContainer.setFont(font);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 350;
		m_gridContainer.setLayoutData(data);

		// MULTI allows several rows to be selected, which Delete handles as a batch. The move
		// buttons, however, only enable for a single selection.
		m_childTable = new Table(m_gridContainer,	SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		m_childTable.setHeaderVisible(true);
		m_childTable.setLinesVisible(true);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.heightHint = 100;
		data.widthHint = 300;
		m_childTable.setLayoutData(data);

		m_buttonContainer = new Composite(m_gridContainer, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 1;
		m_buttonContainer.setLayout(layout);
		m_buttonContainer.setFont(font);
		
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.widthHint = 80;
		m_buttonContainer.setLayoutData(data);

		
	  // The button listeners only forward to addChild, removeChild and moveChild; moveChild(-1)
	  // moves up and moveChild(1) moves down.
	  m_addButton = new Button(m_buttonContainer, SWT.RIGHT);
	  m_addButton.setText(IStudioUIPlugin.getString("DataTypeEditor.addLabel"));
	  m_addButton.addSelectionListener(new SelectionAdapter()
	  {
		  public void widgetSelected(SelectionEvent e)
		  {
		  	addChild();
		  }
	  });
	  
	  data = new GridData(GridData.GRAB_HORIZONTAL);
	  m_addButton.setLayoutData(data);
      	  
	  m_removeButton = new Button(m_buttonContainer, SWT.RIGHT);
		m_removeButton.setText(IStudioUIPlugin.getString("DataTypeEditor.deleteLabel"));
		m_removeButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				removeChild();
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
	  	m_removeButton.setLayoutData(data);

		m_moveUpButton = new Button(m_buttonContainer, SWT.RIGHT);
		m_moveUpButton.setText(IStudioUIPlugin.getString("DataTypeEditor.moveUpLabel"));
		m_moveUpButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				moveChild(-1);
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
	  	m_moveUpButton.setLayoutData(data);

		m_moveDownButton = new Button(m_buttonContainer, SWT.RIGHT);
		m_moveDownButton.setText(IStudioUIPlugin.getString("DataTypeEditor.moveDownLabel"));
		m_moveDownButton.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent e)
			{
				moveChild(1);
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
	  	m_moveDownButton.setLayoutData(data);

		// The icon column has a fixed width of 20 pixels, which the resize handler subtracts
		// before sharing out the remaining width.
		TableColumn iconColumn = new TableColumn(m_childTable, SWT.NONE);
		iconColumn.setText(s_childNames[0]);
		iconColumn.setWidth(20);

      	m_childNameColumn = new TableColumn(m_childTable, SWT.NONE);
		m_childNameColumn.setText(s_childNames[1]);

		m_childDescriptionColumn = new TableColumn(m_childTable, SWT.NONE);
		m_childDescriptionColumn.setText(s_childNames[2]);

      	m_childDatatypeColumn = new TableColumn(m_childTable, SWT.NONE);
		m_childDatatypeColumn.setText(s_childNames[3]);

		m_childQualifierColumn = new TableColumn(m_childTable, SWT.NONE);
		m_childQualifierColumn.setText(s_childNames[4]);

		m_childDocumentationColumn = new TableColumn(m_childTable, SWT.NONE);
		m_childDocumentationColumn.setText(s_childNames[5]);

		m_tableViewer = new TableViewer(m_childTable);
        m_tableViewer.setUseHashlookup(true);
        // The property names must be the same strings that RelationCellModifier compares against
        // s_childNames.
        m_tableViewer.setColumnProperties(s_childNames);

		// Changing the selection only affects the move and delete buttons; the Add button depends
		// only on read-only mode.
		m_childTable.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) 
			{
				enableDisableMoveButtons();
				enableDisableDeleteButton();
			}
		});

        // The content provider and label provider must be set before setInput.
        // ArrayContentProvider shows the list's elements in their list order.
        m_tableViewer.setContentProvider(new ArrayContentProvider());
        m_tableViewer.setLabelProvider(new ChildLabelProvider());
        m_tableViewer.setInput(m_datatypeRelationships);

        // The editors are indexed by column. Slot 0 stays null, so the icon column has no editor.
        CellEditor[] editors = new CellEditor[s_childNames.length];
        editors[1] = new TextCellEditor(m_childTable);
        editors[2] = new TextCellEditor(m_childTable);
        // The qualifier-only flag and the model instance are captured here at creation time.
        editors[3] = new EReferenceCellEditor(m_childTable, m_onlyQualifiers, getModelInstance(), m_project);
        editors[4] = new CheckboxCellEditor(m_childTable);
        editors[5] = new MultiLineCellEditor(m_childTable, IStudioUIPlugin.getString("DataTypeEditor.documentationLabel"));
        m_tableViewer.setCellEditors(editors);

        // All cell reads and writes go through RelationCellModifier, which checks read-only mode
        // and the qualifier rules.
        m_tableViewer.setCellModifier(new RelationCellModifier());
		
		// Shares the table width, minus 20 pixels for the icon, in tenths. For example, a 520
		// pixel table gives width 500 and part 50, so the columns become 100, 150, 100, 50 and 96.
		m_childTable.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				
				// get the dimensions of the table
				int width = m_childTable.getSize().x - 20; // allow 20px for the icon
				
				// split the remaining width in tenths across the columns
				
				int part = width / 10;
			
				m_childNameColumn.setWidth(part * 2);
				m_childDescriptionColumn.setWidth(part * 3);
				m_childDatatypeColumn.setWidth(part * 2);
				m_childQualifierColumn.setWidth(part);
				// Documentation takes its two tenths plus the rounding remainder, minus 4 pixels.
				// For example, with width 483 and part 48 it gets 96 + 3 - 4 = 95, and the five
				// columns total 479.
				m_childDocumentationColumn.setWidth(part * 2 + (width - (10 * part)) - 4);
			
			}

		});
		
      	// The buttons get their initial enabled state from the read-only flag and from the current
      	// selection, which is empty at this point.
      	enableDisableButtons();
      	return parent;
    }

	private void addChild()
	{
		// The filter hides the datatype being edited and any complex datatype that has no
		// relationships. In qualifier-only mode it also hides datatypes that have relationships or
		// are translatable or repeatable. A null result means the dialog was cancelled, and then
		// nothing is added.
		Datatype selectedDatatype = ModelTypeSelectionDialog.selectDatatype(m_shell, m_project, null, new ISelectionFilter()
		{
			public boolean showObject(EModelObject obj)
			{
				if (m_onlyQualifiers == true)
				{
				// Are we referring to another Complex Datatype?
					if (((Datatype)obj).getDatatypeRelationship().isEmpty() == false)
					{
						// Yes: so don't show this
						return false;
					}
				// Are we referring to another Translateable or Repeatable?
					if ( ((Datatype) obj).isIsTranslatable() ||
						 ((Datatype) obj).isRepeatable() )
					{
						// Yes: so don't show this
						return false;
					}
				}
				
				if (((Datatype) obj).isComplex() && ((Datatype) obj).getDatatypeRelationship().isEmpty() == true)
				{
					return false;
				}
					
				return (obj != getModelInstance());
			}
		});
		if (selectedDatatype != null)
		{
		   DatatypeRelationship d = m_factory.createDatatypeRelationship();
		   				
		   // The new relationship goes at the end, so its position is the current row count plus
		   // one; with 3 rows, it gets position 4.
		   int position = m_tableViewer.getTable().getItems().length+1;
		   d.setName(selectedDatatype.getName());
		   d.setPosition(position);
		   d.setDescription(selectedDatatype.getDescription());
		   d.setDocumentation(selectedDatatype.getDocumentation());
		   // The new relationship is a qualifier exactly when the table is in qualifier-only mode.
		   d.setIsQualifier(m_onlyQualifiers);	

		   // The reference keeps both the datatype object and its name.
		   DatatypeRefDT datatypeRef = m_factory.createDatatypeRefDT();
		   datatypeRef.setIdref(selectedDatatype);
		   datatypeRef.setValue(selectedDatatype.getName());
		   d.setDatatype(datatypeRef);
		    
		   // Adding to the shared list is enough to show the new row, because the viewer's input
		   // is this same list once it has been refreshed.
		   m_datatypeRelationships.add(d);
		   	
		   dataModified(d);
		   m_tableViewer.refresh();
		   
		   // Opens the name cell of the new row for editing straight away, so the default name
		   // copied from the datatype can be changed.
		   m_tableViewer.editElement(d, 1);
		   
		   enableDisableMoveButtons();
		   enableDisableDeleteButton();
		}
    }
      
    private void removeChild()
    {
      // Removes every selected relationship, renumbers the remaining positions, and, when exactly
      // one row was removed, selects the row that now sits at its index.
      IStructuredSelection sel = (IStructuredSelection) m_tableViewer.getSelection();
      if ( sel.isEmpty() )
      {
        return;
      }
            
  	  Iterator iter = sel.iterator();
  	  int index = -1;
      while(iter.hasNext())
      {
        Object o = iter.next();
        // Only the index of the last removed element is kept, which is why the reselection below
        // applies only to a single-row removal.
        index = m_datatypeRelationships.indexOf(o);
		m_datatypeRelationships.remove(o);
      }
      // After a removal, listeners receive the whole list rather than a single relationship.
      dataModified(m_datatypeRelationships);
      
      repositionRelationship();
      
      m_tableViewer.refresh();
      
      // If the removed row was the last one, the index is clamped to the new last row; removing
      // index 2 of 3 rows reselects index 1.
      if (sel.size() == 1 && index >= 0 )
      {
      	if (index >= m_tableViewer.getTable().getItems().length)
      	{
			index = m_tableViewer.getTable().getItems().length - 1;
      	}
	  	
	  	m_tableViewer.getTable().setSelection(index);
      }
      
      enableDisableMoveButtons();
      enableDisableDeleteButton();
    }
    
    /**
     * Assigns 1-based positions in list order, notifying listeners only for relationships whose
     * position actually changes. For example, after removing the second of [1,2,3], the remaining
     * items become 1 and 2, and only the former third one fires an event.
     */
    private void repositionRelationship()
    {
	  	// reposition the relationship of each datatype element
    	int position = 1;
    	for (Iterator iter = m_datatypeRelationships.iterator(); iter.hasNext();)
    	{
    		DatatypeRelationship relation = (DatatypeRelationship) iter.next();
    		if (relation.getPosition() != position)
    		{
    			relation.setPosition(position);
    			dataModified(relation);
    		}
    		++position;
    	}
    }
      
    /**
     * a_number is the offset to move by: -1 moves up and +1 moves down. Each selected element is
     * removed from the shared list and then re-inserted at its shifted index, after which
     * positions are renumbered.
     */
    private void moveChild(int a_number)
    {
      IStructuredSelection sel = (IStructuredSelection) m_tableViewer.getSelection();
      if ( sel.isEmpty() )
      {
        return;
      }
	  	   
  	  Iterator iter = sel.iterator();
  	  int index = -1;
      while(iter.hasNext())
      {
      	List datatypeList = m_datatypeRelationships;
        Object o = iter.next();
        index = datatypeList.indexOf(o);
        // Moves that would leave the list are skipped. Moving index 0 up gives -1, and moving the
        // last of 3 elements down gives 3; neither passes this check.
        if (index + a_number < datatypeList.size() && index + a_number >= 0)
        {
			// Removing first and then inserting at index + a_number gives the intended shift.
			// Moving B down in [A,B,C] gives [A,C] and then [A,C,B].
			datatypeList.remove(o);
			datatypeList.add(index + a_number, o);
        	
        	dataModified(o);
        }			
      }
      	  
      // Positions are renumbered after the moves, so listeners are also told about each
      // relationship whose position changed.
      repositionRelationship();
		
      m_tableViewer.refresh();
      enableDisableMoveButtons();
    }
      
    /*
    * Enable / disable the add, remove
    * and move buttons.
    */
    private void enableDisableButtons()
    {
      enableDisableAddButton();
      enableDisableDeleteButton();
      enableDisableMoveButtons();
    }
    /*
    * The move buttons are disabled under any of the following conditions:
    * - The table is read-only
    * - Not exactly one relationship is SELECTED
    * - The SELECTED relationship is the first in the list (disable move up)
    * - The SELECTED relationship is the last in the list (disable move down)
    */
    private void enableDisableMoveButtons()
    {
      // getSelectedDatatype returns null unless exactly one row is selected, so with no selection
      // or several selected rows, both move buttons stay disabled.
      boolean downEnabled = false;
      boolean upEnabled = false;
	  Object o = getSelectedDatatype();
	  if (o != null)
	  {
	      int index = m_datatypeRelationships.indexOf(o);
		  if ( index+1 < m_datatypeRelationships.size() )
		  {
			downEnabled = true;
		  }
		  if ( (index-1) >= 0 )
		  {
			upEnabled = true;
		  }
	  }
	  // updateButtonUI takes a disable flag, so the "enabled" results are negated and combined
	  // with read-only mode.
	  updateButtonUI(m_moveDownButton, (!downEnabled || isReadOnly()) );
	  updateButtonUI(m_moveUpButton, (!upEnabled || isReadOnly()) );        
    }
    
    /**
     * Delete is enabled whenever at least one row is selected, because removeChild handles several
     * rows at once.
     */
    private void enableDisableDeleteButton()
    {
    	boolean deleteEnabled = false;
		IStructuredSelection sel = (IStructuredSelection) m_tableViewer.getSelection();
		if ( sel.isEmpty() == false)
		{	
			deleteEnabled = true;
		}
      
		updateButtonUI(m_removeButton, (!deleteEnabled || isReadOnly()) );        	
    }
    
    private void enableDisableAddButton()
    {
        updateButtonUI(m_addButton, isReadOnly());
    }
   
    private boolean isReadOnly()
    {
      return m_readOnly;
    }
    
    /**
     * Returns the selected relationship only when exactly one row is selected, and null otherwise.
     */
    private Object getSelectedDatatype()
    {
    	Object o = null;
	  	IStructuredSelection sel = (IStructuredSelection) m_tableViewer.getSelection();
	  	if( sel.size() == 1)
	  	{
	  		o = sel.getFirstElement();  		
	  	}
	  	return o;
    }
    
	public Table getTable()
	{
	  return m_childTable;
	}
    
	/**
	 * Disposed buttons are skipped, so this is harmless after the widgets are gone.
	 */
	protected void updateButtonUI(Button a_button, boolean a_disable) {
		if (!a_button.isDisposed())
		{
		   a_button.setEnabled(!a_disable);
		}

	}
    
	/**
	 * Cell editor for the datatype column: it shows the referenced datatype's label and opens the
	 * datatype selection dialog when its button is pressed.
	 */
	public static class EReferenceCellEditor extends DialogCellEditor
	{
	 
           private Datatype
           mDatatype;
           
	       private IProject mProject;
		 
            public EReferenceCellEditor(Composite a_parent, boolean onlyDisplayQualifiers, Datatype a_mainDatatype, IProject a_project)
		    {
			    super(a_parent);	
    	        mDatatype = a_mainDatatype;
			    mProject = a_project;
		    }

		    /**
		     * The returned Datatype, or null if the dialog was cancelled, becomes the new cell
		     * value that RelationCellModifier.modify receives.
		     */
		    protected Object openDialogBox(Control cellEditorWindow)
		    {
			    Shell shell = cellEditorWindow.getShell();
			
			    return ModelTypeSelectionDialog.selectDatatype(shell, mProject, null, new ISelectionFilter(){   			    
                                    public boolean showObject(EModelObject obj)
                                    {
                                            // This filter depends on whether the edited datatype
                                            // is simple, not on the table's qualifier-only flag.
                                            // Otherwise it matches the filter in addChild.
                                            if (mDatatype.isSimple())
                                            {
                                                // Are we referring to another Complex Datatype?
                                                if (((Datatype)obj).getDatatypeRelationship().isEmpty() == false)
                                                {
                                                    // Yes: so don't show this
                                                    return false;
                                                }
                                                if ( ((Datatype)obj).isIsTranslatable() ||
                                                     ((Datatype)obj).isRepeatable() )
                                                {
                                                    // Yes: so don't show this
                                                    return false;
                                                }
                                            }
                                            
                                            if (((Datatype)obj).isComplex() && ((Datatype)obj).getDatatypeRelationship().isEmpty() == true)
                                            {
                                                return false;
                                            }
                                            
                                            // The edited datatype is never offered as a reference
                                            // to itself.
                                            return (obj != mDatatype);
                                    }
                              });      
           }
           
		   /**
		    * The value is the Datatype returned by getValue or chosen in the dialog. When that
		    * value is adaptable and provides a workbench adapter, the cell shows the adapter's
		    * label instead of the object's toString.
		    */
		   protected void updateContents(Object value) {
			if (value == null) {
				return;
			}
			if (value instanceof IAdaptable) {
				IWorkbenchAdapter adapter = (IWorkbenchAdapter)((IAdaptable)value).getAdapter(IWorkbenchAdapter.class);
				if (adapter != null)
				{
					value = adapter.getLabel(value);
				}
			}
	
			super.updateContents(value);
		}

	}
	
	/**
	 * Maps the viewer's column property names to relationship attributes for reading, for deciding
	 * whether a cell can be edited, and for writing. Every accepted change fires dataModified and
	 * refreshes the viewer.
	 */
	private class RelationCellModifier implements ICellModifier
	  {
            /**
             * Values are returned in the type each column's editor expects: strings for the text
             * cells, the referenced Datatype object for the reference editor, and a Boolean for
             * the checkbox editor.
             */
            public Object getValue(Object element, String property)
            {
                if( element instanceof DatatypeRelationship ) 
                {
                    DatatypeRelationship relation = (DatatypeRelationship) element;
					if (property.equals(s_childNames[0])) 
					{
						// Return empty string
						return "";
					}
					else if (property.equals(s_childNames[1])) 
                    {
                         return relation.getName();
                    } 
                    else if (property.equals(s_childNames[2])) 
                    {
                        String desc = relation.getDescription();
				        if ( desc == null )
				        {
					       desc = "";
				        }
				        return desc;
                    } 
                    else if (property.equals(s_childNames[3])) 
                    {
                    	// The value is the Datatype object itself rather than its name, so the
                    	// reference cell editor and modify work with the model object.
                    	return relation.getDatatype().getIdref();
                    } 
                    else if (property.equals(s_childNames[4])) 
                    {
                         return new Boolean(relation.isIsQualifier());
                    }
                    else if (property.equals(s_childNames[5])) 
                    {
                         return relation.getDocumentation();
                    } 
                }
                return "";
            }

            /**
             * Checked in this order: read-only mode or a missing property refuses the edit, and
             * description and documentation are then always editable. The qualifier cell is locked
             * in qualifier-only mode or when the referenced datatype is complex. The remaining
             * columns, such as name and datatype, are editable when there is no model instance or
             * the model instance's canDelete returns true.
             */
            public boolean canModify(Object element, String property)
       		{
                if ( property == null || isReadOnly() == true)
                {
                    return false;
                }
       			
                if( element instanceof DatatypeRelationship ) 
                {	
                	Datatype referredType = null;
                	if (property.equals(s_childNames[2]) || property.equals(s_childNames[5])) 
                	{
                		return true;
                	}
                    else if (property.equals(s_childNames[4]) && (m_onlyQualifiers || 
							   ( (referredType = ((DatatypeRelationship) element).getReferredDatatype()) != null && referredType.isComplex())) ) 
                    {
                    	return false;
                    }
                    else if (getModelInstance() == null || getModelInstance().canDelete())
                    {
                    	return true;
                    }
                }
       			return false;
       		}
       		
            /**
             * The element is the table Item, and the relationship is its data. Each column is
             * updated only when the new value differs from the current one, so a confirmed edit
             * with no change fires no event.
             */
            public void modify(Object element, String property, Object value)
            {
                if (value == null)
                {
                    return;
                }
                
                Item item = (Item) element;
                DatatypeRelationship relation = (DatatypeRelationship) item.getData();
                if (property.equals(s_childNames[1]) )   
                {
                    if (!value.equals(relation.getName()))
                    {
		    			relation.setName((String)value);
		    			dataModified(relation);
	   		            m_tableViewer.refresh();
                    }
                }
                if (property.equals(s_childNames[2]))
                {
                    if (!value.equals(relation.getDescription()))
                    {
    	    			relation.setDescription((String)value);
    	    			dataModified(relation);
    	    			m_tableViewer.refresh();
                    }
                }
                // The new datatype replaces the old reference with a new DatatypeRefDT that holds
                // both the object and its name.
                if (property.equals(s_childNames[3]))
                {
                    if (!value.equals(relation.getReferredDatatype()))
                    {
            		   
            		   DatatypeRefDT ref = m_factory.createDatatypeRefDT();
            		   Datatype datatype = (Datatype) value;
            		   ref.setIdref(datatype);
            		   ref.setValue(datatype.getName());
            		   relation.setDatatype(ref);
	    			 	    			
	    			 	// if the new relation is complex|Repeatable|Translatable, it has to be a composition;
                        // if the new relation is simple, it can be a qualifier or a composition;
                        if(datatype != null && ( datatype.isComplex() || datatype.isIsTranslatable() || datatype.isRepeatable() ) )
	  	    			{
	    	    			// Complex, translatable and repeatable datatypes cannot be qualifiers,
	    	    			// so choosing one turns the qualifier flag off automatically.
	    	    			relation.setIsQualifier(false);
	  	    			}
	    			 	
    	    			dataModified(relation);
    	    			m_tableViewer.refresh();
                    }
                }
                // The checkbox value arrives as a Boolean, and it is compared with a Boolean built
                // from the current flag.
                if (property.equals(s_childNames[4]))
                {
                    if (!value.equals(new Boolean(relation.isIsQualifier())))
                    {
						// Only switching a relationship on as a qualifier can be refused: this
						// happens when the relationship is not yet a qualifier and its referenced
						// datatype is translatable, repeatable or has children. Switching a
						// qualifier off is always accepted.
						boolean changeAllowed = true;
						Datatype datatype = null;
                    	if (relation.getDatatype() != null)
						{
                    		datatype = ((DatatypeRefDT)relation.getDatatype()).getIdref();
    						// An CONTAINMENT can either be a composition or a qualifier, 
    						//	but once a relation has the qualifier, it must be a simple
    						if(datatype != null && (datatype.isIsTranslatable() || datatype.isRepeatable() || datatype.hasChildren()) &&
    							relation.isIsQualifier() == false)
    						{
	    						changeAllowed = false;
    						}
						}
						
						if (changeAllowed)
						{
	    					relation.setIsQualifier(((Boolean) value).booleanValue());
							dataModified(relation);
    						m_tableViewer.refresh();
						}
                    }
                }
                if (property.equals(s_childNames[5]))
                {
                    if (!value.equals(relation.getDocumentation()))
                    {
    	    			relation.setDocumentation((String)value);
    	    			dataModified(relation);
    	    			m_tableViewer.refresh();
                    }
                }
			}
	   	}
     
    /**
     * Cell editor for long text: the cell shows a flattened one-line version, and its button opens
     * a multi-line dialog for the full value.
     */
    public static class MultiLineCellEditor extends DialogCellEditor
    {
        private String m_attributeName;
        
        public MultiLineCellEditor(Composite a_parent, String a_attributeName)
        {
            super(a_parent);
            m_attributeName = a_attributeName;
        }
        
	   protected void updateContents(Object value) {
	    if ( value != null )
	    {
	    	String s = (String) value;
	    	// Carriage returns and line feeds are each replaced by a space, so "a\r\nb" is shown
	    	// as "a  b". The stored value is left as it was.
	    	value = s.replace('\r',' ').replace('\n',' ');
	    }
	    super.updateContents(value);
	   }

	    protected Object openDialogBox(Control cellEditorWindow)
	    {
            Shell shell = cellEditorWindow.getShell();
            // The dialog starts with the editor's current value, and its input is checked by
            // AsciiStringValidator.
            MultiLineInputDialog dialog = new MultiLineInputDialog(shell, m_attributeName, m_attributeName + ':', (String) doGetValue(), new AsciiStringValidator());
            if(dialog.open() == InputDialog.OK)
            {
            	return dialog.getValue();
            }
            // Returning null on cancel makes DialogCellEditor leave the value unchanged.
            return null;
	    }
    }

	/**
	  * Provides text and images for the child datatype table
	  */
	 static class ChildLabelProvider extends LabelProvider implements ITableLabelProvider
     {
	   /**
	    * A single image is created lazily and shared by every row's icon cell; dispose releases
	    * it.
	    */
	   private Image m_relationImage;

	   /**
	    * Disposes the image only if it was created and is not already disposed, then clears the
	    * field so it is not released twice.
	    */
	   public void dispose()
	   {
	     if (m_relationImage != null && !m_relationImage.isDisposed())
	     {
	       m_relationImage.dispose();
	     }
	     m_relationImage = null;
	     super.dispose();
	   }

	   /**
	   * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(Object, int)
	   */
	   public String getColumnText(Object element, int columnIndex)
	   {
	     // Every element is cast to DatatypeRelationship. Null descriptions and documentation are
	     // shown as empty text, and a missing reference shows an empty datatype name.
	     String text = "";
	     DatatypeRelationship relation = (DatatypeRelationship) element;
	     switch (columnIndex)
	     {
	       case 0:
				return "";
	       case 1:
	         text = relation.getName();
	         break;
	       case 2:
	         String desc = relation.getDescription();
	         if ( desc == null )
	         {
	         	desc = "";
	         }
	         text = desc;
	         break;
		   case 3:
		   	String name = "";
		   	DatatypeRefDT datatypeRefDT = relation.getDatatype();
		   	// The datatype column shows the referenced datatype's own current name, not the name
		   	// string stored in the reference.
		   	Datatype datatype =  datatypeRefDT == null ? null : (Datatype) datatypeRefDT.getIdref();
		   	if (datatype != null)
		   	{
		   		name = datatype.getName();
		   	}
		   	text = name;
		   	break;
	       case 4:
	         // The qualifier column shows the text "true" or "false".
	         text = new Boolean(relation.isIsQualifier()).toString();
	         break;
	       case 5:
	         String docu = relation.getDocumentation();
	         if ( docu == null )
	         {
	         	docu = "";
	         }
	         text = docu;
	         break;
	      }
	      return text;
	   }

	  /**
	   * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(Object, int)
	   */
	  public Image getColumnImage(Object element, int columnIndex)
	  {
	     switch (columnIndex)
	     {
	       case 0:
	         // The image is created on first use, for the first icon cell that is drawn.
	         if (m_relationImage == null)
	         {
	           m_relationImage = IStudioUIPlugin.getImageDescriptor("relationship_datatype.gif").createImage();
	         }
	         return m_relationImage;
	     }     
	     return null;
	  } 
	}

	/**
	 * Reloads the viewer from the relationship list, for example after the list has been changed
	 * elsewhere, and reapplies the colors set through the setters.
	 */
	public void updateUI()
	{
		m_tableViewer.setInput(m_datatypeRelationships);
		enableDisableMoveButtons();
		updateControlUI(m_childTable);
		updateControlUI(m_childLabel);
		updateControlUI(m_gridContainer);
		updateControlUI(m_buttonContainer);

	}

	/**
	 * Background and foreground colors are applied only to controls that are not disposed; in
	 * read-only mode, the disabled foreground color replaces the enabled one.
	 */
	private void updateControlUI(Control a_control) {
		if (!a_control.isDisposed())
		{
			a_control.setBackground(m_bgColor);
			if(isReadOnly()){			
				a_control.setForeground(m_disabledFgColor);
			}
			else{
				a_control.setForeground(m_fgColor);
			}
		}
	}
}
