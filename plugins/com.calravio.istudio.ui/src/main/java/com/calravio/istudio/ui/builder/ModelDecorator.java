/*
 * Overlays an error or warning icon on model objects, resources and model type nodes, based on
 * markers of the core model marker type. The constructor registers the decorator as a
 * problem-change listener with the core plugin, and dispose removes it again. decorate gathers
 * markers for the element: for a nested model object, only markers whose uri attribute is the
 * object's URI or starts with it followed by a dash count. It adds the error overlay at the first
 * error found, and otherwise adds the warning overlay if any warning was seen. problemChanged
 * fires a label-provider change so viewers decorate the changed resource again.
 */
package com.calravio.istudio.ui.builder;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.builder.IProblemChangedListener;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;

/**
 * This class is a LabelDecorator for the Model Classes and it is a listener for problem change
 * events.
 * 
 * 
 */
public class ModelDecorator extends LabelProvider implements ILightweightLabelDecorator, IProblemChangedListener
{
    private static final ImageDescriptor OVERLAY_ERROR = IStudioUIPlugin.getImageDescriptor("error_co.gif");
    private static final ImageDescriptor OVERLAY_WARNING = IStudioUIPlugin.getImageDescriptor("warning_co.gif");
    
    public ModelDecorator() {
        IStudioCorePlugin.getPlugin().addProblemChangedListener(this);
    }

    /*
     * @see org.eclipse.jface.viewers.ILightweightLabelDecorator#decorate(java.lang.Object,
     *      org.eclipse.jface.viewers.IDecoration)
     */
    public void decorate(Object anElement, IDecoration a_decoration)
    {
        IMarker[] markers = null;
        // Declared outside the try so the catch block can name the resource when logging.
        IResource resource = null;
        // Only set when a warning is seen; errors return at once, so an error overlay always wins
        // over a warning.
        boolean warningIsFound = false;
        try
        {

            if (anElement instanceof EModelObject)
            {
                EModelObject studioObject = (EModelObject) anElement;

                resource = studioObject.getResource();
                if (resource == null)
                {
                    return;
                }
                // Includes markers of subtypes and markers on every member of the resource, at any
                // depth.
                markers = resource.findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE);
                EObject objectContainer = studioObject.eContainer();
                // For the root object, every marker on its resource counts, with no uri filtering.
                if (objectContainer == null)// this is the root model object itself
                {

                    for (int i = 0; i < markers.length; i++)
                    {
                        // The severity attribute is cast to Integer; a marker without one throws
                        // NullPointerException at intValue, and the catch block logs it.
                        int severity = ((Integer) (markers[i].getAttribute("severity"))).intValue();
                        if (IMarker.SEVERITY_ERROR == severity)
                        {
                            a_decoration.addOverlay(OVERLAY_ERROR);
                            return;
                        }
                        else if (!warningIsFound && IMarker.SEVERITY_WARNING == severity)
                        {
                            warningIsFound = true;
                        }
                    }
                }
                else
                {
                    // only consider markers that belong to this object or its children
                    for (int i = 0; i < markers.length; i++)
                    {
                        // Markers without a uri cannot be tied to an object, so they are ignored
                        // for nested objects.
                        if (markers[i].getAttribute("uri") == null)
                        {
                            continue;
                        }
                        String markerUriString = (String) markers[i].getAttribute("uri");
                        String objectUriString = EcoreUtil.getURI(studioObject).toString();
                        
                        // Example: for object URI U, markers with uri U or U-2 count, but a marker
                        // with uri U2 does not, because the dash is required after the prefix.
                        if (markerUriString.equals(objectUriString)
                                || markerUriString.startsWith(objectUriString+"-"))
                        {
                            int severity = ((Integer) (markers[i].getAttribute("severity")))
                                    .intValue();
                            if (IMarker.SEVERITY_ERROR == severity)
                            {
                                a_decoration.addOverlay(OVERLAY_ERROR);
                                return;
                            }
                            else if (!warningIsFound && IMarker.SEVERITY_WARNING == severity)
                            {
                                warningIsFound = true;
                            }
                        }

                    }
                }
            }
            else if (anElement instanceof IResource)
            {
                resource = (IResource) anElement;                
                // if the resource is a project and NOT open,
                // we can't get markers so return immediately
                if (resource.getType() == IResource.PROJECT && !resource.getProject().isOpen())
                {
                     return;
                }
                markers = resource.findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE);

                // Same scan as for the root model object: the first error ends decoration, and
                // warnings are only remembered.
                for (int i = 0; i < markers.length; i++)
                {
                    int severity = ((Integer) (markers[i].getAttribute("severity"))).intValue();
                    if (IMarker.SEVERITY_ERROR == severity)
                    {
                        a_decoration.addOverlay(OVERLAY_ERROR);
                        return;
                    }
                    else if (!warningIsFound && IMarker.SEVERITY_WARNING == severity)
                    {
                        warningIsFound = true;
                    }
                }
            }
            else if (anElement instanceof ModelTypeNode)
            {
                ModelTypeNode node = (ModelTypeNode) anElement;
                // Each child is cast to IResource, and an error on any child's markers decorates
                // the node and stops the scan.
                Object[] children = node.getChildren();
                for (int index = 0; index < children.length; index++)
                {
                    resource = (IResource) children[index];
                    markers = resource.findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE);
                    for (int i = 0; i < markers.length; i++)
                    {
                        int severity = ((Integer) (markers[i].getAttribute("severity"))).intValue();
                        if (IMarker.SEVERITY_ERROR == severity)
                        {
                            a_decoration.addOverlay(OVERLAY_ERROR);
                            return;
                        }
                        else if (!warningIsFound && IMarker.SEVERITY_WARNING == severity)
                        {
                            warningIsFound = true;
                        }
                    }
                }
            }
            // Reached only when no error overlay was added; elements of other types leave the flag
            // false and get nothing.
            if (warningIsFound)
            {
                a_decoration.addOverlay(OVERLAY_WARNING);
            }
            return;

        }
        catch (Exception e)
        {
            // Logs an ERROR status naming the resource; the element keeps whatever overlays were
            // added before the failure.
            IStatus errorResult = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 6, IStudioUIPlugin.getString("ModelDecorator.DecorationFailed",resource.getName()), e);
            IStudioUIPlugin.getDefault().getLog().log(errorResult);
        }

    }

    /**
     * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
     */
    @Override
    public void dispose()
    {
        // Removing the listener first stops the core plugin from calling problemChanged on a
        // disposed decorator.
        IStudioCorePlugin.getPlugin().removeProblemChangedListener(this);
        super.dispose();
    }

    /*
     * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object,
     *      java.lang.String)
     */
    public boolean isLabelProperty(Object anElement, String anProperty)
    {
        return false;
    }

    /*
     * @see com.calravio.istudio.core.builder.IProblemChangedListener#problemChanged(org.eclipse.core.resources.IResource)
     */
    public void problemChanged(IResource changedObject)
    {
        // The event carries the changed resource as its element, so viewers refresh the labels for
        // that resource.
        LabelProviderChangedEvent event = new LabelProviderChangedEvent(this, changedObject);
        fireLabelProviderChanged(event);
    }
}
