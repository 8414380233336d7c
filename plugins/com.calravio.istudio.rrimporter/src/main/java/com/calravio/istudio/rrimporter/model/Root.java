package com.calravio.istudio.rrimporter.model;

public class Root extends ImporterNode
{
	/**
	 * Constructor for the Root class.
	 */
	public Root()
	{
		// A null parent marks this node as the top of the tree.
		super(null);
		setName("root");
	}
}
