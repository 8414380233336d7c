/*
 * Lightweight label decorator that puts an error or warning overlay on explorer elements, based on
 * the test model problem markers on their resources. decorate handles three kinds of element:
 * model objects, workspace resources and model type nodes. It searches markers to infinite depth
 * and stops at the first error; a warning overlay is added only when no error was found. The
 * decorator registers as a problem listener with the core plugin when constructed and removes
 * itself in dispose. Each problem change fires a label change event for that resource, so viewers
 * ask for fresh decorations.
 */
package com.calravio.istudio.test.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.builder.IProblemChangedListener;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;

public class ModelDecorator extends LabelProvider implements ILightweightLabelDecorator, IProblemChangedListener{
	/**
	 * Both overlay descriptors are fetched once, when the class loads, and shared by all
	 * instances.
	 */
	private static final ImageDescriptor OVERLAY_ERROR = IStudioUIPlugin.getImageDescriptor("error_co.gif"); //$NON-NLS-1$
	private static final ImageDescriptor OVERLAY_WARNING = IStudioUIPlugin.getImageDescriptor("warning_co.gif"); //$NON-NLS-1$
	public ModelDecorator()
	{
		super();
		IStudioCorePlugin.getPlugin().addProblemChangedListener(this);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ILightweightLabelDecorator#decorate(java.lang.Object,
	 *      org.eclipse.jface.viewers.IDecoration)
	 */
	public void decorate(Object anElement, IDecoration anDecoration){
		// Declared outside the try so that the catch block can name the resource in its log
		// message.
		IMarker[] markers = null;
		IResource resource = null; 
		try
		{
			boolean warningIsFound = false;
			if (anElement instanceof EModelObject)
			{
				EModelObject studioObject = (EModelObject)anElement;
				resource = studioObject.getResource();
				// A model object with no backing resource gets no decoration.
				if(resource == null)
					return;
				markers = resource.findMarkers("com.calravio.istudio.core.testModelMarker", true, IResource.DEPTH_INFINITE);
				// A root object, one with no container, reflects every marker in its resource; a
				// nested object reflects only markers whose uri attribute points at it or below
				// it.
				if (studioObject.eContainer() == null)
				{
					//Root element
					for(int i = 0; i < markers.length; i++)
					{
						if (IMarker.SEVERITY_ERROR == ((Integer)markers[i].getAttribute(IMarker.SEVERITY)).intValue())
							{
								anDecoration.addOverlay(OVERLAY_ERROR);
								return;
							}
						// Once a warning is seen, later markers are tested only for error, because
						// an error outranks a warning and ends the scan.
						if (!warningIsFound){
							if (IMarker.SEVERITY_WARNING == ((Integer)markers[i].getAttribute(IMarker.SEVERITY)).intValue()){
								warningIsFound = true;
							}
					}

					}

				}else{
					//Not root element 
					for (int i = 0; i < markers.length; i++){
						//Put a marker on a node if the marker URI starts with it's contained document URI and the next character is a dash.   
						if(markers[i].getAttribute("uri") != null){
							String markerUriString = (String)markers[i].getAttribute("uri");
							String objectUriString = EcoreUtil.getURI(studioObject).toString();
							// For an object URI "x.test#//a", markers with uri "x.test#//a" or
							// "x.test#//a-3" match, while "x.test#//ab" does not, because a dash
							// must follow the prefix.
							if (markerUriString.equals(objectUriString) || markerUriString.startsWith(objectUriString+"-")){
							if (IMarker.SEVERITY_ERROR == ((Integer)markers[i].getAttribute(IMarker.SEVERITY)).intValue()){
								anDecoration.addOverlay(OVERLAY_ERROR);
								return;
						}
							else if(!warningIsFound){
								if (IMarker.SEVERITY_WARNING == ((Integer)markers[i].getAttribute(IMarker.SEVERITY)).intValue()){
									warningIsFound = true;
									}

								}
							}
						}
					}

				}

			}else if (anElement instanceof IResource){
				resource = (IResource)anElement;
				// Closed projects are skipped, so their markers are never read.
				if (resource.getType() == IResource.PROJECT && !resource.getProject().isOpen()){
					//If the project is closed, do not decorate
					return;
				}
				markers = resource.findMarkers("com.calravio.istudio.core.testModelMarker", true, IResource.DEPTH_INFINITE);
				for(int i = 0; i < markers.length; i++)
				{
					if (IMarker.SEVERITY_ERROR == ((Integer)markers[i].getAttribute(IMarker.SEVERITY)).intValue())
					{
						anDecoration.addOverlay(OVERLAY_ERROR);
						return;
					}
					else if (!warningIsFound){
						if (IMarker.SEVERITY_WARNING == ((Integer)markers[i].getAttribute(IMarker.SEVERITY)).intValue()){
							warningIsFound = true;
						}
					}

				}

			}else if (anElement instanceof ModelTypeNode){
				ModelTypeNode node = (ModelTypeNode)anElement;
				Object[] children = node.getChildren();
				for (int i=0; i<children.length; i++){
					// Each child of a type node is treated as a resource, and the node shows the
					// worst severity found across all of them.
					resource = (IResource)children[i];
					markers = resource.findMarkers("com.calravio.istudio.core.testModelMarker", true, IResource.DEPTH_INFINITE);
					for (int j=0; j < markers.length; j++){
						if (IMarker.SEVERITY_ERROR == ((Integer)markers[j].getAttribute(IMarker.SEVERITY)).intValue())
						{
							anDecoration.addOverlay(OVERLAY_ERROR);
							return;
						}
						else if (!warningIsFound){
							if (IMarker.SEVERITY_WARNING == ((Integer)markers[j].getAttribute(IMarker.SEVERITY)).intValue()){
								warningIsFound = true;
							}
						}

					}
				}
			}

			// Reached only when no error overlay was added, because each error branch returns
			// early.
			if (warningIsFound){
				anDecoration.addOverlay(OVERLAY_WARNING);
			}



		}catch(Exception ex){
			// Any failure while reading markers is logged rather than thrown, and the element is
			// left without an overlay.
			IStatus status = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 6, IStudioUIPlugin.getString("ModelDecorator.DecorationFailed", resource.getName()), ex);
			IStudioUIPlugin.getDefault().getLog().log(status);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	public void dispose(){
		IStudioCorePlugin.getPlugin().removeProblemChangedListener(this);
		super.dispose();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object,
	 *      java.lang.String)
	 */
	public boolean isLabelProperty(Object anElement, String anProperty){
		// Returning false means no property change triggers re-decoration; updates arrive through
		// problemChanged instead.
		return false;
	}

	public void problemChanged(IResource aResource){
		// The event names only the changed resource, so viewers refresh just that element's
		// labels.
		LabelProviderChangedEvent event = new LabelProviderChangedEvent(this, aResource);
		fireLabelProviderChanged(event);
	}
}
