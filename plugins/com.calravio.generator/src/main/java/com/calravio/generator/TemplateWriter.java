package com.calravio.generator;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.emf.ecore.EObject;

/**
 * Turns the text a template rendered into the bytes of the output file, e.g. FO into PDF.
 */
public interface TemplateWriter
{
	/**
	 * Writes intermediateResult to ostream; the caller closes the stream.
	 */
	public void write(GeneratorLog log, EObject object, String intermediateResult, OutputStream ostream)
			throws IOException;
}
