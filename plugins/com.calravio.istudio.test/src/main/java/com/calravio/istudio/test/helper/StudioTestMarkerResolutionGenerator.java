/*
 * Decides whether a problem marker of the test-model marker type can be fixed, and builds the
 * quick-fix resolutions for it. hasResolutions turns away markers on read-only files, markers of
 * any other type and markers without a "code" attribute, then checks the code against a fixed list
 * of validator codes in hasImplementedResolution. getResolutions does not use that list: it picks
 * the resolution classes from the code's numeric range, with the two schema-version codes tested
 * first. Both methods swallow any exception and then answer that no resolution exists.
 */
package com.calravio.istudio.test.helper;

import com.calravio.istudio.core.model.test.impl.TestScenarioValidator;
import com.calravio.istudio.core.model.test.impl.TestValidator;
import com.calravio.istudio.core.util.StudioValidator;
import com.calravio.istudio.core.validator.EReferenceValidator;
import com.calravio.istudio.ui.helper.EModelObjectImplResolution;
import com.calravio.istudio.ui.helper.EReferenceResolution;
import com.calravio.istudio.ui.helper.VersionResolution;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator2;

public class StudioTestMarkerResolutionGenerator implements IMarkerResolutionGenerator2
{
   
   /**
    * returns whether resolutions are available for the marker
    */
   public boolean hasResolutions(IMarker a_marker)
   {
      // Marker access can throw CoreException, and a "code" attribute that is not an Integer makes
      // the cast throw ClassCastException; either one ends at the false below.
      try
      {
         // get the file
         IResource resource = a_marker.getResource();
         // The read-only check only applies when the marker sits on a file; markers on folders or
         // projects skip it.
         if (resource instanceof IFile)
         {
            // if we are read-only - no resolve options (even though we have an error)
            if (((IFile)resource).isReadOnly())
            {
               return false;
            }
         }

         // get the type
         if ( !a_marker.getType().equals("com.calravio.istudio.core.testModelMarker") )
         {
            return false;
         }

         // not a valid marker if it does not contain error code
         Integer codeObject = (Integer)a_marker.getAttribute("code");
         // A marker without a code cannot be mapped to any resolution.
         if ( codeObject == null )
         {
            return false;
         }

         // check that its on the list of resolutions that can be handled
         return hasImplementedResolution(codeObject);

      }
      catch (Exception e)
      {
      }
      return false;
   }

   /**
    * helper method that returns whether or not we have implemented this resolution
    */
   private boolean hasImplementedResolution(int a_id)
   {
      // The Integer from hasResolutions is unboxed here; a null never reaches this point because
      // it is filtered out first.
      switch (a_id)
      {
         // Only the seven codes listed here answer true, whatever their numeric range.
         case EReferenceValidator.MISSING_REFERENCE:
         case EReferenceValidator.INCONSISTENT_REFERENCE:
         case StudioValidator.LOWER_SCHEMA_VERSION:
         case StudioValidator.MISSING_SCHEMA_VERSION:
         case TestValidator.RECEIVE_WITH_SEND_MESSAGE:
         case TestScenarioValidator.RECEIVE_WITH_SEND_MESSAGE:
         case StudioValidator.DUPLICATE_ID:
         {
            return true;
         }
         default:
         {
            return false;
         }
      }
   }
   /**
    * @see org.eclipse.ui.IMarkerResolutionGenerator#getResolutions(IMarker)
    */
   public IMarkerResolution[] getResolutions(IMarker anMarker)
   {
      try
      {
         // Unlike hasResolutions, this method does not check whether the file is read-only.
         if ( anMarker.getType().equals("com.calravio.istudio.core.testModelMarker") )
         {
            // not a valid marker if it does not contain error code
            Integer codeObject = (Integer)anMarker.getAttribute("code");
            if ( codeObject != null )
            {
               int value = codeObject.intValue();
               // The version codes are tested before the range checks, so they get
               // VersionResolution whatever their numeric value.
               if ( value == StudioValidator.MISSING_SCHEMA_VERSION ||
                    value == StudioValidator.LOWER_SCHEMA_VERSION )
               {
                  return new IMarkerResolution[] { new VersionResolution(anMarker, value, false), new VersionResolution(anMarker, value, true) };
               }
               else if (value < 100 )
               {
                  // Codes below 100 give two reference resolutions that differ only in the boolean
                  // flag, both carrying the marker id.
                  return new IMarkerResolution[] { new EReferenceResolution(value, anMarker.getId(), false), new EReferenceResolution(value, anMarker.getId(), true) };
               }
               else if ( value < 900 )
               {
                  // Codes 100 to 899 reach this branch, because lower codes were taken above; for
                  // example, code 250 gives a TestResolution.
                  return new IMarkerResolution[] { new TestResolution(anMarker, value) };
               }
               else if ( value < 1000 )
               {
                  // Codes 900 to 999 give a TestScenarioResolution.
                  return new IMarkerResolution[] { new TestScenarioResolution(anMarker, value) };
               }
               else if ( value > 999 )
               {
                  // The branches above cover every code below 1000, so this one takes all the
                  // remaining codes.
                  return new IMarkerResolution[] { new EModelObjectImplResolution(anMarker, value) };
               }
            }
         }
      }
      catch (Exception e)
      {
      }
      // An empty array is the answer for another marker type, a missing code, or any exception.
      return new IMarkerResolution[] {};
   }

}
