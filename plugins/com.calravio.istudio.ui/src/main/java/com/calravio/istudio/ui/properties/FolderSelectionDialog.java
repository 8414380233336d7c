package com.calravio.istudio.ui.properties;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

/**
 * A tree dialog to choose one folder; the caller sets input, filters and initial selection.
 */
public class FolderSelectionDialog extends ElementTreeSelectionDialog
{
	public FolderSelectionDialog(Shell parent, ILabelProvider labelProvider, ITreeContentProvider contentProvider)
	{
		super(parent, labelProvider, contentProvider);
		setAllowMultiple(false);
	}
}
