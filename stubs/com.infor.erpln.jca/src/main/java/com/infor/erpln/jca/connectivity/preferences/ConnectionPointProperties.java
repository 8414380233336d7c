/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.connectivity.preferences;

/**
 * One connection point: id, name, activation types and the chosen one, local port (for
 * events) and state ("valid" once configured).
 */
public class ConnectionPointProperties
{
	public static final String STATE_VALID = "valid"; //$NON-NLS-1$

	private final String m_id;
	private String m_name;
	private String[] m_activationTypes;
	private String m_activationType;
	private String m_localPort = ""; //$NON-NLS-1$
	private String m_state = ""; //$NON-NLS-1$

	public ConnectionPointProperties(String id, String name, String[] activationTypes, String activationType)
	{
		m_id = id;
		m_name = name;
		m_activationTypes = activationTypes;
		m_activationType = activationType;
	}

	public String getId()
	{
		return m_id;
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
	}

	public String[] getActivationTypes()
	{
		return m_activationTypes;
	}

	/**
	 * @return the index of the chosen activation type, as text
	 */
	public String getActivationType()
	{
		return m_activationType;
	}

	public void setActivationType(String activationType)
	{
		m_activationType = activationType;
	}

	/**
	 * @return the local port, "" when not set
	 */
	public String getLocalPort()
	{
		return m_localPort;
	}

	public void setLocalPort(String localPort)
	{
		m_localPort = localPort;
	}

	public String getState()
	{
		return m_state;
	}

	public void setState(String state)
	{
		m_state = state;
	}
}
