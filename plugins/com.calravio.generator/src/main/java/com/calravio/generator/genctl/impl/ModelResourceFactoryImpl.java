package com.calravio.generator.genctl.impl;

import com.calravio.generator.genctl.GenctlPackage;
import com.calravio.generator.genctl.ModelResourceFactory;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Model Resource Factory</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.generator.genctl.impl.ModelResourceFactoryImpl#getClassName <em>Class Name</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.ModelResourceFactoryImpl#getFileType <em>File Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ModelResourceFactoryImpl extends EObjectImpl implements ModelResourceFactory
{
  /**
   * The default value of the '{@link #getClassName() <em>Class Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getClassName()
   * @generated
   * @ordered
   */
  protected static final String CLASS_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getClassName() <em>Class Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getClassName()
   * @generated
   * @ordered
   */
  protected String className = CLASS_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getFileType() <em>File Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getFileType()
   * @generated
   * @ordered
   */
  protected static final String FILE_TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getFileType() <em>File Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getFileType()
   * @generated
   * @ordered
   */
  protected String fileType = FILE_TYPE_EDEFAULT;

  protected ModelResourceFactoryImpl()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return GenctlPackage.eINSTANCE.getModelResourceFactory();
  }

  public String getClassName()
  {
    return className;
  }

  public void setClassName(String newClassName)
  {
    String oldClassName = className;
    className = newClassName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldClassName, className));
  }

  public String getFileType()
  {
    return fileType;
  }

  public void setFileType(String newFileType)
  {
    String oldFileType = fileType;
    fileType = newFileType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFileType, fileType));
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return getClassName();
      case 1:
        return getFileType();
    }
    return eDynamicGet(eFeature, resolve);
  }

  public void eSet(EStructuralFeature eFeature, Object newValue)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setClassName((String)newValue);
        return;
      case 1:
        setFileType((String)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setClassName(CLASS_NAME_EDEFAULT);
        return;
      case 1:
        setFileType(FILE_TYPE_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return CLASS_NAME_EDEFAULT == null ? className != null : !CLASS_NAME_EDEFAULT.equals(className);
      case 1:
        return FILE_TYPE_EDEFAULT == null ? fileType != null : !FILE_TYPE_EDEFAULT.equals(fileType);
    }
    return eDynamicIsSet(eFeature);
  }

  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (className: ");
    result.append(className);
    result.append(", fileType: ");
    result.append(fileType);
    result.append(')');
    return result.toString();
  }

} //ModelResourceFactoryImpl
