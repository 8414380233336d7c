/*
 * Maps each studio model object to the workbench adapter that gives its tree label, icon and
 * children, and to a property source for the properties view. The constructor creates one adapter
 * instance per model kind. getAdapter routes IWorkbenchAdapter requests to getWorkbenchElement and
 * IPropertySource requests to getPropertySource. Workbench adapters are shared by all objects of a
 * kind, so each adapter method receives the object it works on. A new property source is built per
 * request because it holds its object.
 */
package com.calravio.istudio.ui.model;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.bi.BusinessInterface;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipAttribute;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRelationship;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.bii.MethodArgumentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.datatype.Facet;
import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureArgument;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.explorer.ModelTypeNode;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.views.properties.IPropertySource;

public class StudioModelAdapterFactory implements IAdapterFactory
{
  /**
   * Shared adapters, one per model kind, grouped as interface definitions, interface
   * implementations, datatypes, tables, modules and explorer type nodes; each is returned for
   * every matching object.
   */
  private IWorkbenchAdapter biAdapter;
  private IWorkbenchAdapter attributeAdapter;
  private IWorkbenchAdapter bidAdapter;
  private IWorkbenchAdapter componentAdapter;
  private IWorkbenchAdapter methodAdapter;
  private IWorkbenchAdapter methodArgumentAdapter;
  private IWorkbenchAdapter eventAdapter;
  private IWorkbenchAdapter relationshipAdapter;
  private IWorkbenchAdapter relationshipAttributeAdapter;
  
  private IWorkbenchAdapter attributeImplementationAdapter;
  private IWorkbenchAdapter biiAdapter;
  private IWorkbenchAdapter componentImplementationAdapter;
  private IWorkbenchAdapter componentImplementationTableAdapter;
  private IWorkbenchAdapter componentImplementationTableDetailAdapter;
  private IWorkbenchAdapter methodImplementationAdapter;
  private IWorkbenchAdapter methodArgumentImplementationAdapter;
  private IWorkbenchAdapter methodArgumentComponentAdapter;
  private IWorkbenchAdapter relationshipImplementationAdapter;
  private IWorkbenchAdapter relationshipImplementationAttributeAdapter;
  
  private IWorkbenchAdapter datatypeAdapter;
  private IWorkbenchAdapter facetAdapter;
  private IWorkbenchAdapter datatypeRelationshipAdapter;
  
  private IWorkbenchAdapter applicationAdapter;
  private IWorkbenchAdapter tableAdapter;
  private IWorkbenchAdapter columnAdapter;
  private IWorkbenchAdapter interactionPointAdapter;
  private IWorkbenchAdapter indexAdapter;
  private IWorkbenchAdapter indexColumnAdapter;
  private IWorkbenchAdapter tableRelationshipAdapter;
  private IWorkbenchAdapter tableRelationshipColumnAdapter;
  
  private IWorkbenchAdapter moduleAdapter;
  private IWorkbenchAdapter procedureAdapter;
  private IWorkbenchAdapter procedureArgumentAdapter;

  private IWorkbenchAdapter modelTypeAdapter;
  private IWorkbenchAdapter modelTypeDatatypeAdapter;
  
  /**
   * Plain base adapter handed out for AttributeImplementationRelationship objects, which have no
   * adapter class of their own.
   */
  private IWorkbenchAdapter generalStudioAdapter;

  //
  // The adapter types this factory can provide
  //
  private static Class[] SUPPORTED_TYPES = { IWorkbenchAdapter.class, IPropertySource.class };

/**
 * Every adapter field is filled here, so getWorkbenchElement never returns an unset field. Adding
 * a model kind means adding a field, creating its adapter here and adding a branch in
 * getWorkbenchElement.
 */
public StudioModelAdapterFactory() 
{
  biAdapter = new StudioBusinessInterface();
  attributeAdapter = new StudioAttribute();
  bidAdapter = new StudioBusinessInterfaceDefinition();
  componentAdapter = new StudioComponent();
  methodAdapter = new StudioMethod();
  methodArgumentAdapter = new StudioMethodArgument();
  eventAdapter = new StudioEvent();
  relationshipAdapter = new StudioRelationship();
  relationshipAttributeAdapter = new StudioRelationshipAttribute();

  attributeImplementationAdapter = new StudioAttributeImplementation();
  biiAdapter = new StudioBusinessInterfaceImplementation();
  componentImplementationAdapter = new StudioComponentImplementation();
  componentImplementationTableAdapter = new StudioComponentImplementationTable();
  componentImplementationTableDetailAdapter = new StudioComponentImplementationTableDetail();
  methodImplementationAdapter = new StudioMethodImplementation();
  methodArgumentImplementationAdapter = new StudioMethodArgumentImplementation();
  methodArgumentComponentAdapter = new StudioMethodArgumentComponent();
  relationshipImplementationAdapter = new StudioRelationshipImplementation();
  relationshipImplementationAttributeAdapter = new StudioRelationshipImplementationAttribute();

  datatypeAdapter = new StudioDatatype();
  facetAdapter = new StudioDatatypeFacet();
  datatypeRelationshipAdapter = new StudioDatatypeRelationship();
  
  applicationAdapter = new StudioApplication();
  tableAdapter = new StudioTable();
  columnAdapter = new StudioColumn();
  interactionPointAdapter = new StudioInteractionPoint();
  indexAdapter = new StudioIndex();
  indexColumnAdapter = new StudioIndexColumn();
  tableRelationshipAdapter = new StudioTableRelationship();
  tableRelationshipColumnAdapter = new StudioTableRelationshipColumn();
  
  moduleAdapter = new StudioModule();
  procedureAdapter = new StudioProcedure();
  procedureArgumentAdapter = new StudioProcedureArgument();
  
  modelTypeAdapter = new StudioType();
  modelTypeDatatypeAdapter = new StudioTypeDatatype();
  
  generalStudioAdapter = new StudioWorkbenchAdapter();
}

  /**
   * Answers a request for adapterType on adaptableObject; types other than the two supported ones
   * yield null unless the object already implements them.
   */
  public Object getAdapter(Object adaptableObject, Class adapterType) 
  {
    // An object that already implements the requested type serves as its own adapter, such as a
    // StudioMissingReference asked for IWorkbenchAdapter.
    if (adapterType.isInstance(adaptableObject))
    {
      return adaptableObject;
    }

    if (adapterType == IWorkbenchAdapter.class)
    {
      return getWorkbenchElement(adaptableObject);
    }

    if (adapterType == IPropertySource.class)
    {
      return getPropertySource(adaptableObject);
    }
    
    // Reached for any other adapter type that the object does not already implement.
    return null;
  }
  
  /**
   * Lists the two types this factory builds adapters for; the adapter manager uses this list to
   * decide which requests to send here.
   */
  public Class[] getAdapterList () 
  {
    return SUPPORTED_TYPES;
  }

  /**
   * Tests the object against each model type in turn and returns the first match. An object that
   * is an instance of several listed types gets the adapter of the earliest test, so reordering
   * the branches can change which adapter it receives. Null fails every instanceof test and falls
   * through to null.
   */
  protected Object getWorkbenchElement(Object o)
  {
    if (o instanceof BusinessInterface) 
    {
      return biAdapter;
    }
    if (o instanceof Attribute) 
    {
      return attributeAdapter;
    }
    if (o instanceof BusinessInterfaceDefinition) 
    {
      return bidAdapter;
    }
    if (o instanceof Component) 
    {
      return componentAdapter;
    }
    // Methods and method arguments get separate adapters; the argument adapter trims component
    // prefixes from its labels.
    if (o instanceof Method) 
    {
      return methodAdapter;
    }
    if (o instanceof MethodArgument) 
    {
      return methodArgumentAdapter;
    }
    if (o instanceof Event) 
    {
      return eventAdapter;
    }
    // The relationship adapter may add StudioMissingReference placeholders as children; those come
    // back through the WorkbenchAdapter branch below.
    if (o instanceof Relationship) 
    {
      return relationshipAdapter;
    }
    if (o instanceof RelationshipAttribute)
    {
      return relationshipAttributeAdapter;
    }
    if (o instanceof AttributeImplementation) 
    {
      return attributeImplementationAdapter;
    }
    if (o instanceof BusinessInterfaceImplementation) 
    {
      return biiAdapter;
    }
    if (o instanceof ComponentImplementation) 
    {
      return componentImplementationAdapter;
    }
    if (o instanceof ComponentImplementationTable) 
    {
      return componentImplementationTableAdapter;
    }
    if (o instanceof ComponentImplementationTableDetail) 
    {
      return componentImplementationTableDetailAdapter;
    }
    // The method implementation adapter lists argument implementations as children, and
    // MethodArgumentComponent groups list their own children.
    if (o instanceof MethodImplementation) 
    {
      return methodImplementationAdapter;
    }
    if (o instanceof MethodArgumentImplementation) 
    {
      return methodArgumentImplementationAdapter;
    }
    if (o instanceof MethodArgumentComponent)
    {
      return methodArgumentComponentAdapter;
    }
    if (o instanceof RelationshipImplementation) 
    {
      return relationshipImplementationAdapter;
    }
    if (o instanceof RelationshipImplementationAttribute)
    {
      return relationshipImplementationAttributeAdapter;
    }
    if (o instanceof Datatype)
    {
      return datatypeAdapter;
    }
    if (o instanceof Facet)
    {
      return facetAdapter;
    }
    if (o instanceof DatatypeRelationship)
    {
      return datatypeRelationshipAdapter;
    }
    if (o instanceof Application)
    {
      return applicationAdapter;
    }
    if (o instanceof Table)
    {
      return tableAdapter;
    }
    if (o instanceof Column)
    {
      return columnAdapter;
    }    
    if (o instanceof InteractionPoint)
    {
      return interactionPointAdapter;
    }
    if (o instanceof Index)
    {
      return indexAdapter;
    }
    if (o instanceof IndexColumn)
    {
      return indexColumnAdapter;
    }
    if (o instanceof TableRelationship)
    {
      return tableRelationshipAdapter;
    }
    if (o instanceof TableRelationshipColumn)
    {
      return tableRelationshipColumnAdapter;
    }
    // Module, Procedure and ProcedureArgument form a three-level tree: a module lists its
    // procedures and a procedure lists its arguments.
    if (o instanceof Module)
    {
      return moduleAdapter;
    }
    if (o instanceof Procedure)
    {
      return procedureAdapter;
    }
    if (o instanceof ProcedureArgument)
    {
      return procedureArgumentAdapter;
    }
    
    // Explorer type nodes are told apart by the model type they group. ModelType.DATATYPE gets the
    // datatype-node adapter, and every other model type gets the generic type-node adapter.
    if (o instanceof ModelTypeNode) 
    {
      ModelType type = ((ModelTypeNode) o).getModelType();
      
      if (type == ModelType.DATATYPE) {
        return modelTypeDatatypeAdapter;
      }
      else {
        return modelTypeAdapter;
      }      
    }
    // Any WorkbenchAdapter, for example a StudioMissingReference placed among a relationship's
    // children, is its own adapter. This test runs only after all model types and type nodes.
    if (o instanceof WorkbenchAdapter) 
    {
      return o;
    }
    if (o instanceof AttributeImplementationRelationship)
    {
      return generalStudioAdapter;
    }
        
    // Anything else has no workbench adapter, and getAdapter passes this null back to its caller.
    return null;
  }

  /**
   * Only EModelObject instances get properties, and every other object gets null.
   */
  protected Object getPropertySource (Object o) 
  {
    if (o instanceof EModelObject)
    {
        // A new source is built on every call. It reads the object's EMF features each time a
        // value is asked for, so it shows current values.
        return new StudioPropertySource ((EModelObject) o);
    }
    else
    {
        return null;
    }
  }


}
