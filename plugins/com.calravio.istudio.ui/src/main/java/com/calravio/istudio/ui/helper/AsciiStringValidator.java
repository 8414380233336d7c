package com.calravio.istudio.ui.helper;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.dialogs.IInputValidator;

/**
 * This class is used to validate input text. It checks whether the input
 * can be represented in ASCII. This is accepted as valid.
 */
public class AsciiStringValidator implements IInputValidator {

	/**
	 * Returns an error message if the text is not ASCII, null otherwise.
	 */
	public String isValid(String newText) {
		// we accept things that can be represented in ASCII.
		boolean nameIsValid = false;
		if (newText != null) {
			// \p{ASCII} covers code points 0 to 127, and the * lets the empty string pass. Null
			// never passes.
			nameIsValid = newText.matches("[\\p{ASCII}]*"); //$NON-NLS-1$
		}
	    if ( !nameIsValid){
      	  return IStudioUIPlugin.getString("AsciiStringValidator.InvalidDataEntered"); //$NON-NLS-1$
	    } else {
		    // Null tells IInputValidator that the text is accepted.
		    return null;
	    }
	}
}
