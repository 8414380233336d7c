package com.calravio.generator;

import com.calravio.generator.genctl.TemplateWriterType;
import com.calravio.generator.writer.PdfWriter;

/**
 * The writer of a template's writer type. "none" gives null: the generator then writes the
 * rendered text as it is.
 */
public class TemplateWriterFactory
{
	public static TemplateWriter getWriter(TemplateWriterType type)
	{
		if (type == TemplateWriterType.PDF_LITERAL) return new PdfWriter();
		return null;
	}
}
