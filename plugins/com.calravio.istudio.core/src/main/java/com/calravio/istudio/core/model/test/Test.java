package com.calravio.istudio.core.model.test;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Element;

/**
 * A single test of a method or event of a business interface definition, kept in a .bit file.
 * The send and reply messages are free XML, held as AnyType and offered as DOM as well.
 */
public interface Test extends EModelObject {
	String getName();
	void setName(String value);
	String getDescription();
	void setDescription(String value);
	String getVersionID();
	void setVersionID(String value);
	Version getVersion();
	void setVersion(Version value);
	TestTypeDT getType();
	void setType(TestTypeDT value);
	void unsetType();
	boolean isSetType();
	BusinessInterfaceDefinitionRefDT getBusinessInterfaceDefinition();
	void setBusinessInterfaceDefinition(BusinessInterfaceDefinitionRefDT value);
	MethodRefDT getMethod();
	void setMethod(MethodRefDT value);
	EventRefDT getEvent();
	void setEvent(EventRefDT value);
	long getTimeout();
	void setTimeout(long value);
	void unsetTimeout();
	boolean isSetTimeout();
	EObject getSendMessage();
	void setSendMessage(EObject value);
	EObject getReplyMessage();
	void setReplyMessage(EObject value);
	String getId();
	void setId(String value);
	String getSchemaVersion();
	void setSchemaVersion(String value);
	BusinessInterfaceDefinition getReferredBusinessInterfaceDefinition();
	Method getReferredMethod();
	Event getReferredEvent();
	/**
	 * Stores a copy of the given DOM element as the send message; null clears it.
	 */
	void setSendMessage(Element value);
	/**
	 * Stores a copy of the given DOM element as the reply message; null clears it.
	 */
	void setReplyMessage(Element value);
	/**
	 * Returns the send message as the root element of a new DOM document, or null.
	 */
	Element getSendMessageInDOM();
	/**
	 * Returns the reply message as the root element of a new DOM document, or null.
	 */
	Element getReplyMessageInDOM();
} // Test
