/*
 * Shares fixtures between the engine tests and the main test: a model of two properties, a control
 * area with one helper and one conditional template, and a log that records errors. render writes
 * a name template and a body template to disk, runs Generator.generate over the model, and checks
 * the files that result. Each test passes the same output in the syntax of one engine.
 */
package com.calravio.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calravio.generator.genctl.AppliesTo;
import com.calravio.generator.genctl.GenctlFactory;
import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.Template;
import com.calravio.generator.genctl.TemplateCondition;
import com.calravio.generator.genctl.TemplateEngineType;
import com.calravio.generator.genctl.TemplateHelper;
import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.genctl.impl.GeneratorPropertyImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each engine renders the name and body template of every property of a model whose helper says
 * it is wanted: property a (value yes) gives a.txt, property b (value no) gives nothing.
 */
public class TemplateEnginesTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Collects the errors the generator logs. */
	static class Log implements GeneratorLog
	{
		/**
		 * Holds one "message: exception" string for each error, so that an empty run prints as
		 * "[]".
		 */
		ArrayList errors = new ArrayList();

		public void log(int severity, Class source, EObject cause, String message, Exception ex)
		{
			// Only ERROR severity is kept; messages of any other severity are dropped.
			if (severity == ERROR) errors.add(message + ": " + ex);
		}

		/**
		 * The detail text is ignored, so both overloads record the same way.
		 */
		public void log(int severity, Class source, EObject cause, String message, Exception ex, String detail)
		{
			log(severity, source, cause, message, ex);
		}
	}

	/**
	 * Property a with value yes is meant to produce a file; property b with value no is meant to
	 * be filtered out by the template condition.
	 */
	static EObject makeModel()
	{
		TemplatePackagePreferences model = GenctlFactory.eINSTANCE.createTemplatePackagePreferences();
		model.getProperty().add(property("a", "yes"));
		model.getProperty().add(property("b", "no"));
		return model;
	}

	static GeneratorProperty property(String name, String value)
	{
		GeneratorProperty property = GenctlFactory.eINSTANCE.createGeneratorProperty();
		property.setName(name);
		property.setValue(value);
		return property;
	}

	/** A control area with the helper "util" and one template guarded by util.wanted == true. */
	static GeneratorControlArea makeControlArea(File templateRoot, File outputRoot, TemplateEngineType engine, String body, String name)
	{
		GeneratorControlArea controlArea = GenctlFactory.eINSTANCE.createGeneratorControlArea();
		controlArea.setTemplateRoot(templateRoot.getPath());
		controlArea.setOutputRoot(outputRoot.getPath());
		// Gives the templates the value suffix=x, which they read as properties.suffix.
		controlArea.getProperty().add(property("suffix", "x"));

		// Templates see the helper under the name util; it is built from ValueHelper and applies
		// to the same class as the template.
		TemplateHelper helper = GenctlFactory.eINSTANCE.createTemplateHelper();
		helper.setName("util");
		helper.setHelperClassName(ValueHelper.class.getName());
		helper.getAppliesTo().add(appliesTo());
		controlArea.getHelper().add(helper);

		Template template = GenctlFactory.eINSTANCE.createTemplate();
		template.setEngine(engine);
		template.setTemplatePath(body);
		template.setNameTemplatePath(name);
		template.getAppliesTo().add(appliesTo());
		// The template runs only when util's wanted property reads "true", and
		// ValueHelper.getWanted returns "true" only for the value yes.
		TemplateCondition condition = GenctlFactory.eINSTANCE.createTemplateCondition();
		condition.setHelperName("util");
		condition.setPropertyName("wanted");
		condition.setPropertyValue("true");
		template.setCondition(condition);
		controlArea.getTemplate().add(template);
		return controlArea;
	}

	static AppliesTo appliesTo()
	{
		AppliesTo appliesTo = GenctlFactory.eINSTANCE.createAppliesTo();
		// Names the implementation class GeneratorPropertyImpl rather than the GeneratorProperty
		// interface.
		appliesTo.setClassName(GeneratorPropertyImpl.class.getName());
		return appliesTo;
	}

	private void render(TemplateEngineType engine, String body, String bodyText, String name, String nameText) throws Exception
	{
		// TemporaryFolder.newFolder throws if the folder already exists, so render can run only
		// once per test method.
		File templates = tmp.newFolder("templates");
		write(new File(templates, body), bodyText);
		write(new File(templates, name), nameText);
		File out = tmp.newFolder("out");
		Log log = new Log();

		// Only the model is passed; the two remaining arguments stay null.
		new Generator(makeControlArea(templates, out, engine, body, name), log).generate(makeModel(), null, null);

		assertEquals("[]", log.errors.toString());
		// trim lets an engine add trailing whitespace or a newline without failing the comparison.
		assertEquals("a=YES x", new String(Files.readAllBytes(new File(out, "a.txt").toPath()), StandardCharsets.UTF_8).trim());
		assertFalse(new File(out, "b.txt").exists());
	}

	static void write(File file, String text) throws Exception
	{
		// Creates subfolders such as fm or st first, because Files.write does not create parent
		// directories.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void freeMarker() throws Exception
	{
		// FreeMarker uses ${} and can call a helper method with an argument, such as
		// util.upper(object.value).
		render(TemplateEngineType.FREE_MARKER_LITERAL, "fm/body.ftl", "${object.name}=${util.upper(object.value)} ${properties.suffix}",
			"fm/name.ftl", "${object.name}.txt");
	}

	@Test
	public void stringTemplate() throws Exception
	{
		// StringTemplate uses $ delimiters and reads properties rather than calling methods with
		// arguments, so the body uses util.upperValue, which maps to getUpperValue.
		render(TemplateEngineType.STRING_TEMPLATE_LITERAL, "st/body.st", "$object.name$=$util.upperValue$ $properties.suffix$",
			"st/name.st", "$object.name$.txt");
	}

	@Test
	public void jamon() throws Exception
	{
		// Jamon templates declare typed arguments in <%args>, so the body names the helper's class
		// and reads suffix through Map.get. The name template declares only object.
		render(TemplateEngineType.JAMON_LITERAL, "jamon/Body.jamon",
			"<%args>com.calravio.generator.genctl.GeneratorProperty object; com.calravio.generator.ValueHelper util; java.util.Map properties;</%args>"
				+ "<% object.getName() %>=<% util.upper(object.getValue()) %> <% properties.get(\"suffix\") %>",
			"jamon/Name.jamon", "<%args>com.calravio.generator.genctl.GeneratorProperty object;</%args><% object.getName() %>.txt");
	}
}
