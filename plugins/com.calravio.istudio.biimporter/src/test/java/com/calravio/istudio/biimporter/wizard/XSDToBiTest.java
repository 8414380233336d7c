/*
 * Builds small XML Schema files in a temporary folder, merges them with XSDFileHandler, then runs
 * the bundle's oagis.xsd.bi.importer.xsl stylesheet over the merged file and checks the BI XML
 * with XPath. Every test takes the same path: composeXSDFileFromIncludes on the main schema, then
 * updateConstructs, then writeAggregateFile, then the transform with suppressComponents set to
 * false. toBi wraps that path for the shorter tests. The first test also serializes the result and
 * loads it through BiResourceFactoryImpl, so it checks that the EMF model accepts the output.
 */
package com.calravio.istudio.biimporter.wizard;

import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bi.util.BiResourceFactoryImpl;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Relationship;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.eclipse.emf.ecore.resource.Resource;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * An OAGIS schema that includes another is merged by XSDFileHandler and turned into BI XML by
 * the bundle's stylesheet, as BiImporter does for a .xsd file.
 */
public class XSDToBiTest
{
	/**
	 * JUnit creates a fresh folder before each test and deletes it afterwards, so file names
	 * reused across tests, such as Common.xsd, never collide.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * FileWriter uses the platform's default charset; callers pass only ASCII text here, and the
	 * encoding test writes its bytes itself instead.
	 */
	private File write(String name, String text) throws Exception
	{
		File file = new File(tmp.getRoot(), name);
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
		return file;
	}

	@Test
	public void mergedSchemaBecomesBusinessInterface() throws Exception
	{
		String head = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n";
		// Common.xsd is never passed to the handler and is reached only through the include in
		// Order.xsd, so CodeType and LineType reach the output only if the merge worked.
		write("Common.xsd", head
				+ "<xsd:simpleType name=\"CodeType\"><xsd:restriction base=\"xsd:string\"><xsd:maxLength value=\"10\"/></xsd:restriction></xsd:simpleType>\n"
				+ "<xsd:complexType name=\"LineType\"><xsd:sequence><xsd:element name=\"Item\" type=\"CodeType\"/></xsd:sequence></xsd:complexType>\n"
				+ "</xsd:schema>\n");
		// OrderType holds one element for each mapping checked below: a user simple type, an
		// optional builtin type and a repeating complex type.
		File main = write("Order.xsd", head
				+ "<xsd:include schemaLocation=\"Common.xsd\"/>\n"
				+ "<xsd:element name=\"Order\" type=\"OrderType\"/>\n"
				+ "<xsd:complexType name=\"OrderType\"><xsd:sequence>"
				+ "<xsd:element name=\"OrderID\" type=\"CodeType\"/>"
				+ "<xsd:element name=\"Note\" type=\"xsd:string\" minOccurs=\"0\"/>"
				+ "<xsd:element name=\"Line\" type=\"LineType\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>"
				+ "</xsd:sequence></xsd:complexType>\n"
				+ "</xsd:schema>\n");

		XSDFileHandler handler = new XSDFileHandler();
		// The three handler calls run in the same order as in toBi; the merged schema is written
		// to a file that the transform then reads.
		handler.composeXSDFileFromIncludes(main);
		handler.updateConstructs();
		File aggregate = handler.writeAggregateFile();
		// The expected prefix is the one bound to the XML Schema namespace in the source files,
		// xsd.
		Assert.assertEquals("xsd", handler.getDocumentPrefix());

		// The stylesheet path is relative, so it is resolved against the working directory the
		// tests run in.
		Transformer transformer = TransformerFactory.newInstance().newTemplates(
				new StreamSource(new File("stylesheets/oagis.xsd.bi.importer.xsl"))).newTransformer();
		transformer.setParameter("suppressComponents", Boolean.FALSE);
		Document bi = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		// Transforming into a DOMResult lets the XPath assertions query the result without writing
		// a file.
		transformer.transform(new StreamSource(aggregate), new DOMResult(bi));

		XPath xp = XPathFactory.newInstance().newXPath();
		Assert.assertEquals("maxLength", xp.evaluate("/BusinessInterface/Datatype[name='CodeType']/Facet/type", bi));
		Assert.assertEquals("10", xp.evaluate("/BusinessInterface/Datatype[name='CodeType']/Facet/value", bi));
		// The builtin type used by Note, xsd:string, gets its own Datatype with the prefix
		// dropped.
		Assert.assertEquals("string", xp.evaluate("/BusinessInterface/Datatype[name='string']/primitiveDatatype", bi));
		Assert.assertEquals("1", xp.evaluate("count(/BusinessInterface/BusinessInterfaceDefinition)", bi));
		String bid = "/BusinessInterface/BusinessInterfaceDefinition[name='Order']";
		Assert.assertEquals("CodeType", xp.evaluate(bid + "/Attribute[name='OrderID']/datatype", bi));
		// minOccurs="0" yields isMandatory false, and Note is the second element of the sequence,
		// hence position 2.
		Assert.assertEquals("false", xp.evaluate(bid + "/Attribute[name='Note']/isMandatory", bi));
		Assert.assertEquals("2", xp.evaluate(bid + "/Attribute[name='Note']/position", bi));
		// An element of complex type becomes a Relationship instead of an Attribute: minOccurs 0
		// with maxOccurs unbounded gives zeroToMany, and LineType's content appears as a nested
		// Component.
		Assert.assertEquals("zeroToMany", xp.evaluate(bid + "/Relationship[name='Line']/multiplicity", bi));
		Assert.assertEquals("CodeType", xp.evaluate(bid + "/Relationship/Component[name='Line']/Attribute[name='Item']/datatype", bi));

		// the BI model reads it as BiImporter.importBI does
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// An identity transformer serializes the DOM to bytes because the resource below is loaded
		// from a stream.
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(bi), new StreamResult(bytes));
		// The resource is created without a URI; load reads only the given stream.
		Resource resource = new BiResourceFactoryImpl().createResource(null);
		resource.load(new ByteArrayInputStream(bytes.toByteArray()), Collections.EMPTY_MAP);
		Assert.assertEquals(Collections.EMPTY_LIST, resource.getErrors());
		BusinessInterface model = (BusinessInterface) resource.getContents().get(0);
		// Two datatypes, CodeType and string; two attributes, OrderID and Note, because Line went
		// into the relationship list.
		Assert.assertEquals(2, model.getDatatype().size());
		BusinessInterfaceDefinition order = (BusinessInterfaceDefinition) model.getBusinessInterfaceDefinition().get(0);
		Assert.assertEquals(2, order.getAttribute().size());
		Assert.assertEquals("Line", ((Relationship) order.getRelationship().get(0)).getComponent().getName());
	}

	/**
	 * Runs the same merge-and-transform path as the first test and returns the BI document.
	 */
	private Document toBi(File main) throws Exception
	{
		XSDFileHandler handler = new XSDFileHandler();
		handler.composeXSDFileFromIncludes(main);
		handler.updateConstructs();
		File aggregate = handler.writeAggregateFile();
		Transformer transformer = TransformerFactory.newInstance().newTemplates(
				new StreamSource(new File("stylesheets/oagis.xsd.bi.importer.xsl"))).newTransformer();
		transformer.setParameter("suppressComponents", Boolean.FALSE);
		Document bi = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		transformer.transform(new StreamSource(aggregate), new DOMResult(bi));
		return bi;
	}

	@Test
	public void patternFacetsBecomeAlternatives() throws Exception
	{
		File main = write("Codes.xsd", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n"
				+ "<xsd:element name=\"Order\" type=\"OrderType\"/>\n"
				+ "<xsd:complexType name=\"OrderType\"><xsd:sequence><xsd:element name=\"Code\" type=\"CodeType\"/></xsd:sequence></xsd:complexType>\n"
				+ "<xsd:simpleType name=\"CodeType\"><xsd:restriction base=\"xsd:string\">"
				+ "<xsd:pattern value=\"[A-Z]{2}\"/><xsd:pattern value=\"[0-9]{3}\"/></xsd:restriction></xsd:simpleType>\n"
				+ "</xsd:schema>\n");
		XPath xp = XPathFactory.newInstance().newXPath();
		// Two pattern facets on one restriction are joined into a single pattern value, as
		// alternatives inside parentheses.
		Assert.assertEquals("([A-Z]{2}|[0-9]{3})",
				xp.evaluate("/BusinessInterface/Datatype[name='CodeType']/Facet[type='pattern']/value", toBi(main)));
	}

	@Test
	public void schemaWithAShortNameIsMergedToo() throws Exception
	{
		// Same include setup as the first test, but the main schema is named PO.xsd; the maxLength
		// of 10 from Common.xsd must still reach the output.
		String head = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n";
		write("Common.xsd", head
				+ "<xsd:simpleType name=\"CodeType\"><xsd:restriction base=\"xsd:string\"><xsd:maxLength value=\"10\"/></xsd:restriction></xsd:simpleType>\n"
				+ "</xsd:schema>\n");
		File main = write("PO.xsd", head
				+ "<xsd:include schemaLocation=\"Common.xsd\"/>\n"
				+ "<xsd:element name=\"Order\" type=\"OrderType\"/>\n"
				+ "<xsd:complexType name=\"OrderType\"><xsd:sequence><xsd:element name=\"OrderID\" type=\"CodeType\"/></xsd:sequence></xsd:complexType>\n"
				+ "</xsd:schema>\n");
		XPath xp = XPathFactory.newInstance().newXPath();
		Assert.assertEquals("10", xp.evaluate("/BusinessInterface/Datatype[name='CodeType']/Facet/value", toBi(main)));
	}

	@Test
	public void schemaIsReadInItsDeclaredEncoding() throws Exception
	{
		File main = new File(tmp.getRoot(), "Latin.xsd");
		FileOutputStream out = new FileOutputStream(main);
		// The bytes are encoded as ISO-8859-1 to match the XML declaration, where ß is a single
		// byte, so the name comes back as Maß only if the declared encoding is honored when the
		// schema is read.
		out.write(("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n"
				+ "<xsd:element name=\"Order\" type=\"OrderType\"/>\n"
				+ "<xsd:complexType name=\"OrderType\"><xsd:sequence><xsd:element name=\"Ma\u00df\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType>\n"
				+ "</xsd:schema>\n").getBytes("ISO-8859-1"));
		out.close();
		XPath xp = XPathFactory.newInstance().newXPath();
		Assert.assertEquals("Ma\u00df",
				xp.evaluate("/BusinessInterface/BusinessInterfaceDefinition[name='Order']/Attribute/name", toBi(main)));
	}
}
