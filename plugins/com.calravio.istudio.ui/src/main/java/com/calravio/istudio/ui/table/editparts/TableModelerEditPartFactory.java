/*
 * Maps each model object of the table modeler diagram to the edit part that shows it. The choice
 * goes by the model's type and sometimes by the parent edit part: the first entry of the diagram
 * contents becomes a TableEditPart and later tables become linked ones; columns, indices and index
 * columns get linked variants under their linked parents; and DummyObject terminators are told
 * apart by name. A model matching no rule gets null and is logged, and any part that provides help
 * context receives help ids built from its model. One shared instance is created on the first
 * getInstance call.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.editparts.HelpIdHelper;
import com.calravio.istudio.ui.core.editparts.HelpIdsFactory;
import com.calravio.istudio.ui.core.editparts.IHelpId;
import com.calravio.istudio.ui.core.editparts.IStudioHelpContextProvider;
import com.calravio.istudio.ui.core.model.Diagram;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * This is the class responsible for the creation of Graphical editparts
 * (some of which of course have a model as well) during Table Modeler editor creation.
 * edit part factory to create edit part for table model.
 * Implemented as a singleton
 */
public class TableModelerEditPartFactory implements EditPartFactory
{
    /**
     * Singleton instance
     */
    private static TableModelerEditPartFactory m_instance;

    /**
     * Private constructor absolutely needed, Singleton pattern
     */
    private TableModelerEditPartFactory()
    {
    }

    /**
     * Returns the factory instance
     * 
     * @return the singleton instance
     */
    public static TableModelerEditPartFactory getInstance()
    {
        if(m_instance == null)
        {
            m_instance = new TableModelerEditPartFactory();
        }
        return m_instance;
    }
    
	/**
	 * Main method that will create the correct editpart based on the model
	 * (the model will be contained inside somehow).
	 * 
	 * @see org.eclipse.gef.EditPartFactory#createEditPart(EditPart, Object)
	 */
	public EditPart createEditPart(EditPart a_editPart, Object a_model)
	{
		EditPart part = null;
		// A model that is not an EObject falls through to the null-part logging below.
		if(a_model instanceof EObject)
		{
            EObject modelObject = (EObject)a_model;
            if(a_model instanceof Diagram)
            { // Root
            	part = new TableDiagramEditPart((Diagram)a_model);
            }
            else if(a_model instanceof Table)
            { // Table
                // For a table the parent edit part must be a DiagramEditPart; with a null parent
                // no part is made and the table is only logged.
                DiagramEditPart diagramEditPart = (DiagramEditPart)a_editPart;
                if(diagramEditPart != null)
                {
                    // Identity comparison with the first element of the diagram contents: that
                    // table gets a TableEditPart, every other table a LinkedTableEditPart.
                    if(a_model == ((Diagram)diagramEditPart.getModel()).getContents().get(0))
                    {
                        part = new TableEditPart(modelObject);
                    }
                    else
                    {
                        part = new LinkedTableEditPart(modelObject);
                    }
                }
            }
            else if(a_model instanceof TableRelationship)
            { // Relation
            	// Compares the type's integer value to AGGREGATION; any other type gets an
            	// association edit part.
            	if(((TableRelationship)modelObject).getType().getValue() ==  RelationshipTypeDT.AGGREGATION)
                {	// Aggregation	
                	part = new TableAggregationEditPart((TableRelationship)a_model);
                }
                else
                {	// Association
                	part = new TableAssociationEditPart((TableRelationship)a_model);
                }
            }
            else if(a_model instanceof Column)
            { // Column
            	// The parent decides the variant: under a LinkedColumnListEditPart a column gets
            	// the linked part, under any other parent the plain one. Indices and index columns
            	// follow the same rule with their own linked parents.
            	if(a_editPart instanceof LinkedColumnListEditPart)
                {
            		part = new LinkedColumnEditPart(modelObject);
                }
                else
                {
                	part = new TableColumnEditPart(modelObject);
                }
            }
            else if(a_model instanceof Index)
            { // Index
            	if(a_editPart instanceof LinkedIndexListEditPart)
                {
            		part = new LinkedIndexEditPart(modelObject);
                }
                else
                {
                	part = new IndexEditPart(modelObject);
                }
            }	
            else if(a_model instanceof IndexColumn)
            { // IndexColumn
            	if(a_editPart instanceof LinkedIndexEditPart)
                {
            		part = new LinkedIndexColumnEditPart(modelObject);
                }
                else
                {
                	part = new IndexColumnEditPart(modelObject);
                }
            }
            else if(a_model instanceof DummyObject)
            { // Terminator
				String name = ((DummyObject)a_model).getName();
				// These names match the ones TableEditPart gives its terminators.
				if ("ColumnList".equals(name))
                {
					part = new ColumnListEditPart(modelObject);
				}
                else if ("IndexList".equals(name))
                {
					part = new IndexListEditPart(modelObject);
                }

					// This chain runs separately from the one above; since all names differ, at
					// most one branch sets the part.
					if ("LinkedColumnList".equals(name)) { //$NON-NLS-1$
						part = new LinkedColumnListEditPart(modelObject);
					} else if ("LinkedIndexList".equals(name)) { //$NON-NLS-1$
						part = new LinkedIndexListEditPart(modelObject);
					} else if ("InArrow".equals(name)||"OutArrow".equals(name)){ //$NON-NLS-1$ //$NON-NLS-2$
						// The arrow names match those set by TableRelationDisplayInfo, and the
						// parent must be a TableRelationship. An association gets an association
						// part and any other type an aggregation part, both with true, while the
						// mapping arrows pass false.
						RelationshipTypeDT type = 
							((TableRelationship)((DummyObject)modelObject).getParent()).getType();
						if (type == RelationshipTypeDT.ASSOCIATION_LITERAL) {
							part = new TableAssociationRelEditPart(modelObject, true);
						} else {
							part = new TableAggregationRelEditPart(modelObject, true);
						}
					} else if ("MappingInArrow".equals(name)) { //$NON-NLS-1$
						part = new TableAssociationRelEditPart(modelObject, false);
					} else if ("MappingOutArrow".equals(name)) { //$NON-NLS-1$
						part = new TableAggregationRelEditPart(modelObject, false);
					}
			}	
			else if(a_model instanceof TableRelationshipColumn){
        		part = new RelationshipColumnEditPart(modelObject);
        	}
        }

		// Log models for which no edit part could be assigned
		if(part == null)
        {        		
			// Logging does not stop the method; GEF still gets null back.
			IStatus error = new Status (
	                IStatus.ERROR,
	                "com.calravio.istudio.ui",
	                5,
					IStudioUIPlugin.getString("EditPartFactory.ImpossibleToAssignEditPart", a_model.getClass().getName()),
					null);
	        	IStudioUIPlugin.getDefault().getLog().log( error );
        }

		// A null part fails the instanceof test, so no help ids are set.
		if(part instanceof IStudioHelpContextProvider){
		    final Object resolvable = a_model;
			String id[] = HelpIdsFactory.get(new IHelpId(){
			    public String getHelpId() {
			        // The model is cast to EModelObject when HelpIdsFactory calls getHelpId, so it
			        // must implement it. Example: base id "abc" with type extension "col" gives
			        // "abc_col"; with no base id the callback returns null.
			        String _id = HelpIdHelper.getHelpId((EModelObject) resolvable);
			        if (_id != null) {
					    _id+='_';
					    _id+=HelpIdHelper.getModelTypeExtension((EModelObject) resolvable);
						return _id;
					}
			        return null;
			    }
			});
			((IStudioHelpContextProvider) part).setHelpContextIds(id);
		}
		return part;
	}
}
