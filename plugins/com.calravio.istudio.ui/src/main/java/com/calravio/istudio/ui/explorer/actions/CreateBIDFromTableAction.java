/*
 * Builds a BID and a matching BII model for each table selected in the explorer, and saves them as
 * a pair of .bid and .bii files in the project's model folder. The workbench passes the active
 * part through setActivePart and the selection through selectionChanged. run reads the stored
 * selection, so selectionChanged must have been called first. run asks before overwriting existing
 * files and fills in the root BID and BII. It then calls traverseTable, which turns columns into
 * attributes and recursively follows aggregation relationships into child components. Default
 * methods are added and initialised before both files are saved and opened in editors.
 */
package com.calravio.istudio.ui.explorer.actions;

import com.calravio.istudio.core.model.application.ApplicationFactory;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.RelationshipRefDT;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.AttributeImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementationTable;
import com.calravio.istudio.core.model.bii.ComponentImplementationTableRefDT;
import com.calravio.istudio.core.model.bii.RelationshipImplementation;
import com.calravio.istudio.core.model.bii.RelationshipImplementationAttribute;
import com.calravio.istudio.core.model.datatype.DatatypeFactory;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.types.AttributeImplTypeDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.util.StudioProjectSettings;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.core.dialogs.QuestionDetailDialog;
import com.calravio.istudio.ui.core.util.NameUtil;
import com.calravio.istudio.ui.core.util.UICoreUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

public class CreateBIDFromTableAction implements IObjectActionDelegate {
    
    /**
     * Selection stored by selectionChanged and walked by run; it must be set before run is called.
     */
    private StructuredSelection m_selection;
    /**
     * Window of the part given to setActivePart; run opens the BII editor only when this is
     * non-null.
     */
    private IWorkbenchWindow m_workbench;    

    /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    public void run(IAction action) {
        // These hold the current table's models, files and flags; each is reassigned for every
        // table in the loop, so nothing carries over from one table to the next.
        BusinessInterfaceDefinition bid = null;
        BusinessInterfaceImplementation bii = null;
        IFolder modelFolder = null;
        IFile bidFile = null;
        IFile biiFile = null;
        boolean biiFileExists = false;
        boolean bidFileExists = false;
        BusinessInterfaceDefinitionRefDT bidRefDT = null;
        ComponentRefDT compRefDT = null;
        ApplicationRefDT applicationRefDT = null;

        // Elements that are neither an IFile nor a Table, or that yield no table or no file, fail
        // the check below and are skipped without a message.
        for(Iterator iter = m_selection.iterator(); iter.hasNext();) {
            Object obj = iter.next();
            IFile tableFile = null;
            Table table = null;

            if(obj instanceof IFile) {
                tableFile = (IFile)obj;
                // The file is adapted to its table model; a file that is not a table adapts to
                // null and is skipped.
                table = (Table)(tableFile.getAdapter(Table.class));
            } else if(obj instanceof Table) {
                table = (Table)obj;
                // For a Table element the file is taken from the model's own resource.
                tableFile = (IFile)table.getResource();
            }

            if(tableFile != null && table != null){
                // The table description is preferred over its name as the base for the file and
                // BID name, e.g. the description "customer order" becomes "CustomerOrder", giving
                // CustomerOrder.bid and CustomerOrder.bii.
                String baseForTableName = table.getDescription();
                if (baseForTableName==null||baseForTableName.trim().equals(""))
                	baseForTableName = table.getName();
                String tableName = getFriendlyName(baseForTableName, true);
                // Without a configured model folder the files go into the project root.
                modelFolder = StudioProjectSettings.getModelFolder(table.getResource().getProject());
                if (modelFolder != null) {
                	bidFile = modelFolder.getFile(tableName+".bid");
                    biiFile = modelFolder.getFile(tableName+".bii");
                } else {
                	bidFile = tableFile.getProject().getFile(tableName+".bid");
                	biiFile = tableFile.getProject().getFile(tableName+".bii");
                }

                biiFileExists = biiFile.exists();
                bidFileExists = bidFile.exists();
                
                // The three branches differ only in the warning text: both files exist, only the
                // BID exists, or only the BII exists. An answer of 1 skips this table and moves to
                // the next selected element; any other answer goes on and overwrites.
                if(biiFileExists && bidFileExists) {
                    Status status = new Status(IStatus.WARNING, "com.calravio.istudio.ui", 0, 
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteBoth"), null);  //$NON-NLS-1$
                    // A throwaway Shell parents the dialog and is disposed as soon as the dialog
                    // returns.
                    Shell parentShell = new Shell();
                    QuestionDetailDialog dialog = new QuestionDetailDialog(parentShell, 
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteHeader"),  //$NON-NLS-1$
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteMessage"),  //$NON-NLS-1$
                            status,
                            2);
                    int answer = dialog.open();
                    parentShell.dispose();
                    if (answer == 1) {
                        continue;
                    }
            	} else if(bidFileExists) {
                    Status status = new Status(IStatus.WARNING, "com.calravio.istudio.ui", 0, 
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteBid"), null);  //$NON-NLS-1$
                    Shell parentShell = new Shell();
                    QuestionDetailDialog dialog = new QuestionDetailDialog(parentShell, 
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteHeader"),  //$NON-NLS-1$
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteMessage"),  //$NON-NLS-1$
                            status,
                            2);
                    int answer = dialog.open();
                    parentShell.dispose();
                    if (answer == 1) {
                        continue;
                    }
            	} else if(biiFileExists) {
                    Status status = new Status(IStatus.WARNING, "com.calravio.istudio.ui", 0, 
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteBii"), null);  //$NON-NLS-1$
                    Shell parentShell = new Shell();
                    QuestionDetailDialog dialog = new QuestionDetailDialog(parentShell, 
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteHeader"),  //$NON-NLS-1$
                            IStudioUIPlugin.getString("StudioExplorer.DefaultBidBiiOverwriteMessage"),  //$NON-NLS-1$
                            status,
                            2);
                    int answer = dialog.open();
                    parentShell.dispose();
                    if (answer == 1) {
                        continue;
                    }
            	}

            	// create a BID
                bid = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinition();
                bid.setName(tableName);
                bid.setDescription(table.getDescription());
                bid.setDocumentation(table.getDocumentation());

                // When the BID file already exists, the new BID is first written over it. The
                // object returned by saveAs replaces it, so the BII references and the later
                // save() use that instance. An exception here is logged, shown once, and stops
                // the whole run.
                if(bidFileExists) {
                    try {
                        bid = (BusinessInterfaceDefinition)bid.saveAs(bidFile);
                    } catch(Exception e) {
                        IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, 
                                (e.getMessage()!=null) ? e.getMessage() : IStudioUIPlugin.getString("CreateBIDFromTableAction.Error"), e);  //$NON-NLS-1$
                        IStudioUIPlugin.getDefault().getLog().log(error);
                        Shell parentShell = new Shell();
                        ErrorDialog.openError(parentShell, null, null, error);
                        parentShell.dispose();
                        return;
                    }
                } 

                // create BII
                bii = BusinessinterfaceimplementationFactory.eINSTANCE.createBusinessInterfaceImplementation();
                // The BII points at the same BID object twice, once as its definition and once as
                // its component, because the BID is also the root component that traverseTable
                // fills.
                bidRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
                bidRefDT.setIdref(bid);
                bidRefDT.setValue(bid.getName());
                bii.setBusinessInterfaceDefinition(bidRefDT);

                compRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
                compRefDT.setIdref(bid);
                compRefDT.setValue(bid.getName());
                bii.setComponent(compRefDT);

                applicationRefDT = ApplicationFactory.eINSTANCE.createApplicationRefDT();
                // The application reference is copied from the table, so the BII belongs to the
                // same application as its source table.
                applicationRefDT.setIdref(table.getApplication().getIdref());
                applicationRefDT.setValue(table.getApplication().getValue());
                bii.setApplication(applicationRefDT);

                bii.setName(tableName);
                bii.setDescription(table.getDescription());
                // The implementation identifier keeps the raw table name, while the BII name uses
                // the friendly form also used for the file names.
                bii.setImplementationIdentifier(table.getName());
                bii.setDocumentation(table.getDocumentation());

                // traverse tables
                traverseTable(table, bid, bii, true);

                // add default methods
                List<String> defaultMethodNames = new ArrayList<String>();
                // These names go to BIDUtil in this order, and the methods it returns are appended
                // to the BID.
                defaultMethodNames.add("Create");
                defaultMethodNames.add("Change");
                defaultMethodNames.add("Delete");
                defaultMethodNames.add("List");
                defaultMethodNames.add("Show");
                defaultMethodNames.add("SubscribeList");
                defaultMethodNames.add("SubscribeEvent");
                defaultMethodNames.add("UnSubscribeEvent");
                defaultMethodNames.add("PublishEvent");
                defaultMethodNames.add("OnEvent");
                defaultMethodNames.add("SupportsProcessingScope");
                List methodsCreated = BIDUtil.createDefaultMethodsFromList (bid,defaultMethodNames);
                
                bid.getMethod().addAll(methodsCreated);
                
                // Each method on the BID is initialised in the BII. The event, subscription and
                // processing-scope names, and SupportsReferentialIntegrity, are flagged as batch
                // methods; Create, Change, Delete, List and Show are not.
                for(Iterator iter2 = bid.getMethod().iterator(); iter2.hasNext();) {
                  Method meth = (Method) iter2.next();  
                  String name = meth.getName();
                  boolean batchMethod = name.equals("OnEvent")||name.equals("SubscribeList")||name.equals("SubscribeEvent")||
                                             name.equals("PublishEvent")||name.equals("UnSubscribeEvent")||
                                             name.equals("SupportsProcessingScope")||name.equals("SupportsReferentialIntegrity");
                  BIIUtil.initializeMethod(bii,meth,batchMethod);
                }
                
                // saving BID and BII
                try {
                    // When the BID file already existed, the BID was bound to it by the earlier
                    // saveAs, so a plain save suffices; otherwise saveAs writes the new file now.
                    if(bidFileExists) {
                        bid.save();
                    } else {
                        bid.saveAs(bidFile);
                    }
                    // The BID editor opens in every case, but the BII editor opens only when
                    // setActivePart supplied a window.
                    UICoreUtil.openEditor(bidFile);

                    // The BII is always written with saveAs, which replaces an existing .bii file.
                    bii.saveAs(biiFile);
                    if (m_workbench != null) {
                        UICoreUtil.openEditor(biiFile);
                    }
                } catch(Exception ex) {
                    String errorMess = ex.getMessage();
                    IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, 
                            (errorMess!=null) ? errorMess : IStudioUIPlugin.getString("CreateBIDFromTableAction.Error"), ex);  //$NON-NLS-1$
                    IStudioUIPlugin.getDefault().getLog().log(error);
                    Shell parentShell = new Shell();
                    ErrorDialog.openError(parentShell, null, null, error);
                    parentShell.dispose();
                    // A failure here ends the whole run, so tables later in the selection are not
                    // processed.
                    return;
                }
            }
        }
    }

    /**
     * Fills one component and its implementation from a table: one implementation table for the
     * table, one attribute per column, then one child component per aggregation relationship,
     * handled by recursion. Columns are processed before relationships, so this level's identifier
     * attribute implementations already exist when createRelationImplAttributes copies them into
     * the child. Only the root call passes true for includingAssociations.
     */
    private void traverseTable(Table table, Component component, ComponentImplementation componentImpl, boolean includingAssociations) {

        EList bidAttributes = component.getAttribute();
        Attribute bidAttribute = null;
        EList bidRelations = component.getRelationship();
        Relationship bidRelation = null;
        
        EList biiAttributes = componentImpl.getAttributeImplementation();
        EList biiRelations = componentImpl.getRelationshipImplementation();
        AttributeImplementation biiAttribute = null;
        RelationshipImplementation biiRelation = null;
        ComponentImplementationTable biiCompImplTable = null;
        ComponentImplementationTableRefDT compImplTableRefDT = null;
        ColumnRefDT tableColumnRefDT = null;
        
        biiCompImplTable = createBIICompImplTable(table);
        // The implementation table is named from the raw table name through NameUtil.getNewName,
        // checked against the tables already on this implementation.
        biiCompImplTable.setName(NameUtil.getNewName(table.getName(), componentImpl.getComponentImplementationTable()));
        componentImpl.getComponentImplementationTable().add(biiCompImplTable);

        // The names are captured once, before the loop. They include attribute implementations
        // that createRelationImplAttributes put into a child implementation before this call, but
        // not those the loop itself adds.
        List attributeNames = BIDUtil.getNames(biiAttributes);
        
        for(Iterator iter = table.getColumn().iterator(); iter.hasNext();) {
            Column column = (Column) iter.next();
            // The attribute is named against the current attribute list and then added, so each
            // later column's name is checked against the earlier ones.
            bidAttribute = createAttributeOfColumn(column, bidAttributes);
            bidAttributes.add(bidAttribute);
            // Within this class, an already present name can only come from a key attribute
            // implementation copied in by createRelationImplAttributes. Instead of adding a second
            // one, every implementation with that name is pointed at this table and column and
            // typed as a column mapping.
            if (!attributeNames.contains(bidAttribute.getName())) {
                biiAttribute = createAttributeImpl(bidAttribute, biiCompImplTable, column);
                biiAttributes.add(biiAttribute);
            } else {
                for(Iterator iterator = componentImpl.getAttributeImplementation().iterator(); iterator.hasNext();) {
                    AttributeImplementation attrImpl = (AttributeImplementation)iterator.next();
                    if (attrImpl.getName().equals(bidAttribute.getName())) {
                        compImplTableRefDT = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableRefDT();
                        compImplTableRefDT.setIdref(biiCompImplTable);
                        compImplTableRefDT.setValue(biiCompImplTable.getName());
                        attrImpl.setComponentImplementationTable(compImplTableRefDT);
                            
                        tableColumnRefDT = TableFactory.eINSTANCE.createColumnRefDT();
                        tableColumnRefDT.setIdref(column);
                        tableColumnRefDT.setValue(column.getName());
                        attrImpl.setColumn(tableColumnRefDT);

                        attrImpl.setType(AttributeImplTypeDT.COLUMN_LITERAL);
                    }
                }
            }
            
        }
        
        // Only aggregations produce a relationship, because createBIDRelationOfTableRelation
        // returns null for any other type. The association check therefore only saves that call
        // below the root.
        for(Iterator iter1= table.getTableRelationship().iterator(); iter1.hasNext();) {
            TableRelationship tableRelation = (TableRelationship)iter1.next();
            if (tableRelation.getType()==RelationshipTypeDT.ASSOCIATION_LITERAL && !includingAssociations) {
                continue;
            }
            bidRelation = createBIDRelationOfTableRelation(tableRelation);
            if (bidRelation != null) {
                // The relationship is added to the component before createBIIRelationImpl runs,
                // because createComponentImpl finds the owning BID by walking eContainer upward
                // from the new child component.
                bidRelations.add(bidRelation);
                biiRelation = createBIIRelationImpl(componentImpl, bidRelation);
                biiRelations.add(biiRelation);
                // Recursion fills the child component and child implementation from the target
                // table, with associations excluded at every lower level. It runs after
                // createRelationImplAttributes has placed the parent's key attribute
                // implementations in the child.
                traverseTable(tableRelation.getToTable().getIdref(), bidRelation.getComponent(), biiRelation.getComponentImplementation(), false);                    
            }
        }

    }
    
    /**
     * Builds an unattached attribute from a column; the caller adds it to the list. The datatype
     * reference is copied only when the column has one, the primary-key flag becomes the
     * identifier flag, and the name comes from the column description or, if that is blank, the
     * column name.
     */
    private Attribute createAttributeOfColumn(Column column, List attributeList) {
        Attribute attribute = null;
        DatatypeRefDT datatypeRefDT = null;
        
        attribute = BusinessinterfacedefinitionFactory.eINSTANCE.createAttribute();
        if (column.getDatatype() != null) {
            datatypeRefDT = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
            datatypeRefDT.setIdref(column.getDatatype().getIdref());
            datatypeRefDT.setValue(column.getDatatype().getValue());            
            attribute.setDatatype(datatypeRefDT);
        }
        attribute.setDescription(column.getDescription());
        attribute.setDocumentation(column.getDocumentation());
        attribute.setIsIdentifier(column.isIsPrimaryKey());
        attribute.setIsMandatory(column.isIsMandatory());
        String baseForAttributeName = column.getDescription();
        if (baseForAttributeName==null || baseForAttributeName.trim().equals(""))
        	baseForAttributeName = column.getName();
        // The friendly name starts lower case, e.g. "order date" becomes "orderDate", and
        // NameUtil.getNewName checks it against the attributes already in the list.
        attribute.setName(NameUtil.getNewName(getFriendlyName(baseForAttributeName, false), attributeList));
        
        return attribute;
    }
    
    /**
     * Builds an identifier from free text. The input is lower-cased, a space or dot marks the next
     * kept character for upper case, and a character is kept only if the result stays a letter
     * followed by word characters. With firstUpper true, "customer order.line" gives
     * "CustomerOrderLine", and "1st item" gives "StItem" because the leading digit is dropped
     * while the upper-case flag stays set. Input with no ASCII letter gives an empty string.
     */
    private String getFriendlyName (String aName, boolean firstUpper) {
        String newName = "";
        String namePart;
        boolean space = firstUpper;
        aName = aName.toLowerCase();
        for (int i=0;i<aName.length();i++) {
            namePart = aName.substring(i,i+1);
            if (namePart.equals(" ")||namePart.equals(".")) {
                space = true;
            } else {
                // The pattern is tested on the whole candidate, so nothing is kept before the
                // first ASCII letter. Later characters other than letters, digits and underscore
                // are dropped, e.g. "e-mail" with firstUpper false gives "email". A dropped
                // character does not clear the upper-case flag.
                if ((newName+namePart).matches("[a-zA-Z][\\w_\\.]*")) {
                    newName = newName + (space ? namePart.toUpperCase() :namePart);
                    space = false;
                }
            }
        }
        return newName;
    }
       
    /**
     * Maps one column to an attribute implementation with references to the BID attribute, the
     * column and the implementation table, and sets the type to a column mapping.
     */
    private AttributeImplementation createAttributeImpl(Attribute bidAttribute, ComponentImplementationTable compImplTable, Column column) {
        AttributeImplementation attributeImpl = null;
        AttributeRefDT bidAttrRefDT = null;
        ColumnRefDT tableColumnRefDT = null;
        DatatypeRefDT datatypeRefDT = null;

        attributeImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementation();
        bidAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
        bidAttrRefDT.setIdref(bidAttribute);
        bidAttrRefDT.setValue(bidAttribute.getName());
        attributeImpl.setAttribute(bidAttrRefDT);
            
        tableColumnRefDT = TableFactory.eINSTANCE.createColumnRefDT();
        tableColumnRefDT.setIdref(column);
        tableColumnRefDT.setValue(column.getName());
        attributeImpl.setColumn(tableColumnRefDT);

        attributeImpl.setDocumentation(bidAttribute.getDocumentation());
        ComponentImplementationTableRefDT compImplTableRefDT = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTableRefDT();
        compImplTableRefDT.setIdref(compImplTable);
        compImplTableRefDT.setValue(compImplTable.getName());
        attributeImpl.setComponentImplementationTable(compImplTableRefDT);
        attributeImpl.setType(AttributeImplTypeDT.COLUMN_LITERAL);
        
        return attributeImpl;
    }
    
    /**
     * Wraps a table in an implementation table that references it; the caller sets the name. Every
     * implementation table made here, including those for child tables, is marked as root at
     * position 1.
     */
    private ComponentImplementationTable createBIICompImplTable(Table table) {
        ComponentImplementationTable biiCompImplTable = null;
        TableRefDT tableRefDT = null;

        biiCompImplTable = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementationTable();
        biiCompImplTable.setDocumentation(table.getDocumentation());
        biiCompImplTable.setIsRootTable(true);
        biiCompImplTable.setPosition(1L);
        tableRefDT = TableFactory.eINSTANCE.createTableRefDT();
        tableRefDT.setIdref(table);
        tableRefDT.setValue(table.getName());
        biiCompImplTable.setTable(tableRefDT);

        return biiCompImplTable;
    }        

    /**
     * Returns a new relationship with a new target component only for an aggregation; any other
     * relationship type yields null, which traverseTable skips.
     */
    private Relationship createBIDRelationOfTableRelation(TableRelationship tableRelation) {
        Relationship relation = null;
        Component component = null;
        Table table = null;

        if (tableRelation.getType()==RelationshipTypeDT.AGGREGATION_LITERAL) {

            relation = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationship();
            relation.setDescription(tableRelation.getDescription());
            relation.setDocumentation(tableRelation.getDocumentation());
            relation.setType(tableRelation.getType());
            
            table = tableRelation.getToTable().getIdref();
            component = createComponentOfTable(table);
            relation.setComponent(component);
            
            String baseForComponentName = table.getDescription();
            if (baseForComponentName==null||baseForComponentName.trim().equals("")) 
            	baseForComponentName = table.getName();
            // The component name follows the same description-or-name rule as the root BID name,
            // with the first letter upper case.
            component.setName(getFriendlyName(baseForComponentName, true));
    
        }
        
        return relation;
        
    }        
    
    /**
     * Only description and documentation are copied; the caller names the component.
     */
    private Component createComponentOfTable(Table table) {
        Component component = null;
        
        component = BusinessinterfacedefinitionFactory.eINSTANCE.createComponent();
        component.setDescription(table.getDescription());
        component.setDocumentation(table.getDocumentation());
        
        return component;
    }
    
    /**
     * Builds the implementation of one relationship: a reference to the BID relationship, a new
     * child component implementation, and, for an aggregation, the key mappings from the parent.
     * Every relationship produced by createBIDRelationOfTableRelation is an aggregation, so the
     * key step runs each time it is called from here.
     */
    private RelationshipImplementation createBIIRelationImpl(ComponentImplementation compImpl, Relationship bidRelation) {
        RelationshipImplementation biiRelation = null;
        RelationshipRefDT bidRelationRefDT = null;
        ComponentImplementation componentImpl = null;

        biiRelation = BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementation();
        biiRelation.setDocumentation(bidRelation.getDocumentation());
        
        bidRelationRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createRelationshipRefDT();
        bidRelationRefDT.setIdref(bidRelation);
        bidRelationRefDT.setValue(bidRelation.getName());
        biiRelation.setRelationship(bidRelationRefDT);

        // createComponentImpl needs the child component already attached under the BID, which
        // traverseTable ensures by adding the relationship first.
        componentImpl = createComponentImpl(bidRelation.getComponent());
        biiRelation.setComponentImplementation(componentImpl);

        if (bidRelation.getType()==RelationshipTypeDT.AGGREGATION_LITERAL) {
             // create relation attributes
            createRelationImplAttributes(compImpl, biiRelation);
        }
            
        return biiRelation;
    }

    /**
     * For each parent attribute implementation whose BID attribute is an identifier, adds a
     * matching attribute implementation to the child implementation. It also adds a from-to pair
     * linking the two to the relationship. For example, a parent with identifier attribute orderId
     * gives the child an entry named from orderId's display name, plus one pair from the parent's
     * entry to that child entry.
     */
    private void createRelationImplAttributes(ComponentImplementation parentCompImpl, RelationshipImplementation biiRelation) {
        RelationshipImplementationAttribute relImplAttr = null;
        AttributeImplementationRefDT fromAttrImplRefDT = null;
        AttributeImplementationRefDT toAttrImplRefDT = null;
        
        for(Iterator iter = parentCompImpl.getAttributeImplementation().iterator(); iter.hasNext();) {
            AttributeImplementation attrImpl = (AttributeImplementation)iter.next();
            Attribute attrOfAttrImpl = BIIUtil.findAttributeOfAttrImpl(attrImpl);
            // Attribute implementations whose BID attribute cannot be found, or whose attribute is
            // not an identifier, produce no mapping.
            if (attrOfAttrImpl != null && attrOfAttrImpl.isIsIdentifier()) {
                ComponentImplementation childCompImpl = biiRelation.getComponentImplementation();
                
                AttributeImplementation toAttrImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementation();
                // The child entry takes the display name of the parent's attribute, passed through
                // NameUtil.getNewName against the child's existing entries. traverseTable later
                // matches the child table's column names against these names.
                toAttrImpl.setName(NameUtil.getNewName(attrOfAttrImpl.getDisplayName(), childCompImpl.getAttributeImplementation()));
                // The datatype reference is set only when the parent implementation resolves a
                // referred datatype; its text is taken from the parent's own datatype reference.
                if (attrImpl.getReferredDatatype()!=null) {
                    DatatypeRefDT datatypeRefDT = DatatypeFactory.eINSTANCE.createDatatypeRefDT();
                    datatypeRefDT.setIdref(attrImpl.getReferredDatatype());
                    datatypeRefDT.setValue(attrImpl.getDatatype().getValue());
                    toAttrImpl.setDatatype(datatypeRefDT);
                }
                childCompImpl.getAttributeImplementation().add(toAttrImpl);

                relImplAttr = BusinessinterfaceimplementationFactory.eINSTANCE.createRelationshipImplementationAttribute();
                
                fromAttrImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
                fromAttrImplRefDT.setIdref(attrImpl);
                fromAttrImplRefDT.setValue(attrImpl.getDisplayName());
                relImplAttr.setFrom(fromAttrImplRefDT);
                
                toAttrImplRefDT = BusinessinterfaceimplementationFactory.eINSTANCE.createAttributeImplementationRefDT();
                toAttrImplRefDT.setIdref(toAttrImpl);
                toAttrImplRefDT.setValue(toAttrImpl.getDisplayName());
                relImplAttr.setTo(toAttrImplRefDT);

                biiRelation.getRelationshipImplementationAttribute().add(relImplAttr);
            }
        }
        
    }

    /**
     * Creates an implementation for a component that references the component itself and the BID
     * containing it.
     */
    private ComponentImplementation createComponentImpl(Component component) {
        ComponentImplementation componentImpl = null;
        BusinessInterfaceDefinitionRefDT bidRefDT = null;
        BusinessInterfaceDefinition BIDofComponent = null;
        ComponentRefDT bidCompRefDT = null;

        componentImpl = BusinessinterfaceimplementationFactory.eINSTANCE.createComponentImplementation();
        
        // walk up the containment chain to the owning BID
        EObject container = null, currentObject = component;
        // Starting from the component, each step moves to the container until a BID is reached.
        // The component must already sit in a BID's containment tree; otherwise the walk reaches a
        // null container and throws a NullPointerException.
        while (!(container instanceof BusinessInterfaceDefinition)) {
            container = currentObject.eContainer();
            currentObject = container;
        }
        BIDofComponent = (BusinessInterfaceDefinition)(BusinessInterfaceDefinition)currentObject;
        bidRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();
        bidRefDT.setIdref(BIDofComponent);
        bidRefDT.setValue(BIDofComponent.getName());
        componentImpl.setBusinessInterfaceDefinition(bidRefDT);
    
        bidCompRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
        bidCompRefDT.setIdref(component);
        bidCompRefDT.setValue(component.getName());
        componentImpl.setComponent(bidCompRefDT);
        componentImpl.setDocumentation(component.getDocumentation());
       
        return componentImpl;
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        // The selection is cast to StructuredSelection, so the action expects structured
        // selections; run iterates whatever is stored here.
        m_selection = (StructuredSelection)selection;
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
     */
    public void setActivePart(IAction action, IWorkbenchPart targetPart) {
        // Only the window is kept; run uses it to decide whether to open the BII editor.
        m_workbench = targetPart.getSite().getWorkbenchWindow();
    }

}
