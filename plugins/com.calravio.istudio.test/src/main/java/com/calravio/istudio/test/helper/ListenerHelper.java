package com.calravio.istudio.test.helper;

import com.calravio.generator.GeneratorLog;
import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.istudio.test.util.TestUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.eclipse.emf.ecore.EObject;

/**
 * Callback to get a unique port number for the next test
 */
public class ListenerHelper
{
	/**
	 * Assign a port number to the next Test
	 */
	public static synchronized Object getInstance(GeneratorLog log, EObject object, GeneratorControlArea controlData)
	{
		// Always holds "port" as a decimal string; "hostname" is added only when the local host
		// name resolves.
		HashMap properties = new HashMap();
		int portNumber = TestUtil.portNumberRequest("TestBdeEventConnection");
		properties.put("port", ""+portNumber);
		try
		{
		    // A lookup failure is swallowed below, so callers must treat "hostname" as optional.
		    InetAddress addr = InetAddress.getLocalHost();
		    properties.put("hostname", addr.getHostName());

		} catch (UnknownHostException e)
		{
			//don't fail but leave hostname out
		}
		
		return properties;
	}
}
