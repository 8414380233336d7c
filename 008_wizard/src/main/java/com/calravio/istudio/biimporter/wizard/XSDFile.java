package com.calravio.istudio.biimporter.wizard;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XSDFile 
{
	// The String representing the contents of the file.
	private String m_xsdFileString = null;
	// The file reference. 
	// 2 files the same if m_fileReference same.
	private File m_fileReference = null;
	// Container for the import elements.
	private List<XSDFile> m_imports = new ArrayList<XSDFile>();
	// Container for the include elements.
	private List<XSDFile> m_includes = new ArrayList<XSDFile>();
	// Container for the root of _this_ document.
	private Element m_schema = null;
	// Map name spaces to files.
	private Hashtable<String, XSDFile> m_nameSpaceMap = new Hashtable<String, XSDFile>();
	// Map prefix to namespace uri. This will reside in the __next_ top level file.
	private Hashtable<String, String> m_nameSpaces = new Hashtable<String, String>();
	// References to maintain the element map.
	private Hashtable<String, List<String>> m_referencesToOtherElements = new Hashtable<String, List<String>>();
	// The references to elements in other files. Basically the comp between the above and m_includes.
	private Hashtable<String, List<String>> m_referencesToElementsInOtherFiles = new Hashtable<String, List<String>>();
	// The table of elements that is resolved and will be included in the __next_ top level file.
	private Hashtable<String, List<Node>> m_elementTable = new Hashtable<String, List<Node>>();
	// The list of possible substitutions.
	private Hashtable<String, ElementFile> m_substitutionElements = new Hashtable<String, ElementFile>();

	// Keep references to the top file and the parent file. Top will be used to store 
	// substitutions and aggregation.
	private XSDFile m_topFile;
	private XSDFile m_parentFile;
	
	static private final String FILEPREFIXSHARE = "file:////";
	static private final String FILEPREFIX = "file:/";

    // Constructor.
	public XSDFile(File a_file) throws Exception
    {
		// Files built this way are top files. Imported and included files get the top file and
		// their parent through the private constructor.
		this(a_file, null, null);
    }
	
	private XSDFile(File a_file, XSDFile a_topFile, XSDFile a_parentFile) throws Exception
	{
		// First save the references.
		m_topFile = a_topFile;
		m_parentFile = a_parentFile;
		m_fileReference = a_file;
		// Then read the file and do the rest.
		try
		{
			m_xsdFileString = readFile(m_fileReference);
			// Strip anything in front of the schema element.
			int schemaIndex = m_xsdFileString.indexOf("<xsd:schema");
			// Text before the first "<xsd:schema", such as an XML declaration or comments, is cut
			// off. A schema written with another prefix is parsed as read.
			if (schemaIndex > -1)
			{
				m_xsdFileString = m_xsdFileString.substring(schemaIndex);
			}
			// The order matters. m_schema must exist before namespaces are read. Imported and
			// included files are built recursively inside readImportsAndIncludes, before
			// performSubstitutions searches them. fillReferences must fill
			// m_referencesToOtherElements before fillReferencesToOtherFiles splits it. A failure
			// in any step is printed and rethrown by the catch below.
			createDocument();
			loadNameSpaces();
			readImportsAndIncludes(m_fileReference.toURI(), m_xsdFileString);
			performSubstitutions();
			fillReferences();
			fillReferencesToOtherFiles();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
	}

	
	/**
	 * Resolves this file's external references into m_elementTable, then repeats for every include
	 * at every depth, all into the same table.
	 */
	public void fillElementContainer()
	{
		// First try to resolve via the namespace map.
		fillElementContainer(m_elementTable);
		// Then try it for the includes. 
		// They will recurse until the elements are found or not.
		fillElementContainerForIncludes(m_elementTable);
	}
	
	public void fillElementContainerForIncludes(Hashtable<String, List<Node>> a_elementTable)
	{
		// Try to fill the map for the includes.
		int includesize = m_includes.size();
		for (int j = 0; j < includesize; j++)
		{
			XSDFile include = m_includes.get(j);
			// First try itself:
			include.fillElementContainer(a_elementTable);
			// Then try the next level includes.
			include.fillElementContainerForIncludes(a_elementTable);
		}
	}
	
	public void fillElementContainer(Hashtable<String, List<Node>> a_elementTable)
	{
		// Put the elements in "local" space.
    	String currentNamespace = "null";
    	
        // The references contain:
        // 1. Complex -> Element, type
        // 2. Complex -> Element, ref    
        // 3. Simple -> Restriction, base
        // 4. Simple -> Union, memberTypes => This is a space-separated list
		Iterator iter = m_referencesToElementsInOtherFiles.keySet().iterator();
		while (iter.hasNext())
		{
			String refContainedIn = (String) iter.next();
			List<String> refsOfSameKind = m_referencesToElementsInOtherFiles.get(refContainedIn);
			int size = refsOfSameKind.size();
			for (int i = 0; i < size; i++)
			{
				boolean found = false;
				String reference = refsOfSameKind.get(i);
				if (reference.indexOf(":") > -1) 
				{
					// xsd is for the xsd namespace.
					// udt: for user defined types.
					// qdt for qualified data types.
					// oacl for the open applications: thing.
					// That's why those will be filtered out.	
					String prefix = reference.substring(0, reference.indexOf(":"));
					// References with these prefixes skip the namespace lookup but are still
					// searched in the includes with the prefix kept.
					if (!prefix.equals("xsd") && !prefix.equals("udt") && !prefix.equals("qdt") && !prefix.equals("oacl"))
					{
						String postfix = reference.substring(reference.indexOf(":") + 1);

						// Get the file for this namespace.
						XSDFile file = m_nameSpaceMap.get(prefix);
						if (file != null)
						{
							found = file.fillElementContainer(prefix, postfix, refContainedIn, a_elementTable);
							// Resolved through the namespace, so the include search below is
							// skipped.
							if (found)
								continue;
						}
					}
				}
				int includesize = m_includes.size();
				 for (int j = 0; j < includesize; j++)
				{
					 // Not resolved yet: check the includes:
					XSDFile include = m_includes.get(j);
					found = include.fillElementContainer(currentNamespace, reference, refContainedIn, a_elementTable);
					if (found)
						break;
				}
			}
		}
    }

	
	/**
	 * Meant to follow fillElementContainer: it appends the collected nodes to this schema.
	 */
	public void aggregate()
	{
		// First collect the namespaces defined in this XSD and imported XSD's.
		List<Hashtable<String, String>> nameSpaces = new ArrayList<Hashtable<String, String>>();
		collectNameSpaces(nameSpaces);
		// Merge the namespaces for this polished schema:
		Hashtable<String, String> tobeAdded = new Hashtable<String, String>();
		int size = nameSpaces.size();
		for (int i = 0; i < size; i++)
		{
			Hashtable<String, String> spaces = nameSpaces.get(i);
			Enumeration<String> e = spaces.keys();
			while (e.hasMoreElements())
			{
				String kort = (String) e.nextElement();
				// The first binding seen for a prefix wins, in collectNameSpaces order: this file,
				// then imports depth-first, then includes. Prefixes this schema already declares
				// keep their own URI.
				if (!m_nameSpaces.containsKey(kort) && !tobeAdded.containsKey(kort))
					tobeAdded.put(kort, spaces.get(kort));
			}
		}
		// Now add the name spaces that aren't there yet to the schema. 
		Enumeration<String> e = tobeAdded.keys();
		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();
			String value = tobeAdded.get(key);
			// The factory is not made namespace aware, so declarations are added as plain
			// attributes.
			m_schema.setAttribute("xmlns:" + key, value);
		}
		List<String> namesList = new ArrayList<String>();
		// Now collect the nodes themselves.
		Iterator it = m_elementTable.values().iterator();
		while (it.hasNext())
		{
			List<Node> nodes = (List<Node>) it.next();
			int nodesize = nodes.size();
			for (int i = 0; i < nodesize; i++)
			{
				String name = "";
				Node node = (Node) nodes.get(i);
				// The nodes belong to other files' documents and must be imported into this
				// document before appendChild, which would otherwise throw.
				Node imported = m_schema.getOwnerDocument().importNode(node, true);
				if (imported instanceof Element)
				{
					Element elem = (Element) imported;
					if (elem.hasAttribute("name"))
					{
						// The duplicate key is tag plus name: "xsd:complexType" and "Address" give
						// "xsd:complexTypeAddress". An element and a type with the same name are
						// therefore both kept, and nodes without a name are always appended.
						name = elem.getNodeName() + elem.getAttribute("name");
						if (namesList.contains(name))
							continue;
						namesList.add(name);
					}
				}
				m_schema.appendChild(imported);
			}
		}
	}
	
	public Element getSchema()
	{
		return m_schema;
	}
	
	/**
	 * Only top-level declarations with both substitutionGroup and type are handled. The head is
	 * looked up outside this file and its type in the head's file. The member's type is then
	 * merged into that type in place, changing the other file's tree.
	 */
	private void performSubstitutions() 
	{
		// Now handle the substitutions
		NodeList childNodes = m_schema.getChildNodes();
		int size = childNodes.getLength();
		for (int i = 0; i < size; i++)
		{
			Node child = childNodes.item(i);
			if (!(child instanceof Element))
				continue;
			
			Element elem = (Element) child;
			if (!elem.hasAttribute("substitutionGroup") || !elem.hasAttribute("type"))
				continue;
			
			// Otherwise we got an element that has a substitution group:
			String type = elem.getAttribute("type");
			String substGroup = elem.getAttribute("substitutionGroup");
			// Now lookup the one to be substituted by.
			ElementFile elemToBeSubstituted = getElement(substGroup, true);
			if (elemToBeSubstituted != null)
			{
				// Find the type that the element refers to for expansion.
				ElementFile typeToBeSubstituted = elemToBeSubstituted.m_file.getElement(elemToBeSubstituted.m_element.getAttribute("type"), false);
				// Now find the one that was connected to the element to be substituted.
				ElementFile substitutionType = getElement(type, false);
				// Now merge these 2 element files.
				mergeTypes(typeToBeSubstituted, substitutionType);
			}
		}
	}
	
	private void mergeTypes(ElementFile a_typeToBeSubstituted, ElementFile a_substitutionType)
	{
		if (a_typeToBeSubstituted == null || a_substitutionType == null)
			return;
		
		// Don't do the same stuff twice!:
		if (getTopFile().m_substitutionElements.containsKey(a_typeToBeSubstituted.m_element.getAttribute("name")))
			return;
		
		// Keeps a type's own content from being appended back into itself.
		if (a_typeToBeSubstituted.m_element == a_substitutionType.m_element)
			return;
		
		// Variables that hold the substitutions.
		NodeList sequences = a_typeToBeSubstituted.m_element.getElementsByTagName("xsd:sequence");
		NodeList extensions = a_typeToBeSubstituted.m_element.getElementsByTagName("xsd:extension");
		Node extensionToAddTo = null; // If the case that attributes are found to be added.
		if (extensions.getLength() > 0)
		{
			// The last extension and the last sequence in document order receive the merged
			// content.
			extensionToAddTo = extensions.item(extensions.getLength() - 1);
		}
		Node sequenceToAddTo;
		// If sequences are found this would indicate that they are there.
		if (sequences.getLength() == 0) // No sequences found, create one.
		{
			// The new sequence goes into the extension when there is one, else directly under the
			// type element. The "xsd:" prefix is written literally.
			if (extensionToAddTo != null)
				sequenceToAddTo = extensionToAddTo.getOwnerDocument().createElement("xsd:sequence");
			else
				sequenceToAddTo = a_typeToBeSubstituted.m_element.getOwnerDocument().createElement("xsd:sequence");
			if (extensionToAddTo != null)
				extensionToAddTo.appendChild(sequenceToAddTo);
			else
				a_typeToBeSubstituted.m_element.appendChild(sequenceToAddTo);
		}
		else
		{
			sequenceToAddTo = sequences.item(sequences.getLength() - 1);
		}
		
		Node sequence = null;
		NodeList nl = a_substitutionType.m_element.getElementsByTagName("xsd:sequence");
		if (nl.getLength() > 0)
			sequence = nl.item(nl.getLength() - 1);
		List<String> references = new ArrayList<String>();
		boolean addToSubstitution = false;
		if (sequence != null)
		{
			// Now process the children of the sequence.
			NodeList children = sequence.getChildNodes();
			for (int j = 0; j < children.getLength(); j++)
			{
				// If the a sequence was found, add it to the substution
				// and the element file for the original referenced element.
				addToSubstitution = true;
				// The substitution type may live in another file's document, so its children are
				// imported first. Text and comment children are copied too.
				Node imported = sequenceToAddTo.getOwnerDocument().importNode(children.item(j), true);
				sequenceToAddTo.appendChild(imported);
				if (imported instanceof Element)
				{
					// Collect the references for this element.
					getReferences((Element) imported);
					getReferences((Element) imported, references);
				}
			}
		}
		// Then collect the attributes.
		NodeList attributes = a_substitutionType.m_element.getElementsByTagName("xsd:attribute");
		// If there are attributes but no extension to receive them, a new xsd:extension is
		// appended next to the target sequence.
		if (extensionToAddTo == null && attributes.getLength() > 0)
		{
			extensionToAddTo = sequenceToAddTo.getParentNode().getOwnerDocument().createElement("xsd:extension");
			sequenceToAddTo.getParentNode().appendChild(extensionToAddTo);
		}
		for (int j = 0; j < attributes.getLength(); j++)
		{
			// If attributes found, add them as well to the substitution
			// and the element file for the original referenced element.
			addToSubstitution = true;
			Node imported = extensionToAddTo.getOwnerDocument().importNode(attributes.item(j), true);
			extensionToAddTo.appendChild(imported);
			if (imported instanceof Element)
			{
				// Collect the references for this element.
				getReferences((Element) imported);
				getReferences((Element) imported, references);
			}
		}
		// And add the element file and some references.
		if (addToSubstitution)
		{
			// The record pairs the head's type element, now holding the merged content, with the
			// file of the substitution type.
			ElementFile elemFile = new ElementFile(a_typeToBeSubstituted.m_element, a_substitutionType.m_file, references);
			getTopFile().m_substitutionElements.put(a_typeToBeSubstituted.m_element.getAttribute("name"), elemFile);
		}
	}
	
	/**
	 * Lookup order is this file's top-level children by exact name attribute (unless
	 * a_onlySearchInOtherFiles), then the file bound to the prefix with the prefix stripped, then
	 * the includes with the full name. Filtered prefixes return null before the includes are
	 * tried.
	 */
	private ElementFile getElement(String a_name, boolean a_onlySearchInOtherFiles)
	{
		if (!a_onlySearchInOtherFiles)
		{
			NodeList childNodes = m_schema.getChildNodes();
			int size = childNodes.getLength();
			for (int i = 0; i < size; i++)
			{
				Node child = childNodes.item(i);
				if (child instanceof Element)
				{
					Element elem = (Element) child;
					if (elem.hasAttribute("name") && elem.getAttribute("name").equals(a_name))
					{
						return new ElementFile(elem, this);
					}
				}
			}
		}
		if (a_name.indexOf(":") > -1) 
		{
			// xsd is for the xsd namespace.
			// udt: for user defined types.
			// qdt for qualified data types.
			// oacl for the open applications: thing.
			// That's why those will be filtered out.	
			String prefix = a_name.substring(0, a_name.indexOf(":"));
			if (prefix.equals("xsd") || prefix.equals("udt") || prefix.equals("qdt") || prefix.equals("oacl"))
				return null;
			String postfix = a_name.substring(a_name.indexOf(":") + 1);

			// Get the file for this namespace.
			XSDFile file = m_nameSpaceMap.get(prefix);
			if (file != null)
			{
				ElementFile result = file.getElement(postfix, false);
				if (result != null)
					return result;
			}
		}
		// Look in the includes for the element.
		for (int j = 0; j < m_includes.size(); j++)
		{
			XSDFile include = m_includes.get(j);
			ElementFile result = include.getElement(a_name, false);
			if (result != null)
				return result;
		}
		return null;
	}
	
	private void collectNameSpaces(List<Hashtable<String, String>> a_list)
	{
		// First add my own name spaces to the list.
		a_list.add(m_nameSpaces);
		for (int i = 0; i < m_imports.size(); i++)
		{
			XSDFile file = m_imports.get(i);
			file.collectNameSpaces(a_list);
		}
		for (int i = 0; i < m_includes.size(); i++)
		{
			XSDFile file = m_includes.get(i);
			file.collectNameSpaces(a_list);
		}
	}
	
	
	private boolean fillElementContainer(String currentNamespace, String reference, String refContainedIn, Hashtable<String, List<Node>> a_elementTable)
	{
		// Fill the  element table:
		// Check to see if the element is contained in this list:
		if (!a_elementTable.containsKey(currentNamespace))
		{
			a_elementTable.put(currentNamespace, new ArrayList<Node>());
		}
		NodeList nl = m_schema.getChildNodes();
		List<Node> currentList = a_elementTable.get(currentNamespace);
		int size = nl.getLength();
		for (int i = 0; i < size; i++)
		{
			Node el = nl.item(i);
			if (el instanceof Element)
			{
				Element elem = (Element) el;
				if (elem.hasAttribute("name") && elem.getAttribute("name").equals(reference))
				{
					// A name match counts only when the declaring tag equals the tag that held the
					// reference. A null refContainedIn, used for transitive references, or a
					// union's memberTypes accepts any top-level kind.
					if (elem.getNodeName().equals(refContainedIn) || refContainedIn == null || refContainedIn.equals("xsd:union")) 
					{
						boolean result;
						// This element is already collected under this key. Returning true stops
						// the recursion, so cyclic type references do not loop.
						if (currentList.contains(elem))
							return true;
						// This is a problem:
						// In case of substitutions, now only added element, not the substituted item.
						// What should be done, is:
						// a. Check if substitutions with this reference.
						// b. If _not_ add _and_ scan
						// c. If yes, scan substituted
						// d. Substituted should not be scanned again.
						// ************************************************
						// Actually what is _NOT_ working is b:
						// when just added _or_ also scanned, _then_ the list build up in the wrong order,
						// cause the substitution list will also scan the transitive closure, but
						// then the currentList will be filled with all the scanned elements, thus
						// the top element will come too late in the list.
						// when just add the element and then substitution, this is not enough cause
						// that will be the only element in the list, missing the transitive closure 
						// members under it that also come in the elementtable list.
						// ************************************************
						// The current solution is keep the functionality, but let the elements to be
						// scanned be handled by the top file:
						if (getTopFile().m_substitutionElements.containsKey(reference))
						{
							// Add the "clean" element first:
							currentList.add(elem);
							ElementFile fileRefs = getTopFile().m_substitutionElements.get(reference);
							for (int j = 0; j < fileRefs.m_references.size(); j++)
							{
								fileRefs.m_file.fillElementContainer(
										"null",
										(String) fileRefs.m_references.get(j),
										refContainedIn,
										a_elementTable);
							}
							// Remove "clean" element again!
							currentList.remove(elem);
							// Now add the substitution:
							elem = fileRefs.m_element;
							// The element kept in the table is the one recorded for the
							// substitution, not the one matched by name here.
							currentList.add(elem);
							ArrayList<String> refs = new ArrayList<String>();
							getReferences(elem, refs);
							int refsize = refs.size();
							for (int j = 0; j < refsize; j++)
							{
								String ref = (String) refs.get(j);
								if (!fileRefs.m_references.contains(ref))
								{
									// Check first at the place of origin
									result = fillElementContainer(currentNamespace,
											ref,
											null,
											a_elementTable);
									// Then check if nothing is found to be exhaustive where to check.
									if (!result)
									{
										Enumeration<XSDFile> e = m_nameSpaceMap.elements();
										while (e.hasMoreElements() && result == false)
										{
											XSDFile curr = (XSDFile) e.nextElement();
											result = curr.fillElementContainer(currentNamespace,
													ref,
													null,
													a_elementTable);
										}
									}
								}
							}
						}
						else
						{
							// Add the element itself:
							currentList.add(elem);
							ArrayList<String> refs = new ArrayList<String>();
							getReferences(elem, refs);
							int refsize = refs.size();
							for (int j = 0; j < refsize; j++)
							{
								String ref = (String) refs.get(j);
								fillElementContainer(currentNamespace,
										ref,
										null,
										a_elementTable);							
							}
						}
						return true;
					}
				}
			}
		}
		// Not declared here: a prefixed reference is handed to the file bound to that prefix with
		// the prefix stripped, and what it finds is stored under the prefix as key.
		if (reference.indexOf(":") > -1) 
		{
			// xsd is for the xsd namespace.
			// udt: for user defined types.
			// qdt for qualified data types.
			// oacl for the open applications: thing.
			// That's why those will be filtered out.	
			String prefix = reference.substring(0, reference.indexOf(":"));
			if (prefix.equals("xsd") || prefix.equals("udt") || prefix.equals("qdt") || prefix.equals("oacl"))
				return false;
			String postfix = reference.substring(reference.indexOf(":") + 1);

			// Get the file for this namespace.
			XSDFile file = m_nameSpaceMap.get(prefix);
			if (file != null)
			{
				boolean result = file.fillElementContainer(prefix, postfix, refContainedIn, a_elementTable);
				if (result)
					return true;
			}
		}
		// Look in the includes for the element.
		for (int j = 0; j < m_includes.size(); j++)
		{
			XSDFile include = m_includes.get(j);
			boolean result = include.fillElementContainer(currentNamespace, reference, refContainedIn, a_elementTable);
			if (result)
				return true;
		}
		return false;
	}
	
	// Returns the contents of the file as a String.
	private String readFile(File a_file)
		throws IOException
    {
        StringBuffer buffer = new StringBuffer();
        // Open the file.
		BufferedReader in = new BufferedReader(new FileReader(a_file));
		// Line endings are rewritten to the platform separator, and FileReader decodes with the
		// platform default charset. The reader stays open if readLine throws.
		String eol = System.getProperty("line.separator");
		String line;
		// Read it line by line.
		while ((line = in.readLine()) != null)
		{
			// Add it to the buffer.
			buffer.append(line);
			buffer.append(eol);
		}
		// Close the reader
		in.close();
		return buffer.toString();
    }
	
	// Load the namespace and the prefix.
	private void loadNameSpaces()
	{
		NamedNodeMap attrs = m_schema.getAttributes();
		int size = attrs.getLength();
		for (int i = 0; i < size; i++)
		{
			// Get the string for a particular attribute:
			Node attribute = attrs.item(i);
			String attributeString = attribute.toString();
			// Takes the text before "=" in the attribute's string form as the qualified name and
			// reads its value back with getAttribute. A default "xmlns" declaration has no colon
			// and is skipped.
			if (attributeString.startsWith("xmlns:"))
			{
	    		// Get the prefix.
				String prefix = attributeString.substring(0, attributeString.indexOf("="));
	    		// and the name space
				String namespace = m_schema.getAttribute(prefix);
				// and strip the "xmlns:"
				prefix = prefix.substring(prefix.indexOf(":") + 1);
				// then put in in the namespace map.
				m_nameSpaces.put(prefix, namespace);
			}
		}
	}
	
	private void readImportsAndIncludes(URI a_parent, String a_xsdFile)
		throws Exception
	{
		// A list to hold the stuff imported.
		NodeList imports = m_schema.getElementsByTagName("xsd:import"); 
		// Now process the imports.
		for (int i = 0; i < imports.getLength(); i++)
		{
			Element anImport = (Element) imports.item(i);
			if (anImport.hasAttribute("schemaLocation"))
			{
				String location = anImport.getAttribute("schemaLocation");
				URI newURI = a_parent.resolve(location);
				// We have to fix for ////
				if (a_parent.toString().startsWith(FILEPREFIXSHARE) && !newURI.toString().startsWith(FILEPREFIXSHARE))
				{
					newURI = new URI(FILEPREFIXSHARE + newURI.toString().substring(FILEPREFIX.length()));
				}
				if (anImport.hasAttribute("namespace"))
				{
					String nameSpace = anImport.getAttribute("namespace");
					// Imports of these namespaces are not loaded at all, so no prefix maps to
					// them.
					if (nameSpace.equals("http://www.openapplications.org/oagis/9/codelists"))
						continue;
					if (nameSpace.equals("http://www.openapplications.org/oagis/9/qualifieddatatypes/1.1"))
						continue;
					if (nameSpace.equals("http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1"))
						continue;
					// Here we have to check for looping references:
					// The strategy is to trace back all the files to the top and see if none of these
					// files match the new file.
					if (createsLoop(new File(newURI)))
						continue;
					XSDFile importFile = new XSDFile(new File(newURI), getTopFile(), this);

					
					// at this stage, the file is fully processed and can be used for getting 
					// the namespace		
	        		// Add the file under this namespace.
					m_imports.add(importFile);
					// The import becomes reachable by prefix only if this schema binds its
					// namespace to a prefix. The first matching prefix found is used.
					if (m_nameSpaces.containsValue(nameSpace))
					{
						Enumeration<String> keys = m_nameSpaces.keys();
						while (keys.hasMoreElements())
						{
							String key = (String) keys.nextElement();
							if (m_nameSpaces.get(key).equals(nameSpace))
							{
								m_nameSpaceMap.put(key, importFile);
								break;
							}
						}
					}
				}
			}
		}
		// now for the includes.
		NodeList includes = m_schema.getElementsByTagName("xsd:include"); 
		// Now process the includes.
		for (int i = 0; i < includes.getLength(); i++)
		{
			Element anInclude = (Element) includes.item(i);
			if (anInclude.hasAttribute("schemaLocation"))
			{
				String location = anInclude.getAttribute("schemaLocation");
				URI newURI = a_parent.resolve(location);
				// We have to fix for ////
				if (a_parent.toString().startsWith(FILEPREFIXSHARE) && !newURI.toString().startsWith(FILEPREFIXSHARE))
				{
					newURI = new URI(FILEPREFIXSHARE + newURI.toString().substring(FILEPREFIX.length()));
				}
				String newUriString = newURI.toString();
				// Includes whose resolved location ends with these names are not loaded.
				if (newUriString.endsWith("CodeLists.xsd") || 
						newUriString.endsWith("UnqualifiedDataTypes.xsd") || 
						newUriString.endsWith("QualifiedDataTypes.xsd"))
					continue;
				// Here we have to check for looping references:
				// The strategy is to trace back all the files to the top and see if none of these
				// files match the new file.
				if (createsLoop(new File(newURI)))
					continue;				
				XSDFile includeFile = new XSDFile(new File(newURI), getTopFile(), this);
				m_includes.add(includeFile);
			}
		}
	}
	
	/**
	 * Walks from this file up through m_parentFile to the top file.
	 */
	private boolean createsLoop(File a_newFile)
	{
		XSDFile currentXSDFile = this;
		while (currentXSDFile != null)
		{
			if (currentXSDFile.m_fileReference.getPath().equals(a_newFile.getPath()))
			{
				return true;
			}
			currentXSDFile = currentXSDFile.m_parentFile;
		}
		return false;
	}
	
	private void createDocument()
	{
        try
        { 
        	// get the actual DOMimplementation
        	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        	// Don't resolve external entities or DTDs.
        	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        	// If the parser rejects any of these features, setFeature throws and the catch below
        	// rethrows it.
        	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        	factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        	DocumentBuilder builder = factory.newDocumentBuilder(); 
        	// Then parse the schema:
        	Document document = builder.parse(new InputSource(new StringReader(m_xsdFileString)));
        	m_schema = document.getDocumentElement();
        } 
        catch(Exception ex)
        {
        	ex.printStackTrace();
        	throw new RuntimeException(ex);
        }
	}

	private void fillReferences()
	{
		NodeList childNodes = m_schema.getChildNodes();
		int size = childNodes.getLength();
		for (int i = 0; i < size; i++)
		{
			Node child = childNodes.item(i);
			if (!(child instanceof Element))
				continue;
			getReferences((Element) child);
		}
	}
	
	/**
	 * A reference counts as local only when a top-level child has the same name and the same tag
	 * as the referring element. Names are compared with their prefix, so "x:A" never matches a
	 * local "A" and is always treated as external.
	 */
	private void fillReferencesToOtherFiles()
	{
		NodeList children = m_schema.getChildNodes();
		Iterator iter = m_referencesToOtherElements.keySet().iterator();
		while (iter.hasNext())
		{
			String refContainedIn = (String) iter.next();
			List<String> refsOfSameKind = m_referencesToOtherElements.get(refContainedIn);
			int size = refsOfSameKind.size();
			for (int i = 0; i < size; i++)
			{
				boolean found = false;
				String reference = refsOfSameKind.get(i);
				int childsize = children.getLength();
				for (int j = 0; j < childsize; j++)
				{
					Node child = children.item(j);
					if (!(child instanceof Element) || !((Element) child).hasAttribute("name"))
						continue;
					if (((Element) child).getAttribute("name").equals(reference) &&
							child.getNodeName().equals(refContainedIn))
					{
						found = true;
						break;
					}
				}
				if (!found)
				{
					List<String> refs = m_referencesToElementsInOtherFiles.get(refContainedIn);
					if (refs == null)
					{
						refs = new ArrayList<String>();
						m_referencesToElementsInOtherFiles.put(refContainedIn, refs);
					}
					refs.add(reference);
				}
			}
		}
	}
    // A simple tree walk to collect the 4 types of references.
    // FYI:
    // 1. Complex -> Element, type
    // 2. Complex -> Element, ref	
    // 3. Simple -> Restriction, base
    // 4. Simple -> Union, memberTypes => This is a space-separated list
	private void getReferences(Element a_element, List<String> a_references) 
	{
        // Collects the type, ref, base and memberTypes values of this element and all its
        // descendants, in document order, keeping duplicates.
        if (a_element.hasAttribute("type"))
        	a_references.add(a_element.getAttribute("type"));
        if (a_element.hasAttribute("ref"))
        	a_references.add(a_element.getAttribute("ref"));
        if (a_element.hasAttribute("base"))
        	a_references.add(a_element.getAttribute("base"));
        if (a_element.hasAttribute("memberTypes"))
        {
        	// split(" ") yields an empty entry for each extra space: "a:T  b:U" gives "a:T", ""
        	// and "b:U".
        	String[] items = a_element.getAttribute("memberTypes").split(" ");
        	for (int i = 0; i < items.length; i++)
        		a_references.add(items[i]);
        }

        // And recurse into this one.
        NodeList children = a_element.getChildNodes();
        int size = children.getLength();
        for (int i = 0; i < size; i++)
        {
        	Node child = children.item(i);
        	if (child instanceof Element)
        		getReferences((Element) child, a_references);
        }
	}
	
	private void getReferences(Element a_element) 
	{
		// FYI:
        // 1. Complex -> Element, type
        // 2. Complex -> Element, ref    
        // 3. Simple -> Restriction, base
        // 4. Simple -> Union, memberTypes => This is a space-separated list
        // A better name would be m_referencesToElementsInThisFile.
        if (a_element.hasAttribute("type"))
        {
			// All four attribute kinds are filed under the tag of the element that carries them.
			// <xsd:element ref="x:A"/> adds "x:A" to the "xsd:element" list.
			List<String> refContainer = m_referencesToOtherElements.get(a_element.getNodeName());
			if (refContainer == null)
			{
				refContainer = new ArrayList<String>();
				m_referencesToOtherElements.put(a_element.getNodeName(), refContainer);
			}
			refContainer.add(a_element.getAttribute("type"));
        }
        if (a_element.hasAttribute("ref"))
        {
			List<String> refContainer = m_referencesToOtherElements.get(a_element.getNodeName());
			if (refContainer == null)
			{
				refContainer = new ArrayList<String>();
				m_referencesToOtherElements.put(a_element.getNodeName(), refContainer);
			}
        	refContainer.add(a_element.getAttribute("ref"));
        }
        if (a_element.hasAttribute("base"))
        {
			List<String> refContainer = m_referencesToOtherElements.get(a_element.getNodeName());
			if (refContainer == null)
			{
				refContainer = new ArrayList<String>();
				m_referencesToOtherElements.put(a_element.getNodeName(), refContainer);
			}
        	refContainer.add(a_element.getAttribute("base"));
        }
        if (a_element.hasAttribute("memberTypes"))
        {
			List<String> refContainer = m_referencesToOtherElements.get(a_element.getNodeName());
			if (refContainer == null)
			{
				refContainer = new ArrayList<String>();
				m_referencesToOtherElements.put(a_element.getNodeName(), refContainer);
			}
	        String[] items = a_element.getAttribute("memberTypes").split(" ");
        	for (int i = 0; i < items.length; i++)
        		refContainer.add(items[i]);
        }

        // And recurse into this one.
        NodeList children = a_element.getChildNodes();
        int size = children.getLength();
        for (int i = 0; i < size; i++)
        {
        	Node child = children.item(i);
        	if (child instanceof Element)
        		getReferences((Element) child);
        }
	}
	
	/**
	 * The top file is the one built with the public constructor, whose m_topFile is null. It holds
	 * the substitution table for the whole tree.
	 */
	private XSDFile getTopFile()
	{
		if (m_topFile != null)
			return m_topFile;
		return this;
	}
	
	/**
	 * Pairs a declaration with the file it was found in. m_references is null when built by the
	 * two-argument constructor.
	 */
	private class ElementFile
	{
		public XSDFile m_file;
		public Element m_element;
		public List<String> m_references;
		
		public ElementFile(Element a_elem, XSDFile a_file)
		{
			this(a_elem, a_file, null);
		}		
		public ElementFile(Element a_elem, XSDFile a_file, List<String> a_references)
		{
			m_element = a_elem;
			m_file = a_file;
			m_references = a_references;
		}
	}

}
