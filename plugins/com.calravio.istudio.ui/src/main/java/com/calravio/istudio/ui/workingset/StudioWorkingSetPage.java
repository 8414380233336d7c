package com.calravio.istudio.ui.workingset;

import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.IStudioContentProviderOptions;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.IWorkingSetPage;

/**
 * Base of the working set pages of the studio views: a name and a checkbox tree of the view's
 * elements. Subclasses build the controls in createControl (setting text and tree) and choose the
 * tree's content provider; this class keeps the check states of the tree consistent, validates
 * the name and makes or updates the working set.
 */
public abstract class StudioWorkingSetPage extends WizardPage implements IWorkingSetPage, IStudioContentProviderOptions
{
	/**
	 * The name of the working set.
	 */
	protected Text text;

	/**
	 * The elements to choose from.
	 */
	protected CheckboxTreeViewer tree;

	/**
	 * The working set edited, or null for a new one.
	 */
	protected IWorkingSet workingSet;

	public StudioWorkingSetPage(String pageName, String title, ImageDescriptor titleImage, String description)
	{
		super(pageName, title, titleImage);
		setDescription(description);
	}

	/**
	 * Makes the working set from the checked elements, or updates the one edited.
	 */
	public void finish()
	{
		List elements = new ArrayList();
		findCheckedElements(elements, tree.getInput());
		IAdaptable[] adaptables = (IAdaptable[]) elements.toArray(new IAdaptable[elements.size()]);
		if (workingSet == null)
		{
			IWorkingSetManager workingSetManager = PlatformUI.getWorkbench().getWorkingSetManager();
			workingSet = workingSetManager.createWorkingSet(text.getText(), adaptables);
		}
		else
		{
			workingSet.setName(text.getText());
			workingSet.setElements(adaptables);
		}
	}

	/**
	 * Collects the resources of the checked elements below the parent: a checked element with a
	 * resource stands for its whole subtree, a grayed one or one without a resource (a type node)
	 * is searched further.
	 */
	private void findCheckedElements(List checkedElements, Object parent)
	{
		Object[] children = ((ITreeContentProvider) tree.getContentProvider()).getChildren(parent);
		for (int i = 0; i < children.length; i++)
		{
			IResource resource = Adapters.adapt(children[i], IResource.class);
			if (tree.getChecked(children[i]) && !tree.getGrayed(children[i]) && resource != null)
				checkedElements.add(resource);
			else if (tree.getChecked(children[i]))
				findCheckedElements(checkedElements, children[i]);
		}
	}

	public IWorkingSet getSelection()
	{
		return workingSet;
	}

	public void setSelection(IWorkingSet a_workingSet)
	{
		workingSet = a_workingSet;
		if (getShell() != null && text != null)
		{
			initializeCheckedState();
			text.setText(workingSet.getName());
		}
	}

	/**
	 * Checks or unchecks the subtree of the element and updates the states of its parents.
	 */
	protected void handleCheckStateChange(final CheckStateChangedEvent event)
	{
		BusyIndicator.showWhile(getShell().getDisplay(), new Runnable()
		{
			public void run()
			{
				Object element = event.getElement();
				boolean state = event.getChecked();
				tree.setGrayed(element, false);
				setSubtreeChecked(element, state, true);
				updateParentState(element);
				validateInput();
			}
		});
	}

	/**
	 * Gives every child below the parent the same check state.
	 * 
	 * @param checkExpandedState
	 *            true to go into the children of the children as well
	 */
	protected void setSubtreeChecked(Object parent, boolean state, boolean checkExpandedState)
	{
		Object[] children = ((ITreeContentProvider) tree.getContentProvider()).getChildren(parent);
		for (int i = 0; i < children.length; i++)
		{
			if (state)
			{
				tree.setChecked(children[i], true);
				tree.setGrayed(children[i], false);
			}
			else
			{
				tree.setGrayChecked(children[i], false);
			}
			if (checkExpandedState && tree.getExpandedState(children[i]))
				setSubtreeChecked(children[i], state, true);
		}
	}

	/**
	 * A parent is checked when a child is, and grayed when its children differ.
	 */
	private void updateParentState(Object child)
	{
		ITreeContentProvider contentProvider = (ITreeContentProvider) tree.getContentProvider();
		Object parent = contentProvider.getParent(child);
		if (parent == null || parent == tree.getInput())
			return;
		Object[] children = contentProvider.getChildren(parent);
		boolean allChecked = true;
		boolean allUnchecked = true;
		for (int i = 0; i < children.length; i++)
		{
			boolean checked = tree.getChecked(children[i]) && !tree.getGrayed(children[i]);
			allChecked &= checked;
			allUnchecked &= !tree.getChecked(children[i]);
		}
		tree.setGrayed(parent, !allChecked && !allUnchecked);
		tree.setChecked(parent, !allUnchecked);
		updateParentState(parent);
	}

	/**
	 * Checks the elements of the working set edited. The tree shows a model file as its model
	 * object.
	 */
	protected void initializeCheckedState()
	{
		if (workingSet == null)
			return;
		IAdaptable[] resources = workingSet.getElements();
		Object[] elements = new Object[resources.length];
		for (int i = 0; i < resources.length; i++)
		{
			elements[i] = ModelManager.getModelManager().getEModelObject(Adapters.adapt(resources[i], IResource.class), false);
			if (elements[i] == null)
				elements[i] = resources[i];
		}
		tree.setCheckedElements(elements);
		for (int i = 0; i < elements.length; i++)
		{
			setSubtreeChecked(elements[i], true, true);
			updateParentState(elements[i]);
		}
	}

	/**
	 * The name must not be empty, must not start or end with blanks and must not be taken by
	 * another working set; at least one element must be checked.
	 */
	protected void validateInput()
	{
		String errorMessage = null;
		String newText = text.getText();

		if (!newText.equals(newText.trim()))
			errorMessage = IStudioUIPlugin.getString("StudioWorkingSetPage.warning.nameWhitespace");
		else if (newText.equals(""))
			errorMessage = IStudioUIPlugin.getString("StudioWorkingSetPage.warning.nameMustNotBeEmpty");

		if (errorMessage == null && (workingSet == null || !newText.equals(workingSet.getName())))
		{
			IWorkingSet[] workingSets = PlatformUI.getWorkbench().getWorkingSetManager().getWorkingSets();
			for (int i = 0; i < workingSets.length; i++)
			{
				if (newText.equals(workingSets[i].getName()))
					errorMessage = IStudioUIPlugin.getString("StudioWorkingSetPage.warning.workingSetExists");
			}
		}
		if (errorMessage == null && tree.getCheckedElements().length == 0)
			errorMessage = IStudioUIPlugin.getString("StudioWorkingSetPage.warning.resourceMustBeChecked");

		setErrorMessage(errorMessage);
		setPageComplete(errorMessage == null);
	}

	public boolean isGroupingEnabled()
	{
		return false;
	}

	public boolean isShowOnlyRootObjects()
	{
		return false;
	}

	public boolean isReloadEModelObjectsIfChanged()
	{
		return false;
	}
}
