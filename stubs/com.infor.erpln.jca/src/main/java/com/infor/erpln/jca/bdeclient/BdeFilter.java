/*
 * Stand-in for the ERP LN connector (com.infor.erpln.jca), written for the iStudio project.
 * It is not the vendor's library; see RuntimeRepository for what it does and refuses.
 */
package com.infor.erpln.jca.bdeclient;

import com.infor.erpln.jca.connectivity.RuntimeRepository;

import org.w3c.dom.Element;

/**
 * The rows a list call returns. Field names may be qualified ("Table.name") or plain; a
 * field the row lacks counts as "". A filter without an expression accepts every row.
 */
public class BdeFilter
{
	/**
	 * A condition on the fields of one row.
	 */
	public static abstract class Expression
	{
		abstract boolean matches(Element row);
	}

	private Expression m_expression;

	/**
	 * The field equals the value; a value ending in '*' matches every field text that starts
	 * with the part before it.
	 */
	public Expression createComparisonEqual(final String field, final String value)
	{
		return new Expression()
		{
			boolean matches(Element row)
			{
				String text = text(row, field);
				if (value.endsWith("*")) //$NON-NLS-1$
				{
					return text.startsWith(value.substring(0, value.length() - 1));
				}
				return text.equals(value);
			}
		};
	}

	/**
	 * The field matches the pattern, where '%' stands for any run of characters.
	 */
	public Expression createComparisonLike(final String field, final String pattern)
	{
		return new Expression()
		{
			boolean matches(Element row)
			{
				return like(text(row, field), pattern);
			}
		};
	}

	public Expression createLogicalAnd(final Expression left, final Expression right)
	{
		return new Expression()
		{
			boolean matches(Element row)
			{
				return left.matches(row) && right.matches(row);
			}
		};
	}

	public void setExpression(Expression expression)
	{
		m_expression = expression;
	}

	/**
	 * @return whether the row meets the expression
	 */
	public boolean accepts(Element row)
	{
		return m_expression == null || m_expression.matches(row);
	}

	private static String text(Element row, String field)
	{
		return RuntimeRepository.fieldText(row, field.substring(field.lastIndexOf('.') + 1));
	}

	private static boolean like(String text, String pattern)
	{
		String[] parts = pattern.split("%", -1); //$NON-NLS-1$
		if (parts.length == 1)
		{
			return text.equals(pattern);
		}
		if (!text.startsWith(parts[0]))
		{
			return false;
		}
		int at = parts[0].length();
		for (int i = 1; i < parts.length - 1; i++)
		{
			int found = text.indexOf(parts[i], at);
			if (found < 0)
			{
				return false;
			}
			at = found + parts[i].length();
		}
		String last = parts[parts.length - 1];
		return text.length() - last.length() >= at && text.endsWith(last);
	}
}
