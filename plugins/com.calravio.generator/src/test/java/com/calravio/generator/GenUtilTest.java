/*
 * Checks that GenUtil.getProjectName takes the project segment from the platform resource URI of
 * the resource that holds a model object.
 */
package com.calravio.generator;

import static org.junit.Assert.assertEquals;

import com.calravio.generator.genctl.GenctlFactory;
import com.calravio.generator.genctl.GeneratorProperty;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.Test;

/**
 * getProjectName cuts the project segment out of the model object's resource URI.
 */
public class GenUtilTest
{
	@Test
	public void projectNameWithAPlusSign()
	{
		GeneratorProperty object = GenctlFactory.eINSTANCE.createGeneratorProperty();
		// The project segment contains a plus sign, and the object gets its URI only by being
		// added to this resource's contents.
		Resource resource = new ResourceImpl(URI.createPlatformResourceURI("/a+b/model.bid", true));
		resource.getContents().add(object);

		// The expected value keeps the leading slash and the plus sign exactly as they appear in
		// the path.
		assertEquals("/a+b", GenUtil.getProjectName(object));
	}
}
