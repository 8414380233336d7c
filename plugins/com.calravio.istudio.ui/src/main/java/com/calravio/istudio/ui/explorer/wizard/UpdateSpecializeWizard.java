/*
 * Compares a specialized model object with the base object it points to through its "base"
 * reference, shows the differences as a checkbox tree, and copies the checked differences from the
 * base into the specialization. The constructor resolves both objects, and the page shows a tree
 * of WizardModelObject nodes whose children are computed on first request and then cached.
 * performFinish walks the checked nodes to add copies, delete objects, or overwrite attributes and
 * references, and leaves one task marker per applied change. It then validates the specialization,
 * replaces its model markers, resolves references from those markers, and saves. The flags
 * m_skipDocumentation and m_hideChangesToHidden are shared by the page, the nodes and the finish
 * logic; changing either one rebuilds or refilters the tree.
 */
package com.calravio.istudio.ui.explorer.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.AttributeRefDT;
import com.calravio.istudio.core.model.bid.AttributeRelationship;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.ComponentRefDT;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.Relationship;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.types.RelationshipTypeDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.core.util.EModelUtil;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.editor.BaseGEFEditorWithFlyoutPalette;
import com.calravio.istudio.ui.core.util.NameUtil;
import com.calravio.istudio.ui.helper.EReferenceResolution;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceRuleFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchPage;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Holds the specialized and base objects, the two display flags and an image cache. The inner page
 * and node classes read these fields directly. The constructor must resolve m_baseObject and
 * m_specObject before addPages creates the page, because the page's own constructor already reads
 * both display names.
 */
public class UpdateSpecializeWizard extends Wizard
{
    /**
     * The one wizard page, which is also the content provider, label provider and check listener
     * of its own tree viewer. Every viewer callback therefore receives WizardModelObject nodes and
     * casts them without a type check.
     */
    class UpdateSpecializePage extends WizardPage implements ITreeContentProvider, ILabelProvider, ICheckStateListener
    {
        private CheckboxTreeViewer m_treeViewer;

        /**
         * Builds the title and description from both display names, so it needs a resolved base
         * object; the wizard creates this page only from addPages, after its constructor has run.
         */
        protected UpdateSpecializePage()
        {
            super("updateSpecializePage"); //$NON-NLS-1$
            setTitle(IStudioUIPlugin.getString("RespecializeAction.title")); //$NON-NLS-1$
            setDescription(IStudioUIPlugin.getString("RespecializeAction.description", new Object[] //$NON-NLS-1$
            {m_baseObject.getDisplayName(), m_specObject.getDisplayName()}));
        }

        /**
         * Lays out a two-column grid: the tree spans both columns, the expand and collapse buttons
         * share one row, and each option checkbox spans both columns below them. The viewer itself
         * is created last. The listeners registered before it refer to m_treeViewer, but they only
         * run on user events, by which time the field is set.
         */
        @Override
        public void createControl(Composite a_parent)
        {
            Composite composite = new Composite(a_parent, SWT.NONE);
            composite.setLayout(new GridLayout(2, false));
            composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));
            composite.setSize(composite.computeSize(-1, -1));
            composite.setFont(a_parent.getFont());
            setControl(composite);

            Tree tree = new Tree(composite, SWT.CHECK | SWT.BORDER);
            GridData data = new GridData(GridData.FILL_BOTH);
            data.heightHint = 300;
            data.horizontalSpan = 2;
            tree.setLayoutData(data);
            tree.setFont(composite.getFont());

            // Expand and collapse act on the viewer's current input. With hiding on they go
            // through the filtering getChildren, so hidden rows stay out of view either way.
            Button expandAll = new Button(composite, SWT.PUSH);
            expandAll.setText(IStudioUIPlugin.getString("RespecializeAction.expandAll")); //$NON-NLS-1$
            data = new GridData(GridData.BEGINNING);
            expandAll.setLayoutData(data);
            expandAll.addSelectionListener(new SelectionAdapter()
            {
                @Override
				public void widgetSelected(SelectionEvent a_event)
                {
                    m_treeViewer.expandAll();
                }
            });

            Button collapseAll = new Button(composite, SWT.PUSH);
            collapseAll.setText(IStudioUIPlugin.getString("RespecializeAction.collapseAll")); //$NON-NLS-1$
            data = new GridData(GridData.BEGINNING);
            collapseAll.setLayoutData(data);
            collapseAll.addSelectionListener(new SelectionAdapter()
            {
                @Override
				public void widgetSelected(SelectionEvent a_event)
                {
                    m_treeViewer.collapseAll();
                }
            });

            // The checkbox starts from the wizard's field, so reopening the control keeps the last
            // chosen state.
            Button skipDocumentation = new Button(composite, SWT.CHECK);
            skipDocumentation.setText(IStudioUIPlugin.getString("RespecializeAction.skipDocumentation")); //$NON-NLS-1$
            skipDocumentation.setSelection(m_skipDocumentation);
            data = new GridData(GridData.BEGINNING);
            data.horizontalSpan = 2;
            skipDocumentation.setLayoutData(data);
            skipDocumentation.addSelectionListener(new SelectionAdapter()
            {
                @Override
				public void widgetSelected(SelectionEvent a_event)
                {
                    // Skipping documentation changes which attributes count as differences, so
                    // every cached child list is stale. A fresh root node is set as input instead
                    // of refreshing the old one. The rows are new objects, so the checks made
                    // before the toggle do not carry over.
                    m_skipDocumentation = ((Button) a_event.widget).getSelection();
                    m_treeViewer.setInput(new WizardModelObject(m_baseObject, m_specObject));
                    m_treeViewer.refresh();
                    // Level 2 expands the root's single visible child, which is the whole compared
                    // pair, so its first level of differences shows, as in the initial state.
                    m_treeViewer.expandToLevel(2);
                }
            });

            // Only a BusinessInterfaceDefinition base offers the hiding option. The node hidden
            // flags come only from Attribute and Component base objects, which appear inside such
            // a definition.
            if (m_baseObject instanceof BusinessInterfaceDefinition)
            {
                Button hideChangesToHidden = new Button(composite, SWT.CHECK);
                hideChangesToHidden.setText(IStudioUIPlugin.getString("RespecializeAction.hideChangesToHidden", new Object[] //$NON-NLS-1$
                {m_baseObject.getDisplayName(), m_specObject.getDisplayName()}));
                hideChangesToHidden.setSelection(m_hideChangesToHidden);
                data = new GridData(GridData.BEGINNING);
                data.horizontalSpan = 2;
                hideChangesToHidden.setLayoutData(data);
                hideChangesToHidden.addSelectionListener(new SelectionAdapter()
                {
                    @Override
					public void widgetSelected(SelectionEvent a_event)
                    {
                        try
                        {
                            //Turn off the control's redraw while the tree viewer is refreshed
                            m_treeViewer.getControl().setRedraw(false);

                            // Expanding first makes the viewer call getChildren on every node, so
                            // every lazy child list is built and hidden flags have propagated up.
                            // The finish-time walks also build any list that is still missing.
                            m_treeViewer.expandAll();

                            // The flag changes only after the full expansion, so the expansion
                            // still sees the unfiltered tree. refresh(false) then asks getChildren
                            // again through the filtering branch without updating the labels of
                            // existing rows.
                            m_hideChangesToHidden = ((Button) a_event.widget).getSelection();
                            m_treeViewer.refresh(false);

                            m_treeViewer.expandToLevel(2);
                        }
                        finally
                        {
                            m_treeViewer.getControl().setRedraw(true);
                        }

                        if (m_hideChangesToHidden)
                        {
                            //When hiding the changes to hidden attributes,
                            //the hidden changes are applied on finish anyway,
                            //so the wizard can finish at all time.
                            setPageComplete(true);
                        }
                        else
                        {
                            // Without hiding, at least one checked row is needed; canFinish then
                            // applies the stricter rule for a lone NO_CHANGE row.
                            setPageComplete(m_treeViewer.getCheckedElements().length > 0);
                        }
                    }
                });
            }

            // setup viewer
            m_treeViewer = new CheckboxTreeViewer(tree);
            // Because the page answers the viewer's structure requests, the hiding filter in
            // getChildren applies on every refresh and expansion.
            m_treeViewer.setContentProvider(this);
            m_treeViewer.setLabelProvider(this);

            // The root node has no parent and no type argument. It keeps the NEW_BASE default and
            // its own hidden flag stays false unless a child propagates one. It is the viewer
            // input and is never drawn as a row.
            m_treeViewer.setInput(new WizardModelObject(m_baseObject, m_specObject));
            m_treeViewer.addCheckStateListener(this);
            m_treeViewer.expandToLevel(2);
        }

        /**
         * Returns what the viewer reports as checked. That includes grayed ancestors, because
         * grayCheckItem checks a parent whenever any of its children is checked, so performFinish
         * sees those parent rows too.
         */
        public Object[] getCheckedElements()
        {
            return m_treeViewer.getCheckedElements();
        }

        /**
         * The input is always the parentless root built in createControl or by the documentation
         * toggle. canFinish and performFinish start their walks for hidden rows here.
         */
        public WizardModelObject getTopModelObject()
        {
            return (WizardModelObject) m_treeViewer.getInput();
        }

        /**
         * Checking a row can build every child list below it through setTreeChecked, so the
         * propagation runs under a busy cursor. Page completion is recomputed afterwards.
         */
        @Override
        public void checkStateChanged(final CheckStateChangedEvent event)
        {
            BusyIndicator.showWhile(m_treeViewer.getControl().getDisplay(), new Runnable()
            {
                @Override
                public void run()
                {
                    treeItemChecked((WizardModelObject) event.getElement(), event.getChecked());
                }
            });
            // With hiding on the page stays complete, otherwise completion counts only checked
            // rows. canFinish also rejects a lone NO_CHANGE row.
            setPageComplete(m_hideChangesToHidden || m_treeViewer.getCheckedElements().length > 0);
        }

        /**
         * The whole subtree under the clicked row is set first. Then the loop walks from the
         * clicked row itself up to the root and recomputes each node's check and gray state from
         * its children. For a leaf, grayCheckItem returns at once, so the state set by
         * setTreeChecked stays.
         */
        protected void treeItemChecked(WizardModelObject a_treeElement, boolean isChecked)
        {
            // mark element and gray parents if necessary
            setTreeChecked(a_treeElement, isChecked);

            // The climb includes the invisible root. Its state has no row to show, but setting it
            // does no harm.
            WizardModelObject root = a_treeElement;
            while (root != null)
            {
                grayCheckItem(root);
                root = (WizardModelObject) root.getParent();
            }
        }

        /**
         * Counts checked children only until the first unchecked one that follows a checked one,
         * which is enough to tell the three outcomes apart. Example: children [on, off, on] stop
         * with 1 and give checked and grayed; [off, off] gives 0 and unchecked; [on, on] gives 2,
         * the full length, and checked without gray. The node's unfiltered children are counted,
         * including ones hidden from view.
         */
        protected void grayCheckItem(WizardModelObject a_treeElement)
        {
            Object[] children = a_treeElement.getChildren();
            if (children.length == 0)
            {
                return;
            }
            int checked = 0;
            for (int i = 0; i < children.length; i++)
            {
                if (m_treeViewer.getChecked(children[i]))
                {
                    checked++;
                }
                else if (checked > 0)
                {
                    break;
                }
            }
            if (checked == 0)
            {
                m_treeViewer.setChecked(a_treeElement, false);
                m_treeViewer.setGrayed(a_treeElement, false);
            }
            else if (checked == children.length)
            {
                m_treeViewer.setChecked(a_treeElement, true);
                m_treeViewer.setGrayed(a_treeElement, false);
            }
            else
            {
                m_treeViewer.setChecked(a_treeElement, true);
                m_treeViewer.setGrayed(a_treeElement, true);
            }
        }

        /**
         * Calls setChecked and clears the gray state for the node and every descendant. It
         * recurses over the unfiltered child lists and builds each of them on the way down, so one
         * click can build a large part of the tree.
         */
        protected void setTreeChecked(WizardModelObject a_treeElement, boolean isChecked)
        {
            m_treeViewer.setChecked(a_treeElement, isChecked);
            m_treeViewer.setGrayed(a_treeElement, false);
            Object[] children = a_treeElement.getChildren();
            for (int i = 0; i < children.length; i++)
            {
                setTreeChecked((WizardModelObject) children[i], isChecked);
            }
        }

        /**
         * With hiding on, drops each child whose own flag is set. A parent becomes hidden only
         * through its children or its own model flag, so dropping a hidden node also drops its
         * subtree from view. A visible node can still have hidden children, and those are filtered
         * when its level is asked for.
         */
        @Override
        public Object[] getChildren(Object a_element)
        {
            if (m_hideChangesToHidden)
            {
                // Reads the node's cached list, building it if needed; filtering never alters that
                // list, so the finish-time walks still see hidden nodes.
                Object[] children = ((WizardModelObject) a_element).getChildren();
                ArrayList<WizardModelObject> result = new ArrayList<WizardModelObject>();

                for (int i = 0; i < children.length; i++)
                {
                    WizardModelObject child = (WizardModelObject) children[i];
                    if (!child.isHidden())
                    {
                        result.add(child);
                    }
                }

                // A new array is returned every time. The viewer compares elements, not arrays, so
                // the same node objects keep their check states across refreshes.
                return result.toArray();
            }
            else
            {
                return ((WizardModelObject) a_element).getChildren();
            }
        }

        /**
         * The root's displayed children report the invisible root as parent, which is what lets
         * treeItemChecked climb past the top row.
         */
        @Override
        public Object getParent(Object a_element)
        {
            return ((WizardModelObject) a_element).getParent();
        }

        @Override
        public boolean hasChildren(Object a_element)
        {
            //Find out if the model object has children to show
            if (m_hideChangesToHidden)
            {
                //First check if the model object itself is showing,
                //then go through the children and see if any of them are not hidden
                return hasNonHiddenChild((WizardModelObject) a_element);
            }
            else
            {
                // Asking builds the node's child list, so the expand arrow reflects real
                // differences rather than a guess.
                return ((WizardModelObject) a_element).hasChildren();
            }
        }

        /**
         * A hidden node has no visible children, so the answer is false without looking further.
         * Otherwise the answer is true as soon as one direct child is not hidden.
         */
        private boolean hasNonHiddenChild(WizardModelObject a_parent)
        {
            if (a_parent.isHidden())
            {
                return false;
            }
            else
            {
                Object[] children = a_parent.getChildren();

                for (int i = 0; i < children.length; i++)
                {
                    WizardModelObject child = (WizardModelObject) children[i];
                    if (!child.isHidden())
                    {
                        //Only the direct children are checked, no walk through the whole tree
                        return true;
                    }
                }
                return false;
            }
        }

        /**
         * The top rows are the root's children, filtered the same way as every other level.
         */
        @Override
        public Object[] getElements(Object a_element)
        {
            return getChildren(a_element);
        }

        /**
         * Nothing here depends on the input; a new input is a new tree of nodes that carry their
         * own caches.
         */
        @Override
        public void inputChanged(Viewer a_viewer, Object a_oldInput, Object a_newInput)
        {
            return;
        }

        /**
         * The node's image comes from the wizard's shared cache, so each descriptor becomes one
         * image, which dispose releases.
         */
        @Override
        public Image getImage(Object a_element)
        {
            return ((WizardModelObject) a_element).getImage();
        }

        @Override
        public String getText(Object a_element)
        {
            return ((WizardModelObject) a_element).getLabel();
        }

        /**
         * Listeners are not kept, so no label change is ever broadcast; rows change text only
         * through viewer refreshes.
         */
        @Override
        public void addListener(ILabelProviderListener a_listener)
        {
            return;
        }

        /**
         * No property change is reported as affecting a label.
         */
        @Override
        public boolean isLabelProperty(Object a_element, String a_property)
        {
            return false;
        }

        @Override
        public void removeListener(ILabelProviderListener a_listener)
        {
            return;
        }
    }

    /**
     * One row of the comparison tree. It pairs a base object with its matching specialized object,
     * either of which is null for an unmatched object, and it carries a type code for the kind of
     * difference. Property rows also carry the compared feature. Children are built on first
     * request and cached in m_children. Hidden flags propagate to the parent as nodes are created.
     */
    class WizardModelObject
    {
        /**
         * Row types. NEW_BASE is a base-side object: with no spec it is added to the
         * specialization, otherwise it is a matched pair whose details are listed. NEW_SPECIALIZED
         * is a spec-side object: with no base it is deleted, otherwise it is a matched pair found
         * from the spec side. CHANGED_ATTRIBUTE and CHANGED_REFERENCE are single feature
         * differences, and NO_CHANGE marks an identical pair.
         */
        private static final int NEW_BASE = 0;
        private static final int NEW_SPECIALIZED = 1;
        private static final int CHANGED_ATTRIBUTE = 2;
        private static final int CHANGED_REFERENCE = 3;
        private static final int NO_CHANGE = 4;

        private WizardModelObject m_parent = null;
        private EModelObject m_base;
        private EModelObject m_spec;
        private EStructuralFeature m_feature;
        /**
         * The root keeps this default because it uses the two-argument constructor.
         */
        private int m_type = NEW_BASE;
        /**
         * Stays null until getChildren runs. getChildren assigns an empty list before building the
         * children, because the children's constructors read it.
         */
        private List<WizardModelObject> m_children = null;
        /**
         * Set from the base object's model flag and then overwritten by propagation from children
         * through setIsHidden.
         */
        private boolean m_isHidden;

        public WizardModelObject(EModelObject a_base, EModelObject a_spec)
        {
            m_base = a_base;
            m_spec = a_spec;
        }

        /**
         * The parent is assigned before the hidden flag, because setIsHidden reports to the
         * parent. The flag is read only from the base object. A node whose base is null, that is
         * an object that exists only in the specialization, takes the else branch and starts
         * shown.
         */
        public WizardModelObject(WizardModelObject a_parent, EModelObject a_base, EModelObject a_spec, int a_type)
        {
            this(a_base, a_spec);
            m_parent = a_parent;
            m_type = a_type;

            if (m_base instanceof Attribute)
            {
                // Reads a feature by numeric ID without resolving proxies and casts it to Boolean;
                // the two branches use different IDs because the two classes differ.
                setIsHidden((Boolean) (m_base.eGet(9, false, false)));
            }
            else if (m_base instanceof Component)
            {
                setIsHidden((Boolean) (m_base.eGet(4, false, false)));
            }
            else
            {
                //When comparing BID, those are the 2 types of object that can have isHidden so we exclude everything else.
                setIsHidden(false);
            }
        }

        /**
         * Property rows pass the same base and spec as their parent row, so they take the parent's
         * model flag. The feature is set after the delegated constructor, which does not use it.
         */
        public WizardModelObject(WizardModelObject a_parent, EModelObject a_base, EModelObject a_spec, int a_type, EStructuralFeature a_feature)
        {
            this(a_parent, a_base, a_spec, a_type);
            m_feature = a_feature;
        }

        /**
         * Builds the row text by type. An object row prefers the workbench adapter's label, then
         * the display name, and uses the class name when the text is empty. It is wrapped in the
         * add or remove message when the other side is missing. A property row formats the feature
         * name with the specialized value first and the base value second.
         */
        public String getLabel()
        {
            String label = ""; //$NON-NLS-1$

            switch (m_type)
            {
                case NEW_BASE:
                {
                    IWorkbenchAdapter adapter = (IWorkbenchAdapter) m_base.getAdapter(IWorkbenchAdapter.class);
                    if (adapter != null)
                    {
                        label = adapter.getLabel(m_base);
                    }
                    else
                    {
                        label = m_base.getDisplayName();
                    }

                    // An empty label falls back to the class name, so an unnamed object still
                    // shows something readable, such as the name of its EClass.
                    if (label.length() == 0)
                    {
                        label = m_base.eClass().getName();
                    }

                    // Only an unmatched base object gets the add wording; a matched pair shows the
                    // plain label.
                    if (m_spec == null)
                    {
                        label = IStudioUIPlugin.getString("RespecializeAction.object.add", label); //$NON-NLS-1$
                    }

                    break;
                }
                case NEW_SPECIALIZED:
                {
                    IWorkbenchAdapter adapter = (IWorkbenchAdapter) m_spec.getAdapter(IWorkbenchAdapter.class);
                    if (adapter != null)
                    {
                        label = adapter.getLabel(m_spec);
                    }
                    else
                    {
                        label = m_spec.getDisplayName();
                    }
                    if (label.length() == 0)
                    {
                        label = m_spec.eClass().getName();
                    }

                    // Only an unmatched specialized object gets the remove wording, matching the
                    // deletion performFinish does for such rows.
                    if (m_base == null)
                    {
                        label = IStudioUIPlugin.getString("RespecializeAction.object.remove", label); //$NON-NLS-1$
                    }

                    break;
                }
                case CHANGED_ATTRIBUTE:
                {
                    label = IStudioUIPlugin.getString("RespecializeAction.attribute.label", new Object[] //$NON-NLS-1$
                    {NameUtil.getPropertyName(m_feature), m_spec.eGet(m_feature), m_base.eGet(m_feature)});
                    break;
                }
                case CHANGED_REFERENCE:
                {
                    // Reference values may be wrapper objects whose class name ends in RefDT. For
                    // those, the row shows the object the wrapper's idref points to, and a null
                    // idref shows the word null. Example: a base wrapper pointing at an object
                    // displayed as Order shows Order.
                    EModelObject modelBaseRef = (EModelObject) m_base.eGet(m_feature);
                    EModelObject modelSpecRef = (EModelObject) m_spec.eGet(m_feature);

                    if (modelBaseRef != null && modelBaseRef.eClass().getName().endsWith("RefDT")) //$NON-NLS-1$
                    {
                        EStructuralFeature idrefFeature = modelBaseRef.eClass().getEStructuralFeature("idref"); //$NON-NLS-1$
                        modelBaseRef = (EModelObject) modelBaseRef.eGet(idrefFeature);
                    }
                    if (modelSpecRef != null && modelSpecRef.eClass().getName().endsWith("RefDT")) //$NON-NLS-1$
                    {
                        EStructuralFeature idrefFeature = modelSpecRef.eClass().getEStructuralFeature("idref"); //$NON-NLS-1$
                        modelSpecRef = (EModelObject) modelSpecRef.eGet(idrefFeature);
                    }

                    label = IStudioUIPlugin.getString("RespecializeAction.attribute.label", new Object[] //$NON-NLS-1$
                    {m_feature.getName(), (modelSpecRef == null ? "null" : modelSpecRef.getDisplayName()), (modelBaseRef == null ? "null" : modelBaseRef //$NON-NLS-1$ //$NON-NLS-2$
                            .getDisplayName())});
                    break;
                }
                case NO_CHANGE:
                {
                    // Uses the wizard's specialization name, not this row's objects, since the row
                    // stands for the whole pair.
                    label = IStudioUIPlugin.getString("RespecializeAction.noChange.label", m_specObject.getDisplayName()); //$NON-NLS-1$
                    break;
                }
            }
            return label;
        }

        public org.eclipse.swt.graphics.Image getImage()
        {
            // Property rows share one icon and NO_CHANGE rows have none. Object rows take the
            // adapter's image for whichever side is present, checking the base side first.
            if (m_type == CHANGED_ATTRIBUTE || m_type == CHANGED_REFERENCE)
            {
                return IStudioUIPlugin.getImage("property.ico"); //$NON-NLS-1$
            }
            else if (m_type == NO_CHANGE)
            {
                return null;
            }
            else
            {
                EModelObject obj;
                // For an unmatched specialized object the base is null, so the spec side supplies
                // the image.
                if (m_base != null)
                {
                    obj = m_base;
                }
                else if (m_spec != null)
                {
                    obj = m_spec;
                }
                else
                {
                    return null;
                }

                // use EClass image
                IWorkbenchAdapter adapter = (IWorkbenchAdapter) obj.getAdapter(IWorkbenchAdapter.class);
                if (adapter != null)
                {
                    ImageDescriptor descriptor = adapter.getImageDescriptor(obj);
                    // The cache is keyed by descriptor, so all rows of one class reuse one image,
                    // and the wizard's dispose releases each cached image once.
                    Image image = m_images.get(descriptor);
                    if (image == null)
                    {
                        image = descriptor.createImage();
                        m_images.put(descriptor, image);
                    }
                    return image;
                }

                return null;
            }
        }

        public Object getParent()
        {
            return m_parent;
        }

        public boolean isHidden()
        {
            return m_isHidden;
        }

        private List<WizardModelObject> getChildrenList()
        {
            return m_children;
        }

        /**
         * Sets the flag and pushes the effect upward. A hidden node hides its parent only when
         * every node already in the parent's list is hidden; a shown node always unhides its
         * parent, and the change continues to the root. During construction the node is not yet in
         * that list, and an empty list counts as all hidden. A node's own model flag can therefore
         * be overridden later: a hidden component with a visible child becomes shown.
         */
        private void setIsHidden(boolean a_isHidden)
        {
            m_isHidden = a_isHidden;

            if (m_parent != null)
            {
                if (a_isHidden)
                {
                    //This model object is hidden.
                    //If all of the parent's children are hidden, mark the parent as hidden also.
                    boolean allChildrenHidden = true;

                    // The check runs over the parent's list as built so far. Example: two hidden
                    // siblings already listed make a third hidden node hide the parent, while one
                    // shown sibling leaves the parent's flag as it is.
                    for (WizardModelObject parentChild : m_parent.getChildrenList())
                    {
                        if (!parentChild.isHidden())
                        {
                            allChildrenHidden = false;
                            break;
                        }
                    }

                    if (allChildrenHidden)
                    {
                        m_parent.setIsHidden(true);
                    }
                }
                else
                {
                    //This model object is shown, so its parent is shown too
                    m_parent.setIsHidden(false);
                }
            }
        }

        /**
         * Builds the child list once and returns a new array on each call. Unmatched base objects
         * and property or NO_CHANGE rows get an empty list. Other object rows get property rows
         * (NEW_BASE only), then the base-side child objects, then the spec-side ones.
         */
        public Object[] getChildren()
        {
            if (m_children == null)
            {
                // The list must exist before any child is built, because the constructors'
                // setIsHidden and alreadyPresentAsModelObjectChild both read it while it is being
                // filled.
                m_children = new ArrayList<WizardModelObject>();

                // For the root, the first check compares base against spec with properties and
                // children. The second check runs the other way without properties, so it only
                // finds spec children that have no match in the base.
                if (m_parent == null)
                {
                    // top element, has only one child
                    if (hasDiff(m_base, m_spec, true, true) || hasDiff(m_spec, m_base, false, true))
                    {
                        // The root's only child is the whole pair as a NEW_BASE row. Its children
                        // then list every difference found below it.
                        m_children.add(new WizardModelObject(this, m_base, m_spec, NEW_BASE));
                    }
                    else
                    {
                        // An identical pair gets a single NO_CHANGE row. It has no children, and
                        // canFinish refuses to finish on it alone.
                        m_children.add(new WizardModelObject(this, m_base, m_spec, NO_CHANGE));
                    }
                }
                else
                {
                    // An unmatched base object is copied whole on finish, so nothing below it
                    // needs listing.
                    if (m_spec == null)
                    {
                        // no children, the whole object is new in the base
                    }
                    else
                    {
                        // no children if type is a REFERENCE or an attribute FEATURE
                        if (m_type != NO_CHANGE && m_type != CHANGED_ATTRIBUTE && m_type != CHANGED_REFERENCE)
                        {
                            // Only NEW_BASE rows list property differences, and those are copied
                            // from base to spec on finish. A matched NEW_SPECIALIZED pair lists
                            // only child objects.
                            if (m_type == NEW_BASE)
                            {
                                m_children.addAll(getChildrenProperties());
                            }
                            // Both directions are scanned. The base side yields additions and
                            // differing matched pairs, the spec side yields deletions and pairs
                            // whose difference only shows from that side.
                            // alreadyPresentAsModelObjectChild keeps a pair found from both sides
                            // from appearing twice, since the base-side rows are already in
                            // m_children when the spec side runs.
                            m_children.addAll(getChildrenObjects(m_base, m_spec, NEW_BASE));
                            m_children.addAll(getChildrenObjects(m_spec, m_base, NEW_SPECIALIZED));
                        }
                    }
                }
            }
            return m_children.toArray();
        }

        /**
         * Pairs each direct content of a_base with the first object in a_spec's contents that
         * match accepts. a_type tells which side a_base is. For NEW_SPECIALIZED the caller passes
         * the specialization first, and rows are built with the arguments swapped back, so a row's
         * base is always the base-side object. Unmatched objects become add rows (spec null) or
         * delete rows (base null).
         */
        private List<WizardModelObject> getChildrenObjects(EModelObject a_base, EModelObject a_spec, int a_type)
        {
            List<WizardModelObject> list = new ArrayList<WizardModelObject>();

            // A missing side yields no rows, and no comparison is attempted.
            if (a_base == null || a_spec == null)
            {
                return list;
            }

            // Only direct contents are scanned; deeper objects are reached when the matched child
            // rows build their own children.
            EList<EObject> baseList = a_base.eContents();
            EList<EObject> specList = a_spec.eContents();

            EModelObject child, child2;
            Iterator<EObject> iter, iter2;
            boolean found;

            iter = baseList.iterator();
            while (iter.hasNext())
            {
                child = (EModelObject) iter.next();

                // skip hierarchical attributes (handled under the AttributeRelationship entries)
                // skip refDT objects
                if ((child instanceof Attribute && ((Attribute) child).isChild()) || child.eClass().getName().endsWith("RefDT")) //$NON-NLS-1$
                {
                    continue;
                }

                // look for similar object in specialization
                found = false;
                // The inner scan restarts over the other side's contents for each child, so the
                // cost grows with the product of the two list sizes.
                iter2 = specList.iterator();
                while (iter2.hasNext())
                {
                    child2 = (EModelObject) iter2.next();

                    // look for matching object 
                    if (match(child, child2))
                    {
                        // object similar but maybe with different name
                        if (child instanceof AttributeRelationship)
                        {
                            // A matched relationship wrapper is replaced by the attributes it
                            // refers to, so both the comparison and the row concern the referred
                            // attributes.
                            child = ((AttributeRelationship) child).getReferredAttribute();
                            child2 = ((AttributeRelationship) child2).getReferredAttribute();
                        }

                        // On the base side, properties are compared too. On the spec side only
                        // children are compared, because a matched pair's property rows come from
                        // the base side. A matched pair with no difference adds no row.
                        if (hasDiff(child, child2, a_type == NEW_BASE, true))
                        {
                            if (a_type == NEW_BASE)
                            {
                                // Identity check against rows already listed under this node,
                                // keyed by the base-side object first.
                                if (!alreadyPresentAsModelObjectChild(this, child, child2))
                                {
                                    list.add(new WizardModelObject(this, child, child2, a_type));
                                }
                            }
                            else
                            {
                                // Arguments are swapped so the lookup uses the same base-then-spec
                                // order that the base-side pass stored.
                                if (!alreadyPresentAsModelObjectChild(this, child2, child))
                                {
                                    list.add(new WizardModelObject(this, child2, child, a_type));
                                }
                            }
                        }
                        // Only the first match counts; later objects on the other side that also
                        // match are not compared with this child.
                        found = true;
                        break;
                    }
                }
                if (found == false)
                {
                    // An unmatched relationship wrapper is also replaced by the attribute it
                    // refers to, so the row stands for that attribute.
                    if (child instanceof AttributeRelationship)
                    {
                        child = ((AttributeRelationship) child).getReferredAttribute();
                    }

                    // child has no match on the other side
                    if (a_type == NEW_BASE)
                    {
                        // The add row has spec null; on finish the base object is copied into the
                        // parent row's spec object.
                        list.add(new WizardModelObject(this, child, null, a_type));
                    }
                    else
                    {
                        list.add(new WizardModelObject(this, null, child, a_type));
                    }
                }
            }
            return list;
        }

        /**
         * Compares both sides by identity. It reads a_parent.m_children directly, which
         * getChildren has already assigned.
         */
        private boolean alreadyPresentAsModelObjectChild(WizardModelObject a_parent, EModelObject a_base, EModelObject a_spec)
        {
            for (WizardModelObject child : a_parent.m_children)
            {
                if (child.m_base == a_base && child.m_spec == a_spec)
                {
                    return true;
                }
            }

            return false;
        }

        /**
         * Produces one CHANGED_ATTRIBUTE row per differing attribute and one CHANGED_REFERENCE row
         * per differing single-valued reference, each pairing this node's own base and spec. The
         * skip rules and comparisons are the same as in the property part of hasDiff, so a node
         * flagged there for properties gets at least one row here. Changing one copy of the rules
         * without the other makes rows and diff results disagree.
         */
        private List<WizardModelObject> getChildrenProperties()
        {
            List<WizardModelObject> list = new ArrayList<WizardModelObject>();
            Object baseValue, specValue;

            // list attributes for base and specialization model objects
            EList allBaseAttributes = m_base.eClass().getEAllAttributes();
            // getEAllAttributes includes inherited attributes, so attributes declared on a
            // supertype are compared too.
            for (int i = 0; i < allBaseAttributes.size(); i++)
            {
                EAttribute child = (EAttribute) allBaseAttributes.get(i);

                // skip ID
                if (child.isID() || child.getName().equals("isHidden")) //$NON-NLS-1$
                {
                    continue;
                }

                // skip 'name' for top configurable objects (i.e.: BID, Query, Rule...) and method arguments
                if ((child.getName().equals("name"))) //$NON-NLS-1$
                {
                    if (m_base.equals(m_baseObject) || m_base instanceof MethodArgument)
                    {
                        continue;
                    }
                }

                // skip 'documentation'
                if ((child.getName().equals("documentation"))) //$NON-NLS-1$
                {
                    if (m_skipDocumentation)
                    {
                        continue;
                    }
                }

                // compare the two attributes
                baseValue = m_base.eGet(child);
                // Equality uses the base value's equals. Both null is no change, and a null base
                // with a set spec value counts as a change, which writes null into the spec on
                // finish. Example: base "A" and spec "B" give one row whose label shows B first,
                // then A.
                specValue = m_spec.eGet(child);

                // add new attribute in base
                if (baseValue == null && specValue != null)
                {
                    list.add(new WizardModelObject(this, m_base, m_spec, CHANGED_ATTRIBUTE, child));
                }
                // update attribute value
                if (baseValue != null && !baseValue.equals(specValue))
                {
                    list.add(new WizardModelObject(this, m_base, m_spec, CHANGED_ATTRIBUTE, child));
                }
            }

            // list relation object ref'd in the base from within the base
            EList allreferenceFeatures = m_base.eClass().getEReferences();
            // getEReferences lists only the references the class declares itself, not inherited
            // ones, unlike getEAllAttributes above.
            for (int i = 0; i < allreferenceFeatures.size(); i++)
            {
                EReference feature = (EReference) allreferenceFeatures.get(i);

                // skip 'one to many' references
                if (feature.isMany())
                {
                    // Multi-valued references are contained lists handled as child objects, not as
                    // property rows.
                    continue;
                }

                // skip 'base' for top configurable objects (i.e.: BID, Query, Rule...)
                if ((m_base.equals(m_baseObject)))
                {
                    if (feature.getName().equals("base")) //$NON-NLS-1$
                    {
                        continue;
                    }
                }

                // 2 feature refer to the same object
                EModelObject modelBaseRef = (EModelObject) m_base.eGet(feature);
                // Both values are cast to EModelObject, so only references to model objects are
                // expected here.
                EModelObject modelSpecRef = (EModelObject) m_spec.eGet(feature);

                // Both unset means nothing to compare, and no row is added.
                if (modelBaseRef == null && modelSpecRef == null)
                {
                    continue;
                }

                // reference added
                if (modelBaseRef == null && modelSpecRef != null)
                {
                    list.add(new WizardModelObject(this, m_base, m_spec, CHANGED_REFERENCE, feature));
                }
                // reference removed
                else if (modelBaseRef != null && modelSpecRef == null)
                {
                    list.add(new WizardModelObject(this, m_base, m_spec, CHANGED_REFERENCE, feature));
                }
                // references to diff objects
                else if (modelBaseRef != null && modelBaseRef.eClass().getName().endsWith("RefDT")) //$NON-NLS-1$
                {
                    // Both sides are set here. For a RefDT wrapper the compared value is its
                    // string value feature, not the wrapper object itself. Wrappers whose idref is
                    // unresolved or points at the base object itself are ignored. Example: values
                    // "Customer" and "Client" give a row, while equal values give none even though
                    // the wrappers are different objects.
                    EStructuralFeature idrefFeature = modelBaseRef.eClass().getEStructuralFeature("idref"); //$NON-NLS-1$

                    // skip unresolved references and references to the base object itself
                    Object idref = modelBaseRef.eGet(idrefFeature);
                    // The idref is compared with m_baseObject, which filters out references back
                    // to the root being compared.
                    if (idref != null && !idref.equals(m_baseObject))
                    {
                        EStructuralFeature valueFeature = modelBaseRef.eClass().getEStructuralFeature("value"); //$NON-NLS-1$

                        baseValue = (String) modelBaseRef.eGet(valueFeature);
                        // The spec wrapper is assumed to have the same value feature as the base
                        // wrapper, since both come from the same reference feature.
                        specValue = (String) modelSpecRef.eGet(valueFeature);

                        if (baseValue == null && specValue != null)
                        {
                            list.add(new WizardModelObject(this, m_base, m_spec, CHANGED_REFERENCE, feature));
                        }
                        else if (baseValue != null && specValue == null)
                        {
                            list.add(new WizardModelObject(this, m_base, m_spec, CHANGED_REFERENCE, feature));
                        }
                        else if (baseValue != null && !baseValue.equals(specValue))
                        {
                            list.add(new WizardModelObject(this, m_base, m_spec, CHANGED_REFERENCE, feature));
                        }
                    }
                }
                else if (!modelBaseRef.getDisplayName().equals(modelSpecRef.getDisplayName()))
                {
                    // Non-wrapper references are compared only by display name, so two different
                    // objects with the same name count as equal.
                    list.add(new WizardModelObject(this, m_base, m_spec, CHANGED_REFERENCE, feature));
                }
            }

            return list;
        }

        /**
         * Builds the child list if needed, so the answer comes from the real differences.
         */
        public boolean hasChildren()
        {
            return getChildren().length > 0;
        }

        /**
         * Tells whether the pair differs anywhere below, and returns at the first difference. With
         * properties on, the same attribute and reference checks as getChildrenProperties run
         * first. Then direct contents are paired as in getChildrenObjects, and any unmatched
         * base-side child counts as a difference. The contents pass only goes from base to spec,
         * so an extra spec child is found only when the caller swaps the sides. A null side
         * returns false.
         */
        private boolean hasDiff(EModelObject base, EModelObject spec, boolean properties, boolean recursive)
        {
            if (spec == null || base == null)
            {
                return false;
            }

            // compare only if check properties is true
            if (properties)
            {
                // same code used in getChildrenProperties
                // list attributes for base and specialization model objects
                EList allBaseAttributes = base.eClass().getEAllAttributes();
                for (int i = 0; i < allBaseAttributes.size(); i++)
                {
                    EAttribute child = (EAttribute) allBaseAttributes.get(i);

                    // skip ID
                    if (child.isID() || child.getName().equals("isHidden")) //$NON-NLS-1$
                    {
                        continue;
                    }

                    // skip 'name' for top configurable objects (i.e.: BID, Query, Rule...) and method arguments
                    if ((child.getName().equals("name"))) //$NON-NLS-1$
                    {
                        if (base.equals(m_baseObject) || base instanceof MethodArgument)
                        {
                            continue;
                        }
                    }

                    // skip 'documentation'
                    if ((child.getName().equals("documentation"))) //$NON-NLS-1$
                    {
                        if (m_skipDocumentation)
                        {
                            continue;
                        }
                    }

                    // compare the two attributes
                    Object baseValue = base.eGet(child);
                    Object specValue = spec.eGet(child);

                    // add new attribute in base
                    if (baseValue == null && specValue != null)
                    {
                        return true;
                    }
                    // update attribute value
                    if (baseValue != null && !baseValue.equals(specValue))
                    {
                        return true;
                    }
                }

                // list relation object ref'd in the base from within the base
                EList allreferenceFeatures = base.eClass().getEReferences();
                for (int i = 0; i < allreferenceFeatures.size(); i++)
                {
                    EReference feature = (EReference) allreferenceFeatures.get(i);

                    // skip 'one to many' references
                    if (feature.isMany())
                    {
                        continue;
                    }

                    // skip 'base' for top configurable objects (i.e.: BID, Query, Rule...)
                    if ((base.equals(m_baseObject)))
                    {
                        if (feature.getName().equals("base")) //$NON-NLS-1$
                        {
                            continue;
                        }
                    }

                    // 2 feature refer to the same object
                    EModelObject modelBaseRef = (EModelObject) base.eGet(feature);
                    EModelObject modelSpecRef = (EModelObject) spec.eGet(feature);

                    if (modelBaseRef == null && modelSpecRef == null)
                    {
                        continue;
                    }

                    // reference added
                    if (modelBaseRef == null && modelSpecRef != null)
                    {
                        return true;
                    }
                    // reference removed
                    else if (modelBaseRef != null && modelSpecRef == null)
                    {
                        return true;
                    }
                    // references to diff objects
                    else if (modelBaseRef != null && modelBaseRef.eClass().getName().endsWith("RefDT")) //$NON-NLS-1$
                    {
                        EStructuralFeature idrefFeature = modelBaseRef.eClass().getEStructuralFeature("idref"); //$NON-NLS-1$

                        // skip unresolved references and references to the base object itself
                        EModelObject idref = (EModelObject) modelBaseRef.eGet(idrefFeature);
                        if (idref != null && !idref.equals(m_baseObject))
                        {
                            EStructuralFeature valueFeature = modelBaseRef.eClass().getEStructuralFeature("value"); //$NON-NLS-1$

                            String baseValue = (String) modelBaseRef.eGet(valueFeature);
                            String specValue = (String) modelSpecRef.eGet(valueFeature);

                            if (baseValue == null && specValue != null)
                            {
                                return true;
                            }
                            else if (baseValue != null && specValue == null)
                            {
                                return true;
                            }
                            else if (baseValue != null && !baseValue.equals(specValue))
                            {
                                return true;
                            }
                        }
                    }
                    else if (!modelBaseRef.getDisplayName().equals(modelSpecRef.getDisplayName()))
                    {
                        return true;
                    }
                }
            }

            EList baseList = base.eContents();
            EList specList = spec.eContents();

            EModelObject child, child2;
            Iterator iter, iter2;
            boolean found;

            iter = baseList.iterator();
            while (iter.hasNext())
            {
                child = (EModelObject) iter.next();

                // skip hierarchical attributes (handled under the AttributeRelationship entries)
                // skip refDT objects
                if ((child instanceof Attribute && ((Attribute) child).isChild()) || child.eClass().getName().endsWith("RefDT")) //$NON-NLS-1$
                {
                    continue;
                }

                // look for similar object in specialization
                found = false;
                iter2 = specList.iterator();
                while (iter2.hasNext())
                {
                    child2 = (EModelObject) iter2.next();

                    // look for matching object 
                    if (match(child, child2))
                    {
                        // object similar but maybe with different name
                        if (child instanceof AttributeRelationship)
                        {
                            child = ((AttributeRelationship) child).getReferredAttribute();
                            child2 = ((AttributeRelationship) child2).getReferredAttribute();
                        }

                        // Every call in the wizard passes true, so matched pairs are always
                        // descended into with the same properties setting.
                        if (recursive)
                        {
                            if (hasDiff(child, child2, properties, true))
                            {
                                return true;
                            }
                        }
                        found = true;
                        break;
                    }
                }
                if (found == false)
                {
                    // child has no match on the other side
                    return true;
                }
            }
            return false;
        }

        /**
         * The classes must be equal; then the names must match ignoring case. Failing that, when
         * each name starts with its own root object's name plus an underscore, the remainders must
         * match ignoring case. Example: with base root Account and specialized root MyAccount,
         * Account_Status matches MyAccount_status. The second branch covers obj1 being the
         * spec-side object, as when the spec side is scanned first.
         */
        private boolean match(EModelObject obj1, EModelObject obj2)
        {
            // match if same class type and same name
            if (obj1.eClass().equals(obj2.eClass()))
            {
                String name1 = obj1.getDisplayName();
                String name2 = obj2.getDisplayName();
                if (name1.equalsIgnoreCase(name2))
                {
                    return true;
                }
                // The prefixes come from the wizard's two root objects, so only names prefixed by
                // those roots are matched this way.
                String rootName1 = m_baseObject.getDisplayName() + "_"; //$NON-NLS-1$
                String rootName2 = m_specObject.getDisplayName() + "_"; //$NON-NLS-1$
                if (name1.startsWith(rootName1) && name2.startsWith(rootName2))
                {
                    if (name1.substring(rootName1.length()).equalsIgnoreCase(name2.substring(rootName2.length())))
                    {
                        return true;
                    }
                }
                else if (name1.startsWith(rootName2) && name2.startsWith(rootName1))
                {
                    if (name1.substring(rootName2.length()).equalsIgnoreCase(name2.substring(rootName1.length())))
                    {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    private static final String SPECIALIZE_WIZARD_IMAGE = "update_specialize_wizard.gif"; //$NON-NLS-1$
    /**
     * Marker type for the task markers createTask leaves on the specialization's file, one per
     * applied change.
     */
    private static final String TASK_MARKER_ID = "com.calravio.istudio.ui.specializeMarker"; //$NON-NLS-1$

    private UpdateSpecializePage m_mainPage;
    /**
     * The object being updated; every change, marker and the final save apply to it and its
     * resource.
     */
    private EModelObject m_specObject = null;
    /**
     * Resolved through the spec's base reference. It stays null when there is no reference or no
     * idref feature.
     */
    private EModelObject m_baseObject = null;
    /**
     * Read both when building property rows and in hasDiff, so it changes the tree and therefore
     * what can be applied.
     */
    private boolean m_skipDocumentation = false;
    /**
     * Filters hidden rows out of the view and makes performFinish apply every hidden row whether
     * it was checked or not.
     */
    private boolean m_hideChangesToHidden = false;
    /**
     * Filled by WizardModelObject.getImage and emptied by dispose; the wizard owns these images.
     */
    private final Map<ImageDescriptor, Image> m_images = new HashMap<ImageDescriptor, Image>();

    /**
     * The given object's "base" feature holds a reference wrapper, and the wrapper's idref feature
     * leads to the base object.
     */
    public UpdateSpecializeWizard(EModelObject a_modelObject)
    {
        super();

        m_specObject = a_modelObject;

        // save base object
        EStructuralFeature baseFeature = m_specObject.eClass().getEStructuralFeature("base"); //$NON-NLS-1$
        EModelObject refObject = (EModelObject) m_specObject.eGet(baseFeature);
        // The idref feature is looked up on the wrapper itself, so different wrapper classes are
        // handled alike.
        EStructuralFeature idRefFeature = EModelUtil.getIdRefFeature(refObject);
        if (refObject != null && idRefFeature != null)
        {
            m_baseObject = (EModelObject) refObject.eGet(idRefFeature);
        }

        setWindowTitle(IStudioUIPlugin.getString("RespecializeAction.title")); //$NON-NLS-1$
        setDefaultPageImageDescriptor(IStudioUIPlugin.getImageDescriptor(UpdateSpecializeWizard.SPECIALIZE_WIZARD_IMAGE));
    }

    /**
     * The page is created here, after the constructor has resolved both objects that its title and
     * description need.
     */
    @Override
    public void addPages()
    {
        super.addPages();
        m_mainPage = new UpdateSpecializePage();
        addPage(m_mainPage);
    }

    /**
     * Releases every image getImage created. Clearing the map keeps a later call from disposing
     * the same images again.
     */
    @Override
    public void dispose()
    {
        super.dispose();
        for (Image image : m_images.values())
        {
            image.dispose();
        }
        m_images.clear();
    }

    /**
     * Applies each selected row in the order the rows are listed. It then validates, replaces
     * model markers, resolves references when markers were created, saves, and raises an open
     * editor on the file. Any exception from these steps is logged, shown in an error dialog, and
     * returns false to keep the wizard open. Changes already applied are not undone.
     */
    @Override
    public boolean performFinish()
    {
        try
        {
            // The checked rows include grayed ancestors. These apply nothing themselves, because
            // matched NEW_BASE and NEW_SPECIALIZED pairs only act when one side is null.
            Object[] elements = m_mainPage.getCheckedElements();

            // With hiding on, the selection is rebuilt from the visible checked rows plus every
            // hidden row in the tree.
            if (m_hideChangesToHidden)
            {
                //When hiding the changes to hidden attributes
                //We have to eliminate any model object that are hidden.
                List<WizardModelObject> modelObjects = new ArrayList<WizardModelObject>();

                // Checked hidden rows are dropped first, so the hidden-row walk below does not
                // list them twice.
                for (Object object : elements)
                {
                    if (!((WizardModelObject) object).isHidden())
                    {
                        modelObjects.add((WizardModelObject) object);
                    }
                }

                //Hidden model objects are not shown in the tree,
                //so go recursively through the top most model object and
                //add the hidden model objects
                WizardModelObject topObject = m_mainPage.getTopModelObject();

                // The walk builds any child list not built yet, so hidden rows in branches that
                // were never expanded are included.
                addHiddenModelObjects(topObject, modelObjects);

                elements = modelObjects.toArray();
            }

            for (int i = 0; i < elements.length; i++)
            {
                WizardModelObject obj = (WizardModelObject) elements[i];
                switch (obj.m_type)
                {
                    case WizardModelObject.NEW_BASE:
                    {
                        // Only an unmatched base object is copied. A matched pair's changes come
                        // from its own property and child rows.
                        if (obj.m_spec == null)
                        {
                            // The target is the parent row's spec object, the spec counterpart of
                            // the place the object has in the base.
                            EModelObject container = obj.m_parent.m_spec;

                            EList attributeRelationships = null;
                            EList attributeRelationshipsInBase = null;
                            int posAttrRelInBase = 0;
                            // For a hierarchical attribute the parent row's spec is an attribute.
                            // The copy still goes into that attribute's container, and the parent
                            // attribute's relationship list is kept to link the copy afterwards.
                            if (container instanceof Attribute)
                            {
                                // case of hierarchical attribute. point to the parent attribute

                                // retrieve target attributeRelationship container attribute, we will need it later
                                // to insert the new relationship
                                Attribute attr = (Attribute) container;
                                attributeRelationships = attr.getAttributeRelationship();

                                // From here on, container is the object that holds the attribute
                                // list, not the parent attribute.
                                container = (EModelObject) container.eContainer();
                            }

                            if (container != null)
                            {
                                // retrieve target list into which the item should be added
                                // (i.e: if adding Method, locate method container)
                                Method method = container.getClass().getMethod("get" + obj.m_base.eClass().getName(), null); //$NON-NLS-1$
                                // The target list is found by reflection: the getter named "get"
                                // plus the object's class name. Example: an object of class
                                // Attribute goes into the list returned by getAttribute(). A
                                // container without such a getter throws, and the outer catch
                                // reports it.
                                EList list = (EList) method.invoke(container, null);

                                // clone model object from base
                                EModelObject copyObject = EModelUtil.copyEModelObject(obj.m_base);

                                // if hierarchical attribute, determine position in target hierarchical attributeRelationship list
                                // by using base model order
                                EModelObject containerInBase = obj.m_parent.m_base;
                                // When the base parent is an attribute, the base relationship that
                                // refers to the base object decides where the new relationship
                                // goes in the spec parent's list. The search then moves up to the
                                // attribute's container, which holds the object list.
                                if (containerInBase instanceof Attribute)
                                {
                                    // retrieve attributeRelationship in base matching the new object
                                    Attribute attr = (Attribute) containerInBase;
                                    attributeRelationshipsInBase = attr.getAttributeRelationship();
                                    AttributeRelationship attrRel;
                                    Iterator iterator = attributeRelationshipsInBase.iterator();
                                    while (iterator.hasNext())
                                    {
                                        attrRel = (AttributeRelationship) iterator.next();
                                        if (attrRel.getReferredAttribute() == obj.m_base)
                                        {
                                            // The relationship's place is computed against the
                                            // spec parent's relationship list, so the new
                                            // relationship follows the base order.
                                            posAttrRelInBase = findInsertionPosition(attrRel, attributeRelationshipsInBase,
                                                    attributeRelationships);
                                            break;
                                        }
                                    }

                                    // get parent attribute in base
                                    containerInBase = (EModelObject) containerInBase.eContainer();
                                }

                                // retrieve insertion position in the target list (based on the model order from the base)
                                Method methodInBase = containerInBase.getClass().getMethod("get" + obj.m_base.eClass().getName(), null); //$NON-NLS-1$
                                EList listInBase = (EList) methodInBase.invoke(containerInBase, null);

                                // The copy's place in the target list follows the base order, by
                                // the ID-suffix mapping in findInsertionPosition.
                                int posInBase = findInsertionPosition(obj.m_base, listInBase, list);

                                // clear ID
                                EStructuralFeature idFeature = copyObject.eClass().getEStructuralFeature("id"); //$NON-NLS-1$
                                // IDs are cleared so the copy does not carry base identifiers into
                                // the specialization.
                                if (idFeature != null)
                                {
                                    copyObject.eSet(idFeature, null);
                                }

                                // Handling of isHidden when adding a new object to the specialization.
                                // An added attribute is hidden when:
                                // 1) the target component is hidden
                                // 2) the parent attribute model object is explicitly flagged as hidden
                                // An added relationship gets a hidden component when the parent component is hidden.
                                boolean isHidden = false;
                                // The hidden flag set here is also passed to
                                // addAttributeAndChildren, so copied child attributes get the same
                                // flag.
                                if (copyObject instanceof Attribute && container instanceof Component)
                                {
                                    if (((Component) container).isIsHidden())
                                    {
                                        // case 1) the target component is hidden
                                        ((Attribute) copyObject).setIsHidden(true);
                                        isHidden = true;
                                    }
                                    else if ((obj.m_parent.m_spec instanceof Attribute) && ((Attribute) obj.m_parent.m_spec).isIsHidden())
                                    {
                                        // case 2) the parent attribute model object is explicitly flagged as hidden
                                        ((Attribute) copyObject).setIsHidden(true);
                                        isHidden = true;
                                    }
                                }
                                else if (copyObject instanceof Relationship && container instanceof Component)
                                {
                                    if (obj.m_parent.m_spec instanceof Component)
                                    {
                                        if (((Component) obj.m_parent.m_spec).isIsHidden())
                                        {
                                            ((Relationship) copyObject).getComponent().setIsHidden(true);
                                            isHidden = true;

                                            //Propagate the hidden flag to the children of the added component
                                            setHiddenValueComponentChildren(isHidden, ((Relationship) copyObject).getComponent());
                                        }
                                    }
                                }

                                // unset id, idref and referredAttribute at any level
                                TreeIterator iterator = copyObject.eAllContents();
                                // eAllContents visits the copy's descendants before the copy is
                                // added, so a descendant's ID or reference is changed before the
                                // copy sits in the target list.
                                while (iterator.hasNext())
                                {
                                    Object element = iterator.next();
                                    if (element instanceof EModelObject)
                                    {
                                        EModelObject elementobj = (EModelObject) element;
                                        idFeature = elementobj.eClass().getEStructuralFeature("id"); //$NON-NLS-1$
                                        if (idFeature != null)
                                        {
                                            elementobj.eSet(idFeature, null);
                                        }

                                        EStructuralFeature idrefFeature = elementobj.eClass().getEStructuralFeature("idref"); //$NON-NLS-1$
                                        if (idrefFeature != null)
                                        {
                                            // a component reference to a BID gets the name of the target BID as value
                                            if (elementobj instanceof ComponentRefDT && ((ComponentRefDT) elementobj).getIdref() instanceof BusinessInterfaceDefinition)
                                            {
                                                // The text value is written before the idref is
                                                // cleared, so the wrapper keeps a readable name. The
                                                // name comes from BIDUtil.getBID on the target
                                                // container, not from the old idref.
                                                BusinessInterfaceDefinition bid = BIDUtil.getBID(container);
                                                EStructuralFeature valueFeature = elementobj.eClass().getEStructuralFeature("value"); //$NON-NLS-1$
                                                String bidName = bid.getName();
                                                elementobj.eSet(valueFeature, bidName);
                                            }

                                            // Every idref inside the copy is cleared, so no
                                            // reference inside the copy points at a base-side
                                            // object.
                                            elementobj.eSet(idrefFeature, null);
                                        }

                                        // when adding a hierarchical attribute, add its children as well
                                        if (elementobj instanceof AttributeRelationship && copyObject instanceof Attribute)
                                        {
                                            // Children of a copied hierarchical attribute are
                                            // separate objects in the container's list. Each
                                            // referred child is copied into the same list with the
                                            // copy's hidden flag, and this happens before the copy
                                            // itself is added.
                                            addAttributeAndChildren(((AttributeRelationship) elementobj).getReferredAttribute(), list, isHidden);
                                        }
                                    }
                                }

                                // if hierarchical attribute, disable dispatching of notification while adding new object
                                // to avoid creation of duplicate AttributeRelationship
                                if (attributeRelationships != null && copyObject instanceof Attribute)
                                {
                                    container.eSetDeliver(false);
                                }

                                // add at proper position
                                if (posInBase >= list.size())
                                {
                                    // A position at or past the end appends, which is also
                                    // findInsertionPosition's result when no later base item is
                                    // found.
                                    list.add(copyObject);
                                }
                                else
                                {
                                    list.add(posInBase, copyObject);
                                }

                                // if hierarchical attribute, create attribute relationship between new object and its parent attribute
                                // re-enable dispatching of notification
                                if (attributeRelationships != null && copyObject instanceof Attribute)
                                {
                                    container.eSetDeliver(true);
                                    // The new relationship takes the name of the base attribute's
                                    // own parent relationship. Its two wrappers point at the copy
                                    // and at the parent row's spec attribute, with their display
                                    // names as values.
                                    String name = ((Attribute) obj.m_base).getParentAttributeRelationship().getName();

                                    // The relationship is built by hand here because notifications
                                    // were off while the copy was added.
                                    AttributeRelationship attrRel = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRelationship();
                                    AttributeRefDT attrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
                                    attrRel.setAttribute(attrRefDT);
                                    attrRefDT.setIdref((Attribute) copyObject);
                                    attrRefDT.setValue(copyObject.getDisplayName());

                                    AttributeRefDT parentAttrRefDT = BusinessinterfacedefinitionFactory.eINSTANCE.createAttributeRefDT();
                                    parentAttrRefDT.setIdref((Attribute) obj.m_parent.m_spec);
                                    parentAttrRefDT.setValue(obj.m_parent.m_spec.getDisplayName());
                                    ((Attribute) copyObject).setParentAttribute(parentAttrRefDT);

                                    attrRel.setName(name);

                                    // disable dispatching of notification while adding the new relationship
                                    obj.m_parent.m_spec.eSetDeliver(false);

                                    // add at proper position based on base model order
                                    if (posAttrRelInBase >= attributeRelationships.size())
                                    {
                                        // Position follows the base order computed above, or the
                                        // end of the list when the base entry was not found and
                                        // the position stayed 0 with an empty list.
                                        attributeRelationships.add(attrRel);
                                    }
                                    else
                                    {
                                        attributeRelationships.add(posAttrRelInBase, attrRel);
                                    }
                                    // Notifications on the parent attribute resume only after the
                                    // relationship is in place.
                                    obj.m_parent.m_spec.eSetDeliver(true);
                                }

                                // create task
                                createTask(obj, copyObject);
                            }
                        }
                        break;
                    }

                    // Only an unmatched spec object is deleted. The list it is removed from is
                    // found with the same reflective getter lookup as for additions.
                    case WizardModelObject.NEW_SPECIALIZED:
                    {
                        if (obj.m_base == null)
                        {
                            // The object is removed from its own container's list, not from the
                            // parent row's spec object.
                            EModelObject container = (EModelObject) obj.m_spec.eContainer();
                            if (container != null)
                            {
                                // get list in container for type of object to delete
                                Method method = container.getClass().getMethod("get" + obj.m_spec.eClass().getName(), null); //$NON-NLS-1$
                                EList list = (EList) method.invoke(container, null);

                                // task name is taken before deletion
                                String name = obj.m_spec.getDisplayName();
                                // The task location defaults to the display name, taken before
                                // deletion. A hierarchical child attribute uses its parent
                                // relationship's name instead, after that relationship has been
                                // detached from the parent attribute.
                                if (obj.m_spec instanceof Attribute)
                                {
                                    // case of hierarchical attribute. remove attributeRelationship and point to the parent attribute
                                    Attribute attr = (Attribute) obj.m_spec;
                                    if (attr.isChild())
                                    {
                                        AttributeRelationship rel = attr.getParentAttributeRelationship();
                                        // The relationship is removed from the parent attribute's
                                        // list; the child attributes it led to are removed next
                                        // from the container list.
                                        attr.getReferredParentAttribute().getAttributeRelationship().remove(rel);
                                        name = rel.getName();
                                    }

                                    // delete hierarchical children attributes (if any)
                                    deleteChildAttributes(list, attr);
                                }

                                // delete from list
                                list.remove(obj.m_spec);

                                // create task
                                createTask(obj, obj.m_parent.m_spec, name);
                            }
                        }
                        break;
                    }

                    case WizardModelObject.CHANGED_ATTRIBUTE:
                    {
                        // The base value is written as it is, null included, and the task points
                        // at the spec object.
                        Object value = obj.m_base.eGet(obj.m_feature);
                        obj.m_spec.eSet(obj.m_feature, value);

                        // create task
                        createTask(obj, obj.m_spec);
                        break;
                    }

                    case WizardModelObject.CHANGED_REFERENCE:
                    {
                        // A null base reference unsets the feature on the spec. A set one is
                        // rebuilt as a new wrapper instead of reusing the base's wrapper object.
                        Object value = obj.m_base.eGet(obj.m_feature);
                        if (value == null)
                        {
                            obj.m_spec.eUnset(obj.m_feature);
                            // create task
                            createTask(obj, obj.m_spec);
                        }
                        else if (value instanceof EObject)
                        {
                            EObject refDTObject = (EObject) value;
                            // The base value is treated as a wrapper with an idref feature that
                            // leads to the real target.
                            EStructuralFeature idrefFeature = refDTObject.eClass().getEStructuralFeature("idref"); //$NON-NLS-1$
                            EObject refObject = (EObject) refDTObject.eGet(idrefFeature);

                            // create a new reference DT object of the feature's reference type
                            EClass refType = ((EReference) obj.m_feature).getEReferenceType();
                            EObject ref = EMFManager.createRefDTObject(refType);
                            // When the wrapper and its target live in different resources, the new
                            // wrapper keeps a direct idref. Otherwise only the text value below is
                            // stored.
                            if (!refDTObject.eResource().equals(refObject.eResource()))
                            {
                                // referenced object lives in another resource, keep the idref
                                EStructuralFeature refFeature = refType.getEStructuralFeature("idref"); //$NON-NLS-1$
                                ref.eSet(refFeature, refObject);
                            }
                            // The text value comes from the display name for model objects, or
                            // from getNameFeature for any other target class.
                            Object name = null;
                            if (refObject instanceof EModelObject)
                            {
                                //all EModelObject have a Display Name.
                                //so, just call getDisplayName
                                name = ((EModelObject) refObject).getDisplayName();
                            }
                            else
                            {
                                //other objects requires a name feature
                                //Try to get a Feature name or id
                                EStructuralFeature nameFeature = getNameFeature(refObject.eClass());
                                name = refObject.eGet(nameFeature);
                            }

                            // add name
                            EStructuralFeature valueFeature = ref.eClass().getEStructuralFeature("value"); //$NON-NLS-1$
                            // The new wrapper always gets a value, so the reference stays readable
                            // even without an idref.
                            ref.eSet(valueFeature, name);

                            obj.m_spec.eSet(obj.m_feature, ref);

                            // create task
                            createTask(obj, obj.m_spec);
                        }
                        break;
                    }
                    // A NO_CHANGE row applies nothing and creates no task.
                    case WizardModelObject.NO_CHANGE:
                    default:
                    {
                        break;
                    }
                }
            }
            // run model validation to check for any problem with current model object
            // validation will execute without progress monitor, producing model markers
            Diagnostic diagnostic = m_specObject.validate(false);

            // remove existing model validation marker(s) if any
            IFile newFile = (IFile) m_specObject.getResource();

            // Old model markers are deleted inside the file's marker rule. A failure is only
            // logged, and the finish goes on.
            ISchedulingRule markerRule = newFile.getWorkspace().getRuleFactory().markerRule(newFile);
            try
            {
                Job.getJobManager().beginRule(markerRule, null);

                newFile.deleteMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
            }
            catch (Exception e)
            {
                IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, e.toString(), e); //$NON-NLS-1$
                IStudioUIPlugin.getDefault().getLog().log(error);
            }
            finally
            {
                Job.getJobManager().endRule(markerRule);
            }

            // create new model validation markers based on diagnostic
            if(createMarkers(newFile, diagnostic))
            {
                // resolve object reference(s) if any problems found during model validation
                IMarker[] markers = newFile.findMarkers("com.calravio.istudio.core.modelMarker", true, IResource.DEPTH_INFINITE); //$NON-NLS-1$
                // Resolution runs only when validation created at least one marker, and inside the
                // same marker rule, since it works from the markers just found.
                try
                {
                    Job.getJobManager().beginRule(markerRule, null);
                    solveReferences(markers);
                }
                catch (Exception e)
                {
                    IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, e.toString(), e); //$NON-NLS-1$
                    IStudioUIPlugin.getDefault().getLog().log(error);
                }
                finally
                {
                    Job.getJobManager().endRule(markerRule);
                }
            }

            // save model object
            m_specObject.save();

            // if there is an open GEF editor on the model object, bring it to the front
            IEditorReference[] editors = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
            // Only editors already instantiated are considered, because getEditor(false) does not
            // restore them. Of those, only GEF editors whose file is the specialization's resource
            // are raised.
            for (int i = 0; i < editors.length; i++)
            {
                IEditorReference editorRef = editors[i];
                IEditorPart editor = editorRef.getEditor(false);
                if (editor instanceof BaseGEFEditorWithFlyoutPalette)
                {
                    if (editor.getEditorInput() instanceof IFileEditorInput)
                    {
                        if (((FileEditorInput) editor.getEditorInput()).getFile().equals(m_specObject.getResource()))
                        {
                            BaseGEFEditorWithFlyoutPalette gefEditor = (BaseGEFEditorWithFlyoutPalette) editor;

                            WorkbenchPage p = (WorkbenchPage) gefEditor.getEditorSite().getPage();

                            //Restore and raise the editor's window, then activate the editor
                            Shell s = p.getWorkbenchWindow().getShell();
                            // The window is restored before being raised, so the editor is not
                            // activated inside a minimized shell.
                            if (s.getMinimized())
                            {
                                s.setMinimized(false);
                            }
                            // moveAbove with null places the shell above its siblings in drawing
                            // order.
                            s.moveAbove(null);

                            // The page becomes active in its window before the editor is
                            // activated, so the activation happens on the visible page.
                            p.getWorkbenchWindow().setActivePage(p);
                            p.activate(editor);
                        }
                    }
                }
            }

            // Returning true closes the wizard once the save and the editor handling are done.
            return true;
        }
        catch (Exception e)
        {
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, e.toString(), e); //$NON-NLS-1$
            IStudioUIPlugin.getDefault().getLog().log(error);

            ErrorDialog.openError(getShell(), IStudioUIPlugin.getString("RespecializeAction.title"), //$NON-NLS-1$
                    IStudioUIPlugin.getString("RespecializeAction.error", m_specObject.getDisplayName()), error); //$NON-NLS-1$

            return false;
        }
    }

    /**
     * Walks the children lists, building any that are not built yet. It adds hidden nodes, and not
     * hidden ones' ancestors.
     */
    private void addHiddenModelObjects(WizardModelObject a_modelObject, List<WizardModelObject> a_modelObjects)
    {
        // A hidden node is added and the walk still continues into its children, so a hidden
        // parent and its hidden children are all applied.
        if (a_modelObject.isHidden())
        {
            a_modelObjects.add(a_modelObject);
        }

        //Lets try the child of that model object now.
        for (Object child : a_modelObject.getChildren())
        {
            addHiddenModelObjects((WizardModelObject) child, a_modelObjects);
        }
    }

    /**
     * Returns the index in i_targetList where an item should go so that it follows the base order.
     * IDs are compared after stripping a prefix as long as each container's own ID. The result is
     * the first target item whose base counterpart comes after the object, or the list size when
     * none does or anything fails. Example: base IDs P1a, P1b, P1c and target IDs Q22a, Q22c;
     * inserting P1b (base index 1) maps a to 0 and c to 2, and 2 is greater than 1, so the result
     * is 1.
     */
    private int findInsertionPosition(EModelObject eModelObject, EList<?> i_baseList, EList<?> i_targetList)
    {
        // An empty target list gives 0, which appends.
        int result = i_targetList.size();
        if (result > 0)
        {
            try
            {
                EStructuralFeature idFeature = eModelObject.eClass().getEStructuralFeature("id"); //$NON-NLS-1$
                EStructuralFeature containerIdFeature = eModelObject.eContainer().eClass().getEStructuralFeature("id"); //$NON-NLS-1$

                if (idFeature != null)
                {
                    // Both prefix lengths use the container ID feature of the base object's
                    // container class. The target prefix comes from the first target item's
                    // container.
                    int basePrefixLength = ((String) eModelObject.eContainer().eGet(containerIdFeature)).length();
                    int targetPrefixLength = ((String) ((EObject) i_targetList.get(0)).eContainer().eGet(containerIdFeature)).length();

                    // create a table mapping id to index in base without the prefix 
                    String idInBaseWithoutPrefix;
                    Map<String, Integer> map = new HashMap<String, Integer>();
                    for (int i = 0; i < i_baseList.size(); i++)
                    {
                        // Every base item must have a string ID at least as long as the prefix.
                        // Otherwise the outer catch returns the list size.
                        idInBaseWithoutPrefix = ((String) ((EObject) i_baseList.get(i)).eGet(idFeature)).substring(basePrefixLength);
                        map.put(idInBaseWithoutPrefix, i);
                    }

                    // find index of the current item in the base
                    int bIndex = i_baseList.indexOf(eModelObject);

                    // browse the target list until one item is located at a higher index in the base 
                    String idInTargetWithoutPrefix = null;
                    // tIndex becomes the result only when a later base item is found; otherwise
                    // the scan runs to the end and the default stays.
                    int tIndex = 0;
                    boolean found = false;
                    Integer posInBase;
                    while (!found && tIndex < i_targetList.size())
                    {
                        try
                        {
                            // If a target item's ID cannot be read, the previous item's suffix is
                            // looked up again. For the first item that means a null key, which
                            // finds nothing.
                            idInTargetWithoutPrefix = ((String) ((EObject) i_targetList.get(tIndex)).eGet(idFeature)).substring(targetPrefixLength);

                        }
                        catch (Exception ex)
                        {
                            // keep the previous id
                        }
                        posInBase = map.get(idInTargetWithoutPrefix);
                        // Target items with no counterpart in the base are passed over, so the new
                        // item lands before the first known item that follows it in the base.
                        if (posInBase != null && posInBase.intValue() > bIndex)
                        {
                            // item found, stop iteration - position in target list has been located
                            found = true;
                            result = tIndex;
                        }
                        else
                        {
                            tIndex++;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // default to adding item at the end of the list
            }
        }

        return result;
    }

    /**
     * Depth first, removes from a_list every attribute that a_attribute's relationships refer to.
     * The relationship entries themselves stay in place.
     */
    private void deleteChildAttributes(List a_list, Attribute a_attribute)
    {
        EList attrRelationships = a_attribute.getAttributeRelationship();
        Iterator iter = attrRelationships.iterator();
        while (iter.hasNext())
        {
            AttributeRelationship attrRel = (AttributeRelationship) iter.next();
            Attribute childAttr = attrRel.getReferredAttribute();

            if (childAttr != null)
            {
                // A qualifier child is removed, but its own relationships are not followed.
                if (!childAttr.isQualifier())
                {
                    deleteChildAttributes(a_list, childAttr);
                }
                // Removal happens after the recursion, so deeper attributes leave the list first.
                a_list.remove(childAttr);
            }
        }
    }

    /**
     * Attributes that already carry the target flag are skipped together with their subtrees.
     * Components reached through aggregation relationships are always set and descended into.
     * Other relationship types are left alone.
     */
    private void setHiddenValueComponentChildren(boolean a_newIsHidden, Component component)
    {
        // Update the attributes of the component whose hidden flag differs from a_newIsHidden
        Iterator iter = component.getAttribute().iterator();
        while (iter.hasNext())
        {
            Attribute attribute = (Attribute) iter.next();

            if (attribute.isIsHidden() != a_newIsHidden)
            {
                attribute.setIsHidden(a_newIsHidden);
                //Since this attribute has been updated
                //lets get its children and change them to their new respective isHidden flag
                setHiddenValueAttributeChildren(a_newIsHidden, attribute);
            }

        }

        // Update the components reached through aggregation relationships
        iter = component.getRelationship().iterator();
        while (iter.hasNext())
        {
            Relationship relation = (Relationship) iter.next();
            // Only aggregation relationships carry the flag down; other relationship types leave
            // their target components untouched.
            if (relation.getType() == RelationshipTypeDT.AGGREGATION_LITERAL)
            {
                Component subComponent = relation.getComponent();
                subComponent.setIsHidden(a_newIsHidden);
                //Since this component has been updated
                //lets get its children and change them to their new respective isHidden flag
                setHiddenValueComponentChildren(a_newIsHidden, subComponent);
            }

        }
    }

    /**
     * Unlike the component walk, this descends into every child attribute, whether or not that
     * child's flag already matched.
     */
    private void setHiddenValueAttributeChildren(boolean a_newIsHidden, Attribute attribute)
    {
        Iterator iter = attribute.getChildren().iterator();
        while (iter.hasNext())
        {
            Attribute childAttr = (Attribute) iter.next();

            if (childAttr.isIsHidden() != a_newIsHidden)
            {
                //This attribute is not at the right state, set it at the desired state
                childAttr.setIsHidden(a_newIsHidden);
            }

            //lets get its children and change them to their new respective isHidden flag
            setHiddenValueAttributeChildren(a_newIsHidden, childAttr);
        }
    }

    /**
     * Copies one child attribute into i_list after first copying, recursively, every attribute its
     * relationships refer to, so the deepest children are added first. Each copy gets a_isHidden,
     * and its IDs and idrefs are cleared. A ComponentRefDT gets no BID name here, unlike in
     * performFinish. A null attribute adds nothing.
     */
    private void addAttributeAndChildren(Attribute i_attr, EList i_list, boolean a_isHidden)
    {
        if (i_attr == null)
        {
            return;
        }

        EModelObject copyObject = EModelUtil.copyEModelObject(i_attr);

        // clear ID
        EStructuralFeature idFeature = copyObject.eClass().getEStructuralFeature("id"); //$NON-NLS-1$
        // The copy's own ID is cleared separately, because eAllContents below visits only its
        // descendants.
        if (idFeature != null)
        {
            copyObject.eSet(idFeature, null);
        }

        // the copied child attribute takes the hidden flag of the added attribute
        ((Attribute) copyObject).setIsHidden(a_isHidden);

        // unset id, idref and referredAttribute at any level
        TreeIterator iterator = copyObject.eAllContents();
        while (iterator.hasNext())
        {
            Object element = iterator.next();
            if (element instanceof EModelObject)
            {
                EModelObject elementobj = (EModelObject) element;
                idFeature = elementobj.eClass().getEStructuralFeature("id"); //$NON-NLS-1$
                if (idFeature != null)
                {
                    elementobj.eSet(idFeature, null);
                }

                EStructuralFeature idrefFeature = elementobj.eClass().getEStructuralFeature("idref"); //$NON-NLS-1$
                if (idrefFeature != null)
                {
                    elementobj.eSet(idrefFeature, null);
                }

                if (elementobj instanceof AttributeRelationship)
                {
                    addAttributeAndChildren(((AttributeRelationship) elementobj).getReferredAttribute(), i_list, a_isHidden);
                }
            }
        }
        // Appended at the end: child attributes are not placed by base order the way the attribute
        // that pulled them in is.
        i_list.add(copyObject);
    }

    /**
     * The location text is the object's display name at the time of the call.
     */
    private void createTask(WizardModelObject obj, EModelObject a_modelObject) throws CoreException
    {
        String name = a_modelObject.getDisplayName();
        createTask(obj, a_modelObject, name);
    }

    /**
     * Creates a task marker on the specialization's file with the location text, the object's URI
     * and a message chosen by the row type, then opens the task list view. A NO_CHANGE row would
     * get no message. The marker rule is held around the write and released in finally. A
     * CoreException propagates to performFinish, which reports it.
     */
    private void createTask(WizardModelObject obj, EModelObject a_modelObject, String a_location) throws CoreException
    {
        IFile newFile = (IFile) m_specObject.getResource();

        IResourceRuleFactory ruleFactory = newFile.getWorkspace().getRuleFactory();
        try
        {
            // The rule is looked up again in finally, and the rule factory gives an equivalent
            // rule for the same file.
            Job.getJobManager().beginRule(ruleFactory.markerRule(newFile), null);

            IMarker marker = newFile.createMarker(TASK_MARKER_ID);
            marker.setAttribute(IMarker.LOCATION, a_location);
            // The URI lets a marker be mapped back to the model object, even after the object's
            // display name changes.
            marker.setAttribute("uri", EcoreUtil.getURI(a_modelObject).toString()); //$NON-NLS-1$
            marker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_NORMAL);
            switch (obj.m_type)
            {
                case WizardModelObject.NEW_BASE:
                {
                    marker.setAttribute(IMarker.MESSAGE, IStudioUIPlugin.getString("RespecializeAction.taskAddMessage", a_location)); //$NON-NLS-1$
                    break;
                }
                case WizardModelObject.NEW_SPECIALIZED:
                {
                    marker.setAttribute(IMarker.MESSAGE, IStudioUIPlugin.getString("RespecializeAction.taskRemoveMessage", a_location)); //$NON-NLS-1$
                    break;
                }
                case WizardModelObject.CHANGED_ATTRIBUTE:
                case WizardModelObject.CHANGED_REFERENCE:
                {
                    marker.setAttribute(IMarker.MESSAGE, IStudioUIPlugin.getString("RespecializeAction.taskChangeMessage", obj.m_feature.getName())); //$NON-NLS-1$
                    break;
                }
            }

            IWorkbench workbench = PlatformUI.getWorkbench();
            IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
            // Opening the task list after every change shows the new tasks; when the view is
            // already open it is shown again.
            workbenchWindow.getActivePage().showView("org.eclipse.ui.views.TaskList"); //$NON-NLS-1$
        }
        finally
        {
            Job.getJobManager().endRule(ruleFactory.markerRule(newFile));
        }
    }

    /**
     * Walks the diagnostic tree depth first. A leaf diagnostic whose data has a structural feature
     * as its second item becomes one error marker. It gets the object's URI fragment as location
     * and its full URI when the first item is an EModelObject, plus the feature name and any
     * positive code. Returns true when any marker was created at this level or below.
     */
    private boolean createMarkers(IResource file, Diagnostic diagnostic)
    {
        EModelObject eObject = null;
        EStructuralFeature attribute = null;
        Object target = null;
        boolean markersChanged = false;
        IResourceRuleFactory ruleFactory = file.getWorkspace().getRuleFactory();

        List data = diagnostic.getData();
        if (!data.isEmpty())
        {
            // Only the first two data items are read; any further data is ignored.
            target = data.get(0);
            if (target instanceof EModelObject)
            {
                eObject = (EModelObject) target;
            }

            if (data.size() > 1)
            {
                target = data.get(1);
                if (target instanceof EStructuralFeature)
                {
                    attribute = (EStructuralFeature) target;

                    // Diagnostics with children produce no marker of their own; their children are
                    // visited below.
                    if (diagnostic.getChildren().isEmpty())
                    {
                        try
                        {
                            Job.getJobManager().beginRule(ruleFactory.markerRule(file), null);

                            IMarker marker = file.createMarker("com.calravio.istudio.core.modelMarker"); //$NON-NLS-1$
                            markersChanged = true;
                            if (eObject != null)
                            {
                                marker.setAttribute(IMarker.LOCATION, EcoreUtil.getURI(eObject).fragment());
                                marker.setAttribute("uri", EcoreUtil.getURI(eObject).toString()); //$NON-NLS-1$
                            }

                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);

                            if (attribute != null)
                            {
                                marker.setAttribute("attribute", attribute.getName()); //$NON-NLS-1$
                            }
                            if (diagnostic.getCode() > 0)
                            {
                                marker.setAttribute("code", new Integer(diagnostic.getCode())); //$NON-NLS-1$
                            }
                        }
                        catch (Exception e)
                        {
                            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.ui", 1, e.toString(), e); //$NON-NLS-1$
                            IStudioUIPlugin.getDefault().getLog().log(error);
                        }
                        finally
                        {
                            Job.getJobManager().endRule(ruleFactory.markerRule(file));
                        }
                    }
                }
            }
        }

        // The recursion ORs the children's results, so one marker anywhere makes the whole result
        // true.
        if (!diagnostic.getChildren().isEmpty())
        {
            Diagnostic childDiagnostic;
            Iterator i = diagnostic.getChildren().iterator();
            while (i.hasNext())
            {
                childDiagnostic = (Diagnostic) i.next();

                if (createMarkers(file, childDiagnostic))
                {
                    markersChanged = true;
                }
            }
        }
        
        return markersChanged;
    }

    /**
     * Passes the found markers to EReferenceResolution with a null progress monitor. Any exception
     * goes to the caller, which logs it and continues the finish.
     */
    private void solveReferences(IMarker[] a_markers) throws Exception
    {
        EReferenceResolution resolution = new EReferenceResolution(false);
        resolution.run(a_markers, new NullProgressMonitor());
    }

    /**
     * Allows to generate a label based on a Class
     * @param a_type Expected type of a label
     * @return a name feature related to a_type
     */
    private static EStructuralFeature getNameFeature(EClass a_type)
    {
        //Version objects are labelled by their version ID,
        //other objects by their name, or their id when they have no name.
        Class instanceClass = a_type.getInstanceClass();

        // Checked against the instance class, so subclasses of Version also use versionID. A class
        // with neither a name nor an id feature gives null.
        if (Version.class.isAssignableFrom(instanceClass))
        {
            return a_type.getEStructuralFeature("versionID");
        }
        else
        {
            EStructuralFeature result = a_type.getEStructuralFeature("name");
            if (result == null)
            {
                result = a_type.getEStructuralFeature("id");
            }

            return result;
        }
    }

    /**
     * The page must be complete first. With hiding on, any hidden row anywhere in the tree allows
     * finishing, since performFinish applies hidden rows unconditionally. Otherwise one checked
     * row is enough unless it is the lone NO_CHANGE row, and two or more always are. Example: for
     * an identical pair the only row is NO_CHANGE, so checking it leaves Finish disabled.
     */
    @Override
    public boolean canFinish()
    {
        if (super.canFinish())
        {
            // Without a hidden row, the count of checked rows decides, just as when hiding is off.
            if (m_hideChangesToHidden)
            {
                WizardModelObject topObject = m_mainPage.getTopModelObject();

                if (hasHiddenModelObject(topObject))
                {
                    return true;
                }
            }

            Object[] checkedElements = m_mainPage.getCheckedElements();
            // Grayed ancestors count as checked, so checking one difference under the pair row
            // already gives two or more elements.
            switch (checkedElements.length)
            {
                case 0:
                {
                    return false;
                }
                case 1:
                {
                    // the wizard can finish only if there is at least one model differences  
                    return (((WizardModelObject) checkedElements[0]).m_type != WizardModelObject.NO_CHANGE);
                }
                default:
                {
                    return true;
                }
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Depth-first search that stops at the first hidden node. It builds child lists as it goes, so
     * when nothing is hidden a call from canFinish builds the whole tree.
     */
    private boolean hasHiddenModelObject(WizardModelObject a_modelObject)
    {
        if (a_modelObject.isHidden())
        {
            return true;
        }

        //Lets try the child of that model object now.
        for (Object child : a_modelObject.getChildren())
        {
            if (hasHiddenModelObject((WizardModelObject) child))
            {
                return true;
            }
        }

        return false;
    }

}
