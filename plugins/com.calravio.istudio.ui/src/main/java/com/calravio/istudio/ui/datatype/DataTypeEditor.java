/*
 * Builds an Eclipse form editor that shows one datatype model object and writes every edit
 * straight back into it. createPartControl stacks labelled fields top to bottom with
 * FormAttachments. Each field's listener copies the widget value into the model returned by
 * getModelInstance and marks the editor dirty. Datatypes that are not complex also get primitive,
 * native, db type, translatable, dimensions and schema fields, and the combo's selection listener
 * keeps those fields consistent with each other. updateValues copies model state back into the
 * widgets. setReadOnly passes the read-only state on to the relation and restriction tables only
 * after init has run. ChildLabelProvider supplies the text and icon for each relationship row.
 */
package com.calravio.istudio.ui.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editor.BaseFormEditor;

import java.util.List;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * <p>
 * <code>DataTypeEditor</code>: This is the class that provides interactive display of the
 * content loaded into the datatype editor screen. It displays a datatype model object and
 * lets the user edit its properties.
 * </p>
 * 
 * 
 */
public class DataTypeEditor extends BaseFormEditor
{
    /**
     * Keys passed to getFieldHelpIds to look up the help context ids for each field; SCHEMA,
     * declared below, is used the same way for the schema field.
     */
    private static final String PRIMITIVE = "primitive";

    private static final String DOCUMENTATION = "documentation";

    private static final String TRANSLATABLE = "translatable";

    private static final String DIMENSIONS = "dimensions";

    private static final String DBTYPE = "dbtype";

    private static final String NATIVE = "native";

    private static final String NAME = "name";

    private static final String DESCRIPTION = "description";

    /**
     * Used only by the constructor to create the initial empty datatype instance.
     */
    private DatatypeFactory m_factory = DatatypeFactory.eINSTANCE;

    private Text m_nameText;

    private Text m_descriptionText;

    private Text m_nativeText;

    private Text m_dbTypeText;

    private Button m_isTranslatableButton;

    private Text m_dimensionsText;

    private Text m_documentationText;

    private Text m_schemaText;

    private CCombo m_primitiveCombo;

    private DatatypeRelationTable m_datatypeRelationTable;

    private DatatypeFacetTable m_restrictionsTable;

    /**
     * Last dimensions text the modify listener accepted. A rejected edit is reverted to it, and
     * null stands for an empty field. It can also hold a text that ends in a comma, such as "12,",
     * while the user is typing the next number.
     */
    private String m_lastValidDimensionsText;

    /**
     * One or more digit groups separated by single commas: "3" and "10,2" match, while "10,",
     * ",2", "1,,2" and "" do not.
     */
    private static final String RESTRICTION_PATTERN = "[0-9]+(,[0-9]+)*";

    /**
     * Schema text saved when the combo leaves anyType and put back when anyType is chosen again;
     * it starts empty.
     */
    private String holdSchemaText = "";

    /**
     * Set once init has finished; setReadOnly checks it before touching the tables.
     */
    private boolean m_initialized = false;

    /**
     * Containers returned by the tables' createControl. The restrictions container is created only
     * for simple datatypes.
     */
    private Composite m_tableContainer;
    private Composite m_restrictionsContainer;

	private static final String SCHEMA = "schema";

    /**
     * <p>
     * Creates the editor with a new, empty datatype model instance.
     * </p>
   
     */
    public DataTypeEditor()
    {
        super("DataTypeEditor");

        // Gives the editor a fresh datatype, so getModelInstance returns a Datatype before any
        // other instance is set.
        setModelInstance(m_factory.createDatatype());
    }

    /**
     * Applies the read-only state to the editor and, once initialized, to its tables.
     * 
     */
    @Override
    protected void setReadOnly(boolean readOnlyFile)
    {
        // The base class records the read-only state first. The tables then get both the current
        // model instance and the same flag.
        super.setReadOnly(readOnlyFile);
        if (m_initialized)
        {
            Datatype datatype = (Datatype)getModelInstance();
            m_datatypeRelationTable.setModelInstance(datatype);
            m_datatypeRelationTable.setReadOnly(readOnlyFile);

            // The restrictions table is created only for simple datatypes, so only those datatypes
            // may reach it here.
            if (datatype.isSimple())
            {
                m_restrictionsTable.setModelInstance(datatype);
                m_restrictionsTable.setReadOnly(readOnlyFile);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.calravio.istudio.ui.core.editor.BaseFormEditor#init(org.eclipse.ui.IEditorSite,
     * org.eclipse.ui.IEditorInput)
     */
    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException
    {
        super.init(site, input);
        // The flag is raised only after super.init returns, so a setReadOnly call made while the
        // base class initialises leaves the tables alone.
        m_initialized = true;
    }

    /**
     * this method will call the create part control of the super class to create a scroll form body.
     * The form is filled with the fields needed to display and edit the datatype properties.
     */
    public void createPartControl(Composite parent)
    {
        // Every row uses the same scheme: the label spans 0–30% of the width, and the field runs
        // from the label's right edge to 100%. Each row's top is attached to the previous row's
        // field, so rows stack in creation order.
        Composite formBody  = super.createBasicPartControl(parent);
        // The model is read once here to seed every field's initial value; after that, the
        // listeners write to whatever getModelInstance returns.
        Datatype datatype =  (Datatype) (Datatype)getModelInstance();

        Label nameLabel = createLabel(formBody, IStudioUIPlugin.getString("DataTypeEditor.nameLabel"));
        FormData formData = new FormData();
        formData.top = new FormAttachment(0, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        nameLabel.setLayoutData(formData);

        //
        // Name field
        //
        m_nameText = createText(formBody, datatype.getName());
        // Help ids and the help listener are attached the same way to every field below.
        addHelpContextIdsFor(m_nameText, getFieldHelpIds(NAME));
        m_nameText.addHelpListener(getStudioEditorHelpListener());

        formData = new FormData();
        formData.top = new FormAttachment(0, 0);
        formData.left = new FormAttachment(nameLabel, 0);
        formData.right = new FormAttachment(100, 0);
        m_nameText.setLayoutData(formData);
        // Each keystroke writes the whole name into the model and sets the dirty flag.
        m_nameText.addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                ((Datatype)getModelInstance()).setName(m_nameText.getText());
                setDirty(true);
            }
        });

        //
        // Description label and field
        //
        Label descriptionLabel = createLabel(formBody, IStudioUIPlugin.getString("DataTypeEditor.descriptionLabel"));
        formData = new FormData();
        formData.top = new FormAttachment(m_nameText, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        descriptionLabel.setLayoutData(formData);

        m_descriptionText = createText(formBody, datatype.getDescription());
        addHelpContextIdsFor(m_descriptionText, getFieldHelpIds(DESCRIPTION));
        m_descriptionText.addHelpListener(getStudioEditorHelpListener());

        formData = new FormData();
        formData.top = new FormAttachment(m_nameText, 0);
        formData.left = new FormAttachment(descriptionLabel, 0);
        formData.right = new FormAttachment(100, 0);
        m_descriptionText.setLayoutData(formData);
        // The description field accepts at most 70 characters.
        m_descriptionText.setTextLimit(70);
        m_descriptionText.addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                ((Datatype)getModelInstance()).setDescription(m_descriptionText.getText());
                setDirty(true);
            }
        });

        // Tracks the lowest control stacked so far. Documentation attaches under the description
        // for complex datatypes and under the schema field otherwise.
        Text previousText = m_descriptionText;

        // only do the following for a simple datatype
        if (!datatype.isComplex())
        {
            //
            // Primitive label and field
            //
            Label primitiveLabel = createLabel(formBody, IStudioUIPlugin
                    .getString("DataTypeEditor.primitiveTypeLabel"));
            formData = new FormData();
            formData.top = new FormAttachment(previousText, 0);
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(30, 0);
            primitiveLabel.setLayoutData(formData);

            m_primitiveCombo = createCombo(formBody);
            addHelpContextIdsFor(m_primitiveCombo, getFieldHelpIds(PRIMITIVE));
            m_primitiveCombo.addHelpListener(getStudioEditorHelpListener());
            // Fills the combo with every primitive value and selects the model's current one
            // before any selection listener is attached.
            selectPrimitiveDatatype(datatype.getPrimitiveDatatype());

            formData = new FormData();
            formData.top = new FormAttachment(previousText, 0);
            formData.left = new FormAttachment(primitiveLabel, 1);
            formData.right = new FormAttachment(100, -1);
            m_primitiveCombo.setLayoutData(formData);
            m_primitiveCombo.addSelectionListener(new SelectionAdapter()
            {
                public void widgetSelected(SelectionEvent e)
                {
                    // schema is editable only for anyType; translatable only for textual primitives
                    String typeName = m_primitiveCombo.getText();
                    PrimitiveDatatypeDT primitiveDatatypeDT = PrimitiveDatatypeDT.get(typeName);
                    // Worked case: the user picks string while anyType is shown with an editable
                    // schema. The schema text is saved in holdSchemaText, and the field is cleared
                    // and locked. Picking anyType again unlocks the field and restores the saved
                    // text. Both setText calls fire the schema modify listener, which writes the
                    // visible text into the model.
                    if (primitiveDatatypeDT == PrimitiveDatatypeDT.ANY_TYPE_LITERAL)
                    {
                    	m_schemaText.setEditable(true);
                    	m_schemaText.setText(holdSchemaText);
                    }
                    else
                    {
                    	// The editable check means text is saved only when leaving anyType. Moving
                    	// between two other primitives therefore cannot overwrite the held text
                    	// with the empty locked field.
                    	if (m_schemaText.getEditable())
                    	{
                    		m_schemaText.setEditable(false);
                    		holdSchemaText = m_schemaText.getText();
                    		m_schemaText.setText("");
                    	}
                    }
                    // Only textual primitives may be translatable. For any other primitive the
                    // check box is disabled and its check mark cleared.
                    if(primitiveDatatypeDT.isTextualPrimitive())
                    {
                        m_isTranslatableButton.setEnabled(true);
                    }
                    else
                    {
                        m_isTranslatableButton.setEnabled(false);
                        m_isTranslatableButton.setSelection(false);
                    }

                    ((Datatype)getModelInstance()).setPrimitiveDatatype(primitiveDatatypeDT);
                    // The model gets the new primitive first. The restrictions table is then told
                    // the new type, so its facet handling follows the combo.
                    m_restrictionsTable.setPrimitiveType(primitiveDatatypeDT);
                    setDirty(true);
                }
            });

            //
            // Native Datatype label and field
            //
            Label nativeLabel = createLabel(formBody, IStudioUIPlugin.getString("DataTypeEditor.nativeTypeLabel"));
            formData = new FormData();
            formData.top = new FormAttachment(m_primitiveCombo, 0);
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(30, 0);
            nativeLabel.setLayoutData(formData);

            m_nativeText = createText(formBody, datatype.getNativeDatatype());
            addHelpContextIdsFor(m_nativeText, getFieldHelpIds(NATIVE));
            m_nativeText.addHelpListener(getStudioEditorHelpListener());

            formData = new FormData();
            formData.top = new FormAttachment(m_primitiveCombo, 0);
            formData.left = new FormAttachment(nativeLabel, 0);
            formData.right = new FormAttachment(100, 0);
            // Width 100 is only a preferred width; the left and right attachments still stretch
            // the field across the form.
            formData.width = 100;
            m_nativeText.setLayoutData(formData);
            m_nativeText.addModifyListener(new ModifyListener()
            {
                @Override
                public void modifyText(ModifyEvent e)
                {
                    ((Datatype)getModelInstance()).setNativeDatatype(m_nativeText.getText());
                    setDirty(true);
                }
            });

            //
            // Dbtype label and field
            //
            Label dbTypeLabel = createLabel(formBody, IStudioUIPlugin.getString("DataTypeEditor.dbTypeLabel"));
            formData = new FormData();
            formData.top = new FormAttachment(m_nativeText, 0);
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(30, 0);
            dbTypeLabel.setLayoutData(formData);

            m_dbTypeText = createText(formBody, datatype.getDbDatatype());
            addHelpContextIdsFor(m_dbTypeText, getFieldHelpIds(DBTYPE));
            m_dbTypeText.addHelpListener(getStudioEditorHelpListener());

            formData = new FormData();
            formData.top = new FormAttachment(m_nativeText, 0);
            formData.left = new FormAttachment(dbTypeLabel, 0);
            formData.right = new FormAttachment(100, 0);
            formData.width = 100;
            m_dbTypeText.setLayoutData(formData);
            m_dbTypeText.addModifyListener(new ModifyListener()
            {
                @Override
                public void modifyText(ModifyEvent e)
                {
                    ((Datatype)getModelInstance()).setDbDatatype(m_dbTypeText.getText());
                    setDirty(true);
                }
            });

            //
            // Translatable label and field
            //
            Label translatableLabel = createLabel(formBody, "");
            // The empty label above fills the 30% label column so the check box lines up with the
            // other fields; the check box carries its own caption.
            formData = new FormData();
            formData.top = new FormAttachment(m_dbTypeText, 0);
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(30, 0);
            translatableLabel.setLayoutData(formData);

            m_isTranslatableButton = createCheckBox(formBody, IStudioUIPlugin
                    .getString("DataTypeEditor.translatableLabel"));
            // The check box starts from the model's translatable flag.
            m_isTranslatableButton.setSelection(datatype.isIsTranslatable());
            addHelpContextIdsFor(m_isTranslatableButton, getFieldHelpIds(TRANSLATABLE));
            m_isTranslatableButton.addHelpListener(getStudioEditorHelpListener());

            formData = new FormData();
            formData.top = new FormAttachment(m_dbTypeText, 0);
            formData.left = new FormAttachment(translatableLabel, 0);
            formData.right = new FormAttachment(100, 0);
            formData.width = 100;
            m_isTranslatableButton.setLayoutData(formData);

            //
            // Keep the model's translatable flag in sync with the check box.
            //
            m_isTranslatableButton.addSelectionListener(new SelectionListener()
            {
                // Both the normal and the default selection event copy the check state into the
                // model, so either way of toggling updates it.
                public void widgetSelected(SelectionEvent e)
                {
                    ((Datatype)getModelInstance()).setIsTranslatable(m_isTranslatableButton.getSelection());
                    setDirty(true);
                }

                public void widgetDefaultSelected(SelectionEvent e)
                {
                    ((Datatype)getModelInstance()).setIsTranslatable(m_isTranslatableButton.getSelection());
                    setDirty(true);
                }
            });

            //
            // Dimensions Field
            //
            Label dimensionsLabel = createLabel(formBody, IStudioUIPlugin.getString("DataTypeEditor.dimensionsLabel"));
            formData = new FormData();
            formData.top = new FormAttachment(m_isTranslatableButton, 0);
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(30, 0);
            dimensionsLabel.setLayoutData(formData);

            m_dimensionsText = createText(formBody, datatype.getDimensions());
            // Seeds the revert value with the model's current dimensions, which may be null; the
            // modify listener maps null to "".
            m_lastValidDimensionsText = datatype.getDimensions();
            addHelpContextIdsFor(m_dimensionsText, getFieldHelpIds(DIMENSIONS));
            m_dimensionsText.addHelpListener(getStudioEditorHelpListener());

            formData = new FormData();
            formData.top = new FormAttachment(m_isTranslatableButton, 0);
            // Attaching to the translatable label gives the same left edge as the dimensions
            // label, since both labels span 0–30%.
            formData.left = new FormAttachment(translatableLabel, 0);
            formData.right = new FormAttachment(100, 0);
            formData.width = 100;
            m_dimensionsText.setLayoutData(formData);

            m_dimensionsText.addModifyListener(new ModifyListener()
            {
                @Override
                public void modifyText(ModifyEvent e)
                {
                    // Checks the whole field after each change, unlike the verify listener, which
                    // sees only the inserted piece.
                    String newText = m_dimensionsText.getText();

                    // The dimension text should be comma-separated numbers...or be empty.
                    boolean valid = newText.matches(RESTRICTION_PATTERN) || newText.length() == 0;

                    // Traces: "12,3" is stored as is; "" is stored in the model as null; "12a"
                    // reverts to the last valid text with the caret at its end.
                    if (valid)
                    {
                        if (newText.length() == 0)
                        {
                            newText = null;
                        }

                        // Both the revert value and the model get the accepted text, and the
                        // editor becomes dirty.
                        m_lastValidDimensionsText = newText;
                        ((Datatype)getModelInstance()).setDimensions(newText);
                        setDirty(true);
                    }
                    else
                    {
                        // A null last-valid value is turned into "" because setText needs a
                        // string.
                        String lastValid = (m_lastValidDimensionsText == null) ? "" : m_lastValidDimensionsText;

                        // Check to see if they are typing text following a comma.
                        if ((newText.length() > 1) && newText.endsWith(","))
                        {
                            String partial = newText.substring(0, newText.length() - 1);
                            if (partial.matches(RESTRICTION_PATTERN))
                            {
                                m_lastValidDimensionsText = newText;
                            }
                            else
                            {
                                // setText fires this listener again with the reverted text. That
                                // text either matches, or is empty, or is digits plus a trailing
                                // comma, so the nested call returns without reverting again.
                                m_dimensionsText.setText(lastValid);
                                m_dimensionsText.setSelection(lastValid.length(),
                                        lastValid.length());
                            }
                        }
                        else
                        {
                            // Any other invalid text, for example "3,,", whose prefix "3," does
                            // not match, falls back to the last valid value. The caret is moved to
                            // the end.
                            m_dimensionsText.setText(lastValid);
                            m_dimensionsText.setSelection(lastValid.length(),
                                    lastValid.length());
                        }
                    }
                }
            });

            // Runs before the text changes and sees only the inserted piece in e.text; the modify
            // listener then checks the whole result.
            m_dimensionsText.addVerifyListener(new VerifyListener()
            {
                /**
                 * <p>
                 * Accepts only input that keeps the dimensions text a comma-separated list of
                 * numbers.
                 * </p>
                 * 
                 * @param e
                 *            Event describing the change.
                 */
                public void verifyText(VerifyEvent e)
                {
                    String text = e.text;

                    // Length 0 is a deletion, length 1 is a typed character, and anything longer
                    // is treated as a paste.
                    switch (text.length())
                    {
                        case 0:
                        {
                            // Always OK to get rid of text.
                            e.doit = true;
                            break;
                        }

                        case 1:
                        {
                            // We can take in another character if it is [0-9,]
                            e.doit = text.matches("[0-9,]");
                            break;
                        }

                        default:
                        {
                            // Not a single character...so this must be a paste.
                            e.doit = text.matches(RESTRICTION_PATTERN);
                            if (!e.doit)
                            {
                                // We may also be typing text following a comma.
                                if ((text.length() > 1) && text.endsWith(","))
                                {
                                    String partial = text.substring(0, text.length() - 1);
                                    if (partial.matches(RESTRICTION_PATTERN))
                                    {
                                        e.doit = true;
                                    }
                                }
                            }

                            break;
                        }
                    }
                }
            });

            //
            // Schema Field
            //
            Label schemaLabel = createLabel(formBody, IStudioUIPlugin.getString("DataTypeEditor.schemaLabel"));
            formData = new FormData();
            formData.top = new FormAttachment(m_dimensionsText, 0);
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(30, 0);
            schemaLabel.setLayoutData(formData);

            m_schemaText = createMultiLineText(formBody, datatype.getSchema());
            addHelpContextIdsFor(m_schemaText, getFieldHelpIds(SCHEMA));
            m_schemaText.addHelpListener(getStudioEditorHelpListener());

            formData = new FormData();
            formData.top = new FormAttachment(m_dimensionsText, 0);
            formData.left = new FormAttachment(schemaLabel, 0);
            formData.right = new FormAttachment(100, 0);
            formData.width = 100;
            // Tall enough for four lines of text in the field's own font.
            formData.height = 4 * m_schemaText.getLineHeight();
            m_schemaText.setLayoutData(formData);
            
            //
            // disable schemaText field for DTs other than ANY_TYPE
            //
            if (datatype.getPrimitiveDatatype() != PrimitiveDatatypeDT.ANY_TYPE_LITERAL)
            {
            	m_schemaText.setEditable(false);
            }
            
            // Attached after the editable state is set. Every text change, including the combo
            // listener's setText calls, writes the schema into the model.
            m_schemaText.addModifyListener(new ModifyListener()
            {
                @Override
                public void modifyText(ModifyEvent e)
                {
                    ((Datatype)getModelInstance()).setSchema(m_schemaText.getText());
                    setDirty(true);
                }
            });

            
            // Documentation stacks under the schema field for datatypes that are not complex.
            previousText = m_schemaText;
        }

        //
        // Documentation Field
        //
        Label documentationLabel = createLabel(formBody, IStudioUIPlugin
                .getString("DataTypeEditor.documentationLabel"));
        formData = new FormData();
        formData.top = new FormAttachment(previousText, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        documentationLabel.setLayoutData(formData);

        m_documentationText = createMultiLineText(formBody, datatype.getDocumentation());
        addHelpContextIdsFor(m_documentationText, getFieldHelpIds(DOCUMENTATION));
        m_documentationText.addHelpListener(getStudioEditorHelpListener());

        formData = new FormData();
        formData.top = new FormAttachment(previousText, 0);
        formData.left = new FormAttachment(documentationLabel, 0);
        formData.right = new FormAttachment(100, 0);
        formData.width = 100;
        formData.height = 4 * m_documentationText.getLineHeight();
        m_documentationText.setLayoutData(formData);
        m_documentationText.addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                ((Datatype)getModelInstance()).setDocumentation(m_documentationText.getText());
                setDirty(true);
            }
        });

        //
        // SubRelationship Table
        //
        m_datatypeRelationTable = new DatatypeRelationTable(formBody, datatype);
        // The relation table builds its own composite inside the form body, and that composite is
        // positioned below with FormData like the other fields.
        m_tableContainer = m_datatypeRelationTable.createControl(formBody);

        // single-column grid layout for the table container
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        m_tableContainer.setLayout(layout);
        m_tableContainer.setFont(parent.getFont());

        formData = new FormData();
        formData.top = new FormAttachment(m_documentationText, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(100, 0);
        // A complex datatype has nothing below this table, so the table is pinned to the bottom of
        // the form and stretches; otherwise the restrictions container attaches beneath it.
        if (datatype.isComplex())
        {
            formData.bottom = new FormAttachment(100, 0);
        }

        m_tableContainer.setLayoutData(formData);

        // Add datatypeRelationTable backGroundColor and foreGroundColor
        m_datatypeRelationTable.setBackGround(bgColor);
        m_datatypeRelationTable.setEnabledForeGround(fgColor);
        m_datatypeRelationTable.setDisabledForeGround(disabledFgColor);

        // Starts with the editor's current read-only state; later changes arrive through
        // setReadOnly.
        m_datatypeRelationTable.setReadOnly(isReadOnly());
        // Table edits change the model inside the table, so this editor only marks itself dirty.
        m_datatypeRelationTable.addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                setDirty(true);
            }
        });

        //
        // Add a restriction list if this instance is a simple datatype.
        //
        if(datatype.isSimple())
        {
            // The facet table receives the datatype's facets and the model. Its primitive type is
            // read from the combo, which selectPrimitiveDatatype set from the model.
            m_restrictionsTable = new DatatypeFacetTable(formBody, datatype.getFacet());
            m_restrictionsTable.setModelInstance(datatype);
            m_restrictionsTable.setPrimitiveType(PrimitiveDatatypeDT.get(m_primitiveCombo.getText()));
            m_restrictionsContainer = m_restrictionsTable.createControl(formBody);

            // single-column grid layout for the restrictions container
            layout = new GridLayout();
            layout.numColumns = 1;

            // Add restrictionsTable backGroundColor and foreGroundColor
            m_restrictionsTable.setBackGround(bgColor);
            m_restrictionsTable.setEnabledForeGround(fgColor);
            m_restrictionsTable.setDisabledForeGround(disabledFgColor);

            m_restrictionsTable.setReadOnly(isReadOnly());
            m_restrictionsTable.addModifyListener(new ModifyListener()
            {
                @Override
                public void modifyText(ModifyEvent e)
                {
                    setDirty(true);
                }
            });

            // The grid layout built above is applied only now, after the table colours and
            // read-only state are set.
            m_restrictionsContainer.setLayout(layout);
            m_restrictionsContainer.setFont(parent.getFont());

            formData = new FormData();
            formData.top = new FormAttachment(m_tableContainer, 0);
            formData.left = new FormAttachment(0, 0);
            formData.right = new FormAttachment(100, 0);

            m_restrictionsContainer.setLayoutData(formData);
        }

        // Reflow lets the scrolled form recompute its size for all the added rows, and
        // paintBordersFor draws the toolkit borders around the new fields.
        m_form.reflow(true);
        m_toolkit.paintBordersFor(formBody);
    }

    /**
     * <p>
     * Select the passed in enumeration item.
     * </p>
     * 
     */
    private void selectPrimitiveDatatype(PrimitiveDatatypeDT pType)
    {
        // Also called from updateValues, which can run after the widgets are gone.
        if(m_primitiveCombo.isDisposed())
        {
            return;
        }

        List values = PrimitiveDatatypeDT.VALUES;
        int selectedIndex = -1;

        // The combo is emptied and rebuilt on every call, so repeated calls never duplicate
        // entries.
        m_primitiveCombo.removeAll();

        for(int i = 0; i < values.size(); i++)
        {
            PrimitiveDatatypeDT primitiveType = (PrimitiveDatatypeDT)values.get(i);
            m_primitiveCombo.add(primitiveType.getName());

            // Values are compared by reference. With a null or unknown type nothing is selected,
            // and selectedIndex stays -1.
            if((pType != null) && (pType == primitiveType))
            {
                selectedIndex = i;
            }
        }

        // The drop-down shows at most 7 rows: 12 values give 7 visible rows with scrolling, while
        // 4 values give 4.
        m_primitiveCombo.setVisibleItemCount(Math.min(values.size(), 7)); // Show up to 7 items.
        if(selectedIndex >= 0)
        {
            m_primitiveCombo.select(selectedIndex);
            // Puts the caret at the start of the combo's text with nothing highlighted after the
            // selection.
            m_primitiveCombo.setSelection(new Point(0, 0));
        }
    }

    /**
     * <code>ChildLabelProvider</code> supplies the column texts and images for the datatype
     * relation table.
     */
    static class ChildLabelProvider extends LabelProvider implements ITableLabelProvider
    {
        /**
         * Relationship icon shared by all rows, created on first use and disposed with the provider.
         */
        private Image m_relationImage;

        /**
         * Frees the lazily created icon, if any, and clears the field so a later getColumnImage
         * would create a new one.
         */
        @Override
        public void dispose()
        {
            if (m_relationImage != null)
            {
                m_relationImage.dispose();
                m_relationImage = null;
            }
            super.dispose();
        }
        /*
         * (non-Javadoc)
         * 
         * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
         */
        public String getColumnText(Object element, int columnIndex)
        {
            // Elements must be DatatypeRelationship rows. Column 0 is the icon, 1 the name, 2 the
            // description, 3 the referenced datatype's name and 4 the documentation.
            DatatypeRelationship relation = (DatatypeRelationship)element;

            switch(columnIndex)
            {
                // Unknown column indexes fall through to column 0 and show empty text.
                default:
                case 0:
                {
                    return ""; // Column 0 is empty...has an image only.
                }

                case 1:
                {
                    return relation.getName();
                }

                case 2:
                {
                    String desc = relation.getDescription();
                    // A null description is shown as empty text; documentation is handled the same
                    // way below.
                    if(desc == null)
                    {
                        desc = "";
                    }

                    return desc;

                }

                case 3:
                {
                    String name = "";
                    DatatypeRefDT datatypeRefDT = relation.getDatatype();
                    // Both a missing reference and a reference without a target datatype leave the
                    // column empty.
                    Datatype datatype = (datatypeRefDT == null) ? null : datatypeRefDT
                            .getIdref();
                    if(datatype != null)
                    {
                        name = datatype.getName();
                    }

                    return name;
                }

                case 4:
                {
                    String docu = relation.getDocumentation();
                    if(docu == null)
                    {
                        docu = "";
                    }
                    return docu;
                }
            }
        }

        /**
         * <p>
         * Get the column image for the passed <code>element</code> and <code>columnIndex</code>.
         * </p>
         * 
         * @param element
         *            Subject object.
         * @param columnIndex
         *            Column index within element's row.
         * 
         * @return Tree column image (if any).
         */
        public Image getColumnImage(Object element, int columnIndex)
        {
            // The icon is created on first request and shared by every row, so only one Image
            // exists per provider until dispose.
            if(columnIndex == 0)
            {
                if (m_relationImage == null)
                {
                    m_relationImage = IStudioUIPlugin.getImageDescriptor("relationship_datatype.gif").createImage();
                }
                return m_relationImage;
            }

            return null;
        }
    }

    /**
     *
     * @see com.calravio.istudio.ui.core.editor.BaseFormEditor#updateValues(com.calravio.istudio.core.adapter.EModelObject)
     */
    @Override
    protected void updateValues(EModelObject modelInstance)
    {
        // A disposed name field is taken to mean the whole form is gone, so nothing is updated.
        Datatype datatype = (Datatype)modelInstance;
        if (m_nameText.isDisposed())
        {
            return;
        }

        if(datatype != null)
        {
            // The fields created for every datatype are refreshed first, then the relation table
            // and its container.
            updateTextUI(m_nameText, datatype.getName());
            updateTextUI(m_descriptionText, datatype.getDescription());
            updateTextUI(m_documentationText, datatype.getDocumentation());

            m_datatypeRelationTable.updateUI();
            updateControlUI(m_tableContainer);

            // Mirrors createPartControl: only datatypes that are not complex have these fields, so
            // only they are refreshed here.
            if(!datatype.isComplex())
            {
                // Rebuilds the combo's entries and selection from the model's primitive.
                selectPrimitiveDatatype(datatype.getPrimitiveDatatype());
                updateTextUI(m_dimensionsText, datatype.getDimensions());
                updateTextUI(m_nativeText, datatype.getNativeDatatype());
                updateTextUI(m_dbTypeText, datatype.getDbDatatype());
                updateTextUI(m_schemaText, datatype.getSchema());
                // Same rule as the combo listener, tightened by the read-only state. Only a
                // textual primitive in a writable editor takes the false branch of updateButtonUI;
                // otherwise the check mark is also cleared.
                if ((datatype.getPrimitiveDatatype().isTextualPrimitive())
                        && !isReadOnly())
                {
                    updateButtonUI(m_isTranslatableButton, false);
                }
                else
                {
                    // disabled or not a text datatype
                    updateButtonUI(m_isTranslatableButton, true);
                    m_isTranslatableButton.setSelection(false);
                }
                updateComboUI(m_primitiveCombo);
                // The restrictions table and its container are refreshed last.
                m_restrictionsTable.updateUI();
                updateControlUI(m_restrictionsContainer);
            }
        }
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.calravio.istudio.ui.core.editor.BaseFormEditor#getFormTitle()
     */
    @Override
    protected String getFormTitle()
    {
        // override default formTitle
        if (((Datatype)getModelInstance()).isComplex())
        {
            // provide 'ComplexDatatype Form'
            return IStudioUIPlugin.getString("DataTypeEditor.complexFormTitle");
        }
        // Complex datatypes return the complex form title above; every other datatype, simple ones
        // included, uses the default title.
        return IStudioUIPlugin.getString("DataTypeEditor.formTitle");
    }

}
