package com.calravio.generator.genctl.impl;

import com.calravio.generator.genctl.GenctlPackage;
import com.calravio.generator.genctl.GeneratorPreferences;
import com.calravio.generator.genctl.TemplatePackagePreferences;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Generator Preferences</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.generator.genctl.impl.GeneratorPreferencesImpl#getTemplatePackagePreferences <em>Template Package Preferences</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GeneratorPreferencesImpl extends EObjectImpl implements GeneratorPreferences
{
  /**
   * The cached value of the '{@link #getTemplatePackagePreferences() <em>Template Package Preferences</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTemplatePackagePreferences()
   * @generated
   * @ordered
   */
  protected EList templatePackagePreferences = null;

  protected GeneratorPreferencesImpl()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return GenctlPackage.eINSTANCE.getGeneratorPreferences();
  }

  public EList getTemplatePackagePreferences()
  {
    if (templatePackagePreferences == null)
    {
      templatePackagePreferences = new EObjectContainmentEList(TemplatePackagePreferences.class, this, 0);
    }
    return templatePackagePreferences;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
  {
    if (featureID >= 0)
    {
      switch (eDerivedStructuralFeatureID(featureID, baseClass))
      {
        case 0:
          return ((InternalEList)getTemplatePackagePreferences()).basicRemove(otherEnd, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return getTemplatePackagePreferences();
    }
    return eDynamicGet(eFeature, resolve);
  }

  public void eSet(EStructuralFeature eFeature, Object newValue)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        getTemplatePackagePreferences().clear();
        getTemplatePackagePreferences().addAll((Collection)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        getTemplatePackagePreferences().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return templatePackagePreferences != null && !templatePackagePreferences.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

} //GeneratorPreferencesImpl
