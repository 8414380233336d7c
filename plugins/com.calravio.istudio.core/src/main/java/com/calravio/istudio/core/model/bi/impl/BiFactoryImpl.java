package com.calravio.istudio.core.model.bi.impl;

import com.calravio.istudio.core.model.bi.BiFactory;
import com.calravio.istudio.core.model.bi.BiPackage;
import com.calravio.istudio.core.model.bi.BusinessInterface;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class BiFactoryImpl extends EFactoryImpl implements BiFactory
{

	/**
	 * Creates and instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BiFactory init()
	{
		try
		{
			BiFactory theBiFactory = (BiFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.calravio.com/businessinterface/repository/businessinterface"); 
			if (theBiFactory != null)
			{
				return theBiFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BiFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BiFactoryImpl()
	{
		super();
	}

	/**
	 * Creates an instance of the model <em>Entry</em>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case BiPackage.BUSINESS_INTERFACE: return createBusinessInterface();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public BusinessInterface createBusinessInterface()
	{
		BusinessInterfaceImpl businessInterface = new BusinessInterfaceImpl();
		return businessInterface;
		
	}

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BiPackage getBiPackage()
	{
		return (BiPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	public static BiPackage getPackage()
	{
		return BiPackage.eINSTANCE;
	}

} //BiFactoryImpl
