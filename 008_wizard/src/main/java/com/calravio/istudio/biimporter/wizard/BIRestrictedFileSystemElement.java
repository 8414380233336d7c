/*
 * A lazily filled tree node for file-system import that only shows folders and files whose path
 * ends in "." plus the configured extension. The first call to getFiles or getFolders asks the
 * structure provider for this node's children, builds a filtered child node for each match, then
 * returns the superclass lists. Each child gets the same extension, so the filter carries down the
 * tree. The populated flag makes the provider query happen once per node.
 */
package com.calravio.istudio.biimporter.wizard;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.ui.dialogs.FileSystemElement;
import org.eclipse.ui.model.AdaptableList;
import org.eclipse.ui.wizards.datatransfer.IImportStructureProvider;

class BIRestrictedFileSystemElement extends FileSystemElement
{
    /**
     * Starts false, so the first getFiles or getFolders call triggers populate; it is never reset.
     */
    private boolean populated = false;
    /**
     * The suffix without its dot; it is passed unchanged to every child node.
     */
    private String m_extension;

    BIRestrictedFileSystemElement(String Name, FileSystemElement Parent, boolean IsDirectory, String extension)
    {
        super( Name, Parent, IsDirectory );
        m_extension = extension;
    }

    public AdaptableList getFiles(IImportStructureProvider provider)
    {
        // Either accessor may come first, and either one fills both the file and the folder lists.
        if( notPopulated() )
            populate(provider);

        return super.getFiles();
    }

    public AdaptableList getFolders(IImportStructureProvider provider)
    {
        if( notPopulated() )
            populate(provider);
            
        return super.getFolders();
    }

    boolean isPopulated()
    {
        return populated;
    }
    
    boolean notPopulated()
    {
        return !populated;
    }
    
    private void populate(IImportStructureProvider provider)
    {
        Object fileSystemObject = getFileSystemObject();
        List children = provider.getChildren(fileSystemObject);
        
        // A null child list is treated as empty, so the node is still marked populated and is not
        // queried again.
        if (children == null)
            children = new ArrayList(1);
        
        Iterator childrenEnum = children.iterator();
        
        while (childrenEnum.hasNext())
        {
            Object child = childrenEnum.next();
            // Only folders and files with the configured extension become child elements.
            if( provider.isFolder(child) || ((File)child).getPath().endsWith("."+m_extension) )
            {
                String elementLabel = provider.getLabel(child);
                
                // The new element is not kept in a local list because the superclass constructor,
                // given this node as parent, adds it to this node's files or folders. With
                // extension "xsd", "a/b.xsd" is kept but "a/b.xsd.bak" is dropped.
                BIRestrictedFileSystemElement r = new BIRestrictedFileSystemElement(elementLabel, this, provider.isFolder(child), m_extension);
                r.setFileSystemObject(child);
            }
        }
        setPopulated();
    }

    void setPopulated()
    {
        populated = true;
    }

}
