package com.calravio.istudio.ui.explorer;

import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.HashMap;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;

/**
 * Represents a studio node for a specific model within a project
 */
public class ModelTypeNode implements IAdaptable
{
	/**
	 * Caches the folder nodes in memory, per project and model type.
	 */
	private static HashMap s_projectTypes = new HashMap();


	/**
	 * Returns a <tt>ModelTypeNode</tt> for a project-modeltype combination
	 * 
	 * @return the create model type node
	 * @param a_project the project
	 * @param a_type the model type
	 */
	public static ModelTypeNode getNode(IProject a_project, ModelType a_type)
	{
		// Nodes are cached first by project, then by model type, and entries are never removed. A
		// pair therefore always maps to the same instance, and its label is fixed when the node is
		// first created.
		HashMap types = (HashMap)s_projectTypes.get(a_project);
		
		if (types == null)
		{
			types = new HashMap();
			s_projectTypes.put(a_project, types);
		}

		ModelTypeNode node = (ModelTypeNode)types.get(a_type);
		
		if (node == null)
		{
			// The label comes from the resource key "Type." plus the model type's extension.
			String label = IStudioUIPlugin.getString("Type." + a_type.getExtension());
			node = new ModelTypeNode(a_project, a_type, label);

			types.put(a_type, node);
		}
		
		return node;
	}
	
	/**
	 * The project associated with this node.
	 */
	private IProject m_project;

	/**
	 * The model type associated with this node.
	 */
	private ModelType m_modelType;

	/**
	 * The label of this node.
	 */
	private String m_label;
	
	

	/**
	 * Constructor
	 * 
	 * @param a_project the project
	 * @param a_type the model type
	 */
	private ModelTypeNode(IProject a_project, ModelType a_type, String a_label)
	{
		m_project = a_project;
		m_modelType = a_type;
		m_label = a_label;
	}
	
	/**
	 * Returns the project
	 * 
	 * @return the project
	 */
	public IProject getProject()
	{
		return m_project;
	}

	/**
	 * Returns the model type
	 * 
	 * @return the model type
	 */
	public ModelType getModelType()
	{
		return m_modelType;
	}

	/**
	 * A method to get all array objects to this node.
	 * 
	 * @return the children objects of type IFile.
	 */
	public Object[] getChildren()
	{
		// With no model folder configured, files are taken from the whole project. Otherwise only
		// files under the model folder are listed.
		IFolder folder = StudioProjectSettings.getModelFolder(m_project);
	
		if (folder == null)
		{
			return m_modelType.getFiles(m_project);
		}
		
		return m_modelType.getFiles(folder);
	}

	/**
	 * Returns the label to display for this node.
	 * 
	 * @return The string label to display the folder node.
	 */
	public String getLabel()
	{
		return m_label;
	}

	/**
	 * Returns the adapter for this object.
	 * 
	 * @return The adapter object as specified by the class.
	 * @param a_class The class type of adapter that needs to be returned.
	 */
	public Object getAdapter(Class a_class)
	{
		// This defers to the platform adapter manager, so IWorkbenchAdapter support for this class
		// must come from a registered adapter factory.
		return Platform.getAdapterManager().getAdapter(this, a_class);
	}
}
