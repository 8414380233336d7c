/*
 * Renumbers procedure arguments in list order: arguments with IN, OUT or INOUT scope get
 * consecutive positions starting at 1, and every other argument gets 0 without using up a number,
 * so scopes IN, other, OUT become 1, 0, 2.
 */
package com.calravio.istudio.ui.module.helper;

import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.types.ScopeDT;

import java.util.Iterator;
import java.util.List;

/**
 * a helper class for operations for module process model
 * 
 */
public class ModuleUtil {
	public static void reorganizeArgumentPositionNumbers(List a_arguments) {
		int curPos = 1;

		Iterator iter = a_arguments.iterator();
		while (iter.hasNext()) {
			ProcedureArgument argument = (ProcedureArgument) iter.next();
			if (argument.getScope() == ScopeDT.IN_LITERAL
					|| argument.getScope() == ScopeDT.OUT_LITERAL
					|| argument.getScope() == ScopeDT.INOUT_LITERAL) {
				argument.setPosition(curPos);
				curPos++;
			} else {
				argument.setPosition(0);
			}
		}
	}
}
