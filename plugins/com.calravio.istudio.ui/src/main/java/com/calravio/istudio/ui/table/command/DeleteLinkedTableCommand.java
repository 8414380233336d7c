/*
 * Deletes a table together with every relationship in the diagram whose target is that table,
 * building on DeleteTableCommand. On execute and redo it scans the diagram contents, builds a
 * DeleteTableRelationshipCommand for each matching relationship, runs them, and only then removes
 * the table through the superclass. Undo restores the table first, then undoes the relationship
 * commands in the order they were collected, and empties the list so the next redo rebuilds it
 * from the current diagram.
 */
package com.calravio.istudio.ui.table.command;

import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRefDT;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.ui.core.model.Diagram;
import com.calravio.istudio.ui.table.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;

/**
 * Deletes a Table and all its child objects (columns, indices etc.)
 * as well as the corresponding TableRelationship
 */
public class DeleteLinkedTableCommand extends DeleteTableCommand {

    /**
     * Holds the relationship delete commands of the last execute or redo; undo clears it so a
     * later collect does not append a second set.
     */
    private List m_commands = new ArrayList();

    public DeleteLinkedTableCommand(Table a_table) {
        super(a_table);
    }

    private void collectDeleteCommands() {
        Diagram diagram = Util.getDiagram();
        Iterator iter = diagram.getContents().iterator();

        while (iter.hasNext()) {
            EObject eObject = (EObject) iter.next();
            if (eObject instanceof TableRelationship) {
                TableRelationship tableRelationship = (TableRelationship) eObject;
                TableRefDT tableRefDT = tableRelationship.getToTable();
                // Matched with equals against the table the relationship targets; relationships
                // owned by this table but aimed elsewhere are not collected here.
                if (getTable().equals(tableRefDT.getIdref())) {
                    m_commands.add(new DeleteTableRelationshipCommand(tableRelationship));
                }
            }
        }
    }

    private void executeDeleteCommands() {
        Iterator iter = m_commands.iterator();
        while (iter.hasNext()) {
            Command command = (Command) iter.next();
            command.execute();
        }
    }

    public void execute() {
        collectDeleteCommands();
        executeDeleteCommands();
        super.execute();
    }

    public void undo() {
        super.undo();
        Iterator iter = m_commands.iterator();
        while (iter.hasNext()) {
            Command commandToUndo = (Command) iter.next();
            commandToUndo.undo();
        }
        m_commands.clear();
    }

    public void redo() {
        // Redo repeats execute: relationships pointing at the table go first, then the table.
        collectDeleteCommands();
        executeDeleteCommands();
        super.redo();
    }

}
