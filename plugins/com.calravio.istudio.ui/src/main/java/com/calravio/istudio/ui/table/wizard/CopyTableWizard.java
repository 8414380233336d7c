package com.calravio.istudio.ui.table.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.core.wizard.INewResourceWizard;
import com.calravio.istudio.ui.core.wizard.WizardSelectApplicationPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.part.ISetSelectionTarget;

/**
 * A class that acts like a wizard for copy table/form
 */
public class CopyTableWizard extends Wizard implements INewResourceWizard
{
    private IStructuredSelection m_selection;
    private IWorkbench m_workbench;
    private Table m_sourceTable;
    private WizardSelectApplicationPage m_applicationPage;
    
    public void init(IWorkbench a_workbench, IStructuredSelection a_selection)
    {
        m_selection = a_selection;
        m_workbench = a_workbench;
        
        m_sourceTable = getSourceTable(m_selection);
    }
    
    public IWorkbench getWorkbench()
    {
        return m_workbench;
    }
    
    public IProject getProject()
    {
        IProject project = null;
        
        // Get the project of the root resource selected.
        Table table = getSourceTable();
        if (table != null)
        {
            IResource resource = table.getResource();
            if (resource != null)
            {
                project = resource.getProject();
            }
        }
        
        return project;
    }
    
    private WizardSelectApplicationPage getApplicationPage()
    {
        return m_applicationPage;
    }
    
    public void addPages()
    {
        super.addPages();
        
        m_applicationPage = new WizardSelectApplicationPage();
        // Requires a source table whose application reference resolves. The source's own
        // application is handed to the page as its filtered list.
        m_applicationPage.setFilteredApplications(new EModelObject[] { getSourceTable().getApplication().getIdref() });

        // Table type: 0 = table, 1 = view, 2 = form
        switch (getSourceTable().getType().getValue())
        {
	        case 0:
		        m_applicationPage.setTitle(IStudioUIPlugin.getString("CopyTableWizard.tabletitle"));
		        m_applicationPage.setDescription(IStudioUIPlugin.getString("CopyTableWizard.tabledescription"));
	        	break;
	        case 1:
		        m_applicationPage.setTitle(IStudioUIPlugin.getString("CopyTableWizard.viewtitle"));
		        m_applicationPage.setDescription(IStudioUIPlugin.getString("CopyTableWizard.viewdescription"));
	        	break;
	        case 2:
		        m_applicationPage.setTitle(IStudioUIPlugin.getString("CopyTableWizard.formtitle"));
		        m_applicationPage.setDescription(IStudioUIPlugin.getString("CopyTableWizard.formdescription"));
	        	break;
        }
        
        
        addPage(m_applicationPage);
    }

    /**
     * @return Returns the m_sourceTable.
     */
    private Table getSourceTable()
    {
        return m_sourceTable;
    }
    
    /**
     * Gets the first selected element from the given selection.
     */
    private Table getSourceTable(IStructuredSelection a_selection)
    {
        Object selectedObject = a_selection.getFirstElement();
        Table table = null;
        if (selectedObject instanceof IAdaptable)
        {
            IAdaptable adaptableObject = (IAdaptable)selectedObject;
            table = (Table)  adaptableObject.getAdapter(Table.class);
        }
        
        return table;
    }
    
    /**
     * Deep-copies the table and rebuilds its relationships. Related tables whose kind is enabled
     * by the flags are copied and saved through copyRelatedTables, which calls back into this
     * method with the same flags. When a_application is null, the copy keeps the source's
     * application reference.
     */
    protected Table createCopiedModelObject(Table a_sourceTable, Application a_application, boolean a_aggregate, boolean a_associate)
    {
        // Copy the source table
        Table newTable = (Table) EModelUtil.copyEModelObject(a_sourceTable);
        
        // Assign the new application
        if (null != a_application)
        {
            // Create new application idref
            ApplicationRefDT applicationRef = ApplicationFactory.eINSTANCE.createApplicationRefDT();
            applicationRef.setIdref(a_application);
            applicationRef.setValue(a_application.getName());
            newTable.setApplication(applicationRef);
        }
        
        // If we are aggregate or associate, copy the associated tables.  If we are not aggregate or associate, the relationship columns
        // are copied, which reference columns on another table.  These have to be cleared from the table.
        copyRelatedTables(a_sourceTable, newTable, a_application, a_aggregate, a_associate);
        
        // Set the schema version
        newTable.setSchemaVersion("1.3.019"); //$NON-NLS-1$
        
        return newTable;
    }
    
    /**
     * Every relationship copied from the source is dropped first. A relationship is then rebuilt
     * only when its target table resolves and its type is enabled: 0 with a_associate, 1 with
     * a_aggregate. All other relationships are absent from the new table.
     */
    private void copyRelatedTables(Table a_sourceTable, Table a_newTable, Application a_newApplication, boolean a_aggregate, boolean a_associate)
    {
        List relationShips = a_newTable.getTableRelationship();
        // Walking from the end keeps the indices of the entries not yet visited valid while
        // entries are removed.
        for (int i = relationShips.size() - 1; i >= 0 ; i--)
        {
            TableRelationship relationShip = (TableRelationship) relationShips.get(i);
            
            //remove this TableRelationship
            relationShips.remove(relationShip);
        }
        
        // Go through the relationships
        EList tableRelations = a_sourceTable.getTableRelationship();
        Iterator iter = tableRelations.iterator();
        while (iter.hasNext())
        {
            TableRelationship sourceRelation = (TableRelationship) iter.next();
            
            // Get the source related table
            Table sourceRelatedTable = sourceRelation.getToTable().getIdref();
            // Relationship type: 0 = association, 1 = aggregation
            if ((null != sourceRelatedTable) && 
                    ((a_associate && 0 == sourceRelation.getType().getValue()) || 
                            (a_aggregate && 1 == sourceRelation.getType().getValue())))
            {
                // Copy the relationship
                TableRelationship newRelationShip = (TableRelationship) EModelUtil.copyEModelObject(sourceRelation);
                a_newTable.getTableRelationship().add(newRelationShip);
                
                // There is a related table
                // Create a copy of the related table
                Table newRelatedTable = createCopiedModelObject(sourceRelatedTable, a_newApplication, a_aggregate, a_associate);
                
                // Save the new table
                saveCopiedTable(sourceRelatedTable, newRelatedTable);
                
                // Create a reference on the end of the relationship to the new table
                TableRefDT tableRefDT = TableFactory.eINSTANCE.createTableRefDT();
                tableRefDT.setIdref(newRelatedTable);
                tableRefDT.setValue(newRelatedTable.getName());
                newRelationShip.setToTable(tableRefDT);
                
                // From the new relationship remove any columns that have been copied from the previous table.
                List relationShipColumns = newRelationShip.getTableRelationshipColumn();
                // Column pairs from the deep copy still point at the source tables, so they are
                // cleared and rebuilt below.
                for (int i = relationShipColumns.size() - 1; i >= 0 ; i--)
                {
                    TableRelationshipColumn relationShipColumn = (TableRelationshipColumn) relationShipColumns.get(i);
                    
                    //remove this relationship column
                    relationShipColumns.remove(relationShipColumn);
                }
                
                // Now add the new relationship columns from source to new table
                List columnRelations = sourceRelation.getTableRelationshipColumn();
                Iterator iterator = columnRelations.iterator();
                while (iterator.hasNext())
                {
                    Column fromNewColumn = null;
                    Column toNewColumn = null;
                    TableRelationshipColumn columnRelation = (TableRelationshipColumn) iterator.next();
                    ColumnRefDT columnFromRef = columnRelation.getFrom();
                    if (null != columnFromRef)
                    {
                        Column fromSourceColumn = columnFromRef.getIdref();
                        if (null != fromSourceColumn)
                        {
                            // Get the column
                            fromNewColumn = (Column) a_newTable.getColumn(fromSourceColumn.getName());
                        }
                    }
                    
                    ColumnRefDT columToRef = columnRelation.getTo();
                    if (null != columToRef)
                    {
                        Column toSourceColumn = columToRef.getIdref();
                        if (null != toSourceColumn)
                        {
                            // Get the column
                            toNewColumn = (Column) newRelatedTable.getColumn(toSourceColumn.getName());
                        }
                    }
                    
                    // A pair is added for every source pair, even when one or both ends are null.
                    newRelationShip.addTableRelationShipColumn(fromNewColumn, toNewColumn);                    
                }
            }
        }
        
    }
    
    /**
     * Example: application "Sales" and table "Invoice" give "Sales_Invoice" plus the source's
     * extension, in the source's folder. The returned handle is null when saveAs failed, and
     * that IOException is printed and shown.
     */
    private IFile saveCopiedTable(Table a_sourceTable, Table a_copiedTable)
    {
        String name = a_copiedTable.getApplication().getIdref().getName() + "_" + a_copiedTable.getName(); //$NON-NLS-1$
        
        IResource resource = a_sourceTable.getResource();
            
        // The filename of the new table will be the same as the old table with a new name
        IFile file = (IFile) resource;
        String extension = file.getFileExtension();
        IPath oldFilePath = file.getFullPath();

        IPath destinationPath = oldFilePath.removeLastSegments(1);
        IPath newFilePath = destinationPath.append(name).addFileExtension(extension);
        
        IFile newFile = null;
        try
        {
            newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newFilePath);

            // Save the table
            a_copiedTable.saveAs(newFile);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            MessageDialog.openError(getShell(), getApplicationPage().getTitle(), e.getLocalizedMessage());
            newFile = null;
        }
        
        return newFile;
    }

    public boolean performFinish() 
    {
        Table sourceTable = getSourceTable();
        
        // May be null, in which case the copies keep their source application.
        Application application = getApplicationPage().getApplication();
        
        // Create a new table with our settings
        Table table = createCopiedModelObject(sourceTable, application, true, false);
        
        // Save the new table
        IFile newFile = saveCopiedTable(sourceTable, table);
        if (newFile == null)
            return false;

        // select the new resource in Navigator
        IWorkbenchWindow workbenchWindow = getWorkbench().getActiveWorkbenchWindow();
        selectAndReveal(newFile, workbenchWindow);
        
        // Open the new file in its editor
        UICoreUtil.openEditor(newFile);

        // Returns true once the copy is saved, so the wizard closes.
        return true;
    }

    private void selectAndReveal(IResource a_newResource, IWorkbenchWindow a_window)
    {
        // validate the input
        if (a_window == null  || a_newResource == null)
            return;
        // get all the view and editor parts
        List parts = new ArrayList();
        IWorkbenchPage page = a_window.getActivePage();
        if (page == null)
            return;
        IViewReference[] views = page.getViewReferences();
        for (int i = 0; i < views.length; i++)
        {
            IWorkbenchPart part = ((IWorkbenchPartReference)views[i]).getPart(false);
            if (part != null)
                parts.add(part);
        }
        IEditorReference[] editors = page.getEditorReferences();
        for (int i = 0; i < editors.length; i++)
        {
            if (((IWorkbenchPartReference)editors[i]).getPart(false) != null)
                parts.add(((IWorkbenchPartReference)editors[i]).getPart(false));
        }
        
        final ISelection selection = new StructuredSelection(a_newResource);
        Iterator iter = parts.iterator();
        while (iter.hasNext())
        {
            IWorkbenchPart part = (IWorkbenchPart)iter.next();
            ISetSelectionTarget target = null;
            if (part instanceof ISetSelectionTarget)
                target = (ISetSelectionTarget) part;
            else
                target = (ISetSelectionTarget) part.getAdapter(ISetSelectionTarget.class);
            if (target != null)
            {
                final ISetSelectionTarget finalTarget = target;
                a_window.getShell().getDisplay().asyncExec(
                        new Runnable() { public void run() { finalTarget.selectReveal(selection);}});
            }
        }
    }
}
