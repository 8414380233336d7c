package com.calravio.istudio.test.model;

import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.model.StudioWorkbenchAdapter;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Provides Adapters for Test objects for Explorer to use.
 * 
 */
public class TestAdapter extends StudioWorkbenchAdapter {

	/**
	 * Returns the IFile for this Test.
	 * 
	 * @param an_object the test
	 * @return the IFile for this Test.
	 */
	public Object getParent(Object an_object) {
		// The object must be a Test, or the cast throws ClassCastException. Returning its resource
		// makes the tree walk up from a test to its file.
		Test test = (Test)an_object;
		return test.getResource();
	}

	/**
	 * Create an icon for this test.
	 * 
	 * @param object the object.
	 * @return the image descriptor.
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		// Every test gets the same icon, whatever its content.
		return TestPlugin.getImageDescriptor("test.ico"); //$NON-NLS-1$
	}
}
