/*
 * Callback for generator diagnostics, with severity constants from DEBUG 0 to ERROR 4 and a
 * logging call with optional detail text.
 */
package com.calravio.generator;

import org.eclipse.emf.ecore.EObject;

public interface GeneratorLog

{
	public static final int DEBUG = 0, TRACE = 1, INFO = 2, WARN = 3, ERROR = 4;

	public void log(int severity, Class source, EObject cause, String message, Exception ex);
	public void log(int severity, Class source, EObject cause, String message, Exception ex, String detailMessage);

}
