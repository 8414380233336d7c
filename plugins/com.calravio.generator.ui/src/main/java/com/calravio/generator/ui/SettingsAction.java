/*
 * Context-menu action that writes a project's .genctl generator settings file and opens it in an
 * editor. setActivePart records the current selection and workbench part. run then takes each
 * selected project and loads .genctl, or starts an empty model. init adds an entry for every
 * registered template package and every property it declares, after which run saves the file and
 * opens it. Entries and values already in the file are kept, so a repeated run only adds what is
 * missing and refreshes package names.
 */
package com.calravio.generator.ui;

import com.calravio.generator.genctl.GenctlFactory;
import com.calravio.generator.genctl.GeneratorPreferences;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.TemplatePackagePreferences;
import com.calravio.generator.plugin.GeneratorPlugin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class SettingsAction implements IObjectActionDelegate {
	/**
	 * Computed when the class loads, so the generator core plugin must already be active; it names
	 * the template package extension point that init enumerates.
	 */
	private static final String extensionPointId = GeneratorPlugin.getDefault().getBundle().getSymbolicName()+".templatepackage";		
	ISelection selection = null;
	IWorkbenchPart targetPart = null;

	/**
	 * Constructor for SettingsAction.
	 */
	public SettingsAction() {
		super();
	}
	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// selectionChanged is empty, so run works on the selection captured here when the part
		// becomes active.
		this.selection = targetPart.getSite().getSelectionProvider().getSelection();	
		this.targetPart = targetPart;
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		if (selection instanceof StructuredSelection) {
			for (Iterator iterator = ((StructuredSelection)selection).iterator(); iterator.hasNext();) {
				Object selected = iterator.next();
				IProject project = null;
				
				if (selected instanceof IProject) {
					project = (IProject) selected;
				}
				else if (selected instanceof IAdaptable) {
					// Other selected objects count only if they adapt to IProject; otherwise the
					// element is skipped.
					project = ((IAdaptable) selected).getAdapter(IProject.class);
				}
				
				if (project != null) {
					// The file path is the project's full workspace path plus "/.genctl", for
					// example /demo/.genctl.
					URI modelURI = URI.createPlatformResourceURI(project.getFullPath().toString()+"/.genctl", false);
					ResourceSet resourceSet = new ResourceSetImpl();
					Resource modelResource = null;
					GeneratorPreferences preferences = null;
				
					try {
						modelResource = resourceSet.getResource(modelURI, true);
						preferences = (GeneratorPreferences) modelResource.getContents().get(0);
					} catch (RuntimeException x) {
						// Without a file, the failure only means nothing has been saved yet, so a
						// fresh model is created at the same URI below.
						if (project.getFile(".genctl").exists()) {
							// An existing file that cannot be read is not saved over; it opens as it is.
							x.printStackTrace();
							openEditor(project);
							continue;
						}
						preferences = GenctlFactory.eINSTANCE.createGeneratorPreferences();
						modelResource = resourceSet.createResource(modelURI);
						modelResource.getContents().add(preferences);
					}

					// init runs on both loaded and new models, so it must leave existing entries
					// in place.
					init(preferences);
					
				    try {
				    	Map options = new HashMap();
				    	
				    	// This is the key EMF XML resources read for the output encoding, so the
				    	// file is written as UTF-8.
				    	options.put("ENCODING", "UTF-8");  
						modelResource.save(options);
					} catch (IOException e) {
						// A failed save is only printed, and the editor still opens on whatever is
						// on disk.
						e.printStackTrace();
					}
					
					openEditor(project);
				}
			}
		}
	}

	private void openEditor(IProject project) {
		try {
			// Relies on setActivePart having stored the part; the editor opens on that part's page
			// and is then brought to the front.
			IWorkbenchPage page = targetPart.getSite().getPage();
			IEditorPart part = IDE.openEditor(page, project.getFile(".genctl"));

			page.activate(part);					
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	private void init(GeneratorPreferences preferences) {
		IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint(extensionPointId);
		IExtension[] extensions = extensionPoint.getExtensions();
		
		for (int i = 0, count = extensions.length; i < count; i++) {
			IExtension extension = extensions[i];
			// Entries in .genctl are matched to extensions by this namespace, the same id that
			// getPackagePreferences stores.
			String packageId = extension.getNamespace();
			Platform.getBundle(packageId);
			TemplatePackagePreferences packagePrefs = null;
			
			for (Iterator iterator = preferences.getTemplatePackagePreferences().iterator(); iterator.hasNext();) {
				TemplatePackagePreferences candidate = (TemplatePackagePreferences) iterator.next();
				
				if (packageId.equals(candidate.getPackageId())) {
					packagePrefs = candidate;
					break;
				}
				
			}

			if (packagePrefs == null) {
				try {
					// A new package already holds every declared property with its store value.
					// The loop below then adds none, so the extension's "value" defaults are not
					// used for it.
					// Eclipse 4.19 has no IExtension.getDeclaringPluginDescriptor(): the package plugin
					// is the shared instance that its bundle's activator returns from getDefault().
					org.osgi.framework.Bundle bundle = Platform.getBundle(packageId);
					// The package's own plugin instance is needed so that getPackagePreferences
					// reads that plugin's preference store.
					packagePrefs =  GeneratorUiPlugin.getDefault().getPackagePreferences((AbstractUIPlugin) bundle.loadClass(bundle.getHeaders().get("Bundle-Activator")).getMethod("getDefault", new Class[0]).invoke(null, new Object[0]));
				}
				catch (Exception x) {
					x.printStackTrace();
					// Any failure here, such as a bundle without an activator or without
					// getDefault, skips this package and leaves the file without an entry for it.
					continue;
				}
				
				preferences.getTemplatePackagePreferences().add(packagePrefs);
			}
			
			// The display name is refreshed on every run, so a changed extension label replaces
			// the stored one.
			packagePrefs.setName(extension.getLabel());

			IConfigurationElement[] cfgElements = extension.getConfigurationElements();
			for (int cfgIndex = 0; cfgIndex < cfgElements.length; cfgIndex++) {
				IConfigurationElement cfg = cfgElements[cfgIndex];

				if ("Property".equals(cfg.getName())) {
					GeneratorProperty property = null;
					String name = cfg.getAttribute("name");
					
					// Properties are matched by name, and the first match counts.
					for (Iterator iterator = packagePrefs.getProperty().iterator(); iterator.hasNext();) {
						GeneratorProperty candidate = (GeneratorProperty) iterator.next();
						
						if (name.equals(candidate.getName())) {
							property = candidate;
							break;
						}
					}
					
					// Only missing properties are added, with the extension's "value" attribute as
					// the default, so this loop never overwrites values already in the file. For
					// example, an entry holding A=1 where the extension declares A and B keeps A=1
					// and gains B.
					if (property == null) {
						property = GenctlFactory.eINSTANCE.createGeneratorProperty();
						packagePrefs.getProperty().add(property);

						property.setName(name);
						property.setValue(cfg.getAttribute("value"));
					}
				}
			}
		}
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}
}
