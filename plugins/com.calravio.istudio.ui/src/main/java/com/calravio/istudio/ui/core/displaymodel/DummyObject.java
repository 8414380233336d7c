package com.calravio.istudio.ui.core.displaymodel;

import com.calravio.istudio.core.adapter.EModelObject;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Dummy Object</b></em>': a stand-in for something
 * drawn that has no model object of its own (an arrow, an anchor, a mapping connection). The
 * name tells what it stands for, the parent is the model object it belongs to.
 *
 * <p>
 * The model has the following accessors:<br>
 * <ul>
 *   <li>getParent() / setParent(value)
 *   <li>getName() / setName(value)
 * </ul>
 * </p>
 */
public interface DummyObject extends EModelObject
{
	EObject getParent();

	void setParent(EObject value);

	String getName();

	void setName(String value);
}
