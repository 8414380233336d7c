package com.calravio.istudio.biimporter.wizard;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.ui.dialogs.FileSystemElement;
import org.eclipse.ui.model.AdaptableList;
import org.eclipse.ui.wizards.datatransfer.IImportStructureProvider;

/**
 * File system element for the import wizard that loads its children from the provider on first
 * use. It keeps every folder, and keeps a file only when its path ends with "." plus the
 * extension, ignoring case.
 */
class BIRestrictedFileSystemElement extends FileSystemElement{
	//boolean indicating whether this element has been populated
	private boolean populated = false;
	private String m_extension;

	/**
	 * Creates an instance of this class
	 * @param name java.lang.String the label for this element
	 * @param parent FileSystemElement
	 * @param isDirectory boolean indicating whether or not this element is a directory
	 * @param extension java.lang.String the extension. This must match the extension of the
	 *   file if the file is to play.  If this is a directory, it always plays
	 */
	BIRestrictedFileSystemElement(String name, FileSystemElement parent, boolean isDirectory, String extension){
		super(name,parent,isDirectory);
		m_extension = extension;
	}
	/**
	* Returns this folder's files.
	*
	* @return the files
	*/
	public AdaptableList getFiles(IImportStructureProvider provider) {
		// The provider is read on the first call only; later calls return the children already
		// built.
		if(!populated)
			populate(provider);
		return super.getFiles();
	}
	/**
	 * Returns this folder's folders.
	 *
	 * @return the folders
	 */
	public AdaptableList getFolders(IImportStructureProvider provider) {
		if(!populated)
			populate(provider);
		return super.getFolders();
	}
	/**
	 * Indicates whether or not the receiver has been
	 * populated.  Return false otherwise.
	 *
	 */
	boolean isPopulated() {
		return populated;
	}
	/**
	 * Indicates whether or not the receiver has been
	 * populated.  Return true if not populated otherwise.
	 *
	 */
	boolean notPopulated() {
		return !populated;
	}
	/**
	 * Fill the receiver with children
	 *
	 */
	private void populate(IImportStructureProvider provider) {
		java.lang.Object fileSystemObject = getFileSystemObject();
		List children = provider.getChildren(fileSystemObject);

		// A null child list counts as no children. The element is still marked populated, so the
		// provider is not asked again.
		if (children == null)
			children = new ArrayList(1);

		Iterator childrenEnum = children.iterator();
		while (childrenEnum.hasNext()) {
			Object child = childrenEnum.next();
			
			// Folders always pass. A file passes when, for example, extension "xsd" matches
			// "A.XSD". Children that are not folders must be java.io.File for the cast to succeed.
			if (provider.isFolder(child) || ((java.io.File)child).getPath().toLowerCase().endsWith("." + m_extension.toLowerCase())) {
				String elementLabel = provider.getLabel(child);
				//Create one level below
				BIRestrictedFileSystemElement result = 
					new BIRestrictedFileSystemElement(elementLabel, this, provider.isFolder(child), m_extension);
				// The new element is not kept here; this element's file and folder lists reach it
				// through the parent passed to the constructor.
				result.setFileSystemObject(child);
			}
		}
				
		setPopulated();
	}	
	void setPopulated() {populated = true;}
}
