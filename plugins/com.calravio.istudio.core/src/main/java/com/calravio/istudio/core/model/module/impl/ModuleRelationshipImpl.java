/*
 * Represents one relationship from a module to another module. It holds a contained module
 * reference (ModuleRefDT), an unsettable position, documentation, a version ID string, a contained
 * Version object and an id, numbered as features 0 to 5 for the reflective methods. The setters
 * for the two object features update containment on both the old and the new value and send all
 * resulting notifications as one chain; the scalar setters notify directly. getReferredModule and
 * getDisplayName go through the ModuleRefDT to the target Module, and ModuleValidator uses
 * getReferredModule for its relationship checks.
 */
package com.calravio.istudio.core.model.module.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ModuleRelationship;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ModuleRelationshipImpl extends EModelObjectImpl implements ModuleRelationship {
    protected ModuleRefDT module = null;
    protected static final long POSITION_EDEFAULT = 0L;
    protected long position = POSITION_EDEFAULT;
    /**
     * Records whether position was set explicitly, because 0 is both the default and a possible
     * assigned value. eIsSet and toString read this flag instead of comparing against the default.
     */
    protected boolean positionESet = false;
    protected static final String DOCUMENTATION_EDEFAULT = null;
    protected String documentation = DOCUMENTATION_EDEFAULT;
    protected static final String VERSION_ID_EDEFAULT = null;
    protected String versionID = VERSION_ID_EDEFAULT;
    protected Version version = null;
    protected static final String ID_EDEFAULT = null;
    protected String id = ID_EDEFAULT;

    protected ModuleRelationshipImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ModulePackage.Literals.MODULE_RELATIONSHIP;
    }

    public ModuleRefDT getModule() {
        return module;
    }
    
    public Module getReferredModule() {
        if (module != null) {
            // Calls getIdref, so a proxied module is resolved here. Returns null when no
            // ModuleRefDT is attached, and also when one is attached but has no idref.
            return module.getIdref();
        }
        return null;
    }
    
    /**
     * Only swaps the field and adds a SET notification to msgs, or starts the chain with it. It
     * leaves containment links alone, so setModule and eInverseRemove call it only after the other
     * end has been handled.
     */
    public NotificationChain basicSetModule(ModuleRefDT newModule, NotificationChain msgs) {
        ModuleRefDT oldModule = module;
        module = newModule;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldModule, newModule);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }


    public void setModule(ModuleRefDT newModule) {
        // Setting the same object again skips the containment work but still sends a SET
        // notification with equal old and new values, which EMF treats as a touch.
        if (newModule != module) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID tells the child that it is leaving or
            // joining this object's containment feature 0, rather than a named opposite reference.
            if (module != null)
                msgs = ((InternalEObject)module).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newModule != null)
                msgs = ((InternalEObject)newModule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field changes last, and the detach, attach and set notifications are dispatched
            // together only after all three steps are done.
            msgs = basicSetModule(newModule, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newModule, newModule));
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long newPosition) {
        long oldPosition = position;
        position = newPosition;
        boolean oldPositionESet = positionESet;
        // The flag becomes true even when the new value is 0. The notification's last argument
        // reports whether the feature was unset before; for example, the first set from the
        // default passes true.
        positionESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPosition, position, !oldPositionESet));
    }

    public void unsetPosition() {
        long oldPosition = position;
        boolean oldPositionESet = positionESet;
        // Unsetting restores 0 and clears the flag. The notification's last argument reports
        // whether the feature had been set before.
        position = POSITION_EDEFAULT;
        positionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldPosition, POSITION_EDEFAULT, oldPositionESet));
    }

    public boolean isSetPosition() {
        return positionESet;
    }

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String newDocumentation) {
        String oldDocumentation = documentation;
        documentation = newDocumentation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDocumentation, documentation));
    }

    public String getVersionID() {
        return versionID;
    }

    /**
     * versionID and the version object (feature 4) are separate fields; setting one does not
     * change the other.
     */
    public void setVersionID(String newVersionID) {
        String oldVersionID = versionID;
        versionID = newVersionID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldVersionID, versionID));
    }

    public Version getVersion() {
        return version;
    }


    public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs) {
        Version oldVersion = version;
        version = newVersion;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldVersion, newVersion);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }


    public void setVersion(Version newVersion) {
        if (newVersion != version) {
            NotificationChain msgs = null;
            if (version != null)
                msgs = ((InternalEObject)version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newVersion != null)
                msgs = ((InternalEObject)newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetVersion(newVersion, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newVersion, newVersion));
    }

    public String getId() {
        return id;
    }

    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldId, id));
    }

    /**
     * Called from the contained object's side when it is detached. Clearing only the field through
     * basicSet avoids a second round of inverse calls.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetModule(null, msgs);
            case 4:
                return basicSetVersion(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getModule();
            case 1:
                // Position is boxed as a Long, and eSet expects a Long back for feature 1.
                return new Long(getPosition());
            case 2:
                return getDocumentation();
            case 3:
                return getVersionID();
            case 4:
                return getVersion();
            case 5:
                return getId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setModule((ModuleRefDT)newValue);
                return;
            case 1:
                setPosition(((Long)newValue).longValue());
                return;
            case 2:
                setDocumentation((String)newValue);
                return;
            case 3:
                setVersionID((String)newValue);
                return;
            case 4:
                setVersion((Version)newValue);
                return;
            case 5:
                setId((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setModule((ModuleRefDT)null);
                return;
            case 1:
                // Unlike the other features, position is unset through unsetPosition so that its
                // explicitly-set flag is cleared too.
                unsetPosition();
                return;
            case 2:
                setDocumentation(DOCUMENTATION_EDEFAULT);
                return;
            case 3:
                setVersionID(VERSION_ID_EDEFAULT);
                return;
            case 4:
                setVersion((Version)null);
                return;
            case 5:
                setId(ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return module != null;
            case 1:
                return isSetPosition();
            case 2:
                return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
            case 3:
                return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
            case 4:
                return version != null;
            case 5:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (position: ");
        // Prints <unset> instead of 0 when position was never set or was unset, so a default and
        // an explicit 0 print differently.
        if (positionESet) result.append(position); else result.append("<unset>");
        result.append(", documentation: ");
        result.append(documentation);
        result.append(", versionID: ");
        result.append(versionID);
        result.append(", id: ");
        result.append(id);
        result.append(')');
        return result.toString();
    }

    public String getDisplayName() {
        // Falls back to the superclass name when no module reference is attached; otherwise the
        // ModuleRefDT supplies the name.
        if(module == null) return super.getDisplayName();
        else return module.getDisplayName();
    }
    
} //ModuleRelationshipImpl
