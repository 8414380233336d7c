/*
 * Gives each generation test a new workspace project named GenerationTest, with a folder called
 * output registered as its output folder through a persistent project property, and deletes the
 * project after the test. createBid and createBii place their model objects in resources under
 * that project's path. generator builds a TemplatePackageGenerator with the settings
 * GeneratorUiPlugin holds for the plugin and object, and read returns a generated file from the
 * output folder.
 */
package com.calravio.istudio.tests.generator;

import com.calravio.generator.plugin.TemplatePackageGenerator;
import com.calravio.generator.ui.GeneratorUiPlugin;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.core.model.types.VisibilityDT;

import java.nio.file.Files;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.junit.After;
import org.junit.Before;

/**
 * A project with an output folder (IStudio_Core/Output_Folder) and the model the generation tests
 * make in it.
 */
public abstract class GenerationFixture {

	protected IProject project;
	protected IFolder output;
	/**
	 * One resource set per test instance; JUnit 4 makes a new instance for each test method, so
	 * each test starts with an empty set.
	 */
	private ResourceSet resourceSet = new ResourceSetImpl();

	@Before
	public void createProject() throws Exception {
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("GenerationTest");
		// create fails if the project already exists, which is why deleteProject must remove it
		// after every test.
		project.create(null);
		project.open(null);
		output = project.getFolder("output");
		output.create(true, true, null);
		// read looks up its paths, such as dotnet/SalesOrder.cs, under this same folder.
		project.setPersistentProperty(new QualifiedName("IStudio_Core", "Output_Folder"), "output");
	}

	@After
	public void deleteProject() throws Exception {
		project.delete(true, null);
	}

	private void addToResource(EObject object, String fileName) {
		// Platform resource URI inside the test project, e.g. /GenerationTest/TestBII.bii for a
		// BII named TestBII.
		URI uri = URI.createPlatformResourceURI("/GenerationTest/" + fileName, true);
		Resource resource = resourceSet.createResource(uri);
		// createResource returns null when no resource factory is registered for the file's
		// extension; an XMI resource is then made and added by hand so the object still gets a
		// resource.
		if (resource == null) {
			resource = new XMIResourceImpl(uri);
			resourceSet.getResources().add(resource);
		}
		// Only added in memory; nothing here saves the resource to disk.
		resource.getContents().add(object);
	}

	protected BusinessInterfaceDefinition createBid(String name) {
		BusinessInterfaceDefinition bid = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinition();
		bid.setName(name);
		// A BDE-type definition with the single attribute orderNumber, which the .NET test expects
		// in its output as OrderNumber.
		bid.setType(BusinessInterfaceDefinitionTypeDT.BDE_LITERAL);
		Attribute attribute = BusinessinterfacedefinitionFactory.eINSTANCE.createAttribute();
		attribute.setName("orderNumber");
		bid.getAttribute().add(attribute);
		addToResource(bid, name + ".bid");
		return bid;
	}

	protected BusinessInterfaceImplementation createBii(String name, String identifier, VisibilityDT visibility, BusinessInterfaceDefinition bid) {
		BusinessInterfaceImplementation bii = BusinessinterfaceimplementationFactory.eINSTANCE.createBusinessInterfaceImplementation();
		bii.setName(name);
		bii.setImplementationIdentifier(identifier);
		bii.setVisibility(visibility);
		// The reference holds both the BID's name and the BID object itself; with a null bid the
		// BII has no definition reference.
		if (bid != null) {
			BusinessInterfaceDefinitionRefDT ref = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
			ref.setValue(bid.getName());
			ref.setIdref(bid);
			bii.setBusinessInterfaceDefinition(ref);
		}
		addToResource(bii, name + ".bii");
		return bii;
	}

	/**
	 * The generator as the generate actions make it, with the package's settings for the object.
	 */
	protected TemplatePackageGenerator generator(AbstractUIPlugin plugin, EObject object) {
		return new TemplatePackageGenerator(plugin, object, GeneratorUiPlugin.getDefault().getGeneratorSettings(plugin, object));
	}

	protected String read(String path) throws Exception {
		// Reads through the file's local file-system location, so the file must already be on
		// disk; the bytes are decoded as UTF-8.
		return new String(Files.readAllBytes(output.getFile(path).getLocation().toFile().toPath()), "UTF-8");
	}
}
