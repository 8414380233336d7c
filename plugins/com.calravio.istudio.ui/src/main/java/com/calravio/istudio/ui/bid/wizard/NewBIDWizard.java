/*
 * Builds a new business interface definition for the studio's new-resource wizard and adds two
 * radio buttons to the main page that choose its type. createModelObject reads those buttons, so
 * appendSpecificMainPageControls must have run first; before that both button fields are null.
 */
package com.calravio.istudio.ui.bid.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewBIDWizard extends StudioNewResourceWizard
{
	/**
	 * Radio buttons for the two type options, created in appendSpecificMainPageControls.
	 */
	private Button bdeType = null;
	private Button bodType = null;

	public NewBIDWizard()
	{
		super("BIDWizard",ModelType.BID);
	}

	@Override
	protected EModelObject createModelObject(String a_name)
	{
		BusinessInterfaceDefinition newBID = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinition();
		newBID.setName(a_name);

		// BDE is checked first, and if neither button is selected no type is set.
		if ( bdeType.getSelection() )
		{
			newBID.setType(BusinessInterfaceDefinitionTypeDT.BDE_LITERAL);
		}
		else if ( bodType.getSelection() )
		{
			newBID.setType(BusinessInterfaceDefinitionTypeDT.BOD_LITERAL);
		}
		
		newBID.setSchemaVersion("1.3.019");
		return newBID;
	}

	@Override
protected void appendSpecificMainPageControls(Composite parent)
	{
		Composite containerGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Column one holds the label and column two the radio buttons.
		layout.numColumns = 2;
		containerGroup.setLayout(layout);
		containerGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerGroup.setFont(parent.getFont());

		Label bidLabel = new Label(containerGroup, SWT.NONE);
		bidLabel.setText(IStudioUIPlugin.getString("WizardSelectBIDPage.BIDTypeLabel"));
		bidLabel.setFont(parent.getFont());

		bdeType = new Button(containerGroup, SWT.RADIO);
		GridData data1 = new GridData(GridData.FILL_HORIZONTAL);
		data1.widthHint = 50;
		// BDE starts selected, so a type is set unless the user clears both buttons.
		bdeType.setSelection(true);
		bdeType.setLayoutData(data1);
		bdeType.setFont(parent.getFont());
		bdeType.setText(IStudioUIPlugin.getString("WizardSelectBIDPage.BDE"));

		// This empty label fills column one of the second row, so the BOD button lines up under
		// the BDE button.
		new Label(containerGroup, SWT.NONE);

		bodType = new Button(containerGroup, SWT.RADIO);
		GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
		data2.widthHint = 50;
		bodType.setLayoutData(data2);
		bodType.setFont(parent.getFont());
		bodType.setText(IStudioUIPlugin.getString("WizardSelectBIDPage.BOD"));

		
	}
}
