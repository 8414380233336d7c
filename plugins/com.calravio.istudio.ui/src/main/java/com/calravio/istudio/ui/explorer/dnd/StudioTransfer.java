package com.calravio.istudio.ui.explorer.dnd;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.util.EModelUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * The <code>StudioTransfer</code> class defines an effecient mechanism to
 * communicate information of an <code>EModelObject</code> via DnD.
 * <p>
 * This class follows the singleton pattern.
 * </p>
 */
public class StudioTransfer extends ByteArrayTransfer {
  /**
   * This class defines the signature sufficient to access an
   * <code>EModelObject</code>.
   */
  public static class EModelObjectSignature {
    private final String m_projectName;
    private final String m_extension;
    private final String m_resourceName;
    private final String m_id;

    /**
     * Constructs an empty signature.
     */
    private EModelObjectSignature() {
      this.m_extension = "";
      this.m_id = "";
      this.m_projectName = "";
      this.m_resourceName = "";
    }

    /**
     * Constructs a signature from the <code>EModelObject</code> passed.
     *
     * @param a_modelObject
     *          The EModelObject from which the signature has to be retrieved.
     */
    public EModelObjectSignature(EModelObject a_modelObject) {
      ModelType modeltype = a_modelObject.getModelType();
      this.m_extension = modeltype.getExtension();
      EStructuralFeature idFeature = EModelUtil.getIdFeature(a_modelObject);
      // A null id is kept as null here, but toString() then flattens it as the text "null", and it
      // comes back from nativeToJava as that four-letter string.
      this.m_id = (String) a_modelObject.eGet(idFeature);
      IProject project = a_modelObject.getResource().getProject();
      this.m_projectName = project.getName();
      this.m_resourceName = a_modelObject.getResource().getFullPath()
                                                       .toString();
    }

    /**
     * Constructs a signature from the attributes passed.
     *
     * @param a_extension
     *          The extension of the model.
     * @param a_id
     *          The id of the <code>EModelObject</code>.
     * @param a_projectName
     *          The project name that hosts the model to which the object
     *          belongs.
     * @param a_resourceName
     *          path to the file of the the model to which the object belongs.
     */
    private EModelObjectSignature(String a_extension, String a_id,
          String a_projectName, String a_resourceName) {
      this.m_extension = a_extension;
      this.m_id = a_id;
      this.m_projectName = a_projectName;
      this.m_resourceName = a_resourceName;
    }

    /**
     * Helper method to flatten the attributes cached in this class for passing
     * to the <code>StudioTransfer</code>.
     */
    public String toString() {
      // Wire format: fields joined by a tab and closed by a newline. For example, extension "x",
      // id "a", project "P" and resource "/P/m.x" give "x\ta\tP\t/P/m.x\n". A field that contains
      // a tab or a newline would shift the fields when parsed back.
      StringBuffer bytesBuffer = new StringBuffer();
      bytesBuffer.append(this.m_extension);
      bytesBuffer.append(StudioTransfer.SEPARATOR);
      bytesBuffer.append(this.m_id);
      bytesBuffer.append(StudioTransfer.SEPARATOR);
      bytesBuffer.append(this.m_projectName);
      bytesBuffer.append(StudioTransfer.SEPARATOR);
      bytesBuffer.append(this.m_resourceName);
      bytesBuffer.append(StudioTransfer.BLOCKSEPARATOR);
      return bytesBuffer.toString();
    }

    /**
     * @return Returns the extension.
     */
    public final String getExtension() {
      return this.m_extension;
    }

    /**
     * @return Returns the id.
     */
    public final String getId() {
      return this.m_id;
    }

    /**
     * @return Returns the projectName.
     */
    public final String getProjectName() {
      return this.m_projectName;
    }

    /**
     * @return Returns the resourceName.
     */
    public final String getResourceName() {
      return this.m_resourceName;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object a_object) {
      // Two signatures are equal exactly when their flattened forms match, so all four fields must
      // be equal. hashCode() hashes the same string, which keeps it consistent with equals().
      if (a_object != null && a_object instanceof EModelObjectSignature) {
        EModelObjectSignature someSignature = (EModelObjectSignature) a_object;
        return this.toString().equals(someSignature.toString());
      } else {
        return false;
      }
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
      return this.toString().hashCode();
    }
  }

  // a String register that holds the id of the StudioTransfer
  private static final int STUDIOTYPEID;
  static {
    // This literal must stay identical to STUDIOTYPENAME, because getTypeNames() returns that
    // constant while the id was registered under this string. It is spelled out here because the
    // static block runs before the constant's declaration.
    STUDIOTYPEID = registerType("StudioTypeName");
  }
  private static final String SEPARATOR = "\t"; //$NON-NLS-1$
  private static final String BLOCKSEPARATOR = "\n"; //$NON-NLS-1$
  private static final String STUDIOTYPENAME = "StudioTypeName"; //$NON-NLS-1$

  /**
   * The instance is created during class initialization, after the type id above has been
   * registered, so getInstance() needs no locking.
   */
  private static StudioTransfer m_instance = new StudioTransfer();

  /**
   * Fetches <code>StudioTransfer</code> in memory until VM termination.
   * <p>
   * This class follows the singleton pattern. It doesn't require
   * synchronization as the instantiation happens inside a static initializer.
   * </p>
   *
   * @return StudioTransfer
   */
  public static StudioTransfer getInstance() {
    return m_instance;
  }

  /**
   * Constructs an StudioTransfer.
   */
  private StudioTransfer() {
  }

  /**
   * @see org.eclipse.swt.dnd.Transfer#getTypeIds()
   */
  protected int[] getTypeIds() {
    return new int[] { STUDIOTYPEID };
  }

  /**
   * @see org.eclipse.swt.dnd.Transfer#getTypeNames()
   */
  protected String[] getTypeNames() {
    return new String[] { STUDIOTYPENAME };
  }

  /**
   * Convert an array of Java objects (EModelObjectSignature objects) into a
   * platform specific representation. This representation is the flattened
   * text of the signatures.
   *
   * @param a_object
   *          an array of EModelObjectSignature objects.
   */
  protected void javaToNative(Object a_object, TransferData a_transferData) {
    // Anything other than a signature array, including null, is reported and ignored, and no
    // native data is set.
    if (a_object == null || !(a_object instanceof EModelObjectSignature[])) {
      System.err.println("Invalid object passed"); //$NON-NLS-1$
      return;
    }

    if (isSupportedType(a_transferData)) {
      EModelObjectSignature[] modelObjectSignatureArray = (EModelObjectSignature[]) a_object;
      StringBuffer modelObjectSignatures = new StringBuffer();
      for (int i = 0; i < modelObjectSignatureArray.length; i++) {
        modelObjectSignatures.append(modelObjectSignatureArray[i]);
      }
      // An empty array produces no bytes, so nothing is handed to the platform.
      if (modelObjectSignatures.length() > 0) {
        // getBytes() and new String(byte[]) in nativeToJava both use the default charset, so both
        // sides must run with the same one.
        byte[] bytesToConvert = modelObjectSignatures.toString().getBytes();
        super.javaToNative(bytesToConvert, a_transferData);
      }
    }
  }

  /**
   * Returns the signatures of <code>EModelObject</code>s when a platform
   * specific representation of them is passed.
   *
   * @param a_transferData
   *          a platform specific representation of the transfer data
   *
   * @return Java respresentation (an array of EModelObjectSignature objects),
   *         or null if the conversion failed
   */
  public Object nativeToJava(TransferData a_transferData) {
    if (isSupportedType(a_transferData)) {
      List signatureList = new ArrayList();
      byte[] nativeBytes = (byte[]) super.nativeToJava(a_transferData);
      if (nativeBytes == null) {
        return null;
      }
      String modelObjectSignatures = new String(nativeBytes);

      // split this into tokens with delimiter BLOCKSEPARATOR
      Pattern blockPattern = Pattern.compile(BLOCKSEPARATOR);
      // Pattern.split drops trailing empty strings, so the closing newline does not produce an
      // empty last block.
      String[] blocks = blockPattern.split(modelObjectSignatures);
      Pattern wordPattern = Pattern.compile(SEPARATOR);
      for (int i = 0; i < blocks.length; i++) {
        String block = blocks[i];
        // Each block must yield at least four fields, or the indexing below throws. A trailing
        // empty field is also dropped by split.
        String[] words = wordPattern.split(block);
        signatureList.add(new EModelObjectSignature(words[0], words[1],
            words[2], words[3]));
      }

      // return the unserialized signatures
      if (!signatureList.isEmpty()) {
        return (EModelObjectSignature[]) signatureList.toArray(new EModelObjectSignature[signatureList
            .size()]);
      }
    }
    // Returned when the type is unsupported or no block was parsed.
    return null;
  }
}
