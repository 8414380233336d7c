/*
 * Resolves a dragged model object from its transfer signature so that a GEF create request can
 * hand it out as the new object. setSignature stores a changed signature and calls
 * initModelObject. That method finds the workspace project by name, picks the model type, matches
 * the resource by full path and then finds the object by ID. getNewObject returns the cached
 * result, and both it and getObjectType return null until a signature is set.
 */
package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.explorer.dnd.StudioTransfer;

import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.requests.CreationFactory;

/**
 * Responsible for obtaining the created objet
 * 
 */

public class StudioCreationFactory implements CreationFactory
{
   /**
    * The the newly created object.
    * 
    * @see CreationFactory#getNewObject()
    * @return The new object
    */
   public Object getNewObject()
   {
      // Null when any lookup step in initModelObject finds no match.
      return m_modelObject;
   }

   private void initModelObject()
   {
      // Cleared first so that a failed lookup leaves no object from the previous signature.
      m_modelObject = null;
      if(m_signature != null)
      {
         // Get the project
         IProject projectToUse = null;
         IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();

         // The first project whose name matches the signature's project name wins.
         for(int i = 0; i < projects.length && projectToUse == null; i++)
         {
            IProject project = projects[i];
            if(project.getName().equals(m_signature.getProjectName()))
            {
               projectToUse = project;
            }
         }

         EModelObject mainObject = null;
         if(projectToUse != null)
         {
            // Get Type container
            ModelType modelType = null;
            String resourceName = m_signature.getResourceName();
            // A resource name ending in ".bi" always uses ModelType.BI; any other name takes its
            // type from the signature's extension.
            if(resourceName.endsWith(".bi"))
            {
               modelType = ModelType.BI;
            }
            else
            {
               modelType = ModelType.getModelType(m_signature.getExtension());
            }
            EModelObject[] modelObjects = modelType.getEModelObjects(projectToUse);

            // Get resource object
            for(int i = 0; i < modelObjects.length && m_modelObject == null; i++)
            {
               EModelObject modelObject = modelObjects[i];
               // The resource name must equal the resource's full workspace path string exactly.
               if(resourceName.equals(modelObject.getResource().getFullPath().toString()))
               {
                  mainObject = modelObject;
                  break;
               }
            }

            // Get object
            if(mainObject != null)
            {
               String id = m_signature.getId();
               // The match may be the resource's main object itself; otherwise eAllContents walks
               // every contained object depth first, and the first EModelObject with the same ID
               // wins.
               if(id.equals(mainObject.getId()))
               {
                  m_modelObject = mainObject;
               }
               else
               {
                  TreeIterator iterator = mainObject.eAllContents();
                  while(((Iterator)iterator).hasNext())
                  {
                     Object element = ((Iterator)iterator).next();
                     if(element instanceof EModelObject)
                     {
                        EModelObject elementobj = (EModelObject)element;
                        if(id.equals(elementobj.getId()))
                        {
                           m_modelObject = elementobj;
                           break;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Gets the type of object create by this factory
    * 
    * @see CreationFactory#getObjectType()
    * @return a ModelType, or null if no signature is set
    */
   public Object getObjectType()
   {
      // Uses only the extension, without the ".bi" rule applied in initModelObject.
      if(m_signature != null)
      {
         return ModelType.getModelType(m_signature.getExtension());
      }
      else
      {
         return null;
      }
   }

   // -----------------------------------------------------------------------------------------------------------------

   public final void setSignature(StudioTransfer.EModelObjectSignature a_signature)
   {
      // The new signature must not be null, since equals is called on it. An equal signature skips
      // the workspace scan, which matters because the drop listener sets the signature on every
      // drag-over event.
      if(!a_signature.equals(m_signature))
      {
         m_signature = a_signature;
         initModelObject();
      }
   }

   // -----------------------------------------------------------------------------------------------------------------
   private StudioTransfer.EModelObjectSignature m_signature;
   private EObject m_modelObject;

}
