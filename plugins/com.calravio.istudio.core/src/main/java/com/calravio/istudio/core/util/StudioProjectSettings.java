package com.calravio.istudio.core.util;

import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.impl.BusinessinterfacedefinitionPackageImpl;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;

/**
 * StudioProjectSettings.java
 * This is used to store and retrieve the name of the main BID
 * and the output and model folders as persistent properties of the project.
 */
public class StudioProjectSettings {

	/**
	 * These strings form the persistent property keys under the IStudio_Core qualifier. Changing
	 * any of them hides settings already stored in existing projects.
	 */
	private static String ISTUDIO_CORE = "IStudio_Core";	 //$NON-NLS-1$

	private static String MAIN_BID = "MainBID";		 //$NON-NLS-1$
	private static String OUTPUT = "Output_Folder"; //$NON-NLS-1$
	private static String MODEL  = "Model_Folder"; //$NON-NLS-1$

	/**
	 * Get the main BID of a studio project.
	 * @param a_project
	 * @return
	 */
	public static BusinessInterfaceDefinition getMainBID(IProject a_project) {
		// The name is not checked for null before lookup. Any exception yields null.
		try
		{
			String bidName = a_project.getPersistentProperty(new QualifiedName(ISTUDIO_CORE, MAIN_BID));

			BusinessInterfaceDefinition bid =  (BusinessInterfaceDefinition) ModelType.getEModelObject(
				   a_project,bidName,BusinessinterfacedefinitionPackageImpl.eINSTANCE.getBusinessInterfaceDefinition());

			return bid;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	/**
	 * Retrieve the Output Folder
	 * @param a_project
	 */
	public static IFolder getOutputFolder(IProject a_project) {
		
		return getFolder(a_project,OUTPUT);
	}

	/**
	 * Set the Output Folder
	 * @param a_project
	 */
	public static void setOutputFolder( IProject a_project, IFolder a_folder ) {
		
		setFolder(a_project,a_folder,OUTPUT);
	}
	
	/**
	 * Retrieve the Model Folder
	 * @param a_project
	 */
	public static IFolder getModelFolder(IProject a_project) {
		
		return getFolder(a_project,MODEL);
	}
	
	/**
	 * Set the Model Folder
	 * @param a_project
	 */
	public static void setModelFolder( IProject a_project, IFolder a_folder ) {
		
		setFolder(a_project,a_folder,MODEL);
	}
	
	/**
	 * Determine if the folder is the model folder or one of its sub-folders.
	 * @param a_folder
	 * @return
	 */
	public static boolean isValidModelFolder ( IFolder a_folder )
	{
		boolean validFolder=false;

		if ( a_folder!=null )
		{
			//
			// The folder must be the model folder or one of its sub-folders.
			//
			IProject project = a_folder.getProject();
			IFolder modelFolder = getModelFolder(project);
			
			//
			// if Model Folder not configured, error. 
			//
			if ( modelFolder == null )
			{
				IStatus       error = new Status(IStatus.ERROR,
						"com.calravio.istudio.core", 0, 
						IStudioCorePlugin.getString("NoValidModelFolder", project.getName()), null); //$NON-NLS-1$ //$NON-NLS-2$
				IStudioCorePlugin.getPlugin().getLog().log(error);
				validFolder=false;
			}
			else if (modelFolder.equals(a_folder)) 
			{
				validFolder=true;
			}
			else
            {
				IPath modelFolderPath = modelFolder.getProjectRelativePath();
				IPath folderPath		  = a_folder.getProjectRelativePath();
				
				// isPrefixOf compares whole segments. With model folder "models", "models/a/b" is
				// accepted but "models2" is not.
				if (modelFolderPath.isPrefixOf(folderPath)) 
				{
					validFolder=true;
				}
			}	
		}
		
		return validFolder;
	}
	
	private static IFolder getFolder(IProject a_project, String typeFolder)
	{
        try
		{
            String folderName = a_project.getPersistentProperty(new QualifiedName(ISTUDIO_CORE, typeFolder));
            
            // Only a missing property returns null here. The empty value setFolder stores for a
            // null folder is passed on to getFolder.
            if ( folderName == null)
            	return null;
            
			// The stored value is the project-relative path written by setFolder.
			return a_project.getFolder(folderName);
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	private static void setFolder(IProject a_project, IFolder a_folder, String typeFolder)
	{
		try {
			// A null folder is stored as an empty string rather than removing the property. Any
			// failure is silently ignored.
			if (a_folder==null)
				a_project.setPersistentProperty(new QualifiedName(ISTUDIO_CORE, typeFolder),"");
			else
			    a_project.setPersistentProperty(new QualifiedName(ISTUDIO_CORE, typeFolder),(a_folder.getProjectRelativePath()).toString());
		}
		catch (Exception ex){}
	}


	/**
	 * Determine if source folder/package folder is a valid folder to add/move to this project.
	 * A conflits occurs if
	 * (1) It is the Output folder
	 * (2) Adding a child of the Output folder to the project.
	 *
	 * @param a_project
	 * @param a_sourcePath
	 *
	 * @return true, if conflicting with Output folder. Otherwise, false
	 */
	public static boolean isConflictingWithOutputFolder(IProject a_project, IPath a_sourcePath)
	{
		if (a_project == null) return false;

		// The path is resolved relative to a_project.
		IFolder sourceFolder = a_project.getFolder(a_sourcePath);

		return isConflictingWithOutputFolder(a_project,sourceFolder);

	}

/**
	 * Determine if source folder/package folder is a valid folder to add/move to this project.
	 * A conflits occurs if
	 * (1) It is the Output folder
	 * (2) Adding a child of the Output folder to the project.
	 *
	 * @param a_project
	 * @param a_sourceFolder
	 *
	 * @return true, if conflicting with Output folder. Otherwise, false
	 */
	public static boolean isConflictingWithOutputFolder(IProject a_project, IContainer a_sourceFolder)
	{
		if (a_sourceFolder == null) return false;

		//
		// If not same project, then not a conflict
		//
		if (a_sourceFolder.getProject() != a_project ) return false;

		IFolder outputFolder = getOutputFolder(a_project);

		//
		// No conflict with no output folder
		//
		if (outputFolder == null ) return false;

		//
		// a) Trying to add or move the Output folder? an error
		//
		if (outputFolder.equals(a_sourceFolder) ) return true;

		//
		// b) Adding a sub-folder of the output folder?
		//

		if (outputFolder.getFullPath().isPrefixOf(a_sourceFolder.getFullPath()) ) return true;

		//
		// We passed all the conflicting checks, no conflict!
		//
		return false;
	}

	/**
	 * Determine if this BusinessInterfaceDefeinition is the
	 * "Main BID" which is the main business interface definition
	 * for this project.
	 * @param a_project
	 * @param bid
	 * @return true if it is main bid.
	 */
	public static boolean isMainBID(IProject a_project, BusinessInterfaceDefinition bid){
				
		try
		{
			// An unset property or a null bid ends in the catch and yields false.
			String bidName = a_project.getPersistentProperty(new QualifiedName(ISTUDIO_CORE, MAIN_BID));
			
			if (!bidName.equals(bid.getName()))
				return false;
			else
				return true;
		}
       catch (Exception e){
       	return false;
       }
	   
	}


	 /**
	  * Set project's "Main BID" which is the main business interface definition
	  * for this project.
	  * @param a_project
	  * @param bid
	  */
	public static void setMainBID(IProject a_project, BusinessInterfaceDefinition bid){
		// A null bid throws inside the try, and the stored setting is left unchanged.
		try{
		  a_project.setPersistentProperty(new QualifiedName(ISTUDIO_CORE, MAIN_BID),bid.getName());
		}catch (Exception e){

		}
	}

	/**
	 * Has User Set Main BID?
	 * @param a_project
	 * @return
	 */
	public static boolean hasMainBID(IProject a_project){
		try
		{
			String bidName = a_project.getPersistentProperty(new QualifiedName(ISTUDIO_CORE, MAIN_BID));
			
			if (bidName==null ) return false;
			
			// True only if the stored name still resolves to a BID. A stale name gives false.
			BusinessInterfaceDefinition bid =  (BusinessInterfaceDefinition) ModelType.getEModelObject(
					   a_project,bidName,BusinessinterfacedefinitionPackageImpl.eINSTANCE.getBusinessInterfaceDefinition());
			
			if (bid!= null)
				return true;
			else
				return false;
		}
       catch (Exception e){
       	return false;
       }
	}

}
