/*
 * Offers quick repairs for table model validation problems reported through markers. Each instance
 * carries one TableValidator problem id. solve looks up the marker's model object, casts it to the
 * type that problem concerns and edits it in place. getLabel and getDescription look up localized
 * text for the same id. For an association column mismatch, the edits are gathered into a
 * CompoundCommand and run only when at least one of them can execute. Ids with no case give false
 * from solve and null from both text methods.
 */
package com.calravio.istudio.ui.table.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.impl.TableValidator;
import com.calravio.istudio.core.model.types.ReferenceRuleDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.UICoreUtil;
import com.calravio.istudio.ui.helper.EModelObjectResolution;
import com.calravio.istudio.ui.table.command.AddColumnAsToColumnToRelation;
import com.calravio.istudio.ui.table.command.ClearRelationshipColumnsCommand;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class TableResolution extends EModelObjectResolution {

	/**
	 * The marker and id are handed to the superclass; the m_id read by every switch below comes
	 * from there. The id decides which of the seven cases the three methods act on.
	 */
	public TableResolution(IMarker anMarker, int a_id) {
	    super(anMarker, a_id);
    }

    /**
     * Applies the fix selected by this resolution's id
     * to the model object of the given marker.
     * @param a_marker
     * @return true if a fix was applied
     * @throws CoreException
     */
    public boolean solve(IMarker a_marker) throws CoreException {
    	// The object must have the type its case casts to: Column, Index, Table or
    	// TableRelationship. Any other type throws ClassCastException at the cast.
    	EModelObject modelObject = getModelObjectOfMarker(a_marker);
    	switch(m_id){
	        case TableValidator.PRIMARYKEY_COLUMN_NOT_MANDATORY:
	        	//set primary key columnn to mandatory
	        	Column column = (Column) modelObject;
	            column.setIsMandatory(true);
	            return true;
	            
	        case TableValidator.PRIMARYKEY_NOT_UNIQUE:
	        	//set primary key index to unique
	            Index index = (Index) modelObject;
	            index.setIsUnique(true);
	            return true;
	            
	        case TableValidator.INVALID_COLUMN_POSITION_VALUE:
	        	//reorganize column position numbers
	            Table table = (Table) modelObject;
	            // Renumbers the table's whole column list, not just the columns whose positions
	            // are invalid.
	            UICoreUtil.reorganizePositionNumbers(table.getColumn());
	            return true;
	            
	        case TableValidator.INVALID_INDEXCOLUMN_POSITION_VALUE:
	        	//reorganize index column position numbers
	            Index anIndex = (Index) modelObject;
	            UICoreUtil.reorganizePositionNumbers(anIndex.getIndexColumn());
	            return true;
	            
	        // Both the delete rule and the update rule are set, so the relationship is left with
	        // no referential action either way.
	        case TableValidator.RULES_WITHOUT_REFERENCIAL_INTEGRITY:
	        	//set delete rule and update rule both to NoAction
	        	TableRelationship tableRelationship = (TableRelationship) modelObject;
	        	tableRelationship.setDeleteRule(ReferenceRuleDT.NO_ACTION_LITERAL);
	            tableRelationship.setUpdateRule(ReferenceRuleDT.NO_ACTION_LITERAL);
	            return true;
	            
	        case TableValidator.ASSOCIATION_COLUMN_MISMATCH:
	        	//fix associations here
	        	TableRelationship relationship = (TableRelationship) modelObject;
	        	Command clearCommand;
	        	Command addCommand;
	        	// Steps run in the order they are added: first the clear, then one add per primary
	        	// key column of the target table.
	        	CompoundCommand command = new CompoundCommand();        	
	        	
	        	clearCommand = new ClearRelationshipColumnsCommand(relationship);
	            // When the clear cannot execute, the existing relationship columns stay and the
	            // new To columns are added alongside them.
	            if(clearCommand.canExecute())
	                command.add(clearCommand);
	            
	            // The columns to link come from the table the relationship points to, reached
	            // through its To reference.
	            Table rightTable = relationship.getToTable().getIdref();
	            Index primaryKey = TableValidator.getPrimaryIndex(rightTable);

	            // getPrimaryIndex returns null for a table without a primary index; then no add
	            // steps are queued.
	            if(primaryKey != null){
	                List indexColumns = primaryKey.getIndexColumn();
	                // Walks the primary key's index columns in list order. Example: a key on (ID,
	                // VERSION) queues two add commands, one for ID and then one for VERSION, each
	                // added only if it can execute.
	                for (int j = 0, size2 = indexColumns.size(); j < size2 ; j++) {
	                    IndexColumn indexColumn = (IndexColumn) indexColumns.get(j);
	                    addCommand = new AddColumnAsToColumnToRelation(indexColumn.getColumn().getIdref(), relationship);
	                    if(addCommand.canExecute())
	                        command.add(addCommand);
	                }
	            }
	            // An empty compound means neither the clear nor any add could execute, so the
	            // model is left unchanged and the method reports false.
	            if(command.size() == 0)
	                return false;
	            // The compound is executed here directly, running its steps in the order they were
	            // added.
	            command.execute();
	            return true;
	            
	        case TableValidator.INVALID_RELATIONSHIP_POSITION_VALUE:
	        	//reorganize relationship position numbers
	            Table aTable = (Table) modelObject;
	            UICoreUtil.reorganizePositionNumbers(aTable.getTableRelationship());
	            return true;   
    	}		
    	    	
		// Reached for any id with no case above; nothing is changed.
		return false;
    }
    
    /**
     * Gives the text for the same id as solve, read from the plugin's string resources with a key
     * ending in .description. The association mismatch key starts with TableValidator rather than
     * TableResolution.
     */
    public String getDescription(){
        switch(m_id){
	        case TableValidator.PRIMARYKEY_COLUMN_NOT_MANDATORY:
	        	return IStudioUIPlugin.getString("TableResolution.SetPrimaryKeyColumnToMandatory.description");
	            
	        case TableValidator.PRIMARYKEY_NOT_UNIQUE:
	            return IStudioUIPlugin.getString("TableResolution.SetPrimaryKeyIndexToUnique.description");
	            
	        case TableValidator.INVALID_COLUMN_POSITION_VALUE:
	            return IStudioUIPlugin.getString("TableResolution.ColumnPosition.description");
	            
	        case TableValidator.INVALID_INDEXCOLUMN_POSITION_VALUE:
	            return IStudioUIPlugin.getString("TableResolution.IndexColumnPosition.description");
	            
	        case TableValidator.RULES_WITHOUT_REFERENCIAL_INTEGRITY:
	            return IStudioUIPlugin.getString("TableResolution.RulesWithoutReferentialIntegrity.description");
	            
	        case TableValidator.ASSOCIATION_COLUMN_MISMATCH:
	            return IStudioUIPlugin.getString("TableValidator.AssociationMismatch.description");
	            
	        case TableValidator.INVALID_RELATIONSHIP_POSITION_VALUE:
	            return IStudioUIPlugin.getString("TableResolution.RelationshipPosition.description");
    	}		
    	    	
		// Null for any id with no case.
		return null;
    }
    
    /**
     * Same id-to-key mapping as getDescription, but with keys ending in .label.
     */
    public String getLabel(){
        switch(m_id){
	        case TableValidator.PRIMARYKEY_COLUMN_NOT_MANDATORY:
	        	return IStudioUIPlugin.getString("TableResolution.SetPrimaryKeyColumnToMandatory.label");
	            
	        case TableValidator.PRIMARYKEY_NOT_UNIQUE:
	            return IStudioUIPlugin.getString("TableResolution.SetPrimaryKeyIndexToUnique.label");
	            
	        case TableValidator.INVALID_COLUMN_POSITION_VALUE:
	            return IStudioUIPlugin.getString("TableResolution.ColumnPosition.label");
	            
	        case TableValidator.INVALID_INDEXCOLUMN_POSITION_VALUE:
	            return IStudioUIPlugin.getString("TableResolution.IndexColumnPosition.label");
	            
	        case TableValidator.RULES_WITHOUT_REFERENCIAL_INTEGRITY:
	            return IStudioUIPlugin.getString("TableResolution.RulesWithoutReferentialIntegrity.label");
	            
	        case TableValidator.ASSOCIATION_COLUMN_MISMATCH:
	            return IStudioUIPlugin.getString("TableValidator.AssociationMismatch.label");
	            
	        case TableValidator.INVALID_RELATIONSHIP_POSITION_VALUE:
	            return IStudioUIPlugin.getString("TableResolution.RelationshipPosition.label");
    	}		
    	    	
		return null;
    }
    
}
