/*
 * Builds longer labels for the selection dialogs. It starts from the base workbench-adapter label
 * and, depending on the element's model class, prefixes the labels of containing objects or
 * appends type details. Only the first matching instanceof branch applies. The BI file-name suffix
 * at the end is checked for every element.
 */
package com.calravio.istudio.ui.explorer;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.plugin.ModelType;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * Statically used label provider for the composite selection dialogs.
 */
public class SelectionLabelProvider extends StudioLabelProvider 
{
	/**
	 * Returns the label including file name and container objects.
	 * 
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object a_element)
	{
		// This is the adapter label, or empty when the element has no workbench adapter; the
		// branches below replace or extend it.
		String text = super.getText(a_element);

		if (a_element instanceof Attribute)
		{
			Attribute attribute = (Attribute)a_element;
			text = attribute.getName();
			
			EObject container = attribute.eContainer();
			IWorkbenchAdapter adapter = getWorkbenchAdapter(container);

			Attribute parentAttribute = attribute.getReferredParentAttribute();
			
			// For an attribute whose referred parent attribute is complex, the dotted display name
			// replaces the bare name before the container label is prefixed.
			if (parentAttribute != null && parentAttribute.isComplex())
			{
				text = attribute.getDisplayName(); //parent.child.grandchild
			}
			
			if (adapter != null)
			{
				text = adapter.getLabel(container) + "." + text;
			}
		}
		else 
			if (a_element instanceof Component)
			{ 
				//This code will provide a fully qualified path to the element
				Component component = (Component) a_element;

				// Walks up two containment levels per step, prefixing each ancestor's label, until
				// it reaches the definition. Example: component C in component B in definition D
				// gives C, then B.C, then D.B.C. A definition passed in directly keeps its plain
				// label.
				while (!(component instanceof BusinessInterfaceDefinition))
				{
					//get the parent
					component = (Component)component.eContainer().eContainer();
					IWorkbenchAdapter adapter = getWorkbenchAdapter(component);

					if (adapter != null)
					{
						//append the parent name to the child component
						text = adapter.getLabel(component) + "." + text;
					}					
				}				
			}
		else 
			if (a_element instanceof AttributeImplementation)
			{ 
				//This code will provide a fully qualified path to the element
	            AttributeImplementation attrImpl = (AttributeImplementation) a_element;
	            // Only the directly containing component implementation is prefixed, not the full
	            // chain up to the implementation root.
	            ComponentImplementation compImpl = (ComponentImplementation) attrImpl.eContainer();
	            IWorkbenchAdapter adapter = getWorkbenchAdapter(compImpl);
	           
	            if (adapter != null) 
	                {
	                    //append the parent name to the child component
	                    text = adapter.getLabel(compImpl) + "." + text;
	                }				
			}
		else 
			if (a_element instanceof ComponentImplementation)
			{ 
				//This code will provide a fully qualified path to the element
				ComponentImplementation compImpl = (ComponentImplementation) a_element;

				// Same two-level walk as for components, stopping at the implementation root,
				// whose label is prefixed too.
				while (!(compImpl instanceof BusinessInterfaceImplementation))
				{	
					//get the parent;
					compImpl = (ComponentImplementation)compImpl.eContainer().eContainer();
					IWorkbenchAdapter adapter = getWorkbenchAdapter(compImpl);

					if (adapter != null)
					{
						//append the parent name to the child component implementation
						text = adapter.getLabel(compImpl) + "." + text;
					}					
				}				
			}
		else if (a_element instanceof ComponentImplementationTable)
		{
		    ComponentImplementationTable compImplTable = (ComponentImplementationTable) a_element;
		    // Appends the container's display name in parentheses, so table T inside X becomes "T
		    // (X)". The container must be an EModelObject, or the cast fails.
		    text = text + " (" + ((EModelObject)compImplTable.eContainer()).getDisplayName() + ")";
		}
		else if (a_element instanceof Procedure)
		{
			Procedure proc = (Procedure)a_element;
			EObject container = proc.eContainer();
			IWorkbenchAdapter adapter = getWorkbenchAdapter(container);
			
			if (adapter != null)
			{
				// Procedures get a single level: the container's label plus a dot.
				text = adapter.getLabel(container) + "." + text;
			}
		}
		else if (a_element instanceof Datatype)
        {
            Datatype datatype = (Datatype)a_element;
            // The result is "label (complex" or "label (primitive", closed by ", description)" or
            // ")". Example: a complex Amount with no description gives "Amount (complex)"; with
            // description d it gives "Amount (complex, d)".
            if (datatype.isComplex())
            {
                text += " (" + "complex";
            }
            else
            {
                text += " (" + datatype.getPrimitiveDatatype();
            }
            // Null and empty descriptions are treated alike.
            if (datatype.getDescription() != null && !"".equals(datatype.getDescription()))
            {
                text += ", " + datatype.getDescription() + ")";
            }
            else
            {
                text += ")";
            }
        }
		
		if (a_element instanceof EModelObject)
		{
			EModelObject modelObject = (EModelObject)a_element;
			IResource resource = modelObject.getResource();
			
			// Runs after every branch above: any model object loaded from a file with the BI
			// extension gets " - " plus its file name appended.
			if (resource != null && ModelType.BI.getExtension().equals(resource.getFileExtension()))
			{
				text = text + " - " + resource.getName();
			}
		}

		return text;
	}
}
