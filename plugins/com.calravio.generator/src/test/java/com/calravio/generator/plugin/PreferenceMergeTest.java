/*
 * Builds an Equinox extension registry without OSGi, registers the generator's extension point and
 * one template package that declares property p1, and starts both plug-ins with bundle contexts
 * made from dynamic proxies. It then builds a TemplatePackageGenerator from preferences that set
 * p1 and add p2 and p3. Finally it reads the private controlArea by reflection and checks that the
 * declared value was replaced and the extra properties appended in order.
 */
package com.calravio.generator.plugin;

import static org.junit.Assert.assertEquals;

import com.calravio.generator.genctl.GenctlFactory;
import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.TemplatePackagePreferences;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.junit.Test;

/**
 * A template package declares property p1; the preferences set p1 and add p2 and p3. Runs on a
 * plain class path: the extension registry is the Equinox one without OSGi, the plug-ins are
 * started with a stand-in bundle context.
 */
public class PreferenceMergeTest
{
	/**
	 * Declares the extension point templatepackage; with the contributor named GeneratorPlugin.ID,
	 * its full id becomes GeneratorPlugin.ID + ".templatepackage".
	 */
	private static final String GENERATOR_XML = "<?xml version=\"1.0\"?><plugin>"
		+ "<extension-point id=\"templatepackage\" name=\"templatepackage\"/></plugin>";

	/**
	 * Contributes to that point with the declared default p1=declared.
	 */
	private static final String PACKAGE_XML = "<?xml version=\"1.0\"?><plugin>"
		+ "<extension point=\"com.calravio.generator.templatepackage\">"
		+ "<Property name=\"p1\" value=\"declared\"/></extension></plugin>";

	@Test
	public void twoUnmatchedPreferences() throws Exception
	{
		Object token = new Object();
		// Using the same object as master and user token lets the addContribution calls below,
		// which pass that token, modify the registry.
		final IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, token);
		// Makes this registry the default, so lookups through RegistryFactory, such as the one
		// behind Platform.getExtensionRegistry, reach it.
		RegistryFactory.setDefaultRegistryProvider(new IRegistryProvider() {
			public IExtensionRegistry getRegistry() { return registry; }
		});
		registry.addContribution(new ByteArrayInputStream(GENERATOR_XML.getBytes("UTF-8")),
			ContributorFactorySimple.createContributor(GeneratorPlugin.ID), false, "generator", null, token);
		// The contributor name must equal the template plug-in's bundle symbolic name, because
		// getTemplatePackageExtension matches the two.
		registry.addContribution(new ByteArrayInputStream(PACKAGE_XML.getBytes("UTF-8")),
			ContributorFactorySimple.createContributor("com.example.templates"), false, "templates", null, token);
		GeneratorPlugin generatorPlugin = new GeneratorPlugin();
		// start sets the shared instance that getDefault returns, so this must run before
		// TemplatePackageGenerator is constructed.
		generatorPlugin.start(context(GeneratorPlugin.ID));
		Plugin templates = new Plugin() {};
		// Plugin.start reads the bundle from the context, so getBundle().getSymbolicName() then
		// returns "com.example.templates".
		templates.start(context("com.example.templates"));

		TemplatePackagePreferences preferences = GenctlFactory.eINSTANCE.createTemplatePackagePreferences();
		preferences.getProperty().add(property("p1", "chosen"));
		preferences.getProperty().add(property("p2", "two"));
		preferences.getProperty().add(property("p3", "three"));

		TemplatePackageGenerator generator = new TemplatePackageGenerator(templates, preferences, preferences);
		// Stopping clears the shared instance; only the constructor above needed it.
		generatorPlugin.stop(null);

		Field field = TemplatePackageGenerator.class.getDeclaredField("controlArea");
		field.setAccessible(true);
		// p1 takes the chosen value instead of declared, and p2 and p3 follow in the order the
		// preferences list them.
		assertEquals("p1=chosen p2=two p3=three ", text(((GeneratorControlArea) field.get(generator)).getProperty().iterator()));
		assertEquals("p1=chosen p2=two p3=three ", text(preferences.getProperty().iterator()));
	}

	/**
	 * Formats each property as "name=value" followed by a space, so the result always ends with a
	 * trailing space.
	 */
	private static String text(Iterator properties)
	{
		StringBuffer text = new StringBuffer();
		while (properties.hasNext())
		{
			GeneratorProperty property = (GeneratorProperty) properties.next();
			text.append(property.getName() + "=" + property.getValue() + " ");
		}
		return text.toString();
	}

	private static GeneratorProperty property(String name, String value)
	{
		GeneratorProperty property = GenctlFactory.eINSTANCE.createGeneratorProperty();
		property.setName(name);
		property.setValue(value);
		return property;
	}

	/** A bundle context whose bundle answers only its symbolic name. */
	private static BundleContext context(final String symbolicName)
	{
		// The bundle answers only getSymbolicName, and the context answers only getBundle.
		final Bundle bundle = (Bundle) stand(Bundle.class, symbolicName, null);
		return (BundleContext) stand(BundleContext.class, null, bundle);
	}

	private static Object stand(Class type, final String symbolicName, final Bundle bundle)
	{
		// Any other method returns null, so calling one declared with a primitive return type
		// would throw when the proxy unboxes that null.
		return Proxy.newProxyInstance(PreferenceMergeTest.class.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if ("getSymbolicName".equals(method.getName())) return symbolicName;
				if ("getBundle".equals(method.getName())) return bundle;
				return null;
			}
		});
	}
}
