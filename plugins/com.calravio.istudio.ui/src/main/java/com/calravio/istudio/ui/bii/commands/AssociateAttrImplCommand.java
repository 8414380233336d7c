/*
 * Switches an attribute implementation to an association or to a column mapping as one undoable
 * editor command. A caller builds the command for the attribute and fills in the target through
 * one of the three setters; the command stack then checks canExecute and calls execute. execute
 * records the attribute's current mapping according to its old type, then builds every new
 * reference and any relationship implementation or component implementation table that is needed.
 * It then hands off to redo, which writes the new state, while undo writes the recorded state
 * back. The m_old fields are what undo restores and the m_new fields are what redo applies. The
 * two create flags decide whether a built object is also added to or removed from the model and
 * the diagram.
 */
package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationRefDT;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.bii.RelationshipImplementationRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.ui.bii.model.AssociatedComponentImplementation;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.NameUtil;

import java.util.List;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

public class AssociateAttrImplCommand extends Command
{
  private AttributeImplementation m_attributeImplementation;
  private ComponentImplementation m_componentImplementation;
  private RelationshipImplementation m_referredRelImpl;
  private BusinessInterfaceImplementation m_referredBii;
  private ComponentImplementation m_referredCompImpl;
  private AttributeImplementation m_referredAttrImpl;
  private Relationship m_relationship;
  /**
   * True only when execute built a new relationship implementation; redo and undo then add or
   * remove the whole object instead of retargeting an existing one.
   */
  private boolean m_relationCreates;
  private AssociatedComponentImplementation m_associatedComponentImplementation;
  private BusinessInterfaceImplementationRefDT m_newBiiRefDT;
  private ComponentImplementationRefDT m_newCompImplRefDT;
  private AttributeImplementationRefDT m_newAttrImplRefDT;
  private RelationshipImplementationRefDT m_newRelImplRefDT;
  private AttributeImplTypeDT m_newType;
  /**
   * True only when execute built a new component implementation table around a bare table; redo
   * adds it to the component implementation and the diagram, and undo removes it.
   */
  private boolean m_tableLinkCreates;
  private ComponentImplementationTableRefDT m_newCompImplTableRef;
  private ColumnRefDT m_newColRef;
  private Column m_referredColumn;
  private ComponentImplementationTable m_referredCompImplTable;
  private Table m_referredTable;
  
  /**
   * Target references of an existing relationship implementation, taken before redo retargets it;
   * both stay null when the relationship implementation is new or the new type is column.
   */
  private BusinessInterfaceImplementationRefDT m_oldBiiRef;
  private ComponentImplementationRefDT m_oldCompRef;
  
  private ColumnRefDT m_oldColRef;
  private InteractionPointRefDT m_oldIntPointRef;
  private ComponentImplementationTableRefDT m_oldCompImplTableRef;
  private AttributeImplTypeDT m_oldType;
  private RelationshipImplementationRefDT m_oldRelImplRefDT;
  private AttributeImplementationRefDT m_oldAttrImplRefDT;
  private String m_oldOnGetHook;
  private String m_oldBeforeSetHook;
  private String m_oldAfterSetHook;
  private String m_oldDefaultValueHook;
  private String m_oldConversionSetHook;
  private Diagram m_diagram;
  private List m_identifierList;
  private List m_linkedAttributeImplementationList;
  private String m_newName;
  
  public AssociateAttrImplCommand(AttributeImplementation a_attrImpl)
  {
    super();
    this.m_attributeImplementation = a_attrImpl;
    // The attribute's container is cast to a component implementation; new relationship
    // implementations and tables are added to it.
    this.m_componentImplementation = (ComponentImplementation)this.m_attributeImplementation.eContainer();
    
    // The diagram is fetched once here and used by redo and undo to show or hide the elements this
    // command creates.
    this.m_diagram = BIIUtil.getDiagram();  
    
  }
  
  
  /**
   * Sets up an association through a definition relationship; a null relationship implementation
   * here makes execute create one named after the relationship.
   */
  public void setRelatedAssociationData(RelationshipImplementation a_referredRelImpl,
      BusinessInterfaceImplementation a_referredBii, ComponentImplementation a_referredCompImpl,
      AttributeImplementation a_referredAttrImpl, Relationship a_relationship)
  {
    this.m_referredRelImpl = a_referredRelImpl;
    this.m_referredBii = a_referredBii;
    this.m_referredCompImpl = a_referredCompImpl;
    this.m_referredAttrImpl = a_referredAttrImpl;
    this.m_relationship = a_relationship;
    // Each setter fixes m_newType, which selects both the canExecute rule and the branch taken in
    // execute; a second setter call changes the type but keeps the fields set by the first.
    this.m_newType = AttributeImplTypeDT.ASSOCIATION_LITERAL;
  }  
  
  /**
   * Sets up an association with no definition relationship: if no relationship implementation is
   * given, execute builds one named a_newName, pairing each identifier with the linked attribute
   * at the same index.
   */
  public void setRelatedProtectedAssociationData(RelationshipImplementation a_referredRelImpl,
      BusinessInterfaceImplementation a_referredBii, ComponentImplementation a_referredCompImpl,
      AttributeImplementation a_referredAttrImpl, List a_identifierList, List a_linkedAttributeImplementationList, String a_newName)
  {
    this.m_referredRelImpl = a_referredRelImpl;
    this.m_referredBii = a_referredBii;
    this.m_referredCompImpl = a_referredCompImpl;
    this.m_referredAttrImpl = a_referredAttrImpl;
    this.m_identifierList = a_identifierList;
    this.m_linkedAttributeImplementationList = a_linkedAttributeImplementationList;
    this.m_newName = a_newName;
    this.m_newType = AttributeImplTypeDT.ASSOCIATION_LITERAL;
  }
 
  /**
   * Sets up a column mapping; a_compImplTable may be null, in which case execute wraps a_table in
   * a new component implementation table.
   */
  public void setRelatedColumnData( Column a_referredColumn, 
                                   ComponentImplementationTable a_compImplTable, Table a_table)
  {
    this.m_referredColumn = a_referredColumn;
    this.m_referredCompImplTable = a_compImplTable;
    this.m_referredTable = a_table;
    this.m_newType = AttributeImplTypeDT.COLUMN_LITERAL;
  }

  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#canExecute()
   */
  public boolean canExecute()
  {
    // True only for a non-null attribute whose new type has its data. An association needs a
    // referred attribute plus either a relationship and a BII, a BII and a new name, or an
    // existing relationship implementation. A column needs a column plus a component
    // implementation table or a table. With no setter called, m_newType is null, both type tests
    // fail and the result is false.
    if (this.m_attributeImplementation == null 
        || ((!(this.m_newType == AttributeImplTypeDT.ASSOCIATION_LITERAL) 
          || !((this.m_relationship != null
          && this.m_referredBii != null && this.m_referredAttrImpl != null) 
          || (this.m_relationship == null && this.m_referredBii != null 
            && this.m_referredAttrImpl != null && m_newName != null) 
          || (
          this.m_referredRelImpl != null && this.m_referredAttrImpl != null)))
          &&
          (!(this.m_newType == AttributeImplTypeDT.COLUMN_LITERAL) || !(this.m_referredColumn != null && 
              (this.m_referredCompImplTable != null || this.m_referredTable != null)))))
    {
      return false;
    }
    return true;
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#execute()
   */
  public void execute()
  {    
    // The old state is read before any change, and only the fields that matter for the old type
    // are recorded; the rest stay null, so undo clears them.
    this.m_oldType = this.m_attributeImplementation.getType();
    
    switch (this.m_oldType.getValue())
    {
      // Only the column case records the conversion hook; the interaction point case does not.
      case AttributeImplTypeDT.COLUMN: // column
        this.m_oldCompImplTableRef = this.m_attributeImplementation.getComponentImplementationTable();
        this.m_oldColRef = this.m_attributeImplementation.getColumn();
        this.m_oldBeforeSetHook = this.m_attributeImplementation.getBeforeSetHookExpression();
        this.m_oldAfterSetHook = this.m_attributeImplementation.getAfterSetHookExpression();
        this.m_oldDefaultValueHook = this.m_attributeImplementation.getDefaultValueHookExpression();
        this.m_oldConversionSetHook = this.m_attributeImplementation.getConversionSetHookExpression();
        break;
      
      case AttributeImplTypeDT.INTERACTIONPOINT: // interaction point
        this.m_oldCompImplTableRef = this.m_attributeImplementation.getComponentImplementationTable();
        this.m_oldIntPointRef = this.m_attributeImplementation.getInteractionPoint();
        this.m_oldBeforeSetHook = this.m_attributeImplementation.getBeforeSetHookExpression();
        this.m_oldAfterSetHook = this.m_attributeImplementation.getAfterSetHookExpression();
        this.m_oldDefaultValueHook = this.m_attributeImplementation.getDefaultValueHookExpression();
        break;
      
      case AttributeImplTypeDT.CALCULATED: // hook expressions only
        this.m_oldOnGetHook = this.m_attributeImplementation.getOnGetHookExpression();
        this.m_oldBeforeSetHook = this.m_attributeImplementation.getBeforeSetHookExpression();
        this.m_oldAfterSetHook = this.m_attributeImplementation.getAfterSetHookExpression();
        this.m_oldDefaultValueHook = this.m_attributeImplementation.getDefaultValueHookExpression();
        break;
          
      case AttributeImplTypeDT.ASSOCIATION: // association
        this.m_oldRelImplRefDT = this.m_attributeImplementation.getAssociation();
        this.m_oldAttrImplRefDT = this.m_attributeImplementation.getAttributeFromAssociation();
        break;
        
        
    }
    
    switch (this.m_newType.getValue())
    {     
      case AttributeImplTypeDT.COLUMN: // column
        // With no existing component implementation table, one is built around the bare table,
        // named from the table name and the component's current tables; redo adds it.
        if (this.m_referredCompImplTable == null)
        {
          this.m_tableLinkCreates = true;
          this.m_referredCompImplTable =
              BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTable();
          
          String newName = NameUtil.getNewName(this.m_referredTable.getName(),
              this.m_componentImplementation.getComponentImplementationTable());
          this.m_referredCompImplTable.setName(newName);
          
          TableRefDT tableRef = TableFactory.eINSTANCE.createTableRefDT();
          EMFManager.fillRefDTObject(tableRef, this.m_referredTable);
          this.m_referredCompImplTable.setTable(tableRef);
          // Position is one past the current table count, read before redo adds the table; with 3
          // existing tables, the new one gets position 4.
          this.m_referredCompImplTable.setPosition(
              this.m_componentImplementation.getComponentImplementationTable().size() + 1);
          	 
        }        
        this.m_newColRef = TableFactory.eINSTANCE.createColumnRefDT();
        EMFManager.fillRefDTObject(this.m_newColRef, this.m_referredColumn);
        // When the attribute already points at this same component implementation table, its
        // existing reference is reused so that undo and redo apply the same object.
        if (this.m_oldCompImplTableRef != null &&
            this.m_oldCompImplTableRef.getIdref() != null &&
             this.m_oldCompImplTableRef.getIdref().equals(this.m_referredCompImplTable))
        {
          this.m_newCompImplTableRef = this.m_oldCompImplTableRef;
        }
        else
        {
          this.m_newCompImplTableRef =
              BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableRefDT();
          EMFManager.fillRefDTObject(this.m_newCompImplTableRef, this.m_referredCompImplTable);
        }
        break;
     
      case AttributeImplTypeDT.ASSOCIATION: // association
        // With no existing relationship implementation, one is built here; it is added to the
        // component implementation and the diagram only in redo.
        if (this.m_referredRelImpl == null)
        {
          this.m_relationCreates = true;
          this.m_referredRelImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementation();
          
          if (this.m_relationship == null)
          {
        	  this.m_referredRelImpl.setName(m_newName);
        	  
        	  // The loop runs over the identifier list and reads the linked list at the same
        	  // index, so the linked list needs at least as many entries. Each pair becomes one
        	  // relationship attribute, with the identifier as to and the linked attribute as
        	  // from.
        	  for (int i=0; i < m_identifierList.size(); i++)
        	  {
        		  AttributeImplementation attrImpl = (AttributeImplementation)m_identifierList.get(i);
        		  RelationshipImplementationAttribute relAttributeImpl = 
        			  BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementationAttribute();
        		  AttributeImplementationRefDT attributeImplRefDT = 
        			  BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
        		  attributeImplRefDT.setIdref(attrImpl);
        		  attributeImplRefDT.setValue(attrImpl.getName());
        		  relAttributeImpl.setTo(attributeImplRefDT);
        		  
        		  attrImpl = (AttributeImplementation)m_linkedAttributeImplementationList.get(i);
        		  attributeImplRefDT = 
        			  BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
        		  attributeImplRefDT.setIdref(attrImpl);
        		  attributeImplRefDT.setValue(attrImpl.getName());
        		  relAttributeImpl.setFrom(attributeImplRefDT);
       
        		  this.m_referredRelImpl.getRelationshipImplementationAttribute().add(relAttributeImpl);
        	  }
          }
          else
          {
            // With a definition relationship, the new relationship implementation references that
            // relationship and takes its name.
            RelationshipRefDT relationshipRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationshipRefDT();
            relationshipRefDT.setIdref(this.m_relationship);
            relationshipRefDT.setValue(this.m_relationship.getName());
            this.m_referredRelImpl.setRelationship(relationshipRefDT);
            this.m_referredRelImpl.setName(this.m_relationship.getName()); 
          }
          // This wrapper is the element that redo adds to the diagram and undo removes from it.
          this.m_associatedComponentImplementation = new AssociatedComponentImplementation(
              this.m_referredRelImpl);
        }
        else
        {
          // Get old BII,CompImpl for association
          this.m_oldBiiRef = this.m_referredRelImpl.getToBusinessInterfaceImplementation();
          this.m_oldCompRef = this.m_referredRelImpl.getToComponentImplementation();
        }
        
        // A new BII target is made only when the relationship implementation has none yet. A new
        // relationship implementation always has none, so it gets one whenever a BII was referred;
        // an existing target BII is never replaced.
        if (this.m_oldBiiRef == null && this.m_referredBii != null)
        {
          this.m_newBiiRefDT = BusinessinterfaceimplementationFactory.eINSTANCE
              .createBusinessInterfaceImplementationRefDT();
          this.m_newBiiRefDT.setIdref(this.m_referredBii);
          this.m_newBiiRefDT.setValue(this.m_referredBii.getDisplayName());
          // A new relationship implementation is not yet in the model, so its targets are set here
          // directly; for an existing one, redo sets them so that undo can revert them.
          if (this.m_relationCreates)              
            this.m_referredRelImpl.setToBusinessInterfaceImplementation(this.m_newBiiRefDT);
        }
        // The component target changes only when the referred component implementation differs
        // from the one the relationship implementation already points to.
        if (this.m_referredCompImpl != null && 
            !(this.m_referredCompImpl.equals(this.m_referredRelImpl.getReferredToComponentImplementation())))
        {
          this.m_newCompImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationRefDT();
          this.m_newCompImplRefDT.setIdref(this.m_referredCompImpl);
          this.m_newCompImplRefDT.setValue(this.m_referredCompImpl.getDisplayName());
          if (this.m_relationCreates)
            this.m_referredRelImpl.setToComponentImplementation(this.m_newCompImplRefDT);
        }
        // The association and referred-attribute references are built fresh on each execute and
        // applied by redo.
        this.m_newRelImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE
            .createRelationshipImplementationRefDT();
        this.m_newRelImplRefDT.setIdref(this.m_referredRelImpl);
        this.m_newRelImplRefDT.setValue(this.m_referredRelImpl.getDisplayName());
        this.m_newAttrImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE
            .createAttributeImplementationRefDT();
        this.m_newAttrImplRefDT.setIdref(this.m_referredAttrImpl);
        this.m_newAttrImplRefDT.setValue(this.m_referredAttrImpl.getDisplayName());
        break;
    }
    // All model changes happen in redo, so execute and a later redo apply the same state.
    redo();
    
  }

  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#redo()
   */
  public void redo()
  {
    // A created relationship implementation already carries its targets and only needs adding; an
    // existing one is retargeted with whichever references execute built.
    if (this.m_relationCreates)
    {
      this.m_componentImplementation.getRelationshipImplementation().add(this.m_referredRelImpl);
      this.m_diagram.add(this.m_associatedComponentImplementation);
    }
    else
    {
      if (this.m_newBiiRefDT != null)
        this.m_referredRelImpl.setToBusinessInterfaceImplementation(this.m_newBiiRefDT);
      if (this.m_newCompImplRefDT != null)
        this.m_referredRelImpl.setToComponentImplementation(this.m_newCompImplRefDT);
    }
    
    // Every mapping field is overwritten. For a column the association references are null and get
    // cleared, and for an association the table and column references are null, so the attribute
    // keeps only the new mapping's links.
    this.m_attributeImplementation.setType(this.m_newType);
    this.m_attributeImplementation.setAssociation(this.m_newRelImplRefDT);
    this.m_attributeImplementation.setAttributeFromAssociation(this.m_newAttrImplRefDT);
    this.m_attributeImplementation.setComponentImplementationTable(this.m_newCompImplTableRef);
    this.m_attributeImplementation.setColumn(this.m_newColRef);
    // The interaction point and the on-get hook are cleared for both new types, while set and
    // default hooks survive a column mapping.
    this.m_attributeImplementation.setInteractionPoint(null);
    this.m_attributeImplementation.setOnGetHookExpression(null);
    // an association attribute keeps no set or default hooks
    if (this.m_newType == AttributeImplTypeDT.ASSOCIATION_LITERAL)
    {
      this.m_attributeImplementation.setBeforeSetHookExpression(null);
      this.m_attributeImplementation.setAfterSetHookExpression(null);
      this.m_attributeImplementation.setDefaultValueHookExpression(null);
      this.m_attributeImplementation.setConversionSetHookExpression(null);
    }
    
    // A table built in execute joins the model before the diagram, the reverse of the order in
    // undo.
    if (this.m_tableLinkCreates)
    {
      this.m_componentImplementation.getComponentImplementationTable().add(
          this.m_referredCompImplTable);
      this.m_diagram.add(this.m_referredCompImplTable);
    }
    
    // 11 signals a detached attribute, 10 an attached one
    if (this.m_oldColRef != null && this.m_oldColRef.getIdref() != null)
    {
      // The detach code goes to the old column with the attribute as notifier, so its listeners
      // see the attribute leave; the old interaction point gets the same notice next, and the new
      // column then gets the attach code.
      this.m_oldColRef.getIdref().eNotify(
          new ENotificationImpl((InternalEObject) m_attributeImplementation, 11,
              -1, null, null));
    }

    if (this.m_oldIntPointRef != null && this.m_oldIntPointRef.getIdref() != null)
    {
      this.m_oldIntPointRef.getIdref().eNotify(
          new ENotificationImpl((InternalEObject) m_attributeImplementation,
              11, -1, null, null));
    }
    
    // If the old and new column are the same, detach is sent first and attach last, so the column
    // ends up attached.
    if (this.m_newColRef  != null && this.m_newColRef.getIdref() != null)
    {
      this.m_newColRef.getIdref().eNotify(
          new ENotificationImpl((InternalEObject) m_attributeImplementation, 10,
              -1, null, null));
    }
    
    
  }
  
  /* (non-Javadoc)
   * @see org.eclipse.gef.commands.Command#undo()
   */
  public void undo()
  {
    // A created relationship implementation leaves the diagram before the model, reversing the
    // order in redo.
    if (this.m_relationCreates)
    {
      this.m_diagram.remove(this.m_associatedComponentImplementation);
      this.m_componentImplementation.getRelationshipImplementation().remove(this.m_referredRelImpl);
    } else {
      // m_referredRelImpl is null on the column path, so nothing is retargeted there; on the
      // association path the recorded targets go back, nulls included.
      if(m_referredRelImpl != null){
        this.m_referredRelImpl.setToBusinessInterfaceImplementation(this.m_oldBiiRef);
        this.m_referredRelImpl.setToComponentImplementation(this.m_oldCompRef);
      }
    }
    // A created table leaves the diagram first and then the component implementation.
    if (this.m_tableLinkCreates)
    {
      this.m_diagram.remove(this.m_referredCompImplTable);
      this.m_componentImplementation.getComponentImplementationTable()
          .remove(this.m_referredCompImplTable);
    }
    
    // Every field is restored from the values recorded in execute; fields not recorded for the old
    // type are null, so the attribute gets back only its old type's links and hooks.
    this.m_attributeImplementation.setType(this.m_oldType);
    this.m_attributeImplementation.setAssociation(this.m_oldRelImplRefDT);
    this.m_attributeImplementation.setAttributeFromAssociation(this.m_oldAttrImplRefDT);
    this.m_attributeImplementation.setComponentImplementationTable(this.m_oldCompImplTableRef);
    this.m_attributeImplementation.setColumn(this.m_oldColRef);
    this.m_attributeImplementation.setInteractionPoint(this.m_oldIntPointRef);
    this.m_attributeImplementation.setBeforeSetHookExpression(this.m_oldBeforeSetHook);
    this.m_attributeImplementation.setAfterSetHookExpression(this.m_oldAfterSetHook);
    this.m_attributeImplementation.setDefaultValueHookExpression(this.m_oldDefaultValueHook);
    this.m_attributeImplementation.setOnGetHookExpression(this.m_oldOnGetHook);
    this.m_attributeImplementation.setConversionSetHookExpression(this.m_oldConversionSetHook);
    
    // Mirror of redo: the old column and interaction point get the attach code, and the new column
    // gets the detach code. The detach notice goes first, so when both are the same column, the
    // last notice leaves it attached.
    if (this.m_newColRef  != null && this.m_newColRef.getIdref() != null)
    {
      this.m_newColRef.getIdref().eNotify(
          new ENotificationImpl((InternalEObject) m_attributeImplementation, 11,
              -1, null, null));
    }

    if (this.m_oldColRef != null && this.m_oldColRef.getIdref() != null)
    {
      this.m_oldColRef.getIdref().eNotify(
          new ENotificationImpl((InternalEObject) m_attributeImplementation, 10,
              -1, null, null));
    }

    if (this.m_oldIntPointRef != null && this.m_oldIntPointRef.getIdref() != null)
    {
      this.m_oldIntPointRef.getIdref().eNotify(
          new ENotificationImpl((InternalEObject) m_attributeImplementation, 10,
              -1, null, null));
    }
  }
}
