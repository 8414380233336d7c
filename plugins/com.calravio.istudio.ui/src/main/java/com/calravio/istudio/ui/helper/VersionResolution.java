package com.calravio.istudio.ui.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.ModelManager;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.core.util.StudioValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.internal.resources.File;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EStructuralFeatureImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.xml.type.impl.AnyTypeImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IMarkerResolution2;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VersionResolution extends EModelObjectResolution implements IMarkerResolution2  {
	
	/**
	 * Fixed at construction; it selects the label, the description and what run() converts.
	 */
	private boolean m_fixAllVersionProblems = false;
	
	//keeps track of projects for which the user has said no to converting
	//project files to the most recent schema
	private static HashSet m_rejectedProjectConversion = new HashSet();
	
	//caches of information about hooks
	private static HashMap<String, Document> hookDocumentStore = null;
	private static HashMap<String, String> hookExpressionStore = null;
	private static HashMap<String, String> hookDocumentationStore = null;
	
	/**
	 * Constructor for the Fix Version object
	 *
	 * @param anMarker      the marker that contains the information
	 * @param a_id          the id passed to the base resolution
	 * @param a_bFixAllVersionProblems boolean , true all problems false only this problem
	 */
	public VersionResolution(IMarker anMarker, int a_id , boolean a_bFixAllVersionProblems) {
		super(anMarker, a_id);
		m_fixAllVersionProblems = a_bFixAllVersionProblems;
	}

	/**
	 * @see EModelObjectResolution#getDescription()
	 */
	public String getDescription() {
		if (m_fixAllVersionProblems)
		{
			return IStudioUIPlugin.getString("VersionResolution.all.name");
		}
		
		return IStudioUIPlugin.getString("VersionResolution.one.name");
	}

	/**
	 * @see EModelObjectResolution#getImage()
	 */
	public Image getImage() {
			return null;
		 
	}

	/**
	 * @see EModelObjectResolution#getLabel()
	 */
	public String getLabel() {
		
		if (m_fixAllVersionProblems)
		{
			return IStudioUIPlugin.getString("VersionResolution.all.description");
		}
		
		return IStudioUIPlugin.getString("VersionResolution.one.description");
	}

	/**
	 * @see IMarkerResolution#run(IMarker)
	 */
	public void run(IMarker anMarker) {
		try{
			// In fix-all mode the marker only identifies the project; every marker and model
			// object of that project is processed.
			if (m_fixAllVersionProblems)
			{
				if (anMarker.getResource() != null){
					IProject project = anMarker.getResource().getProject();
					if (project != null) {
						convertAllObjectsOfProjectToCurrentSchema(project);
					}
				}
			}
			else{
				fixSchemaVersion(anMarker);
			}
		}catch(Exception e){
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			MessageDialog.openInformation(shell,getLabel(),IStudioUIPlugin.getString("EReferenceResolution.fixfailed"));
		}
	}
	
	/**
	 * This method will use the project object to get the markers for the old objects the
	 * call fix version for each marker
	 * @param project the project to get the objects that need to be converted
	 * @throws CoreException 
	 * @throws IOException 
	 */
	public static void convertAllObjectsOfProjectToCurrentSchema(IProject project) throws CoreException, IOException{
		if (project != null)
		{
			// The hook caches are replaced on every call, so content loaded for one project is
			// never reused in another.
			hookDocumentStore = new HashMap<String, Document>();
			hookExpressionStore = new HashMap<String, String>();
			hookDocumentationStore = new HashMap<String, String>();
			
			// Marker-driven fixes run first. The scan that follows then saves any remaining object
			// still reported as an old schema version.
			IMarker[] markers = project.findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE);			

			for(int i=0;i<markers.length;i++)
			{
				fixSchemaVersion(markers[i]);	
			}
			
			//this will convert all the objects of the project 
			EModelObject[] modelObjects = ModelManager.getModelManager().getEModelObjects(project, null);
			for (int i=0; i < modelObjects.length; i++) {
				EModelObject modelObject = modelObjects[i];
				StudioValidator validator = new StudioValidator();
				// Objects of types not listed below are checked against this fixed value.
				String schemaVersion = "1.3.019";
				if (modelObject instanceof BusinessInterfaceDefinition) {
					schemaVersion = ((BusinessInterfaceDefinition)modelObject).getSchemaVersion();					
				} else if (modelObject instanceof BusinessInterfaceImplementation) {
					schemaVersion = ((BusinessInterfaceImplementation)modelObject).getSchemaVersion();
				} else if (modelObject instanceof Table) {
					schemaVersion = ((Table)modelObject).getSchemaVersion();
				} else if (modelObject instanceof Module) {
					schemaVersion = ((Module)modelObject).getSchemaVersion();
				} else if (modelObject instanceof Datatype) {
					schemaVersion = ((Datatype)modelObject).getSchemaVersion();
				} else if (modelObject instanceof Application) {
					schemaVersion = ((Application)modelObject).getSchemaVersion();
				} else if (modelObject instanceof Test) {
					schemaVersion = ((Test)modelObject).getSchemaVersion();
				} else if (modelObject instanceof TestScenario) {
					schemaVersion = ((TestScenario)modelObject).getSchemaVersion();
				}
				//76: old schema version
				if (validator.validSchemaVersion(schemaVersion) == StudioValidator.LOWER_SCHEMA_VERSION) {
					// Hooks are inlined before saving so that the saved file holds the expressions
					// instead of the hook references.
					if (modelObject instanceof BusinessInterfaceImplementation) {
						convertToNotReusableHooks((BusinessInterfaceImplementation)modelObject);
					}
					fixSchemaVersion(modelObject);
				}
			}			
		}
	}
	
	/**
	 * Conversion of reusable hooks requires loading of the graph of BII->Hook References
	 * At the hook reference, the content of the provided as an Ahk file reference or as a
	 * BI file reference. 
	 * Create a map structure that references an AnyTypeImpl (xs:any) object against a pointer 
	 * to the Ahk file or BI file which contains the content of the hook. Only hooks that are
	 * referenced at BII->Hooks are supported
	 * @param a_bii The BII whose references will be fetched and loaded
	 */
	private static void convertToNotReusableHooks(BusinessInterfaceImplementation a_bii) {
		IFolder folder = StudioProjectSettings.getModelFolder(a_bii.getResource().getProject());
		Map mapUnknownObjects = ((XMLResourceImpl) a_bii.eResource()).getEObjectToExtensionMap();		
		// Interested in only unknownobjects
		if (mapUnknownObjects.size() == 0) {
			return;
		}			
		
		if (hookDocumentStore == null || hookExpressionStore == null || hookDocumentationStore == null) {
			hookDocumentStore = new HashMap<String, Document>();
			hookExpressionStore = new HashMap<String, String>();
			hookDocumentationStore = new HashMap<String, String>();
		}
		// This will get the information for BII objects
		convertHookReferences(a_bii, mapUnknownObjects, folder, hookExpressionStore, hookDocumentationStore);
		
		// Now iterate through the BConstructs
		TreeIterator iter = a_bii.eAllContents();
		while (iter.hasNext()) {
			// Every contained object must be an EModelObject, or this cast throws
			// ClassCastException.
			EModelObject modelObject = (EModelObject)iter.next();			
			convertHookReferences(modelObject, mapUnknownObjects, folder, hookExpressionStore, hookDocumentationStore);
		}
	}
	
	/**
	 * Inline every hook reference and the content of the hook reference against the API of a BConstruct
	 * The hook reference may use the href of the .ahk file to indicate the content of the Hook. In this case,
	 * load the Document off the AHK file and use it to extract the content. If it is used to point to a Hook
	 * defined in a BI file, keep a static map of the BI files that have been fetched and update the content
	 * in a static Map that maintains hook content across involutions of the convertHookReferences method.
	 * BIs themselves could be reusable and hence store them as well. The key to the map is the href of the hook
	 * +"#"+hookid of the hook within the BI.	  
	 * @param modelObject The model object for which API extension is being converted.
	 * @param mapUnknownObjects The map of unkonwn feature objects.
	 * @param folder The Folder resource of the BII that is accessed to get to the model folder.
	 * @param hookExpressionStore The cache of hook expressions
	 * @param hookDocumentationStore The cache of hook documentations
	 */
	public static void convertHookReferences(EModelObject modelObject, Map mapUnknownObjects, IContainer folder, 
									HashMap<String, String> hookExpressionStore, HashMap<String, String> hookDocumentationStore) {
		ArrayList<EStructuralFeatureImpl.ContainmentUpdatingFeatureMapEntry> hookElementsConverted = new ArrayList<EStructuralFeatureImpl.ContainmentUpdatingFeatureMapEntry>();
		Document doc = null;

		// Objects with no unknown XML content are skipped.
		AnyTypeImpl any = (AnyTypeImpl) mapUnknownObjects.get(modelObject);
		if (any == null){
			return;
		}
		BasicFeatureMap basicFeatureMap = (BasicFeatureMap) any.getMixed();
		for (Iterator iterator = basicFeatureMap.iterator(); iterator.hasNext();) {
			EStructuralFeatureImpl.ContainmentUpdatingFeatureMapEntry element = (EStructuralFeatureImpl.ContainmentUpdatingFeatureMapEntry)  iterator.next();
						
			// check if attribute refers hook
			String attributeName = element.getEStructuralFeature().getName();
			// Only unknown elements whose names end in "Hook" are converted. All other unknown
			// content stays in the extension map.
			if (attributeName.endsWith("Hook")){
				String hookExpression = null;
				String hookDocumentation = null;
				AnyTypeImpl value = (AnyTypeImpl) element.getValue();
				//only the first attribute of the hook element is examined
				Iterator it1 = value.getAnyAttribute().iterator();
				if (it1.hasNext()) {
					EStructuralFeatureImpl.SimpleFeatureMapEntry attribute = (EStructuralFeatureImpl.SimpleFeatureMapEntry)  it1.next();
					if (attribute.getEStructuralFeature().getName().equals("idref")){
						//will be either a BI file hook reference (file#id) or an Ahk file reference
						String filename = null;
						String hookIdref = (String) attribute.getValue();
						String hookID = null;
						// An idref without '#' is an Ahk reference. The file name is the element's
						// first text content plus ".ahk", and the idref itself is the hook id.
						// With '#', "Orders.bi#h1" gives file "Orders.bi" and hook id "h1".
						if (hookIdref.indexOf("#") == -1){
							//Ahk file reference
							filename = (String)((EStructuralFeatureImpl.BasicFeatureMapEntry) value.getMixed().get(0)).getValue() + ".ahk";
							hookID = hookIdref;
						} else{
							filename = hookIdref.substring(0,hookIdref.indexOf("#"));
							hookID = hookIdref.substring(filename.length()+1);	
						}
						// BI hooks are cached under the full idref ("Orders.bi#h1"), so the same
						// id in two BI files gets separate entries. Ahk hooks are cached under the
						// bare hook id.
						if (filename.toLowerCase().endsWith(".bi")){							
							hookExpression = hookExpressionStore.get(hookIdref);
							hookDocumentation = hookDocumentationStore.get(hookIdref);
						} else{
							hookExpression = hookExpressionStore.get(hookID);
							hookDocumentation = hookDocumentationStore.get(hookID);
						}
						// This means that some other type of BConstruct object instance has already expanded this hook
						// and this can be reused.  If we use this - it would automatically be shared across all object 
						// instances
						if (hookExpression == null) {
							//if hook is not yet cached, first do it
							if (hookDocumentStore.containsKey(filename)){
								doc = hookDocumentStore.get(filename);
							} else {
								doc = null;
								//else, get the hook from the model folder
								IResource hookResource = folder.findMember(filename); 
								if (hookResource != null) {
									try{
										// Parsing reads only the hook file's own content: external
										// entities and external DTDs are not loaded, and entity
										// references are not expanded.
										DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
										dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
										dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
										dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
										dbf.setExpandEntityReferences(false);
										DocumentBuilder db = dbf.newDocumentBuilder();
										// The member must be a file resource. Any other kind makes
										// this cast throw, and that is caught and logged below
										// like a parse failure.
										doc = db.parse(((File) hookResource).getContents());
										//cache it--but no check is being done to see if the files have 
										//changed after loading
										hookDocumentStore.put(filename, doc);
									} catch(Exception e){
										IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, e.toString(), e);
										IStudioUIPlugin.getDefault().getLog().log(error);
									}
									
								}
							}
							//navigate and get the Hook expression element
							NodeList expressions = null;
							NodeList documentations = null;
							// For a BI file, only the Hook element whose id attribute equals
							// hookID is searched. For an Ahk file, the whole document is searched.
							if (doc != null && filename.toLowerCase().endsWith(".bi")){
								NodeList hooks = doc.getElementsByTagName("Hook");
								for (int i=0; i < hooks.getLength(); i++) {
									Element hookNode = (Element) hooks.item(i);
									NamedNodeMap hookNodeAttributes = hookNode.getAttributes();
									Node hookIDNode = hookNodeAttributes.getNamedItem("id");
									if (hookIDNode.getNodeValue().equals(hookID)) {
										expressions = hookNode.getElementsByTagName("expression");
										documentations = hookNode.getElementsByTagName("documentation");
										break;
									}
								}
							} else if (doc != null) {
								expressions = doc.getElementsByTagName("expression");
								documentations = doc.getElementsByTagName("documentation");
							}
							// Only the first expression element is used, and its text includes the
							// text of all descendants. A hook without an expression is logged and
							// still converted below, with whatever expression the fallback finds.
							if (expressions != null && expressions.getLength()>0){
								Node expressionNode = expressions.item(0);
								hookExpression = expressionNode.getTextContent();
								//cache for reuse
								if (filename.toLowerCase().endsWith(".bi")){
									hookExpressionStore.put(hookIdref, hookExpression);													
								} else {
									hookExpressionStore.put(hookID, hookExpression);
								}
							} else{ //corrupt hook reference
								IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, "Hook expression for hook " + hookIdref + " not found. Hook was linked to " + modelObject.getDisplayName(), null);
								IStudioUIPlugin.getDefault().getLog().log(error);
							}
							if (documentations != null && documentations.getLength()>0){
								Node documentationNode = documentations.item(0);
								hookDocumentation = documentationNode.getTextContent();
								//cache for reuse
								if (hookDocumentation != null){
									if (filename.toLowerCase().endsWith(".bi")){
										hookDocumentationStore.put(hookIdref, hookDocumentation);													
									} else {
										hookDocumentationStore.put(hookID, hookDocumentation);
									}
								}
							}
						}
					}									
				}
				//the hook may also be referenced as a text node, e.g. <myMethodHook>hook1</myMethodHook>;
				//its expression and documentation are then looked up by the hook name
				if (hookExpression == null && !value.getMixed().isEmpty() && value.getMixed().get(0) != null){
					String hookName = (String) ((EStructuralFeatureImpl.SimpleFeatureMapEntry) value.getMixed().get(0)).getValue();
					hookExpression = hookExpressionStore.get(hookName);
					hookDocumentation = hookDocumentationStore.get(hookName);
				}
				//the expression feature is named after the hook attribute with 'Expression' appended
				String newAttributeName = attributeName + "Expression"; 
				// Each element named "xxxHook" requires a feature named "xxxHookExpression" on the
				// object's class.
				EStructuralFeature newFeature = modelObject.eClass().getEStructuralFeature(newAttributeName);
				//inline the contents of the Hook expression into the BConstruct URI
				if (hookExpression != null) {
					hookExpression = convertContentOfHookExpression(modelObject, newFeature.getFeatureID(), hookExpression);
				}
				modelObject.eSet(newFeature, hookExpression);	
				// Converted entries are collected and removed after the loop, because the feature
				// map is being iterated here.
				hookElementsConverted.add(element);
				//handle hookdocumentation if there are any
				if (hookDocumentation != null){
					//add documentation of the hook to the parent BII child BConstruct
					EStructuralFeature documentationFeature = modelObject.eClass().getEStructuralFeature("documentation");
					String modelObjectDocumentation = (String)modelObject.eGet(documentationFeature);
					if (modelObjectDocumentation != null){
						//There is already some documentation on the BConstruct
						modelObjectDocumentation += ("\n\n" + attributeName + "\n\n" + hookDocumentation);
					} else{
						modelObjectDocumentation = attributeName + "\n\n" + hookDocumentation;
					}
					//place published information in the documentation for the BConstruct URI.
					modelObject.eSet(documentationFeature, modelObjectDocumentation);
				}								
			}			
		}	
		if (hookElementsConverted.size() > 0){
			basicFeatureMap.removeAll(hookElementsConverted);//Duplicate filtering done by Collection
		}
	}
	
	/**
	 * This method must transform the attribute names used in the hook
	 * and replace it with the bos-inlined member names of the 
	 * instance of the BConstruct.
	 * @param modelObject the BConstruct the hook expression belongs to
	 * @param hookFeatureID the feature id of the hook expression feature
	 * @param hookExpression the hook expression to transform
	 * @return the transformed hook expression
	 */
	private static String convertContentOfHookExpression(EModelObject modelObject, int hookFeatureID, String hookExpression) {
		if (modelObject instanceof AttributeImplementation) {			
			AttributeImplementation attrImpl = (AttributeImplementation) modelObject;			
			// The list is pre-filled with empty strings because set() needs an existing index and
			// capacity alone creates none. This lets relationships arrive in any order.
			ArrayList<String> usedAttrNames = new ArrayList<String>(attrImpl.getAttributeImplementationRelationship().size());
			for (int i=0;i < attrImpl.getAttributeImplementationRelationship().size() ; i++) {
				usedAttrNames.add("");
			}
			for (Iterator iter = attrImpl.getAttributeImplementationRelationship().iterator(); iter.hasNext();) {
				AttributeImplementationRelationship attrImplRel = (AttributeImplementationRelationship) iter.next();
				// Positions are 1-based, so position 1 fills slot 0. A position outside 1..size
				// throws IndexOutOfBoundsException. When there is no referred attribute
				// implementation, the relationship's own value is used instead of a name.
				usedAttrNames.set(((int) attrImplRel.getPosition())-1, attrImplRel.getReferredAttributeImplementation() != null ? attrImplRel.getReferredAttributeImplementation().getName() : attrImplRel.getAttributeImplementation().getValue()); //using a self reference ...
			} 
			//perform general substitution of context variables
			// They will have the prefix i. or o. part of the hook expression
			switch (hookFeatureID) {
			case 7 :
			case 9 :
			case 10 :
			case 11 :
			case 13 :
			case 14 :
			case 21 :
					// Counts down so that higher-numbered placeholders are replaced first. With
					// ten names, replacing i.hookAttribute1 first would turn "i.hookAttribute10"
					// into "i.<first name>0", because the pattern for 1 matches the start of 10.
					for (int i = usedAttrNames.size(); i >= 1; i--) {
						String usedAttrName = usedAttrNames.get(i - 1);
						String newHookAttrName = "i." + usedAttrName;
						hookExpression = hookExpression.replaceAll("(?i)i\\.hookAttribute"+i, newHookAttrName);
						// After substitution, a hook may still hold a line that defines the new
						// name as itself, such as "#define i.qty i.qty ". That line is dropped,
						// along with the whitespace after it.
						hookExpression = hookExpression.replaceAll("#define\\s+"+newHookAttrName+"\\s+"+newHookAttrName+"\\s+", "");
					}
				break;
			case 8 :
			case 12 :
					String newHookAttrName = "i." + attrImpl.getName();
					hookExpression = hookExpression.replaceAll("(?i)i\\.hookAttribute", newHookAttrName);
					hookExpression = hookExpression.replaceAll("#define\\s+"+newHookAttrName+"\\s+"+newHookAttrName+"\\s+", "");					
				break;
			default:
			}
			// In this step, "bl." names become "o." names for feature 11 and "i." names for
			// feature 21.
			switch (hookFeatureID) {
			case 11 :
				for (int i = 0; i < usedAttrNames.size(); i++) {
					String usedAttrName = usedAttrNames.get(i);
					String newHookAttrName = "o." + usedAttrName;
					hookExpression = hookExpression.replaceAll("bl." + usedAttrName, newHookAttrName);				
				}
				break;
			case 21 :
				for (int i = 0; i < usedAttrNames.size(); i++) {
					String usedAttrName = usedAttrNames.get(i);
					String newHookAttrName = "i." + usedAttrName;
					hookExpression = hookExpression.replaceAll("bl." + usedAttrName, newHookAttrName);				
				}
				break;
			default:
			}
			switch (hookFeatureID) {
			case 8 :
			case 11 :
			case 12 :
			case 14 :
			case 21 :
				String oldHookAttrNameExpr = null;
				String newHookAttrName = null;
				// Feature 14 uses the "io." prefix. The other listed features use "o.".
				if (hookFeatureID == 14){
					oldHookAttrNameExpr = "(?i)io\\.hookAttribute";
					newHookAttrName = "io." + attrImpl.getName();
				} else {
					oldHookAttrNameExpr = "(?i)o\\.hookAttribute";
					newHookAttrName = "o." + attrImpl.getName();
				}				
				hookExpression = hookExpression.replaceAll(oldHookAttrNameExpr, newHookAttrName);
				hookExpression = hookExpression.replaceAll("#define\\s+"+newHookAttrName+"\\s+"+newHookAttrName+"\\s+", "");
				break;
			default:
			}
			//For bl.public.attributename,  we will handle just the conversion.  It is possible to
			//handle bl.table.storedprocedure or bl.table.attribute(@key)...naah
			switch (hookFeatureID) {
				case 11 :
					String newHookAttrName = null;
					newHookAttrName = "i." + attrImpl.getName();
					hookExpression = hookExpression.replaceAll("bl.public."+attrImpl.getName(), newHookAttrName);
					break;
				case 21 :
					newHookAttrName = null;
					newHookAttrName = "o." + attrImpl.getName();
					hookExpression = hookExpression.replaceAll("bl.public."+attrImpl.getName(), newHookAttrName);
					break;
				default:
			}
		} else if (modelObject instanceof MethodImplementation) {
			MethodImplementation methodImpl = (MethodImplementation) modelObject;
			EList argumentImpls = methodImpl.getMethodArgumentImplementation();
			// The same countdown is used for method arguments: hookAttribute1 must not consume the
			// start of hookAttribute10. Unlike the attribute case, no "i." prefix is added and the
			// match is case-sensitive.
			for (int i = argumentImpls.size(); i >= 1; i--) {
				MethodArgumentImplementation argImpl = (MethodArgumentImplementation) argumentImpls.get(i - 1);
				String newHookAttrName = null;
				if (argImpl.getReferredAttributeImplementation() != null){
					newHookAttrName = argImpl.getReferredAttributeImplementation().getName();
				} else {
					newHookAttrName = argImpl.getName();
				}
						
				hookExpression = hookExpression.replaceAll("hookAttribute"+i, newHookAttrName);
				hookExpression = hookExpression.replaceAll("#define\\s+"+newHookAttrName+"\\s+"+newHookAttrName+"\\s+", "");
			}
		}
		return hookExpression;
	}
	
	/**
	 * This method will save the model object in the current iStudio model schema
	 * @param eObject the model object to save
	 * @throws IOException
	 */
	public static void fixSchemaVersion(EModelObject eObject) throws IOException{
		try{
			// A null object is ignored. A failed save is logged and then rethrown to the caller.
			if (eObject != null) {
				eObject.save();
            }
		}catch(IOException e){
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, e.toString(), e);
			IStudioUIPlugin.getDefault().getLog().log(error);
			
			// not sure what to do if fix fails
			throw e;
		}
	}
	/**
	 * This method will convert the reference to new iStudio model file reference
	 * the marker will provide the information
	 * @param anMarker The Builder Marker associated with the model object
	 * @throws CoreException
	 * @throws IOException
	 */
	public static void fixSchemaVersion(IMarker anMarker) throws CoreException, IOException{
		try{

			// Markers of any other type are ignored without error.
			if (anMarker.getType().equals("com.calravio.istudio.core.modelMarker")) {
				Integer codeObject = (Integer) anMarker.getAttribute("code");
				//76: old schema version, 77: no schema version
				if (codeObject != null && (codeObject.intValue() == StudioValidator.LOWER_SCHEMA_VERSION || codeObject.intValue() == StudioValidator.MISSING_SCHEMA_VERSION)) {
					String uri = (String) anMarker.getAttribute("uri");
					EModelObject eObject = ModelManager.getModelManager().getEModelObject(anMarker.getResource().getProject(),uri,false);
					if (eObject != null) {
						if (eObject instanceof BusinessInterfaceImplementation){
							convertToNotReusableHooks((BusinessInterfaceImplementation)eObject);
						}
						// The object is saved before the marker is deleted. If saving throws, the
						// marker remains and the fix can be run again.
						eObject.save();
						anMarker.delete();
					}
				}
			}
		}catch(CoreException e){
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, e.toString(), e);
			IStudioUIPlugin.getDefault().getLog().log(error);
			
			// not sure what to do if fix fails
			throw e;
		}catch(IOException e){
			IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, e.toString(), e);
			IStudioUIPlugin.getDefault().getLog().log(error);
			
			// not sure what to do if fix fails
			throw e;
		}
		
	}
	
	/**
	 * Records that the user declined conversion for this project; isRejectedProjectConversion
	 * reports it.
	 */
	public static void addRejectedProjectConversion(IProject project)
	{
		//if the user clicks cancel add the project in a hashset
		if (!m_rejectedProjectConversion.contains(project))
		{
			m_rejectedProjectConversion.add(project);
		}
		
	}
	
	public static boolean isRejectedProjectConversion(IProject project)
	{
		//check if the user already reject to convert the objects form the given project
		return m_rejectedProjectConversion.contains(project);		
	}
}
