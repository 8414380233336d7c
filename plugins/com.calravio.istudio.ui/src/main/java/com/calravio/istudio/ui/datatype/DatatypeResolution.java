/*
 * Turns validator problem ids into marker quick fixes for datatype model objects. The id given at
 * construction and kept as m_id selects one case in each of the three methods. getDescription and
 * getLabel map that id to localized strings, and solve applies the matching edit to the model
 * object found from the marker. Ids outside the seven handled ones give null text and a solve
 * result of false. The invalid-facet fix also saves the datatype, and the unused-datatype fix
 * deletes a workspace resource, so these two fixes can fail.
 */
package com.calravio.istudio.ui.datatype;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.datatype.impl.DatatypeValidator;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.helper.EModelObjectResolution;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;

/**
 * Provides ways to resolve marker problems for datatype objects.
 *
 */
public class DatatypeResolution extends EModelObjectResolution
{ 
    /**
     * Exception marker resolution
     * @param anMarker the marker to resolve
     */
    public DatatypeResolution(IMarker anMarker, int a_id) 
    {
        // The marker and problem id go to the superclass, which supplies the id later read as
        // m_id.
        super(anMarker,a_id);
    }
    
    /**
     * @see org.eclipse.ui.IMarkerResolution#getDescription()
     */
    public String getDescription()
    {
        // Each case reads a key ending in ".description", paired with the key for the same problem
        // in getLabel.
        switch (m_id)
        {
        case DatatypeValidator.COMPLEX_DATATYPE_WITH_FACETS:
            return IStudioUIPlugin.getString("DatatypeResolution.ComplexWithFacets.description"); //$NON-NLS-1$
        case DatatypeValidator.TRANSLATABLE_DATATYPE_WITH_WRONG_PRIMITIVE:
            return IStudioUIPlugin.getString("DatatypeResolution.TranslatableNoTextualPrimitive.description"); //$NON-NLS-1$
        case DatatypeValidator.SIMPLE_DATATYPE_WITH_NON_QUALIFIER_RELATIONSHIP:
            return IStudioUIPlugin.getString("DatatypeResolution.SimpleWithRelationships.description"); //$NON-NLS-1$
        case DatatypeValidator.COMPLEX_CHILD_AS_QUALIFIER:
            return IStudioUIPlugin.getString("DatatypeResolution.ComplexChildQualifier.description"); //$NON-NLS-1$
        case DatatypeValidator.NO_EMPTY_SCHEMA:
            return IStudioUIPlugin.getString("DatatypeResolution.NoEmptySchema.description"); //$NON-NLS-1$
        case DatatypeValidator.INVALID_FACET_TYPE:
            return IStudioUIPlugin.getString("DatatypeResolution.InvalidFacetType.description"); //$NON-NLS-1$
        case DatatypeValidator.DATATYPE_NOT_USED:
            return IStudioUIPlugin.getString("DatatypeResolution.DatatypeNotUsed.description"); //$NON-NLS-1$
        default:
            break;
        }
        // Unknown ids yield null rather than a default text.
        return null;
    }     
	
    /**
     * @see org.eclipse.ui.IMarkerResolution#getLabel()
     */
    public String getLabel()
    {
        // The keys mirror those in getDescription but end in ".label".
        switch (m_id)
        {
        case DatatypeValidator.COMPLEX_DATATYPE_WITH_FACETS:
            return IStudioUIPlugin.getString("DatatypeResolution.ComplexWithFacets.label"); //$NON-NLS-1$
        case DatatypeValidator.TRANSLATABLE_DATATYPE_WITH_WRONG_PRIMITIVE:
            return IStudioUIPlugin.getString("DatatypeResolution.TranslatableNoTextualPrimitive.label"); //$NON-NLS-1$
        case DatatypeValidator.SIMPLE_DATATYPE_WITH_NON_QUALIFIER_RELATIONSHIP:
            return IStudioUIPlugin.getString("DatatypeResolution.SimpleWithRelationships.label"); //$NON-NLS-1$
        case DatatypeValidator.COMPLEX_CHILD_AS_QUALIFIER:
            return IStudioUIPlugin.getString("DatatypeResolution.ComplexChildQualifier.label"); //$NON-NLS-1$
        case DatatypeValidator.NO_EMPTY_SCHEMA:
            return IStudioUIPlugin.getString("DatatypeResolution.NoEmptySchema.label"); //$NON-NLS-1$
        case DatatypeValidator.INVALID_FACET_TYPE:
            return IStudioUIPlugin.getString("DatatypeResolution.InvalidFacetType.label"); //$NON-NLS-1$
        case DatatypeValidator.DATATYPE_NOT_USED:
            return IStudioUIPlugin.getString("DatatypeResolution.DatatypeNotUsed.label"); //$NON-NLS-1$
        default:
            break;
        }
        return null;
    }      

    /**
     * Solves the problem
     * @return true if the solver was succefull.
     * @throws CoreException if the marker does not exists
     */
    public boolean solve(IMarker a_marker)
    throws CoreException
    {    
        // Each case casts this object to the type its problem reports on: Datatype for most cases,
        // DatatypeRelationship for the two relationship problems, and a facet held inside a
        // Datatype for the invalid facet type.
        EModelObject modelObject = getModelObjectOfMarker(a_marker);
        
        switch (m_id)
        {
        case DatatypeValidator.COMPLEX_DATATYPE_WITH_FACETS:
            {
                // The whole facet list is cleared, not one facet, because the problem is a complex
                // datatype having facets at all.
                Datatype datatype = (Datatype)modelObject;
                // remove all facets from the datatype.
                datatype.getFacet().clear();
                return true;
            }            
        case DatatypeValidator.TRANSLATABLE_DATATYPE_WITH_WRONG_PRIMITIVE:
            {
                Datatype datatype = (Datatype)modelObject;
                // the datatype is no longer translatable.
                datatype.setIsTranslatable(false);
                return true;
            }  
        case DatatypeValidator.SIMPLE_DATATYPE_WITH_NON_QUALIFIER_RELATIONSHIP:
            {
                // For this problem the marker points at the relationship, so the fix goes through
                // its container to detach it.
                DatatypeRelationship datatypeRel = (DatatypeRelationship)modelObject;
                // remove the datatype relationship from the containing datatype.
                Datatype datatype = (Datatype)datatypeRel.eContainer();
                datatype.getDatatypeRelationship().remove(datatypeRel);
                return true;
            }
        case DatatypeValidator.COMPLEX_CHILD_AS_QUALIFIER:
            {
                DatatypeRelationship datatypeRel = (DatatypeRelationship)modelObject;
                // The relationship stays in place and only loses its qualifier role.
                datatypeRel.setIsQualifier(false);
                return true;
            }            
        case DatatypeValidator.INVALID_FACET_TYPE:
            {
                // remove the facet from the containing datatype.
                Datatype datatype = (Datatype)modelObject.eContainer();
                // The removal result is checked: if the facet was not in the list, nothing is
                // saved and the fix returns false.
                List facets = datatype.getFacet();
                if (facets.remove(modelObject))
                {
                    try
                    {
                        datatype.save();
                        return true;
                    }
                    catch (IOException ioe)
                    {
                        // The IO error text becomes the failure message, and control then falls to
                        // the false return below.
                        setFailureMessage(ioe.getLocalizedMessage());
                    }
                }                
                // the facet was not removed or the datatype was not saved
                return false;
            }
        case DatatypeValidator.NO_EMPTY_SCHEMA:
            {
                // remove the schema entry from the datatype
                Datatype datatype = (Datatype)modelObject;
                // Setting null clears the schema entry rather than storing an empty one.
                datatype.setSchema(null);
                return true;
            }         
        case DatatypeValidator.DATATYPE_NOT_USED:
            {
                // delete the datatype
                Datatype datatype = (Datatype)modelObject;
                // Deletion goes ahead only when the datatype reports that it can be deleted.
                if (datatype.canDelete())
                {
                    // The true argument forces deletion even if the file is out of sync with the
                    // file system, and null passes no progress monitor.
                    datatype.getResource().delete(true,null);
                    return true;
                }
                // The message names the datatype, so the user sees which one blocked the fix.
                setFailureMessage(IStudioUIPlugin.getString("DatatypeResolution.DatatypeUsed",datatype.getName())); //$NON-NLS-1$
                // The marker held by this resolution is deleted, and control then runs through the
                // default case to return false.
                m_marker.delete();
            }
        default:
            break;
        }
        
        // Reached for unknown ids, a failed facet removal or save, and a datatype that cannot be
        // deleted.
        return false;
    }            
}
