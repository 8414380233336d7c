package com.calravio.generator.genctl.impl;

import com.calravio.generator.genctl.GenctlPackage;
import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.ModelResourceFactory;
import com.calravio.generator.genctl.Template;
import com.calravio.generator.genctl.TemplateHelper;

import java.util.Collection;
import java.util.Dictionary;

import org.eclipse.core.runtime.Plugin;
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
import org.osgi.framework.Bundle;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Control Area</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.generator.genctl.impl.GeneratorControlAreaImpl#getTemplateRoot <em>Template Root</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.GeneratorControlAreaImpl#getOutputRoot <em>Output Root</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.GeneratorControlAreaImpl#getProperty <em>Property</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.GeneratorControlAreaImpl#getTemplate <em>Template</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.GeneratorControlAreaImpl#getHelper <em>Helper</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.GeneratorControlAreaImpl#getResourceFactory <em>Resource Factory</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GeneratorControlAreaImpl extends EObjectImpl
	implements GeneratorControlArea {
	/**
	 * 
	 * Stores the generator plugin
	 *
	 */
	private Plugin m_GeneratorPlugin=null;
	/**
	 * 
	 * Stores the plugin for the template
	 *
	 */
	private Plugin m_TemplatePlugin=null;
	
	/**
	 * The default value of the '{@link #getTemplateRoot() <em>Template Root</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateRoot()
	 * @generated
	 * @ordered
	 */
	protected static final String TEMPLATE_ROOT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplateRoot() <em>Template Root</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateRoot()
	 * @generated
	 * @ordered
	 */
	protected String templateRoot = TEMPLATE_ROOT_EDEFAULT;

	/**
	 * The default value of the '{@link #getOutputRoot() <em>Output Root</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputRoot()
	 * @generated
	 * @ordered
	 */
	protected static final String OUTPUT_ROOT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOutputRoot() <em>Output Root</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputRoot()
	 * @generated
	 * @ordered
	 */
	protected String outputRoot = OUTPUT_ROOT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperty()
	 * @generated
	 * @ordered
	 */
	protected EList property = null;

	/**
	 * The cached value of the '{@link #getTemplate() <em>Template</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplate()
	 * @generated
	 * @ordered
	 */
	protected EList template = null;

	/**
	 * The cached value of the '{@link #getHelper() <em>Helper</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHelper()
	 * @generated
	 * @ordered
	 */
	protected EList helper = null;

	/**
	 * The cached value of the '{@link #getResourceFactory() <em>Resource Factory</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceFactory()
	 * @generated
	 * @ordered
	 */
	protected EList resourceFactory = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GeneratorControlAreaImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return GenctlPackage.eINSTANCE.getGeneratorControlArea();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTemplateRoot() {
		return templateRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTemplateRoot(String newTemplateRoot) {
		String oldTemplateRoot = templateRoot;
		templateRoot = newTemplateRoot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTemplateRoot, templateRoot));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOutputRoot() {
		return outputRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOutputRoot(String newOutputRoot) {
		String oldOutputRoot = outputRoot;
		outputRoot = newOutputRoot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOutputRoot, outputRoot));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList(GeneratorProperty.class, this, 2);
		}
		return property;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getTemplate() {
		if (template == null) {
			template = new EObjectContainmentEList(Template.class, this, 3);
		}
		return template;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getHelper() {
		if (helper == null) {
			helper = new EObjectContainmentEList(TemplateHelper.class, this, 4);
		}
		return helper;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getResourceFactory() {
		if (resourceFactory == null) {
			resourceFactory = new EObjectContainmentEList(ModelResourceFactory.class, this, 5);
		}
		return resourceFactory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getProperty()).basicRemove(otherEnd, msgs);
				case 3:
					return ((InternalEList)getTemplate()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getHelper()).basicRemove(otherEnd, msgs);
				case 5:
					return ((InternalEList)getResourceFactory()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getTemplateRoot();
			case 1:
				return getOutputRoot();
			case 2:
				return getProperty();
			case 3:
				return getTemplate();
			case 4:
				return getHelper();
			case 5:
				return getResourceFactory();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setTemplateRoot((String)newValue);
				return;
			case 1:
				setOutputRoot((String)newValue);
				return;
			case 2:
				getProperty().clear();
				getProperty().addAll((Collection)newValue);
				return;
			case 3:
				getTemplate().clear();
				getTemplate().addAll((Collection)newValue);
				return;
			case 4:
				getHelper().clear();
				getHelper().addAll((Collection)newValue);
				return;
			case 5:
				getResourceFactory().clear();
				getResourceFactory().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setTemplateRoot(TEMPLATE_ROOT_EDEFAULT);
				return;
			case 1:
				setOutputRoot(OUTPUT_ROOT_EDEFAULT);
				return;
			case 2:
				getProperty().clear();
				return;
			case 3:
				getTemplate().clear();
				return;
			case 4:
				getHelper().clear();
				return;
			case 5:
				getResourceFactory().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return TEMPLATE_ROOT_EDEFAULT == null ? templateRoot != null : !TEMPLATE_ROOT_EDEFAULT.equals(templateRoot);
			case 1:
				return OUTPUT_ROOT_EDEFAULT == null ? outputRoot != null : !OUTPUT_ROOT_EDEFAULT.equals(outputRoot);
			case 2:
				return property != null && !property.isEmpty();
			case 3:
				return template != null && !template.isEmpty();
			case 4:
				return helper != null && !helper.isEmpty();
			case 5:
				return resourceFactory != null && !resourceFactory.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (templateRoot: ");
		result.append(templateRoot);
		result.append(", outputRoot: ");
		result.append(outputRoot);
		result.append(')');
		return result.toString();
	}

/* (non-Javadoc)
 * @see com.calravio.generator.genctl.GeneratorControlArea#getPlugin()
 */
public Plugin getPlugin() {
	
	return m_TemplatePlugin;
	
}

/* (non-Javadoc)
 * @see com.calravio.generator.genctl.GeneratorControlArea#setPlugin(org.eclipse.core.runtime.Plugin)
 */
public void setPlugin(Plugin plugin) {
	m_TemplatePlugin = plugin;
}

	/* (non-Javadoc)
	 * @see com.calravio.generator.genctl.GeneratorControlArea#getTemplateVersion()
	 */
public String getTemplateVersion() {
	String version = "";
	
	if ( m_TemplatePlugin != null )
	{
		Bundle bundle = m_TemplatePlugin.getBundle();
		Dictionary manifest = bundle.getHeaders();
		version = manifest.get("Bundle-Version").toString();
	}
	
	return version; 
}

	
	public String getTemplateName()
	{
		String name = "";
		
		if ( m_TemplatePlugin != null )
		{
			Bundle bundle = m_TemplatePlugin.getBundle();
			Dictionary manifest = bundle.getHeaders();
			name = manifest.get("Bundle-Name").toString();
		}
		
		return name; 
	}


	public String getTemplateID()
	{
		String id = "";
		
		if ( m_TemplatePlugin != null )
		{
			Bundle bundle = m_TemplatePlugin.getBundle();
			id = bundle.getSymbolicName();
		}
		
		return id; 
	}

	

	/* (non-Javadoc)
	 * @see com.calravio.generator.genctl.GeneratorControlArea#getGeneratorPlugin()
	 */
	public Plugin getGeneratorPlugin()
	{
		return m_GeneratorPlugin;
	}
	
	
	/* (non-Javadoc)
	 * @see com.calravio.generator.genctl.GeneratorControlArea#setGeneratorPlugin()
	 */
	public void setGeneratorPlugin( Plugin plugin )
	{
		m_GeneratorPlugin = plugin;
	}
	
	
	/* (non-Javadoc)
	 * @see com.calravio.generator.genctl.GeneratorControlArea#getGeneratorVersion()
	 */
	public String getGeneratorVersion() {
		String version = "";
		
		if ( m_GeneratorPlugin != null )
		{
			Bundle bundle = m_GeneratorPlugin.getBundle();
			Dictionary manifest = bundle.getHeaders();
			version = manifest.get("Bundle-Version").toString();
		}
		
		return version; 
	}

	
	public String getGeneratorID()
	{
		String id = "";
		
		if ( m_GeneratorPlugin != null )
		{
			Bundle bundle = m_GeneratorPlugin.getBundle();
			id = bundle.getSymbolicName();
		}
		
		return id; 
	}
	
	public String getGeneratorName()
	{
		String name = "";
		
		if ( m_GeneratorPlugin != null )
		{
			Bundle bundle = m_GeneratorPlugin.getBundle();
			Dictionary manifest = bundle.getHeaders();
			name = manifest.get("Bundle-Name").toString();
		}
		
		return name; 
	}

}
