/*
 * Draws a linked table as a read-only node. It reuses the table part's column list and index group
 * holders, shows only the column list as a child, and refuses delete and every action. The figure
 * is an anchored list whose single anchor serves every connection. Incoming connections are found
 * by scanning the diagram for relationships aimed at this table, and each one contributes the out
 * arrow from its display info. The table has no outgoing connections.
 */
package com.calravio.istudio.ui.table.editparts;

import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.core.displaymodel.CollapseInfo;
import com.calravio.istudio.ui.core.figures.AnchoredListFigure;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.table.editpolicy.TableDeleteEditPolicy;
import com.calravio.istudio.ui.table.editpolicy.TableNodeEditPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.action.Action;

public class LinkedTableEditPart extends TableEditPart implements NodeEditPart {

    /**
     * The superclass builds the column list and index group holders first. Here they are pointed
     * at this model and given the linked names before the property set is made read-only.
     */
    public LinkedTableEditPart(EObject a_model) {
        super(a_model);
        getColumnList().setParent(a_model);
        getColumnList().setName("LinkedColumnList");
        getIndexGroup().setParent(a_model);
        getIndexGroup().setName("LinkedIndexList");
        getPropertySet().setAllPropertiesReadOnly();
    }

    protected boolean hasOpenCommand() {
        return true;
    }

    /**
     * Does not call super. Besides the node policy, a TableDeleteEditPolicy is installed under the
     * layout role rather than the component role.
     */
    protected void createEditPolicies() {
        // Circumvent base edit policies
        installEditPolicy(EditPolicy.NODE_ROLE, new TableNodeEditPolicy());
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new TableDeleteEditPolicy());
    }

    /**
     * @see com.calravio.istudio.ui.table.editparts.TableEditPart#createFigure()
     */
    protected IFigure createFigure() {
        // Create the figure and set it on the edit part.
        AnchoredListFigure tableFigure = new AnchoredListFigure(getTableModel().getName(), true);

        tableFigure.setBorder(new LineBorder());

        // Set colors for read only
        tableFigure.setReadOnlyColors("Table");

        return tableFigure;
    }

    /**
     * Existing source and target connections, and target requests, all attach to the one anchor of
     * the list figure.
     */
    public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
        AnchoredListFigure listFigure = (AnchoredListFigure) getFigure();
        return listFigure.getAnchor();
    }

    public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
        AnchoredListFigure listFigure = (AnchoredListFigure) getFigure();
        return listFigure.getAnchor();
    }

    /**
     * No anchor is offered when a connection is requested to start from a linked table.
     */
    public ConnectionAnchor getSourceConnectionAnchor(Request request) {
        return null;
    }

    public ConnectionAnchor getTargetConnectionAnchor(Request request) {
        AnchoredListFigure listFigure = (AnchoredListFigure) getFigure();
        return listFigure.getAnchor();
    }

    /**
     * A list is created only when the first relationship arrives. With no incoming relationships
     * the shared immutable Collections.EMPTY_LIST is returned, so callers must not add to the
     * result.
     */
    protected List getModelTargetConnections() {
        // Start with an empty list of connections.
        List targetConns = Collections.EMPTY_LIST;

        // Iterate through the relationships pointing to this table.
        Iterator iterator = getToRelationships().iterator();
        while (iterator.hasNext()) {
            // Create the list on first use
            if (targetConns.isEmpty()) {
                targetConns = new ArrayList();
            }

            // Get the display info for the relationship.
            TableRelationship relationship = (TableRelationship) iterator.next();
            // The relationship's display info is assumed to be a TableRelationDisplayInfo; its out
            // arrow is the connection model that is added.
            TableRelationDisplayInfo info = (TableRelationDisplayInfo) getDisplayInfoForModel(relationship);

            targetConns.add(info.getOutArrow());
        }

        return targetConns;
    }

    /**
     * Scans only the top-level contents of the diagram held by the root contents part. It keeps
     * each TableRelationship whose to-table idref equals this model. For example, contents [table
     * A, R1 to this table, R2 to A] give [R1], and no match gives the empty list.
     */
    private List getToRelationships() {
        Diagram diagram = (Diagram) getRoot().getContents().getModel();

        // Get the table model.
        Object model = getModel();

        // Start with an empty list of relationships.
        List toRelationships = Collections.EMPTY_LIST;

        // Iterate through the diagram contents and collect relationships to this table.
        Iterator iterator = diagram.getContents().iterator();
        while (iterator.hasNext()) {
            EObject partOfContent = (EObject) iterator.next();

            if (partOfContent instanceof TableRelationship) {
                TableRelationship relationship = (TableRelationship) partOfContent;

                TableRefDT tableRefDT = relationship.getToTable();

                // A relationship with no to-table is skipped. Because equals is called on the
                // model, a null idref simply fails to match.
                if (tableRefDT != null && model.equals(tableRefDT.getIdref())) {
                    // Create the list on first use
                    if (toRelationships.isEmpty()) {
                        toRelationships = new ArrayList();
                    }

                    toRelationships.add(relationship);
                }
            }
        }

        return toRelationships;
    }

    protected List getModelSourceConnections() {
        // Linked tables have no source connections.
        return Collections.EMPTY_LIST;
    }

    /**
     * Linked tables do not allow any actions.
     *
     * @see com.calravio.istudio.ui.table.editparts.BaseTableModelerEditPart#actionAllowed(org.eclipse.jface.action.Action)
     */
    public boolean actionAllowed(Action a_action) {
        return false;
    }

    public boolean deleteAllowed() {
        return false;
    }

    /**
     * When expanded, the column list holder is the only child, so the index group is never shown
     * here. When collapsed, there are no children.
     */
    protected List getModelChildren() {
        // Get the collapse information.
        CollapseInfo collapseInfo = (CollapseInfo) getDisplayInfo();

        // Get the columns if expanded.
        if (!collapseInfo.isCollapsed()) {
            List tableChildren = new ArrayList();
            tableChildren.add(getColumnList());

            return tableChildren;
        }
        else {
            return Collections.EMPTY_LIST;
        }
    }
}
