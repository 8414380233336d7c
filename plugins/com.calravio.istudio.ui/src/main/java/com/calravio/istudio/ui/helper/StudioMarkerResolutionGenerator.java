package com.calravio.istudio.ui.helper;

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
  public boolean hasResolutions(IMarker marker)
  {
    try
    {
      IResource resource = marker.getResource();
      if(resource instanceof IFile)
      {
        // Markers on read-only files are never offered fixes.
        if(((IFile)resource).isReadOnly())
        {
          return false;
        }
      }

      if (!marker.getType().equals("com.calravio.istudio.core.modelMarker"))
      {
        return false;
      }
      
      // A "code" that is not an Integer throws ClassCastException, which is caught below and read
      // as "no resolutions".
      Integer codeObject = (Integer)marker.getAttribute("code");
      if(codeObject == null)
      {
        return false;
      }
      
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
    switch (id)
    {
    case 15:
    case 16:
    case 76:
    case 77:
    case 204:
    case 206:
    case 218:
    case 221:
    case 223:
    case 228:
    case 229:
    case 230:
    case 231:
    case 235:
    case 241:
    case 242:
    case 245:
    case 246:
    case 249:
    case 250:
    case 251:
    case 253:
    case 254:
    case 260:
    case 264:
    case 296:
    case 310:
    case 324:
    case 343:
    case 351:
    case 354:
    case 355:
    case 356:
    case 358:
    case 360:
    case 362:
    case 363:
    case 365:
    case 367:
    case 368:
    case 370:
    case 372:
    case 374:
    case 376:
    case 403:
    case 407:
    case 408:
    case 409:
    case 412:
    case 413:
    case 416:
    case 607:
    case 608:
    case 714:
    case 715:
    case 716:
    case 717:
    case 720:
    case 728:
    case 729:
    case 732:
    case 1000:
      return true;      
    default:
      return false;
    }  
  }
  
  public IMarkerResolution[] getResolutions(IMarker marker) {   
    try
    {
      if(marker.getType().equals("com.calravio.istudio.core.modelMarker"))
      {
        Integer codeObject = (Integer)marker.getAttribute("code");
        if(codeObject != null)
        {
          int errorNumber = codeObject.intValue();       
          // This check comes before the under-100 branch, so 76 and 77 get version fixes instead
          // of reference fixes. Each pair offers the same fix with the flag false and then true.
          if(errorNumber == 77 || errorNumber == 76)
          {
            return new IMarkerResolution[]{new VersionResolution(marker, errorNumber, false),new VersionResolution(marker, errorNumber, true)};
          }
          else if(errorNumber < 100)
          {
            return new IMarkerResolution[]{new EReferenceResolution(errorNumber, marker.getId(), false),new EReferenceResolution(errorNumber, marker.getId(), true)};
          }
          else if(errorNumber >= 200)
          {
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
