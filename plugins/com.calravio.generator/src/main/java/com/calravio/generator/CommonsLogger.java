/*
 * Adapts GeneratorLog onto Apache Commons Logging. Each call looks up a Log for the source class
 * and forwards the message and exception at the matching level, but only when that level is
 * enabled. The detail variant appends its detail text after a colon and then delegates to the
 * basic call.
 */
package com.calravio.generator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.ecore.EObject;

public class CommonsLogger implements GeneratorLog
{


	public void log(int severity, Class source, EObject cause, String message, Exception ex)
	{
		// The cause object is not passed on; only the message and the exception reach the log.
		Log log = LogFactory.getLog(source);
		switch (severity)
		{
		case DEBUG:
			if (log.isDebugEnabled()) log.debug(message, ex);
			break;
		case TRACE:
			if (log.isTraceEnabled()) log.trace(message, ex);
			break;
		case INFO:
			if (log.isInfoEnabled()) log.info(message, ex);
			break;
		case WARN:
			if (log.isWarnEnabled()) log.warn(message, ex);
			break;
		// ERROR and any severity value outside the known constants are logged at error level.
		default:
			if (log.isErrorEnabled()) log.error(message, ex);
			break;
		}
	}

	public void log(int severity, Class source, EObject cause, String message, Exception ex, String detailMessage)
	{
		// Detail made only of whitespace counts as absent, so message 'Failed' with detail '  '
		// logs just 'Failed'.
		if (detailMessage != null && !detailMessage.trim().equals(""))
		{
			log(severity, source, cause, message + ": " + detailMessage, ex);
		}
		else
		{
			log(severity, source, cause, message, ex);
		}
	}

}
