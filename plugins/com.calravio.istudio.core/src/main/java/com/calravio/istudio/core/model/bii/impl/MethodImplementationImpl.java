/*
 * Holds the settings that bind one method or event to the module and procedure that implement it:
 * a name, wrapped references (method, event, module, procedure, implementation module and
 * procedure, alternative business interface implementation), a processing order with its own set
 * flag, three hook expressions, documentation, a list of argument implementations, a version ID, a
 * version object and an id. Typed getters and setters and the reflective eGet, eSet, eUnset,
 * eIsSet and eInverseRemove all read and write the same fields, keyed by the integer feature IDs 0
 * to 16, so one number must mean the same feature in every switch and in every notification. Each
 * wrapped reference is held by containment and is resolved to its target model object through
 * getIdref. When listeners are attached, each change fires an EMF notification. getName fills in a
 * blank name from the referred method and stores it.
 */
package com.calravio.istudio.core.model.bii.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.core.model.version.Version;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Method Implementation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getMethod <em>Method</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getEvent <em>Event</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getModule <em>Module</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getProcedure <em>Procedure</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getImplementationModule <em>Implementation Module</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getImplementationProcedure <em>Implementation Procedure</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getAlternativeBusinessInterfaceImplementation <em>Alternative Business Interface Implementation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getProcessingOrder <em>Processing Order</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getBeforeExecuteHookExpression <em>Before Execute Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getOnExecuteHookExpression <em>On Execute Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getAfterExecuteHookExpression <em>After Execute Hook Expression</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getMethodArgumentImplementation <em>Method Argument Implementation</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getVersionID <em>Version ID</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.calravio.istudio.core.model.bii.impl.MethodImplementationImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 */
public class MethodImplementationImpl extends EModelObjectImpl implements MethodImplementation {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMethod() <em>Method</em>}' containment reference.
	 * @see #getMethod()
	 */
	protected MethodRefDT method = null;

	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}' containment reference.
	 * @see #getEvent()
	 */
	protected EventRefDT event = null;

	/**
	 * The cached value of the '{@link #getModule() <em>Module</em>}' containment reference.
	 * @see #getModule()
	 */
	protected ModuleRefDT module = null;

	/**
	 * The cached value of the '{@link #getProcedure() <em>Procedure</em>}' containment reference.
	 * @see #getProcedure()
	 */
	protected ProcedureRefDT procedure = null;

	/**
	 * The cached value of the '{@link #getImplementationModule() <em>Implementation Module</em>}' containment reference.
	 * @see #getImplementationModule()
	 */
	protected ModuleRefDT implementationModule = null;

	/**
	 * The cached value of the '{@link #getImplementationProcedure() <em>Implementation Procedure</em>}' containment reference.
	 * @see #getImplementationProcedure()
	 */
	protected ProcedureRefDT implementationProcedure = null;

	/**
	 * The cached value of the '{@link #getAlternativeBusinessInterfaceImplementation() <em>Alternative Business Interface Implementation</em>}' containment reference.
	 * @see #getAlternativeBusinessInterfaceImplementation()
	 */
	protected BusinessInterfaceImplementationRefDT alternativeBusinessInterfaceImplementation = null;

	/**
	 * The default value of the '{@link #getProcessingOrder() <em>Processing Order</em>}' attribute.
	 * @see #getProcessingOrder()
	 */
	protected static final ProcessingOrderDT PROCESSING_ORDER_EDEFAULT = ProcessingOrderDT.TOP_DOWN_LITERAL;

	/**
	 * The cached value of the '{@link #getProcessingOrder() <em>Processing Order</em>}' attribute.
	 * @see #getProcessingOrder()
	 */
	protected ProcessingOrderDT processingOrder = PROCESSING_ORDER_EDEFAULT;

	/**
	 * This is true if the Processing Order attribute has been set.
	 */
	protected boolean processingOrderESet = false;

	/**
	 * The default value of the '{@link #getBeforeExecuteHookExpression() <em>Before Execute Hook Expression</em>}' attribute.
	 * @see #getBeforeExecuteHookExpression()
	 */
	protected static final String BEFORE_EXECUTE_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBeforeExecuteHookExpression() <em>Before Execute Hook Expression</em>}' attribute.
	 * @see #getBeforeExecuteHookExpression()
	 */
	protected String beforeExecuteHookExpression = BEFORE_EXECUTE_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOnExecuteHookExpression() <em>On Execute Hook Expression</em>}' attribute.
	 * @see #getOnExecuteHookExpression()
	 */
	protected static final String ON_EXECUTE_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOnExecuteHookExpression() <em>On Execute Hook Expression</em>}' attribute.
	 * @see #getOnExecuteHookExpression()
	 */
	protected String onExecuteHookExpression = ON_EXECUTE_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAfterExecuteHookExpression() <em>After Execute Hook Expression</em>}' attribute.
	 * @see #getAfterExecuteHookExpression()
	 */
	protected static final String AFTER_EXECUTE_HOOK_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAfterExecuteHookExpression() <em>After Execute Hook Expression</em>}' attribute.
	 * @see #getAfterExecuteHookExpression()
	 */
	protected String afterExecuteHookExpression = AFTER_EXECUTE_HOOK_EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * @see #getDocumentation()
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * @see #getDocumentation()
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMethodArgumentImplementation() <em>Method Argument Implementation</em>}' containment reference list.
	 * @see #getMethodArgumentImplementation()
	 */
	protected EList methodArgumentImplementation = null;

	/**
	 * The default value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
	 * @see #getVersionID()
	 */
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionID() <em>Version ID</em>}' attribute.
	 * @see #getVersionID()
	 */
	protected String versionID = VERSION_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' containment reference.
	 * @see #getVersion()
	 */
	protected Version version = null;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	protected MethodImplementationImpl() {
		super();
	}

	/**
	 * Returns the metaclass for this type, which EMF's reflective machinery uses to look up
	 * features by ID.
	 */
	protected EClass eStaticClass() {
		return BusinessinterfaceimplementationPackage.Literals.METHOD_IMPLEMENTATION;
	}

	/**
	 * Returns the raw field with no fallback; getName builds on this, and eIsSet and toString read
	 * the field directly, so they never see a name that getName has not yet filled in.
	 */
	public String getNameGen() {
		return name;
	}

	/**
	 * Falls back to the referred method's name when no name is set, and stores it.
	 */
	public String getName() {
		String name = getNameGen();
		
		// A name counts as missing when it is null or only whitespace: for example "   " trims to
		// "" and takes the fallback, while " a " is kept as is. If there is no referred method,
		// the blank value itself is returned, which may be null or whitespace.
		if(name == null || name.trim().equals(""))
		{
			Method method = this.getReferredMethod();
			if(method != null)
			{
				name = method.getName();
				// Writes the method's name back through setName, so a plain read can change the
				// model and notify listeners. Because eGet(0) calls getName, reflective reads have
				// the same side effect. If the method's own name is null, null is stored again and
				// later calls repeat the lookup.
				setName(name);
			}
		}
		
		return name;
	}

	/**
	 * Assigns and notifies with no equality check, so setting the same value again still fires a
	 * SET notification with feature ID 0.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public MethodRefDT getMethod() {
		return method;
	}

	/**
	 * Resolves the wrapper to the method it points at; returns null when no wrapper is held or
	 * when the wrapper's idref is null.
	 */
	public Method getReferredMethod() {
		return method != null ? method.getIdref() : null;
	}

	/**
	 * Assigns the field without telling the old or new wrapper about the change. setMethod and
	 * eInverseRemove use it once the inverse side has been handled. A notification is added to the
	 * incoming chain, or starts a new chain when msgs is null; the caller must dispatch the
	 * result.
	 */
	public NotificationChain basicSetMethod(MethodRefDT newMethod, NotificationChain msgs) {
		MethodRefDT oldMethod = method;
		method = newMethod;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldMethod, newMethod);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMethod(MethodRefDT newMethod) {
		// Identity compare: passing the already-held wrapper skips all inverse work and, if
		// listeners exist, sends only a SET notification whose old and new values are the same
		// object.
		if (newMethod != method) {
			NotificationChain msgs = null;
			// The old wrapper is detached before the new one is attached, and all resulting
			// notifications are collected in one chain. Under EMF's convention,
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment with no named
			// opposite, so the child records this object as its container under feature 1.
			if (method != null)
				msgs = ((InternalEObject)method).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newMethod != null)
				msgs = ((InternalEObject)newMethod).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetMethod(newMethod, msgs);
			// Dispatching once, after the field has been assigned, means listeners only see the
			// notifications when both ends of the change are already consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newMethod, newMethod));
	}

	public EventRefDT getEvent() {
		return event;
	}

	/**
	 * Resolves the event wrapper the same way getReferredMethod resolves the method; returns null
	 * if the wrapper or its idref is missing.
	 */
	public Event getReferredEvent() {
		return event != null ? event.getIdref() : null;
	}

	/**
	 * Same pattern as basicSetMethod, with feature ID 2.
	 */
	public NotificationChain basicSetEvent(EventRefDT newEvent, NotificationChain msgs) {
		EventRefDT oldEvent = event;
		event = newEvent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldEvent, newEvent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment swap as setMethod, with feature ID 2 for the event wrapper.
	 */
	public void setEvent(EventRefDT newEvent) {
		if (newEvent != event) {
			NotificationChain msgs = null;
			if (event != null)
				msgs = ((InternalEObject)event).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newEvent != null)
				msgs = ((InternalEObject)newEvent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetEvent(newEvent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newEvent, newEvent));
	}

	public ModuleRefDT getModule() {
		return module;
	}

	/**
	 * Resolves the module wrapper; it returns null if either the wrapper or its idref is absent.
	 */
	public Module getReferredModule() {
		return module != null ? module.getIdref() : null;
	}

	public NotificationChain basicSetModule(ModuleRefDT newModule, NotificationChain msgs) {
		ModuleRefDT oldModule = module;
		module = newModule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldModule, newModule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment swap as setMethod, with feature ID 3.
	 */
	public void setModule(ModuleRefDT newModule) {
		if (newModule != module) {
			NotificationChain msgs = null;
			if (module != null)
				msgs = ((InternalEObject)module).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newModule != null)
				msgs = ((InternalEObject)newModule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetModule(newModule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newModule, newModule));
	}

	public ProcedureRefDT getProcedure() {
		return procedure;
	}

	/**
	 * Resolves the procedure wrapper, returning null if the wrapper or its idref is missing.
	 */
	public Procedure getReferredProcedure() {
		return procedure != null ? procedure.getIdref() : null;
	}

	public NotificationChain basicSetProcedure(ProcedureRefDT newProcedure, NotificationChain msgs) {
		ProcedureRefDT oldProcedure = procedure;
		procedure = newProcedure;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldProcedure, newProcedure);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment swap as setMethod, with feature ID 4.
	 */
	public void setProcedure(ProcedureRefDT newProcedure) {
		if (newProcedure != procedure) {
			NotificationChain msgs = null;
			if (procedure != null)
				msgs = ((InternalEObject)procedure).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newProcedure != null)
				msgs = ((InternalEObject)newProcedure).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetProcedure(newProcedure, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newProcedure, newProcedure));
	}

	/**
	 * Uses the same wrapper type as getModule but is a separate feature, ID 5, with its own field.
	 * Setting one never changes the other.
	 */
	public ModuleRefDT getImplementationModule() {
		return implementationModule;
	}

	/**
	 * Resolves the implementation module wrapper the same null-safe way.
	 */
	public Module getReferredImplementationModule() {
		return implementationModule != null ? implementationModule.getIdref() : null;
	}

	public NotificationChain basicSetImplementationModule(ModuleRefDT newImplementationModule, NotificationChain msgs) {
		ModuleRefDT oldImplementationModule = implementationModule;
		implementationModule = newImplementationModule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldImplementationModule, newImplementationModule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment swap as setMethod, with feature ID 5.
	 */
	public void setImplementationModule(ModuleRefDT newImplementationModule) {
		if (newImplementationModule != implementationModule) {
			NotificationChain msgs = null;
			if (implementationModule != null)
				msgs = ((InternalEObject)implementationModule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newImplementationModule != null)
				msgs = ((InternalEObject)newImplementationModule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetImplementationModule(newImplementationModule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newImplementationModule, newImplementationModule));
	}

	public ProcedureRefDT getImplementationProcedure() {
		return implementationProcedure;
	}

	/**
	 * Resolves the implementation procedure wrapper; null if the wrapper or its idref is missing.
	 */
	public Procedure getReferredImplementationProcedure() {
		return implementationProcedure != null ? implementationProcedure.getIdref() : null;
	}

	public NotificationChain basicSetImplementationProcedure(ProcedureRefDT newImplementationProcedure, NotificationChain msgs) {
		ProcedureRefDT oldImplementationProcedure = implementationProcedure;
		implementationProcedure = newImplementationProcedure;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldImplementationProcedure, newImplementationProcedure);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment swap as setMethod, with feature ID 6.
	 */
	public void setImplementationProcedure(ProcedureRefDT newImplementationProcedure) {
		if (newImplementationProcedure != implementationProcedure) {
			NotificationChain msgs = null;
			if (implementationProcedure != null)
				msgs = ((InternalEObject)implementationProcedure).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newImplementationProcedure != null)
				msgs = ((InternalEObject)newImplementationProcedure).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetImplementationProcedure(newImplementationProcedure, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newImplementationProcedure, newImplementationProcedure));
	}

	public BusinessInterfaceImplementationRefDT getAlternativeBusinessInterfaceImplementation() {
		return alternativeBusinessInterfaceImplementation;
	}

	/**
	 * Resolves the alternative wrapper to its target; null when no wrapper is held or its idref is
	 * null.
	 */
	public BusinessInterfaceImplementation getReferredAlternativeBII() {
		return alternativeBusinessInterfaceImplementation != null ? alternativeBusinessInterfaceImplementation.getIdref() : null;
	}

	public NotificationChain basicSetAlternativeBusinessInterfaceImplementation(BusinessInterfaceImplementationRefDT newAlternativeBusinessInterfaceImplementation, NotificationChain msgs) {
		BusinessInterfaceImplementationRefDT oldAlternativeBusinessInterfaceImplementation = alternativeBusinessInterfaceImplementation;
		alternativeBusinessInterfaceImplementation = newAlternativeBusinessInterfaceImplementation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldAlternativeBusinessInterfaceImplementation, newAlternativeBusinessInterfaceImplementation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment swap as setMethod, with feature ID 7.
	 */
	public void setAlternativeBusinessInterfaceImplementation(BusinessInterfaceImplementationRefDT newAlternativeBusinessInterfaceImplementation) {
		if (newAlternativeBusinessInterfaceImplementation != alternativeBusinessInterfaceImplementation) {
			NotificationChain msgs = null;
			if (alternativeBusinessInterfaceImplementation != null)
				msgs = ((InternalEObject)alternativeBusinessInterfaceImplementation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newAlternativeBusinessInterfaceImplementation != null)
				msgs = ((InternalEObject)newAlternativeBusinessInterfaceImplementation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetAlternativeBusinessInterfaceImplementation(newAlternativeBusinessInterfaceImplementation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newAlternativeBusinessInterfaceImplementation, newAlternativeBusinessInterfaceImplementation));
	}

	public ProcessingOrderDT getProcessingOrder() {
		return processingOrder;
	}

	/**
	 * A null argument is stored as the default TOP_DOWN_LITERAL, yet the feature is still marked
	 * as set. For example, setProcessingOrder(null) leaves processingOrder at TOP_DOWN_LITERAL
	 * with processingOrderESet true, so isSetProcessingOrder returns true even though the value
	 * equals the default.
	 */
	public void setProcessingOrder(ProcessingOrderDT newProcessingOrder) {
		ProcessingOrderDT oldProcessingOrder = processingOrder;
		processingOrder = newProcessingOrder == null ? PROCESSING_ORDER_EDEFAULT : newProcessingOrder;
		boolean oldProcessingOrderESet = processingOrderESet;
		processingOrderESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldProcessingOrder, processingOrder, !oldProcessingOrderESet));
	}

	/**
	 * Restores the default value and clears the set flag. The UNSET notification reports an is-set
	 * change only if the feature had been set before.
	 */
	public void unsetProcessingOrder() {
		ProcessingOrderDT oldProcessingOrder = processingOrder;
		boolean oldProcessingOrderESet = processingOrderESet;
		processingOrder = PROCESSING_ORDER_EDEFAULT;
		processingOrderESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldProcessingOrder, PROCESSING_ORDER_EDEFAULT, oldProcessingOrderESet));
	}

	/**
	 * Reports the explicit flag and does not compare the value with the default, so a set value
	 * equal to TOP_DOWN_LITERAL still counts as set.
	 */
	public boolean isSetProcessingOrder() {
		return processingOrderESet;
	}

	public String getBeforeExecuteHookExpression() {
		return beforeExecuteHookExpression;
	}

	/**
	 * Like the other string setters in this class, it assigns with no equality check and notifies
	 * with its own feature ID, here 9.
	 */
	public void setBeforeExecuteHookExpression(String newBeforeExecuteHookExpression) {
		String oldBeforeExecuteHookExpression = beforeExecuteHookExpression;
		beforeExecuteHookExpression = newBeforeExecuteHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldBeforeExecuteHookExpression, beforeExecuteHookExpression));
	}

	public String getOnExecuteHookExpression() {
		return onExecuteHookExpression;
	}

	/**
	 * Feature ID 10; null is stored as given, which is also the default.
	 */
	public void setOnExecuteHookExpression(String newOnExecuteHookExpression) {
		String oldOnExecuteHookExpression = onExecuteHookExpression;
		onExecuteHookExpression = newOnExecuteHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldOnExecuteHookExpression, onExecuteHookExpression));
	}

	public String getAfterExecuteHookExpression() {
		return afterExecuteHookExpression;
	}

	/**
	 * Feature ID 11; null is stored as given, which is also the default.
	 */
	public void setAfterExecuteHookExpression(String newAfterExecuteHookExpression) {
		String oldAfterExecuteHookExpression = afterExecuteHookExpression;
		afterExecuteHookExpression = newAfterExecuteHookExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldAfterExecuteHookExpression, afterExecuteHookExpression));
	}

	public String getDocumentation() {
		return documentation;
	}

	/**
	 * Feature ID 12.
	 */
	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDocumentation, documentation));
	}

	public String getVersionID() {
		return versionID;
	}

	/**
	 * The version ID string (feature 14) is independent of the contained Version object (feature
	 * 15). Neither setter updates the other.
	 */
	public void setVersionID(String newVersionID) {
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldVersionID, versionID));
	}

	public Version getVersion() {
		return version;
	}

	/**
	 * Same pattern as basicSetMethod, with feature ID 15 for the contained Version.
	 */
	public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs) {
		Version oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldVersion, newVersion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment swap as setMethod, with feature ID 15, so the Version passed in becomes a
	 * child of this object.
	 */
	public void setVersion(Version newVersion) {
		if (newVersion != version) {
			NotificationChain msgs = null;
			if (version != null)
				msgs = ((InternalEObject)version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newVersion != null)
				msgs = ((InternalEObject)newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newVersion, newVersion));
	}

	/**
	 * The list is created on first access, so the field stays null until the list is read or
	 * written. eIsSet checks the field directly to avoid creating it.
	 */
	public EList getMethodArgumentImplementation() {
		if (methodArgumentImplementation == null) {
			// A containment list for feature 13: elements must be MethodArgumentImplementation
			// instances, and adding one makes this object its container.
			methodArgumentImplementation = new EObjectContainmentEList(MethodArgumentImplementation.class, this, 13);
		}
		return methodArgumentImplementation;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		// Feature ID 16; no equality check, so setting the same id again still notifies.
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldId, id));
	}

	/**
	 * Called when a contained child is detached from this object. Each single-valued case only
	 * clears the field through its basicSet method, so the child is not called back, and any
	 * resulting notification is added to msgs. Feature IDs with no case here go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetMethod(null, msgs);
			case 2:
				return basicSetEvent(null, msgs);
			case 3:
				return basicSetModule(null, msgs);
			case 4:
				return basicSetProcedure(null, msgs);
			case 5:
				return basicSetImplementationModule(null, msgs);
			case 6:
				return basicSetImplementationProcedure(null, msgs);
			case 7:
				return basicSetAlternativeBusinessInterfaceImplementation(null, msgs);
			case 13:
				// For the argument list, only the given element is removed from the list, with no
				// inverse call back to it.
				return ((InternalEList)getMethodArgumentImplementation()).basicRemove(otherEnd, msgs);
			case 15:
				return basicSetVersion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are not used by any case in this class; they are passed only
	 * to the superclass for unknown IDs.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Goes through getName, so a reflective read can fill in and store the name as a
				// side effect.
				return getName();
			case 1:
				return getMethod();
			case 2:
				return getEvent();
			case 3:
				return getModule();
			case 4:
				return getProcedure();
			case 5:
				return getImplementationModule();
			case 6:
				return getImplementationProcedure();
			case 7:
				return getAlternativeBusinessInterfaceImplementation();
			case 8:
				return getProcessingOrder();
			case 9:
				return getBeforeExecuteHookExpression();
			case 10:
				return getOnExecuteHookExpression();
			case 11:
				return getAfterExecuteHookExpression();
			case 12:
				return getDocumentation();
			case 13:
				return getMethodArgumentImplementation();
			case 14:
				return getVersionID();
			case 15:
				return getVersion();
			case 16:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException before any field changes.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setMethod((MethodRefDT)newValue);
				return;
			case 2:
				setEvent((EventRefDT)newValue);
				return;
			case 3:
				setModule((ModuleRefDT)newValue);
				return;
			case 4:
				setProcedure((ProcedureRefDT)newValue);
				return;
			case 5:
				setImplementationModule((ModuleRefDT)newValue);
				return;
			case 6:
				setImplementationProcedure((ProcedureRefDT)newValue);
				return;
			case 7:
				setAlternativeBusinessInterfaceImplementation((BusinessInterfaceImplementationRefDT)newValue);
				return;
			case 8:
				// Passing null here, as through the typed setter, stores the default and marks the
				// feature as set; use eUnset(8) to clear the flag.
				setProcessingOrder((ProcessingOrderDT)newValue);
				return;
			case 9:
				setBeforeExecuteHookExpression((String)newValue);
				return;
			case 10:
				setOnExecuteHookExpression((String)newValue);
				return;
			case 11:
				setAfterExecuteHookExpression((String)newValue);
				return;
			case 12:
				setDocumentation((String)newValue);
				return;
			case 13:
				// Replaces the list contents: clearing first detaches every current child, then
				// each element of the Collection is added and contained. newValue must be a
				// Collection, or the cast fails after the list has already been emptied.
				getMethodArgumentImplementation().clear();
				getMethodArgumentImplementation().addAll((Collection)newValue);
				return;
			case 14:
				setVersionID((String)newValue);
				return;
			case 15:
				setVersion((Version)newValue);
				return;
			case 16:
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case restores a default through the normal setter, so notifications and containment
	 * detachment happen as usual.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Clearing the name is not lasting while a referred method exists, because the
				// next getName call fills it in again.
				setName(NAME_EDEFAULT);
				return;
			case 1:
				// Clearing a wrapped reference detaches the held wrapper from this container
				// through setMethod.
				setMethod((MethodRefDT)null);
				return;
			case 2:
				setEvent((EventRefDT)null);
				return;
			case 3:
				setModule((ModuleRefDT)null);
				return;
			case 4:
				setProcedure((ProcedureRefDT)null);
				return;
			case 5:
				setImplementationModule((ModuleRefDT)null);
				return;
			case 6:
				setImplementationProcedure((ProcedureRefDT)null);
				return;
			case 7:
				setAlternativeBusinessInterfaceImplementation((BusinessInterfaceImplementationRefDT)null);
				return;
			case 8:
				// Only this path clears the processing order's set flag.
				unsetProcessingOrder();
				return;
			case 9:
				setBeforeExecuteHookExpression(BEFORE_EXECUTE_HOOK_EXPRESSION_EDEFAULT);
				return;
			case 10:
				setOnExecuteHookExpression(ON_EXECUTE_HOOK_EXPRESSION_EDEFAULT);
				return;
			case 11:
				setAfterExecuteHookExpression(AFTER_EXECUTE_HOOK_EXPRESSION_EDEFAULT);
				return;
			case 12:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case 13:
				// Empties the list, which detaches each child, but keeps the list object itself.
				getMethodArgumentImplementation().clear();
				return;
			case 14:
				setVersionID(VERSION_ID_EDEFAULT);
				return;
			case 15:
				setVersion((Version)null);
				return;
			case 16:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Single-valued features count as set when they differ from their defaults. Most defaults here
	 * are null, so this comes down to a null check.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the raw field, not getName, so a name that getName could fill in from the
				// method still counts as unset until it has been stored.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return method != null;
			case 2:
				return event != null;
			case 3:
				return module != null;
			case 4:
				return procedure != null;
			case 5:
				return implementationModule != null;
			case 6:
				return implementationProcedure != null;
			case 7:
				return alternativeBusinessInterfaceImplementation != null;
			case 8:
				// Unlike the other attributes, this uses the explicit flag and not a comparison
				// with the default.
				return isSetProcessingOrder();
			case 9:
				return BEFORE_EXECUTE_HOOK_EXPRESSION_EDEFAULT == null ? beforeExecuteHookExpression != null : !BEFORE_EXECUTE_HOOK_EXPRESSION_EDEFAULT.equals(beforeExecuteHookExpression);
			case 10:
				return ON_EXECUTE_HOOK_EXPRESSION_EDEFAULT == null ? onExecuteHookExpression != null : !ON_EXECUTE_HOOK_EXPRESSION_EDEFAULT.equals(onExecuteHookExpression);
			case 11:
				return AFTER_EXECUTE_HOOK_EXPRESSION_EDEFAULT == null ? afterExecuteHookExpression != null : !AFTER_EXECUTE_HOOK_EXPRESSION_EDEFAULT.equals(afterExecuteHookExpression);
			case 12:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case 13:
				// An empty list counts as unset, the same as a list that was never created.
				return methodArgumentImplementation != null && !methodArgumentImplementation.isEmpty();
			case 14:
				return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
			case 15:
				return version != null;
			case 16:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxy objects use the superclass text only, so their unresolved fields are not read.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		// Appends the raw field, so the fallback from the referred method is not applied and no
		// side effect occurs; a null name prints as "null".
		result.append(name);
		result.append(", processingOrder: ");
		// Prints "<unset>" whenever the flag is false, even though the field then holds
		// TOP_DOWN_LITERAL.
		if (processingOrderESet) result.append(processingOrder); else result.append("<unset>");
		result.append(", beforeExecuteHookExpression: ");
		result.append(beforeExecuteHookExpression);
		result.append(", onExecuteHookExpression: ");
		result.append(onExecuteHookExpression);
		result.append(", afterExecuteHookExpression: ");
		result.append(afterExecuteHookExpression);
		result.append(", documentation: ");
		result.append(documentation);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Returns true whenever no method can be resolved: either no method wrapper is held or its
	 * idref is null. Returns false only when getReferredMethod yields a Method.
	 */
	public boolean isProtectedMethod() {
		Method method = getReferredMethod();
		return method == null ? true : false;
	}

} // MethodImplementationImpl
