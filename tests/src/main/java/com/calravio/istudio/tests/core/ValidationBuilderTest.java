/*
 * Sets up a workspace project that has the core nature and whose build spec holds only the model
 * validator builder. It then saves an application model with schema version "1.2.000" into the
 * project root through EMF and runs a full build. The test expects exactly one model marker on
 * that file, with code attribute 76. The order matters: the nature and builder must be set before
 * the build, and the file must be written and refreshed before it, or the validator has nothing to
 * mark.
 */
package com.calravio.istudio.tests.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Collections;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Test;

import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationPackage;

/**
 * A project with the core nature and the model validator gets a problem marker for a faulty model file.
 */
public class ValidationBuilderTest {

	@Test
	public void builderMarksOldSchemaVersion() throws Exception {
		// Fails here, before any workspace change, if the application package is not registered,
		// because EMF could not save the model then.
		assertNotNull(EPackage.Registry.INSTANCE.getEPackage(ApplicationPackage.eNS_URI));
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("CoreBuild");
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { "com.calravio.istudio.core.nature" });
		ICommand command = description.newCommand();
		command.setBuilderName("com.calravio.istudio.core.modelvalidator");
		// The build spec is replaced by one holding only this command, so the full build runs just
		// the validator.
		description.setBuildSpec(new ICommand[] { command });
		project.setDescription(description, null);

		Application application = ApplicationFactory.eINSTANCE.createApplication();
		application.setName("Sales");
		application.setId("apsSales");
		application.setSchemaVersion("1.2.000");
		// A platform resource URI of "/CoreBuild/Sales.aps" puts the file in the project root, the
		// same file that getFile("Sales.aps") reads below.
		Resource resource = new ResourceSetImpl().createResource(URI.createPlatformResourceURI("/CoreBuild/Sales.aps", true));
		resource.getContents().add(application);
		resource.save(Collections.EMPTY_MAP);
		// The refresh brings the workspace in step with what the save wrote, so the build sees
		// Sales.aps.
		project.refreshLocal(IResource.DEPTH_INFINITE, null);

		project.build(IncrementalProjectBuilder.FULL_BUILD, null);
		// DEPTH_ZERO takes markers on the file itself only; passing true also counts subtypes of
		// the model marker type.
		IMarker[] markers = project.getFile("Sales.aps").findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_ZERO);
		assertEquals(1, markers.length);
		// The stored attribute is compared with equals, so the expected value must be an Integer
		// and not an int literal.
		assertEquals(Integer.valueOf(76), markers[0].getAttribute("code"));
	}
}
