/*
 * Holds a reference to a module as two EMF features: a string value (feature 0) and an idref
 * pointing to a Module (feature 1), which may be a proxy until it is first read. The typed setters
 * store the new value and, when listeners are attached, send a SET notification with the old and
 * new values. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on those two feature
 * numbers to the same accessors. getIdref resolves a proxy in place, while basicGetIdref returns
 * the stored object unchanged.
 */
package com.calravio.istudio.core.model.module.impl;

import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModulePackage;
import com.calravio.istudio.core.model.module.ModuleRefDT;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ModuleRefDTImpl extends EModelObjectImpl implements ModuleRefDT {
    /**
     * The default is null, so eIsSet treats the value as set exactly when it is non-null.
     */
    protected static final String VALUE_EDEFAULT = null;
    protected String value = VALUE_EDEFAULT;
    protected Module idref = null;

    protected ModuleRefDTImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ModulePackage.Literals.MODULE_REF_DT;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        // There is no equality check, so assigning the same string again still sends a SET
        // notification when listeners exist.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
    }

    public Module getIdref() {
        if (idref != null && ((EObject)idref).eIsProxy()) {
            InternalEObject oldIdref = (InternalEObject)idref;
            // The resolved object replaces the stored proxy, so later calls skip resolution. If
            // the proxy cannot be resolved, the same object comes back and no RESOLVE notification
            // is sent.
            idref = (Module)eResolveProxy(oldIdref);
            if (idref != oldIdref) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldIdref, idref));
            }
        }
        return idref;
    }

    public Module basicGetIdref() {
        return idref;
    }

    public void setIdref(Module newIdref) {
        Module oldIdref = idref;
        idref = newIdref;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdref, idref));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getValue();
            case 1:
                // When resolve is false, the stored reference is returned without loading a
                // proxy's target.
                if (resolve) return getIdref();
                return basicGetIdref();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setValue((String)newValue);
                return;
            case 1:
                setIdref((Module)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setValue(VALUE_EDEFAULT);
                return;
            case 1:
                setIdref((Module)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 1:
                return idref != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the superclass form. Otherwise the value is appended but idref is
        // not, giving for example "... (value: M1)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

} //ModuleRefDTImpl
