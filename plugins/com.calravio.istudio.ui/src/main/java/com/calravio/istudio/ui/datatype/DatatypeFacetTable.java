/*
 * Shows and edits a datatype's list of facets (restrictions) in a four-column SWT table with add
 * and delete buttons. The caller's list is the viewer's input and is changed in place, and each
 * add, delete or accepted edit fires a Modify event to the registered listeners. The facet types
 * on offer come from the validator for the current primitive type, and type and value edits are
 * checked before they are stored; a rejected edit is logged and shown in an error dialog.
 * setReadOnly and updateUI use widgets built by createControl, so createControl must run first,
 * and colours passed to the setters show only after updateUI.
 */
package com.calravio.istudio.ui.datatype;

import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.Facet;
import com.calravio.istudio.core.model.datatype.impl.DatatypeValidator;
import com.calravio.istudio.core.model.types.FacetTypeDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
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

/**
 * UI Table for Datatypes & Facets.
 *
 */
public class DatatypeFacetTable
{
  /** Column names. */
  private static String[] s_columnNames = {IStudioUIPlugin.getString("DataTypeEditor.typeLabel"),
                                           IStudioUIPlugin.getString("DataTypeEditor.valueLabel"),
                                           IStudioUIPlugin.getString("DataTypeEditor.childDescriptionLabel"),
                                           IStudioUIPlugin.getString("DataTypeEditor.childDocumentationLabel")};

  /**
   * Shell of the constructor's parent, used as the parent of the error dialogs opened when
   * validation fails.
   */
  private Shell m_shell;

  /**
   * Table wrapped by the viewer; its current width drives the column widths in the resize
   * listener.
   */
  private Table m_restrictionsTable;
  private TableColumn m_typeColumn;
  private TableColumn m_valueColumn;
  private TableColumn m_descriptionColumn;
  private TableColumn m_documentationColumn;
  private Button m_addButton;
  private Button m_removeButton;
  /**
   * Kept so setPrimitiveType can replace the facet type choices after the control exists; null
   * until createControl runs.
   */
  private ComboBoxCellEditor m_comboBoxCellEditor;
  /**
   * When true, the add and delete buttons are disabled, canModify refuses every cell and
   * updateControlUI uses the disabled foreground colour.
   */
  private boolean m_readOnly;  
  /**
   * Colours stored by the setters and applied to the controls only by updateUI; null until set.
   */
  private Color m_bgColor;
  private Color m_fgColor;
  private Color m_disabledFgColor;

  /**
   * Datatype passed to the facet type validator; its primitive type also selects the default value
   * check in validateFacetValue.
   */
  private Datatype m_modelInstance = null;

  /** Facet list maintained. */
  private List m_facetList;

  /** Table Viewer. */
  private TableViewer m_tableViewer;

  /** Datatype Validator. */
  private DatatypeValidator m_validator = DatatypeValidator.INSTANCE;

  /** Primitive Type. */
  private PrimitiveDatatypeDT m_primitiveType;

  /** Factory to create model elements. */
  private DatatypeFactory m_factory = DatatypeFactory.eINSTANCE;

  /** Modify listeners. */
  private List m_listeners = new ArrayList();
  
  /**
   * Kept, together with the two containers, so updateUI can recolour them.
   */
  private Label m_restrictionsLabel;
  private Composite m_buttonContainer;
  private Composite m_gridContainer;
  

  /**
   * Constructor.
   */
  public DatatypeFacetTable(Composite parent, List a_facetlist)
  {
    // Only the shell is taken here; the widgets are created later in createControl, under whatever
    // composite that call receives.
    m_shell = parent.getShell();
    // Held by reference: the table shows this list and add/remove change it directly, so the
    // caller sees every change without a copy-back.
    m_facetList = a_facetlist;
  }

  /**
   * Sets the Primitive Type.
   * @param a_primitiveType Primitive type. 
   */
  public void setPrimitiveType(PrimitiveDatatypeDT a_primitiveType)
  {
    m_primitiveType = a_primitiveType;

    // Names are built in the validator's order, and FacetCellModifier reads the combo index
    // against that same order, so both must come from the same primitive type.
    List facets = m_validator.getValidFacetTypesList(m_primitiveType);
    String[] facetList = new String[facets.size()];
    for(int i = 0; i < facets.size(); i++)
    {
      FacetTypeDT facetType = (FacetTypeDT)facets.get(i);
      facetList[i] = facetType.getName();
    }

    // Before createControl the editor does not exist yet, and createControl builds the same list
    // from the stored type, so this may be called before or after it.
    if (m_comboBoxCellEditor != null)
    {
      m_comboBoxCellEditor.setItems(facetList);
    }
  }

  /**
   * Creates the control.
   */
  public Composite createControl(Composite a_parent)
  {
    Font font = a_parent.getFont();
    Composite parent = new Composite(a_parent, SWT.NONE);

    m_restrictionsLabel = new Label(parent, SWT.LEFT);
    m_restrictionsLabel.setText(IStudioUIPlugin.getString("DataTypeEditor.restrictionsLabel"));

    // Two grid columns: the table on the left and a one-column stack of buttons on the right.
    m_gridContainer = new Composite(parent,SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.numColumns = 2;
    m_gridContainer.setLayout(layout);
    m_gridContainer.setFont(font);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    data.widthHint = 350;
    m_gridContainer.setLayoutData(data);

    // MULTI lets several rows be selected and deleted at once; FULL_SELECTION lets a click
    // anywhere in a row select it.
    m_restrictionsTable = new Table(m_gridContainer, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
    m_restrictionsTable.setHeaderVisible(true);
    m_restrictionsTable.setLinesVisible(true);
    data = new GridData(GridData.FILL_HORIZONTAL);
    data.heightHint = 100;
    data.widthHint = 300;
    m_restrictionsTable.setLayoutData(data);

    // button container
    m_buttonContainer = new Composite(m_gridContainer, SWT.NONE);
    layout = new GridLayout();
    layout.numColumns = 1;
    m_buttonContainer.setLayout(layout);
    m_buttonContainer.setFont(font);
    data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
    data.widthHint = 80;
    m_buttonContainer.setLayoutData(data);

    m_addButton = new Button(m_buttonContainer, SWT.RIGHT);
    m_addButton.setText(IStudioUIPlugin.getString("DataTypeEditor.addLabel"));
    m_addButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        addRestriction();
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
        removeRestriction();
      }
    });
    data = new GridData(GridData.GRAB_HORIZONTAL);
    m_removeButton.setLayoutData(data);

    // Columns are created in the order of s_columnNames, so column index i, cell editor i and
    // property name i all refer to the same facet field.
    m_typeColumn = new TableColumn(m_restrictionsTable, SWT.NONE);
    m_typeColumn.setText(s_columnNames[0]);

    m_valueColumn = new TableColumn(m_restrictionsTable, SWT.NONE);
    m_valueColumn.setText(s_columnNames[1]);

    m_descriptionColumn = new TableColumn(m_restrictionsTable, SWT.NONE);
    m_descriptionColumn.setText(s_columnNames[2]);
    
    m_documentationColumn = new TableColumn(m_restrictionsTable, SWT.NONE);
    m_documentationColumn.setText(s_columnNames[3]);
    
    // create the table viewer
    m_tableViewer = new TableViewer(m_restrictionsTable);
    // Hash lookup lets refresh and editElement find a facet's row without a linear search; it
    // relies on the facets' equals and hashCode.
    m_tableViewer.setUseHashlookup(true);

    // set column properties
    m_tableViewer.setColumnProperties(s_columnNames);

    // add selection listener to the table
    m_restrictionsTable.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        // enable/disable "delete" button based on selection
        enableDisableDeleteButton();
      }
    });

    // set the content and label providers
    m_tableViewer.setContentProvider(new ArrayContentProvider());
    // FacetLabelProvider maps column indexes 0 to 3 to type name, value, description and
    // documentation.
    m_tableViewer.setLabelProvider(new FacetLabelProvider());
    // ArrayContentProvider takes the List directly, so each element of m_facetList becomes one
    // row.
    m_tableViewer.setInput(m_facetList);

    // set cell editors
    CellEditor[] editors = new CellEditor[s_columnNames.length];

    // combo cell editor for facets type
    List facets = m_validator.getValidFacetTypesList(m_primitiveType);
    String[] facetList = new String[facets.size()];
    for(int i = 0; i < facets.size(); i++)
    {
      FacetTypeDT facetType = (FacetTypeDT)facets.get(i);
      facetList[i] = facetType.getName();
    }

    // READ_ONLY limits input to the listed names; the editor's value is the selected index as an
    // Integer, which FacetCellModifier turns back into a FacetTypeDT.
    m_comboBoxCellEditor = new ComboBoxCellEditor(m_restrictionsTable, facetList, SWT.READ_ONLY);
    editors[0] = m_comboBoxCellEditor;
    // Text editors return Strings, which modify casts for the value, description and documentation
    // columns.
    editors[1] = new TextCellEditor(m_restrictionsTable);
    editors[2] = new TextCellEditor(m_restrictionsTable);
    editors[3] = new TextCellEditor(m_restrictionsTable);
    
    m_tableViewer.setCellEditors(editors);
    // The modifier receives the column's property name, which is the localized column label set
    // above, so getValue and modify identify columns by comparing it with s_columnNames.
    m_tableViewer.setCellModifier(new FacetCellModifier());

    m_restrictionsTable.addControlListener(new ControlAdapter()
    {
      public void controlResized(ControlEvent e)
      {
        // The width is split 20/30/30/20 percent with integer division, and 4 pixels come off the
        // last column: a width of 500 gives 100, 150, 150 and 96.
        int width = m_restrictionsTable.getSize().x;
        m_typeColumn.setWidth(width * 2 / 10);
        m_valueColumn.setWidth(width * 3 / 10);
        m_descriptionColumn.setWidth(width * 3 / 10);
        m_documentationColumn.setWidth((width * 2 / 10) - 4);        
      }
    });

    // The returned composite is the new child that holds the label and grid, not a_parent.
    return parent;
  }
  
  /**
   * Updates both buttons at once and reads the viewer's selection to do so, so createControl must
   * have run. Cells pick up the flag on the next canModify call; colours change only on updateUI.
   */
  public void setReadOnly(boolean a_readOnly)
  {
    m_readOnly = a_readOnly;
    enableDisableButtons();
  }

  /**
   * The facet type validator and the default value check read this instance, so it must be set
   * before any type or value is edited.
   */
  public void setModelInstance(Datatype a_datatype)
  {
    m_modelInstance = a_datatype;
  }
  
  public Datatype getModelInstance()
  {
    return m_modelInstance;
  }

  /**
   * Only stores the colour; updateUI applies it, as with the two foreground setters below.
   */
  public void setBackGround(Color bgColor)
  {
    m_bgColor = bgColor;
  }
  public void setEnabledForeGround(Color fgColor)
  {
    m_fgColor = fgColor;
  }
  public void setDisabledForeGround(Color disabledFgColor)
  {
    m_disabledFgColor = disabledFgColor;
  }

  private void enableDisableButtons()
  {
    enableDisableAddButton();
    enableDisableDeleteButton();
  }

  /**
   * Adds a modify listener.
   * @param a_listener Modify listener.
   */
  public void addModifyListener(ModifyListener a_listener)
  {
    m_listeners.add(a_listener);
  }

  /**
   * Remove modify listener
   * @param a_listener Modify listener.
   */
  public void removeModifyListener(ModifyListener a_listener)
  {
    m_listeners.remove(a_listener);
  }

  /**
   * Send modify notification. 
   * @param object Object data.
   */
  private void dataModified(Object object)
  {
    // Each listener gets its own Event and ModifyEvent. data is the changed facet for adds and
    // edits, and the whole facet list after a removal; the table is always given as the source
    // widget.
    Iterator iter = m_listeners.iterator();
    while(iter.hasNext())
    {
      ModifyListener listener = (ModifyListener)iter.next();
      Event event = new Event();
      event.data = object;
      event.type = SWT.Modify;
      event.widget = m_restrictionsTable;

      listener.modifyText(new ModifyEvent(event));
    }
  }

  /** 
   * Enable/Disable delete button.
   */
  private void enableDisableDeleteButton()
  {
    boolean deleteEnabled = false;

    // The delete button is enabled only when at least one row is selected and the table is not
    // read-only.
    IStructuredSelection sel = (IStructuredSelection)m_tableViewer.getSelection();
    if(!sel.isEmpty())
    {
      deleteEnabled = true;
    }
    
    // disable DELETE button if nothing is selected or the table is read-only
    updateButtonUI(m_removeButton, (!deleteEnabled || isReadOnly()));


  }
  
  /** 
   * Disable "Add" button if the table is read-only.
   */
  private void enableDisableAddButton()
  {
    updateButtonUI(m_addButton, (isReadOnly()));
  }
  
  /**
   * Enables or disables a given button.
   * @param a_button Button to be updated.
   * @param a_disable true to disable the button.
   */
  protected void updateButtonUI(Button a_button, boolean a_disable)
  {
    // Once a button is disposed the call does nothing, since SWT throws when a disposed widget is
    // used.
    if (!a_button.isDisposed())
    {
      a_button.setEnabled(!a_disable);
    }
  }  

  /**
   * Adds a new restriction.
   */
  private void addRestriction()
  {
    // The new facet gets the first valid type for the current primitive type and an empty value;
    // validateFacetValue does not check this default.
    Facet f = m_factory.createFacet();

    List typesList = m_validator.getValidFacetTypesList(m_primitiveType);
    f.setType((FacetTypeDT)typesList.get(0));
    f.setValue("");
    m_facetList.add(f);

    // Listeners are told first; then the new row is refreshed into the table and its type cell
    // opened so the user can pick the type straight away.
    dataModified(f);

    m_tableViewer.refresh();
    m_tableViewer.editElement(f, 0);

    enableDisableDeleteButton();
  }

  /**
   * Removes a restriction.
   */
  private void removeRestriction()
  {
    IStructuredSelection sel = (IStructuredSelection)m_tableViewer.getSelection();
    if(sel.isEmpty())
    {
      return;
    }

    // Each selected facet is removed from the shared list, and a notification carrying the list
    // follows each removal. With several rows selected, index ends up as the position of the last
    // one, but it is used only when exactly one row was selected.
    Iterator iter = sel.iterator();
    int index = -1;
    while(iter.hasNext())
    {
      Object o = iter.next();

      index = m_facetList.indexOf(o);
      m_facetList.remove(o);

      dataModified(m_facetList);
    }

    m_tableViewer.refresh();                                          
    // After a single delete, the same position is selected again, clamped to the last row: with
    // rows 0 to 2 and row 2 deleted, two rows remain and row 1 is selected.
    if(sel.size() == 1 && index >= 0)
    {
      if(index >= m_tableViewer.getTable().getItems().length)
      {
        index = m_tableViewer.getTable().getItems().length - 1;
      }

      m_tableViewer.getTable().setSelection(index);
    }

    // The selection was set on the SWT table directly, which fires no selection event, so the
    // delete button is updated here by hand.
    enableDisableDeleteButton();
  }
  
  /**  
   *  Returns the Current Read-Only state. 
   */
  private boolean isReadOnly()
  {
    return m_readOnly;
  }
  
  /**
   * Setting the same list as input again re-reads every row; then the button states and stored
   * colours are reapplied to the table, the label and both containers.
   */
  public void updateUI()
  {
    m_tableViewer.setInput(m_facetList);
    enableDisableButtons();

    updateControlUI(m_restrictionsTable);
    updateControlUI(m_restrictionsLabel);
    updateControlUI(m_gridContainer);
    updateControlUI(m_buttonContainer);
  }
  /**
   * Disposed controls are skipped. A colour still null because its setter was never called makes
   * SWT fall back to the default colour.
   */
  private void updateControlUI(Control a_control)
  {
    if (!a_control.isDisposed())
    {
      a_control.setBackground(m_bgColor);
      if (isReadOnly())
      {
        a_control.setForeground(m_disabledFgColor);
      }
      else
      {
        a_control.setForeground(m_fgColor);
      }
    }
  }  
  
  /**
   * Inner class to modify the cell.
   */
  private class FacetCellModifier implements ICellModifier
  {
    /**
     * Returns the value of the property
     * 
     * @param element The element
     * @param property The property
     * @return Object
     */
    public Object getValue(Object element, String property)
    {
      // Gives the start value for a cell editor: an Integer index for the type combo and a String
      // for the other columns, with a null description or documentation shown as empty text.
      if(element instanceof Facet)
      {
        Facet facet = (Facet)element;
        if(property.equals(s_columnNames[0]))
        {
          FacetTypeDT type = facet.getType();
          List typesList = m_validator.getValidFacetTypesList(m_primitiveType);

          // The facet's type is found by comparing getValue(), which gives its index in the same
          // list the combo was filled from; if it is not there, index 0 is returned, so the combo
          // shows the first type.
          for(int i = 0; i < typesList.size(); i++)
          {
            FacetTypeDT facetType = (FacetTypeDT)typesList.get(i);

            if(facetType.getValue() == type.getValue())
            {
              return new Integer(i);
            }
          }
          
          return new Integer(0);
        }
        else if(property.equals(s_columnNames[1]))
        {
          return facet.getValue();
        }
        else if(property.equals(s_columnNames[2]))
        {
          String desc = facet.getDescription(); 
          if(desc == null)
          {
            desc = "";
          }

          return desc;
        }
        else if(property.equals(s_columnNames[3]))
        {
          String documentation = facet.getDocumentation(); 
          if(documentation == null)
          {
            documentation = "";
          }

          return documentation;
        }          
      }

      return "";
    }

    public boolean canModify(Object element, String property)
    {
      // Any column of a Facet row can be edited as long as a property is given and the table is
      // not read-only.
      if((element instanceof Facet) && (property != null) && !isReadOnly())
      {
        return true;
      }

      return false;
    }

    public void modify(Object element, String property, Object value)
    {
      // A null value from the editor ends the edit with nothing changed.
      if(value == null)
      {
        return;
      }

      // JFace passes the table Item here rather than the row element, so the facet is read from
      // the item's data.
      Item item = (Item)element;
      Facet facet = (Facet)item.getData();

      if(property.equals(s_columnNames[0]))
      {
        if(value instanceof Integer)
        {
          List typesList = m_validator.getValidFacetTypesList(m_primitiveType);
          // The Integer is the combo index, looked up in a fresh validator list for the current
          // primitive type; it matches the combo only while that type is unchanged since the items
          // were set.
          FacetTypeDT ft = (FacetTypeDT)typesList.get((Integer)value);

          // Identity comparison: picking the type the facet already has does nothing. A rejected
          // type is not stored, and the refresh puts the old type back into the cell.
          if(facet.getType() != ft)
          {
            if(validateFacetType(ft))
            {
              facet.setType(ft);
              dataModified(facet);
            }

            m_tableViewer.refresh();
          }
        }
      }
      else if(property.equals(s_columnNames[1]))
      {
        // An unchanged value is ignored. A changed one is stored and announced only if it passes
        // the check for the facet's current type, and otherwise the refresh restores the old text.
        if(!facet.getValue().equals(value))
        {
          if(validateFacetValue(facet.getType(), (String)value))
          {
            facet.setValue((String)value);
            dataModified(facet);
          }

          m_tableViewer.refresh();
        }
      }
      else if(property.equals(s_columnNames[2]))
      {
        // Description and documentation are free text and are stored without a check; calling
        // equals on the new value copes with a null old text, which never matches.
        if(!value.equals(facet.getDescription()))
        {
          facet.setDescription((String)value);
          dataModified(facet);
          m_tableViewer.refresh();
        }
      }
      else if (property.equals(s_columnNames[3]))
      {
        if (!value.equals(facet.getDocumentation()))
        {
          facet.setDocumentation((String)value);
          dataModified(facet);
          m_tableViewer.refresh();
        }        
      }
    }
  }
 
  /**
   * Validates facet type.
   * @param facetType Facet type.
   */
  private boolean validateFacetType(FacetTypeDT facetType)
  {
    // The validator checks the type against the model instance. On failure the message names the
    // facet type and the primitive type, and it is logged through the plugin and shown in a dialog
    // before false is returned.
    boolean valid = m_validator.validateFacetType(getModelInstance(), facetType);
    if(!(valid))
    {
      String title = IStudioUIPlugin.getString("DataTypeEditor.inputErrorTitle");
      String message = IStudioUIPlugin.getString("DataTypeEditor.restrictionErrorMessage", new Object[] {facetType.getName(), m_primitiveType.getName()});
      IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 3, message, null);
      IStudioUIPlugin.getDefault().getLog().log(error);
      
      ErrorDialog.openError(m_shell, title, null, error);
    }

    return valid;
  }

  /**
   * Validates facet value.
   * @param type Facet type.
   * @param value Facet Value.
   */
  private boolean validateFacetValue(FacetTypeDT type, String value)
  {
    // The facet type's value picks the rule. Each failing branch logs, shows an error and returns
    // false; a passing branch breaks out to return true.
    switch(type.getValue())
    {
      // facets whose value must be an integer
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      {
        try
        {
          // "12" and "-3" pass, while "12.5" or "" throws NumberFormatException and is rejected.
          Integer.parseInt(value);
        }
        catch(NumberFormatException ex)
        {
          String title = IStudioUIPlugin.getString("DataTypeEditor.inputErrorTitle");
          String message = IStudioUIPlugin.getString("DataTypeEditor.numericErrorMessage", new Object[] {value, type.getName()});
          IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 4, message, ex);
          IStudioUIPlugin.getDefault().getLog().log(error);
          
          ErrorDialog.openError(m_shell, title, null, error);
          return false;
        }

        break;
      }

      // whitespace facet
      case 10:
      {
        // Matching is exact and case-sensitive, so "Preserve" or " preserve" is rejected.
        if(!(value.equals("preserve") || value.equals("replace") || value.equals("collapse")))
        {
          String title = IStudioUIPlugin.getString("DataTypeEditor.inputErrorTitle");
          String message = IStudioUIPlugin.getString("DataTypeEditor.whitespaceErrorMessage", new Object[] {value, type.getName()});
          IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 4, message, null);
          IStudioUIPlugin.getDefault().getLog().log(error);
          
          ErrorDialog.openError(m_shell, title, null, error);
          return false;
        }

        break;
      }
      
      // pattern facet
      case 11:
      {
        try
        {
          // Only Java regex syntax is checked: "[a-z" fails to compile and is rejected, while
          // "[a-z]+" passes.
          Pattern.compile(value);
        }
        catch(PatternSyntaxException ex)
        {
          String title = IStudioUIPlugin.getString("DataTypeEditor.inputErrorTitle");
          String message = IStudioUIPlugin.getString("DataTypeEditor.regexErrorMessage", new Object[] {value, type.getName()});
          IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 4, message, ex);
          IStudioUIPlugin.getDefault().getLog().log(error);

          ErrorDialog.openError(m_shell, title, null, error);
          return false;
        }

        break;
      }

      default:  // for others, the value must fit the primitive type of the model
      {
        try
        {
          // Range limits come from parse failures and sign limits from explicit throws, and the
          // catch below handles both the same way.
          switch(getModelInstance().getPrimitiveDatatype().getValue())
          {
            case 4:
            {
              // Must fit a byte: "200" fails, since the range is -128 to 127.
              Byte.parseByte(value);
              break;
            }
            case 7:
            {
              Double.parseDouble(value);
              break;
            }
            case 22:
            case 23:
            {
              Integer.parseInt(value);
              break;
            }
            case 25:
            {
              Long.parseLong(value);
              break;
            }
            case 28:
            {
              // Zero is rejected along with the positive numbers: "-1" passes and "0" does not.
              if(Integer.parseInt(value) >= 0)
              {
                throw new Exception("not a negative value");
              }
              break;
            }
            case 31:
            {
              if(Integer.parseInt(value) < 0)
              {
                throw new Exception("negative value not allowed");
              }
              break;
            }
            case 32:
            {
              // Zero and negatives pass; "1" is rejected.
              if(Integer.parseInt(value) > 0)
              {
                throw new Exception("positive value not allowed");
              }
              break;
            }
            case 35:
            {
              // Only values from 1 upward pass; "0" is rejected.
              if(Integer.parseInt(value) <= 0)
              {
                throw new Exception("not a positive value");
              }
              break;
            }
            case 37:
            {
              Short.parseShort(value);
              break;
            }
            case 41:
            {
              // Parsed as a byte, so "200" fails on range before the sign check, and "-5" fails
              // the sign check.
              if(Byte.parseByte(value) < 0)
              {
                throw new Exception("negative value not allowed");
              }
              break;
            }
            case 42:
            {
              if(Integer.parseInt(value) < 0)
              {
                throw new Exception("negative value not allowed");
              }
              break;
            }
            case 43:
            {
              if(Long.parseLong(value) < 0)
              {
                throw new Exception("negative value not allowed");
              }
              break;
            }
            case 44:
            {
              if(Short.parseShort(value) < 0)
              {
                throw new Exception("negative value not allowed");
              }
              break;
            }

            // the rest don't need validation
            default:
            // Any unlisted primitive type accepts any text.
            break;
          }
        }
        catch(Exception ex)
        {
          // Parse errors and the explicit sign exceptions both end here with the same type error
          // message.
          String title = IStudioUIPlugin.getString("DataTypeEditor.inputErrorTitle");
          String message = IStudioUIPlugin.getString("DataTypeEditor.typeErrorMessage", new Object[] {value, type.getName(), m_primitiveType.getName()});
          IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 4, message, ex);
          IStudioUIPlugin.getDefault().getLog().log(error);
          
          ErrorDialog.openError(m_shell, title, null, error);
          return false;
        }
        break;
      }
    }
    
    return true;
  }  

  /**
   * Provides the label provider for displaying labels and images in the table.
   */
  static class FacetLabelProvider extends LabelProvider implements ITableLabelProvider
  {
    /**
     * Each row element is cast to Facet. A null description or documentation shows as empty text,
     * and a column index outside 0 to 3 gives "".
     */
    public String getColumnText(Object element, int columnIndex)
    {
      Facet facet = (Facet)element;
      switch(columnIndex)
      {
        case 0:
        {
          return facet.getType().getName();
        }
        
        case 1:
        {
          return facet.getValue();
        }
        
        case 2:
        {
          String desc = facet.getDescription();
          if(desc == null)
          {
            desc = "";
          }
          
          return desc;
        }
        
        case 3:
        {
          String docu = facet.getDocumentation(); 
          if(docu == null)
          {
            docu = "";
          }

          return docu;
        }        
      }
     
      return "";
    }

    public Image getColumnImage(Object element, int columnIndex)
    { 
      // No column shows an image.
      return null;
    }
  }  
}
