package com.calravio.generator.genctl.impl;

import com.calravio.generator.genctl.AppliesTo;
import com.calravio.generator.genctl.GenctlPackage;
import com.calravio.generator.genctl.Template;
import com.calravio.generator.genctl.TemplateCondition;
import com.calravio.generator.genctl.TemplateEngineType;
import com.calravio.generator.genctl.TemplateWriterType;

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
 * An implementation of the model object '<em><b>Template</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateImpl#getAppliesTo <em>Applies To</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateImpl#getTemplatePath <em>Template Path</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateImpl#getNameTemplatePath <em>Name Template Path</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateImpl#getWriter <em>Writer</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateImpl#getMergeClassName <em>Merge Class Name</em>}</li>
 *   <li>{@link com.calravio.generator.genctl.impl.TemplateImpl#getCondition <em>Condition</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TemplateImpl extends EObjectImpl implements Template {
	/**
	 * The default value of the '{@link #getTemplatePath() <em>Template Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplatePath()
	 * @generated
	 * @ordered
	 */
	protected static final String TEMPLATE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemplatePath() <em>Template Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplatePath()
	 * @generated
	 * @ordered
	 */
	protected String templatePath = TEMPLATE_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getNameTemplatePath() <em>Name Template Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameTemplatePath()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_TEMPLATE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNameTemplatePath() <em>Name Template Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNameTemplatePath()
	 * @generated
	 * @ordered
	 */
	protected String nameTemplatePath = NAME_TEMPLATE_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getEngine() <em>Engine</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEngine()
	 * @generated
	 * @ordered
	 */
	protected static final TemplateEngineType ENGINE_EDEFAULT = TemplateEngineType.JAMON_LITERAL;

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEngine()
	 * @generated
	 * @ordered
	 */
	protected TemplateEngineType engine = ENGINE_EDEFAULT;

	/**
	 * This is true if the Engine attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean engineESet = false;

	/**
	 * The default value of the '{@link #getWriter() <em>Writer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWriter()
	 * @generated
	 * @ordered
	 */
	protected static final TemplateWriterType WRITER_EDEFAULT = TemplateWriterType.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getWriter() <em>Writer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWriter()
	 * @generated
	 * @ordered
	 */
	protected TemplateWriterType writer = WRITER_EDEFAULT;

	/**
	 * This is true if the Writer attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean writerESet = false;

	/**
	 * The default value of the '{@link #getMergeClassName() <em>Merge Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMergeClassName()
	 * @generated
	 * @ordered
	 */
	protected static final String MERGE_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMergeClassName() <em>Merge Class Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMergeClassName()
	 * @generated
	 * @ordered
	 */
	protected String mergeClassName = MERGE_CLASS_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCondition()
	 * @generated
	 * @ordered
	 */
	protected TemplateCondition condition = null;

	/**
	 * The cached value of the '{@link #getAppliesTo() <em>Applies To</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAppliesTo()
	 * @generated
	 * @ordered
	 */
	protected EList appliesTo = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected Class mergeClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TemplateImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return GenctlPackage.eINSTANCE.getTemplate();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getAppliesTo() {
		if (appliesTo == null) {
			appliesTo = new EObjectContainmentEList(AppliesTo.class, this, 6);
		}
		return appliesTo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getTemplatePath() {
		return templatePath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTemplatePath(String newTemplatePath) {
		String oldTemplatePath = templatePath;
		templatePath = newTemplatePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTemplatePath, templatePath));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getNameTemplatePath() {
		return nameTemplatePath;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNameTemplatePath(String newNameTemplatePath) {
		String oldNameTemplatePath = nameTemplatePath;
		nameTemplatePath = newNameTemplatePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNameTemplatePath, nameTemplatePath));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TemplateEngineType getEngine() {
		return engine;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEngine(TemplateEngineType newEngine) {
		TemplateEngineType oldEngine = engine;
		engine = newEngine == null ? ENGINE_EDEFAULT : newEngine;
		boolean oldEngineESet = engineESet;
		engineESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEngine, engine, !oldEngineESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetEngine() {
		TemplateEngineType oldEngine = engine;
		boolean oldEngineESet = engineESet;
		engine = ENGINE_EDEFAULT;
		engineESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldEngine, ENGINE_EDEFAULT, oldEngineESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetEngine() {
		return engineESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TemplateWriterType getWriter() {
		return writer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWriter(TemplateWriterType newWriter) {
		TemplateWriterType oldWriter = writer;
		writer = newWriter == null ? WRITER_EDEFAULT : newWriter;
		boolean oldWriterESet = writerESet;
		writerESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldWriter, writer, !oldWriterESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetWriter() {
		TemplateWriterType oldWriter = writer;
		boolean oldWriterESet = writerESet;
		writer = WRITER_EDEFAULT;
		writerESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldWriter, WRITER_EDEFAULT, oldWriterESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetWriter() {
		return writerESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getMergeClassName() {
		return mergeClassName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMergeClassName(String newMergeClassName) {
		String oldMergeClassName = mergeClassName;
		mergeClassName = newMergeClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMergeClassName, mergeClassName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TemplateCondition getCondition() {
		return condition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCondition(TemplateCondition newCondition, NotificationChain msgs) {
		TemplateCondition oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCondition(TemplateCondition newCondition) {
		if (newCondition != condition) {
			NotificationChain msgs = null;
			if (condition != null)
				msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject)newCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newCondition, newCondition));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 6:
					return ((InternalEList)getAppliesTo()).basicRemove(otherEnd, msgs);
				case 5:
					return basicSetCondition(null, msgs);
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
			case 6:
				return getAppliesTo();
			case 0:
				return getTemplatePath();
			case 1:
				return getNameTemplatePath();
			case 2:
				return getEngine();
			case 3:
				return getWriter();
			case 4:
				return getMergeClassName();
			case 5:
				return getCondition();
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
			case 6:
				getAppliesTo().clear();
				getAppliesTo().addAll((Collection)newValue);
				return;
			case 0:
				setTemplatePath((String)newValue);
				return;
			case 1:
				setNameTemplatePath((String)newValue);
				return;
			case 2:
				setEngine((TemplateEngineType)newValue);
				return;
			case 3:
				setWriter((TemplateWriterType)newValue);
				return;
			case 4:
				setMergeClassName((String)newValue);
				return;
			case 5:
				setCondition((TemplateCondition)newValue);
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
			case 6:
				getAppliesTo().clear();
				return;
			case 0:
				setTemplatePath(TEMPLATE_PATH_EDEFAULT);
				return;
			case 1:
				setNameTemplatePath(NAME_TEMPLATE_PATH_EDEFAULT);
				return;
			case 2:
				unsetEngine();
				return;
			case 3:
				unsetWriter();
				return;
			case 4:
				setMergeClassName(MERGE_CLASS_NAME_EDEFAULT);
				return;
			case 5:
				setCondition((TemplateCondition)null);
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
			case 6:
				return appliesTo != null && !appliesTo.isEmpty();
			case 0:
				return TEMPLATE_PATH_EDEFAULT == null ? templatePath != null : !TEMPLATE_PATH_EDEFAULT.equals(templatePath);
			case 1:
				return NAME_TEMPLATE_PATH_EDEFAULT == null ? nameTemplatePath != null : !NAME_TEMPLATE_PATH_EDEFAULT.equals(nameTemplatePath);
			case 2:
				return isSetEngine();
			case 3:
				return isSetWriter();
			case 4:
				return MERGE_CLASS_NAME_EDEFAULT == null ? mergeClassName != null : !MERGE_CLASS_NAME_EDEFAULT.equals(mergeClassName);
			case 5:
				return condition != null;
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
		result.append(" (templatePath: ");
		result.append(templatePath);
		result.append(", nameTemplatePath: ");
		result.append(nameTemplatePath);
		result.append(", engine: ");
		if (engineESet) result.append(engine); else result.append("<unset>");
		result.append(", writer: ");
		if (writerESet) result.append(writer); else result.append("<unset>");
		result.append(", mergeClassName: ");
		result.append(mergeClassName);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Class getMergeClass() {
		return mergeClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setMergeClass(Class mergeClass) {
		this.mergeClass = mergeClass;
	}

} //TemplateImpl
