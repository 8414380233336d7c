package com.calravio.istudio.ui.table.util;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableFactory;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.ui.core.editparts.DiagramEditPart;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.table.editor.TableModelEditor;
import com.calravio.istudio.ui.table.editparts.AbstractTableEditPart;
import com.calravio.istudio.ui.table.editparts.ColumnListEditPart;
import com.calravio.istudio.ui.table.editparts.IndexColumnEditPart;
import com.calravio.istudio.ui.table.editparts.IndexEditPart;
import com.calravio.istudio.ui.table.editparts.IndexListEditPart;
import com.calravio.istudio.ui.table.editparts.TableEditPart;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Static helpers that locate the active table editor, its edit parts, and the model objects around
 * a given object.
 */
public class Util {

    /**
     * Find the DiagramEditPart for the Active TableModelEditor
     */
    public static final DiagramEditPart getDiagramEditPart() {
        // Stays null when the active editor is not a TableModelEditor.
        DiagramEditPart retEditPart = null;

        TableModelEditor editor = getTableModelEditor();
        if (editor != null) {
            retEditPart = getDiagramEditPart(editor);
        }

        return retEditPart;
    }

    /**
     * Retrieve the Diagram from TableModelEditor
     */
    public static final Diagram getDiagram() {
        Diagram retDiagram = null;

        DiagramEditPart editPart = getDiagramEditPart();
        if (editPart != null) {
            retDiagram = (Diagram) editPart.getModel();
        }

        return retDiagram;
    }

    /**
     * Formalize adding a column referenced by a relationship AS a FROM column
     */
    public static final void addColumnAsFromColumnToRelation(Column column,
            TableRelationship relationship) {

        ColumnRefDT columnRef = TableFactory.eINSTANCE.createColumnRefDT();
        columnRef.setIdref(column);
        // The reference holds both the column object and a copy of its name as it is at this
        // moment.
        columnRef.setValue(column.getName());

        TableRelationshipColumn relColumn = TableFactory.eINSTANCE
                .createTableRelationshipColumn();
        // Only the From side is set; To stays unset on this entry.
        relColumn.setFrom(columnRef);

        // Inserts at position 0, so the newest entry comes first. Adding A and then B yields [B,
        // A].
        relationship.getTableRelationshipColumn().add(0, relColumn);
    }

    /**
     * Formalize adding a column referenced by a relationship AS a TO column
     */
    public static final void addColumnAsToColumnToRelation(Column column,
            TableRelationship relationship) {

        ColumnRefDT columnRef = TableFactory.eINSTANCE.createColumnRefDT();
        columnRef.setIdref(column);
        columnRef.setValue(column.getName());

        TableRelationshipColumn relColumn = TableFactory.eINSTANCE
                .createTableRelationshipColumn();
        // Only the To side is set; From stays unset on this entry.
        relColumn.setTo(columnRef);

        // Inserts at position 0, as the From variant does, so entries end up in reverse order of
        // the calls.
        relationship.getTableRelationshipColumn().add(0, relColumn);
    }

    /**
     * Formalize removing a column referenced by a relationship AS a TO column
     */
    public static final void removeColumnAsToColumnToRelation(Column column,
            TableRelationship relationship) {
        // Removes every entry whose To column equals the given column, not just the first one.
        // Removal goes through the iterator so the list can change while it is walked. Entries
        // without a To reference are skipped.
        for (ListIterator iter = relationship.getTableRelationshipColumn()
                .listIterator(); iter.hasNext();) {
            TableRelationshipColumn relCol = (TableRelationshipColumn) iter
                    .next();
            if (relCol.getTo() == null) {
                continue;
            }
            Column myColumn = relCol.getTo().getIdref();

            if (myColumn.equals(column)) {
                iter.remove();
            }
        }
    }

    /**
     * From an EditPart find the nearest ascendent AbstractTableEditPart
     */
    public static final AbstractTableEditPart getMyTableEditPart(
            EditPart editPart) {
        return (AbstractTableEditPart) UICoreUtil.descendsFrom(editPart,
                AbstractTableEditPart.class);
    }

    /**
     * From a TableEditPart find it's IndexListEditParts children
     */
    public static final List getMyIndexEditParts(TableEditPart tableEditPart) {

        // Only the first IndexListEditPart child is used.
        List modelChildren = tableEditPart.getChildren();

        for (Iterator iter = modelChildren.iterator(); iter.hasNext();) {
            Object obj = iter.next();

            if (obj instanceof IndexListEditPart) {
                return ((IndexListEditPart) obj).getChildren();
            }
        }
        // This is the shared immutable empty list, so callers must not add to it.
        return Collections.EMPTY_LIST;
    }

    /**
     * Find the nearest ascendent IndexEditPart for an IndexColumnEditPart
     */
    public static final IndexEditPart getMyIndexEditPart(
            IndexColumnEditPart indexEditPart) {
        return (IndexEditPart) UICoreUtil.descendsFrom(indexEditPart,
                IndexEditPart.class);
    }

    /**
     * Find the nearest ascendent Table for a column, Index, etc.
     */
    public static final Table getMyTable(EObject currentObject) {
        return (Table) ascendModel(currentObject, Table.class);
    }

    /**
     * Retrieves the TableModelEditor for the Active workbench window If the
     * editor is not a TableModelEditor, then returns null.
     * 
     * @return a TableModelEditor instance or null
     */
    public static TableModelEditor getTableModelEditor() {

        // Only the active editor of the active page counts. A TableModelEditor that is open but
        // not active yields null.
        IWorkbenchWindow wwin = PlatformUI.getWorkbench()
                .getActiveWorkbenchWindow();
        IWorkbenchPage page = wwin.getActivePage();

        if (page != null) {
            IEditorPart part = page.getActiveEditor();

            if (part instanceof TableModelEditor) {
                return (TableModelEditor) part;
            }
        }

        return null;
    }

    /**
     * From an AbstractTableEditPart, find it's ColumnListEditPart children
     */
    public static final List getMyColumnEditParts(
            AbstractTableEditPart tableEditPart) {

        // Only the first ColumnListEditPart child is used. Without one, the shared immutable empty
        // list is returned.
        List modelChildren = tableEditPart.getChildren();

        for (Iterator iter = modelChildren.iterator(); iter.hasNext();) {
            Object obj = iter.next();

            if (obj instanceof ColumnListEditPart) {
                return ((ColumnListEditPart) obj).getChildren();
            }
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Given an edit part, determine if it is the Primary table
     */
    public static final boolean isPrimaryTable(EditPart editPart) {
        boolean returnVal = false;

        if (editPart instanceof TableEditPart) {
            TableEditPart tableEditPart = (TableEditPart) editPart;
            EditPart myEditPart = editPart;

            // Walks up through the parents to the enclosing diagram. The primary table is the
            // first element of the diagram's contents. Without a DiagramEditPart ancestor, the
            // result is false.
            while (myEditPart != null) {
                if (myEditPart instanceof DiagramEditPart) {
                    DiagramEditPart diagramEditPart = (DiagramEditPart) myEditPart;
                    returnVal = ((Diagram) diagramEditPart.getModel())
                            .getContents().get(0).equals(
                                    tableEditPart.getModel());
                    return (returnVal);
                }

                myEditPart = myEditPart.getParent();
            }
        }

        return returnVal;
    }

    /**
     * Find the nearest enclosing DiagramEditPart for an editpart.
     */
    public static final DiagramEditPart getDiagramEditPart(EditPart editPart) {
        return (DiagramEditPart) UICoreUtil.descendsFrom(editPart,
                DiagramEditPart.class);
    }

    /**
     * Find the DiagramEditPart for a TableModelEditor
     */
    private static DiagramEditPart getDiagramEditPart(TableModelEditor editor) {
        // Expects the viewer's root contents to be a DiagramEditPart. Any other type fails the
        // cast.
        return (DiagramEditPart) editor.getViewer().getRootEditPart()
                .getContents();
    }

    /**
     * Iterate up a model object until we get to the one we want.
     */
    private static EObject ascendModel(EObject currentObject, Class targetClass) {
        EObject mySubject = null;

        // The object itself counts as a match. isAssignableFrom also accepts subclasses and
        // implementations of targetClass.
        if (targetClass.isAssignableFrom(currentObject.getClass())) {
            return currentObject;
        } else {
            // Reaching a root with no container without a match gives null.
            EObject mamaObject = currentObject.eContainer();
            if (mamaObject != null) {
                mySubject = ascendModel(mamaObject, targetClass);
            }
        }
        return mySubject;

    }

    /**
     * Retrieve the Primary Index from a Table.
     * Will return null if no PK is found.
     */
    public static Index getPrimaryIndex(Table table) {
        // The first index flagged as primary key, in list order, wins. A null table also yields
        // null.
        Index primaryKey = null;
        
        if(table != null) {
            for(Iterator iter = table.getIndex().iterator(); iter.hasNext();) {
                Index index = (Index)iter.next();
                if(index.isIsPrimaryKey()) {
                    primaryKey = index;
                    break;
                }
            }
        }
        
        return primaryKey;
    }
    
}
