/*
 * Picks an event's icon from whether it can be published, received, or both.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class extends StudioWorkbenchAdapter and overrides
 * the method getImageDescriptor method 
 * to fit the Studio models
 */
public class StudioEvent extends StudioWorkbenchAdapter
{
  private static final String EVENT_IN = "event_in.gif";
  private static final String EVENT_OUT = "event_out.gif";
  private static final String EVENT_INOUT = "event_inout.gif";
    
  public ImageDescriptor getImageDescriptor(Object object)
  {
	  Event event = (Event) object;
	  // Publishable and receivable gives the inout icon, publishable only gives out, and
	  // receivable only gives in.
	  if(event.isCanBePublished()) //out
	  {
	      if(event.isCanBeReceived()) //in and out
	      {
	    	  return IStudioUIPlugin.getImageDescriptor(EVENT_INOUT);
	      }
	      else
	      {
	    	  return IStudioUIPlugin.getImageDescriptor(EVENT_OUT);
	      }	      
	  }
	  else
	  {
	    if(event.isCanBeReceived()) //in
	    {
	    	  return IStudioUIPlugin.getImageDescriptor(EVENT_IN);
	    }
	    else
	    {
	    	  // An event that can neither be published nor received gets no icon at all.
	    	  return null;
	    }
	  }
  }
}
