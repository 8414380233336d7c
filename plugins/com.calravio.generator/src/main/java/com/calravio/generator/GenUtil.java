/*
 * Maps an EMF object to the workspace project that holds its resource, and reads that project's
 * configured output folder. The name comes from the object's resource URI, or from its proxy URI
 * when it has no resource. The URI path is URL-decoded and only its leading segment is kept.
 * getOutputFolder builds on getProject and reads a persistent project property.
 */
package com.calravio.generator;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;

public class GenUtil
{
    /**
     * Qualifier and local name of the persistent project property that holds the output folder
     * path, relative to the project.
     */
    private static String ISTUDIO_CORE = "IStudio_Core";
    private static String OUTPUT = "Output_Folder";


    public static IProject getProject(EObject object)
    {
        return ResourcesPlugin.getWorkspace().getRoot().getProject(getProjectName(object));
    }

    public static String getProjectName(EObject object)
    {
        URI resourceURI=null;
        Resource resource = object.eResource();

	    // An object with no resource can still be a proxy that carries a URI; any other detached
	    // object yields an empty name.
	    if (resource == null)
	    {
	        // handle proxy
	        if (object.eIsProxy())
            {
	            resourceURI = ((InternalEObject)object).eProxyURI();
	        }
            else
            {
	            // no resource and no proxy
	            return "";
	        }
	    }
        else resourceURI = resource.getURI();

        String projectName;
        //Resource paths might contain encoded Unicode characters
        try
        {
           // '+' is escaped to %2B first because URLDecoder would otherwise turn it into a space;
           // for example '/a+b%20c/x' decodes to '/a+b c/x'.
           projectName = URLDecoder.decode(resourceURI.path().replace("+", "%2B"),"UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
           e.printStackTrace();
           projectName = resourceURI.path();
        }

        if ( (resourceURI.toString().startsWith("platform:/resource")) &&
             (projectName.startsWith("/resource/")) )
        {
            // Drops '/resource' (nine characters) and keeps the following slash, so
            // '/resource/proj/model.x' becomes '/proj/model.x'.
            projectName = projectName.substring(9);
        }

        //keep only the leading project segment
        projectName = projectName.substring(0, projectName.indexOf('/', 1) );

        // The path must contain a slash after its first character; '/proj/model.x' is cut at index
        // 5 and gives '/proj'.
        return projectName;
    }


    public static IFolder getOutputFolder(EObject object)
    {
       try
       {
          IProject project = getProject( object );
          // Returns null when the property was never set. A CoreException from reading it is
          // printed and also yields null.
          String outputFolder = project.getPersistentProperty(new QualifiedName( ISTUDIO_CORE, OUTPUT ));
          if (outputFolder == null)
          {
             return null;
          }

          // The stored value is used as a path relative to the project.
          return project.getFolder( outputFolder );
       }
       catch (CoreException e)
       {
          e.printStackTrace();
       }
       return null;
    }
}
