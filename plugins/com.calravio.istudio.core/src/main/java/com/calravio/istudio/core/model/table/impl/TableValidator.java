/*
 * Validates table models and adds one error BasicDiagnostic to the given chain for each broken
 * rule, returning false if any check failed. validateTables works across all tables of a project:
 * it rejects repeated names within an application, then passes the whole array to the inherited id
 * check. validateTable checks one table's indices, columns, relationships and interaction points,
 * then the rules for its type, and finally the inherited schema and id checks. Checks do not stop
 * at the first failure, so one call can add many diagnostics. The index pass must run before the
 * column pass, because it gathers the primary index column names that the column pass tests.
 */
package com.calravio.istudio.core.model.table.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.table.TablePackage;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.core.model.table.ColumnRefDT;
import com.calravio.istudio.core.model.table.Index;
import com.calravio.istudio.core.model.table.IndexColumn;
import com.calravio.istudio.core.model.table.InteractionPoint;
import com.calravio.istudio.core.model.table.Table;
import com.calravio.istudio.core.model.table.TableRelationship;
import com.calravio.istudio.core.model.table.TableRelationshipColumn;
import com.calravio.istudio.core.model.types.ReferenceRuleDT;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.types.TableTypeDT;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioValidator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;

public class TableValidator extends StudioValidator
{
	/**
	 * Source string attached to every diagnostic this class adds, together with one of the numeric
	 * codes below.
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.table";
	
	/**
	 * Diagnostic codes, one per rule; each failed check passes exactly one of them as the code of
	 * its BasicDiagnostic.
	 */
	public static final int DUPLICATE_TABLE_NAME	= 701;
	public static final int DUPLICATE_COLUMN_NAME	= 702;
	public static final int DUPLICATE_INDEX_NAME	= 703;
	public static final int DUPLICATE_INDEX_COLUMN	= 704;
	public static final int DUPLICATE_RELATIONSHIP_NAME	= 705;
	public static final int DUPLICATE_INTERACTIONPOINT_NAME	= 706;
	public static final int VIEW_WITH_INDICES		= 707;
	public static final int VIEW_WITH_INTERACTIONPOINTS	= 708;
	public static final int TABLE_WITH_INTERACTIONPOINTS = 709;
	public static final int FORM_WITH_QUERY			= 710;
	public static final int TABLE_WITH_QUERY		= 711;
	public static final int FORM_WITH_RELATIONSHIP	= 712;
	
	public static final int PRIMARYKEY_NOT_UNIQUE	= 714;
	public static final int PRIMARYKEY_COLUMN_NOT_MANDATORY	= 715;
	public static final int INVALID_COLUMN_POSITION_VALUE		= 716;
	public static final int INVALID_INDEXCOLUMN_POSITION_VALUE	= 717;
	public static final int MULTIPLE_PRIMARY_KEYS	= 718;
	public static final int INDEXCOLUMN_NOT_PRIMARY	= 719;
	public static final int RULES_WITHOUT_REFERENCIAL_INTEGRITY	= 720;
	
	public static final int RELATION_TO_TABLE_IN_WRONG_APPLICATION	= 721;
	public static final int FROM_COLUMN_NOT_IN_FROM_TABLE	= 722;
	public static final int TO_COLUMN_NOT_IN_TO_TABLE		= 723;
	public static final int PRIMARYKEY_COLUMN_FOR_FORM		= 724;
	public static final int PRIMARYKEY_COLUMN_FOR_TABLE		= 725;
	
	public static final int TO_COLUMN_NOT_IN_TO_TABLE_PRIMARY_INDEX		= 728;
	public static final int ASSOCIATION_COLUMN_MISMATCH					= 729;
	public static final int INTERACTIONPOINT_WITHOUT_ACTION				= 730;
	
	public static final int TABLE_WITHOUT_COLUMNS = 731;
	public static final int INVALID_RELATIONSHIP_POSITION_VALUE	= 732;
	public static final int INTERACTIONPOINT_WITH_COMPLEX_DATATYPE = 733;
	public static final int COLUMN_WITH_COMPLEX_DATATYPE = 734;
	
	/**
	 * Shared instance; the constructor is private, so code outside this class can only reach the
	 * validator through this field.
	 */
	public static final TableValidator INSTANCE = new TableValidator();

	protected TableValidator tableValidator = TableValidator.INSTANCE;
	
	private TableValidator()
	{		
	}
	
	@Override
	protected EPackage getEPackage() 
	{
		// Ties this validator to the table model's EMF package.
		return TablePackage.eINSTANCE;
	}

	/**
	 * Checks rules that span all tables of the project rather than a single table; returns false
	 * if either the name check or the id check failed.
	 */
	public boolean validateTables(IProject a_project, DiagnosticChain diagnostics)
	{
		boolean valid = true;
		// Each element is cast to Table below, so this array is expected to hold only table
		// models.
		EModelObject[] a_tables = ModelType.TABLE.getEModelObjects(a_project);
		
		// table names must be unique per application
		HashSet a_usedTables = new HashSet();
		for (int i=0;i<a_tables.length;i++)
		{
			Table a_table = (Table)a_tables[i];
			String tableName = a_table.getName();

			Application aApp = a_table.getReferredApplication(); 
			String appName = aApp != null ? aApp.getName() : "-";
			// The key combines application and table name, so the same table name may appear in
			// two applications; tables without an application share the "-" prefix. For example,
			// application Sales and table Order give Sales#Order.
			String name = appName + "#" + tableName;
			// The first table with a given key is kept, and only the second and later ones get a
			// DUPLICATE_TABLE_NAME error.
			if (a_usedTables.contains(name))
			{
		        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, DUPLICATE_TABLE_NAME, 
		              IStudioCorePlugin.getString("TableValidator.DuplicateTableName", new Object[] { tableName }), 
		              new Object[]{a_table}));
		        valid = false;
		     }
			 else
			   a_usedTables.add(name);
		}
		
		// &= keeps an earlier failure, and the id check still runs after duplicate names were
		// found.
		valid &= validateIds(a_tables, diagnostics);
		
		return valid;
	}

	/**
	 * Runs every per-table rule in a fixed order and accumulates the result. A table with several
	 * problems gets one diagnostic per problem, except that each position check reports only the
	 * first bad entry of its list.
	 */
	public boolean validateTable(Table a_table, DiagnosticChain diagnostics)
	{
		Application aApp = a_table.getReferredApplication();
		String a_tableName = a_table.getName();
		
		boolean valid = true;
		TableTypeDT type = a_table.getType();
		List a_indices = a_table.getIndex();
		HashSet a_usedNames = new HashSet();
		HashSet a_usedPositions = new HashSet();
		// Names of columns referenced by any primary key index. The index pass fills this set and
		// the column pass reads it, to require that every primary key column takes part in such an
		// index.
		HashSet a_usedIndexColumns = new HashSet();
		Iterator iter;
		
		// Counts the indices flagged as primary key; more than one is reported once, after the
		// loop.
		int iPrimaryIndices = 0;
		iter = a_indices.iterator();
	    while (iter.hasNext()) 
	    {
	       Index a_index = (Index)iter.next();
	       
		   String name = a_index.getName();
		 
	       if (a_usedNames.contains(name))
	       {
	           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, DUPLICATE_INDEX_NAME, 
	                 IStudioCorePlugin.getString("TableValidator.DuplicateIndexName", new Object[] { name, type.getName(), a_tableName }), 
	                 new Object[]{a_index}));
	           valid = false;
	        }
  	        else
  	           a_usedNames.add(name);
	        
	        List indexColumns = a_index.getIndexColumn();
	        // Holds the Column objects already used by this index, so a column listed twice in one
	        // index is reported. It is created anew for each index, so different indices may share
	        // columns.
	        HashSet a_usedIndexColumnRefs = new HashSet();
	        
	        // positions must be 1..n without duplicates
	        a_usedPositions = new HashSet();
			Iterator iter2 = indexColumns.iterator();
		    while (iter2.hasNext()) 
		    {
		       IndexColumn indexColumn = (IndexColumn)iter2.next();
		       
		       long pos = indexColumn.getPosition();
		       Long position = new Long(pos);

		       // Positions must form a permutation of 1..n: each in range and none repeated, which
		       // with n entries forces every value to appear once. For three entries, 1,3,2
		       // passes; 1,2,2 fails on the third entry, and 1,2,4 fails because 4 exceeds 3.
		       if ((pos < 1) || (pos > indexColumns.size()) || (a_usedPositions.contains(position)))
		       {
		          diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INVALID_INDEXCOLUMN_POSITION_VALUE, 
		                IStudioCorePlugin.getString("TableValidator.InvalidIndexColumnPosition", new Object[] { name, type.getName(), a_tableName }), 
		                new Object[]{a_index}));
		          valid = false;
		          // Stops at the first bad position, so one index gets at most one position error.
		          break;
		       }
		       a_usedPositions.add(position);
		    }

	        iter2 = indexColumns.iterator();
		    while (iter2.hasNext()) 
		    {
		       IndexColumn indexColumn = (IndexColumn)iter2.next();
		       Column a_column = indexColumn.getReferredColumn();
		       
		       // Index columns without a referred column are skipped by the duplicate and primary
		       // key checks.
		       if (a_column != null)
		       {
		           if (a_usedIndexColumnRefs.contains(a_column))
		           {
		              diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, DUPLICATE_INDEX_COLUMN, 
		                    IStudioCorePlugin.getString("TableValidator.DuplicateIndexColumn", new Object[] { name, type.getName(), a_tableName }), 
		                    new Object[]{indexColumn}));
		              valid = false;
		           }
	 	           else
	 	              a_usedIndexColumnRefs.add(a_column);

	 	           if (a_index.isIsPrimaryKey())
	 	           {
	 	        	  // Recorded even when the column lacks the primary key flag, so the later
	 	        	  // column pass still finds it.
	 	        	  a_usedIndexColumns.add(a_column.getName());
	 	        	   
	 	              if (!a_column.isIsPrimaryKey())
	 	              {
	 	                  diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INDEXCOLUMN_NOT_PRIMARY, 
			                    IStudioCorePlugin.getString("TableValidator.ColumnMustBePrimary", new Object[] { a_column.getName(), type.getName(), a_tableName }), 
			                    new Object[]{a_column}));
		 	              valid = false;
	 	              }
	 	           }
		       }
		    }
		    
		    if (a_index.isIsPrimaryKey())
		    {
		       iPrimaryIndices++;
		       // A primary key index must also be flagged unique.
		       if (!a_index.isIsUnique())
 	           {
 	              diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, PRIMARYKEY_NOT_UNIQUE, 
		                 IStudioCorePlugin.getString("TableValidator.PrimaryKeyMustBeUnique", new Object[] { name, type.getName(), a_tableName }), 
		                 new Object[]{a_index}));
	 	          valid = false;
 	           }
		    }
	    }
		
	    if (iPrimaryIndices > 1)
	    {
	       diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, MULTIPLE_PRIMARY_KEYS, 
	           IStudioCorePlugin.getString("TableValidator.MultiplePrimaryKeys", new Object[] { type.getName(), a_tableName }), 
	           new Object[]{a_table}));
		   valid = false;
	    }
    
	    List a_columns = a_table.getColumn();
		// The name and position sets are reused for the column pass, so they are cleared first;
		// otherwise index names would clash with column names.
		a_usedNames = new HashSet();
		a_usedPositions = new HashSet();
		
		// Only the plain table type must have at least one column; views and forms may have none.
		if (type == TableTypeDT.TABLE_LITERAL)
		{
			if (a_columns.size() == 0)
			{
		        diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, TABLE_WITHOUT_COLUMNS, 
		              IStudioCorePlugin.getString("TableValidator.TableWithoutColumns", new Object[] { a_tableName }), 
		              new Object[]{a_table}));
			   valid = false;
			}
		}
		
		iter = a_columns.iterator();
	    while (iter.hasNext()) 
	    {
	       Column a_column = (Column)iter.next();
	       
	       long pos = a_column.getPosition();
	       Long position = new Long(pos);

	       // Same permutation rule as for index columns, with n being the number of columns.
	       if ((pos < 1) || (pos > a_columns.size()) || (a_usedPositions.contains(position)))
	       {
	          diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INVALID_COLUMN_POSITION_VALUE, 
	                IStudioCorePlugin.getString("TableValidator.InvalidColumnPosition", new Object[] { type.getName(), a_tableName }), 
	                new Object[]{a_table}));
	          valid = false;
	          // One position error per table at most.
	          break;
	       }
	       a_usedPositions.add(position);
	    }

	    iter = a_columns.iterator();
	    while (iter.hasNext()) 
	    {
	       Column a_column = (Column)iter.next();

	       String name = a_column.getName();
	       
	       if (a_usedNames.contains(name))
	       {
	           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, DUPLICATE_COLUMN_NAME, 
	                 IStudioCorePlugin.getString("TableValidator.DuplicateColumnName", new Object[] { name, type.getName(), a_tableName }), 
	                 new Object[]{a_column}));
		      valid = false;
	       }
 	       else
 	          a_usedNames.add(name);
	       
	       // Columns may not use a complex datatype; a column without a datatype passes.
	       Datatype a_datatype = a_column.getReferredDatatype(); 
	       if (a_datatype != null)
	    	   if (a_datatype.isComplex())
	    	   {
		          diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, COLUMN_WITH_COMPLEX_DATATYPE, 
		            IStudioCorePlugin.getString("TableValidator.ColumnWithComplexDatatype", name), 
		            new Object[]{a_column}));
			      valid = false;
	    	   }
	       
	       if (a_column.isIsPrimaryKey())
	       {
	          // A column flagged as primary key must appear in a primary key index. Only when it
	          // does must it also be mandatory, so a column missing from every primary index gets
	          // just the first error.
	          if (!a_usedIndexColumns.contains(name))
	          {
	              diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, PRIMARYKEY_COLUMN_FOR_TABLE, 
	            		  IStudioCorePlugin.getString("TableValidator.PimaryKeyColumnForTable", new Object[] { name, type.getName(), a_tableName }), 
		                 new Object[]{a_column}));
	        	  valid = false;
	          }
	          else if (!a_column.isIsMandatory())
 	          {
 	              diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, PRIMARYKEY_COLUMN_NOT_MANDATORY, 
		                 IStudioCorePlugin.getString("TableValidator.MandatoryKeyColumn", new Object[] { name, type.getName(), a_tableName }), 
		                 new Object[]{a_column}));
	 	          valid = false;
 	           }
	       }
	    }

		List a_relations = a_table.getTableRelationship();
		a_usedPositions = new HashSet();
		
		iter = a_relations.iterator();
	    while (iter.hasNext()) 
	    {
	       TableRelationship a_relation = (TableRelationship)iter.next();
	       
	       long pos = a_relation.getPosition();
	       Long position = new Long(pos);

	       // Relationships follow the same 1..n permutation rule for their positions.
	       if ((pos < 1) || (pos > a_relations.size()) || (a_usedPositions.contains(position)))
	       {
	          diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INVALID_RELATIONSHIP_POSITION_VALUE, 
	                IStudioCorePlugin.getString("TableValidator.InvalidRelationshipPosition", new Object[] { a_tableName }), 
	                new Object[]{a_table}));
	          valid = false;
	          break;
	       }
	       a_usedPositions.add(position);
	    }

		// Relationship names are checked in their own namespace, separate from column names.
		a_usedNames = new HashSet();
		iter = a_relations.iterator();
	    while (iter.hasNext()) 
	    {
	       TableRelationship a_relation = (TableRelationship)iter.next();
	       
	       String name = a_relation.getName();
	       
	       if (a_usedNames.contains(name))
	       {
	           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, DUPLICATE_RELATIONSHIP_NAME, 
	                 IStudioCorePlugin.getString("TableValidator.DuplicateRelationshipName", new Object[] { name, a_tableName }), 
	                 new Object[]{a_relation}));
		      valid = false;
	       }
 	       else
 	          a_usedNames.add(name);

 	       Table a_to = a_relation.getReferredToTable();
 	       
 	       if (a_to != null)
 	       {
 	          Application aToApp = a_to.getReferredApplication();
 	          // The target table must belong to an application that this table's application
 	          // accepts as compatible; the check is skipped when this table has no application.
 	          if (aApp != null && !aApp.compatible(aToApp))
 	          {
  	              diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, RELATION_TO_TABLE_IN_WRONG_APPLICATION, 
 	      	                IStudioCorePlugin.getString("TableValidator.WrongApplicationOfTableForRelation", new Object[] { a_to.getName(), name, a_tableName }), 
	     	                new Object[]{a_relation}));
 	          	  valid = false;
 	          }
 	       }
 	       
			List rels = a_relation.getTableRelationshipColumn();
			Iterator iter1 = rels.iterator();
		    while (iter1.hasNext()) 
		    {
		       TableRelationshipColumn a_relColumn = (TableRelationshipColumn)iter1.next();
		       
		       ColumnRefDT refFrom = a_relColumn.getFrom();
		       // A missing reference or an unresolved idref skips the from-column check.
		       Column a_from = refFrom != null ? refFrom.getIdref() : null;
		       if (a_from != null)
		       {
		          // From columns must belong to this table's own column list.
		          if (!a_columns.contains(a_from))
		          {
		              diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, FROM_COLUMN_NOT_IN_FROM_TABLE, 
		                    IStudioCorePlugin.getString("TableValidator.ColumnNotInFromTable", new Object[] { a_from.getName(), a_tableName }), 
		                    new Object[]{a_relColumn}));
			          valid = false;
		          }
		       }
		       
		       ColumnRefDT refTo = a_relColumn.getTo();
		       Column a_to_column = refTo != null ? refTo.getIdref() : null;
		       // The to-column check needs both a resolved column and a target table.
		       if ((a_to_column != null) && (a_to != null))
		       {
			       List toColumns = a_to.getColumn();
		          if (!toColumns.contains(a_to_column))
		          {
		             diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, TO_COLUMN_NOT_IN_TO_TABLE, 
		                   IStudioCorePlugin.getString("TableValidator.ColumnNotInToTable", new Object[] { a_to_column.getName(), a_to.getName() }), 
		                   new Object[]{a_relColumn}));
			          valid = false;
		          }
		          
		       }
		    }
			
			// an association must reference exactly the primary index columns of the target table
			if (a_relation.getType().equals(RelationshipTypeDT.ASSOCIATION_LITERAL))
			{
				// Uses the first primary index of the target; when the target is null or has no
				// primary index, the association check is skipped.
				Index toPrimaryIndex = TableValidator.getPrimaryIndex(a_to);
				if (toPrimaryIndex != null)
				{
					List toPrimaryColumns = toPrimaryIndex.getColumn();
					List toRefColumns = getTableRelationToRefColumns(a_relation);
					
					// The size test together with containment in both directions requires the same
					// set of columns, in any order. For example, target key id,ver against
					// relation columns ver,id passes; against id alone the sizes 2 and 1 differ,
					// so ASSOCIATION_COLUMN_MISMATCH is reported.
					if ((toPrimaryColumns.size() != toRefColumns.size()) || !toPrimaryColumns.containsAll(toRefColumns) || !toRefColumns.containsAll(toPrimaryColumns))
					{
 	             	    diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, ASSOCIATION_COLUMN_MISMATCH, 
	               		      IStudioCorePlugin.getString("TableValidator.AssociationMismatch", new Object[] { a_relation.getName(), a_to.getName() }), 
	               		      new Object[]{a_relation, toPrimaryIndex }));

	             	    valid = false;
					}
				}
			}
		    
		    // When referential integrity checking is off, both the update rule and the delete rule
		    // must stay NO_ACTION; either one set otherwise is an error.
		    if (!a_relation.isReferentialIntegrityCheck())
		    {
		       if ((a_relation.getUpdateRule() != ReferenceRuleDT.NO_ACTION_LITERAL) || ((a_relation.getDeleteRule() != ReferenceRuleDT.NO_ACTION_LITERAL)))
		       {
		          diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, RULES_WITHOUT_REFERENCIAL_INTEGRITY, 
		                IStudioCorePlugin.getString("TableValidator.RulesWithoutReferentialIntegrity", new Object[] { name, a_tableName }), 
		                new Object[]{a_relation}));
			      valid = false;
		       }
		    }
	    }
	   
	    
	    List a_interactionPoints = a_table.getInteractionPoint();
		// Interaction point names form their own namespace, so the set is cleared again.
		a_usedNames = new HashSet();
		iter = a_interactionPoints.iterator();
	    while (iter.hasNext()) 
	    {
	    	InteractionPoint a_interactionPoint = (InteractionPoint)iter.next();
	       
	       String name = a_interactionPoint.getName();
	       
	       if (a_usedNames.contains(name))
	       {
	           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, DUPLICATE_INTERACTIONPOINT_NAME, 
	                 IStudioCorePlugin.getString("TableValidator.DuplicateInteractionpointName", new Object[] { name, a_tableName }), 
	                 new Object[]{a_interactionPoint}));
		      valid = false;
	       }
 	       else
 	          a_usedNames.add(name);

 	       // An action that is null or empty counts as missing.
 	       if ((a_interactionPoint.getAction() == null) || ("".equals(a_interactionPoint.getAction())))
 	       {
	           diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INTERACTIONPOINT_WITHOUT_ACTION, 
	                 IStudioCorePlugin.getString("TableValidator.InteractionPointWithoutAction", a_interactionPoint.getName()), 
	                 new Object[]{a_interactionPoint}));
		      valid = false;
 	       }

 	       // Interaction points are held to the same datatype rule as columns: complex datatypes
 	       // are rejected.
 	       Datatype a_datatype = a_interactionPoint.getReferredDatatype();
 	       if (a_datatype != null)
 	    	   if (a_datatype.isComplex())
 	    	   {
 	    		   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, INTERACTIONPOINT_WITH_COMPLEX_DATATYPE, 
 		                IStudioCorePlugin.getString("TableValidator.InteractionPointWithComplexDatatype", a_interactionPoint.getName()), 
 		                new Object[]{a_interactionPoint}));
 			      valid = false;
 	    	   }
	    }
	    
	    
	    // Read once for the table and form branches below; only a non-empty query is an error
	    // there.
	    String query = a_table.getQuery();

	    
		// Type-specific rules: a view may have neither indices nor interaction points, a table
		// neither interaction points nor a query, and a form neither a query nor relationships.
		// Any other type gets none of these checks.
		if (type == TableTypeDT.VIEW_LITERAL)
		{
			if (a_indices.size() > 0)
			{
			   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, VIEW_WITH_INDICES, 
			         IStudioCorePlugin.getString("TableValidator.ViewIndices", new Object[] { a_tableName }), 
			         new Object[]{a_table}));
			   valid = false;
			}
			
			if (a_interactionPoints.size() > 0)
			{
				   diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, VIEW_WITH_INTERACTIONPOINTS, 
				         IStudioCorePlugin.getString("TableValidator.ViewInteractionpoints", new Object[] { a_tableName }), 
				         new Object[]{a_table}));
				   valid = false;
			}
	
		}
		else if (type == TableTypeDT.TABLE_LITERAL)
		{
			if (a_interactionPoints.size() > 0)
			{
				diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, TABLE_WITH_INTERACTIONPOINTS, 
					IStudioCorePlugin.getString("TableValidator.TableInteractionpoints", new Object[] { a_tableName }), 
					new Object[]{a_table}));
				valid = false;
			}

			if (query != null && query.length() > 0)
			{
				diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, TABLE_WITH_QUERY, 
					IStudioCorePlugin.getString("TableValidator.TableQuery", new Object[] { a_tableName }), 
					new Object[]{a_table}));
				valid = false;
			}
		}
		else if (type == TableTypeDT.FORM_LITERAL)
		{
			if (query != null && query.length() > 0)
			{
				diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, FORM_WITH_QUERY, 
					IStudioCorePlugin.getString("TableValidator.FormQuery", new Object[] { a_tableName }), 
					new Object[]{a_table}));
				valid = false;
			}
			
			if (a_relations.size() > 0)
			{
				diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, FORM_WITH_RELATIONSHIP, 
					IStudioCorePlugin.getString("TableValidator.FormRelations", new Object[] { a_tableName }), 
					new Object[]{a_table}));
				valid = false;
			}
		}
		
		// The inherited schema check receives the version stored on the table and runs after all
		// model rules, so its diagnostics follow theirs.
		if (!super.validateSchema(a_table, diagnostics, a_table.getSchemaVersion()))
		   valid = false;

	    // The id check also runs whatever happened before, and &= keeps any earlier failure.
	    valid &= super.validateIds(a_table, diagnostics);
		    
	    return valid;
	}
	

	/**
	 * Returns the first index flagged as primary key in list order, or null for a null table or a
	 * table without one; the loop stops as soon as one is found. It is static, so callers need no
	 * validator, and when a table wrongly has several primary indices the first one wins.
	 */
	public static Index getPrimaryIndex(Table toTable) 
	{
		if (toTable == null)
			return null;
		
		List toIndices = toTable.getIndex();
		Index toPrimaryIndex = null;
		Iterator iterator = toIndices.iterator();
		while (toPrimaryIndex == null && iterator.hasNext())
		{
			Index toIndex = (Index)iterator.next();
			if (toIndex.isIsPrimaryKey())
				toPrimaryIndex = toIndex;
		}
		return toPrimaryIndex;
	}

	/**
	 * Collects the target column of each relationship column in list order and skips entries whose
	 * to reference is null. A reference whose idref is unresolved adds null, which then counts in
	 * the size comparison of the association check.
	 */
	private List getTableRelationToRefColumns(TableRelationship a_relation) 
	{
		List refColumns = new ArrayList();
		List relationColumns = a_relation.getTableRelationshipColumn();
		for ( Iterator iter = relationColumns.iterator(); iter.hasNext();) 
		{
			TableRelationshipColumn relColumn = (TableRelationshipColumn) iter.next();
			ColumnRefDT to = relColumn.getTo();
			if (to != null)
				refColumns.add(to.getIdref());
		}
		return refColumns;
	}
}
