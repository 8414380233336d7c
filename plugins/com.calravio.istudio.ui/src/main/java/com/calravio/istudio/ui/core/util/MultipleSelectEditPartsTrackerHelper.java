package com.calravio.istudio.ui.core.util;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;

/**
 * Class to handle the selection of parts with the Shift key down similar to the windows
 * file explorer has.
 */
public class MultipleSelectEditPartsTrackerHelper
{
	private EditPart sourceEditPart;
	
	public MultipleSelectEditPartsTrackerHelper(EditPart source)
	{
		this.sourceEditPart=source;
	}
	
	/**
	 * performs the selection target and those that are between the last selected part.
	 * @param editPartViewer
	 */
	public void performSelection(EditPartViewer editPartViewer)
	{
		EditPart parent = sourceEditPart.getParent();
		
		List selectedObjects = editPartViewer.getSelectedEditParts();
		// A range is filled only when the last selected part has the same parent as the source.
		if(!selectedObjects.isEmpty())
		{
			Object lastSelected = selectedObjects.get(selectedObjects.size()-1);
			if(lastSelected instanceof EditPart && ((EditPart)lastSelected).getParent().equals(parent))
				addIntermediateParts(parent, (EditPart)lastSelected, sourceEditPart, editPartViewer);
		}
		
		// The source is appended last, so GEF makes it the primary selection.
		editPartViewer.appendSelection(sourceEditPart);
	}
	
	/**
	 * Appends the children of parent lying strictly between startPart and endPart
	 * to the selection.
	 * @param parent
	 * @param startPart
	 * @param endPart
	 * @param viewer
	 */
	private void addIntermediateParts(EditPart parent, EditPart startPart, EditPart endPart, EditPartViewer viewer)
	{
		List allChildren = parent.getChildren();
		int start = allChildren.indexOf(startPart);
		int end = allChildren.indexOf(endPart);
		// If either part is not a child of the parent, nothing in between is added.
		if(start<=-1||end<=-1)
			return;
		else if(end-start>1)
		{
			for(int i=start+1;i<end;i++)
			{
				viewer.appendSelection((EditPart) allChildren.get(i));
			}
		}
		else if(start-end>1)
		{
			for(int i=start-1;i>end;i--)
			{
				viewer.appendSelection((EditPart) allChildren.get(i));
			}
		}
	}
}
