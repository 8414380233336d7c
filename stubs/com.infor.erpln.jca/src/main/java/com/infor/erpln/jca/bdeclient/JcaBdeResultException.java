/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.bdeclient;

import com.infor.erpln.jca.connectivity.BdeResultException;
import com.infor.erpln.jca.connectivity.RuntimeRepository;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Element;

/**
 * A refused business interface call (doBdeCall). It carries the Result element that the
 * test tool stores as the reply.
 */
public class JcaBdeResultException extends BdeResultException
{
	private static final long serialVersionUID = 1L;

	private final Element m_result;

	public JcaBdeResultException(Element result)
	{
		super(new Status(IStatus.ERROR, RuntimeRepository.PLUGIN_ID, 0,
				RuntimeRepository.fieldText(result, "messageText"), null)); //$NON-NLS-1$
		m_result = result;
	}

	/**
	 * @return the Result element (messageCode, messageType, messageText, ...)
	 */
	public Element getResultElement()
	{
		return m_result;
	}
}
