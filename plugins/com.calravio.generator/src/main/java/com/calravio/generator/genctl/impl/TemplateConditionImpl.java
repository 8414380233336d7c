package com.calravio.generator.genctl.impl;

import com.calravio.generator.genctl.GenctlPackage;
import com.calravio.generator.genctl.TemplateCondition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Template Condition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateConditionImpl#getPropertyName <em>Property Name</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateConditionImpl#getPropertyValue <em>Property Value</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateConditionImpl#getHelperName <em>Helper Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TemplateConditionImpl extends EObjectImpl implements TemplateCondition
{
  /**
   * The default value of the '{@link #getPropertyName() <em>Property Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPropertyName()
   * @generated
   * @ordered
   */
  protected static final String PROPERTY_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPropertyName() <em>Property Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPropertyName()
   * @generated
   * @ordered
   */
  protected String propertyName = PROPERTY_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getPropertyValue() <em>Property Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPropertyValue()
   * @generated
   * @ordered
   */
  protected static final String PROPERTY_VALUE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPropertyValue() <em>Property Value</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPropertyValue()
   * @generated
   * @ordered
   */
  protected String propertyValue = PROPERTY_VALUE_EDEFAULT;

  /**
   * The default value of the '{@link #getHelperName() <em>Helper Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getHelperName()
   * @generated
   * @ordered
   */
  protected static final String HELPER_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getHelperName() <em>Helper Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getHelperName()
   * @generated
   * @ordered
   */
  protected String helperName = HELPER_NAME_EDEFAULT;

  protected TemplateConditionImpl()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return GenctlPackage.eINSTANCE.getTemplateCondition();
  }

  public String getPropertyName()
  {
    return propertyName;
  }

  public void setPropertyName(String newPropertyName)
  {
    String oldPropertyName = propertyName;
    propertyName = newPropertyName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPropertyName, propertyName));
  }

  public String getPropertyValue()
  {
    return propertyValue;
  }

  public void setPropertyValue(String newPropertyValue)
  {
    String oldPropertyValue = propertyValue;
    propertyValue = newPropertyValue;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPropertyValue, propertyValue));
  }

  public String getHelperName()
  {
    return helperName;
  }

  public void setHelperName(String newHelperName)
  {
    String oldHelperName = helperName;
    helperName = newHelperName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldHelperName, helperName));
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return getPropertyName();
      case 1:
        return getPropertyValue();
      case 2:
        return getHelperName();
    }
    return eDynamicGet(eFeature, resolve);
  }

  public void eSet(EStructuralFeature eFeature, Object newValue)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setPropertyName((String)newValue);
        return;
      case 1:
        setPropertyValue((String)newValue);
        return;
      case 2:
        setHelperName((String)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setPropertyName(PROPERTY_NAME_EDEFAULT);
        return;
      case 1:
        setPropertyValue(PROPERTY_VALUE_EDEFAULT);
        return;
      case 2:
        setHelperName(HELPER_NAME_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return PROPERTY_NAME_EDEFAULT == null ? propertyName != null : !PROPERTY_NAME_EDEFAULT.equals(propertyName);
      case 1:
        return PROPERTY_VALUE_EDEFAULT == null ? propertyValue != null : !PROPERTY_VALUE_EDEFAULT.equals(propertyValue);
      case 2:
        return HELPER_NAME_EDEFAULT == null ? helperName != null : !HELPER_NAME_EDEFAULT.equals(helperName);
    }
    return eDynamicIsSet(eFeature);
  }

  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (propertyName: ");
    result.append(propertyName);
    result.append(", propertyValue: ");
    result.append(propertyValue);
    result.append(", helperName: ");
    result.append(helperName);
    result.append(')');
    return result.toString();
  }

} //TemplateConditionImpl
