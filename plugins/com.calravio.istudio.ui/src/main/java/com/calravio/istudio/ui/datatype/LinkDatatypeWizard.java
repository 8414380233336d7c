/*
 * Runs a three-page JFace wizard that either picks an existing datatype from the model object's
 * project or gathers the properties of a new one, then exposes the outcome through getters. Page 1
 * lists datatypes that the edit part accepts for the given reference feature, and while its link
 * checkbox is ticked, Next is blocked and finishing takes the selected list entry. Page 2 collects
 * name, description, primitive type, native type, dimensions and a translatable flag, plus a
 * simple/complex choice that is shown only when the model object is an Attribute. Page 3 edits
 * datatype relationships in a relation table whose qualifier-only mode follows the page 2 kind
 * choice. The inner pages read each other's widgets and the wizard's fields directly, so when
 * complex types are offered, page 2's kind buttons must exist before page 3 reads them, and the
 * getters return null or default values until performFinish has filled them.
 */
package com.calravio.istudio.ui.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;
import com.calravio.istudio.ui.explorer.SelectionLabelProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredList;

/**
 * Wizard to select an existing datatype or create a new datatype based on 
 * a specified attribute or attribute implementation. This will set the 
 * referenced datatype of the attribute or attribute implementation
 * 
 */
public class LinkDatatypeWizard extends Wizard
{   
    /**
     * Pages are created in addPages and read directly by canFinish and performFinish, which use
     * their private widgets rather than copies.
     */
    private WizardLinkDatatypePage1 m_page1;
    
    private WizardLinkDatatypePage2 m_page2;

    private WizardLinkDatatypePage3 m_page3;
    
    /**
     * The object whose datatype is being set. Its resource's project supplies both the page 1
     * datatype list and the page 3 relation table, and its concrete type decides whether complex
     * types are offered and whether a native type is required.
     */
    private EModelObject m_modelObject;
    
    /**
     * Consulted by page 1's showObject to decide which datatypes appear in the selection list.
     */
    private BaseEditPart m_editPart;
    
    /**
     * The fields from here down to m_datatypeRelationships hold results that performFinish copies
     * out of the page widgets. They keep their defaults (null or false) until then.
     */
    private String m_name;
    
    private String m_description;
    
    private Datatype m_linkedDatatype;
    
    /**
     * Only its feature ID is used, passed to the edit part's showObject so the filter can depend
     * on which reference is being set.
     */
    private EReference m_referenceFeature;
    
    private PrimitiveDatatypeDT m_primitiveType;
    
    private DatatypeTypeDT m_type;
     
    /**
     * Set only when a simple datatype is created, so it stays null for a complex datatype or a
     * linked one.
     */
    private String m_nativeType;
	
    /**
     * Raw dimension text, which can be empty. getDimensions turns an empty value into null.
     */
    private String m_dimensions;
	
    private boolean m_isTranslatable;
    
    private List m_datatypeRelationships;
    
    /**
     * True only for an Attribute. It decides whether page 2 shows the simple/complex radios and
     * whether page 3's completeness counts toward finishing. When it is false, m_simpleType and
     * m_complexType are never created, so each read of them is guarded by this flag first.
     */
    private boolean m_allowComplex=false;
    /**
     * <p>
     * Constructor
     * <p>
     * 
     * @param a_modelObject The Attribute or Attribute Implementation being linked to a datatype
     */
    public LinkDatatypeWizard(BaseEditPart a_editPart,
                              EModelObject a_modelObject,
                              EReference a_referenceFeature)
    {
        m_editPart=a_editPart;
        m_modelObject = a_modelObject;
        m_referenceFeature=a_referenceFeature;
        // Any other model object, such as an AttributeImplementation or
        // MethodArgumentImplementation, can only produce simple datatypes.
        if (m_modelObject instanceof Attribute){
		    m_allowComplex=true;
        }
        setWindowTitle(IStudioUIPlugin.getString("LinkDatatypeWizard.title")); //$NON-NLS-1$
        setDefaultPageImageDescriptor(IStudioUIPlugin.getImageDescriptor("link_datatype_wizard.gif")); //$NON-NLS-1$
    }
    
    /**
     * @see org.eclipse.jface.wizard.IWizard#addPages()
     */
    public void addPages()
    {
        // Page order matters: page 1 holds the link-or-create choice, page 2 the new datatype's
        // properties, and page 3 the relationships. Page 3 reads page 2's kind buttons when it
        // builds its controls.
        super.addPages();
        m_page1 = new WizardLinkDatatypePage1();
        m_page2 = new WizardLinkDatatypePage2();
        m_page3 = new WizardLinkDatatypePage3();
        addPage(m_page1);
        addPage(m_page2);
        addPage(m_page3);
    }
    
    /**
     * @see org.eclipse.jface.wizard.IWizard#canFinish()
     */
    public boolean canFinish()
    {
        // Finish needs page 1 to be complete. Then either the datatype is linked, or page 2 must
        // be complete and either complex types are not offered, the simple kind is chosen, or
        // page 3 is complete.
        return m_page1.isPageComplete() &&
               (m_page1.m_linkExistingDatatype.getSelection() || 
                (m_page2.isPageComplete() &&
                 (!m_allowComplex || m_page2.m_simpleType.getSelection() || 
                  m_page3.isPageComplete())));
    }
    
    /**
     * @see org.eclipse.jface.wizard.Wizard#performFinish()
     */
    public boolean performFinish()
    {
        // canFinish only allows this branch once page 1 is complete, and page 1 is incomplete
        // while the checkbox is ticked with no list selection, so selection[0] is present. The
        // list is single-select, so only the first element matters.
        if (m_page1.m_linkExistingDatatype.getSelection())
        {
            Object[] selection = m_page1.m_filteredList.getSelection();
            m_linkedDatatype = (Datatype)selection[0];
        }
        else
        {
            // Clearing the link tells callers, through getLinkedDatatype, that a new datatype must
            // be created from the other getters.
            m_linkedDatatype = null;
            m_name = m_page2.m_nameText.getText(); 
            m_description = m_page2.m_descriptionText.getText();
            // The combo is filled with the names from PrimitiveDatatypeDT.VALUES, so the displayed
            // text is looked up by that name.
            m_primitiveType = PrimitiveDatatypeDT.get(m_page2.m_primitiveTypeCombo.getText());
            // Complex is chosen only when it was offered and the simple radio is not selected.
            // Example: an AttributeImplementation always gets SIMPLE_LITERAL, because
            // m_allowComplex is false.
            if(m_allowComplex && !m_page2.m_simpleType.getSelection()){
                m_type = DatatypeTypeDT.COMPLEX_LITERAL;                
            }
            else {
                m_type = DatatypeTypeDT.SIMPLE_LITERAL;                
            }
            // Native type, dimensions and the translatable flag belong only to simple datatypes,
            // matching page 2, which disables those widgets when complex is selected.
            if(m_type == DatatypeTypeDT.SIMPLE_LITERAL){
                m_nativeType = m_page2.m_nativetypeText.getText();                
                m_dimensions = m_page2.m_dimensionsText.getText();
                m_isTranslatable = m_page2.m_isTranslatableType.getSelection();
            }
            // Hands over the list page 3 gave to its relation table. For a simple datatype, page 3
            // has restricted the table to qualifiers only.
            m_datatypeRelationships = m_page3.m_datatypeRelationships;
        }
        return true;
    }
    
    /**
     * Returns the description of the new datatype.
     * 
     * @return the description of the new datatype
     */
    public String getDescription() 
    {
        return m_description;
    }
    /**
     * Returns the linked Datatype or null if creating a new one
     * 
     * @return the linked datatype, or null
     */
    public Datatype getLinkedDatatype()
    {
        return m_linkedDatatype;
    }
    /**
     * Returns the native type of the new datatype possibly null
     * 
     * @return the native type of the new datatype
     */
    public String getNativeType()
    {
        return m_nativeType;
    }
    
    /**
     * Returns the dimensional specification of the new datatype possibly null
     * @return String dimensional specification
     */
    public String getDimensions(){
       // An empty dimensions field is reported as null. Example: a blank field yields null, while
       // "10" is returned unchanged. The value is also null when it was never set, as for a
       // complex or linked datatype.
       if("".equals(m_dimensions)){
         return null;
       }
       return m_dimensions;
    }
    
    /**
     * Returns if the new datatype is translatable or not
     * @return boolean true if translatable, false otherwise
     */
    public boolean getIsTranslatable()
    {
         // False unless a simple datatype was created with the checkbox ticked.
         return m_isTranslatable;
    }
    
    
    /**
     * Returns the primitive type of the new datatype
     * @return PrimitiveDatatypeDT
     */
    public PrimitiveDatatypeDT getPrimitiveType()
    {
        // Set whenever a new datatype is created, complex ones included, from whatever the combo
        // showed at finish.
        return m_primitiveType;
    }

    /**
     * Returns the name of a datatype.
     * 
     * @return the name of a datatype.
     */
    public String getName()
    {
        return m_name;
    }
    
    /**
     * Returns the DatatypeTypeDT of a datatype.
     * 
     * @return the DatatypeTypeDT of a datatype.
     */
    public DatatypeTypeDT getType()
    {
        return m_type;
    }

    /**
     * Returns the type of relationships of a ComplexDatatype.
     * 
     * @return the List of DatatypeRelationshipType.
     */
    public List getDatatypeRelations()
    {
        // Null when an existing datatype was linked. Otherwise this is page 3's list, which may be
        // empty for a simple datatype.
        return m_datatypeRelationships;
    }
    
    /**
     * <p>
     * The first page of the wizard. This page contains a list of existing
     * datatypes to select from. 
     * <p>
     */
    private class WizardLinkDatatypePage1 extends WizardPage implements ISelectionFilter
    {
        /**
         * Ticked means link an existing datatype, unticked means create a new one. canFinish,
         * performFinish and canFlipToNextPage all branch on it.
         */
        private Button m_linkExistingDatatype;
        
        private SelectionLabelProvider m_labelProvider;
        
        private FilteredList m_filteredList;
        
        private Text m_filterText;
        
        /**
         * Constructor
         * 
         * 
         */
        protected WizardLinkDatatypePage1()
        {
            // Pages are identified by these names within the wizard.
            super("LinkDatatypePage1");               //$NON-NLS-1$
            setTitle(IStudioUIPlugin.getString("LinkDatatypePage1.title"));                     //$NON-NLS-1$
            setDescription(IStudioUIPlugin.getString("LinkDatatypePage1.description")); //$NON-NLS-1$
        }
        
        /**
         * @see org.eclipse.jface.dialogs.IDialogPage#createControl(Composite)
         */
        public void createControl(Composite parent)
        {
            Composite container = new Composite( parent, SWT.NULL );
            GridLayout layout   = new GridLayout();
            layout.numColumns   = 1;
            container.setLayout(layout);
            container.setFont(parent.getFont());
            container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            setControl(container);
            
            // One listener serves both the checkbox and the list. checkPageComplete tells them
            // apart by the event source.
            SelectionListener selectionListener = new SelectionListener()
            {
                public void widgetSelected(SelectionEvent e)
                {
                    checkPageComplete(e.getSource());
                }
                public void widgetDefaultSelected(SelectionEvent e)
                {
                    checkPageComplete(e.getSource());
                }
            };
            
            m_linkExistingDatatype = new Button( container, SWT.CHECK );
            m_linkExistingDatatype.setFont(parent.getFont());
            // Linking is the default. checkPageComplete(null) below unticks and disables the
            // checkbox if no datatypes are available.
            m_linkExistingDatatype.setSelection(true);
            m_linkExistingDatatype.addSelectionListener(selectionListener);
            m_linkExistingDatatype.setText(IStudioUIPlugin.getString("LinkDatatypePage1.linkExisting"));  //$NON-NLS-1$
            
            createFilterText(container);
            
            //create list of existing datatypes to select from
            m_labelProvider = new SelectionLabelProvider();
            // Single selection is what performFinish relies on when it takes element 0 of the
            // selection.
            m_filteredList  = new FilteredList(container, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, m_labelProvider, true, true, true);
            GridData data   = new GridData();
            data.grabExcessVerticalSpace    = true;
            data.grabExcessHorizontalSpace  = true;
            data.heightHint                 = 200;
            data.horizontalAlignment        = GridData.FILL;
            data.verticalAlignment          = GridData.FILL;
            m_filteredList.setLayoutData(data);
            m_filteredList.setFont(parent.getFont());
            m_filteredList.addSelectionListener(selectionListener);

            // Passing this page as the filter means the list is limited by showObject, and so by
            // the edit part's rules for the reference feature.
            List m_availableDatatypes = ModelTypeSelectionList.selectDatatype(
                LinkDatatypeWizard.this.m_modelObject.getResource().getProject(), this).get();
            m_filteredList.setElements(m_availableDatatypes.toArray());
            // Passing null runs the initial case, which adjusts the checkbox to whether the list
            // is empty and then applies the checkbox state to the list.
            checkPageComplete(null);
        }
        protected void createFilterText(Composite parent)
        {
            Composite container = new Composite( parent, SWT.NULL );
            GridLayout layout   = new GridLayout();
            layout.numColumns   = 2;
            container.setLayout(layout);
            container.setFont(parent.getFont());
            container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            
            Label typeLabel = new Label(container, SWT.LEFT);
            typeLabel.setText(IStudioUIPlugin.getString("LinkDatatypePage1.FilterDatatype")); //$NON-NLS-1$
            typeLabel.setFont(container.getFont());
            
            // Each edit reapplies the whole text as the list filter, so the visible datatypes
            // follow the typed pattern live.
            m_filterText = new Text(container, SWT.BORDER);
            GridData data = new GridData();
            data.grabExcessVerticalSpace    = false;
            data.grabExcessHorizontalSpace  = true;
            data.horizontalAlignment        = GridData.FILL;
            data.verticalAlignment          = GridData.BEGINNING;
            m_filterText.setLayoutData(data);
            m_filterText.setFont(container.getFont());
            m_filterText.setText("");  //$NON-NLS-1$
            m_filterText.addModifyListener(new ModifyListener()
            {
                public void modifyText(ModifyEvent e)
                {
                    m_filteredList.setFilter(m_filterText.getText());
                }
            }); 
        }
        
        /**
         * @see org.eclipse.jface.wizard.WizardPage#canFlipToNextPage()
         */
        public boolean canFlipToNextPage()
        {
            // Next is offered only when creating a new datatype. While linking, the wizard can
            // only finish from this page.
            return super.canFlipToNextPage() && !m_linkExistingDatatype.getSelection();
        }
        
        /**
         * Check to see if page is complete.
         */
        private void checkPageComplete(Object source)
        {
            // Step 0 is the initial call with a null source, step 1 is a toggle of the link
            // checkbox, and step 2 is any list selection. Step 2 only re-evaluates completeness.
            int step; 
            if (source == null)
                step = 0;
            else if (source.equals(m_linkExistingDatatype))
                    step = 1;
            else
                step = 2;

            switch(step)
            {
                // Case 0 deliberately falls through into case 1, so the initial call also applies
                // the checkbox state. Example: with no datatypes, the checkbox ends up unticked
                // and disabled, the list and filter are disabled, and the page is complete, so the
                // user can only go on to create a new datatype.
                case 0:
                    if(m_filteredList.isEmpty())
                    {
                        m_linkExistingDatatype.setSelection(false);
                        m_linkExistingDatatype.setEnabled(false);
                    }
                    else
                    {
                        m_linkExistingDatatype.setEnabled(true);
                    }
                // Ticking the checkbox preselects the first entry so the page is immediately
                // complete. Unticking clears the selection so that no stale choice remains. Case 1
                // falls through to case 2's break.
                case 1:
                    if(m_linkExistingDatatype.getSelection())
                    {
                        m_filteredList.setEnabled(true);
                        m_filterText.setEnabled(true);
                        if(!m_filteredList.isEmpty())
                        {
                            m_filteredList.setSelection(new int[]{0});
                        }
                    }
                    else
                    {
                        m_filteredList.setSelection(new int[]{});
                        m_filteredList.setEnabled(false);
                        m_filterText.setEnabled(false);
                    }
                case 2:
                    break;
            }
            // Applies to every step: while linking, a missing list selection, for example after
            // filtering hides the selected entry, blocks both finishing and the page.
            if(m_linkExistingDatatype.getSelection() && m_filteredList.getSelectionIndex() == -1)
            {
                setErrorMessage(IStudioUIPlugin.getString("LinkDatatypePage1.noDatatype")); //$NON-NLS-1$
                setPageComplete(false);
            }
            else
            {
                setErrorMessage(null);
                setPageComplete(true);
            }
        }
        
        /**
         * Determine whether or not the specified object should be shown in a 
         * selection list.
         * 
         * @param a_object The object being considered for the selection list.
         * 
         * @return true if the object should be included in the list, otherwise
         *         false.
         */
        public boolean showObject(EModelObject a_object)
        {
            // Delegates the decision to the edit part, keyed by the reference feature being set,
            // so each reference can restrict its candidate datatypes differently.
            return LinkDatatypeWizard.this.m_editPart.showObject(m_referenceFeature.getFeatureID(),
                                                              a_object);
        }
    }
    
    
    /**
     * <p>
     * The second page of the wizard. This page collects the properties
     * of a new datatype. 
     * <p>
     */
    private class WizardLinkDatatypePage2 extends WizardPage
    {
        private Text m_nameText;
        
        private Text m_descriptionText;

        private CCombo m_primitiveTypeCombo;
        
        /**
         * The kind radios exist only when m_allowComplex is true, and otherwise stay null.
         */
        private Button m_simpleType;
        
        private Button m_complexType;
        
        private Button m_isTranslatableType;
        
        private Text m_nativetypeText;
        
        private Text m_dimensionsText;
        
        /**
         * Constructor
         * 
         */
        protected WizardLinkDatatypePage2() 
        {
            // call the parent class constructor passing the page name
            super("LinkDatatypePage2");               //$NON-NLS-1$
            setTitle(IStudioUIPlugin.getString("LinkDatatypePage2.title"));                     //$NON-NLS-1$
            setDescription(IStudioUIPlugin.getString("LinkDatatypePage2.description")); //$NON-NLS-1$
            
        }
        
        /**
         * @see org.eclipse.jface.dialogs.IDialogPage#createControl(Composite)
         */
        public void createControl(Composite parent)
        {
            Font font = parent.getFont();
            //create a composite with a the default number of columns
            Composite parentContainer = new Composite(parent, SWT.NULL);
            GridLayout m_layout = new GridLayout();
            m_layout.numColumns = 1;
            parentContainer.setLayout(m_layout);
            parentContainer.setFont(font);
            parentContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            // set the composite as the control
            setControl(parentContainer);
            
            Composite container = new Composite(parentContainer, SWT.NULL);
            m_layout = new GridLayout();
            m_layout.numColumns = 2;
            container.setLayout(m_layout);
            container.setFont(font);
            container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            
            // Any text edit re-validates the page and refreshes which property widgets are
            // enabled.
            ModifyListener listener = new ModifyListener()
            {
              
                public void modifyText(ModifyEvent e)
                {
                    checkPageComplete();
                }
                
            };
            
            SelectionListener selectionListener = new SelectionListener()
            {
                public void widgetSelected(SelectionEvent e)
                {
                    checkPageComplete();
                    if(e.getSource().equals(m_simpleType) ||
                       e.getSource().equals(m_complexType))
                    {
                        // Switching kind also switches page 3's table between qualifier-only, for
                        // simple, and unrestricted, for complex, and re-validates page 3 so
                        // canFinish sees its new state.
                        m_page3.relationTable.setOnlyAllowQualifiers(!m_allowComplex || m_page2.m_simpleType.getSelection());
                        m_page3.checkPageComplete();
                    }
                }
                public void widgetDefaultSelected(SelectionEvent e)
                {
                    widgetSelected(e);
                }
            };
            
            //create a label for the text entry 
            Label nameLabel = new Label(container, SWT.LEFT);
            nameLabel.setText(IStudioUIPlugin.getString("DataTypeEditor.nameLabel")); //$NON-NLS-1$
            nameLabel.setFont(font);
            
            m_nameText = new Text(container, SWT.SINGLE | SWT.BORDER);
            m_nameText.setFont(font);
            m_nameText.setEditable(true);
            GridData data = new GridData(GridData.FILL_HORIZONTAL);
            data.widthHint = 50;
            m_nameText.setLayoutData(data);
            m_nameText.addModifyListener(listener);
            
            //create a label for the text entry
            Label descLabel = new Label(container, SWT.LEFT);
            descLabel.setText(IStudioUIPlugin.getString("DataTypeEditor.descriptionLabel")); //$NON-NLS-1$
            descLabel.setFont(font);
            
            m_descriptionText = new Text(container, SWT.SINGLE | SWT.BORDER);
            m_descriptionText.setFont(font);
            m_descriptionText.setEditable(true);
            data = new GridData(GridData.FILL_HORIZONTAL);
            data.widthHint = 50;
            m_descriptionText.setLayoutData(data);
            m_descriptionText.addModifyListener(listener);
            
            if(m_allowComplex)
            {                
                Label outputLabel = new Label(container, SWT.NONE);
                outputLabel.setText(IStudioUIPlugin.getString("DataTypeWizard.KindOfDatatype")); //$NON-NLS-1$
                outputLabel.setFont(font);
                
                Composite typeContainer = new Composite(container, SWT.NULL);
                m_layout = new GridLayout();
                m_layout.numColumns = 1;
                typeContainer.setLayout(m_layout);
                typeContainer.setFont(font);
                typeContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
                
                m_simpleType = new Button(typeContainer, SWT.RADIO);
                data = new GridData(GridData.FILL_HORIZONTAL);
                data.widthHint = 50;
                // Simple is the default kind, which keeps page 3 optional until complex is chosen.
                m_simpleType.setSelection(true);
                m_simpleType.setLayoutData(data);
                m_simpleType.setFont(font);
                m_simpleType.setText(IStudioUIPlugin.getString("DataTypeWizard.Simple")); //$NON-NLS-1$
                m_simpleType.addSelectionListener(selectionListener);
                
                m_complexType = new Button(typeContainer, SWT.RADIO);
                data = new GridData(GridData.FILL_HORIZONTAL);
                data.widthHint = 50;
                m_complexType.setLayoutData(data);
                m_complexType.setFont(font);
                m_complexType.setText(IStudioUIPlugin.getString("DataTypeWizard.Complex")); //$NON-NLS-1$
                m_complexType.addSelectionListener(selectionListener);
            }
            
            //create a label for the text entry
            Label typeLabel = new Label(container, SWT.LEFT);
            typeLabel.setText(IStudioUIPlugin.getString("DataTypeEditor.primitiveTypeLabel")); //$NON-NLS-1$
            typeLabel.setFont(font);
            
            m_primitiveTypeCombo = new CCombo(container, SWT.BORDER);
            data = new GridData(GridData.FILL_HORIZONTAL);
            data.widthHint = 50;
            m_primitiveTypeCombo.setLayoutData(data);
            //   first add the items to the combo list
            List values = PrimitiveDatatypeDT.VALUES;
            PrimitiveDatatypeDT primitiveType;
            for(int i=0; i < values.size(); i++)
            {
                primitiveType = (PrimitiveDatatypeDT)values.get(i);
                m_primitiveTypeCombo.add(primitiveType.getName());
            }
            // Shows at most seven entries before the drop-down scrolls. Example: ten primitive
            // types show seven at a time.
            m_primitiveTypeCombo.setVisibleItemCount( Math.min(values.size(), 7) );
            //   then select the first item in the list
            if (values.size() >= 0)
            {
                // Preselects the first primitive type so a new simple datatype has one from the
                // start. The zero-width selection point leaves no text highlighted.
                m_primitiveTypeCombo.select(0);
                m_primitiveTypeCombo.setSelection(new Point( 0, 0 ));
            }
            m_primitiveTypeCombo.addSelectionListener(selectionListener);
            
            //create a label for the text entry 
            Label nativeLabel = new Label(container, SWT.LEFT);
            nativeLabel.setText(IStudioUIPlugin.getString("DataTypeEditor.nativeTypeLabel")); //$NON-NLS-1$
            nativeLabel.setFont(font);
            
            m_nativetypeText = new Text(container, SWT.SINGLE | SWT.BORDER);
            m_nativetypeText.setFont(font);
            m_nativetypeText.setEditable(true);
            data = new GridData(GridData.FILL_HORIZONTAL);
            data.widthHint = 50;
            m_nativetypeText.setLayoutData(data);
            m_nativetypeText.addModifyListener(listener);
            
            //create a label for the text entry 
            Label dimLabel = new Label(container, SWT.LEFT);
            dimLabel.setText(IStudioUIPlugin.getString("DataTypeEditor.dimensionsLabel")); //$NON-NLS-1$
            dimLabel.setFont(font);
            
            m_dimensionsText = new Text(container, SWT.SINGLE | SWT.BORDER);
            m_dimensionsText.setFont(font);
            m_dimensionsText.setEditable(true);
            data = new GridData(GridData.FILL_HORIZONTAL);
            data.widthHint = 50;
            m_dimensionsText.setLayoutData(data);
            m_dimensionsText.addModifyListener(listener);
            
            m_isTranslatableType = new Button(container, SWT.CHECK);
            data = new GridData(GridData.FILL_HORIZONTAL);
            data.widthHint = 50;
            // Not translatable by default.
            m_isTranslatableType.setSelection(false);
            m_isTranslatableType.setLayoutData(data);
            m_isTranslatableType.setFont(font);
            m_isTranslatableType.setText(IStudioUIPlugin.getString("DataTypeWizard.IsTranslatable")); //$NON-NLS-1$
            m_isTranslatableType.addSelectionListener(selectionListener);
            
            // Sets the initial error message and widget enablement before the page is first shown.
            checkPageComplete();
        }
        
        /**
         * @see org.eclipse.jface.wizard.WizardPage#canFlipToNextPage()
         */
        public boolean canFlipToNextPage()
        {
            return super.canFlipToNextPage();
        }
        
        /**
         * Check to see if page is complete.
         */
        protected void checkPageComplete()
        {
            // Validation order: a name is required, then it must match the pattern, then a
            // primitive type is needed unless complex is chosen, then an AttributeImplementation
            // also needs a native type. The first failure sets the only error shown.
            if((m_nameText.getText() != null) && !(m_nameText.getText().equals("")))   //$NON-NLS-1$
            {
               // The whole name must match: a leading letter, then word characters or dots.
               // Example: "Order.id_2" passes, while "2order" and "my name" fail.
               String regExPattern =  "[a-zA-Z][\\w_\\.]*";	 //$NON-NLS-1$
                
               if (!m_nameText.getText().matches(regExPattern))
               {
                   setErrorMessage(IStudioUIPlugin.getString("StudioNewResourceWizard.InvalidName")); //$NON-NLS-1$
                   setPageComplete(false);
               }
               else if(m_allowComplex && !m_simpleType.getSelection() || 
                  (m_primitiveTypeCombo.getSelectionIndex() != -1))
               {
                  // Only an AttributeImplementation must state a native type. An Attribute or a
                  // method argument implementation may leave it blank.
                  if((LinkDatatypeWizard.this.m_modelObject instanceof AttributeImplementation)  && 
                     (m_nativetypeText.getText() == null || m_nativetypeText.getText().equals("")))  //$NON-NLS-1$
                  {
                      setErrorMessage(IStudioUIPlugin.getString("LinkDatatypePage2.noNativeType")); //$NON-NLS-1$
                      setPageComplete(false);
                  }
                  else
                  {
                      setErrorMessage(null);
                      setPageComplete(true);
                  }
              }
              else
              {
                  setErrorMessage(IStudioUIPlugin.getString("LinkDatatypePage2.noPrimitiveType")); //$NON-NLS-1$
                  setPageComplete(false);
              }
            }
            else
            {
                setErrorMessage(IStudioUIPlugin.getString("LinkDatatypePage2.noName")); //$NON-NLS-1$
                setPageComplete(false);
            }
            // Complex datatypes carry none of the simple properties, so those widgets are
            // disabled. The m_allowComplex check keeps the null m_complexType from being read.
            if(m_allowComplex && m_complexType.getSelection())
            {
            	m_dimensionsText.setEnabled(false);
            	m_primitiveTypeCombo.setEnabled(false);
            	m_nativetypeText.setEnabled(false);
            	m_isTranslatableType.setEnabled(false);
            }
            else
            {
                // Resolves the Attribute behind the model object: directly, through an
                // AttributeImplementation, or through a method argument's referred attribute
                // implementation, which may be absent and leaves it null.
                Attribute referedAttr = null;
                if(LinkDatatypeWizard.this.m_modelObject instanceof Attribute){
                    referedAttr =(Attribute)LinkDatatypeWizard.this.m_modelObject;
                }
                else if (LinkDatatypeWizard.this.m_modelObject instanceof AttributeImplementation){
                    referedAttr = ((AttributeImplementation)LinkDatatypeWizard.this.m_modelObject).getReferredAttribute();
                }
                else if(LinkDatatypeWizard.this.m_modelObject instanceof MethodArgumentImplementation){
                    MethodArgumentImplementation arguImpl=((MethodArgumentImplementation)LinkDatatypeWizard.this.m_modelObject);
                    if(arguImpl.getReferredAttributeImplementation()!=null){
                        referedAttr = arguImpl.getReferredAttributeImplementation().getReferredAttribute();
                    }
                }
                // A qualifier attribute cannot have dimensions or be translatable, so those
                // widgets are disabled for it, while the primitive and native type stay editable.
                if(referedAttr!=null && referedAttr.isQualifier())
                {
                	m_dimensionsText.setEnabled(false);
            		m_isTranslatableType.setEnabled(false);
                }
                else
                {
                	m_dimensionsText.setEnabled(true);
            		m_isTranslatableType.setEnabled(true);
                }
                m_primitiveTypeCombo.setEnabled(true);
                m_nativetypeText.setEnabled(true);
            }
        }
    }
    /**
     * <p>
     * The Third page of the wizard. 
     * <p>
     */
    private class WizardLinkDatatypePage3 extends WizardPage
    {        
        /**
         * Created empty in the constructor and handed to the relation table, so it exists even if
         * this page's controls are never built. performFinish passes it on as is.
         */
        private List m_datatypeRelationships;
        private DatatypeRelationTable relationTable;
        protected WizardLinkDatatypePage3() 
        {
            // call the parent class constructor passing the page name
            super("LinkDatatypePage3");               //$NON-NLS-1$
            m_datatypeRelationships = new ArrayList();
            setTitle(IStudioUIPlugin.getString("LinkDatatypePage3.title"));                     //$NON-NLS-1$
            setDescription(IStudioUIPlugin.getString("LinkDatatypePage3.description")); //$NON-NLS-1$

        }
        /**
         * @see org.eclipse.jface.dialogs.IDialogPage#createControl(Composite)
         */
        public void createControl(Composite parent)
        {
            // The table is tied to the model object's project and to the shared relationship list.
            // Its createControl supplies the composite used as this page's control.
            relationTable = new DatatypeRelationTable(parent, 
            		LinkDatatypeWizard.this.m_modelObject.getResource().getProject(),
                    m_datatypeRelationships);
            //create a composite with a the default number of columns
            Composite parentContainer = relationTable.createControl(parent);
            GridLayout m_layout = new GridLayout();
            m_layout.numColumns = 1;
            parentContainer.setLayout(m_layout);
            parentContainer.setFont(parent.getFont());
            GridData data = new GridData();
            data.grabExcessVerticalSpace    = true;
            data.grabExcessHorizontalSpace  = true;
            data.horizontalAlignment        = GridData.FILL;
            data.verticalAlignment          = GridData.FILL;
            parentContainer.setLayoutData(data);
            // set the composite as the control
            setControl(parentContainer);
            relationTable.setReadOnly(false);
            // Sets the starting qualifier-only mode from page 2. When complex types are offered,
            // this reads page 2's radio, which must already have been created.
            relationTable.setOnlyAllowQualifiers(!m_allowComplex || m_page2.m_simpleType.getSelection());
            // Each change to the relationships re-validates the page, so finishing follows the
            // table's contents.
            relationTable.addModifyListener(new ModifyListener() {
                 public void modifyText (ModifyEvent e) 
                 {
                     checkPageComplete();
                 }
            });
            checkPageComplete();
        }
        /**
         * Check to see if page is complete.
         */
        protected void checkPageComplete()
        {
           // Only a complex datatype needs at least one relationship. Example: with complex chosen
           // and an empty table, the page is incomplete, and because canFinish then depends on
           // this page, Finish stays disabled.
           if(m_allowComplex && m_page2.m_complexType.getSelection() && relationTable.getDatatypeRelationships().size()==0)
            {
                setErrorMessage(IStudioUIPlugin.getString("LinkDatatypePage3.noChild"));
                setPageComplete(false);
            }
            else
            {
                setErrorMessage(null);
                setPageComplete(true);
            }

        }
    }
}
