package com.calravio.istudio.ui.core.displaymodel;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object
 * '<em><b>DisplayInfoList</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * <p>
 * The model has the following accessor:<br>
 * <ul>
 *   <li>getDisplayInfos()
 * </ul>
 * </p>
 * <!-- end-model-doc -->
 *
 */
public interface DisplayInfoList extends EModelObject
{
   EList getDisplayInfos();
}
