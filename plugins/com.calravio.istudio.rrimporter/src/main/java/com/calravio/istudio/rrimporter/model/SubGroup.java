package com.calravio.istudio.rrimporter.model;

import com.calravio.istudio.core.util.XMLUtil;
import com.calravio.istudio.rrimporter.RRImporterPlugin;
import com.calravio.istudio.rrimporter.wizard.RRImporterWizard;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SubGroup extends ImporterNode
{
	/**
	 * This is set when the first getChildren call begins, before loading finishes. It is written
	 * under this object's lock.
	 */
	private boolean m_loaded = false;
	private RRImporterWizard m_wizard;

	/**
	 * Constructor for the SubGroup class.
	 */
	public SubGroup(ImporterNode parent, RRImporterWizard wizard, Element elem)
	{
		super(parent);
		m_wizard = wizard;

		for(Node child = elem.getFirstChild(); child != null; child = child.getNextSibling())
		{
			String tag = child.getNodeName();
			if(tag.equals("subGroupName"))
			{
				setName(XMLUtil.getText(child));
			}
			else if(tag.equals("subGroupDescription"))
			{
				setDescription(XMLUtil.getText(child));
			}
		}
	}

	/**
	 * On the first call this returns an array consisting of a single
	 * <code>String</code> object indicating that the mechanism is attempting
	 * to load data; later calls return the loaded children.
	 * 
	 * <p>
	 * A thread is started that asks the wizard to load the subgroup objects.
	 * </p>
	 * 
	 * @return Object[]
	 */
	public Object[] getChildren()
	{
		// The lock makes the check and the set happen together, so only one caller starts a load
		// thread. Later callers get the current children even while the load is still running.
		synchronized(this)
		{
			if(m_loaded)
			{
				return super.getChildren();
			}
			m_loaded = true;
		}

		// Loading runs off the calling thread. Failures are only logged and never reach the
		// caller.
		Thread thread = new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					getWizard().loadObjects(SubGroup.this);
				}
				catch(Exception e)
				{
					Status error = new Status(IStatus.ERROR, "com.calravio.istudio.RRimporter", 0, e.getMessage(), e);
					RRImporterPlugin.getDefault().getLog().log(error);
				}
			}
		});
		thread.start();

		// The first caller gets this placeholder label while the load runs.
		return new Object[] { RRImporterPlugin.getString("RRImporter.loading") };
	}

	/**
	 * Return whether the node has any children.
	 * 
	 * <p>
	 * If the children have been loaded already, use the default implementation
	 * of this method. Otherwise, return that there are children since the
	 * loading process hasn't occurred yet.
	 * </p>
	 * 
	 * @return boolean
	 */
	public boolean hasChildren()
	{
		// This is read without the lock. Before the first getChildren call it reports children, so
		// the node can be expanded.
		if(m_loaded)
		{
			return super.hasChildren();
		}
		return true;
	}

	/**
	 * Return the wizard that is associated with the node so that the node can
	 * have the wizard load the child nodes.
	 * 
	 * @return RRImporterWizard
	 */
	public RRImporterWizard getWizard()
	{
		return m_wizard;
	}
}
