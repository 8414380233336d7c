/*
 * Feeds a minimal XSL-FO document to the writer that TemplateWriterFactory returns for the pdf
 * type, then checks that no error was logged and that the output begins like a PDF.
 */
package com.calravio.generator;

import static org.junit.Assert.assertEquals;

import com.calravio.generator.genctl.TemplateWriterType;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The pdf writer turns the FO text a template rendered into a PDF.
 */
public class PdfWriterTest
{
	/**
	 * One A4 page master and a single block holding Hello, which is enough for the formatter to
	 * lay out one page.
	 */
	private static final String FO = "<?xml version=\"1.0\"?>"
		+ "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">"
		+ "<fo:layout-master-set><fo:simple-page-master master-name=\"p\" page-height=\"29.7cm\" page-width=\"21cm\">"
		+ "<fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
		+ "<fo:page-sequence master-reference=\"p\"><fo:flow flow-name=\"xsl-region-body\"><fo:block>Hello</fo:block></fo:flow></fo:page-sequence>"
		+ "</fo:root>";

	@Test
	public void writesPdf() throws Exception
	{
		TemplateEnginesTest.Log log = new TemplateEnginesTest.Log();
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// The second argument is null here, since the writer needs only the log, the text and the
		// stream.
		TemplateWriterFactory.getWriter(TemplateWriterType.PDF_LITERAL).write(log, null, FO, out);

		assertEquals("[]", log.errors.toString());
		// PDF files begin with the bytes %PDF, and ISO-8859-1 maps each of those four bytes to
		// exactly one character.
		assertEquals("%PDF", new String(out.toByteArray(), 0, 4, "ISO-8859-1"));
	}
}
