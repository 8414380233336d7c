package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;

import java.util.Iterator;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.gef.commands.Command;

/**
 * 
 * Command to map an attribute (either a Column or Interaction point) to a BII attribute implementation
 *
 */
public class MapAttributeToTableCommand extends Command{
    /** Column attribute should be mapped to */
    private Column m_column;
    /** Table that contains column or interaction point */
    private Table m_table;
    /** Attribute impl that should be mapped to an entry in a table */
    private AttributeImplementation m_attrImpl;
    /** ComponentImplementation that contains attr impl */
    private ComponentImplementation m_compImpl;
    /** Column ref that is being mapped to BII attribute */
    private ColumnRefDT m_colRef;
    /** Interaction point that attribute is being mapped to */
    private InteractionPoint m_interactionPoint;
    /** Interaction point ref that is being mapped to BII attribute */
    private InteractionPointRefDT m_intPointRef;
    /** Specifies if attribute is being mapped to a column or interaction point */
    private boolean toColumn = true;
    /** Table mapping within BII component impl that BII attr maps to */
    private ComponentImplementationTable m_compImplTable;
    /** ComponentImplementationTableRef */
    private ComponentImplementationTableRefDT m_compImplTableRef;
    /** Column ref held by the attribute before execute */
    private ColumnRefDT m_oldColRef;
    /** Interaction point ref held by the attribute before execute */
    private InteractionPointRefDT m_oldIntPointRef;
    /** BII mapping ref held by the attribute before execute */
    private ComponentImplementationTableRefDT m_oldCompImplTableRef;
    /** Type held by the attribute before execute */
    private AttributeImplTypeDT m_oldType;
    /** Whether the type was set before execute */
    private boolean m_oldTypeSet;
    /** Hook expressions held by the attribute before execute */
    private String[] m_oldHookExpressions;

    /**
     * Constructor
     */
    public MapAttributeToTableCommand()
    {
    }
    
    /**
     * Set the column that attr implementation should be mapped to
     * @param a_column Column that attr impl should be mapped to
     */
    public void setColumn(Column a_column)
    {
        m_column = a_column;
        if(m_column != null)
        {
            // The setter called last decides the target type. The other target field is kept, so
            // both may be set, and redo and undo then notify both.
            toColumn = true;
            // The table is only used as a non-null check in canExecute.
            m_table = (Table) m_column.eContainer();
        }
    }

    /**
     * Set the interaction point that attr implementation should be mapped to
     * @param a_intPoint InteractionPoint that attr impl should be mapped to
     */
    public void setInteractionPoint(InteractionPoint a_intPoint)
    {
        m_interactionPoint = a_intPoint;
        if(m_interactionPoint != null)
        {
            toColumn = false;
            m_table = (Table) m_interactionPoint.eContainer();
        }
    }

    /**
     * Set the attr implementation that should be mapped to the column or the interaction point
     * @param a_attrImpl AttributeImplementation to map
     */
    public void setAttrImpl(AttributeImplementation a_attrImpl)
    {
        m_attrImpl = a_attrImpl;
        if(m_attrImpl != null)
        {
            // The component implementation is taken from the attribute's container. canExecute
            // checks it.
            m_compImpl = (ComponentImplementation) m_attrImpl.eContainer();
        }
    }

    /**
     * Set the table mapping that contains the column or interaction point
     * @param a_compImplTable the table that is being mapped 
     */    
    public void setComponentImplementationTable(ComponentImplementationTable a_compImplTable)
    {
        m_compImplTable = a_compImplTable;
    }
    
    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#canExecute()
     */
    public boolean canExecute()
    {
        // Make sure column or interaction point is being mapped to the attribute
        // Also make sure column or interaction point is part of a mapping that is part of the BII
        if(m_compImplTable != null && m_table != null && m_compImpl != null)
        {
            // An interaction point without a referred datatype cannot be mapped.
            if(m_interactionPoint != null && m_interactionPoint.getReferredDatatype() == null)
            {
                return false;
            }
            // The table mapping must be one of this component implementation's own mappings.
            // Membership is decided by equals.
            Iterator it = m_compImpl.getComponentImplementationTable().iterator();
            while(it.hasNext())
            {
                ComponentImplementationTable mapping = (ComponentImplementationTable) it.next();
                if(m_compImplTable.equals(mapping))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#execute()
     */
    public void execute()
    {
        // Create the ref for the column or interaction point and assign the value
        if(toColumn)
        {
            // Each reference is built once per execute. Redo reuses it, so repeated redo sets the
            // same objects.
            m_colRef = TableFactory.eINSTANCE.createColumnRefDT();
            m_colRef.setIdref(m_column);
            m_colRef.setValue(m_column.getName());
        }
        else
        {
            m_intPointRef = TableFactory.eINSTANCE.createInteractionPointRefDT();
            m_intPointRef.setIdref(m_interactionPoint);
            m_intPointRef.setValue(m_interactionPoint.getName());
        }
        // Create ref for BII mapping
        m_compImplTableRef = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableRefDT();
        m_compImplTableRef.setIdref(m_compImplTable);
        // The BII mapping reference carries both the mapping name and the mapping object.
        m_compImplTableRef.setValue(m_compImplTable.getName());
        m_oldColRef = m_attrImpl.getColumn();
        m_oldIntPointRef = m_attrImpl.getInteractionPoint();
        m_oldCompImplTableRef = m_attrImpl.getComponentImplementationTable();
        m_oldType = m_attrImpl.getType();
        m_oldTypeSet = m_attrImpl.isSetType();
        m_oldHookExpressions = new String[] { m_attrImpl.getOnGetHookExpression(), m_attrImpl.getBeforeGetHookExpression(),
            m_attrImpl.getAfterGetHookExpression(), m_attrImpl.getConversionSetHookExpression(), m_attrImpl.getConversionGetHookExpression() };
        redo();
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#redo()
     */
    public void redo()
    {
        //Set the BII mapping reference and also whether attr is being mapped to interaction point or column
        m_attrImpl.setComponentImplementationTable(m_compImplTableRef);
        // Each branch sets one target and clears the other, and records the type. The attribute
        // therefore holds a column or an interaction point, never both.
        if(toColumn)
        {
            m_attrImpl.setColumn(m_colRef);
            m_attrImpl.setInteractionPoint(null);
            m_attrImpl.setType(AttributeImplTypeDT.COLUMN_LITERAL);
        }
        else
        {
            //Remove any existing expressions
            m_attrImpl.setOnGetHookExpression(null);
            // Mapping to an interaction point drops all five hook expressions. Undo brings them
            // back.
            m_attrImpl.setBeforeGetHookExpression(null);
            m_attrImpl.setAfterGetHookExpression(null);
            m_attrImpl.setConversionSetHookExpression(null);
            m_attrImpl.setConversionGetHookExpression(null);
            m_attrImpl.setInteractionPoint(m_intPointRef);
            m_attrImpl.setColumn(null);
            m_attrImpl.setType(AttributeImplTypeDT.INTERACTIONPOINT_LITERAL);
        }

        // Notify whether column or interaction point that attribute is being mapped to
        if(m_column != null)
        {
            // Redo sends event type 10 and undo sends 11, with the attribute implementation as
            // notifier.
            m_column.eNotify(new ENotificationImpl((InternalEObject)m_attrImpl, 10, -1, null, null));
        }
        if(m_interactionPoint != null)
        {
            m_interactionPoint.eNotify(new ENotificationImpl((InternalEObject)m_attrImpl, 10, -1, null, null));
        }
    }

    /*
     *  (non-Javadoc)
     * @see org.eclipse.gef.commands.Command#undo()
     */
    public void undo()
    {
        // Make sure column,interaction point and BII mapping references are restored
        m_attrImpl.setColumn(m_oldColRef);
        // Undo restores every reference, the type and the hook expressions to what the attribute
        // held before execute.
        m_attrImpl.setComponentImplementationTable(m_oldCompImplTableRef);
        m_attrImpl.setInteractionPoint(m_oldIntPointRef);
        if(m_oldTypeSet)
        {
            m_attrImpl.setType(m_oldType);
        }
        else
        {
            m_attrImpl.unsetType();
        }
        m_attrImpl.setOnGetHookExpression(m_oldHookExpressions[0]);
        m_attrImpl.setBeforeGetHookExpression(m_oldHookExpressions[1]);
        m_attrImpl.setAfterGetHookExpression(m_oldHookExpressions[2]);
        m_attrImpl.setConversionSetHookExpression(m_oldHookExpressions[3]);
        m_attrImpl.setConversionGetHookExpression(m_oldHookExpressions[4]);

        // Notify whether column or interaction point that attribute is being unmapped from
        if(m_column != null)
        {
            m_column.eNotify(new ENotificationImpl((InternalEObject)m_attrImpl, 11, -1, null, null));
        }
        if(m_interactionPoint != null)
        {
            m_interactionPoint.eNotify(new ENotificationImpl((InternalEObject)m_attrImpl, 11, -1, null, null));
        }
    }
}
