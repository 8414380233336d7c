/*
 * Declares string lookup by key, with or without an argument array.
 */
package com.calravio.istudio.ui.core.util;

public interface IMessageManager 
{
	public String getString(String a_key, Object[] a_arguments);
	public String getString(String a_key);
}
