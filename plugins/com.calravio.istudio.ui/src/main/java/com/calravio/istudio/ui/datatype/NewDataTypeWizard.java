/*
 * Creates a new datatype model file. The StudioNewResourceWizard base is given the DATATYPE model
 * type, and this class adds a Simple/Complex radio pair to the main page. createModelObject then
 * builds the initial Datatype from the chosen name and the state of those radios. The radios are
 * created in appendSpecificMainPageControls and read in createModelObject, so the page controls
 * must exist before the model object is built.
 */
package com.calravio.istudio.ui.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.wizard.StudioNewResourceWizard;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Wizard class for the "New Datatype File" creation wizard.
 */
public class NewDataTypeWizard extends StudioNewResourceWizard
{
	/**
	 * Simple radio button
	 */
	private Button simpleType = null;

	/**
	 * Complext radio button.
	 */
	private Button complexType = null;
	
	/**
	 * Constructor.
	 */
	public NewDataTypeWizard() 
	{
		super("DataTypeWizard",ModelType.DATATYPE);
	}
	
    /**
     * Creates the new datatype model object with the given name.
     */
    protected EModelObject createModelObject(String a_name)
    {
        // create a new initial file contents
        Datatype newDatatype = DatatypeFactory.eINSTANCE.createDatatype();
        
        // Set the names in the model object
        newDatatype.setName(a_name);
		
		// simpleType is null until appendSpecificMainPageControls has run, so calling this earlier
		// throws NullPointerException. Simple starts selected and both radios share one parent, so
		// exactly one is on, and anything but simple means complex.
		if (simpleType.getSelection())
		{
			newDatatype.setType(DatatypeTypeDT.SIMPLE_LITERAL);
		}
		else
		{
			newDatatype.setType(DatatypeTypeDT.COMPLEX_LITERAL);
		}

		// Every new datatype starts with the string primitive, whichever kind was chosen.
		newDatatype.setPrimitiveDatatype(PrimitiveDatatypeDT.STRING_LITERAL);
		
		// The schema version is a fixed literal written into every new file.
		newDatatype.setSchemaVersion("1.3.019");
		
		return newDatatype;
    }

    /**
	 * Appends the datatype-specific controls to the main page.
	 * 
	 * @param parent the parent composite
	 */
    protected void appendSpecificMainPageControls(Composite parent)
    {
		// Two-column grid: column one holds the labels, column two the radio buttons.
		Composite containerGroup = new Composite(parent, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;

		containerGroup.setLayout(layout);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);

		containerGroup.setLayoutData(data);
		containerGroup.setFont(parent.getFont());

		Label outputLabel = new Label(containerGroup, SWT.NONE);
		outputLabel.setText(IStudioUIPlugin.getString("DataTypeWizard.KindOfDatatype"));
		outputLabel.setFont(parent.getFont());
		
		simpleType = new Button(containerGroup, SWT.RADIO);
		
		data = new GridData(GridData.FILL_HORIZONTAL);
		// widthHint sets a preferred width of 50 pixels, while FILL_HORIZONTAL still lets the cell
		// stretch.
		data.widthHint = 50;

		// Simple is the default, so a user who never touches the radios gets a SIMPLE_LITERAL
		// datatype.
		simpleType.setSelection(true);
		simpleType.setLayoutData(data);
		simpleType.setFont(parent.getFont());
		
		simpleType.setText(IStudioUIPlugin.getString("DataTypeWizard.Simple"));
		
		// Adding a spacer
		new Label(containerGroup, SWT.NONE);
		
		// The empty label just before this fills the first column of the second row, so complex
		// lines up under simple.
		complexType = new Button(containerGroup, SWT.RADIO);
		
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 50;

		complexType.setLayoutData(data);
		complexType.setFont(parent.getFont());
		
		complexType.setText(IStudioUIPlugin.getString("DataTypeWizard.Complex"));
    }
}
