package com.calravio.istudio.ui.core.util;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;

/**
 * Drag tracker that applies a range select when the shift key is held down.
 */
public class RangeSelectDragEditPartsTracker extends DragEditPartsTracker
{

	// the utility object for extending multiple selection on the tracker
	private final MultipleSelectEditPartsTrackerHelper selectionHelper;

	/**
	 * Create a new RangeSelectDragEditPartsTracker for the specified owner EditPart.
	 * 
	 * @param owner
	 *            the source EditPart of this tracker.
	 */
	public RangeSelectDragEditPartsTracker(EditPart owner)
	{
		super(owner);
		// This must come after super(owner), because getSourceEditPart only returns the owner once
		// the superclass has stored it.
		selectionHelper = new MultipleSelectEditPartsTrackerHelper(getSourceEditPart());
	}

	/**
	 * Override
	 * 
	 * @see org.eclipse.gef.tools.DragEditPartsTracker#performSelection()
	 */
	public void performSelection()
	{
		// check if any selection has been made yet, if so end now
		if (hasSelectionOccurred())
			return;

		if (getCurrentInput().isShiftKeyDown())
		{
			// Marking the selection as done first makes later calls in the same gesture return at
			// the check above.
			setFlag(FLAG_SELECTION_PERFORMED, true);

			// perform the multiple select
			selectionHelper.performSelection(getCurrentViewer());
		}
		else
		{
			super.performSelection();
		}
	}
}
