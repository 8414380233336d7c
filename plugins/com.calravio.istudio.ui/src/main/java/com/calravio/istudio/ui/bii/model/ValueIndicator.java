/*
 * Display-model placeholder named "ValueIndicator" whose constructor sets the given
 * ComponentImplementationTableDetail as its parent.
 */
package com.calravio.istudio.ui.bii.model;

import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.ui.core.displaymodel.impl.DummyObjectImpl;

public class ValueIndicator extends DummyObjectImpl
{
  public ValueIndicator(ComponentImplementationTableDetail a_tableDetail)
  {
    setName("ValueIndicator");
    setParent(a_tableDetail);
  }

  /**
   * Recovers the table detail by casting the parent that the constructor stored.
   */
  public ComponentImplementationTableDetail getTableDetail()
  {
    return (ComponentImplementationTableDetail) getParent();
  }

}
