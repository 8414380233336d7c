package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.dialogs.AttributeImplementationHookDialog;
import com.calravio.istudio.ui.core.dialogs.MultiLineInputDialog;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.util.NameUtil;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;
import com.calravio.istudio.ui.helper.AsciiStringValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source exposing the attributes and references of an edit part's
 * model object in the properties view.
 */
public class EditPartPropertySource implements IPropertySource 
{
    /**
     * Property descriptor for EDataType properties that contain multiline text.
     */
    public static class EDataTypePropertyDescriptor extends PropertyDescriptor
    {
        private EAttribute m_attribute;
        private EDataType m_datatype;
        private boolean m_isMultiLineText;
        
        private IEditPartProperties m_editPart;
        
        /**
         * Local label provider for multiline properties.  This provides a single
         * line of text for the multiline text.
         */
        private class MultiLineLabelProvider extends LabelProvider 
        {
            
            /* (non-Javadoc)
             * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
             */
            public String getText(Object a_element)
            {
                String s = super.getText(a_element);
                if (s != null)
                {
                    // Replace carriage returns and new lines with blanks so
                    // this will only appear on one line in the list.
                    s = s.replace('\r', ' ').replace('\n', ' ');
                    
                    // Truncate long text so the entire property string is not
                    // put in the properties view.
                    if (s.length() > 500)
                    {
                        // Truncation happens after line breaks become blanks. A 600-character
                        // value shows as its first 500 characters plus "...", 503 characters in
                        // total. Null stays null.
                        s = s.substring(0, 500) + "...";
                    }
                }
                return s;
            }
        }

        /**
         * Constructs a EDataTypePropertyDescriptor.
         * 
         * @param a_attr the attribute
         */
        public EDataTypePropertyDescriptor(EAttribute a_attr)
        {
            this(a_attr, 0);
        }

        /**
         * Constructs a EDataTypePropertyDescriptor (by calling the following constructor).
         * 
         * @param a_attr the attribute
         * @param a_offset for this descriptor
         */
        public EDataTypePropertyDescriptor(EAttribute a_attr, int a_offset)
        {
            // The id is the feature ID shifted into the edit part's block and boxed as an Integer.
            // The property source casts ids back to Integer.
            this(new Integer(a_attr.getFeatureID() + a_offset), a_attr);
        }
        
        /**
         * Constructs a EDataTypePropertyDescriptor.
         * 
         * @param a_id the feature ID of the attribute or a custom id assigned by the EditPart
         * @param a_attribute the attribute
         */
        public EDataTypePropertyDescriptor(Object a_id, EAttribute a_attribute)
        {
            super(a_id, NameUtil.getPropertyName(a_attribute));
            m_attribute = a_attribute;
            m_datatype = a_attribute.getEAttributeType();
            // "documentation" and "additionalInstructions" are matched ignoring case. The
            // "HookExpression" suffix is matched case-sensitively.
            m_isMultiLineText = m_attribute.getName().equalsIgnoreCase("documentation") ||
                                m_attribute.getName().equalsIgnoreCase("additionalInstructions") ||
                                m_attribute.getName().endsWith("HookExpression");
            if (m_isMultiLineText)
            {
                // We only want to do this if necessary
                setLabelProvider(new MultiLineLabelProvider());
            }
            
        }

        /**
         * Constructs a EDataTypePropertyDescriptor.
         * @param a_attr the attribute
         * @param a_offset of this property
         * @param a_editPart the edit part for getting additional properties
         */
        public EDataTypePropertyDescriptor(EAttribute a_attr, int a_offset, IEditPartProperties a_editPart)
        {
            this(new Integer(a_attr.getFeatureID() + a_offset), a_attr);
            m_editPart = a_editPart;
        }
        
        /**
         * Returns the attribute corresponding to the property descriptor
         * @return the attribute corresponding to the property descriptor
         */
        protected EAttribute getAttribute()
        {
            return m_attribute;
        }

        /* (non-Javadoc)
         * @see org.eclipse.ui.views.properties.IPropertyDescriptor#createPropertyEditor(org.eclipse.swt.widgets.Composite)
         */
        public CellEditor createPropertyEditor(Composite a_parent)
        {
            if (m_isMultiLineText)
            {
                // Hook expressions are edited in a fixed font; other multiline text is not.
                boolean isExpression = m_attribute.getName().endsWith("HookExpression");
                return new MultiLineCellEditor(a_parent, this, isExpression, m_editPart);
            }
            else
            {
                return new EDataTypeCellEditor(a_parent, m_datatype);
            }
        }
    }
    
    /**
     * Property descriptor for enumerations.
     */
    public static class EEnumPropertyDescriptor extends PropertyDescriptor
    {
        private EEnum m_enum;
        private IEditPartProperties m_editPart;
        
        private int m_offset = 0;
        
        /**
         * Constructs an EEnumPropertyDescriptor.
         * 
         * @param a_attribute the enumeration attribute
         * @param a_editPart the edit part for returning the valid enumeration values
         */
        public EEnumPropertyDescriptor(EAttribute a_attribute, IEditPartProperties a_editPart)
        {
            this(a_attribute, a_editPart, 0);
        }
        
        /**
         * Constructs an EEnumPropertyDescriptor.
         * 
         * @param a_attribute the enumeration attribute
         * @param a_editPart the edit part for returning the valid enumeration values
         * @param a_offset the offset to use for this property descriptor
         */
        public EEnumPropertyDescriptor(EAttribute a_attribute, IEditPartProperties a_editPart, int a_offset)
        {
            this(new Integer(a_attribute.getFeatureID() + a_offset), a_attribute, a_editPart);
            m_offset = a_offset;
        }
        
        /**
         * Constructs an EEnumPropertyDescriptor.
         * 
         * @param a_id the id for this descriptor
         * @param a_attribute the enumeration attribute
         * @param a_editPart the edit part for returning the valid enumeration values
         */
        public EEnumPropertyDescriptor(Object a_id, EAttribute a_attribute, IEditPartProperties a_editPart)
        {
            super(a_id, NameUtil.getPropertyName(a_attribute));
            m_enum = (EEnum)a_attribute.getEAttributeType();
            m_editPart = a_editPart;
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.ui.views.properties.IPropertyDescriptor#createPropertyEditor(org.eclipse.swt.widgets.Composite)
         */
        public CellEditor createPropertyEditor(Composite a_parent)
        {
            // The edit part decides which literals are offered, given the feature ID recovered
            // from the id. The id must be an Integer. With the explicit-id constructor the offset
            // stays 0, so the id is passed as it is.
            List literals = m_editPart.getEnumLiterals(
                    ((Integer)getId()).intValue() - m_offset, m_enum);
            String[] values = new String[literals.size()];
            for (int i = 0; i < literals.size(); i++)
            {
                EEnumLiteral literal = (EEnumLiteral)literals.get(i);
                values[i] = literal.getName();
            }
            return new EEnumCellEditor(a_parent, values, m_enum);
        }
    }
    
    /**
     * Property descriptor for boolean properties.
     */
    public static class BooleanPropertyDescriptor extends PropertyDescriptor
    {
        /**
         * Constructs a BooleanPropertyDescriptor.
         * 
         * @param a_attribute the attribute used determine which property is to be used
         */
        public BooleanPropertyDescriptor(EAttribute a_attribute)
        {
            this(a_attribute, 0);
        }
        
        /**
         * Constructs a BooleanPropertyDescriptor (by calling the following constructor).
         * 
         * @param a_attribute the attribute used determine the display name of the property
         * @param a_offset the offset to use of the descriptor
         */
        public BooleanPropertyDescriptor(EAttribute a_attribute, int a_offset)
        {
            this(new Integer(a_attribute.getFeatureID() + a_offset), a_attribute);
        }
        
        /**
         * Constructs a BooleanPropertyDescriptor.
         * 
         * @param a_id the id for the descriptor
         * @param a_attribute the attribute used determine the display name of the property
         */
        public BooleanPropertyDescriptor(Object a_id, EAttribute a_attribute)
         {
            super(a_id, NameUtil.getPropertyName(a_attribute));
         }

        /* (non-Javadoc)
         * @see org.eclipse.ui.views.properties.IPropertyDescriptor#createPropertyEditor(org.eclipse.swt.widgets.Composite)
         */
        public CellEditor createPropertyEditor(Composite a_parent)
        {
            return new BooleanCellEditor(a_parent);
        }
    }
    
    /**
     *  Property descriptor for properties whose type is a reference that can be set from outside
     *  the entity that it is associated with.  A list of possible values is displayed in a dialog
     *  for selection. 
     */
    public static class EReferencePropertyDescriptor extends PropertyDescriptor
    {
        private EReference m_reference;
        private IResource m_resource;
        private IEditPartProperties m_editPart;
        
        /**
         * Constructs an EReferencePropertyDescriptor.
         * 
         * @param a_reference the reference to use for the property descriptor
         * @param a_resource the resource used for opening dialogs
         * @param a_editPart the edit part to get additional properties from
         */
        public EReferencePropertyDescriptor(EReference a_reference, IResource a_resource, IEditPartProperties a_editPart)
        {
            this(a_reference, a_resource, a_editPart, 0);
        }
        
        /**
         * Constructs an EReferencePropertyDescriptor (by calling the following constructor).
         * 
         * @param a_reference the reference to use for the property descriptor
         * @param a_resource the resource used for opening dialogs
         * @param a_editPart the edit part to get additional properties from
         * @param a_offset the offset for the descriptor
         */
        public EReferencePropertyDescriptor(EReference a_reference, IResource a_resource, IEditPartProperties a_editPart, int a_offset)
        {
            this(new Integer(a_reference.getFeatureID() + a_offset), a_reference, a_resource, a_editPart);
        }
        
        /**
         * Constructs an EReferencePropertyDescriptor.
         * 
         * @param a_id the id to use for the descriptor
         * @param a_reference the reference to use for the property descriptor
         * @param a_resource the resource used for opening dialogs
         * @param a_editPart the edit part to get additional properties from
         */
        public EReferencePropertyDescriptor(Object a_id, EReference a_reference, IResource a_resource, IEditPartProperties a_editPart)
        {
            super(a_id, NameUtil.getPropertyName(a_reference));
            m_reference = a_reference;
            m_resource = a_resource;
            m_editPart = a_editPart;
        }
    
        /* (non-Javadoc)
         * @see org.eclipse.ui.views.properties.IPropertyDescriptor#createPropertyEditor(org.eclipse.swt.widgets.Composite)
         */
        public CellEditor createPropertyEditor(Composite a_parent)
        {
            return new EReferenceCellEditor(a_parent, m_reference, m_resource, m_editPart);
        }
    }
    
    /**
     * Editor for EDataType properties.  This cell editor allows the user to view and modify
     * the values via a text box.
     */
    public static class EDataTypeCellEditor extends TextCellEditor
    {
        private EDataType m_datatype;
        
        /**
         * Constructs an EDataTypeCellEditor
         * 
         * @param a_parent the parent composite
         * @param a_datatype the datatype of the object we are editing
         */
        public EDataTypeCellEditor(Composite a_parent, EDataType a_datatype)
        {
            super(a_parent);
            m_datatype = a_datatype;
            
            this.setValidator(new ICellEditorValidator()
            {
                public String isValid(Object a_value)
                {
                    // Values already of the datatype pass. Anything else is treated as a String,
                    // and the factory's parse error message becomes the editor's error text.
                    if (m_datatype.isInstance(a_value))
                    {
                        return null;
                    }
                    
                    String stringValue = (String)a_value;
                    try
                    {
                        m_datatype.getEPackage().getEFactoryInstance().createFromString(m_datatype, stringValue);
                        return null;
                    }
                    catch (Exception ex)
                    {
                        return ex.getMessage();
                    }
                }
            });            
        }

        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#doGetValue()
         */
        protected Object doGetValue()
        {
            String stringValue = (String) super.doGetValue();
            
            return m_datatype.getEPackage().getEFactoryInstance().createFromString(m_datatype, stringValue);
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#doSetValue(java.lang.Object)
         */
        protected void doSetValue(Object a_value)
        {
            String stringValue = m_datatype.getEPackage().getEFactoryInstance().convertToString(m_datatype, a_value);
            super.doSetValue(stringValue);
            // The validator is re-run on the converted text, so the error state matches what is
            // shown.
            valueChanged(true, isCorrect(stringValue));
            
        }

    }

    /**
     * Editor for enum properties.  This cell editor presents the user with a list of the enumerations
     * that can be chosen by the user.
     */
    public static class EEnumCellEditor extends ComboBoxCellEditor
    {
        private String[] m_values;
        private EEnum m_enum;
        
        /**
         * Constructs an EEnumCellEditor.
         * 
         * @param a_parent the parent composite
         * @param a_values the possible enum values
         * @param a_enum the enumeration
         */
        public EEnumCellEditor(Composite a_parent, String[] a_values, EEnum a_enum)
        {
            super(a_parent, a_values);
            m_values = a_values;
            m_enum = a_enum;
        }

        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.ComboBoxCellEditor#doGetValue()
         */
        protected Object doGetValue()
        {
            Integer integerValue = (Integer) super.doGetValue();
            
            int iValue = integerValue.intValue();
            // The combo reports -1 or an out-of-range index when nothing valid is selected; that
            // yields null.
            if (iValue >= 0 && iValue < m_values.length)
            {
                String stringValue = m_values[iValue];
                return m_enum.getEEnumLiteral(stringValue).getInstance();
            }
            else
            {
                return null;
            }
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.ComboBoxCellEditor#doSetValue(java.lang.Object)
         */
        protected void doSetValue(Object a_value)
        {
            AbstractEnumerator value = (AbstractEnumerator) a_value;
            String stringValue = value.getName();
            
            // A value whose name is not among the offered literals leaves the selection unchanged.
            // The first matching name wins.
            for (int i = 0; i < m_values.length; i++)
            {
                if (m_values[i].equals(stringValue))
                {
                    Integer integerValue = new Integer(i);
                    super.doSetValue(integerValue);
                    valueChanged(true, isCorrect(integerValue));
                    break;
                }
            }
        }

    }

    /**
     * Editor for boolean properties.  This cell editor is just a check box.
     */
    public static class BooleanCellEditor extends CheckboxCellEditor
    {
        
        /**
         * Constructs an BooleanCellEditor.
         * 
         * @param a_parent the parent composite
         */
        public BooleanCellEditor(Composite a_parent)
        {
            super(a_parent);
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#doGetValue()
         */
        protected Object doGetValue()
        {
            return new Boolean(((Button) getControl()).getSelection());
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#doSetValue(java.lang.Object)
         */
        protected void doSetValue(Object a_value)
        {
            ((Button) getControl()).setSelection(((Boolean) a_value).booleanValue());
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.CellEditor#createControl(org.eclipse.swt.widgets.Composite)
         */
        protected Control createControl(Composite parent)
        {
            Button m_checkButton = new Button(parent, SWT.CHECK);
            m_checkButton.setFont(parent.getFont());
            m_checkButton.setBackground(parent.getBackground());
            return m_checkButton;
        }
    }

    /**
     * Editor for EReference properties.  This cell editor allows the user to make a selection
     * from a dialog listing the possible values.
     */
    public static class EReferenceCellEditor extends DialogCellEditor implements ISelectionFilter
    {
        private EReference m_reference;
        private IResource m_resource;
        private EClass m_refType;
        private IEditPartProperties m_editPart;
        private Text m_text;
        private String m_value;
        private Button m_editorButton;
        /**
         * When set, exactly one focus-lost event is skipped without searching and the flag is
         * cleared. It is set only when a search ended without a value while the Open button is
         * enabled.
         */
        private boolean m_ignoreNextFocusLost = false;
        
        /**
         * Constructs an EReferenceCellEditor
         * 
         * @param a_parent the parent composite
         * @param a_reference the reference to edit in this cell
         * @param a_resource the resource used for opening dialogs
         * @param a_editPart the edit part to select objects for in the dialog
         */
        public EReferenceCellEditor(Composite a_parent, EReference a_reference, IResource a_resource, IEditPartProperties a_editPart)
        {
            super(a_parent);
            m_reference = a_reference;
            m_resource = a_resource;
            m_refType = a_reference.getEReferenceType();
            // The fields must be assigned before the Open button state is computed. That
            // computation searches with the edit part, resource and reference type.
            m_editPart = a_editPart;
            
            // Set the initial state of the Open button
            handleEditorButton();
        }
        
        /* (non-Javadoc)
         * @see com.calravio.istudio.ui.explorer.ISelectionFilter#showObject(com.calravio.istudio.core.adapter.EModelObject)
         */
        public boolean showObject(EModelObject a_object)
        {
            return m_editPart.showObject(m_reference.getFeatureID(), a_object);
        }
        
        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.DialogCellEditor#createContents(org.eclipse.swt.widgets.Composite)
         */
        protected Control createContents(Composite cell)
        {
            Composite container = new Composite(cell, getStyle());
            container.setFont(cell.getFont());
            container.setBackground(cell.getBackground());
            container.setLayout(new DialogCellLayout());
   
            // Text
            m_text = new Text(container, SWT.LEFT);
            m_text.setFont(cell.getFont());
            m_text.setBackground(cell.getBackground());
            m_text.addFocusListener(new FocusListener()
            {
                /* (non-Javadoc)
                 * @see org.eclipse.swt.events.FocusListener#focusGained(org.eclipse.swt.events.FocusEvent)
                 */
                public void focusGained(FocusEvent a_e)
                {
                    // Not much to do here      
                }

                /* (non-Javadoc)
                 * @see org.eclipse.swt.events.FocusListener#focusLost(org.eclipse.swt.events.FocusEvent)
                 */
                public void focusLost(FocusEvent a_e)
                {
                    // A skipped event also skips the Open button refresh.
                    if (m_ignoreNextFocusLost)
                    {
                        m_ignoreNextFocusLost = false;
                    }
                    else
                    {
                        String text = m_text.getText();
                        
                        // We don't want to automatically show a dialog for empty text
                        // However, if the user deletes the existing text, we need to
                        // clear the value.
                        if (m_value != null && "".equals(text))
                        {
                            doSetValue(null);
                        }
                        else if (!text.equals(m_value))
                        {
                            selectObject();
                        }
                        
                        handleEditorButton();
                    }
                }
            });
    
            // Create Button
            m_editorButton = new Button(container, SWT.DOWN);
            m_editorButton.setText(IStudioUIPlugin.getString("EditPartPropertySource.ReferenceCellEditor.open"));
            m_editorButton.addSelectionListener(new SelectionListener() 
            {
                /* (non-Javadoc)
                 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
                 */
                public void widgetSelected(SelectionEvent a_e) 
                {
                    EObject modelObject = (EObject) m_editPart.getModel();
                    // Exact search on the text. Only a single match with no container, that is a
                    // top-level object, is opened in its own editor. Its resource must be an
                    // IFile.
                    List matches = getMatchesFromList(modelObject, false);
                    
                    if (matches.size() == 1) {
                     // Get the selected object
                    EModelObject currentValue = (EModelObject) matches.get(0);
                    
                    // Top-level objects are opened in their own editor
                    if (currentValue.eContainer() == null)
                    {
                        UICoreUtil.openEditor((IFile) currentValue.getResource());
                    }
                }
                }
                
                /* (non-Javadoc)
                 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
                 */
                public void widgetDefaultSelected(SelectionEvent a_e)
                {
                }
            });
             
            return container;
        }
        
        /**
         * Get the objects that match the value in the text box.
         * 
         * @param modelObject the model object being edited
         * @param a_searchForStartWith true to search for objects that start with the
         * value in the text box.
         * @return the list of objects that (start with or) match the value in the text box.
         */
        private List getMatchesFromList(EObject modelObject, boolean a_searchForStartWith)
        {
            Class instanceClass = m_refType.getInstanceClass();
            // The list is filtered through this editor's showObject, which asks the edit part
            // about each candidate for this reference.
            ModelTypeSelectionList selectionList = ModelTypeSelectionList.getList(m_resource, instanceClass, this, modelObject);
            return selectionList.getAllMatches(m_text.getText(), a_searchForStartWith);
        }
        
        /**
         * If there is a possible match for the entry in the text box, then set that object
         * as the selected value.  If not show the dialog.
         */
        private void selectObject()
        {
            Class instanceClass = m_refType.getInstanceClass();
            
            Object currentValue = null;
            EObject modelObject = (EObject) m_editPart.getModel();
            
            // Get the currently selected value
            Object obj = modelObject.eGet(m_reference);
            
            // If a value is set then initialize the ModelTypeSelectionDialog
            // with the referenced object.
            EStructuralFeature idrefFeature = EModelUtil.getIdRefFeature(m_refType);
            
            // The current target is identified through the reference type's id-ref feature, when
            // both the reference and that feature exist. Otherwise the dialog has no preselection.
            if (obj != null && idrefFeature != null)
            {
                currentValue = ((EObject) obj).eGet(idrefFeature);
            }
            
            // This search matches names starting with the typed text, while the Open button uses
            // exact matches.
            List matches = getMatchesFromList(modelObject, true);
            
            Object newValue = null;
            switch (matches.size())
            {
            // No match: the full selection dialog opens only if the user confirms, preselected
            // with the current target when there is one.
            case 0:
                // No matches found.  Open the dialog if desired by the user
                if (MessageDialog.openConfirm(m_text.getShell(),
                        NameUtil.getPropertyName(m_reference),
                        IStudioUIPlugin.getString("EditPartPropertySource.noMatchFound", new Object[] { m_text.getText(), NameUtil.getPropertyName(m_reference) })))
                {
                    newValue = ModelTypeSelectionDialog.select(m_text.getShell(), m_resource, instanceClass, currentValue, this, modelObject, m_reference);
                }
                break;

            case 1:
                // Single match, set the new value
                newValue = matches.get(0);
                break;
                
            // Several matches: after confirmation the dialog lists only those matches.
            default:
                // Multiple matches found, open the dialog, but pass in the matching list
                if (MessageDialog.openConfirm(m_text.getShell(),
                        NameUtil.getPropertyName(m_reference),
                        IStudioUIPlugin.getString("EditPartPropertySource.multipleMatchesFound", new Object[] { m_text.getText(), NameUtil.getPropertyName(m_reference) })))
                {
                    newValue = ModelTypeSelectionDialog.select(m_text.getShell(), currentValue, new ModelTypeSelectionList(null, matches), "");
                }
                break;
            }
            
            // If the dialog was declined or cancelled, the value stays unchanged.
            if (newValue != null)
            {
                doSetValue(newValue);
            }
            else if (m_editorButton.getEnabled())
            {
                m_ignoreNextFocusLost = true;
            }

        }
        
        /**
         * {@inheritDoc}
         * 
         * @see org.eclipse.jface.viewers.DialogCellEditor#openDialogBox(org.eclipse.swt.widgets.Control)
         */
        protected Object openDialogBox(Control cellEditor)
        {
            Shell shell = cellEditor.getShell();
            Class instanceClass = m_refType.getInstanceClass();
            
            Object currentValue = null;
            EObject modelObject = (EObject) m_editPart.getModel();
            
            // Get the currently selected value
            Object obj = modelObject.eGet(m_reference);
            
            // If a value is set then initialize the dialog with the referenced object.
            EStructuralFeature idrefFeature = EModelUtil.getIdRefFeature(m_refType);
            
            if (obj != null && idrefFeature != null)
            {
                currentValue = ((EObject) obj).eGet(idrefFeature);
            }
            
            // A null result, for example after a cancel, is treated by DialogCellEditor as no
            // change.
            return ModelTypeSelectionDialog.select(shell, m_resource, instanceClass, currentValue, this, modelObject, m_reference);
        }

        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.DialogCellEditor#updateContents(java.lang.Object)
         */
        protected void updateContents(Object cellEditorValue)
        {
            // A null value leaves the text and the remembered value unchanged.
            if (cellEditorValue == null)
            {
                return;
            }

            // The cell editor value may be an IAdaptable, in which case we
            // get the corresponding IWorkbenchAdapter and get the value
            if (cellEditorValue instanceof IAdaptable)
            {
                // Adaptable values are shown by their workbench label when an adapter exists,
                // otherwise by toString.
                IWorkbenchAdapter adapter = ((IAdaptable) cellEditorValue).getAdapter(IWorkbenchAdapter.class);
                if (adapter != null)
                {
                    cellEditorValue = adapter.getLabel(cellEditorValue);
                }
            }

            // Remember the displayed value so losing focus does not trigger a new search
            m_value = cellEditorValue.toString();
            
            m_text.setText(m_value);
            
            handleEditorButton();
        }
        
        /**
         * Handle the state of the Open button.  This is based on if a unique value
         * is found in the text box.
         */
        private void handleEditorButton()
        {
            String text = m_text.getText();
            if (text == null || "".equals(text))
            {
                m_editorButton.setEnabled(false);
            }
            else
            {
                EObject modelObject = (EObject) m_editPart.getModel();
                List matches = getMatchesFromList(modelObject, false);
             
                // The button is enabled only for exactly one exact match that has no container.
                // Empty text, no match, several matches or a contained object all disable it.
                if (matches.size() == 1)
                {
                    // See if the object is a detached object, if yes, enable button
                    // Get the selected value
                    EModelObject currentValue = (EModelObject) matches.get(0);
                    if (currentValue.eContainer() == null)
                    {
                        m_editorButton.setEnabled(true);
                    }
                    else
                    {
                        m_editorButton.setEnabled(false);
                    }
                }
                else
                {
                    m_editorButton.setEnabled(false);
                }
            }
            // The button is hidden whenever it is disabled.
            m_editorButton.setVisible(m_editorButton.getEnabled());
        }

        /**
         * Custom layout for the dialog cell.
         */
        private class DialogCellLayout extends Layout 
        {
            
            /* (non-Javadoc)
             * @see org.eclipse.swt.widgets.Layout#layout(org.eclipse.swt.widgets.Composite, boolean)
             */
            public void layout(Composite editor, boolean force)
            {
                
                Rectangle bounds = editor.getClientArea();
                Point size = m_editorButton.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
                if (m_text != null)
                {
                    // The button takes its preferred width at the right, and the text fills the
                    // rest. With width 200 and a 60-pixel button, the text spans 0 to 140 and the
                    // button 140 to 200. The text may not exist yet when layout first runs.
                    m_text.setBounds(0, 0, bounds.width - size.x, bounds.height);
                }
                m_editorButton.setBounds(bounds.width - size.x, 0, size.x,
                        bounds.height);
            }
            
            /* (non-Javadoc)
             * @see org.eclipse.swt.widgets.Layout#computeSize(org.eclipse.swt.widgets.Composite, int, int, boolean)
             */
            public Point computeSize(Composite editor, int wHint, int hHint,
                    boolean force)
            {
                // Given hints for both axes are returned unchanged. Otherwise the width is only
                // the button's, and the height is the taller of text and button. A text height of
                // 15 and a button height of 22 give 22.
                if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT)
                {
                    return new Point(wHint, hHint);
                }
                Point contentsSize = m_text.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
                Point buttonSize = m_editorButton.computeSize(SWT.DEFAULT,
                        SWT.DEFAULT, force);
                Point result = new Point(buttonSize.x, Math.max(contentsSize.y,
                        buttonSize.y));
                return result;
            }
        }
    }
    
    /**
     * Cell editor for multiline properties.
     */
    public static class MultiLineCellEditor extends DialogCellEditor
    {

        private EDataTypePropertyDescriptor m_descriptor;
        private boolean m_fixedFont;
        private IEditPartProperties m_editPart;
        
        /**
         * Constructs a MultiLineCellEditor.
         * 
         * @param a_parent the parent composite
         * @param a_descriptor the descriptor to get valid values and for display
         * @param a_fixedFont indicates if this is a fixed font
         * @param a_editPart the edit part to use for getting additional properties
         */
        public MultiLineCellEditor(Composite a_parent, EDataTypePropertyDescriptor a_descriptor, boolean a_fixedFont, IEditPartProperties a_editPart)
        {
            super(a_parent);
            m_descriptor = a_descriptor;
            m_fixedFont = a_fixedFont;
            m_editPart = a_editPart;
        }

        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.DialogCellEditor#updateContents(java.lang.Object)
         */
        protected void updateContents(Object a_value)
        {
            // The cell shows a single line, so remove the cr/lf chars here
            if (a_value != null)
            {
                // Line breaks become blanks only in the cell display. The stored value is not
                // changed.
                String s = (String)a_value;
                a_value = s.replace('\r', ' ').replace('\n', ' ');
            }
            super.updateContents(a_value);
        }

        /* (non-Javadoc)
         * @see org.eclipse.jface.viewers.DialogCellEditor#openDialogBox(org.eclipse.swt.widgets.Control)
         */
        protected Object openDialogBox(Control a_cellEditorWindow)
        {
            Shell shell = a_cellEditorWindow.getShell();
            
            MultiLineInputDialog dialog;
            // The hook dialog is used only when the attribute name ends in "HookExpression" and
            // the model is an AttributeImplementation. Both dialogs validate with
            // AsciiStringValidator.
            if (m_descriptor.getAttribute().getName().endsWith("HookExpression") &&
                    m_editPart.getModel() instanceof AttributeImplementation) {
            	dialog = new AttributeImplementationHookDialog(
            			shell, m_descriptor.getDisplayName(),
            			m_descriptor.getDisplayName() + ':', 
            			(String) doGetValue(), 
            			new AsciiStringValidator(),
            			(AttributeImplementation)(m_editPart.getModel()));
            }
            else {
            	dialog = new MultiLineInputDialog(shell, m_descriptor.getDisplayName(), m_descriptor.getDisplayName() + ':', (String) doGetValue(), new AsciiStringValidator());
            }
            
            dialog.setFixedFont(m_fixedFont);
            // Cancelling returns null, which leaves the value unchanged.
            if (dialog.open() == Window.OK)
            {
                return dialog.getValue();
            }
            return null;
        }
    }

    // Property categories
    public static final String CATEGORY_RO_ATTRIBUTES = IStudioUIPlugin.getString("EditPartPropertySource.CategoryReadOnlyAttributes");

    public static final String CATEGORY_RW_ATTRIBUTES = IStudioUIPlugin.getString("EditPartPropertySource.CategoryEditableAttributes");

    public static final String CATEGORY_RO_REFERENCES = IStudioUIPlugin.getString("EditPartPropertySource.CategoryReadOnlyReferences");

    public static final String CATEGORY_RW_REFERENCES = IStudioUIPlugin.getString("EditPartPropertySource.CategoryEditableReferences");

    public static final String CATEGORY_ADVANCED = IStudioUIPlugin.getString("EditPartPropertySource.CategoryAdvanced");
    
    private IEditPartProperties m_editPartProps;

    /**
     * Offset added to feature ids when creating property ids.
     */
    private int m_offset = 0;
    
    /**
     * Used for getting a new offset for the ids used to distinguish properties for each editpart.
     * Will be incremented within getOffset method.
     */
    private static int s_offset = 0;
    
    /**
     * Offsets already assigned to each edit part class.
     */
    private static HashMap<Class<? extends IEditPartProperties>,Integer> s_offsetMap = new HashMap<Class<? extends IEditPartProperties>,Integer>();
    
    
    /**
     * The range of property ids reserved for each edit part class.
     */
    private static final int OFFSET_STEPSIZE = 100;
    
    /**
     * Get the current offset for a specified editpart.
     * 
     * @param a_class the class that we want to get the offset for
     * @return the current offset for the specified editpart
     */
    private static synchronized int getOffset(Class<? extends IEditPartProperties> a_class)
    {
        // Each concrete edit part class gets its own block of OFFSET_STEPSIZE property ids, handed
        // out in the order classes are first seen. The first class gets 0, the second 100, the
        // third 200. A class seen again reuses its block, so all sources for one class share ids.
        // The counter and map are static and shared, which is why this method is synchronized.
        Integer i = s_offsetMap.get(a_class);
        if (i == null)
        {
        	i = new Integer(s_offset);
            s_offset += OFFSET_STEPSIZE;
        	s_offsetMap.put(a_class, i);
        }
        return i;
    }
    
    /**
     * Constructs an EditPartPropertySource.
     * 
     * @param a_editPartProps the edit part to get properties from
     */
    public EditPartPropertySource(IEditPartProperties a_editPartProps)
    {
        m_editPartProps = a_editPartProps;
        
        // Get the offset to use for this edit part
        m_offset = getOffset(a_editPartProps.getClass());
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.views.properties.IPropertySource#getEditableValue()
     */
    public Object getEditableValue()
    {
        return getEObject();
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
     */
    public IPropertyDescriptor[] getPropertyDescriptors()
    {
        // Descriptors are keyed by property id, so a later put with the same id replaces an
        // earlier one. That is what makes the call order below matter. The returned array order
        // follows the HashMap, not the call order.
        Map descriptors = new HashMap();

        // NOTE: The order of these calls is important.
        // The getAttributeDescriptors need to be called before the
        // getReferenceDescriptors if an entry in the reference descriptors
        // should override a attribute descriptor.
        // The additional descriptors need to come after, if they are
        // intended to override both types of descriptors.

        // Step 1:  First get the attributes
        getAttributeDescriptors(descriptors);
        
        // Step 2:  Next get the references
        getReferenceDescriptors(descriptors);
        
        // Step 3: Then get additional properties (which will override the others)
        getAdditionalDescriptors(descriptors);
        
        // Now return as an array
        return (IPropertyDescriptor[]) descriptors.values().toArray(new IPropertyDescriptor[descriptors.size()]);
    }

    /**
     * Get the additional property descriptors except for attributes and references.
     * 
     * @param a_descriptors modified to add additional descriptors
     */
    private void getAdditionalDescriptors(Map a_descriptors)
    {
        List additionalPropertyDescriptors = m_editPartProps.getAdditionalPropertyDescriptors();
        Iterator iter = additionalPropertyDescriptors.iterator();
        while (iter.hasNext())
        {
            IPropertyDescriptor desc = (IPropertyDescriptor) iter.next();
            // Only an empty category is replaced; a null category is left as it is. The cast means
            // descriptors with an empty category must be PropertyDescriptor instances.
            if ("".equals(desc.getCategory()))
            {
                ((PropertyDescriptor)desc).setCategory(CATEGORY_ADVANCED);
            }
            
            // Runs last, so an additional descriptor whose id equals an attribute or reference id
            // replaces it. Its id is later passed to getPropertyValue, which casts it to Integer.
            a_descriptors.put(desc.getId(), desc);
        }
    }

    /**
     * Get the property descriptors for references and put them into the descriptor map
     * with the appropriate category
     * 
     * @param a_descriptors modified to add reference descriptors
     */
    private void getReferenceDescriptors(Map a_descriptors)
    {
        List readOnlyReferences = m_editPartProps.getReadOnlyEReferences();
        // Stays empty for read-only editors, so no reference gets a cell editor.
        List editableReferences = Collections.EMPTY_LIST;
        List allReferences = getEObject().eClass().getEAllReferences();
        // In a read-only editor the editable references are merged into the read-only list, so
        // every reference shows without an editor. A list that is not an ArrayList is copied
        // first, because it may not support addAll. A list that already is an ArrayList is
        // extended in place.
        if (isEditorReadOnly())
        {
            // Make a modifiable copy if needed
            if (!(readOnlyReferences instanceof ArrayList))
            {
                readOnlyReferences = new ArrayList(readOnlyReferences);
            }
            readOnlyReferences.addAll(m_editPartProps.getEditableEReferences());

        }
        else
        {
            // Incase we are editing, keep a list of the editable references.
            editableReferences = m_editPartProps.getEditableEReferences();
        }
        Iterator iter = allReferences.iterator();
        while (iter.hasNext())
        {
            EReference reference = (EReference) iter.next();
            PropertyDescriptor desc = null;
            // A reference in both lists is treated as editable, because that test runs first.
            if (editableReferences.contains(reference))
            {
                desc = new EReferencePropertyDescriptor(reference, ((EModelObject) getEObject()).getResource(), m_editPartProps, m_offset);
                desc.setCategory(CATEGORY_RW_REFERENCES);
            }
            else if (readOnlyReferences.contains(reference))
            {
                desc = new PropertyDescriptor(new Integer(reference.getFeatureID() + m_offset), NameUtil.getPropertyName(reference));
                desc.setCategory(CATEGORY_RO_REFERENCES);
            }
            
            if (desc != null)
            {

                // Tell eclipse that we will do our own compatibility checking on things
                desc.setAlwaysIncompatible(true);

                desc.setHelpContextIds(getContextId(reference));
                a_descriptors.put(desc.getId(), desc);
            }
        }
    }

    /**
     * Get the property descriptors for attributes and put them into the descriptor map
     * with the appropriate category
     * 
     * @param a_descriptors modified to add attribute descriptors
     */
    private void getAttributeDescriptors(Map a_descriptors)
    {
        List readOnlyProperties = m_editPartProps.getReadOnlyEAttributes();
        List editableProperties = Collections.EMPTY_LIST;
        List allAttributes = getEObject().eClass().getEAllAttributes();
        // Same merging rule as for references. In a read-only editor editable attributes are shown
        // read-only, and an ArrayList from the edit part is extended in place.
        if (isEditorReadOnly())
        {
            // Make a modifiable copy if needed
            if (!(readOnlyProperties instanceof ArrayList))
            {
                readOnlyProperties = new ArrayList(readOnlyProperties);
            }
            readOnlyProperties.addAll(m_editPartProps.getEditableEAttributes());
        }
        else
        {
            // Incase we are editing, keep a list of the editable properties.
            editableProperties = m_editPartProps.getEditableEAttributes();
        }
        Iterator iter = allAttributes.iterator();
        while (iter.hasNext())
        {
            EAttribute attr = (EAttribute) iter.next();
            EDataType type = attr.getEAttributeType();
            PropertyDescriptor desc = null;
            // ID attributes get no descriptor at all, even when listed as editable or read-only.
            if (!attr.isID())
            {
                if (editableProperties.contains(attr))
                {
                    if (type instanceof EEnum)
                    {
                        desc = new EEnumPropertyDescriptor(attr, m_editPartProps, m_offset);
                    }
                    else if (type.getInstanceClass() == boolean.class)
                    {
                        desc = new BooleanPropertyDescriptor(attr, m_offset);
                    }
                    else
                    {
                        desc = new EDataTypePropertyDescriptor(attr, m_offset, m_editPartProps);
                    }
                    desc.setCategory(CATEGORY_RW_ATTRIBUTES);
                }
                else if (readOnlyProperties.contains(attr))
                {
                    desc = new PropertyDescriptor(new Integer(attr.getFeatureID() + m_offset), NameUtil.getPropertyName(attr));
                    desc.setCategory(CATEGORY_RO_ATTRIBUTES);
                }

                if (desc != null)
                {

                    // Tell eclipse that we will do our own compatibility checking on things
                    desc.setAlwaysIncompatible(true);

                    desc.setHelpContextIds(getContextId(attr));
                    a_descriptors.put(desc.getId(), desc);
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyValue(java.lang.Object)
     */
    public Object getPropertyValue(Object a_id)
    {
        // Property ids must be Integers built as feature ID plus this source's offset. Subtracting
        // the offset recovers the feature ID, for example id 207 with offset 200 gives feature 7.
        // Any other id type throws ClassCastException.
        int featureID = ((Integer)a_id).intValue() - m_offset;
        EStructuralFeature feature = getEObject().eClass().getEStructuralFeature(featureID);
        
        Object result = null;
        if (feature instanceof EAttribute)
        {
            result = getEObject().eGet(feature);
        }
        else if (feature instanceof EReference)
        {
            // Get the display value of the object
            Object obj = getEObject().eGet(feature);
            
            // Get the display name
            if (obj != null && obj instanceof EObject)
            {
                EObject ref = (EObject) obj;
                EClass refType = ((EReference) feature).getEReferenceType();
                EStructuralFeature valueFeature = EModelUtil.getValueFeature(refType);

                // Some reference types have no value feature
                if (valueFeature != null)
                {
                    result = ref.eGet(valueFeature);
                }
            }
        }
        
        // The UI doesn't want nulls (because they can't handle setting it to null)
        if (result == null)
        {
            // A null attribute value, an unset or non-EObject reference, and a reference type with
            // no value feature all show as "".
            result = "";
        }
        
        return result;
    }

    /**
     * Returns the feature id for the given property id.
     * 
     * @param a_id the property id
     * @return the feature id for the given property id
     */
    public int getPropertyFeatureID(Object a_id)
    {
        int featureID = ((Integer)a_id).intValue() - m_offset;
        return featureID;
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.views.properties.IPropertySource#isPropertySet(java.lang.Object)
     */
    public boolean isPropertySet(Object a_id)
    {
        int featureID = ((Integer)a_id).intValue() - m_offset;
        EStructuralFeature feature = getEObject().eClass().getEStructuralFeature(featureID);
        return getEObject().eIsSet(feature);
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.views.properties.IPropertySource#resetProperty(java.lang.Object)
     */
    public void resetPropertyValue(Object a_id)
    {
        int featureID = ((Integer)a_id).intValue() - m_offset;
        EStructuralFeature feature = getEObject().eClass().getEStructuralFeature(featureID);
        if (getEObject().eIsSet(feature))
        {
            // Required features without a default value are left set,
            // since unsetting them would leave the model without a value.
            if (!feature.isRequired() || feature.getDefaultValue() != null)
            {
                getEObject().eUnset(feature);
            }
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.views.properties.IPropertySource#setPropertyValue(java.lang.Object, java.lang.Object)
     */
    public void setPropertyValue(Object a_id, Object a_value)
    {
        int featureID = ((Integer)a_id).intValue() - m_offset;
        EStructuralFeature feature = getEObject().eClass().getEStructuralFeature(featureID);
        setPropertyValue(feature, a_value);
    }

    /**
     * Set the property value for this feature.
     * 
     * @param feature the feature to set
     * @param a_value the value to set for this property
     */
    public void setPropertyValue(EStructuralFeature feature, Object a_value)
    {
        if (feature instanceof EAttribute)
        {
            // Attribute values are stored without further checks. The cell editors have already
            // converted them to the attribute's type.
            getEObject().eSet(feature, a_value);
        }
        else if (feature instanceof EReference)
        {
            // A null reference value unsets the feature, but only when it is set.
            if (a_value == null)
            {
                if (getEObject().eIsSet(feature))
                {
                    getEObject().eUnset(feature);
                }
            }
            else if (a_value instanceof EObject)
            {
                EObject refObject = (EObject) a_value;
                
                // Create the ref dt for the feature type, and then assign the reference
                EObject ref = EMFManager.createRefDTForReference((EReference) feature, (EModelObject) refObject);

                getEObject().eSet(feature, ref);
            }
            else if (a_value instanceof String)
            {
                // Check if the referenced object already exists
                EObject ref = (EObject) getEObject().eGet(feature);
                
                // If the object doesn't exist then create it
                if (ref == null)
                {
                    // Without an existing reference object, a new one of the reference type is
                    // created to hold the typed name.
                    ref = EMFManager.createRefDTObject(((EReference) feature).getEReferenceType());
                    
                }
                // The typed name is stored in the reference before the lookup below, so the lookup
                // is made against the reference with the new name.
                EStructuralFeature valueFeature = EModelUtil.getValueFeature(ref.eClass());
                
                ref.eSet(valueFeature, a_value);
                getEObject().eSet(feature, ref);
                
                ModelManager modelManager = ModelManager.getModelManager();
                EModelObject obj = modelManager.getEModelObject(((EModelObject)getEObject()).getResource(), false);
                if (obj != null)
                {
                    EModelObject selectedObject = obj.getReferencedObject(getEObject(), feature);
                    
                    // If the object with the name already exists, then reset the reference
                    // to that object
                    if (selectedObject != null)
                    {
                        EClass refType = ((EReference) feature).getEReferenceType();
                        EStructuralFeature refFeature = EModelUtil.getIdRefFeature(refType);
                        // Create the ref dt for the feature type, and then assign the reference
                        ref = EMFManager.createRefDTObject(refType);
                        ref.eSet(refFeature, selectedObject);
                        ref.eSet(valueFeature, selectedObject.getDisplayName());
                        getEObject().eSet(feature, ref);
                    }
                }
            }
            else
            {
                // Log that the value could not be set because eclipse
                // couldn't send a valid command.
                IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 5, IStudioUIPlugin
                        .getString("EditPartPropertySource.CannotUndoChange", new Object[] { new Integer(feature.getFeatureID()), EcoreUtil.getURI(getEObject()) }), null);
                IStudioUIPlugin.getDefault().getLog().log(error);
            }
        }
    }

    /**
     * Returns the EObject associated with this model object.
     * 
     * @return the EObject associated with this model object.
     */
    public EObject getEObject()
    {
        // The edit part's model must be an EObject. Reference descriptors and value setting also
        // cast it to EModelObject.
        return (EObject) m_editPartProps.getModel();
    }
    
	private static final String ISTUDIO_HELP_PACKAGE = "com.calravio.istudio.help."; //$NON-NLS-1$
    
    /**
     * Create the context ID for the help id associated with the feature.
     * 
     * @param a_namedElement
     * @return the context ID for the help id associated with the feature.
     */
    private String getContextId(ENamedElement a_namedElement)
    {
        String helpId = "";
        
        // Override the help id?
        if (a_namedElement instanceof IHelpId)
        {
            // An element providing its own help id skips the model-based form. Only its dots are
            // turned into underscores before the prefix is added.
            helpId = ((IHelpId)a_namedElement).getHelpId().replace('.', '_');
        }
        else
        {

            EModelObject modelObject = (EModelObject) m_editPartProps.getModel();
            
            // Build the id from the model's help id, its type extension and the feature name
            helpId = HelpIdHelper.getHelpId(modelObject) + '_' + HelpIdHelper.getModelTypeExtension(modelObject);
            helpId = helpId.replace('.', '_');
            helpId = helpId + '_';
            helpId = helpId + a_namedElement.getName();
        }
        
        return ISTUDIO_HELP_PACKAGE + helpId;
    }
    
    /**
     * Check if the editor is readonly.
     * 
     * @return true if the editor is opened read/only.
     */
    private boolean isEditorReadOnly()
    {
        // The edit part must also implement IEditorPropertyProvider, or this cast throws.
        BaseGEFEditorWithFlyoutPalette editor = ((IEditorPropertyProvider) m_editPartProps).getStudioGEFEditor();
        return editor.isReadOnlyFile();
    }
    
    /**
     * Returns the offset for the properties in this editpart.
     * 
     * @return the offset for the properties in this editpart.
     */
    public int getOffset()
    {
        return m_offset;
    }
    
    /**
     * Returns true if the propertyID exists in this property source 
     * 
     * @param a_id the id to check for property
     * @return true if the propertyID exists in this property source
     */
    public boolean inRange(int a_id)
    {
        // True for ids inside this class's block. With offset 200 that is 200 to 299. Ids only
        // stay unique across blocks while every feature ID is below OFFSET_STEPSIZE. A feature ID
        // of 100 with offset 200 gives 300, which falls in the next class's block.
        return a_id >= m_offset && a_id < m_offset + OFFSET_STEPSIZE;
    } 
}
