/*
 * Loads an XML Schema file together with the files it imports and includes into a tree of XSDFile
 * objects, then gathers the definitions one schema depends on into that schema's own DOM. The
 * constructor reads and parses a file, records its namespace prefixes, loads each import and
 * include recursively as a child sharing the root, merges substitution-group content into head
 * types, and indexes type, ref, base and memberTypes references, setting aside those with no
 * top-level definition in the same file. fillElementContainer() then follows those set-aside
 * references through prefix-mapped imports and includes, walking each found definition into a
 * table keyed by namespace prefix. aggregate() copies that table and all collected namespace
 * declarations into this schema, so calling it before fillElementContainer() copies only namespace
 * declarations.
 */
package com.calravio.istudio.biimporter.wizard;

import com.calravio.istudio.biimporter.BiImporterPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XSDFile
{
	/**
	 * Prefix of a URI for a network-share path; readImportsAndIncludes puts it back when resolving
	 * a location against such a parent URI drops it.
	 */
	private static final String FILEPREFIXSHARE = "file:////";
	/**
	 * The length of this prefix is what gets cut from a resolved URI before FILEPREFIXSHARE is put
	 * in front.
	 */
	private static final String FILEPREFIX = "file:/";
	private static final String COLON = ":";

	private String m_xsdFileString = null;
	private File m_fileReference = null;
	/**
	 * Either INFOR_DOCUMENT_PREFIX or OAGIS_DOCUMENT_PREFIX, chosen in the constructor; every
	 * tag-name lookup and kind comparison in this class is built from it.
	 */
	private String m_documentPrefix = null;

	public static final String INFOR_DOCUMENT_PREFIX = "xs";
	public static final String OAGIS_DOCUMENT_PREFIX = "xsd";

	/**
	 * The root of the load tree, shared by every loaded file; null on the root itself, see
	 * getTopFile.
	 */
	private XSDFile m_topFile;
	/**
	 * The file whose import or include loaded this one, null on the root; createsLoop walks this
	 * chain.
	 */
	private XSDFile m_parentFile;
	private List<XSDFile> m_imports = new ArrayList<XSDFile>();
	private List<XSDFile> m_includes = new ArrayList<XSDFile>();
	/**
	 * Document element of the parsed, trimmed text; mergeTypes and aggregate edit this live DOM.
	 */
	private Element m_schema = null;
	/**
	 * Maps a namespace prefix declared here to the imported file loaded for that namespace; only
	 * imports whose namespace has a declared prefix get an entry.
	 */
	private Hashtable<String, XSDFile> m_nameSpaceMap = new Hashtable<String, XSDFile>();
	/**
	 * Prefix to namespace URI, taken from this schema element's xmlns: attributes.
	 */
	private Hashtable<String, String> m_nameSpaces = new Hashtable<String, String>();
	/**
	 * Keyed by the tag name of the element carrying the reference, for example xs:element, with
	 * the referenced names as values, duplicates kept.
	 */
	private Hashtable<String, List<String>> m_referencesToOtherElements = new Hashtable<String, List<String>>();
	/**
	 * The part of the previous table that has no matching top-level definition in this file.
	 */
	private Hashtable<String, List<String>> m_referencesToElementsInOtherFiles = new Hashtable<String, List<String>>();
	/**
	 * Key is the namespace prefix a reference was resolved through, or the string "null" for
	 * references followed without one; aggregate copies its values into this schema.
	 */
	private Hashtable<String, List<Node>> m_elementTable = new Hashtable<String, List<Node>>();
	/**
	 * Only the root's table is used, via getTopFile: head type name to the merged type element,
	 * the file its substitute came from, and the names referenced by the copied content.
	 */
	private Hashtable<String, ElementFile> m_substitutionElements = new Hashtable<String, ElementFile>();

	public XSDFile(File a_file) throws Exception
	{
		this(a_file, null, null);
	}
	
	/**
	 * The steps run in a fixed order: parsing sets m_schema, which loadNameSpaces needs; the
	 * prefixes it loads are what readImportsAndIncludes maps; and children are fully built before
	 * performSubstitutions looks into them.
	 */
	private XSDFile(File a_file, XSDFile a_topFile, XSDFile a_parentFile) throws Exception
	{
		 m_topFile = a_topFile;
		 m_parentFile = a_parentFile;
		 m_fileReference = a_file;
			try
			{
				m_xsdFileString = readFile(m_fileReference);
				// Any "<xs:" anywhere in the text, even inside a comment, selects the xs prefix;
				// otherwise xsd is assumed, even for a schema using another prefix or none.
				int bodPrefix = m_xsdFileString.indexOf("<xs:");
				if (bodPrefix > -1) {
					m_documentPrefix=INFOR_DOCUMENT_PREFIX;
				} else {
					m_documentPrefix=OAGIS_DOCUMENT_PREFIX;
				}
				// Cuts the text to start at the schema element, dropping the XML declaration and
				// anything before it; if no such tag is found the whole text is parsed.
				int schemaIndex = m_xsdFileString.indexOf("<" + m_documentPrefix + ":schema");
				if ( schemaIndex > -1 )
				{
					m_xsdFileString = m_xsdFileString.substring(schemaIndex);
				}

				createDocument();
				loadNameSpaces();
				// Relative schemaLocation values are resolved against this file's URI.
				readImportsAndIncludes( m_fileReference.toURI(), m_xsdFileString );
				performSubstitutions();
				fillReferences();
				fillReferencesToOtherFiles();
			} 
			catch (Exception ex) 
			{
				// Exceptions from any step, including parse errors from createDocument, are
				// logged here and rethrown.
				IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.biimporter", 1, BiImporterPlugin.getString("UnExpectedError",ex.getMessage()), ex);
				BiImporterPlugin.getDefault().getLog().log(error);
				throw ex;
			}
			
	}
	/**
	 * @return Returns the documentPrefix.
	 */
	public String getDocumentPrefix() {
		return m_documentPrefix;
	}

	/**
	 * Fills this file's own table, which aggregate later copies, first from this file's unresolved
	 * references and then from those of every include at any depth.
	 */
	public void fillElementContainer()
	{
		fillElementContainer( m_elementTable );
		fillElementContainerForIncludes( m_elementTable );
	}

	/**
	 * Depth-first: each include adds its own unresolved references and then its includes'
	 * references, all into the same table.
	 */
	public void fillElementContainerForIncludes( Hashtable<String, List<Node>> elementTable ) 
	{
		int includesize = m_includes.size();
		for( int j = 0; j < includesize; j++ )
		{
			XSDFile include = m_includes.get(j);
			include.fillElementContainer(elementTable);
			include.fillElementContainerForIncludes(elementTable);
		}
	}

	/**
	 * For each reference this file could not resolve locally, tries the import mapped to its
	 * prefix first, storing results under that prefix. A reference with no prefix, the schema
	 * prefix, udt, qdt or oacl, no mapped file or no match there is then tried in each include,
	 * under the key "null" with the full reference, stopping at the first include that finds it.
	 * For example "ns:Amount" with ns mapped to file F calls F with key "ns" and name "Amount".
	 */
	public void fillElementContainer( Hashtable<String, List<Node>> elementTable ) 
	{
		String currentNamespace = "null";
		Iterator<String> iter = m_referencesToElementsInOtherFiles.keySet().iterator();
		while(iter.hasNext())
		{
			String refContainedIn = iter.next();
			List<String> refsOfSameKind = m_referencesToElementsInOtherFiles.get(refContainedIn);
			int size = refsOfSameKind.size();
			for( int i = 0; i < size; i++ )
			{
				String reference = refsOfSameKind.get( i );
				
				if( reference.indexOf(":") > -1 )
				{
					String prefix = reference.substring( 0, reference.indexOf(":") );
					if( !prefix.equals( m_documentPrefix) && !prefix.equals("udt") && !prefix.equals("qdt") && !prefix.equals("oacl") )
					{
						String postfix = reference.substring( reference.indexOf(":") + 1);
						XSDFile file = m_nameSpaceMap.get( prefix );
						if( file != null )
						{
							boolean found = file.fillElementContainer( prefix, postfix, refContainedIn, elementTable );
							if( found )
							{
								// Skips the include search for this reference.
								continue;
							}
						}
					}
				}

				int includesize = m_includes.size();
				for( int j = 0; j < includesize; j++ )
				{
					XSDFile include = m_includes.get(j);
					boolean found = include.fillElementContainer( currentNamespace, reference, refContainedIn, elementTable );
					if( found )
					{
						break;
					}
				}
			}
		}			
	}

	/**
	 * Namespace declarations are merged first, so prefixes used inside the copied nodes have
	 * declarations on this schema.
	 */
	public void aggregate()
	{
		List<Hashtable<String,String>> nameSpaces = new ArrayList<Hashtable<String,String>>();
		collectNameSpaces( nameSpaces );

		Hashtable<String,String> tobeAdded = new Hashtable <String,String>();
		int size = nameSpaces.size();
		for( int i = 0; i < size; i++ )
		{
			Hashtable<String,String> spaces = nameSpaces.get( i );
			Enumeration<String> e = spaces.keys();

			while( e.hasMoreElements() )
			{
				String prefix = e.nextElement();
				// The first map in collectNameSpaces order wins: this file's own prefixes, then
				// each import's tree, then each include's. A prefix already declared here keeps
				// its value even if another file binds it to a different URI.
				if( !m_nameSpaces.containsKey( prefix ) && 
					!tobeAdded.containsKey( prefix ) )
				{
					tobeAdded.put(prefix,spaces.get(prefix));
				}
			}
		}

		Enumeration<String> e = tobeAdded.keys();
		while( e.hasMoreElements() )
		{
			String key = e.nextElement();
			String value = tobeAdded.get(key);
			m_schema.setAttribute( "xmlns:" + key, value );
		}
		
		List<String> namesList = new ArrayList<String>();
		Iterator<List<Node>> it = m_elementTable.values().iterator();
		while(it.hasNext())
		{
			List<Node> nodes = it.next();
			int nodesize = nodes.size();
			for( int i = 0; i < nodesize; i++ )
			{
				Node node = nodes.get(i);
				// importNode deep-copies each node into this schema's document, which appendChild
				// needs for nodes taken from the other files' documents.
				node = m_schema.getOwnerDocument().importNode(node,true);
				if (node instanceof Element)
				{
					Element elem = (Element) node;
					if (elem.hasAttribute("name"))
					{
						// Deduplicates named definitions by tag name plus name, so xs:complexType
						// named AmountType gives "xs:complexTypeAmountType"; the same definition
						// collected under two namespace keys is added once, and the first one
						// iterated is kept.
						String name = elem.getNodeName() + elem.getAttribute("name");
						if (!namesList.contains(name))
						{
							namesList.add(name);
							m_schema.appendChild( node );
						}
					}
					else
					{
						// Unnamed elements and non-element nodes are always appended.
						m_schema.appendChild( node );
					}
				}
				else
				{
					m_schema.appendChild( node );
				}
			}
		}
	}
	
	public Element getSchema()
	{
		return m_schema;
	}
	
	/**
	 * Only top-level declarations that name both a substitutionGroup head and a type take part;
	 * the head is looked up only in other files, so a head declared in this same file is not
	 * found.
	 */
	private void performSubstitutions()
	{
		NodeList childNodes = m_schema.getChildNodes();
		int size = childNodes.getLength();
		for( int i = 0; i < size; i++ )
		{
			Node child = childNodes.item(i);
			if( child instanceof Element )
			{
				Element elem = (Element) child;
				if( elem.hasAttribute("substitutionGroup") && elem.hasAttribute("type") )
				{
					String type = elem.getAttribute("type");
					String substGroup =  elem.getAttribute("substitutionGroup");
					ElementFile elemToBeSubstituted = getElement( substGroup, true );
					if( elemToBeSubstituted != null )
					{
						// The head's type name is resolved from the head's own file, so that
						// file's prefix map and includes apply.
						ElementFile typeToBeSubstituted = elemToBeSubstituted.m_file.getElement( elemToBeSubstituted.m_element.getAttribute("type") , false );
						ElementFile substitutionType = getElement( type, false );
						mergeTypes( typeToBeSubstituted, substitutionType );
					}
				}
			}
		}
	}
	

	/**
	 * Copies the content model of a substitute's type into the head element's type, so the head
	 * type carries the substitute's child particles and attributes.
	 */
	private void mergeTypes( ElementFile typeToBeSubstituted, ElementFile substitutionType )
	{
		if( typeToBeSubstituted == null || substitutionType == null )
		{
			return;
		}
		// Each head type is merged at most once in the whole load tree, since the record lives on
		// the root; a later substitute for the same head type is ignored.
		if ( getTopFile().m_substitutionElements.containsKey( typeToBeSubstituted.m_element.getAttribute("name") ) )  
		{
			return;
		}
		if ( typeToBeSubstituted.m_element == substitutionType.m_element )
		{
			return;
		}
				
		// getElementsByTagName matches at any depth, so nested sequences and extensions count and
		// the last one in document order is used; the names carry the prefix because the parser is
		// not namespace aware.
		NodeList sequences = typeToBeSubstituted.m_element.getElementsByTagName(m_documentPrefix + ":sequence");
		NodeList extensions = typeToBeSubstituted.m_element.getElementsByTagName(m_documentPrefix + ":extension");
		Node extensionToAddTo = null;
		if(extensions.getLength() > 0 )
		{
			extensionToAddTo = extensions.item(extensions.getLength()-1);
		}
		
		Node sequenceToAddTo;
		// A head type without a sequence gets a new one, inside its last extension when it has
		// one, otherwise directly under the type element.
		if(sequences.getLength() == 0)
		{
			if (extensionToAddTo != null){
				sequenceToAddTo = extensionToAddTo.getOwnerDocument().createElement(m_documentPrefix + ":sequence");
				extensionToAddTo.appendChild(sequenceToAddTo);
			}
			else{
				sequenceToAddTo = typeToBeSubstituted.m_element.getOwnerDocument().createElement(m_documentPrefix + ":sequence");
				typeToBeSubstituted.m_element.appendChild( sequenceToAddTo );
			}
		}
		else
		{
			sequenceToAddTo = sequences.item(sequences.getLength()-1);
		}
		
		Node sequence = null;
		NodeList nl = substitutionType.m_element.getElementsByTagName(m_documentPrefix + ":sequence");
		if( nl.getLength() > 0 )
		{
			sequence = nl.item(nl.getLength()-1);
		}

		List<String> references = new ArrayList<String>();		
		boolean addToSubstitution = false;
		if( sequence != null )
		{
			NodeList children = sequence.getChildNodes();
			// Every child node is copied, including whitespace text, so any child at all marks the
			// type as substituted; references in copied elements go both into this file's
			// reference index and into the list stored with the substitution.
			for( int j = 0; j < children.getLength(); j++ )
			{
				addToSubstitution = true;
				Node imported = sequenceToAddTo.getOwnerDocument().importNode( children.item(j), true );
				sequenceToAddTo.appendChild( imported );
				if( imported instanceof Element )
				{
					getReferences( (Element) imported );
					getReferences( (Element) imported, references );
				}
			}
			
		}

		// Attribute declarations at any depth of the substitute type are copied. If the head type
		// has no extension, they are added to the parent of the target sequence.
		NodeList attributes =  substitutionType.m_element.getElementsByTagName(m_documentPrefix + ":attribute");
		// Without an extension, attributes go to the parent of the target sequence, which is the
		// type element itself when the sequence was just created there.
		if (extensionToAddTo == null && attributes.getLength() > 0 ){
			extensionToAddTo = sequenceToAddTo.getParentNode();
		}
		for( int j = 0; j < attributes.getLength(); j++ )
		{
			addToSubstitution = true;
			Node imported = extensionToAddTo.getOwnerDocument().importNode( attributes.item(j), true );
			extensionToAddTo.appendChild( imported );
			if( imported instanceof Element )
			{
				getReferences( (Element) imported );
				getReferences( (Element) imported, references );
			}
		}

		// Recorded under the head type's name so fillElementContainer can swap in the merged
		// element and follow the copied references from the substitute's file.
		if( addToSubstitution )
		{
			getTopFile().m_substitutionElements.put( typeToBeSubstituted.m_element.getAttribute("name"), new ElementFile( typeToBeSubstituted.m_element,  substitutionType.m_file, references )  );
		}
	}
	/**
	 * Searches this schema's top-level named children first unless told not to, matching a_name
	 * exactly, so a prefixed name never matches locally. A prefixed name other than the schema
	 * prefix, udt, qdt or oacl is then searched by its local part in the import mapped to the
	 * prefix. Last, each include is searched with the full name and the first hit wins. Names with
	 * the schema prefix, udt, qdt or oacl return null without reaching the includes.
	 */
	private ElementFile getElement( String a_name, boolean a_onlySearchInOtherFiles )
	{
		if ( !a_onlySearchInOtherFiles )
		{
			NodeList childNodes = m_schema.getChildNodes();
			int size = childNodes.getLength();
			for( int i = 0; i < size; i++ )
			{
				Node child = childNodes.item(i);
				if( child instanceof Element )
				{
					Element elem = (Element) child;
					if( elem.hasAttribute("name") && elem.getAttribute( "name" ).equals( a_name ) )
					{
						return new ElementFile( elem, this );
					}
				}
			}
		}
		
		if( a_name.indexOf(":") > -1 )
		{
			String prefix = a_name.substring( 0, a_name.indexOf(":") );
			if( prefix.equals( m_documentPrefix ) || prefix.equals("udt") || prefix.equals("qdt") || prefix.equals("oacl") )
			{
				return null;
			}
			String postfix = a_name.substring( a_name.indexOf(":") + 1);
			XSDFile file = m_nameSpaceMap.get( prefix );			
			if( file != null )
			{
				ElementFile result = file.getElement( postfix, false );
				if ( result != null )
				{
					return result; 
				}
			}
		}

		for( int j = 0; j < m_includes.size(); j++ )
		{
			XSDFile include = m_includes.get(j);
			ElementFile result = include.getElement( a_name, false );
			if( result != null )
			{
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Adds this file's prefix map, then recursively every import's and every include's, imports
	 * without a prefix mapping included; the order decides which binding aggregate keeps for a
	 * prefix.
	 */
	private void collectNameSpaces(List<Hashtable<String,String>> a_list)
	{
		a_list.add(m_nameSpaces);
		int size = m_imports.size();
		for( int i = 0; i < size; i++ )
		{
			XSDFile importfile = m_imports.get(i);
			importfile.collectNameSpaces( a_list );
		}
		for( int i = 0; i < m_includes.size(); i++ )
		{
			XSDFile includefile = m_includes.get(i);
			includefile.collectNameSpaces(a_list);
		}
	}
	
	/**
	 * Resolves one reference under the key currentNamespace: if a top-level element here matches,
	 * it and everything it references are added to that key's list and true is returned; otherwise
	 * the reference is tried through its prefix's import and then through each include. A null
	 * refContainedIn accepts any named element. An element already in the list returns true at
	 * once, which stops cycles between mutually referencing types.
	 */
	private boolean fillElementContainer( String currentNamespace, String reference, String refContainedIn, Hashtable<String, List<Node>> a_elementTable )
	{
		// The key is created on first use, so a key whose search fails keeps an empty list.
		if( !a_elementTable.containsKey( currentNamespace ) )
		{
			a_elementTable.put( currentNamespace, new ArrayList<Node>() );
		}
		NodeList nl = m_schema.getChildNodes();
		List<Node> currentList = a_elementTable.get( currentNamespace );
		int size = nl.getLength();
		for( int i = 0; i < size; i++ )
		{
			Node el = nl.item(i);
			if( el instanceof Element )
			{
				Element elem = (Element) el;
				if (referenceFound(elem, refContainedIn, reference)) 
				{
					if( currentList.contains( elem ) )
					{
						return true;	
					}

					// The head type of a merged substitution is handled here: the merged element
					// stands in for the one found, and the copied content's references are
					// resolved from the substitute's file.
					if( getTopFile().m_substitutionElements.containsKey( reference ) )
					{
						// Adding the element before recursing makes any path back to it return
						// true instead of looping; it is removed again once the substitute's
						// references are done.
						currentList.add( elem );
						ElementFile fileRefs = getTopFile().m_substitutionElements.get( reference );
						for( int j = 0; j < fileRefs.m_references.size(); j++ )
						{
							// References from the copied content are always stored under the
							// "null" key.
							fileRefs.m_file.fillElementContainer( "null", fileRefs.m_references.get(j), refContainedIn, a_elementTable );
						}
						
						currentList.remove(elem);
						// The element stored at merge time replaces the one found here in the
						// list.
						elem = fileRefs.m_element;
						currentList.add( elem );
						ArrayList<String> refs = new ArrayList<String>();
						getReferences( elem, refs );
						int refsize = refs.size();
						for( int j = 0; j < refsize; j++ )
						{
							String ref = refs.get(j);
							// References already handled from the substitute's file are skipped;
							// others are tried here and then in each namespace-mapped import until
							// one succeeds.
							if( !fileRefs.m_references.contains(ref) )
							{
								boolean result = fillElementContainer( currentNamespace, ref, null, a_elementTable );
								if( !result )
								{
									Enumeration<XSDFile> e = m_nameSpaceMap.elements();
									while( e.hasMoreElements() && !result )
									{
										XSDFile file = e.nextElement();
										result = file.fillElementContainer( currentNamespace, ref, null, a_elementTable );
									}
								}								
							}								
						}
						
					}
					else
					{
						currentList.add( elem );
						ArrayList<String> refs = new ArrayList<String>();
						getReferences( elem, refs );
						int refsize = refs.size();
						for( int j = 0; j < refsize; j++ )
						{
							// Nested references are followed with no kind restriction.
							fillElementContainer( currentNamespace, refs.get(j), null, a_elementTable );
						}
					}
					return true;
				}
			}
		}
		if( reference.indexOf(":") > -1 )
		{
			String prefix = reference.substring( 0, reference.indexOf(":") );
			// Schema-prefixed and udt, qdt or oacl references end the search here with false; the
			// includes are not tried.
			if( prefix.equals( m_documentPrefix ) || prefix.equals("udt") || prefix.equals("qdt") || prefix.equals("oacl") )
			{
				return false;
			}
			String postfix = reference.substring( reference.indexOf(":") + 1);
			XSDFile file = m_nameSpaceMap.get( prefix );			
			if( file != null )
			{
				// Elements found through an import are stored under the import's prefix and looked
				// up by the reference's local part.
				boolean result = file.fillElementContainer( prefix, postfix, refContainedIn, a_elementTable );
				if( result )
				{
					return true; 
				}
			}
		}

		for( int j = 0; j < m_includes.size(); j++ )
		{
			XSDFile include = m_includes.get(j);
			boolean result = include.fillElementContainer( currentNamespace, reference, refContainedIn, a_elementTable );
			if( result )
			{
				return true;
			}
		}
		return false;
	}
	
	
	

	/**
	 * Lines are rejoined with the platform line separator. The text is decoded with the encoding
	 * named in the XML declaration, or UTF-8 if none is named.
	 */
	private String readFile(File a_file) throws IOException
	{
		String str;
		StringBuffer buffer = new StringBuffer();
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(a_file), declaredEncoding(a_file)));
		String eol = System.getProperty("line.separator");
		// readLine drops the original terminators, so CR, LF and CRLF line ends all come back as
		// the platform separator, and a separator follows the last line too.
		while ((str = in.readLine()) != null)
		{
			buffer.append(str);
			buffer.append(eol);
		}
		in.close();
		return buffer.toString();
	}

	/**
	 * Reads only the first line, as ISO-8859-1 so any byte sequence decodes, and looks for
	 * encoding= before the closing ?>. The character after "encoding=" is taken as the quote and
	 * the name runs to its next occurrence: for encoding="ISO-8859-1" the quote sits at start+9
	 * and the name spans start+10 up to the closing quote. Spaces around "=", a declaration not on
	 * the first line, a leading byte-order mark or an unsupported name all give UTF-8.
	 */
	private String declaredEncoding(File a_file) throws IOException
	{
		BufferedReader probe = new BufferedReader(new InputStreamReader(new FileInputStream(a_file), "ISO-8859-1"));
		String first = probe.readLine();
		probe.close();
		if (first != null && first.startsWith("<?xml"))
		{
			int end = first.indexOf("?>");
			int start = first.indexOf("encoding=");
			if (start > -1 && (end < 0 || start < end) && start + 10 < first.length())
			{
				int close = first.indexOf(first.charAt(start + 9), start + 10);
				if (close > -1 && Charset.isSupported(first.substring(start + 10, close)))
				{
					return first.substring(start + 10, close);
				}
			}
		}
		return "UTF-8";
	}

	/**
	 * Takes the attribute name from the text before "=" in the attribute's string form, reads its
	 * value with getAttribute, and stores it under the part after the colon, so xmlns:ns="urn:a"
	 * maps ns to urn:a. A default xmlns declaration has no colon and is not stored.
	 */
	private void loadNameSpaces()
	{
		NamedNodeMap attrs = m_schema.getAttributes();
		int size = attrs.getLength();
		for( int i = 0; i < size; i++ )
		{
			Node attribute = attrs.item(i);
			String attributeString = attribute.toString();
			
			if( attributeString.startsWith("xmlns:") )
			{
				String prefix = attributeString.substring( 0 , attributeString.indexOf("=") );
				String namespace = m_schema.getAttribute( prefix );
				prefix = prefix.substring(prefix.indexOf(":")+1);
				m_nameSpaces.put( prefix, namespace );
			}	
		}
	}
		
	/**
	 * Loads each import and include as a child XSDFile that shares this tree's root and has this
	 * file as parent; each child's constructor loads its own imports and includes before
	 * returning, so the whole tree is built depth-first here.
	 */
	private void readImportsAndIncludes( URI parentURI , String xsdFile ) throws Exception
	{
		NodeList imports = m_schema.getElementsByTagName(m_documentPrefix + ":import");
		
		import_loop:
		for( int i = 0; i < imports.getLength(); i++ )
		{
			Element anImport = (Element) imports.item(i);
			if( anImport.hasAttribute("schemaLocation") )
			{
				String location = anImport.getAttribute("schemaLocation");
				URI newURI = parentURI.resolve( location );
				if( parentURI.toString().startsWith(FILEPREFIXSHARE) && !newURI.toString().startsWith(FILEPREFIXSHARE) )
				{
					// restore the share prefix lost when resolving against a share URI
					newURI = new URI( FILEPREFIXSHARE + newURI.toString().substring( FILEPREFIX.length() ) );
				}
				
				// Imports without a namespace attribute, or whose resolved path is already on the
				// ancestor chain, are not loaded.
				if( anImport.hasAttribute("namespace") && !createsLoop( new File( newURI ) ) )
				{
					String nameSpace = anImport.getAttribute("namespace");
					if( !nameSpace.equals("http://www.openapplications.org/oagis/9/codelists") 
							&& !nameSpace.equals("http://www.openapplications.org/oagis/9/qualifieddatatypes/1.1")
							&& !nameSpace.equals("http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1") )
					{
						XSDFile importFile = new XSDFile( new File( newURI ), getTopFile(), this );
						m_imports.add( importFile );
						
						// Only the first prefix found bound to this namespace is mapped; the
						// labelled continue ends the key search and moves to the next import. An
						// import with no such prefix stays in m_imports, so its namespaces still
						// reach aggregate, but no reference is resolved through it.
						if( m_nameSpaces.containsValue( nameSpace ) )
						{							
							Enumeration<String> keys = m_nameSpaces.keys();
							while( keys.hasMoreElements() )
							{
								String key = keys.nextElement();
								String value = m_nameSpaces.get( key );
								if ( value.equals( nameSpace ) )
								{
									m_nameSpaceMap.put( key, importFile );
									continue import_loop;
								}
							}
						}
					}
				}
			}
		}
		
		NodeList includes = m_schema.getElementsByTagName(m_documentPrefix + ":include");
		for( int i = 0; i < includes.getLength(); i++ )
		{
			Element anInclude = (Element) includes.item(i);
			if( anInclude.hasAttribute("schemaLocation") )
			{
				URI newURI = parentURI.resolve( anInclude.getAttribute("schemaLocation") );
				if( parentURI.toString().startsWith(FILEPREFIXSHARE) && !newURI.toString().startsWith(FILEPREFIXSHARE) )
				{
					// restore the share prefix lost when resolving against a share URI
					newURI = new URI( FILEPREFIXSHARE + newURI.toString().substring( FILEPREFIX.length() ) );
				}
				
				String newUriString = newURI.toString(); 
				if (newUriString.endsWith( "CodeLists.xsd" ) || 
					newUriString.endsWith( "UnqualifiedDataTypes.xsd" ) || 
					newUriString.endsWith( "QualifiedDataTypes.xsd" ))
				{
					continue;
				}
				
				if( createsLoop( new File( newURI ) ) )
				{
					continue;
				}
					
				XSDFile includeFile = new XSDFile( new File( newURI ), getTopFile(), this );				
				m_includes.add( includeFile );
			}
		}
	}

	/**
	 * Compares File paths as strings along the parent chain only, so a file reached through two
	 * separate branches is loaded once per branch, and two spellings of one path count as
	 * different files.
	 */
	private boolean createsLoop( File newFile )
	{
		XSDFile currentXSDFile = this;
		while (currentXSDFile != null)
		{
			if( currentXSDFile.m_fileReference.getPath().equals(newFile.getPath()) )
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
			// The factory is left non-namespace-aware, so node names keep their prefix, such as
			// xs:sequence, which the prefixed tag-name lookups elsewhere depend on.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(new InputSource(new StringReader(m_xsdFileString)) );
			m_schema = document.getDocumentElement();
		} 
		catch (Exception ex)
		{
			ex.printStackTrace();
			// Parse failures leave the constructor through this unchecked exception, where they
			// are logged again and rethrown.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Only top-level children are walked here, but getReferences descends through each one's
	 * subtree.
	 */
	private void fillReferences()
	{
		NodeList childNodes = m_schema.getChildNodes();
		int size = childNodes.getLength();
		for( int i = 0; i < size; i++ )
		{
			Node child = childNodes.item(i);
			if( child instanceof Element )
			{
				getReferences( (Element) child );
			}			
		}
	}
	
	/**
	 * A reference counts as local if some top-level child has that exact name and a kind
	 * referenceFound accepts for the tag that carried it; the rest are copied, duplicates
	 * included, under the same tag key for fillElementContainer to chase in other files.
	 */
	private void fillReferencesToOtherFiles()
	{
		NodeList children = m_schema.getChildNodes();
		
		Iterator<String> iter = m_referencesToOtherElements.keySet().iterator();
		while(iter.hasNext())
		{
			String refContainedIn = iter.next();
			List<String> refsOfSameKind = m_referencesToOtherElements.get(refContainedIn);
			int size = refsOfSameKind.size();
			for( int i = 0; i < size; i++ )
			{
				String reference = refsOfSameKind.get( i );
				
				boolean found = false;
				int childsize = children.getLength();
				for( int j = 0; j < childsize; j++ )
				{
					Node child = children.item(j);
					if( child instanceof Element  )
					{
						if ( referenceFound( (Element) child, refContainedIn, reference))
						{
							found = true;
							break;
						}	
					}
				}
				if( !found )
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

	/**
	 * Requires an exact name match, then checks kinds: a null container accepts any named element,
	 * the same tag always matches, element, extension and restriction accept simple or complex
	 * types, and attribute and union accept simple types only. For example type="Code" on an
	 * xs:attribute matches an xs:simpleType named Code but not an xs:complexType named Code.
	 */
	private boolean referenceFound(Element element, String refContainedIn, String reference)
	{
		String elemName=element.getNodeName();
		if( element.hasAttribute("name") && 
			element.getAttribute("name").equals(reference))
		{
			if (refContainedIn == null)
			{
				return true;
			}

			if (elemName.equals(refContainedIn))
			{
				return true;
			}
			
			if (refContainedIn.equals(getDocumentPrefix()+":element") &&
				(elemName.equals(getDocumentPrefix()+":simpleType") || elemName.equals(getDocumentPrefix()+":complexType")))
			{
				return true;
			}

			if (refContainedIn.equals(getDocumentPrefix()+":attribute") &&
				elemName.equals(getDocumentPrefix()+":simpleType"))
			{
				return true;
			}

			if (refContainedIn.equals(getDocumentPrefix()+":extension") &&
				(elemName.equals(getDocumentPrefix()+":simpleType") || elemName.equals(getDocumentPrefix()+":complexType")))
			{
				return true;
			}

			if (refContainedIn.equals(getDocumentPrefix()+":restriction") &&
				(elemName.equals(getDocumentPrefix()+":simpleType") || elemName.equals(getDocumentPrefix()+":complexType")))
			{
				return true;
			}
			
			if (refContainedIn.equals(getDocumentPrefix()+":union") &&
				elemName.equals(getDocumentPrefix()+":simpleType"))
			{
				return true;
			}
			
		}
		return false;
	}

	/**
	 * Flat variant: collects the same four attributes from the whole subtree into one list,
	 * without the carrying tag. memberTypes is split on single spaces, so a run of spaces yields
	 * empty entries.
	 */
	private void getReferences(Element a_element, List<String> a_references)
	{
		if( a_element.hasAttribute("type") )
		{
			a_references.add( a_element.getAttribute("type") );
		}
		if( a_element.hasAttribute("ref") )
		{
			a_references.add( a_element.getAttribute("ref") );
		}
		if( a_element.hasAttribute("base") )
		{
			a_references.add( a_element.getAttribute("base") );
		}
		
		if( a_element.hasAttribute("memberTypes") )
		{
			String[] items = a_element.getAttribute("memberTypes").split(" ");
			for( int i = 0; i < items.length; i++ )
			{
				a_references.add( items[i] );
			}
		}
		NodeList children = a_element.getChildNodes();
		int size = children.getLength();
		for( int i = 0; i < size; i++ )
		{
			Node child = children.item(i);
			if( child instanceof Element )
			{
				getReferences( (Element) child, a_references );
			}			
		}
	}

	/**
	 * Indexed variant: appends each type, ref, base and memberTypes value to this file's
	 * m_referencesToOtherElements under the tag name of the element carrying it; mergeTypes also
	 * calls it on copied nodes, so content merged into a head type is indexed by the file doing
	 * the merge.
	 */
	private void getReferences(Element a_element)
	{
		List<String> refContainer;
		String[] items;
		if (a_element.hasAttribute("type"))
		{
			refContainer = m_referencesToOtherElements.get(a_element.getNodeName());
			if (refContainer == null)
			{
				refContainer = new ArrayList<String>();
				m_referencesToOtherElements.put(a_element.getNodeName(),refContainer);
			}
			refContainer.add(a_element.getAttribute("type"));
		}

		if (a_element.hasAttribute("ref"))
		{
			refContainer = m_referencesToOtherElements.get(a_element.getNodeName());
			if (refContainer == null)
			{
				refContainer = new ArrayList<String>();
				m_referencesToOtherElements.put(a_element.getNodeName(),refContainer);
			}
			refContainer.add(a_element.getAttribute("ref"));
		}

		if (a_element.hasAttribute("base"))
		{
			refContainer = m_referencesToOtherElements.get(a_element.getNodeName());
			if (refContainer == null)
			{
				refContainer = new ArrayList<String>();
				m_referencesToOtherElements.put(a_element.getNodeName(),refContainer);
			}
			refContainer.add(a_element.getAttribute("base"));
		}

		if (a_element.hasAttribute("memberTypes"))
		{
			refContainer = m_referencesToOtherElements.get(a_element.getNodeName());
			if (refContainer == null)
			{
				refContainer = new ArrayList<String>();
				m_referencesToOtherElements.put(a_element.getNodeName(),refContainer);
			}
			items = a_element.getAttribute("memberTypes").split(" ");
			for( int i = 0; i < items.length; i++ )
			{
				refContainer.add(items[i]);
			}
		}
		
		NodeList children = a_element.getChildNodes();
		int size = children.getLength();
		for( int i = 0; i < size; i++ )
		{
			Node child = children.item(i);
			if( child instanceof Element )
			{
				getReferences((Element)child);
			}			
		}
	}

	/**
	 * Children return the root passed at construction; the root, whose m_topFile is null, returns
	 * itself.
	 */
	private XSDFile getTopFile()
	{
		return m_topFile != null ? m_topFile : this;
	}
	
	/**
	 * Pairs a schema element with the file it was found in, so lookups of the names it uses run
	 * against that file's prefixes and includes.
	 */
	private class ElementFile
	{
		public XSDFile m_file;
		public Element m_element;
		/**
		 * Set only for entries in the root's substitution table; other instances leave it null.
		 */
		public List<String> m_references;

		public ElementFile( Element a_elem, XSDFile a_file ) 
		{
			this( a_elem, a_file, null ); 
		}			
		
		public ElementFile( Element a_elem, XSDFile a_file, List<String> a_references  ) 
		{
			m_element = a_elem; 
			m_file = a_file; 
			m_references = a_references; 
		}			
	}
}
