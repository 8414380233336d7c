/*
 * Wraps an existing Ecore reference so it can also meet the IHelpId contract, forwarding every
 * EReference and EObject call to the wrapped instance. The class is abstract and defines none of
 * the IHelpId members, so a subclass must add them. Reads, writes, reflective access,
 * notification, equality and hashing all resolve against the one reference held in a final field,
 * so the wrapper adds no model state. Reference-specific settings such as containment, proxy
 * resolution and the opposite link are stored and read only on that delegate.
 */
package com.calravio.istudio.ui.core.model;

import com.calravio.istudio.ui.core.editparts.IHelpId;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public abstract class EReferenceWithHelpIdImpl 
	implements EReference, IHelpId
{
	/**
	 * The only delegate. Being final, it ties each wrapper to one reference, and several wrappers
	 * over the same reference share its state.
	 */
	private final EReference m_eReference;
	
	/**
	 * The argument is not checked. With null, construction succeeds but each forwarded call then
	 * fails with NullPointerException.
	 */
	public EReferenceWithHelpIdImpl(EReference a_eReference)
	{
		this.m_eReference = a_eReference;
	}

	/**
	 * Hands out the delegate's adapter list itself, so adapters registered through the wrapper are
	 * attached to the wrapped reference.
	 */
	public EList eAdapters() 
	{
		return m_eReference.eAdapters();
	}

	public TreeIterator eAllContents() 
	{
		return m_eReference.eAllContents();
	}

	public EClass eClass() 
	{
		return m_eReference.eClass();
	}

	public EObject eContainer() 
	{
		return m_eReference.eContainer();
	}

	public EStructuralFeature eContainingFeature() 
	{
		return m_eReference.eContainingFeature();
	}

	public EReference eContainmentFeature() 
	{
		return m_eReference.eContainmentFeature();
	}

	public EList eContents() 
	{
		return m_eReference.eContents();
	}

	public EList eCrossReferences() 
	{
		return m_eReference.eCrossReferences();
	}

	public boolean eDeliver() 
	{
		return m_eReference.eDeliver();
	}

	/**
	 * Reflective reads come from the delegate. For example, reading the name feature this way
	 * gives the same string as getName.
	 */
	public Object eGet(EStructuralFeature a_feature) 
	{
		return m_eReference.eGet(a_feature);
	}

	public Object eGet(EStructuralFeature a_feature, boolean a_resolve) 
	{
		return m_eReference.eGet(a_feature, a_resolve);
	}

	public boolean eIsProxy() 
	{
		return m_eReference.eIsProxy();
	}

	public boolean eIsSet(EStructuralFeature a_feature) 
	{
		return m_eReference.eIsSet(a_feature);
	}

	public void eNotify(Notification a_notification) 
	{
		m_eReference.eNotify(a_notification);
	}

	/**
	 * The parameter is replaced by its delegate when it is a wrapper, so two wrappers over the
	 * same reference compare equal. Otherwise the raw argument goes to the delegate's equals, so
	 * wrapper.equals(raw) holds when raw equals the delegate, while raw.equals(wrapper) depends
	 * only on the raw reference's own equals.
	 */
	public boolean equals(Object a_object) 
	{
		if (a_object instanceof EReferenceWithHelpIdImpl)
		{
			a_object = ((EReferenceWithHelpIdImpl) a_object).m_eReference;
		}
		return m_eReference.equals(a_object);
	}

	public Resource eResource() 
	{
		return m_eReference.eResource();
	}

	public void eSet(EStructuralFeature a_feature, Object a_newValue) 
	{
		m_eReference.eSet(a_feature, a_newValue);
	}

	public void eSetDeliver(boolean a_deliver) 
	{
		m_eReference.eSetDeliver(a_deliver);
		
	}

	public void eUnset(EStructuralFeature a_feature) 
	{
		m_eReference.eUnset(a_feature);
	}

	public Class getContainerClass() 
	{
		return m_eReference.getContainerClass();
	}

	public Object getDefaultValue() 
	{
		return m_eReference.getDefaultValue();
	}

	public String getDefaultValueLiteral() 
	{
		return m_eReference.getDefaultValueLiteral();
	}

	public EAnnotation getEAnnotation(String a_source) 
	{
		return m_eReference.getEAnnotation(a_source);
	}

	public EList getEAnnotations() 
	{
		return m_eReference.getEAnnotations();
	}

	public EClass getEContainingClass() 
	{
		return m_eReference.getEContainingClass();
	}

	/**
	 * Answered by the delegate alone. The wrapper adds no pairing of its own between this
	 * reference and its opposite.
	 */
	public EReference getEOpposite() 
	{
		return m_eReference.getEOpposite();
	}

	public EClass getEReferenceType() 
	{
		return m_eReference.getEReferenceType();
	}

	public EClassifier getEType() 
	{
		return m_eReference.getEType();
	}

	public int getFeatureID() 
	{
		return m_eReference.getFeatureID();
	}

	public int getLowerBound() 
	{
		return m_eReference.getLowerBound();
	}

	public String getName() 
	{
		return m_eReference.getName();
	}

	public int getUpperBound() 
	{
		return m_eReference.getUpperBound();
	}

	/**
	 * Matches the delegate's hash, in line with equals comparing by delegate, so a wrapper and the
	 * raw reference hash alike.
	 */
	public int hashCode() 
	{
		return m_eReference.hashCode();
	}

	public boolean isChangeable() 
	{
		return m_eReference.isChangeable();
	}

	public boolean isContainer() 
	{
		return m_eReference.isContainer();
	}

	public boolean isContainment() 
	{
		return m_eReference.isContainment();
	}

	public boolean isDerived() 
	{
		return m_eReference.isDerived();
	}

	public boolean isMany() 
	{
		return m_eReference.isMany();
	}

	public boolean isOrdered() 
	{
		return m_eReference.isOrdered();
	}

	public boolean isRequired() 
	{
		return m_eReference.isRequired();
	}

	public boolean isResolveProxies() 
	{
		return m_eReference.isResolveProxies();
	}

	public boolean isTransient() 
	{
		return m_eReference.isTransient();
	}

	public boolean isUnique() 
	{
		return m_eReference.isUnique();
	}

	public boolean isUnsettable() 
	{
		return m_eReference.isUnsettable();
	}

	public boolean isVolatile() 
	{
		return m_eReference.isVolatile();
	}

	public void setChangeable(boolean a_value) 
	{
		m_eReference.setChangeable(a_value);
	}

	/**
	 * The flag is stored on the delegate, and isContainment and isContainer also read from the
	 * delegate, so those answers stay in step with this setting.
	 */
	public void setContainment(boolean a_value) 
	{
		m_eReference.setContainment(a_value);
	}

	public void setDefaultValue(Object a_value) 
	{
		m_eReference.setDefaultValue(a_value);		
	}

	public void setDefaultValueLiteral(String a_value) 
	{
		m_eReference.setDefaultValueLiteral(a_value);
	}

	public void setDerived(boolean a_value) 
	{
		m_eReference.setDerived(a_value);		
	}

	/**
	 * The argument is passed on unchanged. If a wrapper is given, the delegate stores that wrapper
	 * object, not the reference inside it.
	 */
	public void setEOpposite(EReference a_value) 
	{
		m_eReference.setEOpposite(a_value);
	}

	public void setEType(EClassifier a_value) 
	{
		m_eReference.setEType(a_value);
	}

	public void setLowerBound(int a_value) 
	{
		m_eReference.setLowerBound(a_value);
	}

	public void setName(String a_value) 
	{
		m_eReference.setName(a_value);
	}

	public void setOrdered(boolean a_value) 
	{
		m_eReference.setOrdered(a_value);
	}

	/**
	 * Proxy resolution is controlled only by the delegate's flag. eGet with resolve set to true
	 * still runs on the delegate, not on the wrapper.
	 */
	public void setResolveProxies(boolean a_value) 
	{
		m_eReference.setResolveProxies(a_value);		
	}

	public void setTransient(boolean a_value) 
	{
		m_eReference.setTransient(a_value);		
	}

	public void setUnique(boolean a_value) 
	{
		m_eReference.setUnique(a_value);		
	}

	public void setUnsettable(boolean a_value) 
	{
		m_eReference.setUnsettable(a_value);
	}

	public void setUpperBound(int a_value) 
	{
		m_eReference.setUpperBound(a_value);
	}

	public void setVolatile(boolean a_value) 
	{
		m_eReference.setVolatile(a_value);
	}

	/**
	 * Gives the delegate's text, so logs cannot tell a wrapper from the raw reference.
	 */
	public String toString() 
	{
		return m_eReference.toString();
	}
}
