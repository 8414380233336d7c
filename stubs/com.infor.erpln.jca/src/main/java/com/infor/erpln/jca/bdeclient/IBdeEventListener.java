/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.bdeclient;

import org.w3c.dom.Element;

/**
 * Receives BDE events; called on the receiver's own thread.
 */
public interface IBdeEventListener
{
	void onEvent(Element message);
}
