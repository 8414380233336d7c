package com.calravio.istudio.core.adapter;

import com.calravio.istudio.core.plugin.ModelType;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An EMF object tied to a workspace resource, adding saving, validation, load errors, naming and
 * reference checks. CompoundCommandWithSave maps each changed object to the main object of its
 * resource and saves only that.
 */
public interface EModelObject extends EObject, IAdaptable {
	public static final String SCHEMA_VERSION = "1.3.016";

	public EModelObject saveAs(IFile file) throws IOException;
	
	/**
	 * CompoundCommandWithSave calls this after every execute, redo and undo, so it also runs on a
	 * state restored by undo.
	 */
	public void save() throws IOException;
	
	/**
	 * Writes to the given stream rather than to the object's resource; the URI is passed
	 * separately because a stream carries no location.
	 */
	public void save(OutputStream outputStream, URI resourceURI) throws IOException;

	/**
	 * Objects from the same file should return the same resource, since that is how the command
	 * finds one main object per file.
	 */
	public IResource getResource();

	
	public ModelType getModelType();
	
	public ModelType getObjectBasedModelType();

	
	public boolean isChanged(boolean fireEvent);

	
	public void setIgnoreChange(boolean ignoreChange);

	
	public boolean ignoreChange();

	
	public Diagnostic validate(boolean shallow);

	
	public Diagnostic validate(boolean shallow, boolean noCache);

	
	public IStatus[] getLoadErrors();

	
	public void clearLoadErrors();

	
	/**
	 * Returns the label of the object.
	 */
	public String getDisplayName();

	
	/**
	 * Returns the id of the object with the fixed prefix of the type.
	 */
	public String getRealName();

	
	/**
	 * Returns the long display name of the object.
	 */
	public String getLongDisplayName();

	
	/**
	 * Returns the id of the object.
	 * 
	 */
	public String getId(); 

	
	/**
	 * Returns a set containing the names of all the active objects
	 */
	public HashSet getKnownIds();
	
	
	/**
	 * Automatically generate unique object id
	 * 
	 * @return the new object id
	 */
	public String setUniqueID(String basename, HashSet knownIDs, List objectList);

	
	/**
	 * Returns a list of eObject referenced by the given eClass
	 */
	public List<EObject> getReferences(EClass eClass);

	
	/**
	 * Returns true, if the given model object is referenced; results are added to the given status.
	 */
	public boolean hasReferences(EModelObject modelObject, IStatus status, boolean showDialog, List listOfresources);

	
	/**
	 * Returns true, if any objects reference the current object in the current project and results added in a MultiStatus object
	 */
	public boolean hasReferences(IStatus status, boolean showDialog);

	
	/**
	 * Returns true, if any objects reference the passed object in any of the passed resources and results added in a MultiStatus object
	 */
	public boolean hasReferences(IStatus status, boolean showDialog, IResource[] resources);

	/**
	 * Returns true, if any objects reference the passed object in any of the passed resources and results added in a MultiStatus object
	 */
	
	public boolean hasReferences(List modelObject, boolean showDialog, IResource[] resources);

	
	/**
	 * Returns the referenced model object.
	 */
	public EModelObject getReferencedObject(EObject eObject, EStructuralFeature feature);

	
	/**
	 * Defines if the items can be deleted or not. Used by istudio, where istudio will ask;
	 * 
	 * return true, if the object can be deleted 
	 * otherwise false
	 */
	public boolean canDelete();

	
	/**
	 * Defines if the items can be deleted or not. Used by istudio, where istudio will ask;
	 * 
	 * return true, if the object can be deleted 
	 * otherwise false and a message with the reasons MultiStatus
	 */
	public boolean canDelete(MultiStatus multiStatus);

	
	/**
	 * Defines if the items can be deleted or not. Used by istudio, where istudio will ask;
	 * 
	 * return true, if the object can be deleted 
	 * otherwise false and a message with the reasons MultiStatus
	 */
	public boolean canDelete(List models);

	
	/**
	 * Returns the visitor scope of the object.
	 */
	public int getVisitorScope();

	
	/**
	 * Feature-ID forms of the EObject reflective accessors; the ID selects a feature of this
	 * object's EClass instead of an EStructuralFeature.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType);

	
	public void eSet(int featureID, Object newValue);

	
	public boolean eIsSet(int featureID);

	
	public void eUnset(int featureID);

	
	/**
	 * Returns true, if the object can be copied into this object otherwise false.
	 */
	public boolean compatible(Object newObject);

	/**
	 * Returns the object this one is shown under, by default its container.
	 */
	public EObject getParent();

}
