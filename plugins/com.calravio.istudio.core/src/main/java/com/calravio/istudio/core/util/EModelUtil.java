/*
 * Provides static helpers for EMF model objects: copying an object with a copy command, looking up
 * structural features by fixed names, converting xs:any content between AnyType trees and DOM
 * elements in both directions, and turning a Diagnostic tree into resource markers. anyType2Dom
 * walks each AnyType in three passes: first it records namespaced attributes in a NameSpaces list
 * shared by the whole recursion, then it uses that list to prefix attribute names, then it
 * converts mixed content; the public overload finishes with cleanElement. dom2AnyType goes the
 * other way and creates features on demand through the static extendedMetaData, which it sets on
 * every call. createMarkers recurses down the diagnostic tree, and only childless diagnostics
 * produce markers.
 */
package com.calravio.istudio.core.util;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.StudioEditor;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceRuleFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EStructuralFeatureImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.w3c.dom.CharacterData;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Various static helper methods that deal with EModels.
 */
public class EModelUtil {
    /** The marker attribute holding the URI of the further object a problem names. */
    public static final String EXTRA_INFO_OBJECT_URI = "extraInfoObjectUri"; //$NON-NLS-1$

	/** Feature to work with xs:any types */
	private static ExtendedMetaData extendedMetaData;

	/**
	 * This is a helper method to copy the input object (orgObject) to the new studio EModelObject.
	 * @param orgObject
	 * @return
	 */
	public static EModelObject copyEModelObject(EModelObject orgObject) {
		// A fresh StudioEditor is created only to supply the editing domain that
		// CopyCommand.create needs.
		StudioEditor studioEditor = new StudioEditor();

		EditingDomain editDomain = studioEditor.getEditingDomain();
		Command copyCommand = CopyCommand.create(editDomain,orgObject);
		// The command is executed directly rather than through the domain's command stack, so the
		// copy is not recorded there.
		copyCommand.execute();
		// The command's result collection holds the copied object, and its first element is
		// returned.
		return (EModelObject)copyCommand.getResult().toArray()[0];
	}

	/**
	 * Returns null when the type is null or has no feature named "idref"; the other lookups below
	 * follow the same null rule.
	 */
	public static EStructuralFeature getIdRefFeature(EClass a_type) {
		if (a_type == null) return null;
		return a_type.getEStructuralFeature("idref"); //$NON-NLS-1$
	}

	public static EStructuralFeature getIdRefFeature(EModelObject a_modelObject) {
		// Each EModelObject overload passes the object's EClass, or null for a null object, so a
		// null object yields null rather than an exception.
		return getIdRefFeature(a_modelObject != null ? a_modelObject.eClass() : null);
	}

	public static EStructuralFeature getFeature(EClass a_type, String a_featureName) {
		if (a_type == null) return null;

		return a_type.getEStructuralFeature(a_featureName);
	}

	public static EStructuralFeature getFeature(EModelObject a_modelObject, String a_featureName) {
		return getFeature((a_modelObject != null) ? a_modelObject.eClass() : null, a_featureName);
	}

    /**
     * Get the value element feature
     * @return
     */
    public static EStructuralFeature getValueFeature(EClass a_type) {
		if (a_type == null) return null;

		return a_type.getEStructuralFeature("value"); //$NON-NLS-1$
	}

	public static EStructuralFeature getValueFeature(EModelObject a_modelObject) {
		return getValueFeature((a_modelObject != null) ? a_modelObject.eClass() : null);
	}

    /**
     * Get the id element feature
     * @return id element feature for the specified model object
     */
    public static EStructuralFeature getIdFeature(EClass a_type) {
		if (a_type == null) return null;

		return a_type.getEStructuralFeature("id"); //$NON-NLS-1$
	}

	public static EStructuralFeature getIdFeature(EModelObject a_modelObject) {
		return getIdFeature((a_modelObject != null) ? a_modelObject.eClass() : null);
	}

	/**
	 * Get the name element feature
	 * @param a_type
	 * @return name element feature
	 */
	public static EStructuralFeature getNameFeature(EClass a_type) {
		if (a_type == null) return null;

		Class instanceClass = a_type.getInstanceClass();

		// Version types are named by "versionID"; all other types use "name" and fall back to "id"
		// when the class lacks it, so a class with only "id" gets the "id" feature.
		if (Version.class.isAssignableFrom(instanceClass)) {
			return a_type.getEStructuralFeature("versionID"); //$NON-NLS-1$
		} else {
			EStructuralFeature result = a_type.getEStructuralFeature("name"); //$NON-NLS-1$
			if (result == null) {
				result = a_type.getEStructuralFeature("id"); //$NON-NLS-1$
			}
			return result;
		}
	}

	public static EStructuralFeature getNameFeature(EModelObject a_modelObject) {
		return getNameFeature((a_modelObject != null) ? a_modelObject.eClass() : null);
	}

	/**
	 * Ordered record of namespaced attributes met while converting an AnyType tree; entries are
	 * only added, never removed, so a declaration seen earlier stays visible to every element
	 * converted later, siblings included.
	 */
	private static class NameSpaces {
		private Vector<String[]> namespaces;
		//          0        1        2
		// namespaces[]{URI, Prefix, namespaceValue}

		public NameSpaces() {
			namespaces = new Vector<String[]>();
		}

		public void add(String namespaceURI, String attrName, String attrValue) {
			String[] entry = {namespaceURI, attrName, attrValue};
			namespaces.add(entry);
		}

		/**
		 * Matches against entry[2], the declared namespace value, not the attribute's own
		 * namespace.
		 */
		public boolean containsNamespace(String namespaceURI) {
			for(int index = 0; index < namespaces.size(); index++) {
				String[] entry = namespaces.get(index);
				if(namespaceURI.equals(entry[2])) return(true);
			}
			return(false);
		}

		/**
		 * Scans entries in insertion order. Example: with the single entry {xmlns namespace,
		 * "xsi", XSI namespace}, the XSI namespace yields "xsi", and the xmlns namespace yields
		 * "xmlns" through the else branch. A null URI or an empty list yields null.
		 */
		public String getPrefix(String namespaceURI) {
			if(namespaceURI == null) return(null);
			for(int index = 0; index < namespaces.size(); index++) {
				String[] entry = namespaces.get(index);
				// An entry with an empty name stands for a default declaration (xmlns="..."),
				// whose attribute name is just "xmlns".
				if(namespaceURI.equals(entry[0]) && "".equals(entry[1]))  { //$NON-NLS-1$
					return("xmlns"); //$NON-NLS-1$
				}
				if(namespaceURI.equals(entry[2])) {
					return(entry[1]);
				} else if(namespaceURI.equals("http://www.w3.org/2000/xmlns/")) { //$NON-NLS-1$
					return("xmlns"); //$NON-NLS-1$
				}
			}
			return(null);
		}
	}

	/**
	 * Each top-level call gets a fresh namespace list, and cleanElement then drops text nodes from
	 * every element with more than one child.
	 */
	public static void anyType2Dom(AnyType anyNode, Element domNode, Document doc) {
		NameSpaces namespaces = new NameSpaces();

		anyType2Dom(anyNode, domNode, doc, namespaces);
		cleanElement(domNode);
	}

	public static void anyType2Dom(AnyType anyNode, Element domNode, Document doc, NameSpaces namespaces) {

		// A null AnyType is written as a nil element: xsi:nil="true" is set only if some attribute
		// seen so far declared the XML Schema instance namespace; otherwise the element stays
		// empty.
		if(anyNode == null) {
			if(namespaces.containsNamespace("http://www.w3.org/2001/XMLSchema-instance")) { //$NON-NLS-1$
				domNode.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:nil", "true"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return;
		}

		//
		// Create a list of namespaces, xmlns:pfx="namespace"
		//
		Iterator firstAttributeIterator = anyNode.getAnyAttribute().iterator();
		// This pass must finish before attributes are written, so that a declaration appearing
		// later on the same element can still supply a prefix to an earlier attribute.
		while(firstAttributeIterator.hasNext()) {
			EStructuralFeatureImpl.SimpleFeatureMapEntry attribute = (EStructuralFeatureImpl.SimpleFeatureMapEntry)firstAttributeIterator.next();

			String attrValue = ((String)attribute.getValue());
			String attrName = attribute.getEStructuralFeature().getName();


			BasicExtendedMetaData.EStructuralFeatureExtendedMetaData em =
			       ((EStructuralFeatureImpl)attribute.getEStructuralFeature())
			       .getExtendedMetaData();

			String namespaceURI = null;
			if(em != null) {
				namespaceURI = em.getNamespace();
				if(namespaceURI != null) {
					namespaces.add(namespaceURI, attrName, attrValue);
				}
			}
		}
		//
		// Create a list of attributes attr="value"
		//
		Iterator secondAttributeIterator = anyNode.getAnyAttribute().iterator();
		while(secondAttributeIterator.hasNext()) {
			EStructuralFeatureImpl.SimpleFeatureMapEntry attribute = (EStructuralFeatureImpl.SimpleFeatureMapEntry)secondAttributeIterator.next();

			String attrValue = ((String)attribute.getValue());
			String attrName = attribute.getEStructuralFeature().getName();

			BasicExtendedMetaData.EStructuralFeatureExtendedMetaData em =
			       ((EStructuralFeatureImpl)attribute.getEStructuralFeature())
			       .getExtendedMetaData();

			String namespaceURI = null;
			if(em != null) {
				namespaceURI = em.getNamespace();
			}
			// A null namespace gives a null prefix, and the attribute name is then used unchanged.
			String prefix = namespaces.getPrefix(namespaceURI);

			//setAttributeNS works even if no namespace is present
			if(prefix != null) {
				// An empty name marks a default declaration and becomes the bare prefix, e.g.
				// "xmlns"; otherwise the name becomes "prefix:name", e.g. "xsi:nil".
				if(attrName.length()==0)
					attrName = prefix;
				else
					attrName = prefix + ":" + attrName; //$NON-NLS-1$
			}

			// A DOMException for one attribute is logged with the attribute name, and the
			// remaining attributes are still written.
			try {
				domNode.setAttributeNS(namespaceURI, attrName, attrValue);
		    }catch(DOMException e) {
		    	IStatus       error = new Status(IStatus.ERROR,"com.calravio.istudio.core", 1, (e.toString() + " - " + attrName),e); //$NON-NLS-1$ //$NON-NLS-2$
				IStudioCorePlugin.getPlugin().getLog().log(error);
		    }
		}

		// The mixed feature map keeps text and child elements in document order, so appending in
		// iteration order preserves their interleaving.
		Iterator iter = anyNode.getMixed().iterator();
		while (iter.hasNext()) {
			EStructuralFeatureImpl.BasicFeatureMapEntry anyElement = (EStructuralFeatureImpl.BasicFeatureMapEntry)iter.next();
			String name = anyElement.getEStructuralFeature().getName();

			// Text entries become text nodes, all other entries become child elements
			if ((Object) anyElement instanceof EStructuralFeatureImpl.SimpleFeatureMapEntry) {
				domNode.appendChild(domNode.getOwnerDocument().createTextNode(  ((String) anyElement.getValue()) ));
			}
			else {
				String namespaceURI = null;

				BasicExtendedMetaData.EStructuralFeatureExtendedMetaData em =
				       ((EStructuralFeatureImpl)anyElement.getEStructuralFeature())
			    .getExtendedMetaData();

				if(em != null) {
					namespaceURI = em.getNamespace();
				}

				try {
					//
					// Build the child element and convert its content recursively
					//
					Element childElement = doc.createElementNS(namespaceURI,name);
					domNode.appendChild(childElement);
					// The recursion shares the namespace list; a DOMException here is logged, and
					// the loop continues with the next entry.
					anyType2Dom((AnyType)anyElement.getValue(), childElement, doc, namespaces);
				} catch(DOMException e) {
			       IStatus       error = new Status(IStatus.ERROR,"com.calravio.istudio.core", 1, (e.toString() + " - " + name),e); //$NON-NLS-1$ //$NON-NLS-2$
				   IStudioCorePlugin.getPlugin().getLog().log(error);
			    }

			}
		}
	}

	/**
	 * Appends a new AnyType for domNode as an entry in anyNode's mixed content instead of filling
	 * anyNode itself, so callers pass the intended parent container.
	 */
	public static void dom2AnyType(Element domNode, AnyType anyNode) {
		extendedMetaData = ExtendedMetaData.INSTANCE;

		String nodeName = domNode.getNodeName();
		String namespaceURI = domNode.getNamespaceURI();

		// The qualified node name, prefix included, is used as the feature name; true asks for an
		// element feature.
		EStructuralFeature childElementFeature = extendedMetaData.demandFeature(namespaceURI, nodeName, true);
		AnyType childElementValue = XMLTypeFactory.eINSTANCE.createAnyType();
		anyNode.getMixed().add(childElementFeature, childElementValue);

		NamedNodeMap domAttributes = domNode.getAttributes();
		for(int i = 0; i < domAttributes.getLength(); i++) {
			Node domAttribute = domAttributes.item(i);
			// getLocalName is null for attributes created without namespace awareness, so the full
			// node name is used instead.
			String attributeName = domAttribute.getLocalName();
			if(attributeName == null) {
				attributeName = domAttribute.getNodeName();
			}
			// A default namespace declaration gets an empty name, the same convention that
			// getPrefix and anyType2Dom use for default declarations.
			if(attributeName.equals("xmlns")) { //$NON-NLS-1$
				attributeName = ""; //$NON-NLS-1$
			}
			String attributeValue = domAttribute.getNodeValue();

			String attributeNamespaceURI = domAttribute.getNamespaceURI();

			// Repairs attributes parsed without namespaces: an attribute whose value is the XSI
			// namespace becomes an xmlns-namespace declaration named "xsi", and a raw "xsi:nil"
			// becomes "nil" in the XSI namespace.
			if(attributeNamespaceURI == null) {
				if(attributeValue.equals("http://www.w3.org/2001/XMLSchema-instance")) { //$NON-NLS-1$
					attributeNamespaceURI = "http://www.w3.org/2000/xmlns/"; //$NON-NLS-1$
					attributeName = "xsi"; //$NON-NLS-1$
				} else if(attributeName.equals("xsi:nil")) { //$NON-NLS-1$
					attributeNamespaceURI = "http://www.w3.org/2001/XMLSchema-instance";				 //$NON-NLS-1$
					attributeName = "nil"; //$NON-NLS-1$
				}
			}

			// false asks demandFeature for an attribute feature rather than an element feature.
			EStructuralFeature attributeElementFeature = extendedMetaData.demandFeature(attributeNamespaceURI, attributeName, false);

			childElementValue.getAnyAttribute().add(attributeElementFeature, attributeValue);
		}

		NodeList list = domNode.getChildNodes();
		for(int i=0; i < list.getLength(); i++) {
			Node childNode = list.item(i);
			// Any CharacterData child (text, CDATA or comment) is added as text; every other child
			// is cast to Element and converted into childElementValue.
			if(childNode instanceof CharacterData) {
				FeatureMapUtil.addText(childElementValue.getAny(), childNode.getNodeValue());
			} else {
				dom2AnyType((Element)childNode, childElementValue);
			}
		}
	}

	/*
	 * Recursively removes the text nodes of every element that has
	 * more than one child node.
	 */

	public static void cleanElement( Node a_node ) {
		// The next sibling is read before the current node is removed, so the walk continues past
		// it. The child count is checked again for each node: for children text, text, the first
		// is removed (count 2) and the second kept (count 1).
		Node child = a_node.getFirstChild();
		while ( child != null ) 	{

			if ( child.getNodeType() == Node.TEXT_NODE && a_node.getChildNodes().getLength() > 1 )
			{	// If node is a Text get rid of it.
				Node removeNode = child;
			    child = child.getNextSibling();
			    a_node.removeChild(removeNode);
            } else {
            	cleanElement(child);
            	child = child.getNextSibling();
            }
		}
	}

    /**
     * Creates a marker of the given type on the resource for every leaf of the diagnostic that is
     * a warning or an error (moved here from the builder, so that others can report too).
     */
    public static boolean createMarkers(IResource file, Diagnostic diagnostic, String parentMessage, String markerId) {
        // Returns true if a marker was created for this diagnostic or any of its descendants.
        EModelObject eObject = null;
        EModelObject eExtraInfoObject = null;
        EStructuralFeature attribute = null;
        boolean markersChanged = false;

        IResourceRuleFactory ruleFactory = file.getWorkspace().getRuleFactory();

        // Data entry 0 is taken as the object at fault, and entry 1 as either the feature
        // concerned or a further related object; later entries are ignored.
        List data = diagnostic.getData();
        if (!data.isEmpty()) {
            Object target = data.get(0);
            if (target instanceof EModelObject) {
                eObject = (EModelObject) target;
            }

            if (data.size() > 1) {
                target = data.get(1);
                if (target instanceof EStructuralFeature) {
                    attribute = (EStructuralFeature) target;
                }
                else if (target instanceof EModelObject) {
                    eExtraInfoObject = (EModelObject) target;
                }
            }
        }

        if (diagnostic.getChildren().isEmpty()) {
            try {
                int severity = diagnostic.getSeverity();
                // OK and INFO diagnostics make no marker; WARNING maps to a warning marker, and
                // ERROR or higher to an error marker.
                if (severity > Diagnostic.INFO) {
                    try {
                        // The marker rule is held while the marker is created and filled, and the
                        // finally block releases it even when createMarker throws.
                        Job.getJobManager().beginRule(ruleFactory.markerRule(file), null);
                        IMarker marker = file.createMarker(markerId);
                        markersChanged = true;

                        if (severity < Diagnostic.WARNING) {
                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO);
                        }
                        else if (severity < Diagnostic.ERROR) {
                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
                        }
                        else {
                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                        }

                        // With a parent message, the marker reads "parent: child".
                        if (parentMessage == null) {
                            marker.setAttribute(IMarker.MESSAGE, diagnostic.getMessage());
                        }
                        else {
                            marker.setAttribute(IMarker.MESSAGE, parentMessage + ": " + diagnostic.getMessage()); //$NON-NLS-1$
                        }
                        if (eObject != null) {
                            // LOCATION gets only the URI fragment, while the standard EMF URI
                            // attribute holds the full object URI.
                            marker.setAttribute(IMarker.LOCATION, EcoreUtil.getURI(eObject).fragment());
                            marker.setAttribute(EValidator.URI_ATTRIBUTE, EcoreUtil.getURI(eObject).toString());
                        }
                        if (attribute != null) {
                            marker.setAttribute("attribute", attribute.getName()); //$NON-NLS-1$
                        }
                        if (eExtraInfoObject != null) {
                            marker.setAttribute(EXTRA_INFO_OBJECT_URI, EcoreUtil.getURI(eExtraInfoObject).toString()); //$NON-NLS-1$
                        }
                        // Only positive codes are stored on the marker.
                        if (diagnostic.getCode() > 0) {
                            marker.setAttribute("code", new Integer(diagnostic.getCode())); //$NON-NLS-1$
                        }
                    }
                    finally {
                        Job.getJobManager().endRule(ruleFactory.markerRule(file));
                    }
                }
            }
            catch (CoreException exception) {
                // A failure is logged with the file name; the method still returns true if the
                // marker was created before an attribute failed.
                IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, IStudioCorePlugin
                    .getString("ModelValidator.CreateMarkerFailed", file.getName()), exception); //$NON-NLS-1$
                IStudioCorePlugin.getPlugin().getLog().log(error);
            }
        }
        else {
            String diagParentMessage = null;
            // Children receive this diagnostic's message as a prefix only when its code is
            // non-zero; with code 0 they get null, so no ancestor message is carried down.
            if (diagnostic.getCode() != 0) {
                diagParentMessage = diagnostic.getMessage();
            }
            for (Iterator i = diagnostic.getChildren().iterator(); i.hasNext();) {
                Diagnostic childDiagnostic = (Diagnostic) i.next();
                if (createMarkers(file, childDiagnostic, diagParentMessage, markerId)) {
                    markersChanged = true;
                }
            }
        }
        return markersChanged;
    }

}
