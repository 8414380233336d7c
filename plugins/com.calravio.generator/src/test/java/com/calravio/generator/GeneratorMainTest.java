/*
 * Runs Generator.main end to end on two files saved in a temporary folder: a control area and a
 * model of two properties. The control area file carries a resource factory entry so that main can
 * load the model file. The test then checks which output files the FreeMarker templates produced
 * and what they contain.
 */
package com.calravio.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GenctlFactory;
import com.calravio.generator.genctl.ModelResourceFactory;
import com.calravio.generator.genctl.TemplateEngineType;
import com.calravio.generator.genctl.util.GenctlResourceFactoryImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * main loads a control area file and a model file and writes the files its template names.
 */
public class GeneratorMainTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void main() throws Exception
	{
		File dir = tmp.getRoot();
		File out = new File(dir, "out");
		// The body template calls the helper util, reads the control-area property suffix and
		// prints object.name; the name template turns each property into the file name name.txt.
		TemplateEnginesTest.write(new File(dir, "templates/body.ftl"), "${object.name}=${util.upper(object.value)} ${properties.suffix}");
		TemplateEnginesTest.write(new File(dir, "templates/name.ftl"), "${object.name}.txt");

		// The template root is the relative path templates, but the templates exist only under the
		// temporary folder, so the run relies on main resolving that root from where the control
		// file lies.
		GeneratorControlArea controlArea = TemplateEnginesTest.makeControlArea(new File("templates"), out,
			TemplateEngineType.FREE_MARKER_LITERAL, "body.ftl", "name.ftl");
		// Maps the prefs file extension to GenctlResourceFactoryImpl by class name, which lets
		// main load model.prefs as genctl data.
		ModelResourceFactory factory = GenctlFactory.eINSTANCE.createModelResourceFactory();
		factory.setFileType("prefs");
		factory.setClassName(GenctlResourceFactoryImpl.class.getName());
		controlArea.getResourceFactory().add(factory);
		save(controlArea, new File(dir, "control.genctl"));
		save(TemplateEnginesTest.makeModel(), new File(dir, "model.prefs"));

		// Arguments are positional: the control area file first, then the model file.
		Generator.main(new String[] {new File(dir, "control.genctl").getPath(), new File(dir, "model.prefs").getPath()});

		// Property a has value yes, so the helper marks it wanted: "a" + "=" + upper("yes") + " "
		// + suffix "x" gives "a=YES x". The comparison is not trimmed.
		assertEquals("a=YES x", new String(Files.readAllBytes(new File(out, "a.txt").toPath()), StandardCharsets.UTF_8));
		assertFalse(new File(out, "b.txt").exists());
	}

	/**
	 * Writes one root object to a file through the genctl resource factory, with default save
	 * options.
	 */
	private static void save(org.eclipse.emf.ecore.EObject root, File file) throws Exception
	{
		Resource resource = new GenctlResourceFactoryImpl().createResource(URI.createFileURI(file.getPath()));
		resource.getContents().add(root);
		resource.save(null);
	}
}
