/*
 * Supplies the quick fix for markers whose code is StudioValidator.DUPLICATE_ID, taking its label
 * and description from plugin strings and, in solve, detaching the object from its duplicated id.
 * For any other code the texts are null and solve returns false, so the base class reports the fix
 * as failed.
 */
package com.calravio.istudio.ui.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.util.StudioValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class EModelObjectImplResolution extends EModelObjectResolution {

  /**
   * Constructs an EModelObjectImplResolution.
   * 
   * @param anMarker
   *          the marker to resolve
   * @param a_id
   *          the marker code
   */
  public EModelObjectImplResolution(IMarker anMarker, int a_id) {
    super(anMarker, a_id);
  }

  /**
   * @see org.eclipse.ui.IMarkerResolution2#getDescription()
   */
  public String getDescription() {
    switch (m_id) {
    case StudioValidator.DUPLICATE_ID:
      return IStudioUIPlugin
          .getString("EModelObjectImplResolution.DuplicateId.description");
    default:
      return null;
    }
  }

  /**
   * @see org.eclipse.ui.IMarkerResolution#getLabel()
   */
  public String getLabel() {
    switch (m_id) {
    case StudioValidator.DUPLICATE_ID:
      return IStudioUIPlugin
          .getString("EModelObjectImplResolution.DuplicateId.label");
    default:
      return null;
    }
  }

  /**
   * @see com.calravio.istudio.ui.helper.EModelObjectResolution#solve(org.eclipse.core.resources.IMarker)
   */
  public boolean solve(IMarker a_marker) throws CoreException {
    // The object is found through the marker's "uri" attribute before the switch, so the lookup
    // runs even for codes that then just return false.
    EModelObject modelObject = getModelObjectOfMarker(a_marker);
    switch (m_id) {
    case StudioValidator.DUPLICATE_ID:
      // drop the duplicate id from the resource's id map and clear it
      ResourceImpl res = (ResourceImpl) modelObject.eResource();
      // The map is keyed by the current id, so the entry has to be removed before setId(null)
      // clears that id; in the other order the removal would look up null and leave the old entry
      // pointing at this object.
      res.getIntrinsicIDToEObjectMap().remove(modelObject.getId());
      ((EModelObjectImpl)modelObject).setId(null);
      return true;
    default:
      return false;
    }
  }

}
