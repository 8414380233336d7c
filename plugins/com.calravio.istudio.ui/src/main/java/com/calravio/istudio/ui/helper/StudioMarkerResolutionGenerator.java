/*
 * Supplies quick fixes for problem markers of the type com.calravio.istudio.core.modelMarker.
 * hasResolutions gives a quick yes or no by screening out read-only files, other marker types and
 * codes not in a fixed list. getResolutions then maps the integer "code" attribute to resolution
 * objects by numeric range. The two methods share no state. Each reads the marker's type and code
 * again, and getResolutions repeats the type and null checks but neither the read-only test nor
 * the code list.
 */
package com.calravio.istudio.ui.helper;

import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionValidator;
import com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationValidator;
import com.calravio.istudio.core.model.datatype.impl.DatatypeValidator;
import com.calravio.istudio.core.model.module.impl.ModuleValidator;
import com.calravio.istudio.core.model.table.impl.TableValidator;
import com.calravio.istudio.core.util.StudioValidator;
import com.calravio.istudio.core.validator.EReferenceValidator;
import com.calravio.istudio.ui.bid.helper.BIDResolution;
import com.calravio.istudio.ui.bii.helper.BIIResolution;
import com.calravio.istudio.ui.datatype.DatatypeResolution;
import com.calravio.istudio.ui.module.helper.ModuleResolution;
import com.calravio.istudio.ui.table.helper.TableResolution;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator2;

/**
 * Offers quick fixes only for model markers that carry an integer "code" attribute. The hundreds
 * range of that code picks the resolution family.
 */
public class StudioMarkerResolutionGenerator implements IMarkerResolutionGenerator2
{
  /**
   * Returns true only when the marker is not on a read-only file, has the model marker type and
   * carries a code listed in hasImplementedResolution. Any exception while reading the marker,
   * such as a CoreException from getType when the marker no longer exists, yields false.
   */
  public boolean hasResolutions(IMarker marker)
  {
    try
    {
      IResource resource = marker.getResource();
      // Resources that are not files, such as folders or projects, skip the read-only test and go
      // straight to the type check.
      if(resource instanceof IFile)
      {
        // Markers on read-only files are never offered fixes.
        if(((IFile)resource).isReadOnly())
        {
          return false;
        }
      }

      // Markers of any other type, including those from other builders or validators, get no fixes
      // from this generator.
      if (!marker.getType().equals("com.calravio.istudio.core.modelMarker"))
      {
        return false;
      }
      
      // A "code" that is not an Integer throws ClassCastException, which is caught below and read
      // as "no resolutions".
      Integer codeObject = (Integer)marker.getAttribute("code");
      // Without a code attribute there is nothing to dispatch on, so the marker gets no fix.
      if(codeObject == null)
      {
        return false;
      }
      
      // The Integer is unboxed for the switch, and the null check above keeps that from throwing a
      // NullPointerException.
      return hasImplementedResolution(codeObject);
    }
    catch (Exception e)
    {
      return false;
    }
  }
  
  /**
   * Every code listed here must fall in a range that getResolutions handles. Codes 100–199,
   * 500–599 and 800–999 would fall through there to an empty array.
   */
  private boolean hasImplementedResolution(int id)
  {    
    // Codes from several validator classes share one switch, so every constant must be a distinct
    // compile-time value, because duplicate case labels do not compile. This list only gates
    // hasResolutions. getResolutions decides by range and never consults it.
    switch (id)
    {
    case EReferenceValidator.MISSING_REFERENCE:
    case EReferenceValidator.INCONSISTENT_REFERENCE:
    case StudioValidator.LOWER_SCHEMA_VERSION:
    case StudioValidator.MISSING_SCHEMA_VERSION:
    case BusinessInterfaceDefinitionValidator.WRONG_ATTRIBUTE_NAME:
    case BusinessInterfaceDefinitionValidator.IDENTIFIER_ATTRIBUTE_NOT_MANDATORY:
    case BusinessInterfaceDefinitionValidator.ARGUMENT_WITHOUT_ATTRIBUTE:
    case BusinessInterfaceDefinitionValidator.ARGUMENT_WITH_COMPONENT:
    case BusinessInterfaceDefinitionValidator.CONTROLLING_WITH_ATTRIBUTE:
    case BusinessInterfaceDefinitionValidator.AGGREGATION_WITH_TO_BID:
    case BusinessInterfaceDefinitionValidator.AGGREGATION_WITH_TO_COMPONENT:
    case BusinessInterfaceDefinitionValidator.TO_ATTRIBUTE_NOT_IDENTIFYING:
    case BusinessInterfaceDefinitionValidator.IDENTIFYING_ATTRIBUTE_NO_RELATION_ATTRIBUTE:
    case BusinessInterfaceDefinitionValidator.DATATYPE_ON_GROUP_ATTRIBUTE:
    case BusinessInterfaceDefinitionValidator.COMPLEX_OR_GROUP_ATTRIBUTE_WITHOUT_CHILD:
    case BusinessInterfaceDefinitionValidator.COMPLEX_OR_GROUP_ATTRIBUTE_WITH_DEFAULTVALUE:
    case BusinessInterfaceDefinitionValidator.IDENTIFIER_ATTRIBUTE_UNEQUAL_TO_PARENT:
    case BusinessInterfaceDefinitionValidator.ATTRIBUTE_STRUCTURE_INVALID:
    case BusinessInterfaceDefinitionValidator.READONLY_ARGUMENT_WITH_WRONG_SCOPE:
    case BusinessInterfaceDefinitionValidator.QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE:
    case BusinessInterfaceDefinitionValidator.MODEL_OBJECT_REMOVED_IN_SPECIALIZATION:
    case BusinessInterfaceDefinitionValidator.BID_OF_TYPE_BOD_WITH_METHODS:
    case BusinessInterfaceDefinitionValidator.EVENT_NOT_RECEIVED_OR_PUBLISHED:
    case BusinessInterfaceDefinitionValidator.QUALIFIER_PARENT_NOT_IDENTIFIER:
    case 264:
    case BusinessInterfaceDefinitionValidator.BID_OF_TYPE_BDE_WITH_EVENTS:
    case BusinessInterfaceImplementationValidator.INVALID_ROOT_POSITION:
    case BusinessInterfaceImplementationValidator.RELATIONSHIP_NOT_IN_COMPONENT:
    case BusinessInterfaceImplementationValidator.RELATED_ATTRIBUTEIMPL_NOT_IN_SYNC:
    case BusinessInterfaceImplementationValidator.IDENTIFIER_ATTRIBUTEIMPL_NOT_MANDATORY:
    case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_RELATED_TO_SUBCOMPONENT_ATTRIBUTE:
    case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_FROM_PARENTCOMPONENT:
    case BusinessInterfaceImplementationValidator.METHOD_ARGUMENT_MAND_SCOPE_NOT_IN_SYNC:
    case BusinessInterfaceImplementationValidator.INVALID_ATTR_IMPL_RELATIONSHIP_POSITION:
    case BusinessInterfaceImplementationValidator.VERSIONS_NOT_IN_SYNC:
    case BusinessInterfaceImplementationValidator.READONLY_ARGUMENT_IMPLEMENTATION_WITH_WRONG_SCOPE:
    case BusinessInterfaceImplementationValidator.ATTRIBUTE_IMPLEMENTATION_HAS_WRONG_PARENT:
    case BusinessInterfaceImplementationValidator.QUALIFIER_IS_TRANSLATABLE_OR_REPEATABLE:
    case BusinessInterfaceImplementationValidator.INCONSISTENCE_METHOD_IMPLEMENTATION_NAME:
    case BusinessInterfaceImplementationValidator.INCONSISTENCE_RELATIONSHIP_IMPLEMENTATION_NAME:
    case BusinessInterfaceImplementationValidator.PROTECTED_RELATIONSHIP_MISSING_IDENTIFIERS:
    case BusinessInterfaceImplementationValidator.PROTECTED_RELATIONSHIP_ATTRIBUTE_TO_NO_IDENTIFIER:
    case BusinessInterfaceImplementationValidator.ARGU_IMPL_MISSING_METH_ARG_AND_ATTR_IMPL:
    case BusinessInterfaceImplementationValidator.BOD_IMPLEMENTATION_HAS_PUBLIC_METHOD_IMPLEMENTATION:
    case DatatypeValidator.INVALID_FACET_TYPE:
    case DatatypeValidator.NO_EMPTY_SCHEMA:
    case DatatypeValidator.COMPLEX_DATATYPE_WITH_FACETS:
    case DatatypeValidator.SIMPLE_DATATYPE_WITH_NON_QUALIFIER_RELATIONSHIP:
    case DatatypeValidator.TRANSLATABLE_DATATYPE_WITH_WRONG_PRIMITIVE:
    case DatatypeValidator.COMPLEX_CHILD_AS_QUALIFIER:
    case DatatypeValidator.DATATYPE_NOT_USED:
    case ModuleValidator.INVALID_POSITION_VALUE:
    case ModuleValidator.INVALID_RELATIONSHIP_POSITION_VALUE:
    case TableValidator.PRIMARYKEY_NOT_UNIQUE:
    case TableValidator.PRIMARYKEY_COLUMN_NOT_MANDATORY:
    case TableValidator.INVALID_COLUMN_POSITION_VALUE:
    case TableValidator.INVALID_INDEXCOLUMN_POSITION_VALUE:
    case TableValidator.RULES_WITHOUT_REFERENCIAL_INTEGRITY:
    case TableValidator.TO_COLUMN_NOT_IN_TO_TABLE_PRIMARY_INDEX:
    case TableValidator.ASSOCIATION_COLUMN_MISMATCH:
    case TableValidator.INVALID_RELATIONSHIP_POSITION_VALUE:
    case StudioValidator.DUPLICATE_ID:
      return true;      
    default:
      return false;
    }  
  }
  
  /**
   * Dispatches on the code's range. For example, 250 yields one BIDResolution, 650 one
   * ModuleResolution, 750 one TableResolution and 1200 one EModelObjectImplResolution, while 150
   * matches no branch and reaches the empty array at the end. The read-only status and the code
   * list are not checked here, so a caller that skips hasResolutions gets fixes for any code in a
   * handled range.
   */
  public IMarkerResolution[] getResolutions(IMarker marker) {   
    try
    {
      if(marker.getType().equals("com.calravio.istudio.core.modelMarker"))
      {
        // As in hasResolutions, a code that is not an Integer throws ClassCastException here,
        // which the catch below turns into the empty array.
        Integer codeObject = (Integer)marker.getAttribute("code");
        if(codeObject != null)
        {
          int errorNumber = codeObject.intValue();       
          // This check comes before the under-100 branch, so 76 and 77 get version fixes instead
          // of reference fixes. Each pair offers the same fix with the flag false and then true.
          if(errorNumber == StudioValidator.MISSING_SCHEMA_VERSION || errorNumber == StudioValidator.LOWER_SCHEMA_VERSION)
          {
            return new IMarkerResolution[]{new VersionResolution(marker, errorNumber, false),new VersionResolution(marker, errorNumber, true)};
          }
          else if(errorNumber < 100)
          {
            // Every other code below 100 lands here, including zero and negative values.
            // EReferenceResolution receives the marker id rather than the marker object, unlike
            // the other resolution types.
            return new IMarkerResolution[]{new EReferenceResolution(errorNumber, marker.getId(), false),new EReferenceResolution(errorNumber, marker.getId(), true)};
          }
          else if(errorNumber >= 200)
          {
            // Codes from 200 upward are split into hundreds bands by nested comparisons. Each band
            // returns a single resolution built from the marker and the code, so these markers get
            // one choice instead of a pair.
            if(errorNumber < 300)
            {
              return new IMarkerResolution[]{new BIDResolution(marker, errorNumber)};
            }
            else if(errorNumber < 400)
            {
              return new IMarkerResolution[]{new BIIResolution(marker, errorNumber)};
            }
            else if(errorNumber < 500)
            {
              return new IMarkerResolution[]{new DatatypeResolution(marker, errorNumber)};
            }
            else if(errorNumber >= 600)
            {
              // Within this block, 600–699 goes to module fixes and 700–799 to table fixes. The
              // last band is open-ended and starts at 1000.
              if(errorNumber < 700)
              {
                return new IMarkerResolution[]{new ModuleResolution(marker, errorNumber)};
              }
              else if(errorNumber < 800)
              {
                return new IMarkerResolution[]{new TableResolution(marker, errorNumber)};
              }
              else if(errorNumber > 999)
              {
                // No upper bound is checked, so every code from 1000 up to Integer.MAX_VALUE uses
                // this resolution.
                return new IMarkerResolution[]{new EModelObjectImplResolution(marker, errorNumber)};
              }
            }
          }        
        }
      }
    }
    catch (Exception e)
    {
    }  
    
    // Reached for unmatched codes or after any exception; the result is an empty array, never
    // null.
    return new IMarkerResolution[]{};
  }
}
