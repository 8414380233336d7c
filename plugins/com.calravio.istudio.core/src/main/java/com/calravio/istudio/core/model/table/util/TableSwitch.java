/*
 * Maps an EObject of the table model to one of the per-class case methods and returns what that
 * method produces, falling back to defaultCase. doSwitch(EObject) starts from the object's EClass.
 * If that class lies in the table package, its classifier ID selects a case. Otherwise the first
 * supertype is tried in turn until one in the package is found or none remain. Every case here
 * returns null, so subclasses override the cases they need and get defaultCase for the rest.
 */
package com.calravio.istudio.core.model.table.util;

import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.InteractionPointRefDT;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class TableSwitch {
    /**
     * Set from TablePackage.eINSTANCE on first construction and shared by all instances; the
     * EClass check compares against it by identity.
     */
    protected static TablePackage modelPackage;

    public TableSwitch() {
        if (modelPackage == null) {
            modelPackage = TablePackage.eINSTANCE;
        };
    }

    /**
     * The object must not be null, since its EClass is read at once.
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Only the first supertype is followed. For a class from another package whose first supertype
     * is Table, the recursion reaches Table and dispatches case 6, while a class without
     * supertypes goes straight to defaultCase.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List eSuperTypes = theEClass.getESuperTypes();
            return 
                eSuperTypes.isEmpty() ? 
                    defaultCase(theEObject) : 
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    // Dispatches on the classifier IDs of the table model package
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // Each case casts the object to the class whose ID matched and calls its case method; a
        // null result falls through to defaultCase, so a non-null answer from a subclass's case is
        // returned as is.
        switch (classifierID) {
            case 0: {
                // The cast holds because the ID came from the object's own EClass or from one of
                // its supertypes in the package.
                Column column = (Column)theEObject;
                Object result = caseColumn(column);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 1: {
                ColumnRefDT columnRefDT = (ColumnRefDT)theEObject;
                Object result = caseColumnRefDT(columnRefDT);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 2: {
                Index index = (Index)theEObject;
                Object result = caseIndex(index);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 3: {
                IndexColumn indexColumn = (IndexColumn)theEObject;
                Object result = caseIndexColumn(indexColumn);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 4: {
                InteractionPoint interactionPoint = (InteractionPoint)theEObject;
                Object result = caseInteractionPoint(interactionPoint);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 5: {
                InteractionPointRefDT interactionPointRefDT = (InteractionPointRefDT)theEObject;
                Object result = caseInteractionPointRefDT(interactionPointRefDT);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 6: {
                Table table = (Table)theEObject;
                Object result = caseTable(table);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 7: {
                TableRefDT tableRefDT = (TableRefDT)theEObject;
                Object result = caseTableRefDT(tableRefDT);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 8: {
                TableRelationship tableRelationship = (TableRelationship)theEObject;
                Object result = caseTableRelationship(tableRelationship);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            case 9: {
                TableRelationshipColumn tableRelationshipColumn = (TableRelationshipColumn)theEObject;
                Object result = caseTableRelationshipColumn(tableRelationshipColumn);
                if (result == null) {
                  result = defaultCase(theEObject);
                }
                return result;
            }
            // An ID outside 0 to 9 goes straight to defaultCase.
            default: return defaultCase(theEObject);
        }
    }

    public Object caseColumn(Column object) {
        return null;
    }

    public Object caseColumnRefDT(ColumnRefDT object) {
        return null;
    }

    public Object caseIndex(Index object) {
        return null;
    }

    public Object caseIndexColumn(IndexColumn object) {
        return null;
    }

    public Object caseInteractionPoint(InteractionPoint object) {
        return null;
    }

    public Object caseInteractionPointRefDT(InteractionPointRefDT object) {
        return null;
    }

    public Object caseTable(Table object) {
        return null;
    }

    public Object caseTableRefDT(TableRefDT object) {
        return null;
    }

    public Object caseTableRelationship(TableRelationship object) {
        return null;
    }

    public Object caseTableRelationshipColumn(TableRelationshipColumn object) {
        return null;
    }

    /**
     * Last resort for every path above; returning null here makes doSwitch return null for any
     * object whose case gave no result.
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}
