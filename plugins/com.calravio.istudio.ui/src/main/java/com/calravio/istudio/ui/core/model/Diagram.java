package com.calravio.istudio.ui.core.model;

import com.calravio.istudio.core.adapter.EModelObjectImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.impl.NotifyingListImpl;

/**
 * The model of a GEF editor's main diagram: the list of objects drawn on it. The objects belong
 * to their own resources; the diagram only refers to them. Every change of the list, also one
 * made through getContents(), is sent to the diagram's adapters.
 */
public class Diagram extends EModelObjectImpl
{
	private List m_contents = new NotifyingListImpl()
	{
		public Object getNotifier()
		{
			return Diagram.this;
		}

		protected boolean isNotificationRequired()
		{
			return eNotificationRequired();
		}
	};

	/**
	 * Returns the objects of the diagram.
	 */
	public List getContents()
	{
		return m_contents;
	}

	public boolean add(Object a_object)
	{
		return m_contents.add(a_object);
	}

	public boolean remove(Object a_object)
	{
		return m_contents.remove(a_object);
	}

	public boolean addAll(Collection a_objects)
	{
		return m_contents.addAll(a_objects);
	}

	public boolean removeAll(Collection a_objects)
	{
		return m_contents.removeAll(a_objects);
	}

	public boolean contains(Object a_object)
	{
		return m_contents.contains(a_object);
	}

	public void clear()
	{
		m_contents.clear();
	}
}
