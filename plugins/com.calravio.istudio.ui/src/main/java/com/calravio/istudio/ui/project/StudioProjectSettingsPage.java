/*
 * Wizard page that collects project settings: a list of library file paths with a link-or-copy
 * choice, and the names of an output folder and a model folder. createControl builds everything
 * through createDestinationGroup, which calls addLibraryList and then addFolderGroup. The Add and
 * Remove buttons change m_childLibraries, which is the table viewer's input, and then refresh the
 * viewer. Losing focus on either folder field runs validatePage, which sets the error message and
 * the page-complete flag. The public getters read live widgets, so they only work after
 * createControl has run and before the controls are disposed.
 */
package com.calravio.istudio.ui.project;

import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.preferences.DefaultLibrariesPreferencePage;
import com.calravio.istudio.ui.preferences.IStudioPreferenceStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class StudioProjectSettingsPage extends WizardPage implements FocusListener
{
	/**
	 * Width hint shared by both folder fields; with FILL_HORIZONTAL a field can still grow wider
	 * than this.
	 */
	private final static int TEXT_FIELD_WIDTH = 50;

	private final IStudioPreferenceStore m_preferenceStore = new IStudioPreferenceStore();

	private Text outputNameField;
	private Text modelNameField;

	private Table m_childTable;
	private Button m_addButton;
	private Button m_removeButton;
	private Button m_linkButton;
	private Button m_copyButton;
	private TableViewer m_tableViewer = null;
	private TableColumn m_childNameColumn;
	private TableColumn m_childDescriptionColumn;

	/**
	 * These strings are the column headers and also the viewer's column properties, and
	 * RelationCellModifier matches properties against them. Entry 0 (icon), 1 (name) and 2 (path)
	 * must stay in the order the columns are created.
	 */
	private static String[] s_childNames = { "", IStudioUIPlugin.getString("IStudioPropertyPage.LibraryName"),
			IStudioUIPlugin.getString("IStudioPropertyPage.LibraryPath") };

	/**
	 * The viewer is given this exact list as its input, so addChild and removeChild edit it in
	 * place and then call refresh; getLibraries hands out the same live list.
	 */
	private List<IPath> m_childLibraries = new ArrayList<IPath>();

	public StudioProjectSettingsPage(String pageName)
	{
		super(pageName);
		super.setTitle(IStudioUIPlugin.getString("IStudioPropertyPage.ProjectPropertiesTitle"));
		super.setDescription(IStudioUIPlugin.getString("IStudioPropertyPage.ProjectPropertiesDescription"));
	}

	/**
	 * All widgets are built by createDestinationGroup; nothing else happens here.
	 */
	public void createControl(Composite anParent)
	{

		createDestinationGroup(anParent);
	}

	/**
	 * Creates the page contents: the library list followed by the folder group.
	 */
	protected final void createDestinationGroup(Composite parent)
	{

		Composite parentGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		parentGroup.setLayout(layout);
		parentGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		parentGroup.setFont(parent.getFont());

		addLibraryList(parentGroup);
		// spacer
		new Label(parentGroup, SWT.NONE);
		addFolderGroup(parentGroup);

		// WizardPage needs a top-level control to show the page, so the outer composite is
		// registered here.
		setControl(parentGroup);
	}

	private void addFolderGroup(Composite parentGroup)
	{
		Font font = parentGroup.getFont();

		Group group = new Group(parentGroup, SWT.SHADOW_NONE);
		group.setText(IStudioUIPlugin.getString("IStudioPropertyPage.FolderLabel"));
		group.setFont(font);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		group.setLayout(layout);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite containerGroup = new Composite(group, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 2;
		containerGroup.setLayout(layout);
		containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerGroup.setFont(font);

		Label outputLabel = new Label(containerGroup, SWT.NONE);
		outputLabel.setText(IStudioUIPlugin.getString("IStudioPropertyPage.OutputFolderLabel"));
		outputLabel.setFont(font);

		outputNameField = new Text(containerGroup, SWT.SINGLE | SWT.BORDER);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = TEXT_FIELD_WIDTH;
		outputNameField.setLayoutData(data);
		outputNameField.setFont(font);
		// The page is the focus listener, so leaving this field calls validatePage through
		// focusLost.
		outputNameField.addFocusListener(this);

		// 'Model folder' label
		Label modelLabel = new Label(containerGroup, SWT.NONE);
		modelLabel.setText(IStudioUIPlugin.getString("IStudioPropertyPage.ModelFolderLabel"));
		modelLabel.setFont(font);

		// model folder field
		modelNameField = new Text(containerGroup, SWT.SINGLE | SWT.BORDER);

		GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
		data2.widthHint = TEXT_FIELD_WIDTH;
		modelNameField.setLayoutData(data2);
		modelNameField.setFont(font);
		modelNameField.addFocusListener(this);

		// setText does not fire focus events, so these preference values are only validated once
		// the user leaves one of the fields.
		outputNameField.setText(m_preferenceStore.getString("outputFolder", "output"));
		modelNameField.setText(m_preferenceStore.getString("modelFolder", "model"));
	}

	private void addLibraryList(Composite parentGroup)
	{
		Font font = parentGroup.getFont();

		Group group = new Group(parentGroup, SWT.SHADOW_NONE);
		group.setText(IStudioUIPlugin.getString("IStudioPropertyPage.LibraryLabel"));
		group.setFont(font);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		group.setLayout(layout);
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The two radio buttons share a group and exclude each other, which is why linkLibraries
		// only needs to read the link button.
		boolean linkLibraries = DefaultLibrariesPreferencePage.getLinkLibraries();
		
		m_linkButton = new Button(group, SWT.RADIO);
		m_linkButton.setText(IStudioUIPlugin.getString("IStudioPropertyPage.LinkLibrary"));
		m_linkButton.setSelection(linkLibraries);
		m_linkButton.setFont(font);

		m_copyButton = new Button(group, SWT.RADIO);
		m_copyButton.setText(IStudioUIPlugin.getString("IStudioPropertyPage.CopyLibrary"));
		m_copyButton.setSelection(!linkLibraries);
		m_copyButton.setFont(font);

		Composite containerGroup = new Composite(group, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 2;
		containerGroup.setLayout(layout);
		containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerGroup.setFont(font);

		// SWT.MULTI allows several rows to be selected; removeChild removes all of them.
		m_childTable = new Table(containerGroup, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER
				| SWT.MULTI);
		m_childTable.setHeaderVisible(true);
		m_childTable.setLinesVisible(true);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.heightHint = 100;
		data.widthHint = 300;
		m_childTable.setLayoutData(data);

		Composite m_buttonContainer = new Composite(containerGroup, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 1;
		m_buttonContainer.setLayout(layout);
		m_buttonContainer.setFont(font);
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.widthHint = 80;
		m_buttonContainer.setLayoutData(data);

		m_addButton = new Button(m_buttonContainer, SWT.CENTER);
		m_addButton.setText(IStudioUIPlugin.getString("IStudioPropertyPage.addLabel"));
		m_addButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				addChild();
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
		data.widthHint = 80;
		m_addButton.setLayoutData(data);

		m_removeButton = new Button(m_buttonContainer, SWT.CENTER);
		m_removeButton.setText(IStudioUIPlugin.getString("IStudioPropertyPage.deleteLabel"));
		// Starts disabled because nothing is selected yet; the selection listener below enables it
		// again.
		m_removeButton.setEnabled(false);
		m_removeButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				removeChild();
			}
		});
		data = new GridData(GridData.GRAB_HORIZONTAL);
		data.widthHint = 80;
		m_removeButton.setLayoutData(data);

		// create columns for the childTable
		TableColumn iconColumn = new TableColumn(m_childTable, SWT.NONE);
		iconColumn.setText(s_childNames[0]);
		iconColumn.setWidth(20);

		m_childNameColumn = new TableColumn(m_childTable, SWT.NONE);
		m_childNameColumn.setText(s_childNames[1]);

		m_childDescriptionColumn = new TableColumn(m_childTable, SWT.NONE);
		m_childDescriptionColumn.setText(s_childNames[2]);

		m_tableViewer = new TableViewer(m_childTable);
		m_tableViewer.setUseHashlookup(true);
		m_tableViewer.setColumnProperties(s_childNames);
		m_tableViewer.setContentProvider(new ArrayContentProvider());
		m_tableViewer.setLabelProvider(new ChildLabelProvider());
		// Each default library name becomes a Path, keeping the preference order, before the list
		// is set as the viewer input.
		List<String> defaultList = DefaultLibrariesPreferencePage.getDefaultLibraries();
		for (String libraryName : defaultList)
		{
			m_childLibraries.add(new Path(libraryName));
		}
		m_tableViewer.setInput(m_childLibraries);
		m_tableViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event)
			{
				// Remove is enabled exactly when at least one row is selected.
				m_removeButton.setEnabled(!m_tableViewer.getSelection().isEmpty());
			}
		});

		// text editors for the name and path columns
		CellEditor[] editors = new CellEditor[s_childNames.length];
		// Index 0 stays null, so the icon column has no cell editor.
		editors[1] = new TextCellEditor(m_childTable);
		editors[2] = new TextCellEditor(m_childTable);
		m_tableViewer.setCellEditors(editors);
		m_childTable.addControlListener(new ControlAdapter()
		{
			public void controlResized(ControlEvent e)
			{
				// subtracting 20 to account for the width of the icon column
				int width = m_childTable.getSize().x - 20;
				// Integer division splits the remaining width 3:7 between the name and path
				// columns; for example, a 523-pixel table gives width 503, part 50, a name column
				// of 150 and a path column of 345.
				int part = width / 10;
				m_childNameColumn.setWidth(part * 3);
				m_childDescriptionColumn.setWidth(part * 7 - 5);
			}
		});
		// canModify returns false for every cell, so the text editors above never open.
		m_tableViewer.setCellModifier(new RelationCellModifier());
	}

	/**
	 * Removes every selected element from the backing list. When exactly one row was removed, it
	 * selects the row that now sits at the removed position, so the selection stays near where it
	 * was.
	 */
	protected void removeChild()
	{
		IStructuredSelection sel = (IStructuredSelection) m_tableViewer.getSelection();
		if (sel.isEmpty())
		{
			return;
		}

		Iterator iter = sel.iterator();
		int index = -1;
		while (iter.hasNext())
		{
			Object o = iter.next();
			// index is taken before the removal, so after the loop it holds the old position of
			// the last element processed.
			index = m_childLibraries.indexOf(o);
			m_childLibraries.remove(o);
		}
		m_tableViewer.refresh();

		if ((sel.size() == 1) && (index >= 0))
		{
			// Clamp to the last row. For example, removing row 2 of 3 leaves 2 rows, and the index
			// becomes 1.
			if (index >= m_tableViewer.getTable().getItems().length)
			{
				index = m_tableViewer.getTable().getItems().length - 1;
			}
			m_tableViewer.getTable().setSelection(index);
		}
		m_removeButton.setEnabled(!m_tableViewer.getSelection().isEmpty());

	}

	/**
	 * Opens a multi-select file dialog filtered to the BI extension and appends each chosen file
	 * to the backing list.
	 */
	protected void addChild()
	{
		String biExt = ModelType.BI.getExtension();
		FileDialog selectionDialog = new FileDialog(getShell(), SWT.MULTI);
		selectionDialog.setText(IStudioUIPlugin.getString("LinkBI.link"));
		selectionDialog.setFilterExtensions(new String[] { "*." + biExt });

		// open returns null when the dialog is cancelled, and then the list stays unchanged.
		if (selectionDialog.open() != null)
		{
			// getFileNames returns bare names, so each one is joined to the dialog's directory
			// from getFilterPath.
			Path path = new Path(selectionDialog.getFilterPath());
			for (int i = 0; i < selectionDialog.getFileNames().length; i++)
			{
				String fileName = selectionDialog.getFileNames()[i];

				// Names that do not end with the BI extension are skipped.
				if (fileName != null && fileName.endsWith("." + biExt))
				{
					IPath filePath = path.append(fileName);
					m_childLibraries.add(filePath);
				}
			}
			m_tableViewer.refresh();
			// Selects the last entry in the list, which is the last file just added, or the
			// previous last entry if no name passed the filter.
			m_tableViewer.getTable().setSelection(m_childLibraries.size() - 1);
			m_removeButton.setEnabled(!m_tableViewer.getSelection().isEmpty());
		}
	}

	/**
	 * Helper class to determine the text and image to display in the relation table
	 */
	static class ChildLabelProvider extends LabelProvider implements ITableLabelProvider
	{
		public String getColumnText(Object element, int columnIndex)
		{
			Path relation = (Path) element;

			switch (columnIndex)
			{
			case 0:
				return "";
			case 1:
				return relation.lastSegment();
			case 2:
				return relation.removeLastSegments(1).toOSString();
			}

			return "";
		}

		/**
		 * Created lazily on the first column-0 request and shared by every row, so it is disposed
		 * only once, in dispose.
		 */
		private Image m_icon;

		public Image getColumnImage(Object element, int columnIndex)
		{
			if (columnIndex == 0)
			{
				if (m_icon == null)
					m_icon = IStudioUIPlugin.getImageDescriptor("bi.gif").createImage();
				return m_icon;
			}
			else
				return null;
		}

		/**
		 * Releases the shared icon image before the base class clean-up; the image is nulled so a
		 * second call does nothing.
		 */
		public void dispose()
		{
			if (m_icon != null)
			{
				m_icon.dispose();
				m_icon = null;
			}
			super.dispose();
		}
	}

	/**
	 * Supplies cell values keyed by the property strings in s_childNames; editing is switched off
	 * through canModify.
	 */
	private class RelationCellModifier implements ICellModifier
	{
		public Object getValue(Object element, String property)
		{
			if (element instanceof Path)
			{
				Path relation = (Path) element;

				if (property.equals(s_childNames[0]))
				{
					return "";
				}
				else if (property.equals(s_childNames[1]))
				{
					// Joins every segment except the last, each followed by '/'; for example,
					// a/b/lib.bi gives "a/b/", and a single-segment path gives "".
					String directory = "";
					for (int i = 0; i < relation.segments().length - 1; i++)
					{
						directory = directory + relation.segment(i) + '/';
					}
					return directory;					
				}
				else if (property.equals(s_childNames[2]))
				{
					return relation.segments().toString();
				}
			}

			// Elements that are not Path, and unknown properties, give an empty string.
			return "";
		}

		public void modify(Object element, String property, Object value)
		{

		}

		public boolean canModify(Object element, String property)
		{
			return false;
		}
	}

	/**
	 * Returns the text currently in the widget, so it reflects any user edits even if validation
	 * has not run yet.
	 */
	public String getOutputFolder()
	{
		return outputNameField.getText();
	}

	public String getModelFolder()
	{
		return modelNameField.getText();
	}

	/**
	 * Returns the backing list itself, so callers see later Add and Remove changes.
	 */
	public List getLibraries()
	{
		return m_childLibraries;
	}
	
	public boolean linkLibraries() 
	{
		return m_linkButton.getSelection();
	}

	/**
	 * Checks that both folder names are filled and that neither folder lies inside the other, then
	 * updates the error message and the page-complete flag.
	 */
	private void validatePage()
	{
		boolean validPage = true;

		String modelFolder = getModelFolder();
		String outputFolder = getOutputFolder();

		if (modelFolder == null || modelFolder.trim().equals(""))
		{
			setErrorMessage(IStudioUIPlugin.getString("StudioProjectSettingsPage.ModelFolderNotFilled"));
			validPage = false;
		}

		if (outputFolder == null || outputFolder.trim().equals(""))
		{
			// This message replaces the model-folder message, so when both fields are blank only
			// the output-folder error is shown.
			setErrorMessage(IStudioUIPlugin.getString("StudioProjectSettingsPage.OutputFolderNotFilled"));
			validPage = false;
		}

		// Only reached when both names are filled. This compares the names as folder paths segment
		// by segment, so two equal names or one folder inside the other count as a conflict.
		if (validPage && (new Path(outputFolder).isPrefixOf(new Path(modelFolder)) || new Path(modelFolder).isPrefixOf(new Path(outputFolder))))
		{
			setErrorMessage(IStudioUIPlugin.getString("StudioProjectSettingsPage.ModelAndOutputFolderConflicting"));
			validPage = false;
		}

		setPageComplete(validPage);

		if (validPage)
		{
			// The error is cleared only on success, so a failed check leaves its message visible.
			setErrorMessage(null);
		}
	}

	public void focusGained(FocusEvent anE)
	{
		// No OP
	}

	/**
	 * Each time a folder field loses focus, the whole page is validated again.
	 */
	public void focusLost(FocusEvent anE)
	{
		validatePage();
	}

}
