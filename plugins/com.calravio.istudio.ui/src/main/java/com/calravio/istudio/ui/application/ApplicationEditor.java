/*
 * Form editor for an Application model object. The constructor installs a blank Application so
 * that a model instance always exists. createPartControl then lays out one label and field row
 * each for name, description, backend release, release and documentation, with each row attached
 * below the previous one. Every field's listener writes its value straight into the current model
 * instance and marks the editor dirty. updateValues pushes another Application's values back into
 * the widgets and rebuilds the combo through selectBackendRelease.
 */
package com.calravio.istudio.ui.application;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.types.BackendReleaseDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editor.BaseFormEditor;

import java.util.List;

import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This class is used to display the details for Application Model object.
 * The Application editor UI contains the following fields:
 * 
 *      - Name
 *      - Description
 *      - Backend Release
 *      - Release
 *      - Documentation
 *      
 *
 */
public class ApplicationEditor extends BaseFormEditor
{
	/**
	 * These keys go to getFieldHelpIds to look up the help context ids for each field.
	 */
	private static final String NAME = "name";
	private static final String DESCRIPTION = "description";
	private static final String RELEASE = "release";
	private static final String BACKEND_RELEASE = "backendRelease";
	private static final String DOCUMENTATION = "documentation";

	private ApplicationFactory m_factory;
	
	private Text m_nameText;
	private Text m_descriptionText;
	private Text m_releaseText;
	private Text m_documentationText;
	private CCombo m_backendReleaseCombo;
	
	/**
	 * Constructor
	 */
	public ApplicationEditor()
	{
		super("ApplicationEditor");

		m_factory = ApplicationFactory.eINSTANCE;
		// createPartControl reads this instance, so the editor has an Application to show even
		// before one is supplied.
		setModelInstance(m_factory.createApplication());
	}

	/**
	 * Create the editor page content.
	 */
	public void createPartControl(Composite parent)
	{
		FormData formData = null;		
		Composite formBody = super.createBasicPartControl(parent);
		// The model instance is assumed to be an Application, and its current values seed the
		// widgets.
		Application application = (Application) getModelInstance();
		
		// Name
		Label nameLabel = createLabel(formBody,
			IStudioUIPlugin.getString("ApplicationEditor.nameLabel"));
		formData = new FormData();
		formData.top = new FormAttachment(0, 0);
		formData.left = new FormAttachment(0, 0);
		// Every label spans from the left edge to 30 percent of the form width, and every field
		// fills from the label's right edge to 100 percent.
		formData.right = new FormAttachment(30, 0);
		nameLabel.setLayoutData(formData);

		m_nameText = createText(formBody, application.getName());
		addHelpContextIdsFor(m_nameText, getFieldHelpIds(NAME));
		m_nameText.addHelpListener(getStudioEditorHelpListener());
		formData = new FormData();
		formData.top = new FormAttachment(0, 0);
		formData.left = new FormAttachment(nameLabel, 0);
		formData.right = new FormAttachment(100, 0); 
		m_nameText.setLayoutData(formData);
		m_nameText.addModifyListener(new ModifyListener()
		{
			// Fetches the model instance when the event fires rather than using the local
			// application variable, so each edit goes to whatever instance is current at that
			// moment.
			public void modifyText(ModifyEvent e)
			{
				((Application) getModelInstance()).setName(m_nameText.getText());
				ApplicationEditor.this.setDirty(true);
			}	
		});
		
		// Description
		Label descriptionLabel = createLabel(formBody,
			IStudioUIPlugin.getString("ApplicationEditor.descriptionLabel"));
		formData = new FormData();
		// Each row's top is attached to the field of the row above it, so inserting or reordering
		// rows means updating these top attachments.
		formData.top = new FormAttachment(m_nameText, 0);
		formData.left = new FormAttachment(0, 0);
		formData.right = new FormAttachment(30, 0);
		descriptionLabel.setLayoutData(formData);

		m_descriptionText = createText(formBody, application.getDescription());
		addHelpContextIdsFor(m_descriptionText, getFieldHelpIds(DESCRIPTION));
		m_descriptionText.addHelpListener(getStudioEditorHelpListener());
		formData = new FormData();
		formData.top = new FormAttachment(m_nameText, 0);
		formData.left = new FormAttachment(descriptionLabel, 0);
		formData.right = new FormAttachment(100, 0);		
		m_descriptionText.setLayoutData(formData);
		// The widget caps typed input at 70 characters; nothing in this class limits the value
		// passed to setDescription.
		m_descriptionText.setTextLimit(70);
		m_descriptionText.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				((Application) getModelInstance()).setDescription(m_descriptionText.getText());
				ApplicationEditor.this.setDirty(true);
			}	
		});

		// Backend Release
		Label backendReleaseLabel = createLabel(formBody,
			IStudioUIPlugin.getString("ApplicationEditor.backendReleaseLabel"));
		formData = new FormData();
		formData.top = new FormAttachment(m_descriptionText, 0);
		formData.left = new FormAttachment(0, 0);
		formData.right = new FormAttachment(30, 0);
		backendReleaseLabel.setLayoutData(formData);

		m_backendReleaseCombo = createCombo(formBody);
		addHelpContextIdsFor(m_backendReleaseCombo, getFieldHelpIds(BACKEND_RELEASE));
		m_backendReleaseCombo.addHelpListener(getStudioEditorHelpListener());
		// The combo is filled and preselected before its selection listener is added.
		selectBackendRelease(application.getBackendRelease());
		formData = new FormData();
		formData.top = new FormAttachment(m_descriptionText, 0);
		// The offsets of 1 and -1 inset the combo by one pixel on each side, where the text fields
		// use 0.
		formData.left = new FormAttachment(backendReleaseLabel, 1);
		formData.right = new FormAttachment(100, -1);		
		m_backendReleaseCombo.setLayoutData(formData);
		m_backendReleaseCombo.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				// Get the value from the combo and update the model
				BackendReleaseDT release = BackendReleaseDT.get(m_backendReleaseCombo.getText());
				((Application) getModelInstance()).setBackendRelease(release);
				ApplicationEditor.this.setDirty(true);
			}			
		});

		// Release
		Label releaseLabel = createLabel(formBody,
			IStudioUIPlugin.getString("ApplicationEditor.releaseLabel"));
		formData = new FormData();
		formData.top = new FormAttachment(m_backendReleaseCombo, 0);
		formData.left = new FormAttachment(0, 0);
		formData.right = new FormAttachment(30, 0);
		releaseLabel.setLayoutData(formData);

		m_releaseText = createText(formBody, application.getRelease());
		addHelpContextIdsFor(m_releaseText, getFieldHelpIds(RELEASE));
		m_releaseText.addHelpListener(getStudioEditorHelpListener());
		formData = new FormData();
		formData.top = new FormAttachment(m_backendReleaseCombo, 0);
		formData.left = new FormAttachment(releaseLabel, 0);
		formData.right = new FormAttachment(100, 0);		
		m_releaseText.setLayoutData(formData);
		// Release input is capped at 50 characters by the widget.
		m_releaseText.setTextLimit(50);
		m_releaseText.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				((Application) getModelInstance()).setRelease(m_releaseText.getText());
				ApplicationEditor.this.setDirty(true);
			}	
		});

		// Documentation
		Label documentationLabel = createLabel(formBody,
			IStudioUIPlugin.getString("ApplicationEditor.documentationLabel"));
		formData = new FormData();
		formData.top = new FormAttachment(m_releaseText, 0);
		formData.left = new FormAttachment(0, 0);
		formData.right = new FormAttachment(30, 0);
		documentationLabel.setLayoutData(formData);

		m_documentationText = createMultiLineText(formBody,
			application.getDocumentation());
		addHelpContextIdsFor(m_documentationText, getFieldHelpIds(DOCUMENTATION));
		m_documentationText.addHelpListener(getStudioEditorHelpListener());
		formData = new FormData();
		formData.top = new FormAttachment(m_releaseText, 0);
		formData.left = new FormAttachment(documentationLabel, 0);
		formData.right = new FormAttachment(100, 0);
		formData.width = 100;		
		// Height is four text lines; for example, a line height of 15 pixels gives 60 pixels.
		formData.height = 4 * m_documentationText.getLineHeight();
		m_documentationText.setLayoutData(formData);
		m_documentationText.addModifyListener(new ModifyListener()
		{
			public void modifyText(ModifyEvent e)
			{
				((Application) getModelInstance()).setDocumentation(m_documentationText.getText());
				ApplicationEditor.this.setDirty(true);
			}	
		});
	
		// ensure that the borders are painted
		m_toolkit.paintBordersFor(formBody);		
	}

	/**
	 * Update the combo based on the Backend Release choice
	 * 
	 * @param a_backendRelease
	 */
	private void selectBackendRelease(BackendReleaseDT a_backendRelease)
	{
		// Just return if the combo has already been disposed
		if (m_backendReleaseCombo.isDisposed())
			return;

		// The order of this list sets the combo item indexes, so item i in the combo is element i
		// of VALUES.
		List values = BackendReleaseDT.VALUES;
		// Stays -1 when the argument is null or matches no value, in which case no item is
		// selected.
		int selectedIndex = -1;

		// Clearing first makes repeated calls from updateValues rebuild the list rather than add
		// duplicate items.
		m_backendReleaseCombo.removeAll();
		for (int i = 0; i < values.size(); i++)
		{
			BackendReleaseDT release = (BackendReleaseDT) values.get(i);
			m_backendReleaseCombo.add(release.getLiteral());

			// With a null argument every item is still added; only the comparison is skipped.
			if (a_backendRelease == null)
				continue;
			
			// If this is the release passed in, save the current index
			if (a_backendRelease == release)
				selectedIndex = i;
		}

		// this is how many items are initially visible - some will require scrolling
		m_backendReleaseCombo.setVisibleItemCount(Math.min(values.size(), 7));
		// Example: if the release passed in is the third element, selectedIndex is 2 and that item
		// is selected.
		if (selectedIndex >= 0)
		{
			m_backendReleaseCombo.select(selectedIndex);
			// ensure that the selected text isn't shown highlighted to the user
			m_backendReleaseCombo.setSelection(new Point(0,0));
		}
	}

	/**
	 * Perform Refresh operation of the current stydio form based on user selected studio model object 
	 * @param modelInstance
	 */
	public void updateValues(EModelObject modelInstance)
	{
		// The cast happens before the null check; a null argument casts without error and leaves
		// the widgets unchanged.
		Application application = (Application) modelInstance;

		// If there's no Appliation, just return
		if (application == null)
			return;

		updateTextUI(m_nameText, application.getName());
		updateTextUI(m_descriptionText, application.getDescription());
		updateTextUI(m_releaseText, application.getRelease());
		// The combo is rebuilt and reselected before updateComboUI runs on it.
		selectBackendRelease(application.getBackendRelease());
		updateComboUI(m_backendReleaseCombo);
		updateTextUI(m_documentationText, application.getDocumentation());
	}
}
