/*
 * Three JUnit tests on the display model. The first builds a DisplayInfoList with a hide, a
 * position/collapse and a bendpoints info, saves it through DisplaymodelResourceFactoryImpl into a
 * temporary file and reads it back through a new ResourceSet. The second listens to a
 * PositionCollapseInfo to see how a collapse change is numbered. The third checks how a
 * DisplayRegistry answers for an object its factory gives no info for, before and after a loaded
 * list is merged. The tests share no state.
 */
package com.calravio.istudio.ui.core.displaymodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calravio.istudio.ui.core.displaymodel.util.DisplaymodelResourceFactoryImpl;
import com.calravio.istudio.ui.core.util.DisplayFactory;
import com.calravio.istudio.ui.core.util.DisplayRegistry;

import java.io.File;
import java.util.Collections;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A layout file (.g&lt;ext&gt;) of the display model is written and read back as the GEF editors
 * do it.
 */
public class LayoutFileTest
{
	/**
	 * JUnit makes a new folder before each test and deletes it afterwards, so a saved file never
	 * carries over to another run.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void layoutFileSavesAndLoads() throws Exception
	{
		DisplaymodelFactory factory = DisplaymodelFactory.eINSTANCE;
		DisplayInfoList list = factory.createDisplayInfoList();
		HideInfo hide = factory.createHideInfo();
		hide.setCoreID("maindiagram");
		hide.setAssociationsHidden(true);
		PositionCollapseInfo component = factory.createPositionCollapseInfo();
		component.setCoreID("Orders/Line");
		component.setXPos(40);
		component.setYPos(75);
		component.setCollapsed(true);
		BendpointsInfo relation = factory.createBendpointsInfo();
		relation.setCoreID("Orders/LineToHeader");
		relation.getBendpoints().add(new BendpointDimensions(10, 20, -30, -40));
		list.getDisplayInfos().add(hide);
		list.getDisplayInfos().add(component);
		list.getDisplayInfos().add(relation);

		URI uri = URI.createFileURI(new File(folder.getRoot(), "Orders.gbid").getAbsolutePath());
		Resource resource = new DisplaymodelResourceFactoryImpl().createResource(uri);
		resource.getContents().add(list);
		resource.save(Collections.EMPTY_MAP);

		ResourceSet resourceSet = new ResourceSetImpl();
		// A new resource set knows no factory for "gbid" until this entry is added, so the load
		// goes through the same resource implementation that did the save.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("gbid", new DisplaymodelResourceFactoryImpl());
		DisplayInfoList loaded = (DisplayInfoList) resourceSet.getResource(uri, true).getContents().get(0);

		assertEquals(3, loaded.getDisplayInfos().size());
		assertTrue(((HideInfo) loaded.getDisplayInfos().get(0)).isAssociationsHidden());
		PositionCollapseInfo loadedComponent = (PositionCollapseInfo) loaded.getDisplayInfos().get(1);
		assertEquals("Orders/Line", loadedComponent.getCoreID());
		assertEquals(40, loadedComponent.getXPos());
		assertEquals(75, loadedComponent.getYPos());
		// The width is never set above, so the loaded object must report -1 for it.
		assertEquals(-1, loadedComponent.getWidth());
		assertTrue(loadedComponent.isCollapsed());
		BendpointDimensions bendpoint = (BendpointDimensions) ((BendpointsInfo) loaded.getDisplayInfos().get(2)).getBendpoints().get(0);
		assertEquals("(10,20;-30,-40)", bendpoint.toString());
	}

	/**
	 * The edit parts read a collapse change as feature 1 of CollapseInfo, also on a
	 * PositionCollapseInfo where "collapsed" is feature 5.
	 */
	@Test
	public void collapseOfPositionCollapseInfoIsCollapseInfoFeature() throws Exception
	{
		// A one-element array lets the anonymous adapter hand its result back, because the local
		// it captures must be final.
		final int[] featureID = { -1 };
		PositionCollapseInfo info = DisplaymodelFactory.eINSTANCE.createPositionCollapseInfo();
		info.eAdapters().add(new AdapterImpl()
		{
			public void notifyChanged(Notification notification)
			{
				// Passing CollapseInfo.class converts the notifying feature into CollapseInfo's
				// own numbering rather than that of the concrete class.
				featureID[0] = notification.getFeatureID(CollapseInfo.class);
			}
		});
		info.setCollapsed(true);
		assertEquals(1, featureID[0]);
		assertEquals(DisplaymodelPackage.eINSTANCE.getCollapseInfo_Collapsed().getName(), info.eClass().getEStructuralFeature(5).getName());
	}

	/**
	 * An object the factory gives no info for stays without one when another registry is created,
	 * and takes the info loaded from the layout file for its ID.
	 */
	@Test
	public void registryKeepsLoadedInfoForObjectWithoutFactoryInfo() throws Exception
	{
		// This factory returns no info for any object and gives every object the name
		// "Orders/Line", so any core object maps to that ID.
		DisplayFactory noInfoFactory = new DisplayFactory()
		{
			public DisplayInfo createDisplayInfo(EObject a_coreObject)
			{
				return null;
			}

			public String getFullUniqueName(EObject a_coreObject)
			{
				return "Orders/Line";
			}
		};
		DisplayRegistry registry = new DisplayRegistry(noInfoFactory);
		EObject core = DisplaymodelFactory.eINSTANCE.createHideInfo();
		assertNull(registry.getDisplayObject(core));
		// The second registry is thrown away; the next assertion checks that making it leaves the
		// first registry's answer at null.
		new DisplayRegistry(noInfoFactory);
		assertNull(registry.getDisplayObject(core));

		DisplayInfoList list = DisplaymodelFactory.eINSTANCE.createDisplayInfoList();
		PositionCollapseInfo loaded = DisplaymodelFactory.eINSTANCE.createPositionCollapseInfo();
		loaded.setCoreID("Orders/Line");
		list.getDisplayInfos().add(loaded);
		// Merging attaches the loaded info to "Orders/Line", the name the factory gives core, so
		// the registry must return that very instance and not a copy.
		registry.mergeDisplayInfos(list);
		assertSame(loaded, registry.getDisplayObject(core));
	}
}
