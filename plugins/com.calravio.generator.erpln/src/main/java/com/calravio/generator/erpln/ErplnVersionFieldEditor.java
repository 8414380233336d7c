package com.calravio.generator.erpln;

import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Field editor that validates the components of the version number.
 */
public class ErplnVersionFieldEditor extends StringFieldEditor {

	/**
	* Constructor of the Version FieldEditor
	*/
	public ErplnVersionFieldEditor(String prefName, String labelText, Composite parent) {
		super(prefName, labelText, parent);
	}

	/**
     * Do the field specific validation.
     * <p>
     * Validate the vrc components
     * </p> 
     *
     * @return <code>false</code> if there is an error or the receiver is not valid,
     *                <code>true</code> otherwise.
     */
	protected boolean doCheckState() {
		String prefName = getPreferenceName();
		if (	prefName.equals("property.majorVersion") ||
				prefName.equals("property.minorVersion") ||
				prefName.equals("property.subordinateVersion")) {
			String value = getStringValue();
			// Major and minor must not be empty. Subordinate may be empty, but like the others it
			// may not consist only of spaces, so "  " is rejected.
			if ((prefName.equals("property.majorVersion") ||
			    prefName.equals("property.minorVersion")) &&
				value.length() == 0) {
				setErrorMessage(ErplnPlugin.getString("ErplnGeneratorPreferences.noMajorMinorversion"));
				return false;
			}
			if (value.length() > 0 && value.trim().length() == 0) {
				setErrorMessage(ErplnPlugin.getString("ErplnGeneratorPreferences.notAllowedOnlySpaces"));
				return false;
			}
		}
		// The inherited check runs only after the version rules pass.
		return super.doCheckState();
	}
}
