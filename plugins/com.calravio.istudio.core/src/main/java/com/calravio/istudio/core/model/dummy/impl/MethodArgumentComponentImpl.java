/*
 * Models a tree node that pairs one Method with one Component and presents, as its children, the
 * method's arguments owned by that component plus nested nodes for related components. getChildren
 * rebuilds that list on every call. It scans the method's arguments and then refreshes the cached
 * child nodes from the component's relationships. A child node is shown only if some component
 * owning another argument can be reached from it. eNotify filters model notifications and passes
 * argument-list and argument changes down through the same getChildren path. Every reflective
 * switch uses feature IDs 0 (method), 1 (component) and 2 (id).
 */
package com.calravio.istudio.core.model.dummy.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.dummy.DummyPackage;
import com.calravio.istudio.core.model.dummy.MethodArgumentComponent;
import com.calravio.istudio.core.model.types.ScopeDT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class MethodArgumentComponentImpl extends EModelObjectImpl implements MethodArgumentComponent {
    /**
     * Wrapper around the referenced Method (feature 0). setMethod registers this object as its
     * container through the inverse calls, and getReferredMethod unwraps it.
     */
    protected MethodRefDT method = null;
    protected ComponentRefDT component = null;
    protected static final String ID_EDEFAULT = null;
    protected String id = ID_EDEFAULT;
    /**
     * Child nodes cached across getChildren calls, so the same child instances are returned each
     * time. Only updateChildComponents adds to or removes from it.
     */
    private List m_childComponents = new ArrayList();

    protected MethodArgumentComponentImpl() {
        super();
    }

    /**
     * Both arguments must be non-null because their names are read. The fields are assigned
     * directly instead of through setMethod or setComponent, so no inverse add is made for the new
     * wrapper objects.
     */
    protected MethodArgumentComponentImpl(Method a_method, Component a_component) {
        super();
        component = BusinessinterfacedefinitionFactory.eINSTANCE.createComponentRefDT();
        component.setIdref(a_component);
        component.setValue(a_component.getName());

        method = BusinessinterfacedefinitionFactory.eINSTANCE.createMethodRefDT();
        method.setIdref(a_method);
        method.setValue(a_method.getName());
        // The id joins the method id and the component name, e.g. method id "m1" with component
        // "Order" gives "m1_Order".
        setId(a_method.getId() + "_" + a_component.getName());
    }

    protected EClass eStaticClass() {
        return DummyPackage.Literals.METHOD_ARGUMENT_COMPONENT;
    }

    public MethodRefDT getMethod() {
        return method;
    }

    /**
     * Returns null when no wrapper is set; otherwise returns whatever the wrapper's idref holds,
     * which may itself be null.
     */
    public Method getReferredMethod() {
        if (method != null) {
            return method.getIdref();
        }
        return null;

    }

    /**
     * Swaps the field without any inverse handling. When adapters listen, it appends a SET
     * notification for feature 0 to msgs, or starts the chain if msgs is null. The caller must
     * dispatch the returned chain.
     */
    public NotificationChain basicSetMethod(MethodRefDT newMethod, NotificationChain msgs) {
        MethodRefDT oldMethod = method;
        method = newMethod;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMethod, newMethod);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setMethod(MethodRefDT newMethod) {
        // A new value detaches the old wrapper, attaches the new one, then sets the field and
        // dispatches every queued notification at once. Setting the same instance again only emits
        // a SET notification whose old and new values are equal.
        if (newMethod != method) {
            NotificationChain msgs = null;
            // -1 is EMF's opposite-feature base minus feature ID 0, the form used when this object
            // contains the value.
            if (method != null)
                msgs = ((InternalEObject) method).eInverseRemove(this, -1, null, msgs);
            if (newMethod != null)
                msgs = ((InternalEObject) newMethod).eInverseAdd(this, -1, null, msgs);
            msgs = basicSetMethod(newMethod, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newMethod, newMethod));
    }

    public ComponentRefDT getComponent() {
        return component;
    }

    public Component getReferredComponent() {
        if (component != null) {
            return component.getIdref();
        }
        return null;

    }

    /**
     * Same as basicSetMethod, but for feature 1.
     */
    public NotificationChain basicSetComponent(ComponentRefDT newComponent, NotificationChain msgs) {
        ComponentRefDT oldComponent = component;
        component = newComponent;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldComponent, newComponent);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setComponent(ComponentRefDT newComponent) {
        if (newComponent != component) {
            NotificationChain msgs = null;
            // -2 is the opposite-feature base minus feature ID 1, so the component wrapper is
            // handled as contained by this object.
            if (component != null)
                msgs = ((InternalEObject) component).eInverseRemove(this, -2, null, msgs);
            if (newComponent != null)
                msgs = ((InternalEObject) newComponent).eInverseAdd(this, -2, null, msgs);
            msgs = basicSetComponent(newComponent, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newComponent, newComponent));
    }

    /**
     * Plain attribute with no inverse side, so no chain is needed.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Notifies even when the new id equals the old one, because the values are not compared.
     */
    @Override
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldId, id));
    }

    /**
     * EMF calls this when a contained wrapper is moved elsewhere. Features 0 and 1 then just clear
     * the field, since the other side is already handled by the caller.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetMethod(null, msgs);
            case 1:
                return basicSetComponent(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * resolve and coreType are ignored for the local features because none of them is a
     * proxy-resolving reference.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getMethod();
            case 1:
                return getComponent();
            case 2:
                return getId();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setMethod((MethodRefDT) newValue);
                return;
            case 1:
                setComponent((ComponentRefDT) newValue);
                return;
            case 2:
                setId((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting restores the defaults, which are null for all three features.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setMethod((MethodRefDT) null);
                return;
            case 1:
                setComponent((ComponentRefDT) null);
                return;
            case 2:
                setId(ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return method != null;
            case 1:
                return component != null;
            case 2:
                // Because ID_EDEFAULT is null, this reduces to id != null.
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        }
        return super.eIsSet(featureID);
    }

    /**
     * Handles both this object's own notifications and ones forwarded to it. Any case that breaks
     * out of a switch still reaches the final super.eNotify, so this object's adapters always see
     * the event, and only the forwarding to child nodes is filtered.
     */
    @Override
    public void eNotify(Notification a_notification) {
        // In the case of changes on the method or method argument
        // only notify children if a child may be affected.
        Object notifier = a_notification.getNotifier();
        if (notifier instanceof Method) {
            switch (a_notification.getFeatureID(Method.class)) {
                case 6: {
                    // Feature 6 of Method is list-valued and holds MethodArgument objects. Events
                    // other than single or batch add or remove, such as SET or MOVE, are not
                    // forwarded to children.
                    if (a_notification.getEventType() != Notification.ADD && a_notification.getEventType() != Notification.ADD_MANY
                            && a_notification.getEventType() != Notification.REMOVE && a_notification.getEventType() != Notification.REMOVE_MANY) {
                        break;
                    }
                    MethodArgument arg;
                    List args = null;

                    // For ADD_MANY and REMOVE_MANY every argument in the list is inspected, so any
                    // argument of another component lets the batch reach the children.
                    if (a_notification.getEventType() == Notification.ADD) {
                        arg = (MethodArgument) a_notification.getNewValue();
                    }
                    else if (a_notification.getEventType() == Notification.ADD_MANY) {
                        args = (List) a_notification.getNewValue();
                        // Only the first argument decides the first check. A batch whose first
                        // element belongs to another component is forwarded at once, without
                        // scanning the rest.
                        arg = (MethodArgument) args.get(0);
                    }
                    else if (a_notification.getEventType() == Notification.REMOVE_MANY) {
                        args = (List) a_notification.getOldValue();
                        arg = (MethodArgument) args.get(0);
                    }
                    else {
                        arg = (MethodArgument) a_notification.getOldValue();
                    }
                    // For a single ADD or REMOVE, args stays null, so hasArgumentOfOtherComponent
                    // returns false and an argument of this component alone stops the forwarding.
                    Component argumentComponent = arg.getReferredComponent();
                    // An argument of this component itself doesn't affect the child components
                    if (argumentComponent != null && argumentComponent.equals(this.getReferredComponent())
                            && !hasArgumentOfOtherComponent(args)) {
                        // Leaves the switch and falls through to the final super.eNotify, so
                        // adapters on this node are still notified.
                        break;
                    }
                    super.eNotify(a_notification);
                    // getChildren also refreshes the child cache, so children created for new
                    // relationships receive this event too. Each child repeats the same filtering
                    // for its own component.
                    List children = getChildren();
                    Iterator iter = children.iterator();
                    while (iter.hasNext()) {
                        EModelObject child = (EModelObject) iter.next();
                        if (child instanceof MethodArgumentComponent) {
                            child.eNotify(a_notification);
                        }
                    }
                    return;
                }
            }
        }
        else if (notifier instanceof MethodArgument) {
            switch (a_notification.getFeatureID(MethodArgument.class)) {
                // Feature 9 of a MethodArgument is always passed to this node's adapters and then
                // to every child node, with no filtering.
                case 9: {
                    super.eNotify(a_notification);
                    List children = getChildren();
                    Iterator iter = children.iterator();
                    while (iter.hasNext()) {
                        EModelObject child = (EModelObject) iter.next();
                        if (child instanceof MethodArgumentComponent) {
                            child.eNotify(a_notification);
                        }
                    }
                    return;
                }

            }
        }
        // Notifications from any other notifier, or for any other feature, reach only this node's
        // adapters.
        super.eNotify(a_notification);
    }

    /**
     * Returns true as soon as one argument has no component or a component other than this node's.
     * Returns false for a null list or an empty list.
     */
    private boolean hasArgumentOfOtherComponent(List a_arguments) {
        if (a_arguments != null) {
            Iterator iter = a_arguments.iterator();
            while (iter.hasNext()) {
                Component argComponent = ((MethodArgument) iter.next()).getReferredComponent();
                if (argComponent == null || !argComponent.equals(getReferredComponent())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Proxies keep the default form. Otherwise the id is appended, e.g. "... (id: m1_Order)".
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        result.append(id);
        result.append(')');
        return result.toString();
    }

    /**
     * @see com.calravio.istudio.core.adapter.EModelObjectImpl#getDisplayName()
     */
    @Override
    public String getDisplayName() {
        // Requires a referred component, because a missing one is dereferenced without a check.
        return getReferredComponent().getDisplayName();
    }

    /**
     * @see com.calravio.istudio.core.model.dummy.MethodArgumentComponent#getResource()
     */
    @Override
    public IResource getResource() {
        // Requires a referred method, because a missing one is dereferenced without a check.
        return getReferredMethod().getResource();
    }

    /**
     * Writes the container field directly, outside EMF's containment handling.
     * updateChildComponents uses this so each child node reports this node as its container.
     */
    public void setEContainer(InternalEObject parent) {
        this.eContainer = parent;
    }

    /**
     * Returns arguments of this node's component in method order, then the return-scoped argument,
     * then any visible child nodes. Each call returns a new list.
     */
    public List getChildren() {
        // An incomplete node has no children, and the cache is not touched.
        if (getReferredComponent() == null || getReferredMethod() == null) {
            return Collections.EMPTY_LIST;
        }
        List children = new ArrayList();
        // Components of the method's arguments that belong to other components
        List componentList = new ArrayList();

        MethodArgument returnArgument = null;

        // Collect this component's arguments and the components of all other arguments
        Iterator iter = getReferredMethod().getMethodArgument().iterator();
        while (iter.hasNext()) {
            MethodArgument argument = (MethodArgument) iter.next();
            // An argument without a component never equals this node's component, so a null entry
            // can enter componentList once.
            Component argumentComponent = argument.getReferredComponent();
            if (getReferredComponent().equals(argumentComponent)) {
                // If several of this component's arguments have return scope, each one overwrites
                // the previous one, and only the last is placed at the end.
                if (argument.getScope() == ScopeDT.RETURN_LITERAL) {
                    returnArgument = argument;
                }
                else {
                    children.add(argument);
                }
            }
            else if (!componentList.contains(argumentComponent)) {
                componentList.add(argumentComponent);
            }
        }

        // return argument goes last
        if (returnArgument != null) {
            children.add(returnArgument);
        }

        // Must run before the visibility loop so the cache matches the component's current
        // relationships.
        updateChildComponents();

        // Show only child components that lead to an argument's component
        Iterator iter1 = m_childComponents.iterator();
        while (iter1.hasNext()) {
            MethodArgumentComponent element = (MethodArgumentComponent) iter1.next();
            // Example: the method has arguments of this node's component A and of component C. A
            // relates to B, and B relates to C. B's child node is shown because the search from B
            // reaches C.
            if (componentIsVisibleChild(componentList, element.getReferredComponent())) {
                children.add(element);
            }
        }

        return children;
    }

    /**
     * Keeps existing child instances for relationships that still exist. Relationships without a
     * component are skipped. Two relationships to the same component yield a single child, because
     * the second lookup finds the child just added.
     */
    private void updateChildComponents() {
        // Determine components for which we don't have a child MethodArgumentComponent
        // and add a MethodArgumentComponent
        List rels = getReferredComponent().getRelationship();
        for (int i = 0; i < rels.size(); i++) {
            Relationship rel = (Relationship) rels.get(i);
            Component component = rel.getComponent();
            if (component != null) {
                boolean found = false;
                Iterator iter = m_childComponents.iterator();
                while (iter.hasNext()) {
                    MethodArgumentComponent element = (MethodArgumentComponent) iter.next();
                    if (element.getReferredComponent().equals(component)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // The child uses the same method as this node, so its own children are that
                    // method's arguments for the related component.
                    MethodArgumentComponentImpl impl = new MethodArgumentComponentImpl(getReferredMethod(), rel.getComponent());
                    impl.setEContainer(this);
                    m_childComponents.add(impl);
                }
            }
        }

        // Remove child components whose relationship no longer exists
        List removeComponents = new ArrayList();
        Iterator iter = m_childComponents.iterator();
        while (iter.hasNext()) {
            MethodArgumentComponent element = (MethodArgumentComponent) iter.next();
            boolean found = false;
            Iterator iter2 = rels.iterator();
            while (iter2.hasNext()) {
                Relationship rel = (Relationship) iter2.next();
                if (element.getReferredComponent().equals(rel.getComponent())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                removeComponents.add(element);
            }
        }
        Iterator iter1 = removeComponents.iterator();
        while (iter1.hasNext()) {
            MethodArgumentComponent element = (MethodArgumentComponent) iter1.next();
            // The removed children keep the container that was set when they were created.
            m_childComponents.remove(element);
        }
    }

    /**
     * Starts the depth-first search with a fresh visited list.
     */
    private boolean componentIsVisibleChild(List a_componentList, Component a_component) {
        return componentIsVisibleChild(a_componentList, a_component, new ArrayList());
    }

    /**
     * Marks each component before it is tested, so relationship cycles such as A to B to A end
     * without repeating. A null component, or one already visited, counts as not visible.
     */
    private boolean componentIsVisibleChild(List a_componentList, Component a_component, List a_visited) {
        if (a_component != null && !a_visited.contains(a_component)) {
            a_visited.add(a_component);
            if (a_componentList.contains(a_component)) {
                return true;
            }
            Iterator iterator = a_component.getRelationship().iterator();
            while (iterator.hasNext()) {
                Relationship rel = (Relationship) iterator.next();
                if (componentIsVisibleChild(a_componentList, rel.getComponent(), a_visited)) {
                    return true;
                }
            }
        }
        return false;
    }
}
