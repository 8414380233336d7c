/*
 * Wraps an existing Ecore attribute so it can also meet the IHelpId contract, forwarding every
 * EAttribute and EObject call to the wrapped instance. The class is abstract and defines none of
 * the IHelpId members, so a concrete subclass has to add them. Everything else, including reads,
 * writes, notification, equality and hashing, comes from the one attribute held in a final field.
 * The wrapper keeps no model state of its own, so it can be created or dropped at any time without
 * copying data.
 */
package com.calravio.istudio.ui.core.model;

import com.calravio.istudio.ui.core.editparts.IHelpId;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public abstract class EAttributeWithHelpIdImpl 
	implements 
		EAttribute, 
		IHelpId
{
	/**
	 * The single delegate for all calls. Being final, it binds a wrapper to one attribute for its
	 * whole life, and two wrappers built on the same attribute see the same state.
	 */
	private final EAttribute m_eAttribute;
	
	/**
	 * No null check is made. A null argument still builds the object, but every forwarded method
	 * then throws NullPointerException on first use.
	 */
	public EAttributeWithHelpIdImpl(EAttribute a_eAttribute)
	{
		this.m_eAttribute = a_eAttribute;
	}

	/**
	 * Returns the delegate's own adapter list, so adapters added through the wrapper are attached
	 * to the wrapped attribute and stay there after the wrapper is gone.
	 */
	public EList eAdapters() 
	{
		return m_eAttribute.eAdapters();
	}

	public TreeIterator eAllContents() 
	{
		return m_eAttribute.eAllContents();
	}

	/**
	 * Reports the delegate's metaclass, so reflective code treats the wrapper as an ordinary
	 * EAttribute even though its Java class differs.
	 */
	public EClass eClass() 
	{
		return m_eAttribute.eClass();
	}

	public EObject eContainer() 
	{
		return m_eAttribute.eContainer();
	}

	public EStructuralFeature eContainingFeature() 
	{
		return m_eAttribute.eContainingFeature();
	}

	public EReference eContainmentFeature() 
	{
		return m_eAttribute.eContainmentFeature();
	}

	public EList eContents() 
	{
		return m_eAttribute.eContents();
	}

	public EList eCrossReferences() 
	{
		return m_eAttribute.eCrossReferences();
	}

	public boolean eDeliver() 
	{
		return m_eAttribute.eDeliver();
	}

	public Object eGet(EStructuralFeature a_feature) 
	{
		return m_eAttribute.eGet(a_feature);
	}

	public Object eGet(EStructuralFeature a_feature, boolean a_resolve) 
	{
		return m_eAttribute.eGet(a_feature, a_resolve);
	}

	public boolean eIsProxy() 
	{
		return m_eAttribute.eIsProxy();
	}

	public boolean eIsSet(EStructuralFeature a_feature) 
	{
		return m_eAttribute.eIsSet(a_feature);
	}

	public void eNotify(Notification a_notification) 
	{
		m_eAttribute.eNotify(a_notification);	
	}

	/**
	 * A wrapper argument is unwrapped before comparing, so two wrappers over the same attribute
	 * are equal. A plain argument is compared directly with the delegate, so wrapper.equals(raw)
	 * holds when raw equals the delegate, while raw.equals(wrapper) is decided by the raw
	 * attribute's own equals.
	 */
	public boolean equals(Object a_object) 
	{
		if (a_object instanceof EAttributeWithHelpIdImpl)
		{
			return m_eAttribute.equals(((EAttributeWithHelpIdImpl) a_object).m_eAttribute);
		}
		return m_eAttribute.equals(a_object);
	}

	public Resource eResource() 
	{
		return m_eAttribute.eResource();
	}

	/**
	 * The write goes to the delegate, so every holder of that attribute sees the change, not just
	 * this wrapper.
	 */
	public void eSet(EStructuralFeature a_feature, Object a_newValue) 
	{
		m_eAttribute.eSet(a_feature, a_newValue);
	}

	public void eSetDeliver(boolean a_deliver) 
	{
		m_eAttribute.eSetDeliver(a_deliver);
		
	}

	public void eUnset(EStructuralFeature a_feature) 
	{
		m_eAttribute.eUnset(a_feature);
		
	}

	public Class getContainerClass() 
	{
		return m_eAttribute.getContainerClass();
	}

	public Object getDefaultValue() 
	{
		return m_eAttribute.getDefaultValue();
	}

	public String getDefaultValueLiteral() 
	{
		return m_eAttribute.getDefaultValueLiteral();
	}

	public EAnnotation getEAnnotation(String a_source) 
	{
		return m_eAttribute.getEAnnotation(a_source);
	}

	public EList getEAnnotations() {
		return m_eAttribute.getEAnnotations();
	}

	public EDataType getEAttributeType() {
		return m_eAttribute.getEAttributeType();
	}

	public EClass getEContainingClass() {
		return m_eAttribute.getEContainingClass();
	}

	public EClassifier getEType() {
		return m_eAttribute.getEType();
	}

	public int getFeatureID() {
		return m_eAttribute.getFeatureID();
	}

	public int getLowerBound() {
		return m_eAttribute.getLowerBound();
	}

	public String getName() {
		return m_eAttribute.getName();
	}

	public int getUpperBound() {
		return m_eAttribute.getUpperBound();
	}

	/**
	 * Uses the delegate's hash, which keeps it consistent with equals, since equals also compares
	 * by delegate. A wrapper and its raw attribute therefore fall into the same hash bucket.
	 */
	public int hashCode() {
		return m_eAttribute.hashCode();
	}

	public boolean isChangeable() {
		return m_eAttribute.isChangeable();
	}

	public boolean isDerived() {
		return m_eAttribute.isDerived();
	}

	public boolean isID() {
		return m_eAttribute.isID();
	}

	public boolean isMany() {
		return m_eAttribute.isMany();
	}

	public boolean isOrdered() {
		return m_eAttribute.isOrdered();
	}

	public boolean isRequired() {
		return m_eAttribute.isRequired();
	}

	public boolean isTransient() {
		return m_eAttribute.isTransient();
	}

	public boolean isUnique() {
		return m_eAttribute.isUnique();
	}

	public boolean isUnsettable() {
		return m_eAttribute.isUnsettable();
	}

	public boolean isVolatile() {
		return m_eAttribute.isVolatile();
	}

	public void setChangeable(boolean a_value) {
		m_eAttribute.setChangeable(a_value);
	}

	public void setDefaultValue(Object a_value) {
		m_eAttribute.setDefaultValue(a_value);
	}

	public void setDefaultValueLiteral(String a_value) {
		m_eAttribute.setDefaultValueLiteral(a_value);
	}

	public void setDerived(boolean a_value) {
		m_eAttribute.setDerived(a_value);
	}

	public void setEType(EClassifier a_value) {
		m_eAttribute.setEType(a_value);
	}

	public void setID(boolean a_value) {
		m_eAttribute.setID(a_value);
	}

	public void setLowerBound(int a_value) {
		m_eAttribute.setLowerBound(a_value);
	}

	public void setName(String a_value) {
		m_eAttribute.setName(a_value);
	}

	public void setOrdered(boolean a_value) {
		m_eAttribute.setOrdered(a_value);
	}

	public void setTransient(boolean a_value) {
		m_eAttribute.setTransient(a_value);
	}

	public void setUnique(boolean a_value) {
		m_eAttribute.setUnique(a_value);
	}

	public void setUnsettable(boolean a_value) {
		m_eAttribute.setUnsettable(a_value);
	}

	public void setUpperBound(int a_value) {
		m_eAttribute.setUpperBound(a_value);
	}

	public void setVolatile(boolean a_value) {
		m_eAttribute.setVolatile(a_value);
	}

	/**
	 * Gives the same text as the wrapped attribute, so printed output does not show whether a
	 * wrapper or the raw attribute was logged.
	 */
	public String toString() {
		return m_eAttribute.toString();
	}
}
