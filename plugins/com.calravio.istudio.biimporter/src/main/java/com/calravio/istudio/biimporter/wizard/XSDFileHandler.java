/*
 * Loads an XSD file with its includes, cleans the resulting DOM and writes the result to a
 * temporary UTF-8 file, logging warnings about constructs the importer flags along the way.
 * Callers run composeXSDFileFromIncludes, then updateConstructs, then writeAggregateFile. The
 * first sets m_file and m_fileReference, the second reads m_file's schema document and fills
 * m_xsdFile, and the third writes m_xsdFile under a name taken from m_fileReference. Each cleanup
 * pass works on the shared Document and collects nodes first, detaching them only after its scan.
 * Self-based type names and already-warned element names build up in instance lists that no method
 * here clears.
 */
package com.calravio.istudio.biimporter.wizard;

import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class XSDFileHandler {

	/**
	 * Used both to cut the prefix out of the source file name and as the suffix of the temporary
	 * file.
	 */
	private static final String XSDSUFFIX = ".xsd";
	private static final String COLON = ":";

	/**
	 * Maps each library file's URI to its full text; if loadLibraries meets the same URI twice,
	 * the later contents replace the earlier.
	 */
	private Hashtable<URI,String> m_librariesContentTable = new Hashtable<URI,String>();
	private List<String> m_libraryReferences = new ArrayList<String>();
	private String m_xsdFile = null;
	private File m_fileReference = null;
	/**
	 * Names of named types whose restriction or extension is empty and whose base has a listed
	 * prefix with the same local name. Both collect passes append here, so a name can appear more
	 * than once.
	 */
	private List<String> m_bdtFilesToBeRemoved = new ArrayList<String>();
	private XSDFile m_file;
	private String m_documentPrefix = null;
	/**
	 * Element names that have already had an unbounded-multiplicity warning. The list persists
	 * across calls, so each name is logged at most once per handler instance.
	 */
	private List<String> m_multiplicityWarnings = new ArrayList<String>();

	public void composeXSDFileFromIncludes(File a_file) throws Exception{

		// Kept so that writeAggregateFile can build the temporary file name from it.
		m_fileReference = a_file;
		m_file = new XSDFile(a_file);
		m_documentPrefix = m_file.getDocumentPrefix();
		//		 Parse File and collect elements contained within. The resulting element container must not contain duplicates!!!
		m_file.fillElementContainer();
		//		 Aggregate includes in returning to the root... 
		m_file.aggregate();

	}

	/**
	 * The steps run in order: collect types, merge patterns, log warnings, drop duplicates.
	 * Warnings come before the prefix stripping below, so they see prefixed names. Any exception
	 * is printed and rethrown.
	 */
	public void updateConstructs() throws Exception{
		try{
			// Every pass below edits this one DOM in place, so later passes see the merges and
			// removals made by earlier ones.
			Document doc = m_file.getSchema().getOwnerDocument();

			//			 We need to collect the constructs that
			//			 - have the same name and base as the containing construct.
			//			 - have same name and does not have children.
			collectUnnecessaryConstructs(doc);

			//			 Combine in one xsd:restriction multiple restrictions with xsd:pattern in them
			combineRestrictionPatterns(doc);

			//			 We need to warnings for these: xsd:choice (in complextType or group); mult > 0 (in xsd:element) where in complex xsd element contains only attributes			
			generateWarnings(doc);

			//			 Then remove the redundant constructs/elements
			removeDuplicateElements(doc);



			//			 Save the new xml for future reference
			StringWriter sw = new StringWriter();
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.METHOD,"xml");
			transformer.setOutputProperty(OutputKeys.INDENT,"yes");
			transformer.transform(new DOMSource(doc), new StreamResult(sw));
			// m_xsdFile is the text that writeAggregateFile later writes out.
			m_xsdFile = sw.toString();

			//			 Drop anything preceding the 'xsd:schema' element
			int schemaIndex = m_xsdFile.indexOf("<xsd:schema");
			// A result of -1 means the schema element uses another prefix or none; the text is
			// then kept whole, including any XML declaration the transformer emitted.
			if(schemaIndex > -1)
				m_xsdFile = m_xsdFile.substring(schemaIndex);

			//			 Remove the 'oa:' and 'in4f:' prefixes from references
			m_xsdFile = replaceText(m_xsdFile, "ref=\"oa:", "ref=\"");
			m_xsdFile = replaceText(m_xsdFile, "type=\"oa:", "type=\"");

			m_xsdFile = replaceText(m_xsdFile, "ref=\"in4f:", "ref=\"");
			m_xsdFile = replaceText(m_xsdFile, "type=\"in4f:", "type=\"");

			m_xsdFile = replaceText(m_xsdFile, "base=\"oa:", "base=\"");
			m_xsdFile = replaceText(m_xsdFile, "base=\"in4f:", "base=\"");



		} catch(Exception ex){ex.printStackTrace(); throw ex;}
	}

	public File writeAggregateFile() throws Exception {
		try{
			//			 Write the findings to a file!!! A temp file name needs three characters before its suffix.
			String prefix = m_fileReference.getName().toLowerCase().substring(0, m_fileReference.getName().toLowerCase().indexOf(XSDSUFFIX));
			// createTempFile rejects prefixes shorter than three characters, so "ab" becomes
			// "ab___". The temp file replaces m_fileReference, so a second call takes its prefix
			// from the temp file's name.
			m_fileReference = File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, XSDSUFFIX);
			// Writes UTF-8 regardless of the platform encoding, whereas readFile decodes with the
			// platform default.
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(m_fileReference.getAbsolutePath()), "UTF8"));
			try{
				out.write(m_xsdFile);
			} finally {
				out.close();
			}
		} catch(Exception ex){ex.printStackTrace(); throw ex;}
		return m_fileReference;

	}

	/**
	 * Returns the live list, so any change the caller makes also shows up here.
	 */
	public List<String> getBDTFilesToBeRemoved() {
		return m_bdtFilesToBeRemoved;
	}

	/**
	 * Returns the library file references.
	 */
	public List<String> getLibraryReferences() {
		return m_libraryReferences;
	}

	/**
	 * Reads the contents of the project's BI library files.
	 * @param a_project
	 */
	public void loadLibraries(IProject a_project){
		// Reads each BI file of the project; a file that fails is printed and skipped, and the
		// rest still load.
		IResource[] members =  ModelType.BI.getFiles(a_project);
		for(int k=0; k < members.length; k++){
			IResource resource = members[k];
			try{
				File file = new File(resource.getLocation().toOSString());
				String contents = readFile(file);
				m_librariesContentTable.put(file.toURI(), contents); 
			} catch (Exception ex){
				ex.printStackTrace();
			}
		}
	}

	private String replaceText(String original, String pattern, String replace){
		// Each search restarts at the start of the string, so text formed by a replacement is
		// matched again. replace must not contain pattern, or the loop never ends.
		int index = original.indexOf(pattern);
		while(index > -1){
			original = original.substring(0, index) + replace + original.substring(index + pattern.length());
			index = original.indexOf(pattern);
		}
		return original;
	}


	private String readFile(File a_file) throws IOException{
		StringBuffer buffer = new StringBuffer();
		BufferedReader in = new BufferedReader(new FileReader(a_file));
		String str;
		// Every line, the last one included, gets the platform line separator, so the file's own
		// line endings are not kept.
		String eol = System.getProperty("line.separator"); 

		while ((str = in.readLine()) != null) {
			buffer.append(str);
			buffer.append(eol);
		}
		in.close();
		return buffer.toString();
	}

	private void collectUnnecessaryConstructs(Document a_doc){
		// Simple types are scanned first, then complex types; both passes append to
		// m_bdtFilesToBeRemoved.
		collectUnnecessaryConstructs(a_doc, "xsd:simpleType");
		collectUnnecessaryConstructs(a_doc, "xsd:complexType");
	}

	private void collectUnnecessaryConstructs(Document a_doc, String a_pattern){
		//		 Parse the schema - and collect unused constructs
		NodeList nl = a_doc.getDocumentElement().getElementsByTagName(a_pattern);

		for(int i=0; i < nl.getLength(); i++){
			Element el = (Element) nl.item(i);
			if(el.hasAttribute("name")){
				String name = el.getAttribute("name");
				//				 Process xsd:extension
				NodeList elExt = el.getElementsByTagName("xsd:extension");
				for(int j=0; j < elExt.getLength(); j++){
					Element ext = (Element) elExt.item(j);
					if(ext.hasAttribute("base")){
						String baseName = ext.getAttribute("base");
						// The base must start with one of the six listed prefixes; the part after
						// the first colon is compared with the type's own name. For example,
						// name="CodeType" with base="udt:CodeType" qualifies, but
						// base="udt:TextType" does not.
						if(baseName.indexOf(COLON) > -1 && (baseName.startsWith("oa:") 
								|| baseName.startsWith("oacl:") || baseName.startsWith("qdt:") ||baseName.startsWith("udt:")
								|| baseName.startsWith("in4cl:") || baseName.startsWith("in4f:"))){
							if(baseName.substring(baseName.indexOf(COLON) + 1).equals(name)){
								// hasChildNodes also counts whitespace text and comments, so only
								// an extension that is self-closed or has nothing between its tags
								// is recorded.
								if(!ext.hasChildNodes()){
									m_bdtFilesToBeRemoved.add(name);
								}
							}
						}
					}
				}
				//				 Process xsd:restriction
				NodeList elRest = el.getElementsByTagName("xsd:restriction");
				for(int j=0; j < elRest.getLength(); j++){
					Element restr = (Element) elRest.item(j);
					if(restr.hasAttribute("base")){
						String baseName = restr.getAttribute("base");
						// Follows the same prefix, name and emptiness rules as the extension loop
						// above.
						if(baseName.indexOf(COLON) > -1 
								&& (baseName.startsWith("oa:") || baseName.startsWith("oacl:") 
										|| baseName.startsWith("qdt:") ||baseName.startsWith("udt:")
										|| baseName.startsWith("in4cl:") || baseName.startsWith("in4f:")) ){
							if(baseName.substring(baseName.indexOf(COLON) + 1).equals(name)){
								if(!restr.hasChildNodes()){
									m_bdtFilesToBeRemoved.add(name);
								}
							}
						}
					}
				}
			}
		} 
	}

	private void combineRestrictionPatterns(Document a_doc){
		// Covers restrictions at any depth, so an outer restriction's pattern list also takes in
		// the patterns of any restriction nested inside it.
		NodeList nl = a_doc.getDocumentElement().getElementsByTagName("xsd:restriction");
		List<Element> elementsToBeRemoved = new ArrayList<Element>();
		for(int i=0; i < nl.getLength(); i++){
			Element el = (Element) nl.item(i);
			NodeList patternList = el.getElementsByTagName("xsd:pattern");
			// Merges all patterns into one. For example, values "A" and "B" become "(A|B)". A
			// pattern without a value is still removed. The new pattern is appended last and is
			// never in the removal list.
			if(patternList.getLength() > 1){
				//				 create one pattern and add to the parent. Remove all others
				String result = "(";
				List<String> values = new ArrayList<String>();
				for(int j=0; j < patternList.getLength(); j++){
					Element pattern = (Element) patternList.item(j);
					// Every original pattern is marked for removal, whether or not it has a value.
					elementsToBeRemoved.add(pattern);
					if(pattern.hasAttribute("value"))
						values.add(pattern.getAttribute("value"));
				}
				//				 now compose the result
				for(int j=0; j < values.size(); j++){
					result = result + values.get(j);
					if(j != values.size() -1)
						result = result + "|";
				}
				result = result + ")";
				Element newChild = a_doc.createElement("xsd:pattern");
				newChild.setAttribute("value", result);
				// The new pattern is appended only after patternList has been read, so it is
				// neither merged nor removed.
				el.appendChild(newChild);
			}
		}

		//		 Remove all unwanted patterns
		for(int i=0; i < elementsToBeRemoved.size(); i++){
			// Removal waits until the scan ends because getElementsByTagName lists are live;
			// detaching nodes during the loop would shift indexes and skip entries.
			Element pattern = elementsToBeRemoved.get(i);
			Node parent = pattern.getParentNode();
			parent.removeChild(pattern);
		}
	}

	private void handleChoiceConstructs(Document a_doc){
		NodeList nl = a_doc.getDocumentElement().getElementsByTagName("xsd:choice");
		List<Element> elementsToBeRemoved = new ArrayList<Element>();
		for(int i=0; i < nl.getLength(); i++){
			Element choice = (Element) nl.item(i);
			elementsToBeRemoved.add(choice);
			Node parent = choice.getParentNode();
			//			 get only one child 
			Node child = choice.getFirstChild();
			while(child != null && (child instanceof Text || child.getNodeName().equals("xsd:annotation"))){
				child = child.getNextSibling();
			}
			if(child != null){
				Node copy = child.cloneNode(true);
				parent.insertBefore(copy, choice);
			}
		}
		//		 Remove all unwanted choice elements
		for(int i=0; i < elementsToBeRemoved.size(); i++){
			Element choice = elementsToBeRemoved.get(i);
			Node parent = choice.getParentNode();
			parent.removeChild(choice);
		}
	}

	/**
	 * Keeps the first top-level xsd:element of each name and drops the later ones. Elements with a
	 * substitutionGroup, or that are not direct children of xsd:schema, never take part.
	 */
	private void removeDuplicateElements(Document a_doc){
		NodeList nl = a_doc.getDocumentElement().getElementsByTagName("xsd:element");
		List<Element> elementsToBeRemoved = new ArrayList<Element>();
		for(int i=0; i < nl.getLength(); i++){
			Element el = (Element) nl.item(i);
			// Example: top-level Foo elements at indexes 2, 5 and 8. At i=2 the elements at 8 and
			// 5 are marked; at i=5 and i=8 this check skips them, so neither adds duplicate marks.
			if(elementsToBeRemoved.contains(el))
				continue;
			if(el.hasAttribute("name") && !el.hasAttribute("substitutionGroup")){
				if(el.getParentNode().getNodeName().equals("xsd:schema")){
					String name = el.getAttribute("name");
					// Scans backward from the end of the list down to i+1.
					for(int j=nl.getLength() - 1; j > i; j--){
						Element testElem = (Element)nl.item(j);
						if(testElem.hasAttribute("name") && !testElem.hasAttribute("substitutionGroup")){
							if(testElem.getAttribute("name").equals(name) && testElem.getParentNode().getNodeName().equals("xsd:schema") 
									&& !testElem.equals(el)){
								elementsToBeRemoved.add(testElem);
							}
						}
					}
				}
			}
		}
		//		 Remove all unwanted elements
		for(int i=0; i < elementsToBeRemoved.size(); i++){
			// Detaching happens only after the scan, so the indexes of the live list stay stable
			// while it is read.
			Element el = elementsToBeRemoved.get(i);
			Node parent = el.getParentNode();
			parent.removeChild(el);
		}
	}

	/**
	 * Types are checked first, then groups. Each warning goes to the IStudioCorePlugin log with
	 * WARNING severity and code 1.
	 */
	private void generateWarnings(Document a_doc){

		generateWarningsForType(a_doc, "xsd:simpleType");
		generateWarningsForType(a_doc, "xsd:complexType");
		generateWarningsForGroups(a_doc);
	}

	private void generateWarningsForType(Document a_doc, String a_pattern){
		NodeList nl = a_doc.getDocumentElement().getElementsByTagName(a_pattern);
		// Only the schema's top-level nodes, so type and ref names resolve against global
		// declarations alone.
		NodeList children = a_doc.getDocumentElement().getChildNodes();

		for(int i=0; i < nl.getLength(); i++){
			Element el = (Element) nl.item(i);
			//			 Check for choice construct
			NodeList choices = el.getElementsByTagName("xsd:choice");
			// Choices are searched at any depth. Nested types also appear in nl, so an outer type
			// and its inner type can each log a warning.
			if(choices.getLength() > 0){
				IStatus warning = new Status(IStatus.WARNING, "com.calravio.istudio.core",1, "Type " +  el.getAttribute("name") + " contains a choice element.", null);
				IStudioCorePlugin.getPlugin().getLog().log(warning);
			}
			//			 Check for union construct
			NodeList unions = el.getElementsByTagName("xsd:union");
			if(unions.getLength() > 0){
				IStatus warning = new Status(IStatus.WARNING, "com.calravio.istudio.core",1, "Type " +  el.getAttribute("name") + " contains a union element.", null);
				IStudioCorePlugin.getPlugin().getLog().log(warning);
			}
			//			 Check for multiple elements
			generateWarningsForMultiplicity(el, children);
		} 
	}

	private void generateWarningsForGroups(Document a_doc){
		NodeList nl = a_doc.getDocumentElement().getElementsByTagName("xsd:group");
		NodeList children = a_doc.getDocumentElement().getChildNodes();
		// Complex types are searched for group references to each named group.
		NodeList complexes = a_doc.getDocumentElement().getElementsByTagName("xsd:complexType");
		//		 Just some lists not to output multiple times the same message ..
		List<String> choiceWarnings = new ArrayList<String>();
		List<String> unionWarnings = new ArrayList<String>();
		//		 For each xsd:group to be parsed...
		for(int i=0; i < nl.getLength(); i++){
			Element group = (Element) nl.item(i);
			if(group.hasAttribute("name")){
				String groupName = group.getAttribute("name");
				//				 Check for choice construct
				NodeList choices = group.getElementsByTagName("xsd:choice");
				if(choices.getLength() > 0){
					for(int j=0; j < complexes.getLength(); j++){
						Element complex = (Element) complexes.item(j);
						NodeList groups = complex.getElementsByTagName("xsd:group");
						for(int k=0; k < groups.getLength(); k++){
							Element daGroup  = (Element) groups.item(k);
							// ref must equal the group name exactly, so ref="oa:G" does not match
							// a group named "G".
							if(daGroup.hasAttribute("ref") && daGroup.getAttribute("ref").equals(groupName)){
								String name = complex.getAttribute("name");
								if(!choiceWarnings.contains(name)){
									IStatus warning = new Status(IStatus.WARNING, "com.calravio.istudio.core",1, "Type " +  	name + " contains a choice element.", null);
									IStudioCorePlugin.getPlugin().getLog().log(warning);
									choiceWarnings.add(name);
								}
							}
						}
					}
				} 
				//				 Check for union construct
				NodeList unions = group.getElementsByTagName("xsd:union");
				if(unions.getLength() > 0){
					for(int j=0; j < complexes.getLength(); j++){
						Element complex = (Element) complexes.item(j);
						NodeList groups = complex.getElementsByTagName("xsd:group");
						for(int k=0; k < groups.getLength(); k++){
							Element daGroup  = (Element) groups.item(k);
							if(daGroup.hasAttribute("ref") && daGroup.getAttribute("ref").equals(groupName)){
								String name = complex.getAttribute("name");
								if(!unionWarnings.contains(name)){
									IStatus warning = new Status(IStatus.WARNING, "com.calravio.istudio.core",1, "Type " +  	name + " contains a union element", null);
									IStudioCorePlugin.getPlugin().getLog().log(warning);
									unionWarnings.add(name);
								}
							}
						}
					}
				} 
				//				 Check for multiple elements
				generateWarningsForMultiplicity(group, children);
			}
		} 
	}

	private void generateWarningsForMultiplicity(Element el, NodeList children){
		//			 Check for multiple elements
		NodeList elements = el.getElementsByTagName("xsd:element");
		int length =  elements.getLength();
		for(int l=0; l < length; l++){
			Element elem = (Element)elements.item(l);
			// Only "unbounded" counts, in any letter case; a numeric maxOccurs such as "5" never
			// warns.
			if(elem.hasAttribute("maxOccurs") && elem.getAttribute("maxOccurs").equalsIgnoreCase("unbounded")){
				Element type = null;
				Element element = null;
				String elementName = "";

				// A named element is resolved through its own type, and a ref through the
				// referenced global element and then that element's type. An element with neither
				// path gets no warning.
				if(elem.hasAttribute("name") && elem.hasAttribute("type")){
					element = elem;
					elementName = element.getAttribute("name");
					if(m_multiplicityWarnings.contains(elementName))
						continue;
					// Returns null when the type is not a top-level declaration or its name
					// differs in prefix; no warning follows then.
					type = getElementWithName(children, elem.getAttribute("type"));
				} else if(elem.hasAttribute("ref")) {
					elementName = elem.getAttribute("ref");
					if(m_multiplicityWarnings.contains(elementName))
						continue;
					element = getElementWithName(children, elementName);
					if(element != null && element.hasAttribute("type"))
						type = getElementWithName(children, element.getAttribute("type"));
				}
				if(type != null){
					boolean dontBother = false;
					// A complexType with a direct complexContent, sequence or group child counts
					// as having element content and is skipped. Example: ref="Note", where Note
					// has type="NoteType" and NoteType holds only xsd:simpleContent, so a warning
					// is logged for Note.
					if(type.getNodeName().equals("xsd:complexType")){
						NodeList complexChildren = type.getChildNodes();
						for(int m=0; m < complexChildren.getLength(); m++){
							Node child = complexChildren.item(m);
							String name = child.getNodeName();
							if(name.equals("xsd:complexContent") || 
									name.equals("xsd:sequence") || name.equals("xsd:group")){
								dontBother = true;
								break;
							}
						}
					}
					if(!dontBother){
						// The name is recorded before logging, so later elements with the same
						// name skip the check.
						m_multiplicityWarnings.add(elementName);
						IStatus warning = new Status(IStatus.WARNING, "com.calravio.istudio.core",1, "Attribute " + elementName + " (if present) may have unbounded multiplicity",
								null);
						IStudioCorePlugin.getPlugin().getLog().log(warning);
					}
				}
			}
		}
	}


	/**
	 * Returns the first Element in the given list whose name attribute equals a_name exactly, or
	 * null. Descendants of the listed nodes are not searched.
	 */
	private Element getElementWithName(NodeList nl, String a_name){
		int length = nl.getLength();
		for(int i=0; i < length; i++){
			Node node = nl.item(i);
			if((node instanceof Element) && ((Element)node).hasAttribute("name")){
				if(((Element)node).getAttribute("name").equals(a_name)){
					return (Element)node;
				}
			}
		}
		return null;
	}

	/**
	 * Returns null until composeXSDFileFromIncludes has run.
	 */
	public String getDocumentPrefix(){
		return m_documentPrefix;
	}
}
