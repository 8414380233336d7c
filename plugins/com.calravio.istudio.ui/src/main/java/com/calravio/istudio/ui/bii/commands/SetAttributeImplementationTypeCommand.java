package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.ui.core.commands.SetValueCommand;

import java.util.ArrayList;

/**
 * set an attribute implementation type. this command has an undo feature. if the type is ASSOCIATION, CALCULATED or
 * NOT_APPLICABLE, the properties of the attribute implementation that make no sense for that type are set to null
 * (for NOT_APPLICABLE the used attributes are removed as well). undo restores them.
 * 
 */
public class SetAttributeImplementationTypeCommand extends SetValueCommand
{

    private AttributeImplementation m_attrImpl;

    private String m_oldOnGetHook;

    private String m_oldBeforeSetHook;

    private String m_oldAfterSetHook;

    private String m_oldDefaultValueHook;

    private String m_oldConversionSetHook;

    private String m_oldConversionGetHook;

    private RelationshipImplementationRefDT m_oldAssociation;

    private AttributeImplementationRefDT m_oldAttrFromAssociation;

    private String m_oldBeforeGetHook;

    private String m_oldAfterGetHook;

    private ArrayList m_oldUsedAttributes = new ArrayList();

    /**
     * create a new set attribute implementation type command
     * 
     * @param propLabel the property label
     */
    public SetAttributeImplementationTypeCommand(String propLabel)
    {
        super(propLabel);
    }

    /**
     * execute the command after saving certain old values in case we want to undo the command
     */
    public void execute()
    {
        // The target must be read before execute, because undo, redo and
        // nullifyNotRelevantProperties all use m_attrImpl.
        m_attrImpl = (AttributeImplementation) getTargetObject();
        super.execute();
        // super.execute changes only the type, so the properties read below still hold their old
        // values. m_propertyValue must be non-null. For any type other than these three, nothing
        // is saved or cleared.
        if (m_propertyValue.equals(AttributeImplTypeDT.ASSOCIATION_LITERAL))
        {
            // save all properties that make no sense when the attribute impl.
            // is of the type association
            m_oldBeforeSetHook = m_attrImpl.getBeforeSetHookExpression();
            m_oldAfterSetHook = m_attrImpl.getAfterSetHookExpression();
            m_oldDefaultValueHook = m_attrImpl.getDefaultValueHookExpression();
            m_oldOnGetHook = m_attrImpl.getOnGetHookExpression();
            // For ASSOCIATION, the conversion get hook and the before and after get hooks are
            // kept, so they are not saved.
            m_oldConversionSetHook = m_attrImpl.getConversionSetHookExpression();

        }
        else if (m_propertyValue.equals(AttributeImplTypeDT.CALCULATED_LITERAL))
        {
            // save properties if the attribute implementation type is calculated
            // these are the properties that make no sense in this case.
            m_oldConversionSetHook = m_attrImpl.getConversionSetHookExpression();
            // For CALCULATED, only the conversion hooks and the association data are cleared. The
            // other hooks stay.
            m_oldConversionGetHook = m_attrImpl.getConversionGetHookExpression();
            m_oldAssociation = m_attrImpl.getAssociation();
            m_oldAttrFromAssociation = m_attrImpl.getAttributeFromAssociation();
        }
        else if (m_propertyValue.equals(AttributeImplTypeDT.NOT_APPLICABLE_LITERAL))
        {
            // save all properties that make no sense when the attribute impl.
            // is of the type not applicable
            m_oldOnGetHook = m_attrImpl.getOnGetHookExpression();
            m_oldBeforeGetHook = m_attrImpl.getBeforeGetHookExpression();
            m_oldAfterGetHook = m_attrImpl.getAfterGetHookExpression();

            m_oldBeforeSetHook = m_attrImpl.getBeforeSetHookExpression();
            m_oldAfterSetHook = m_attrImpl.getAfterSetHookExpression();
            m_oldConversionSetHook = m_attrImpl.getConversionSetHookExpression();
            m_oldConversionGetHook = m_attrImpl.getConversionGetHookExpression();
            m_oldDefaultValueHook = m_attrImpl.getDefaultValueHookExpression();

            m_oldAssociation = m_attrImpl.getAssociation();
            m_oldAttrFromAssociation = m_attrImpl.getAttributeFromAssociation();

            // The references are copied before nullifyNotRelevantProperties clears the live list.
            m_oldUsedAttributes.addAll(m_attrImpl.getAttributeImplementationRelationship());

        }

        // This must run after the saving above. Otherwise undo would restore nulls.
        nullifyNotRelevantProperties();
    }

    public void redo()
    {
        super.redo();
        // Redo clears the properties again and reuses the values saved by the first execute.
        nullifyNotRelevantProperties();
    }

    private void nullifyNotRelevantProperties()
    {
        // cut all properties that don't make sense
        if (m_propertyValue.equals(AttributeImplTypeDT.ASSOCIATION_LITERAL))
        {
            m_attrImpl.setBeforeSetHookExpression(null);
            m_attrImpl.setAfterSetHookExpression(null);
            m_attrImpl.setDefaultValueHookExpression(null);
            m_attrImpl.setOnGetHookExpression(null);
            m_attrImpl.setConversionSetHookExpression(null);
        }
        else if (m_propertyValue.equals(AttributeImplTypeDT.CALCULATED_LITERAL))
        {
            m_attrImpl.setConversionSetHookExpression(null);
            m_attrImpl.setConversionGetHookExpression(null);
            m_attrImpl.setAssociation(null);
            m_attrImpl.setAttributeFromAssociation(null);
        }
        else if (m_propertyValue.equals(AttributeImplTypeDT.NOT_APPLICABLE_LITERAL))
        {
            m_attrImpl.setOnGetHookExpression(null);
            m_attrImpl.setBeforeGetHookExpression(null);
            m_attrImpl.setAfterGetHookExpression(null);
            m_attrImpl.setBeforeSetHookExpression(null);
            m_attrImpl.setAfterSetHookExpression(null);
            m_attrImpl.setConversionSetHookExpression(null);
            m_attrImpl.setConversionGetHookExpression(null);
            m_attrImpl.setDefaultValueHookExpression(null);
            m_attrImpl.setAssociation(null);
            m_attrImpl.setAttributeFromAssociation(null);
            m_attrImpl.getAttributeImplementationRelationship().clear();
        }
    }

    /**
     * reset old values (because the command was undone)
     */
    public void undo()
    {
        // The branches below test m_propertyValue, which is still the type set by execute. Each
        // branch therefore restores exactly the properties that nullifyNotRelevantProperties
        // cleared for that type.
        super.undo();

        // reset all nulled properties
        if (m_propertyValue.equals(AttributeImplTypeDT.ASSOCIATION_LITERAL))
        {
            m_attrImpl.setBeforeSetHookExpression(m_oldBeforeSetHook);
            m_attrImpl.setAfterSetHookExpression(m_oldAfterSetHook);
            m_attrImpl.setDefaultValueHookExpression(m_oldDefaultValueHook);
            m_attrImpl.setOnGetHookExpression(m_oldOnGetHook);
            m_attrImpl.setConversionSetHookExpression(m_oldConversionSetHook);

        }
        else if (m_propertyValue.equals(AttributeImplTypeDT.CALCULATED_LITERAL))
        {
            m_attrImpl.setConversionSetHookExpression(m_oldConversionSetHook);
            m_attrImpl.setConversionGetHookExpression(m_oldConversionGetHook);
            m_attrImpl.setAssociation(m_oldAssociation);
            m_attrImpl.setAttributeFromAssociation(m_oldAttrFromAssociation);
        }
        else if (m_propertyValue.equals(AttributeImplTypeDT.NOT_APPLICABLE_LITERAL))
        {
            m_attrImpl.setOnGetHookExpression(m_oldOnGetHook);
            m_attrImpl.setBeforeGetHookExpression(m_oldBeforeGetHook);
            m_attrImpl.setAfterGetHookExpression(m_oldAfterGetHook);
            m_attrImpl.setBeforeSetHookExpression(m_oldBeforeSetHook);
            m_attrImpl.setAfterSetHookExpression(m_oldAfterSetHook);
            m_attrImpl.setConversionSetHookExpression(m_oldConversionSetHook);
            m_attrImpl.setConversionGetHookExpression(m_oldConversionGetHook);
            m_attrImpl.setDefaultValueHookExpression(m_oldDefaultValueHook);
            m_attrImpl.setAssociation(m_oldAssociation);
            m_attrImpl.setAttributeFromAssociation(m_oldAttrFromAssociation);

            // This appends the saved relationships to the list that nullifyNotRelevantProperties
            // emptied.
            m_attrImpl.getAttributeImplementationRelationship().addAll(m_oldUsedAttributes);
        }
    }
}
