package com.calravio.generator.writer;

import com.calravio.generator.GeneratorLog;
import com.calravio.generator.TemplateWriter;

import java.io.OutputStream;
import java.io.StringReader;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.avalon.framework.logger.NullLogger;
import org.apache.fop.apps.Driver;
import org.eclipse.emf.ecore.EObject;

/**
 * TemplateWriter for PDF output.
 */
public class PdfWriter implements TemplateWriter
{
	/**
	 * Write the PDF file from the intermediate format.
	 * @param log log receiving progress and error messages.
	 * @param object model element the log messages refer to.
	 * @param intermediateResult intermediate format text of the template; e.g. FO.
	 * @param ostream stream the PDF is written to.
	 */
	public void write(GeneratorLog log, EObject object, String intermediateResult,OutputStream ostream)
	{
		try {
			log.log(GeneratorLog.DEBUG,PdfWriter.class,object,"entering .toPDF()",null);
			final Driver driver = new Driver();
			driver.setLogger(new NullLogger());
			driver.setRenderer(Driver.RENDER_PDF);
			// Set before transform() runs, because FOP writes to the stream during the transform.
			driver.setOutputStream(ostream);
			Result result = new SAXResult(driver.getContentHandler());
			TransformerFactory factory = TransformerFactory.newInstance();
			// No stylesheet is given, so this identity transform only parses the FO text and feeds
			// its events to FOP.
			Transformer transformer = factory.newTransformer();
			Source xmlSource = new StreamSource(new StringReader(intermediateResult));
			transformer.transform(xmlSource, result);
			log.log(GeneratorLog.DEBUG,PdfWriter.class,object,"exiting .toPDF()",null);
		} catch (Exception ex) {
			// Failures are only logged, never rethrown, so the stream may hold partial output.
			log.log(GeneratorLog.ERROR,PdfWriter.class,object,"Error converting intermediate result to PDF.",ex);
		}
	}
	
}
