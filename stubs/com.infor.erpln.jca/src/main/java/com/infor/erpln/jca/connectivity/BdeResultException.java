/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.connectivity;

import com.infor.erpln.jca.bdeclient.BdeException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A call the repository answered with a refusal; the status says why.
 */
public class BdeResultException extends BdeException
{
	private static final long serialVersionUID = 1L;

	private final IStatus m_status;

	public BdeResultException(IStatus status)
	{
		super(status.getMessage());
		m_status = status;
	}

	/** A refusal with severity ERROR. */
	public BdeResultException(String message)
	{
		this(new Status(IStatus.ERROR, RuntimeRepository.PLUGIN_ID, 0, message, null));
	}

	/**
	 * @return the status of the refusal, as callers show and log it
	 */
	public IStatus getStatusFromBdeException()
	{
		return m_status;
	}
}
