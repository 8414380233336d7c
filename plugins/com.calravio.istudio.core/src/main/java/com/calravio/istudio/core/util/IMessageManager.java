/*
 * Contract for fetching strings by key, with or without a parameter array.
 */
package com.calravio.istudio.core.util;

public interface IMessageManager {
  public String getString(String a_key, Object[] a_parms);
  public String getString(String a_key);
  } // IMessageManager
