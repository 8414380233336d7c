/*
 * Builds a working-set wizard page with a name field and a checkbox tree of the workspace root.
 * The fields text, tree and workingSet and the helpers validateInput, handleCheckStateChange,
 * setSubtreeChecked and initializeCheckedState are inherited from StudioWorkingSetPage.
 * createControl wires user edits and check changes back into those helpers.
 */
package com.calravio.istudio.test.workingset;

import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.test.explorer.TestContentProvider;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.StudioLabelProvider;
import com.calravio.istudio.ui.workingset.StudioWorkingSetPage;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class TestWorkingSetPage extends StudioWorkingSetPage
{
	private static final String WORKSET_WIZARD_IMAGE = "integration_workset_wiz.gif";
	
	public TestWorkingSetPage()
	{
		// Passes the page name, localized title, banner image descriptor and shared description to
		// the superclass, in that order.
		super("resourceWorkingSetPage", TestPlugin.getResourceString("TestWorkingSetPage.title"), //$NON-NLS-1$ //$NON-NLS-2$
			TestPlugin.getImageDescriptor(WORKSET_WIZARD_IMAGE),
			IStudioUIPlugin.getString("StudioWorkingSetPage.description")); //$NON-NLS-1$
	}
	
	public void createControl(Composite parent)
	{
		Font font = parent.getFont();
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout());
		composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		// Registers the composite as the page's control before any child widgets are added to it.
		setControl(composite);
		// top level group
		Label label = new Label(composite, SWT.WRAP);
		label.setText(IStudioUIPlugin.getString("StudioWorkingSetPage.message")); //$NON-NLS-1$
		GridData data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL
			| GridData.VERTICAL_ALIGN_CENTER);
		label.setLayoutData(data);
		label.setFont(font);

		text = new Text(composite, SWT.SINGLE | SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		text.setFont(font);
		// Every edit of the name field re-runs validateInput, so the page state follows the typed
		// name.
		text.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				validateInput();
			}
		});
		text.setFocus();

		// tree viewer for choosing the working set elements
		label = new Label(composite, SWT.WRAP);
		label.setText(IStudioUIPlugin.getString("StudioWorkingSetPage.label.tree"));
		data = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL
			| GridData.VERTICAL_ALIGN_CENTER);
		label.setLayoutData(data);
		label.setFont(font);

		tree = new CheckboxTreeViewer(composite);
		// Hash lookup makes the viewer find items by element equality and hashCode, so tree
		// elements need consistent implementations of both.
		tree.setUseHashlookup(true);
		tree.setContentProvider(new TestContentProvider(this));
		tree.setLabelProvider(new StudioLabelProvider());
		// The whole workspace root is the input, and TestContentProvider decides which children
		// appear under it.
		tree.setInput(ResourcesPlugin.getWorkspace().getRoot());
		data = new GridData(GridData.VERTICAL_ALIGN_FILL
			| GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
			| GridData.GRAB_VERTICAL);
		data.heightHint = 200;
		data.widthHint = 50;
		tree.getControl().setLayoutData(data);
		tree.getControl().setFont(font);
		tree
			.addCheckStateListener(new ICheckStateListener()
			{
				public void checkStateChanged(CheckStateChangedEvent event)
				{
					handleCheckStateChange(event);
				}
			});
		tree.addTreeListener(new ITreeViewerListener()
		{
			public void treeCollapsed(TreeExpansionEvent event)
			{
			}

			public void treeExpanded(TreeExpansionEvent event)
			{
				final Object element = event.getElement();
				// A grayed node has children in mixed states, so pushing its own checked state
				// down on expansion would overwrite them; only fully checked or unchecked nodes
				// propagate.
				if (!tree.getGrayed(element))
					BusyIndicator.showWhile(getShell().getDisplay(),
						new Runnable()
						{
							public void run()
							{
								setSubtreeChecked(element,
									tree.getChecked(element), false);
							}
						});
			}
		});
		// This runs only after the input and both listeners are in place, so the tree's initial
		// check marks are applied to populated items.
		initializeCheckedState();
		if (workingSet != null)
		{
			// Filling in an existing set's name fires the modify listener and so runs
			// validateInput once.
			text.setText(workingSet.getName());
		}
		// The page starts incomplete even when a name was prefilled.
		setPageComplete(false);
	}

	public boolean isGroupingEnabled()
	{
		return true;
	}
}
