package com.calravio.generator.genctl.impl;

import com.calravio.generator.genctl.AppliesTo;
import com.calravio.generator.genctl.GenctlPackage;
import com.calravio.generator.genctl.TemplateHelper;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Template Helper</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateHelperImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateHelperImpl#getHelperClassName <em>Helper Class Name</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateHelperImpl#getAppliesTo <em>Applies To</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TemplateHelperImpl extends EObjectImpl implements TemplateHelper
{
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getHelperClassName() <em>Helper Class Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getHelperClassName()
   * @generated
   * @ordered
   */
  protected static final String HELPER_CLASS_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getHelperClassName() <em>Helper Class Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getHelperClassName()
   * @generated
   * @ordered
   */
  protected String helperClassName = HELPER_CLASS_NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getAppliesTo() <em>Applies To</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getAppliesTo()
   * @generated
   * @ordered
   */
  protected EList appliesTo = null;

  protected Class helperClass = null;
  
  protected TemplateHelperImpl()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return GenctlPackage.eINSTANCE.getTemplateHelper();
  }

  public String getName()
  {
    return name;
  }

  public void setName(String newName)
  {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
  }

  public String getHelperClassName()
  {
    return helperClassName;
  }

  public void setHelperClassName(String newHelperClassName)
  {
    String oldHelperClassName = helperClassName;
    helperClassName = newHelperClassName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHelperClassName, helperClassName));
  }

  public EList getAppliesTo()
  {
    if (appliesTo == null)
    {
      appliesTo = new EObjectContainmentEList(AppliesTo.class, this, 2);
    }
    return appliesTo;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
  {
    if (featureID >= 0)
    {
      switch (eDerivedStructuralFeatureID(featureID, baseClass))
      {
        case 2:
          return ((InternalEList)getAppliesTo()).basicRemove(otherEnd, msgs);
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
        return getName();
      case 1:
        return getHelperClassName();
      case 2:
        return getAppliesTo();
    }
    return eDynamicGet(eFeature, resolve);
  }

  public void eSet(EStructuralFeature eFeature, Object newValue)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setName((String)newValue);
        return;
      case 1:
        setHelperClassName((String)newValue);
        return;
      case 2:
        getAppliesTo().clear();
        getAppliesTo().addAll((Collection)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setName(NAME_EDEFAULT);
        return;
      case 1:
        setHelperClassName(HELPER_CLASS_NAME_EDEFAULT);
        return;
      case 2:
        getAppliesTo().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 1:
        return HELPER_CLASS_NAME_EDEFAULT == null ? helperClassName != null : !HELPER_CLASS_NAME_EDEFAULT.equals(helperClassName);
      case 2:
        return appliesTo != null && !appliesTo.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", helperClassName: ");
    result.append(helperClassName);
    result.append(')');
    return result.toString();
  }

public Class getHelperClass()
{
	return helperClass;
}

public void setHelperClass(Class helperClass)
{
	this.helperClass = helperClass;
}

} //TemplateHelperImpl
