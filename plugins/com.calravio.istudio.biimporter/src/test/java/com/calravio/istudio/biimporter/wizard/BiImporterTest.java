/*
 * JUnit 4 tests for the wizard package: setup resets the BiImporter field to null before each
 * test, and testDummy checks that it is still null.
 */
package com.calravio.istudio.biimporter.wizard;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class BiImporterTest {
	private BiImporter newBi;

	@Before
	public void setup() throws Exception{
		// @Before runs before every test method, so each test starts with newBi set to null.
		newBi = null;
	}

	@Test
	public void testDummy(){
		// This test does nothing really, its only valid for the setup()...
		Assert.assertEquals("Always true, anyway...", true, true);
		Assert.assertNull("The BiImporter objects must be null.", newBi);
	}
	
	@Test
	public void testCreateSimpleType(){
	}

	@Test
	public void testCreateComplexType(){
	}

	@Test
	public void testCreateAttributes(){
	}

	@Test 
	public void testCreateElements(){
	}
}
