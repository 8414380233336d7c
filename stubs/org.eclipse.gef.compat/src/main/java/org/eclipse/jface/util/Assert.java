package org.eclipse.jface.util;

/**
 * The assertion helper GEF 3.2.100 calls (palette entries, edit parts, tools). JFace dropped it for
 * org.eclipse.core.runtime.Assert; this fragment of org.eclipse.gef gives GEF's class loader the
 * members it uses (GEF requires org.eclipse.jface as a bundle, so the package may be split).
 */
public final class Assert
{
	private Assert()
	{
	}

	public static void isNotNull(Object object)
	{
		isNotNull(object, ""); //$NON-NLS-1$
	}

	public static void isNotNull(Object object, String message)
	{
		if (object == null)
			throw new org.eclipse.core.runtime.AssertionFailedException("null argument:" + message); //$NON-NLS-1$
	}

	public static boolean isTrue(boolean expression)
	{
		return isTrue(expression, ""); //$NON-NLS-1$
	}

	public static boolean isTrue(boolean expression, String message)
	{
		if (!expression)
			throw new org.eclipse.core.runtime.AssertionFailedException("assertion failed: " + message); //$NON-NLS-1$
		return expression;
	}
}
