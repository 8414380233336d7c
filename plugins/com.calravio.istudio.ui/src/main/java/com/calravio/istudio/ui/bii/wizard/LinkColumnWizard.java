/*
 * Lets the user choose the table column that an AttributeImplementation is linked to, across two
 * wizard pages. The first page lists the columns of every table referred to by the attribute's
 * enclosing ComponentImplementation. A check box on that page picks this list; when it is cleared,
 * Next leads to the second page. The second page lists the columns of the project's tables whose
 * referred application matches the one found in the constructor. Both lists hold
 * ComponentImplementationTableColumn wrappers, and performFinish copies the single selected
 * wrapper's column and owner into fields that callers read through the getters after the wizard
 * closes.
 */
package com.calravio.istudio.ui.bii.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;
import com.calravio.istudio.ui.explorer.SelectionLabelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredList;

public class LinkColumnWizard extends Wizard
{

	/**
	 * canFinish and performFinish read these pages' widgets directly, and those widgets exist only
	 * after each page's createControl has run.
	 */
	private WizardLinkColumnPage1 m_page1;
	private WizardLinkColumnPage2 m_page2;
	private AttributeImplementation m_attributeImpl;
	/**
	 * After performFinish, this column is paired with m_linkedTable when the column came from page
	 * 2, or with m_linkedCompImplTable when it came from page 1; the other field is null.
	 */
	private Column m_linkedColumn;
	private Table m_linkedTable;
	private ComponentImplementationTable m_linkedCompImplTable;
	/**
	 * The application of the enclosing BusinessInterfaceImplementation; page 2's showObject
	 * compares tables against it, so it has to be non-null by then.
	 */
	private Application m_application;

	/**
	 * Wizard class to select a table column to link to.
	 * 
	 * @param a_attributeImplementation AttributeImplementation
	 */
	public LinkColumnWizard(AttributeImplementation a_attributeImplementation)
	{
		super();
		m_attributeImpl = a_attributeImplementation;
		EObject biiImpl = m_attributeImpl.eContainer();
		while(biiImpl != null
			&& !(biiImpl instanceof BusinessInterfaceImplementation))
		{
			biiImpl = biiImpl.eContainer();
		}
		m_application = ((BusinessInterfaceImplementation) biiImpl)
			.getReferredApplication();
		setWindowTitle(IStudioUIPlugin.getString("LinkColumnWizard.title")); //$NON-NLS-1$
		setDefaultPageImageDescriptor(IStudioUIPlugin
			.getImageDescriptor("link_attributeImpl_column_wizard.gif")); //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	public void addPages()
	{
		super.addPages();
		// Adding page 1 first makes it the starting page; page 2 is reached only through Next,
		// which page 1 allows only when its check box is cleared.
		m_page1 = new WizardLinkColumnPage1();
		m_page2 = new WizardLinkColumnPage2();
		addPage(m_page1);
		addPage(m_page2);
	}

	/**
	 * Determine whether it is ok to finish.
	 * 
	 * This implementation enables finish when the page is complete or m_page2 is complete if it is
	 * chosen.
	 * 
	 * @see org.eclipse.jface.wizard.IWizard#canFinish()
	 */
	public boolean canFinish()
	{
		// Example: page 1 is complete and the box is cleared while page 2 has no selection, so the
		// result is false. When the box is checked, page 1's own completeness already requires a
		// selected column.
		return m_page1.isPageComplete()								// Does page1 have a valid state
			&& (m_page1.m_linkExistingColumn.getSelection()			// Is existing column chosen
					|| m_page2.isPageComplete());						// is m_page2 ok
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizard#performFinish()
	 */
	public boolean performFinish()
	{
		if(m_page1.m_linkExistingColumn.getSelection())
		{
			 // The list is created with SWT.SINGLE, and canFinish requires a selection on the
			 // source page, so element 0 is the only choice.
			 Object[] selection = m_page1.m_filteredList.getSelection();
			 m_linkedColumn = ((ComponentImplementationTableColumn)selection[0]).m_column;
			 m_linkedCompImplTable = ((ComponentImplementationTableColumn)selection[0]).m_componentImplementationTable;
			 // Page 1 wrappers are built with the ComponentImplementationTable constructor, so
			 // their m_table is null. The table result is cleared so that callers can tell the two
			 // cases apart by which getter is non-null.
			 m_linkedTable = null;
		}
		else
		{
			Object[] selection = m_page2.m_filteredList.getSelection();
			m_linkedColumn = ((ComponentImplementationTableColumn)selection[0]).m_column;
			m_linkedCompImplTable = null;
			// Page 2 wrappers are built with the Table constructor, so only m_table is set on
			// them.
			m_linkedTable = ((ComponentImplementationTableColumn)selection[0]).m_table;
		}
		return true;
	}

	//Getters
	/**
	 * @return Returns the m_linkedColumn.
	 */
	public Column getLinkedColumn()
	{
		return m_linkedColumn;
	}
	
	/**
	 * @return Returns the m_linkedTable.
	 */
	public Table getLinkedTable()
	{
		return m_linkedTable;
	}
	
	/**
	 * @return Returns the m_linkedComponentImplementationTable.
	 */
	public ComponentImplementationTable getLinkedComponentImplementationTable()
	{
		return m_linkedCompImplTable;
	}
	
	/**
	 * Creates a labelled text field used to filter the column list.
	 */
	private Text createFilterText(Composite parent)
	{
		// Lays out two columns: the label on the left and the text field on the right, where the
		// text field takes the remaining horizontal space.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		container.setLayout(layout);
		container.setFont(parent.getFont());		
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	
		//filter label 
		Label typeLabel = new Label(container, SWT.LEFT);
		typeLabel.setText(IStudioUIPlugin.getString("LinkColumnPage.FilterColumn"));
		typeLabel.setFont(container.getFont());
	
		
		Text filterText  = new Text(container, SWT.BORDER);
		GridData data = new GridData();
		data.grabExcessVerticalSpace = false;
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.BEGINNING;
		filterText.setLayoutData(data);
		filterText.setFont(container.getFont());
		filterText.setText("");//$NON-NLS-1$
		return filterText;
	}

	//Page classes
	/**
	 * The first wizard page.
	 */
	private class WizardLinkColumnPage1 extends WizardPage
	{
		/**
		 * Checked means the link target comes from this page's list. Cleared means the target is
		 * chosen on page 2.
		 */
		private Button m_linkExistingColumn;
		private FilteredList m_filteredList;
		private Text m_filterText;

		/**
		 * Constructor for WizardLinkColumnPage1.
		 */
		protected WizardLinkColumnPage1()
		{

			super("LinkColumnPage1"); //$NON-NLS-1$
			setTitle(IStudioUIPlugin.getString("LinkColumnPage1.title")); //$NON-NLS-1$
			setDescription(IStudioUIPlugin.getString("LinkColumnPage1.description")); //$NON-NLS-1$
		}

		/**
		 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
		 */
		public void createControl(Composite parent)
		{
			Composite container = new Composite(parent, SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.numColumns = 1;
			container.setLayout(layout);
			container.setFont(parent.getFont());		
			container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			setControl(container);
			// The check box and the list share this listener. The event source is passed on so
			// that checkPageComplete can tell a check box toggle from a list selection.
			SelectionListener selectionListener = new SelectionListener()
     		{
				public void widgetSelected(SelectionEvent e)
				{
					checkPageComplete(e.getSource());
				}

				public void widgetDefaultSelected(SelectionEvent e)
				{
					checkPageComplete(e.getSource());
				}
			};
			m_linkExistingColumn = new Button(container, SWT.CHECK);
			m_linkExistingColumn.setFont(parent.getFont());			
			m_linkExistingColumn.setSelection(true);
			m_linkExistingColumn.addSelectionListener(selectionListener);
			m_linkExistingColumn.setText(IStudioUIPlugin
				.getString("LinkColumnPage1.linkExisting")); //$NON-NLS-1$
			
			m_filterText = createFilterText(container);
			// On each edit, the current text is passed to setFilter, which narrows the entries the
			// list shows.
			m_filterText.addModifyListener(new ModifyListener (){
							public void modifyText(ModifyEvent e) {
								m_filteredList.setFilter(m_filterText.getText());
							}
						} );
			m_filteredList = new FilteredList(container, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				new CITCLabelProvider(), true, true, true);
			GridData data = new GridData();
			data.grabExcessVerticalSpace = true;
			data.grabExcessHorizontalSpace = true;
			data.heightHint = 200;
			data.horizontalAlignment = GridData.FILL;
			data.verticalAlignment = GridData.FILL;
			m_filteredList.setLayoutData(data);
			m_filteredList.setFont(parent.getFont());					
			m_filteredList.addSelectionListener(selectionListener);

			List<ComponentImplementationTableColumn> availableColumns =
				new ArrayList<ComponentImplementationTableColumn>();
			// The cast assumes the attribute's direct container is a ComponentImplementation. Each
			// of its ComponentImplementationTables with a non-null referred table adds one wrapper
			// per column. Example: one table referring to a three-column table plus one with no
			// referred table gives three entries.
			ComponentImplementation compImpl =
				(ComponentImplementation)m_attributeImpl.eContainer();
			Iterator iter = compImpl.getComponentImplementationTable().iterator();
			while(iter.hasNext())
			{
				ComponentImplementationTable compImpltable = 
					(ComponentImplementationTable) iter.next();
				Table table = compImpltable.getReferredTable();
				if(table != null)
				{
					for(Iterator iterator = table.getColumn().iterator();
						iterator.hasNext();)
					{
						Column column = (Column) iterator.next();
						availableColumns.add(
							new ComponentImplementationTableColumn(column, compImpltable));
					}
				}
			}
			m_filteredList.setElements(availableColumns.toArray());
			// With nothing to link on this page, the box is forced off and locked. That lets
			// canFlipToNextPage enable Next, so the only route is page 2.
			if(m_filteredList.isEmpty())
			{
				m_linkExistingColumn.setSelection(false);
				m_linkExistingColumn.setEnabled(false);
			}
			else
			{
				m_linkExistingColumn.setEnabled(true);
			}
			// A null source takes the step 1 path, which aligns the list and filter enablement
			// with the initial box state and then checks completeness.
			checkPageComplete(null); // initilize the page
		}

		

		/**
		 * @see org.eclipse.jface.wizard.WizardPage#canFlipToNextPage()
		 */
		public boolean canFlipToNextPage()
		{
			// Next requires super's conditions, which include this page being complete and a
			// following page existing, plus a cleared check box.
			return super.canFlipToNextPage() // nothing here implies that the page doesn't have an error
				&& !m_linkExistingColumn.getSelection(); // if we are linking to an existing column then we
																										// don't need to provide another page.
		}

		/**
		 * Updates the controls and the completion state of the page.
		 * 
		 * @param source the widget that caused the change, or null on initialization
		 */
		private void checkPageComplete(Object source)
		{
			// Step 1 handles initialization (null source) and box toggles, and step 2 handles list
			// events. Case 1 has no break, so every toggle also runs the completeness check in
			// case 2.
			int step = 1;
			if(source != null && !source.equals(m_linkExistingColumn))
			{
				step = 2;
			}
			switch(step)
			{
				case 1: { // check box changed
					if(m_linkExistingColumn.getSelection())
					{
						//enable the column list
						m_filteredList.setEnabled(true);
						m_filterText.setEnabled(true);
						if(!m_filteredList.isEmpty())
						{
							// Preselecting the first row keeps the page complete right after the
							// box is checked. Example: box checked on a non-empty list gives index
							// 0, and case 2 then marks the page complete.
							m_filteredList.setSelection(new int[]{0});
						}
					}
					else
					{
						//unselect the column list
						m_filteredList.setSelection(new int[]{});
						m_filteredList.setEnabled(false);
						m_filterText.setEnabled(false);
					}
					
					m_filteredList.setFont(m_filterText.getFont());
					m_filteredList.setBackground(m_filterText.getBackground());
					m_filteredList.setForeground(m_filterText.getForeground());
					
				}
				case 2:
				{
					// Only the checked state can be incomplete. A cleared box defers the choice to
					// page 2, so this page is then always complete.
					if(m_linkExistingColumn.getSelection()
						&& m_filteredList.getSelectionIndex() == -1)
					{
						setErrorMessage(IStudioUIPlugin
							.getString("LinkColumnPage.noColumn")); //$NON-NLS-1$
						setPageComplete(false);
					}
					else
					{
						setErrorMessage(null);
						setPageComplete(true);
					}
				}
			}
		}
	}

	/**
	 * Second Wizard page for choosing column.
	 */
	private class WizardLinkColumnPage2 extends WizardPage implements
		ISelectionFilter
	{
		private FilteredList m_filteredList;
		private Text m_filterText;

		/**
		 * Constructor for WizardLinkColumnPage2.
		 */
		protected WizardLinkColumnPage2()
		{
			super("LinkColumnPage2"); //$NON-NLS-1$
			setTitle(IStudioUIPlugin.getString("LinkColumnPage2.title")); //$NON-NLS-1$
			setDescription(IStudioUIPlugin.getString("LinkColumnPage2.description")); //$NON-NLS-1$
		}

		/**
		 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(Composite)
		 */
		public void createControl(Composite parent)
		{
			Composite container = new Composite(parent, SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.numColumns = 1;
			container.setLayout(layout);
			container.setFont(parent.getFont());		
			container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			setControl(container);
			// Unlike page 1, this page has only one widget that can change its state, so no source
			// is passed.
			SelectionListener selectionListener = new SelectionListener()
     		{
				public void widgetSelected(SelectionEvent e)
				{
					checkPageComplete();
				}

				public void widgetDefaultSelected(SelectionEvent e)
				{
					checkPageComplete();
				}
			};
			
			m_filterText = createFilterText(container);
			m_filterText.addModifyListener(new ModifyListener (){
							public void modifyText(ModifyEvent e) {
								m_filteredList.setFilter(m_filterText.getText());
							}
						} );
						
			m_filteredList = new FilteredList(container, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				new CITCLabelProvider(), true, true, true);
			GridData data = new GridData();
			data.grabExcessVerticalSpace = true;
			data.grabExcessHorizontalSpace = true;
			data.heightHint = 200;
			data.horizontalAlignment = GridData.FILL;
			data.verticalAlignment = GridData.FILL;
			m_filteredList.setLayoutData(data);
			m_filteredList.setFont(parent.getFont());			
			m_filteredList.addSelectionListener(selectionListener);
			List<ComponentImplementationTableColumn> availableColumns =
				new ArrayList<ComponentImplementationTableColumn>();
			EObject biiImpl = m_attributeImpl.eContainer();
			while(biiImpl != null
				&& !(biiImpl instanceof BusinessInterfaceImplementation))
			{
				biiImpl = biiImpl.eContainer();
			}
			// This page is passed as the ISelectionFilter argument, and its showObject compares
			// each table's referred application with m_application.
			List tableList = ModelTypeSelectionList.selectTable(m_attributeImpl.getResource().getProject(),this).get();
			for(Iterator iter = tableList.iterator(); iter.hasNext();)
			{
				// Every column of each returned table becomes one wrapper that holds the Table, so
				// getName uses the table's name.
				Table table = (Table) iter.next();
				for(Iterator iterator = table.getColumn().iterator();
					iterator.hasNext();)
				{
					Column column = (Column) iterator.next();
					availableColumns.add(
						new ComponentImplementationTableColumn(column, table));
				}
			}
			m_filteredList.setElements(availableColumns.toArray());
			// Sets the initial error message and completion state from whatever selection the list
			// has after its elements are set.
			checkPageComplete();
		}
		
		/**
		 * Marks the page complete when a column is selected.
		 */
		protected void checkPageComplete()
		{
			// An index of -1 means nothing is selected, either because the user chose nothing or
			// because the filter left no matching row to pick.
			if(m_filteredList.getSelectionIndex() == -1)
			{
				setErrorMessage(IStudioUIPlugin
					.getString("LinkColumnPage.noColumn")); //$NON-NLS-1$
				setPageComplete(false);
			}
			else
			{
				setErrorMessage(null);
				setPageComplete(true);
			}
		}
		
		/**
		 * Don't show tables of a different application.
		 * @see com.calravio.istudio.ui.explorer.ISelectionFilter#showObject(com.calravio.istudio.core.adapter.EModelObject)
		 */
		public boolean showObject(EModelObject a_object)
		{
			// The cast to Table means every object offered to this filter must be a Table. equals
			// is called on m_application, which the constructor sets.
			return m_application.equals(((Table)a_object).getReferredApplication());
		}
	}

	/**
	 * Simple container class to hold a column and its ComponentImplementationTable or Table.
	 */
	private class ComponentImplementationTableColumn
	{
		/**
		 * Only one of m_componentImplementationTable and m_table is set, depending on the
		 * constructor used; the other stays null.
		 */
		private ComponentImplementationTable m_componentImplementationTable;
		private Column m_column;
		private Table m_table;

		/**
		 * Initialize instance.
		 * 
		 * @param a_column Column
		 * @param a_table ComponentImplementationTable
		 */
		public ComponentImplementationTableColumn(Column a_column,
			ComponentImplementationTable a_table)
		{
			m_column = a_column;
			m_componentImplementationTable = a_table;
		}

		/**
		 * Initialize instance.
		 * 
		 * @param a_column Column
		 * @param a_table Table
		 */
		public ComponentImplementationTableColumn(Column a_column, Table a_table)
		{
			m_column = a_column;
			m_table = a_table;
		}

		/**
		 * @return String
		 */
		public String getName()
		{
			// The component implementation table's name takes priority over the table's name.
			// Example: table "ORDERS", column "ID", description "key" gives "ORDERS.ID (key)"; a
			// null or empty description leaves off the parentheses. This string is both the list
			// label and what the filter text matches.
			String name = "";
			if(m_componentImplementationTable != null)
			{
				name = m_componentImplementationTable.getName() + "."//$NON-NLS-1$
					+ m_column.getName();
			}
			else
			{
				name = m_table.getName() + "."//$NON-NLS-1$
					+ m_column.getName();
			}
			String description = m_column.getDescription();
			if(description != null && !description.equals("")) //$NON-NLS-1$
			{
				name += " (" + description + ")";  //$NON-NLS-1$//$NON-NLS-2$
			}
			return name;
		}
	}

	/**
	 * Label provider for ComponentImplementationTableColumn class.
	 * 
	 */
	private class CITCLabelProvider extends SelectionLabelProvider
	{
		/**
		 * @see org.eclipse.jface.viewers.ILabelProvider#getText(Object)
		 */
		public String getText(Object anElement)
		{
			// The lists hold only these wrappers, so the cast holds for every element that is
			// shown.
			ComponentImplementationTableColumn column = (ComponentImplementationTableColumn) anElement;
			return column.getName();
		}

		/**
		 * @see org.eclipse.jface.viewers.ILabelProvider#getImage(Object)
		 */
		public Image getImage(Object anElement)
		{
			ComponentImplementationTableColumn column = (ComponentImplementationTableColumn) anElement;
			// The image is looked up for the wrapped Column rather than for the wrapper, so the
			// superclass's image for a Column is reused.
			return super.getImage(column.m_column);
		}
	}
}
