package com.calravio.istudio.core.model.datatype.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypePackage;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.datatype.Facet;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.core.model.types.FacetTypeDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.StudioValidator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EPackage;

/**
 * Validator class for Datatype model.
 */
public class DatatypeValidator extends StudioValidator {

	public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.datatype";
	public static final int DUPLICATE_DATATYPE_NAME = 401;
	public static final int DUPLICATE_FACET = 402;
	public static final int INVALID_FACET_TYPE = 403;
	public static final int INVALID_FACET_VALUE = 404;
	public static final int NO_EMPTY_SCHEMA = 407;
	public static final int COMPLEX_DATATYPE_WITH_FACETS = 408;
	public static final int SIMPLE_DATATYPE_WITH_NON_QUALIFIER_RELATIONSHIP = 409;
	public static final int COMPLEX_DATATYPE_WITHOUT_RELATIONSHIPS = 410;
	public static final int DATATYPE_WITH_RECURSION = 411;
	public static final int TRANSLATABLE_DATATYPE_WITH_WRONG_PRIMITIVE = 412;
	public static final int COMPLEX_CHILD_AS_QUALIFIER = 413;
	public static final int QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE = 414;
	public static final int QUALIFIER_HAS_CHILDREN = 415;
	public static final int DATATYPE_NOT_USED = 416;
	public static final int COMPLEX_CHILD_SHOULD_HAVE_DATATYPE = 417;
	
	private static final FacetTypeDT[] s_stringFacets = new FacetTypeDT[] {
		FacetTypeDT.ENUMERATION_LITERAL,
		FacetTypeDT.LENGTH_LITERAL,
		FacetTypeDT.MIN_LENGTH_LITERAL,
		FacetTypeDT.MAX_LENGTH_LITERAL,
		FacetTypeDT.PATTERN_LITERAL,
		FacetTypeDT.WHITESPACE_LITERAL
	};
	
	private static final FacetTypeDT[] s_numericFacets = new FacetTypeDT[] {
		FacetTypeDT.MIN_INCLUSIVE_LITERAL,
		FacetTypeDT.MIN_EXCLUSIVE_LITERAL,
		FacetTypeDT.MAX_INCLUSIVE_LITERAL,
		FacetTypeDT.MAX_EXCLUSIVE_LITERAL,
		FacetTypeDT.TOTAL_DIGITS_LITERAL,
		FacetTypeDT.FRACTION_DIGITS_LITERAL,
		FacetTypeDT.ENUMERATION_LITERAL,
		FacetTypeDT.PATTERN_LITERAL,
		FacetTypeDT.WHITESPACE_LITERAL
	};

	private static final FacetTypeDT[] s_datetimeFacets = new FacetTypeDT[] {
		FacetTypeDT.MIN_INCLUSIVE_LITERAL,
		FacetTypeDT.MIN_EXCLUSIVE_LITERAL,
		FacetTypeDT.MAX_INCLUSIVE_LITERAL,
		FacetTypeDT.MAX_EXCLUSIVE_LITERAL,
		FacetTypeDT.ENUMERATION_LITERAL,
		FacetTypeDT.PATTERN_LITERAL,
		FacetTypeDT.WHITESPACE_LITERAL
	};

	private static final FacetTypeDT[] s_booleanFacets = new FacetTypeDT[] {
		FacetTypeDT.PATTERN_LITERAL,
		FacetTypeDT.WHITESPACE_LITERAL
	};

	public static final DatatypeValidator INSTANCE = new DatatypeValidator();
	protected DatatypeValidator dataTypeValidator = INSTANCE;
	
	protected EPackage getEPackage() {
		return DatatypePackage.eINSTANCE;
	}
	
	/**
	 * Validate a set of data types.
	 */
	public boolean validateDatatypes(IProject project, DiagnosticChain diagnostics) {
		boolean valid = true;
		EModelObject[] datatypes = ModelType.DATATYPE.getEModelObjects(project);
		HashSet usedDatatypes = new HashSet();
		
		// Names are compared with equals, so the check is case-sensitive. The first datatype with
		// a name is kept and every later one is reported.
		for(int i=0; i < datatypes.length; i++) {
			Datatype datatype = (Datatype) datatypes[i];
			String datatypeName = datatype.getName();
			
			// Do not allow two Datatypes with the same name.
			if(usedDatatypes.contains(datatypeName)) {
				super.addError(diagnostics,
					DUPLICATE_DATATYPE_NAME,
					IStudioCorePlugin.getString(
						"DatatypeValidator.DuplicateDatatypeName",
						new Object[] { datatypeName }),
					datatype);
					
				valid = false;
			} else {
				usedDatatypes.add(datatypeName);
			}
		}
		
		// Check for unique ids.
		valid &= validateIds(datatypes, diagnostics); 
			
		return valid;
	}
	
	/**
	 * Validate the content of a Datatype.
	 */
	public boolean validateDatatype(Datatype datatype, DiagnosticChain diagnostics) {
		boolean valid = true;
		
		List facets = datatype.getFacet();
		EList datatypeRelationships = datatype.getDatatypeRelationship();
		PrimitiveDatatypeDT primitiveType = datatype.getPrimitiveDatatype();

		// Facets are forbidden on complex datatypes and validated only on simple ones. The
		// qualifier checks after this branch apply to both kinds.
		if (datatype.isComplex()) {

			// id complex type, the only permissible data is a list
			// of EDatatypeRelationships.
			// 
			if (facets.size() > 0) {
				addError(diagnostics,
					COMPLEX_DATATYPE_WITH_FACETS,
					IStudioCorePlugin.getString(
						"DatatypeValidator.ComplexWithFacets",
						datatype.getName()),
					datatype);

				valid = false; 
			}	
			
			
			// there must be at least one child datatype
			//
			
			if(datatypeRelationships.size() == 0)
			{
				addError(diagnostics,
					COMPLEX_DATATYPE_WITHOUT_RELATIONSHIPS,
					IStudioCorePlugin.getString(
						"DatatypeValidator.ComplexWithoutRelationships",
						datatype.getName()),
					datatype);
					
				valid = false;
			}
			else
			{
				ArrayList list = new ArrayList();
			
				// no recursion
				if(recursionInDatatype(datatype, datatype, list))
				{
					String recursion = datatype.getName() + " -> ";
						
					// Walking the list from the end restores path order. With [A, B] and the
					// prefix "A -> ", the text becomes "A -> B -> A".
					for(int i = list.size(); i > 0; i--)
					{
						Datatype dt = (Datatype)list.get(i-1);
						recursion += dt.getName();
						if(i > 1)
						{
							recursion += " -> ";
						}
					}

					addError(diagnostics,
						DATATYPE_WITH_RECURSION,
						IStudioCorePlugin.getString(
							"DatatypeValidator.Recursion",
							new Object[] { recursion, datatype.getName() }),
						datatype);
					
					valid = false;
				}
				
				Iterator iter = datatypeRelationships.iterator();
				while(iter.hasNext())
				{
					DatatypeRelationship rel = (DatatypeRelationship)iter.next();
					
					// Qualifiers must not reference a complex type
					//
					
					if(rel.getReferredDatatype() != null)
					{
						// A complex child is allowed when it is not a qualifier. Only qualifiers
						// referring to a complex datatype are reported.
						if(rel.getReferredDatatype().isComplex())
							if(rel.isIsQualifier())
							{
								addError(diagnostics,
									COMPLEX_CHILD_AS_QUALIFIER,
									IStudioCorePlugin.getString(
										"DatatypeValidator.ComplexChildQualifier",
										new Object[] { rel.getReferredDatatype().getName() }),
									rel);
							
									valid = false;
							}
					}
					else
					{
						addError(diagnostics,
							COMPLEX_CHILD_SHOULD_HAVE_DATATYPE,
							IStudioCorePlugin.getString(
								"DatatypeValidator.ComplexChildShouldHaveDatatype",
								new Object[] { rel.getName() }),
							rel);
					
						valid = false;
					}
				}
			}
			
		} else {

			// a simple type may have children, but only if they are
			// qualifiers
			if(datatype.getDatatypeRelationship().size() > 0)
			{
				for(int i = 0; i < datatypeRelationships.size(); i++)
				{
					DatatypeRelationship datatypeRel = (DatatypeRelationship)datatypeRelationships.get(i);
				
					if(!datatypeRel.isIsQualifier())
					{
						addError(diagnostics,
							SIMPLE_DATATYPE_WITH_NON_QUALIFIER_RELATIONSHIP,
							IStudioCorePlugin.getString(
								"DatatypeValidator.SimpleWithRelationship",
								new Object[] { datatype.getName(), datatypeRel.getName() }),
							datatypeRel);
					
						valid = false; 
					}
				}
			}

			// See if there are duplicates.
			//
			HashSet usedFacets = new HashSet();
			
			Iterator iter = facets.iterator();
			while (iter.hasNext()) {
				Facet facet = (Facet)iter.next();

				// Do not allow two facets with the same type.
				FacetTypeDT facetType = facet.getType();
				// Enumeration facets may repeat any number of times. Every other facet type may
				// appear at most once per datatype.
				if (usedFacets.contains(facetType) && facetType!=FacetTypeDT.ENUMERATION_LITERAL) {
					addError(diagnostics,
						DUPLICATE_FACET,
						IStudioCorePlugin.getString(
							"DatatypeValidator.DuplicateRestriction",
							new Object[] { facetType.getName() }),
						facet);

					valid = false; 
				} else {
					// The set already holds the type on a repeat, so every occurrence after the
					// first is reported.
					usedFacets.add(facetType);
				}
			
				// See if the facet type is valid for this Datatype.
				if(!validateFacetType(datatype, facetType)) {
					addError(diagnostics,
						INVALID_FACET_TYPE,
						IStudioCorePlugin.getString(
							"DatatypeValidator.InvalidRestrictionType",
							new Object[] { facetType.getName(), primitiveType.getName() }),
						facet);
						
					valid = false;
				}

				// See if the facet value is valid.
				String value = facet.getValue();
				if (!validateFacetValue(datatype, facetType, value)) {
					addError(diagnostics,
						INVALID_FACET_VALUE,
						IStudioCorePlugin.getString(
							"DatatypeValidator.InvalidRestrictionValue",
							new Object[] { facetType.getName(), value }),
						facet);

					valid = false;
				} 
			}
		}
		
		// Relationships with no referred datatype are skipped here. That case is reported above,
		// and only for complex datatypes.
		Iterator iter = datatypeRelationships.iterator();
		while(iter.hasNext())
		{
			DatatypeRelationship relation = (DatatypeRelationship)iter.next();

			if(relation.isIsQualifier())
			{
				Datatype relDatatype = relation.getReferredDatatype();
			
				if(relDatatype != null)
				{
					// qualifiers must not be repeatable or translatable
					//
					if(relDatatype.isIsTranslatable() || relDatatype.isRepeatable())
					{
						addError(diagnostics,
							QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE,
							IStudioCorePlugin.getString(
								"DatatypeValidator.QualifierIsTranslatable",relation.getName()), new Object[]{relation});
			
						valid = false;
					}
					
					// qualifiers must not have children
					//
					if(relDatatype.hasChildren())
					{
						addError(diagnostics,
							QUALIFIER_HAS_CHILDREN,
							IStudioCorePlugin.getString(
								"DatatypeValidator.QualifierHasChildren",relation.getName()), new Object[]{relation});
			
						valid = false;
					}
				}
			}
		}
		
		
		// See if the fact that the datatype is translatable corresponds 
		// with its actual primitive type.
		if(!primitiveType.isTextualPrimitive())
		{
			if(datatype.isIsTranslatable())
			{
				addError(diagnostics,
					TRANSLATABLE_DATATYPE_WITH_WRONG_PRIMITIVE,
					IStudioCorePlugin.getString(
						"DatatypeValidator.TranslatableNoTextualPrimitive",
						new Object[] { datatype.getName(), primitiveType.getName() }),
					datatype);
					
				valid = false; 
			}
		}

		// Schema must be empty unless the primitive is ANY
		//
		if( (primitiveType != PrimitiveDatatypeDT.ANY_TYPE_LITERAL) &&
			datatype.getSchema() != null && !datatype.getSchema().equals("") )
		{
			super.addWarning(diagnostics, NO_EMPTY_SCHEMA,
				IStudioCorePlugin.getString("DatatypeValidator.NoEmptySchema", datatype),
				datatype);

			// A warning is added, yet the method still returns false. The check at 386 behaves the
			// same way.
			valid = false;
		}
		
		// generate a warning if this Datatype is not participating in any complex datatypes
		
		if(datatype.canDelete())
		{
			addWarning(diagnostics,
				DATATYPE_NOT_USED,
				IStudioCorePlugin.getString("DatatypeValidator.DatatypeNotUsed",
					datatype.getName()) ,
				datatype);

			valid = false;
		}
		// Schema validation runs after every other check and combines with the result
		// independently.
		if(!super.validateSchema(datatype, diagnostics, datatype.getSchemaVersion()))
			valid = false;
		
		// Check whether the Datatype id is correct.
		valid &= super.validateIds(datatype, diagnostics);
		
		
		return valid;
	}

	
	private boolean recursionInDatatype(Datatype parentDatatype, Datatype datatype, ArrayList list)
	{
		return recursionInDatatype(parentDatatype, datatype, list, new HashSet());
	}

	private boolean recursionInDatatype(Datatype parentDatatype, Datatype datatype, ArrayList list, HashSet visited)
	{
		if(!visited.add(datatype))
			return false;
		EList datatypeRelationships = datatype.getDatatypeRelationship();
		
		Iterator iter = datatypeRelationships.iterator();
		while(iter.hasNext())
		{
			DatatypeRelationship rel = (DatatypeRelationship)iter.next();
			Datatype referredDatatype = rel.getReferredDatatype();
			
			if(referredDatatype != null)
			{
				// Recursion is detected depth-first and only through complex children. When a path
				// leads back to the starting datatype, each datatype on it is appended while the
				// calls unwind, so the list holds the path deepest first. For A -> B -> A, the
				// call on B adds A, then the call on A adds B, giving [A, B].
				if(referredDatatype.equals(parentDatatype) ||
					(referredDatatype.getType() == DatatypeTypeDT.COMPLEX_LITERAL &&
						recursionInDatatype(parentDatatype, referredDatatype, list, visited)))
				{
					list.add(referredDatatype);
					return true;
				}
			}
		}
				
		return false;
	}
	
	/**
	 * Get the list of FacetTypeDTs which are valid for a Datatype.
	 */
	private List getFacetTypeList(Datatype datatype) {
		return getValidFacetTypesList(datatype.getPrimitiveDatatype());
	}

	public List getValidFacetTypesList(PrimitiveDatatypeDT primitiveType) {
		List result;

		switch (primitiveType.getValue()) {
			// First, the string facets.
			case 1 :
			case 2 :
			case 10 :
			case 11 :
			case 18 :
			case 19 :
			case 20 :
			case 21 :
			case 24 :
			case 26 :
			case 27 :
			case 29 :
			case 30 :
			case 33 :
			case 34 :
			case 36 :
			case 38 :
			case 40 :
				// Arrays.asList returns a fixed-size view backed by the shared static array.
				// Callers must not modify the returned list.
				result = Arrays.asList(s_stringFacets);
				break;
			// Next, booleans.
			case 3 :
				result = Arrays.asList(s_booleanFacets);
				break;
			// Next, the datetime facets.
			case 5 :
			case 6 :
			case 8 :
			case 9 :
			case 12 :
			case 13 :
			case 14 :
			case 16 :
			case 17 :
			case 39 :
				result = Arrays.asList(s_datetimeFacets);
				break;

			// All others get the numeric facets.
			default :
				result = Arrays.asList(s_numericFacets);
				break;
		}
		
		return result;
	}

	/**
	 * Return whether a FacetTypeDT is valid for a Datatype.
	 */
	public boolean validateFacetType(Datatype datatype, FacetTypeDT facetType) {
		List typeList = getFacetTypeList(datatype);
		return typeList.contains(facetType);
	}

	/**
	 * Return whether a facet value is valid for a Datatype.
	 * @return true no error, false error
	 */
	public boolean validateFacetValue(
		Datatype datatype,
		FacetTypeDT type,
		String value) {

		switch (type.getValue()) {
			case 4 :
			case 5 :
			case 6 :
			case 7 :
			case 8 :
				// Integer.parseInt accepts an optional leading sign such as "+5" or "-5". It
				// rejects "5.0", surrounding spaces and values beyond the int range.
				try {
					// Is this an integer?
					Integer.parseInt(value);
				} catch (NumberFormatException ex) {
					return false;
				}
				break;

			case 10 :
				// Possible values are "preserve", "replace" or "collapse".
				if (!(value.equals("preserve")
					|| value.equals("replace")
					|| value.equals("collapse"))) {
					return false;
				}
				break;

			case 11 :
				// Assure that the pattern is a valid regular expression.
				try {
					// Java regex syntax is what gets checked here, because the value is compiled
					// with java.util.regex.
					Pattern.compile(value);
				} catch (PatternSyntaxException ex) {
					return false;
				}
				break;

			default :
				// Do some primitive specific checks.
				try {
					// Range checks parse the value with the Java type matching the primitive, or a
					// wider one for the unsigned primitives, whose bounds are checked explicitly.
					// Out-of-range text such as "200" for a byte parse, or a sign rule broken,
					// throws into the catch below and yields false.
					switch (datatype.getPrimitiveDatatype().getValue()) {
						case 25 :
							Long.parseLong(value);	// included
							break;

						case 22 :
						case 23 :
							Integer.parseInt(value);	// included
							break;

						case 37 :
							Short.parseShort(value);	// included
							break;

						case 4 :
							Byte.parseByte(value);	// included
							break;

						case 7 :
							Double.parseDouble(value);	// included
							break;
						
						case 41 :
							// Is this a negative integer, or above the unsigned byte range?
							if (Short.parseShort(value) < 0 || Short.parseShort(value) > 255)	// <0 and >255 excluded
								throw new Exception("value out of range");
							break;
							
						case 42 :
							if (Long.parseLong(value) < 0 || Long.parseLong(value) > 4294967295L)	// <0 and >4294967295 excluded
								throw new Exception("value out of range");
							break;
							
						case 43 :
							if (new BigInteger(value).signum() < 0 || new BigInteger(value).bitLength() > 64)	// <0 and >18446744073709551615 excluded
								throw new Exception("value out of range");
							break;

						case 44 :
							if (Integer.parseInt(value) < 0 || Integer.parseInt(value) > 65535)	// <0 and >65535 excluded
								throw new Exception("value out of range");
							break;
							
						case 32 :
							// Zero and negatives pass here. For example, "0" is accepted and "1"
							// is rejected.
							if (Integer.parseInt(value) > 0)   // >0 excluded
								throw new Exception("positive value not allowed");
							break;
							
						case 31 :
							if (Integer.parseInt(value) < 0)	// <0 excluded
								throw new Exception("negative value not allowed");
							break;
							
						case 28 :
							// Only strictly negative values pass, so "0" is rejected. The check at
							// 594 is the mirror case: only strictly positive values pass.
							if (Integer.parseInt(value) >= 0)	// >=0 excluded 
								throw new Exception("not a negative value");
							break;
							
						case 35 :
							if (Integer.parseInt(value) <= 0)	// <=0 excluded
								throw new Exception("not a positive value");
							break;
							
						//NOTE: other numerics, Strings are not checked
					}
				} catch (Exception ex) {
					return false;
				}
		}

		return true;
	}
}
