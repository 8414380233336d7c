/*
 * Shows a procedure argument as a list entry that can only be the target end of a mapping
 * connection. The connections are found by scanning every component implementation in the diagram
 * for method argument implementations that refer to this argument. Their connection models are
 * taken from each one's mapping display info. Notifications rebuild the connections for two event
 * types and refresh the label or re-sort the parent when the shown text changes.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.module.ProcedureArgumentRefDT;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editpolicies.MappingEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editpolicies.ListSelectionEditPolicy;
import com.calravio.istudio.ui.core.figures.ListEntryFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.requests.CreateConnectionRequest;

public class ProcArgEditPart extends BaseEditPart implements NodeEditPart
{
    public ProcArgEditPart(ProcedureArgument a_model)
    {
        super(a_model);
    }
    
    protected void createEditPolicies()
    {
        // The mapping policy is installed under the graphical node role, so connection requests
        // aimed at this entry go through it.
        installEditPolicy("GraphicalNodeEditPolicy", new MappingEditPolicy());
        installEditPolicy("Selection Feedback", new ListSelectionEditPolicy());
    }
    
    protected IFigure createFigure()
    {
        return new ListEntryFigure(getArgumentModel().getName(), 2);
    }
    
	public void handleCoreNotification(Notification a_notification)
	{
		int type = a_notification.getEventType();
        // For these two event types the target connections are rebuilt first, whatever feature or
        // notifier is involved.
        if(type == 10 || type == 11 )
        {
            refreshTargetConnections();
        }
        
	    if( a_notification.getNotifier() instanceof ProcedureArgument )
	    {
			switch(a_notification.getFeatureID(ProcedureArgument.class))
			{
				// This feature matters only while names are shown. With alphabetic sorting, the
				// parent is refreshed to re-order the entries, and this label is redrawn in both
				// cases.
				case 0:
				{
		            if( !showDescriptionsInsteadOfNames() )
		            {
						if (UICoreUtil.isEditorDataSortedAlphabetic(this))
						{
							getParent().refresh();
						}
		            	refreshVisuals();
		            }
					break;
				}
				case 1:
				{
		            // The mirror of the previous case, acting only while descriptions are shown.
		            if( showDescriptionsInsteadOfNames() )
		            {
						if (UICoreUtil.isEditorDataSortedAlphabetic(this))
						{
							getParent().refresh();
						}
		            	refreshVisuals();
		            }
		        }
		    }
		}
		
		// Every notification, handled or not, also reaches the base class.
		super.handleCoreNotification(a_notification);
	}
    
    // Collects the connections of all method argument implementations in the diagram mapped to this argument.
    protected List getModelTargetConnections()
    {
        List result  = new ArrayList();
        
        ProcedureArgument procArg = getArgumentModel();
        
        Diagram diagram = BIIUtil.getDiagram(this);
        // Every component implementation in the diagram is scanned on each call, down to each
        // argument of each method implementation.
        Iterator diagramIterator = diagram.getContents().iterator();
        while (diagramIterator.hasNext())
        {
            Object diagramItem = diagramIterator.next();
            if (diagramItem instanceof ComponentImplementation)
            {
                ComponentImplementation compImpl = (ComponentImplementation)diagramItem;
                Iterator methIterator = compImpl.getMethodImplementation().iterator();
                while (methIterator.hasNext())
                {
                    MethodImplementation methImpl = (MethodImplementation)methIterator.next();
                    Iterator maiIterator = methImpl.getMethodArgumentImplementation().iterator();
                    while (maiIterator.hasNext())
                    {
                        MethodArgumentImplementation argImpl = (MethodArgumentImplementation)maiIterator.next();
                        ProcedureArgumentRefDT procArgRef = argImpl.getProcedureArgument();
                        // Arguments without a procedure argument reference are skipped; a match
                        // needs the referenced argument to equal this edit part's model.
                        if (procArgRef != null && procArgRef.getIdref().equals(procArg))
                        {
                            DisplayInfo info = getDisplayInfoForModel(argImpl);
                            // Only arguments whose display info is a MappingInfo contribute a
                            // connection; its connection dummy object is used as the connection
                            // model.
                            if (info instanceof MethArgImplEditPart.MappingInfo)
                            {
                                result.add(((MethArgImplEditPart.MappingInfo)info).getConnectionDummyObject());
                            }
                        }
                    }
                }
            }
        }
        
        return result;
    }
 
    private ProcedureArgument getArgumentModel()
    {
        return (ProcedureArgument)getModel();
    }
    
    private ListEntryFigure getArgumentFigure()
    {
        return (ListEntryFigure) getFigure();
    }
    
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart a_connection)
    {
        // A null source anchor means this entry is never the source end of a connection.
        return null;
    }
    
    public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart a_connection)
    {
        return getArgumentFigure().getAnchor();
    }
    
    public ConnectionAnchor getSourceConnectionAnchor(Request a_request)
    {
        return null;
    }
    
    public ConnectionAnchor getTargetConnectionAnchor(Request a_request)
    {
        Object request = a_request;
        // Only connection creation requests get an anchor; any other request gets null, so no
        // feedback is shown for it.
        if (request instanceof CreateConnectionRequest)
            return getArgumentFigure().getAnchor();
        else
            return null;
    }
    
    protected void refreshVisuals()
    {
        ListEntryFigure argumentFigure = getArgumentFigure();
        argumentFigure.setName(getDisplayText());
        argumentFigure.setToolTip(new Label(getTooltipText()));
    }
    
    protected String getDescription()
    {
        // A null or empty description falls back to the name.
        String desc = getArgumentModel().getDescription();
        if(desc == null || desc.equals(""))
        {
            return getName();
        }
        else
        {
            return desc;
        }
    }
    
       
    public List getReadOnlyEReferences()
    {       
        List result = new ArrayList(1);
        // The argument's datatype reference is reported as read-only.
        result.add(ModulePackage.eINSTANCE.getProcedureArgument_Datatype());        
        return result;
    }
}
