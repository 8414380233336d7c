/*
 * Defines the editable model contract for how one attribute is implemented: links to its
 * Attribute, table column, datatype, interaction point and owning component table, plus flags,
 * default value and hook expressions. Most links appear twice, as a RefDT wrapper with a getter
 * and setter and as a getReferredX getter returning the target model type. Boolean flags and the
 * type follow an unset/isSet pattern, so an explicit value can be told apart from one never
 * assigned. An attribute can also reach another AttributeImplementation through an association,
 * via getAttributeFromAssociation.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

public interface AttributeImplementation extends EModelObject
{
    public String getName();

    public void setName(String value);

    /**
     * getAttribute returns the stored RefDT wrapper, while getReferredAttribute hands back the
     * Attribute model type; only the wrapper can be set.
     */
    public AttributeRefDT getAttribute();
    
    public Attribute getReferredAttribute();

    public void setAttribute(AttributeRefDT value);

    public AttributeImplTypeDT getType();

    public void setType(AttributeImplTypeDT value);

    /**
     * unsetType and isSetType pair with setType; isSetType reports whether a type was assigned
     * rather than left at its default.
     */
    public void unsetType();

    public boolean isSetType();
    
    /**
     * Pairs with getComponentImplementationTable further down, which returns the RefDT wrapper
     * that setComponentImplementationTable accepts.
     */
    public ComponentImplementationTable getReferredComponentImplementationTable();

    public ColumnRefDT getColumn();
    
    public Column getReferredColumn();

    public void setColumn(ColumnRefDT value);

    public DatatypeRefDT getDatatype();
    
    public Datatype getReferredDatatype();

    public void setDatatype(DatatypeRefDT value);

    /**
     * Each of the three flags has unset and isSet methods, so a plain false from isIsIdentifier
     * does not show whether the flag was ever assigned.
     */
    public boolean isIsIdentifier();

    public void setIsIdentifier(boolean value);

    public void unsetIsIdentifier();

    public boolean isSetIsIdentifier();

    public boolean isIsMandatory();

    public void setIsMandatory(boolean value);

    public void unsetIsMandatory();

    public boolean isSetIsMandatory();

    public boolean isIsReadOnly();

    public void setIsReadOnly(boolean value);

    public void unsetIsReadOnly();

    public boolean isSetIsReadOnly();

    /**
     * Every hook expression is held as a plain String with a getter and setter; nothing in this
     * interface parses or runs it.
     */
    public String getBeforeGetHookExpression();

    public void setBeforeGetHookExpression(String value);

    public String getConversionGetHookExpression();

    public void setConversionGetHookExpression(String value);

    public String getAfterGetHookExpression();

    public void setAfterGetHookExpression(String value);

    public String getBeforeSetHookExpression();

    public void setBeforeSetHookExpression(String value);

    public String getOnSetHookExpression();

    public void setOnSetHookExpression(String value);

    public String getConversionSetHookExpression();

    public void setConversionSetHookExpression(String value);

    public String getAfterSetHookExpression();

    public void setAfterSetHookExpression(String value);

    public String getDefaultValueHookExpression();

    public void setDefaultValueHookExpression(String value);

    /**
     * Without a modifier these two methods are still public, since interface members are
     * implicitly public.
     */
    InteractionPointRefDT getInteractionPoint();

    public InteractionPoint getReferredInteractionPoint();

    void setInteractionPoint(InteractionPointRefDT interactionpoint);

    public RelationshipImplementationRefDT getAssociation();

    public RelationshipImplementation getReferredAssociation();

    public void setAssociation(RelationshipImplementationRefDT value);

    /**
     * Returns a reference to another AttributeImplementation, so an attribute can take its value
     * through the association set with setAssociation.
     */
    public AttributeImplementationRefDT getAttributeFromAssociation();

    public AttributeImplementation getReferredAttributeFromAssociation();

    public void setAttributeFromAssociation(AttributeImplementationRefDT value);

    public String getOnGetHookExpression();

    public void setOnGetHookExpression(String value);

    /**
     * Returns a raw EList, so callers must cast each element.
     */
    public EList getAttributeImplementationRelationship();

    public String getAdditionalInstructions();

    public void setAdditionalInstructions(String value);

    public String getDefaultValue();

    public void setDefaultValue(String value);

    public ComponentImplementationTableRefDT getComponentImplementationTable();

    public void setComponentImplementationTable(ComponentImplementationTableRefDT value);

    public String getDocumentation();

    public void setDocumentation(String value);

    public String getVersionID();

    public void setVersionID(String value);

    public Version getVersion();

    public void setVersion(Version value);

    public String getId();

    public void setId(String value);

    /**
     * Has no setter here, so callers can only query it.
     */
    public boolean isRelatedAttribute();

}
