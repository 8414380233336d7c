package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.impl.PositionCollapseInfoImpl;

/**
 * The display info for a Relationship.<br>
 * It contains two elements, representing the small arrows at each end of a relationship.
 *
 */
public class TableRelationDisplayInfo extends PositionCollapseInfoImpl
{
   private DummyObject m_inArrow;
   private DummyObject m_outArrow;
   
   /**
    * We do some initialization at creation time.
    * @param a_relation relationship the arrows belong to
    */
   public TableRelationDisplayInfo(TableRelationship a_relation)
   {
      // These names must match the factory's "InArrow" and "OutArrow" literals. The parent must be
      // the relation, because the factory reads its type from it.
      m_inArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();
      m_inArrow.setName("InArrow"); //$NON-NLS-1$
      m_inArrow.setParent(a_relation);
      m_outArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();
      m_outArrow.setName("OutArrow"); //$NON-NLS-1$
      m_outArrow.setParent(a_relation);
   }
   /**
    * @return Returns the inArrow.
    */
   public DummyObject getInArrow()
   {
      // The same arrow object is returned each time, so GEF matches the connection to its existing
      // edit part.
      return m_inArrow;
   }
   /**
    * @return Returns the outArrow.
    */
   public DummyObject getOutArrow()
   {
      return m_outArrow;
   }
}
