package com.calravio.istudio.ui.core.util;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.SelectEditPartTracker;

/**
 * Basic implementation of the <code>SelectEditPartTracker</code> class that applies a range select when the shift key
 * is held down. The only overridden method is {@link #performSelection()}.
 */
public class RangeSelectEditPartsTracker extends SelectEditPartTracker
{
	// the utility object for extending multiple selection on the tracker
	private final MultipleSelectEditPartsTrackerHelper selectionHelper;

	/**
	 * Create a new RangeSelectEditPartsTracker for the specified owner EditPart.
	 * 
	 * @param owner
	 *            the source EditPart of this tracker.
	 */
	public RangeSelectEditPartsTracker(EditPart owner)
	{
		super(owner);
		selectionHelper = new MultipleSelectEditPartsTrackerHelper(getSourceEditPart());
	}

	/**
	 * Override
	 * 
	 * @see org.eclipse.gef.tools.SelectEditPartTracker#performSelection()
	 */
	protected void performSelection()
	{
		// check if any selection has been made yet, if so end now
		if (hasSelectionOccurred())
			return;

		// With Shift held, the helper's range selection replaces the default selection. Otherwise
		// the superclass selects as usual.
		if (getCurrentInput().isShiftKeyDown())
		{
			// Setting the flag makes any further call during this gesture stop at the
			// hasSelectionOccurred check.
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
