package com.calravio.istudio.ui.module.editparts;

/**
 * Dummy element name.
 */
public interface DummyObjectType
{
	/**
	 * A Dummy Element Used to Represent The List Of Procedures
	 */
	public static final String PROCEDURELIST = "ProcedureList";
	/**
	 * A Dummy Element Used to Represent The List Of Other Modules
	 */
	public static final String OTHERMODULESLIST = "OtherModulesList";
}
