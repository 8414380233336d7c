/*
 * Holds the state of one Application as plain fields and reports changes through EMF
 * notifications, so attached adapters see old and new values. The typed setters do the work, and
 * eGet, eSet, eUnset and eIsSet map the numeric IDs from ApplicationPackage onto them, so
 * reflective and typed access share one path. base and version are containment children, kept
 * consistent through basicSetBase, basicSetVersion and eInverseRemove. Before a save, beforeSave
 * assigns an ID if one is missing and stamps the schema version; validateLocal chains file,
 * reference and application checks.
 */
package com.calravio.istudio.core.model.application.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.application.Application;
import com.calravio.istudio.core.model.application.ApplicationPackage;
import com.calravio.istudio.core.model.application.ApplicationRefDT;
import com.calravio.istudio.core.model.types.BackendReleaseDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.validator.EReferenceValidator;

import java.util.Arrays;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Inherits from EModelObjectImpl the beforeSave and validateLocal hooks overridden here, plus
 * getResource and setUniqueID, which updateIDs uses.
 */
public class ApplicationImpl extends EModelObjectImpl implements Application {
    /**
     * Each string feature pairs an EDEFAULT constant with its field. Every such default here is
     * null, which lets eIsSet treat any non-null value as set.
     */
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;

    protected static final String DESCRIPTION_EDEFAULT = null;
    protected String description = DESCRIPTION_EDEFAULT;

    protected static final String RELEASE_EDEFAULT = null;
    protected String release = RELEASE_EDEFAULT;

    /**
     * backendRelease never holds null: it starts at ERPLN_LITERAL, and setBackendRelease maps null
     * back to that value. The separate backendReleaseESet flag is therefore needed to tell an
     * explicit set apart from the default.
     */
    protected static final BackendReleaseDT BACKEND_RELEASE_EDEFAULT = BackendReleaseDT.ERPLN_LITERAL;
    protected BackendReleaseDT backendRelease = BACKEND_RELEASE_EDEFAULT;
    protected boolean backendReleaseESet = false;

    /**
     * Contained child. Change it through setBase so the child's container link is updated too.
     */
    protected ApplicationRefDT base = null;

    protected static final String DOCUMENTATION_EDEFAULT = null;
    protected String documentation = DOCUMENTATION_EDEFAULT;

    protected static final String VERSION_ID_EDEFAULT = null;
    protected String versionID = VERSION_ID_EDEFAULT;

    /**
     * Contained child, handled the same way as base through setVersion.
     */
    protected Version version = null;

    protected static final String ID_EDEFAULT = null;
    protected String id = ID_EDEFAULT;

    protected static final String SCHEMA_VERSION_EDEFAULT = null;
    protected String schemaVersion = SCHEMA_VERSION_EDEFAULT;

    protected ApplicationImpl() { super(); }

    @Override
    protected EClass eStaticClass() { return ApplicationPackage.Literals.APPLICATION; }

    public String getName() { return name; }

    /**
     * This pattern is shared by every plain attribute setter: keep the old value, assign the new
     * one, then notify only when eNotificationRequired() reports listeners. There is no equality
     * check, so setting the same value again still sends a notification.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__NAME, oldName, name));
    }

    public String getDescription() { return description; }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__DESCRIPTION, oldDescription, description));
    }

    public String getRelease() { return release; }

    public void setRelease(String newRelease) {
        String oldRelease = release;
        release = newRelease;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__RELEASE, oldRelease, release));
    }

    public BackendReleaseDT getBackendRelease() { return backendRelease; }

    /**
     * Always marks the feature as set, even when the value equals the default. The trailing
     * !oldBackendReleaseESet flag tells listeners whether this call turned an unset feature into a
     * set one. Example: on a fresh object, setBackendRelease(null) stores ERPLN_LITERAL and flips
     * backendReleaseESet from false to true.
     */
    public void setBackendRelease(BackendReleaseDT newBackendRelease) {
        BackendReleaseDT oldBackendRelease = backendRelease;
        backendRelease = newBackendRelease == null ? BACKEND_RELEASE_EDEFAULT : newBackendRelease;
        boolean oldBackendReleaseESet = backendReleaseESet;
        backendReleaseESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__BACKEND_RELEASE, oldBackendRelease, backendRelease, !oldBackendReleaseESet));
    }

    /**
     * Restores the default and clears the flag. The UNSET notification carries the previous set
     * state, so listeners can tell whether anything actually changed.
     */
    public void unsetBackendRelease() {
        BackendReleaseDT oldBackendRelease = backendRelease;
        boolean oldBackendReleaseESet = backendReleaseESet;
        backendRelease = BACKEND_RELEASE_EDEFAULT;
        backendReleaseESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, ApplicationPackage.APPLICATION__BACKEND_RELEASE, oldBackendRelease, BACKEND_RELEASE_EDEFAULT, oldBackendReleaseESet));
    }

    public boolean isSetBackendRelease() { return backendReleaseESet; }

    public ApplicationRefDT getBase() { return base; }

    /**
     * Assigns base without touching the child's container link; it is meant for callers that
     * handle the inverse side themselves, namely setBase and eInverseRemove. The new notification
     * is appended to msgs, or becomes the chain when msgs is null, and the caller must dispatch
     * the returned chain.
     */
    public NotificationChain basicSetBase(ApplicationRefDT newBase, NotificationChain msgs) {
        ApplicationRefDT oldBase = base;
        base = newBase;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__BASE, oldBase, newBase);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Order matters: detach the old child, attach the new one, then assign the field. All
     * notifications collect in one chain that is dispatched at the end, so listeners only see the
     * finished state.
     */
    public void setBase(ApplicationRefDT newBase) {
        // When newBase is already the current child, the else branch skips all inverse calls and
        // only sends a SET with identical old and new values.
        if (newBase != base) {
            NotificationChain msgs = null;
            if (base != null)
                msgs = ((InternalEObject)base).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ApplicationPackage.APPLICATION__BASE, null, msgs);
            if (newBase != null)
                msgs = ((InternalEObject)newBase).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ApplicationPackage.APPLICATION__BASE, null, msgs);
            msgs = basicSetBase(newBase, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__BASE, newBase, newBase));
    }

    public String getDocumentation() { return documentation; }

    public void setDocumentation(String newDocumentation) {
        String oldDocumentation = documentation;
        documentation = newDocumentation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__DOCUMENTATION, oldDocumentation, documentation));
    }

    public String getVersionID() { return versionID; }

    public void setVersionID(String newVersionID) {
        String oldVersionID = versionID;
        versionID = newVersionID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__VERSION_ID, oldVersionID, versionID));
    }

    public Version getVersion() { return version; }

    /**
     * Same scheme as basicSetBase, applied to the contained version.
     */
    public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs) {
        Version oldVersion = version;
        version = newVersion;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__VERSION, oldVersion, newVersion);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same detach, attach, assign and dispatch order as setBase.
     */
    public void setVersion(Version newVersion) {
        if (newVersion != version) {
            NotificationChain msgs = null;
            if (version != null)
                msgs = ((InternalEObject)version).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ApplicationPackage.APPLICATION__VERSION, null, msgs);
            if (newVersion != null)
                msgs = ((InternalEObject)newVersion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ApplicationPackage.APPLICATION__VERSION, null, msgs);
            msgs = basicSetVersion(newVersion, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__VERSION, newVersion, newVersion));
    }

    public String getId() { return id; }

    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__ID, oldId, id));
    }

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(String newSchemaVersion) {
        String oldSchemaVersion = schemaVersion;
        schemaVersion = newSchemaVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ApplicationPackage.APPLICATION__SCHEMA_VERSION, oldSchemaVersion, schemaVersion));
    }

    /**
     * Reached when a contained child detaches from this object. It only nulls the matching field
     * through the basicSet method, without further inverse calls, and returns the chain for the
     * caller to dispatch.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ApplicationPackage.APPLICATION__BASE:
                return basicSetBase(null, msgs);
            case ApplicationPackage.APPLICATION__VERSION:
                return basicSetVersion(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read that maps each APPLICATION__* ID to its getter; unknown IDs go to the
     * superclass. The resolve and coreType flags are not consulted for these features.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ApplicationPackage.APPLICATION__NAME:
                return getName();
            case ApplicationPackage.APPLICATION__DESCRIPTION:
                return getDescription();
            case ApplicationPackage.APPLICATION__RELEASE:
                return getRelease();
            case ApplicationPackage.APPLICATION__BACKEND_RELEASE:
                return getBackendRelease();
            case ApplicationPackage.APPLICATION__BASE:
                return getBase();
            case ApplicationPackage.APPLICATION__DOCUMENTATION:
                return getDocumentation();
            case ApplicationPackage.APPLICATION__VERSION_ID:
                return getVersionID();
            case ApplicationPackage.APPLICATION__VERSION:
                return getVersion();
            case ApplicationPackage.APPLICATION__ID:
                return getId();
            case ApplicationPackage.APPLICATION__SCHEMA_VERSION:
                return getSchemaVersion();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write through the typed setters, so notifications and containment handling behave
     * exactly as with direct calls. A value of the wrong type fails with a ClassCastException at
     * the cast.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ApplicationPackage.APPLICATION__NAME:
                setName((String)newValue);
                return;
            case ApplicationPackage.APPLICATION__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case ApplicationPackage.APPLICATION__RELEASE:
                setRelease((String)newValue);
                return;
            case ApplicationPackage.APPLICATION__BACKEND_RELEASE:
                setBackendRelease((BackendReleaseDT)newValue);
                return;
            case ApplicationPackage.APPLICATION__BASE:
                setBase((ApplicationRefDT)newValue);
                return;
            case ApplicationPackage.APPLICATION__DOCUMENTATION:
                setDocumentation((String)newValue);
                return;
            case ApplicationPackage.APPLICATION__VERSION_ID:
                setVersionID((String)newValue);
                return;
            case ApplicationPackage.APPLICATION__VERSION:
                setVersion((Version)newValue);
                return;
            case ApplicationPackage.APPLICATION__ID:
                setId((String)newValue);
                return;
            case ApplicationPackage.APPLICATION__SCHEMA_VERSION:
                setSchemaVersion((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets each feature: strings go back to their null defaults, references are set to null
     * through their setters so the child is detached, and backendRelease goes through
     * unsetBackendRelease so its set flag is cleared.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ApplicationPackage.APPLICATION__NAME:
                setName(NAME_EDEFAULT);
                return;
            case ApplicationPackage.APPLICATION__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case ApplicationPackage.APPLICATION__RELEASE:
                setRelease(RELEASE_EDEFAULT);
                return;
            case ApplicationPackage.APPLICATION__BACKEND_RELEASE:
                unsetBackendRelease();
                return;
            case ApplicationPackage.APPLICATION__BASE:
                setBase((ApplicationRefDT)null);
                return;
            case ApplicationPackage.APPLICATION__DOCUMENTATION:
                setDocumentation(DOCUMENTATION_EDEFAULT);
                return;
            case ApplicationPackage.APPLICATION__VERSION_ID:
                setVersionID(VERSION_ID_EDEFAULT);
                return;
            case ApplicationPackage.APPLICATION__VERSION:
                setVersion((Version)null);
                return;
            case ApplicationPackage.APPLICATION__ID:
                setId(ID_EDEFAULT);
                return;
            case ApplicationPackage.APPLICATION__SCHEMA_VERSION:
                setSchemaVersion(SCHEMA_VERSION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Tells whether a feature differs from its default, which EMF serialization consults when
     * deciding what to write. Because every string default is null, the ternaries reduce to
     * non-null tests: a name of "Sales" counts as set, and null does not.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ApplicationPackage.APPLICATION__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case ApplicationPackage.APPLICATION__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case ApplicationPackage.APPLICATION__RELEASE:
                return RELEASE_EDEFAULT == null ? release != null : !RELEASE_EDEFAULT.equals(release);
            // Uses the explicit flag, so an object whose backendRelease was set to ERPLN_LITERAL
            // still reports set, while a fresh object does not.
            case ApplicationPackage.APPLICATION__BACKEND_RELEASE:
                return isSetBackendRelease();
            case ApplicationPackage.APPLICATION__BASE:
                return base != null;
            case ApplicationPackage.APPLICATION__DOCUMENTATION:
                return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
            case ApplicationPackage.APPLICATION__VERSION_ID:
                return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
            case ApplicationPackage.APPLICATION__VERSION:
                return version != null;
            case ApplicationPackage.APPLICATION__ID:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case ApplicationPackage.APPLICATION__SCHEMA_VERSION:
                return SCHEMA_VERSION_EDEFAULT == null ? schemaVersion != null : !SCHEMA_VERSION_EDEFAULT.equals(schemaVersion);
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the superclass form. Otherwise the attributes are listed, without the
     * base and version references. backendRelease prints as <unset> while its flag is false, even
     * though the field holds the default.
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", release: ");
        result.append(release);
        result.append(", backendRelease: ");
        if (backendReleaseESet) result.append(backendRelease); else result.append("<unset>");
        result.append(", documentation: ");
        result.append(documentation);
        result.append(", versionID: ");
        result.append(versionID);
        result.append(", id: ");
        result.append(id);
        result.append(", schemaVersion: ");
        result.append(schemaVersion);
        result.append(')');
        return result.toString();
    }

    /**
     * Runs updateIDs first so a new object gets an ID. Then, on every save, it overwrites
     * schemaVersion with the fixed literal, replacing any value that was loaded.
     */
    @Override
    protected void beforeSave() {
        updateIDs();
        setSchemaVersion("1.3.016"); //$NON-NLS-1$
    }

    /**
     * Acts only while id is null. It passes setUniqueID the prefix "aps" plus the name, along with
     * the objects that ModelType.APPLICATION.getEModelObjects returns for this resource's project.
     * Example: the name Sales gives "apsSales", and a null name concatenates to "apsnull".
     * getResource() must return a resource with a project, or the dereference fails.
     */
    protected void updateIDs() {
        if (getId() == null){
            EModelObject[] modelObjects = ModelType.APPLICATION.getEModelObjects(getResource().getProject());
            setUniqueID("aps" + name, null, Arrays.<EModelObject>asList(modelObjects)); //$NON-NLS-1$
        }
    }

    /**
     * Adds findings to diag in order: file checks only when validateResource is true, reference
     * checks unless ignoreMissingReferences is true, then the application checks, which always
     * run.
     */
    @Override
    protected void validateLocal(DiagnosticChain diag,
            boolean ignoreMissingReferences,
            boolean validateResource) {
        if (validateResource){
            EReferenceValidator.INSTANCE.validateFile(this, diag);
        }
        if (!ignoreMissingReferences){
            EReferenceValidator.INSTANCE.validateReferences(this,
                    diag, validateResource);
        }
        ApplicationValidator.INSTANCE.validateApplication(this,diag);
    }

    /**
     * Returns true only when this object's name is non-null and equals the other Application's
     * name. A null name on this object, or an argument that is not an Application, gives false.
     * Example: "Sales" against "Sales" is true, and "Sales" against a null name is false.
     */
    public boolean compatible(Object object) {
        if (object instanceof Application) {
            if (name != null)
                return name.equals(((Application)object).getName());
        }
        return false;
    }

} //ApplicationImpl
