/*
 * Declares a business interface definition as a Component with extra features. It adds base and
 * parent links, each held as a RefDT value with a resolving getReferred counterpart, unsettable
 * type, status and transactional flag, and method and event lists. It also declares two schema
 * version strings and queries about which events the definition can send or receive. Behavior
 * lives in the implementing class.
 */
package com.calravio.istudio.core.model.bid;

import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.StatusDT;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Business Interface Definition</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported: <ul>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getAttribute <em>Attribute</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getRelationship <em>Relationship</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getBase <em>Base</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getType <em>Type</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getStatus <em>Status</em>}</li>
 * <li>
 * {@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#isIsTransactional <em>Is Transactional</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getMethod <em>Method</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getEvent <em>Event</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getParent <em>Parent</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getBidSchemaVersion <em>Bid Schema
 * Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition#getSchemaVersion <em>Schema Version</em>}</li>
 * 
 * </ul>
 * </p>
 * 
 * @see com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionPackage#getBusinessInterfaceDefinition()
 * @model extendedMetaData="name='BusinessInterfaceDefinition' kind='elementOnly'"
 */
public interface BusinessInterfaceDefinition extends Component
{
	/**
	 * Returns the reference holder, whose value string and idref are both kept; getReferredBase
	 * returns the definition it points to.
	 */
	public abstract BusinessInterfaceDefinitionRefDT getBase();

	public abstract BusinessInterfaceDefinition getReferredBase();

	public abstract void setBase(BusinessInterfaceDefinitionRefDT base);

	public abstract BusinessInterfaceDefinitionTypeDT getType();

	public abstract void setType(BusinessInterfaceDefinitionTypeDT type);

	/**
	 * The unset and isSet pairs follow EMF's unsettable pattern, which records whether a value was
	 * given at all and not only what it is.
	 */
	public abstract void unsetType();

	public abstract boolean isSetType();

	public abstract StatusDT getStatus();

	public abstract void setStatus(StatusDT status);

	public abstract void unsetStatus();

	public abstract boolean isSetStatus();

	public abstract boolean isIsTransactional();

	public abstract void setIsTransactional(boolean isTransactional);

	public abstract void unsetIsTransactional();

	public abstract boolean isSetIsTransactional();

	/**
	 * Raw EList; the element type is not declared here.
	 */
	public abstract EList getMethod();

	public abstract EList getEvent();

	public abstract BusinessInterfaceDefinitionRefDT getParent();

	public abstract BusinessInterfaceDefinition getReferredParent();

	public abstract void setParent(BusinessInterfaceDefinitionRefDT parent);

	public abstract String getBidSchemaVersion();

	public abstract void setBidSchemaVersion(String bidSchemaVersion);

	public abstract String getSchemaVersion();

	public abstract void setSchemaVersion(String schemaVersion);

	/**
	 * Takes Object, so callers may pass any value; the criteria lie in the implementation.
	 */
	public abstract boolean compatible(Object other);

	/**
	 * Raw List, like getReceiveEvents.
	 */
	public abstract List getSendEvents();

	public abstract List getReceiveEvents();

	/**
	 * Takes an EventNameDT literal such as EventNameDT.GET_LITERAL.
	 */
	public abstract boolean canSendEvent(EventNameDT eventName);

	public abstract boolean canReceiveEvent(EventNameDT eventName);

	public abstract boolean canSendRequestEvent();

	public abstract boolean canSendReplyEvent();

	public abstract boolean canReceiveRequestEvent();

	public abstract boolean canReceiveReplyEvent();
}
