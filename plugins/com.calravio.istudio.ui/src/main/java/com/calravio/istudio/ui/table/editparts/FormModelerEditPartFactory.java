/*
 * Maps each model object of a table diagram to the GEF edit part that displays it, testing the
 * object's type and, for DummyObject groups, its name. A Diagram becomes a TableDiagramEditPart
 * and a Table a FormEditPart, and the three named groups that FormEditPart creates for its
 * columns, indexes and interaction points become their list edit parts. Any object left without a
 * part is logged as an error. A part that provides help contexts gets a help id built from its
 * model.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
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
 * Creates the Edit Parts for the table diagrams
 *  
 */
public class FormModelerEditPartFactory implements EditPartFactory
{
    /**
     * Holds the one shared factory, created on the first call to getInstance and reused on every
     * later call.
     */
    public static FormModelerEditPartFactory m_instance;

    /**
     * Constructor.
     */
    private FormModelerEditPartFactory()
    {
    }

    /**
     * This method return an instance of the FormModelerEditPartFactory following the Singleton pattern.
     */
    public static FormModelerEditPartFactory getInstance()
    {
        if (m_instance == null)
        {
            m_instance = new FormModelerEditPartFactory();
        }

        return m_instance;
    }

    /**
     * @see EditPartFactory#createEditPart(EditPart, Object)
     */
    public EditPart createEditPart(EditPart a_editPart, Object a_model)
    {
        // Stays null when the model is not an EObject, is of a type not handled below, or is a
        // DummyObject with an unknown name; the null check further down then logs it and null is
        // returned.
        EditPart part = null;
        if (a_model instanceof EObject)
        {
            final EObject modelObject = (EObject) a_model;
            if (a_model instanceof Diagram)
            {
                part = new TableDiagramEditPart((Diagram) a_model);
            }
            else if (a_model instanceof Table)
            {
                // A Table only gets a FormEditPart when a parent edit part is passed in; with a
                // null parent no part is made and the error below is logged.
                DiagramEditPart diagramEditPart = (DiagramEditPart) a_editPart;
                if (diagramEditPart != null)
                    part = new FormEditPart(modelObject);
            }
            else if (a_model instanceof Column)
            {
                part = new FormColumnEditPart(modelObject);
            }
            else if (a_model instanceof Index)
            {
                part = new IndexEditPart(modelObject);
            }
            else if (a_model instanceof IndexColumn)
            {
                part = new IndexColumnEditPart(modelObject);
            }
            else if (a_model instanceof InteractionPoint)
            {
                part = new InteractionPointEditPart(modelObject);
            }
            else if (a_model instanceof DummyObject)
            {
                // These names must match the ones FormEditPart gives its DummyObject groups in its
                // constructor, otherwise that group gets no edit part and an error is logged.
                String name = ((DummyObject) a_model).getName();
                if ("ColumnList".equals(name))
                {
                    part = new ColumnListEditPart(modelObject);
                }
                else if ("InteractionPointList".equals(name))
                {
                    part = new InteractionPointListEditPart(modelObject);
                }
                else if ("IndexList".equals(name))
                {
                    part = new IndexListEditPart(modelObject);
                }
            }
        }
        // The error status carries the plugin id and code 5, with a localized message filled in
        // with the model's class name; the caller still receives null.
        if (part == null)
        {
            // If no edit part was created, there's a problem: log an error
			IStatus error = 
				new Status(
					IStatus.ERROR,
						"com.calravio.istudio.ui", 
						5, 
					IStudioUIPlugin.getString("EditPartFactory.ImpossibleToAssignEditPart",
						a_model.getClass().getName()),
					null);
            IStudioUIPlugin.getDefault().getLog().log(error);
        }
        // The help id is worked out inside getHelpId, so it is computed each time that method is
        // called rather than once here, and the model is read as an EModelObject.
        if (part instanceof IStudioHelpContextProvider)
            ((IStudioHelpContextProvider) part).setHelpContextIds(HelpIdsFactory.get(new IHelpId()
            {
                public String getHelpId()
                {
                    String id = HelpIdHelper.getHelpId((EModelObject) a_model);
                    if (id != null)
                    {
                        // Joins the help id and the model type extension with an underscore, so an
                        // id of table with an extension of form gives table_form; when there is no
                        // help id, null is returned instead.
                        id += '_';
                        id += HelpIdHelper.getModelTypeExtension((EModelObject) a_model);
                        return id;
                    }
                    return null;
                }
            }));
        return part;
    }
}
