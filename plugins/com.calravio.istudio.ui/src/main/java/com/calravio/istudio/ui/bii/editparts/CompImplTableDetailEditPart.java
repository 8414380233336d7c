/*
 * Edit part for a table detail, drawn as an association connection that can be deleted and
 * selected as a line. Its property lists depend on whether the detail has a to-column. With one,
 * the to-column and to-table references are read-only and ToValue is not offered; without one,
 * ToValue is editable. The column reference is always read-only and documentation is always
 * editable.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationPackage;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.editpolicies.LineSelectionEditPolicy;
import com.calravio.istudio.ui.core.editparts.BaseRelationEditPart;
import com.calravio.istudio.ui.core.figures.AssociationRelationFigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;

/**
 * This class is the edit part for component implementation
 * table details.
 *
 */
public class CompImplTableDetailEditPart extends BaseRelationEditPart
	{
	/**
	 * Constructor
	 * @param a_model model
	 */
	public CompImplTableDetailEditPart(ComponentImplementationTableDetail a_model)
		{
		super(a_model);
		}
	
	/**
	 * @see com.calravio.istudio.ui.core.editparts.BaseRelationEditPart#createFigure()
	 */
	protected IFigure createFigure()
		{
		AssociationRelationFigure fig = new AssociationRelationFigure(false);
		fig.setEditableColors("TablAggr");
		return fig;
		}
	
	protected void createEditPolicies()
		{
		// The base policies are installed first, so these two replace anything the base class put
		// under the same roles.
		super.createEditPolicies();
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DeleteEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new LineSelectionEditPolicy());
		}

	public List getEditableEAttributes()
		{
		List result = new ArrayList(2);
		ComponentImplementationTableDetail detail = (ComponentImplementationTableDetail) getModel();
		// ToValue is editable only when there is no to-column, so a detail offers either a fixed
		// value or a column target, never both.
		if( detail.getToColumn() == null )
			{
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTableDetail_ToValue());
			}
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTableDetail_Documentation());
		return result;
		}

	public List getReadOnlyEAttributes()
		{
		return Collections.EMPTY_LIST;
		}

	public List getReadOnlyEReferences()
		{
		List result = new ArrayList(3);
		ComponentImplementationTableDetail detail = (ComponentImplementationTableDetail) getModel();
		// Both to-references are listed only when a to-column is set, keeping them next to the
		// always-present column reference.
		if( detail.getToColumn() != null )
			{
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTableDetail_ToColumn());
			result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTableDetail_ToComponentImplementationTable());
			}
		result.add(BusinessinterfaceimplementationPackage.eINSTANCE.getComponentImplementationTableDetail_Column());
		return result;
		}
	}
