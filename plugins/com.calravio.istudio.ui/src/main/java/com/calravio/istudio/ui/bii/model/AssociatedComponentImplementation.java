/*
 * Display-model placeholder named "AssociatedComponent" whose constructor sets the given
 * RelationshipImplementation as its parent, so the node sits beneath that relationship.
 */
package com.calravio.istudio.ui.bii.model;

import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.ui.core.displaymodel.impl.DummyObjectImpl;

public class AssociatedComponentImplementation extends DummyObjectImpl
{
  public AssociatedComponentImplementation(RelationshipImplementation a_relImpl)
  {
    setName("AssociatedComponent");
    setParent(a_relImpl);
  }

}
