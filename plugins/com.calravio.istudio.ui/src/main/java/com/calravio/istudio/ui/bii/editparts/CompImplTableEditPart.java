/*
 * Shows a component-implementation table as a collapsible box in the diagram. When expanded, the
 * box holds a column-list child and, for form-type tables, an interaction-point-list child; both
 * children are backed by two DummyObjects built once in the constructor. Incoming connections are
 * found by scanning the diagram's ComponentImplementations for this table and returning the arrow
 * DummyObject kept in its CompImplTableDisplayInfo. refreshVisuals places the figure at its stored
 * position, or at a computed free spot when none is stored, and writes the size back. Core
 * notifications keep the root and referential-integrity flags consistent among sibling tables
 * before the superclass handles them.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.MappingEditPolicy;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.displaymodel.DisplaymodelFactory;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.displaymodel.HideInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.displaymodel.impl.PositionCollapseInfoImpl;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.CollapsibleEditPart;
import com.calravio.istudio.ui.core.editpolicies.StudioDirectEditPolicy;
import com.calravio.istudio.ui.core.figures.BIDFigure;
import com.calravio.istudio.ui.core.figures.ICollapsibleFigure;
import com.calravio.istudio.ui.core.figures.LayoutUtil;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;

/**
 * EditPart for a semantic mapping table.
 */
public class CompImplTableEditPart extends CollapsibleEditPart implements NodeEditPart
{

	/**
	 * Information which is attached to the display model object. It contains
	 * (additionally to the properties that are already in PositionCollapseInfoImpl)
	 * a DummyObject which represents the arrow that is drawn for the table
	 * when it has mappings to other tables.
	 */
	public static class CompImplTableDisplayInfo extends PositionCollapseInfoImpl
	{
		/**
		 * Built once per display info and parented to the table, so getModelTargetConnections
		 * returns the same object on every refresh and GEF can keep the existing connection edit
		 * part instead of recreating it.
		 */
		private DummyObject m_inArrow;	// the model part for the connection that is drawn for outgoing mappings
		
		/**
		 * The table argument is used only as the arrow's display-model parent.
		 */
		public CompImplTableDisplayInfo(ComponentImplementationTable a_compImplTable)
		{
			m_inArrow = DisplaymodelFactory.eINSTANCE.createDummyObject();
			m_inArrow.setName("CompImplTableArrow"); //$NON-NLS-1$
			m_inArrow.setParent(a_compImplTable);
		}
		
		public DummyObject getInArrow()
		{
			return m_inArrow;
		}
	}

	/**
	 * Created once per edit part so getModelChildren returns identical objects each time; GEF
	 * matches children by model identity and reuses their edit parts.
	 */
	private DummyObject m_columnGroup;
	private DummyObject m_intPointGroup;
		
	
	public CompImplTableEditPart(ComponentImplementationTable a_model)
	{
		super(a_model); 
		
		m_columnGroup = DisplaymodelFactory.eINSTANCE.createDummyObject();
		m_columnGroup.setParent(a_model );
		m_columnGroup.setName("ColumnList"); //$NON-NLS-1$

		m_intPointGroup = DisplaymodelFactory.eINSTANCE.createDummyObject();
		m_intPointGroup.setParent(a_model);
		m_intPointGroup.setName("InteractionPointList"); //$NON-NLS-1$
	}
	
	
	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() 
	{
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new MappingEditPolicy());
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeleteEditPolicy());
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new StudioDirectEditPolicy());
	}
	
	
	/** 
	 * @see com.calravio.istudio.ui.core.editparts.CollapsibleEditPart#createCollapsibleFigure()
	 */
	protected ICollapsibleFigure createCollapsibleFigure() 
	{
		// The title starts as the raw table name; refreshVisuals later replaces it with the
		// display text.
		BIDFigure compImplTableFigure = new BIDFigure(getCompImplTableModel().getName());
		compImplTableFigure.setEditableColors("Table"); //$NON-NLS-1$
		return compImplTableFigure;
	}
	

	/**
	 * Returns the ComponentImplementationTable object that this edit part represents.
	 * @return the ComponentImplementationTable object that this edit part represents
	 */
	private ComponentImplementationTable getCompImplTableModel()
	{
		return (ComponentImplementationTable)getModel();
	}
	

	/**
	 * Returns the table object in the model that this edit part represents. For convenience, it is
	 * retrieved from the ComponentImplementationTable object.
	 * @return the table object in the model that this edit part represents
	 */
	private Table getTableModel()
	{
		return getCompImplTableModel().getReferredTable();
	}
	
	
	/**
	 * @see org.eclipse.gef.EditPart#getContentPane()
	 */
	public IFigure getContentPane()
	{
		// Child list edit parts add their figures to the box's list area rather than to its title.
		return getCompImplTableFigure().getListContentFigure();
	}
	
	
	/**
	 * Returns the BIDFigure that belongs to this edit part.
	 * @return the BIDFigure that belongs to this edit part
	 */
	private BIDFigure getCompImplTableFigure()
	{
		return (BIDFigure)getFigure();
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren()
	{
		List result = new ArrayList();
		// Stays 0 when no table is referred to, so such a table shows only its column list.
		int modelType = 0;
		if (getTableModel() != null)
		{
			// Assumes a referred table always has a non-null type.
			modelType = getTableModel().getType().getValue();
		}
		CollapseInfo collapseInfo = (CollapseInfo)getDisplayInfo();
		// A collapsed box returns an empty list, so GEF removes both list children until it is
		// expanded again.
		if (collapseInfo.isCollapsed() == false)
		{
			result.add(m_columnGroup );
			// only tables of type value 2 show their interaction points
			if (modelType == TableTypeDT.FORM)
			{
				result.add(m_intPointGroup);
			}
		}
		return result;
	}


	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections()
	{
		List result = new ArrayList();
		
		// Connections are derived from the whole diagram because the mapping that targets this
		// table lives in a ComponentImplementation, not in this edit part's model.
		Diagram diagram = BIIUtil.getDiagram(this);

		for (Iterator diagramIterator = diagram.getContents().iterator(); diagramIterator.hasNext();)
		{
			Object diagramItem = diagramIterator.next();
			// get all semantic mappings
			if (diagramItem instanceof ComponentImplementation)
			{
				for (Iterator mappingIterator = ((ComponentImplementation)diagramItem).getComponentImplementationTable().iterator(); mappingIterator.hasNext();)
				{
					ComponentImplementationTable mapping = (ComponentImplementationTable)mappingIterator.next();
					// if the semantic mapping equals my table
					if (getCompImplTableModel().equals(mapping))
					{
						CompImplTableDisplayInfo compImplInfo = null;
						try
						{
							// The arrow is taken from the matching table's own display info. A
							// display info of another type throws ClassCastException, which is
							// caught below, so the diagram still builds, only without this arrow.
							compImplInfo = (CompImplTableDisplayInfo)getDisplayInfoForModel(mapping);
							if(compImplInfo != null)
							{
								result.add(compImplInfo.getInArrow());
							}
						}
						catch (Exception ex)
						{
							// something is wrong, log the error
							IStatus e = new Status(IStatus.ERROR,
												"com.calravio.istudio.ui",5,
												IStudioUIPlugin.getString("UnExpectedError",ex.getMessage()),
												ex);
							// The error is logged and the scan continues with the remaining
							// mappings.
							IStudioUIPlugin.getDefault().getLog().log( e );											
						}
					}
				}
			}
		}

		return result;
	}




	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals()
	{
		super.refreshVisuals();
		BIDFigure compImplTableFigure = getCompImplTableFigure();
		compImplTableFigure.setName(getDisplayText());
		compImplTableFigure.setToolTip(new Label(getTooltipText()));

		PositionInfo pos = (PositionInfo)getDisplayInfo();
		// A stored position of exactly 0,0 is taken to mean never placed, so a table left at the
		// origin is moved to a free spot on its next refresh.
		if ((pos.getXPos() == 0) && (pos.getYPos() == 0))
		{
			Point newPosition = calculateFreePosition();
			pos.setXPos(newPosition.x);
			pos.setYPos(newPosition.y);
		}
		// A width and height of -1 tell the draw2d XY layout to use the figure's preferred size.
		figure.getParent().setConstraint(figure, new Rectangle(pos.getXPos(), pos.getYPos(), -1, -1));
		// The actual size is stored so that calculateFreePosition, run for tables placed later,
		// can put them beside and below this one.
		pos.setWidth(figure.getBounds().width);
		pos.setHeight(figure.getBounds().height);
	}

	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.StudioEditPart#getDescription()
	 */
	protected String getDescription()
	{
		Table tableModel = getTableModel();
		// Falls back to the name when there is no referred table or its description is null or
		// empty.
		if ((tableModel != null) && (tableModel.getDescription() != null) && (!tableModel.getDescription().equals("")) ) //$NON-NLS-1$
		{
			return tableModel.getDescription();
		}
		return getName();
	}

	/**
	 * Calculates a free position below and right of the last positioned
	 * module or table in the diagram.
	 * 
	 * @return point
	 */
	private Point calculateFreePosition()
	{
		// calculate preferred size for all parent figures
		LayoutUtil.layoutParents(getFigure());
		
		// start at 350/1
		Point result = new Point(350, 1);

		// The root's content model is assumed to be the Diagram.
		Diagram diag = (Diagram)getRoot().getContents().getModel();
		Object [] contents = diag.getContents().toArray();
		PositionInfo pos;
		boolean found = false;

		// Scans from the last diagram item backwards and stops at the first module or table with a
		// non-zero position. For example, if the last placed table is at 100,50 with size 200x80,
		// the result is 310,140; if nothing is placed yet, the start value 350,1 is kept.
		for (int i=contents.length; !found && i>0; i--)
		{
			Object diagramPart = contents[i-1];
			if ((diagramPart instanceof Module)||(diagramPart instanceof ComponentImplementationTable))
			{
				// Assumes every module and table in the diagram has a PositionInfo display info;
				// this table itself is skipped while its position is still 0,0.
				pos = (PositionInfo) getDisplayInfoForModel((EObject)diagramPart);
				if ((pos.getXPos() != 0) || (pos.getYPos() != 0))
				{
					found = true;
					result.x = pos.getXPos()+pos.getWidth()+10;
					result.y = pos.getYPos()+pos.getHeight()+10;
				}
			}
		}
		return result;
	}
	

	/**
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart a_connection)
	{
		// One anchor serves both ends of a connection.
		return getCompImplTableFigure().getAnchor();
	}


	/**
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart a_connection)
	{
		return getCompImplTableFigure().getAnchor();
	}


	/**
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request a_request)
	{
		// No anchor is offered for request-based feedback, such as while a new connection is being
		// drawn.
		return null;
	}


	/**
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request a_request)
	{
		return null;
	}

	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getEditableEAttributes()
	 */
	public List getEditableEAttributes()
	{
		final int CAPACITY = 7;
		List result = new ArrayList(CAPACITY);

		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_Name());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_Documentation());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_IsReferentialIntegrityTable());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_IsRootTable());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_Position());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_IsMandatory());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_AdditionalInstructions());
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_IndexHookExpression());

		Table referredTable = getTableModel();
		// The Action property is offered only for form tables; the type is compared by identity
		// with the enum literal.
		if ( referredTable != null && referredTable.getType() == TableTypeDT.FORM_LITERAL )
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_Action());

		return result;
	}

	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getReadOnlyEAttributes()
	 */
	public List getReadOnlyEAttributes()
	{
		List result = new ArrayList(1);
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_IsRootTable());
		return result;
	}


	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getReadOnlyEReferences()
	 */
	public List getReadOnlyEReferences()
	{
		List result = new ArrayList(1);
		// The referenced table is shown in the properties but cannot be changed there.
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTable_Table());
		return result;
	}
	
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#hasOpenCommand()
	 */
	protected boolean hasOpenCommand()
	{
		return true;
	}
	

	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#getModelObjectForOpenCommand()
	 */
	protected EModelObject getModelObjectForOpenCommand()
	{
		// Opening the table edit part opens the referred table, which is null when the mapping
		// refers to none.
		return getTableModel();
	}


	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleCoreNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleCoreNotification(Notification a_notification)
	{
		if(a_notification.getNotifier() instanceof ComponentImplementationTable)
		{
			ComponentImplementationTable model = (ComponentImplementationTable)getModel();
			
			// The case numbers rely on the feature order of ComponentImplementationTable, as the
			// inline comments name them.
			switch(a_notification.getFeatureID(ComponentImplementationTable.class))
			{
			case 3: // isRootTable
				// Example: with tables A, B and C in the container, setting B as root gives B
				// position 1, A position 2 and C position 3, in container order with B skipped.
				// Renumbering happens only when the flag turns true.
				if(model.isIsRootTable())
				{
					// set position to 1
					int pos = 1;
					model.setPosition(pos);
					// set isRootTable for all other mappings to false and increase position
					for(Iterator it = ((ComponentImplementation)model.eContainer()).getComponentImplementationTable().iterator(); it.hasNext(); )
					{
						ComponentImplementationTable cit = (ComponentImplementationTable)it.next();
						if(cit != model)
						{
							pos++;
							cit.setPosition(pos);
							if(cit.isIsRootTable())
							{
								// switch off notification delivery to model
								cit.eSetDeliver(false);
								// With delivery off, the old root's edit part gets no
								// notification, so this clearing does not re-enter case 3 for that
								// table.
								cit.setIsRootTable(false);
								// switch notification delivery to model back on
								cit.eSetDeliver(true);
							}
						}
					}
					// A root table is never also the referential-integrity table. The resulting
					// notification carries false, so case 4 does nothing with it.
					model.setIsReferentialIntegrityTable(false);
				}
				break;
			case 4: // isReferentialIntegrityTable
				if(model.isIsReferentialIntegrityTable())
				{
					if(model.isIsRootTable())
					{
						// switch off notification delivery to model
						model.eSetDeliver(false);
						// Setting the flag on a root table is silently undone. The break leaves
						// only the switch, so the superclass still handles the notification.
						model.setIsReferentialIntegrityTable(false);
						// switch notification delivery to model back on
						model.eSetDeliver(true);
						break;
					}
					for(Iterator it = ((ComponentImplementation)model.eContainer()).getComponentImplementationTable().iterator(); it.hasNext(); )
					{
						ComponentImplementationTable cit = (ComponentImplementationTable)it.next();
						if(cit != model)
							cit.setIsReferentialIntegrityTable(false);
					}
				}
				break;
			}
		}
		
		super.handleCoreNotification(a_notification);
	}


	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseEditPart#handleDisplayNotification(org.eclipse.emf.common.notify.Notification)
	 */
	public void handleDisplayNotification(Notification a_notification)
	{
		// The superclass runs first, before the hidden-state handling below.
		super.handleDisplayNotification(a_notification);
	
		if (a_notification.getNotifier() instanceof HideInfo)
		{
			switch (a_notification.getFeatureID(HideInfo.class))
			{
				case 4 : // hidden
					refreshVisuals();
					// The column and interaction-point lists must also react to the hidden change,
					// so they receive the same notification.
					notifyColumnList(a_notification);
					break;
			}
		}
	}
	
	/**
	 * Forwards the notification to the column and interaction point list children.
	 * @param a_notification notification
	 */
	private void notifyColumnList(Notification a_notification)
	{
		Iterator it = getChildren().iterator();
		while(it.hasNext())
		{
			EditPart child = (EditPart)it.next();
			// Only the two list child types are forwarded; other children are ignored.
			if(child instanceof ColListEditPart ||
				child instanceof IntPointListEditPart)
			{
				((BaseEditPart)child).handleDisplayNotification(a_notification);
			}
		}
	}
}
