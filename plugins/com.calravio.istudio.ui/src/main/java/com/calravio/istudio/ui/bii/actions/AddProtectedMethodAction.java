/*
 * Adds protected method implementations to a Component Implementation from a selection inside its
 * method implementation list. run climbs from the selected edit part to the CompImplEditPart, then
 * branches on the definition type of the main BII. For a BOD definition, a wizard supplies
 * MethodImplementation objects. Any whose names match default protected methods go through a
 * second checkbox dialog, and those left unchecked are dropped before one command per remaining
 * entry runs in a compound command. For any other definition type, a single command with no method
 * and with arguments included is executed. The nested dialog and adapter show a plain list of
 * objects in that second dialog.
 */
package com.calravio.istudio.ui.bii.actions;

import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.types.BusinessInterfaceDefinitionTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.AddMethodImplementationCommand;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.bii.editparts.CompImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethArgImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplEditPart;
import com.calravio.istudio.ui.bii.editparts.MethImplListEditPart;
import com.calravio.istudio.ui.bii.wizard.AddProtectedMethodWizard;
import com.calravio.istudio.ui.core.actions.StudioSelectionAction;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.dialogs.ListSelectionDialog;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Adds protected method implementations to a Component Implementation.
 * For a BOD Business Interface Definition a wizard lets the user select the
 * methods to add; otherwise a single method implementation is added.
 */
public class AddProtectedMethodAction extends StudioSelectionAction {
    public static final String ADD_PROTECTED_METH = "com.calravio.istudio.ui.bii.AddProtectedMethod"; //$NON-NLS-1$

    public AddProtectedMethodAction(IWorkbenchPart part) {
        super(part);

        setText(IStudioUIPlugin.getString("AddProtectedMethodAction.AddProtectedMethod")); //$NON-NLS-1$
        setId(ADD_PROTECTED_METH);

    }

    @Override
    protected boolean calculateEnabled() {
        if (super.calculateEnabled()) {
            ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
            if (selectionProvider != null && selectionProvider.getSelection() instanceof IStructuredSelection) {
                IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
                if (selection.size() == 1) {
                    Object selectedEditPart = selection.getFirstElement();
                    // Normalizes the selection the same way: an argument sits two levels below the
                    // list and a method implementation one level. Any list qualifies; no method
                    // count or definition is checked here.
                    if (selectedEditPart instanceof MethArgImplEditPart)
                        selectedEditPart = ((EditPart) selectedEditPart).getParent().getParent();
                    else if (selectedEditPart instanceof MethImplEditPart)
                        selectedEditPart = ((EditPart) selectedEditPart).getParent();
                    if (selectedEditPart instanceof MethImplListEditPart) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void run() {
        ISelectionProvider selectionProvider = getWorkbenchPart().getSite().getSelectionProvider();
        IStructuredSelection selection = (IStructuredSelection) selectionProvider.getSelection();
        BaseEditPart selectedEditPart = (BaseEditPart) selection.getFirstElement();
        // The walk starts at the parent. An argument reaches the component implementation via two
        // getParent calls from its method implementation, a method implementation reaches it
        // through the list, and the list's parent is already the component implementation.
        EditPart compImplEditPart = selectedEditPart.getParent();
        if (compImplEditPart instanceof MethImplEditPart)
            compImplEditPart = compImplEditPart.getParent().getParent();
        if (compImplEditPart instanceof MethImplListEditPart)
            compImplEditPart = compImplEditPart.getParent();
        if (compImplEditPart instanceof CompImplEditPart) {
            final ComponentImplementation compImpl = (ComponentImplementation) compImplEditPart.getModel();

            // The branch depends on the definition type of the BII that BIIUtil.findMainBII
            // returns for this edit part, not on the definition of compImpl itself.
            BusinessInterfaceImplementation mainBII = BIIUtil.findMainBII(compImplEditPart);
            if (mainBII.getReferredBusinessInterfaceDefinition().getType().equals(
                BusinessInterfaceDefinitionTypeDT.BOD_LITERAL)) {
                AddProtectedMethodWizard addWizard = new AddProtectedMethodWizard(compImpl);
                Shell shell = ((BaseEditPart) compImplEditPart).getStudioGEFEditor().getSite().getShell();
                WizardDialog dialog = new WizardDialog(shell, addWizard);

                // Only an OK close proceeds, and the wizard's result entries are treated as
                // MethodImplementation objects.
                if (dialog.open() == WizardDialog.OK) {
                    Object[] selectedMethods = addWizard.getResult();

                    // Collects the default protected methods whose names match a selected one.
                    // Example: the wizard returns A, B and C, and the defaults contain B and C, so
                    // duplicatedMethods holds the defaults' B and C.
                    List duplicatedMethods = union(Arrays.asList(selectedMethods), BIIUtil
                        .getDefaultProtectedMethods(compImpl));
                    // if selected methods duplicate default protected methods, the user
                    // chooses which of them to keep; the others are dropped from the selection
                    if (!duplicatedMethods.isEmpty()) {
                        // A cancelled dialog yields the shared EMPTY_LIST instance, which the
                        // identity test detects. Confirming with nothing checked yields a new
                        // empty list instead, so every duplicate is then dropped.
                        List selectedDuplicates = MethodListSelectionDialog.getSelectedMethods(shell,
                            duplicatedMethods, IStudioUIPlugin.getString("AddProtectedMethodAction.duplicateDefaultProtectedMethod"), //$NON-NLS-1$
                            IStudioUIPlugin.getString("AddProtectedMethodAction.duplicateDefaultProtectedMethodMessage")); //$NON-NLS-1$
                        //Operation is canceled, must return!
                        if (selectedDuplicates == Collections.EMPTY_LIST)
                            return;
                        // Continuing the example, keeping B leaves only C here. This list came
                        // fresh from union, so removeAll changes no list in the model.
                        duplicatedMethods.removeAll(selectedDuplicates);
                        // A mutable copy is made because the wizard's array cannot shrink.
                        List selectedMethodsList = new ArrayList(Arrays.asList(selectedMethods));
                        Iterator iter = duplicatedMethods.iterator();
                        while (iter.hasNext()) {
                            MethodImplementation duplMeth = (MethodImplementation) iter.next();
                            MethodImplementation methImpl = null;
                            // The break means that, for each dropped duplicate, only the first
                            // selected method with the same name is removed. The example ends with
                            // A and B selected.
                            for (int i = 0; i < selectedMethods.length; i++) {
                                methImpl = (MethodImplementation) selectedMethods[i];
                                if (duplMeth.getName().equals(methImpl.getName())) {
                                    selectedMethodsList.remove(methImpl);
                                    break;
                                }
                            }
                        }
                        selectedMethods = selectedMethodsList.toArray();
                    }

                    // If every selection was dropped, nothing is executed.
                    if (selectedMethods.length > 0) {
                        CompoundCommand compoundCmd = new CompoundCommand();
                        for (int i = 0; i < selectedMethods.length; i++) {
                            AddMethodImplementationCommand cmd = new AddMethodImplementationCommand();
                            // Each command gets a ready MethodImplementation instead of a Method.
                            // It adds no arguments, uses non-batch order and has overwrite set.
                            cmd.setMethodImpl((MethodImplementation) selectedMethods[i]);
                            cmd.setCompImpl(compImpl);
                            cmd.setMethod(null);
                            cmd.setIncludeArguments(false);
                            cmd.setBatchProcessingOrder(false);
                            cmd.setOverwrite(true);
                            compoundCmd.add(cmd);
                        }
                        execute(compoundCmd);
                    }
                }
            } else { //BID is Non BOD
                // else add method implementation with all parameters
                AddMethodImplementationCommand cmd = new AddMethodImplementationCommand();
                // Neither a method nor a method implementation is supplied, only the component
                // implementation, with arguments included and non-batch order.
                cmd.setCompImpl(compImpl);
                cmd.setMethod(null);
                cmd.setIncludeArguments(true);
                cmd.setBatchProcessingOrder(false);
                execute(cmd);
            }
        }
    }

    /**
     * Returns the MethodImplementations of list1 whose names occur among the names of list0.
     */
    private List union(List list0, List list1) {
        // Order follows list1, and a null input on either side gives an empty list. The names from
        // list0 are the ones BIDUtil.getNames returns, matched with contains.
        List union = new ArrayList();
        if (list0 == null || list1 == null)
            return union;

        List methodNames0 = BIDUtil.getNames(list0);

        Iterator iter = list1.iterator();
        while (iter.hasNext()) {
            MethodImplementation methodImpl = (MethodImplementation) iter.next();
            if (methodNames0.contains(methodImpl.getName())) {
                union.add(methodImpl);
            }
        }

        return union;
    }

    /**
     * A checkbox list dialog whose input is an adaptable wrapper around methodList.
     * BaseWorkbenchContentProvider asks that input for its IWorkbenchAdapter, receives a
     * MethodListAdapter, and uses its children as the dialog's rows.
     */
    private static class MethodListSelectionDialog extends ListSelectionDialog {

        public MethodListSelectionDialog(Shell shell, final List methodList, String title, String message) {

            super(shell, new IAdaptable() {
                @Override
                public Object getAdapter(Class adapter) {
                    // Any adapter class other than IWorkbenchAdapter is answered with null.
                    if (adapter.equals(IWorkbenchAdapter.class))
                        return new MethodListAdapter(methodList);
                    else
                        return null;
                }

            }, new BaseWorkbenchContentProvider(), new WorkbenchLabelProvider(), message);

            setTitle(title);

        }

        /**
         * Blocks until the dialog closes, since JFace dialogs block on open by default. The null
         * result of a cancel maps to Collections.EMPTY_LIST itself, so the caller can tell a
         * cancel from an empty choice by identity.
         */
        public static List getSelectedMethods(Shell shell, final List methodList, String title, String message) {
            MethodListSelectionDialog dialog = new MethodListSelectionDialog(shell, methodList, title, message);
            dialog.open();

            Object[] result = dialog.getResult();

            if (result != null)
                return new ArrayList(Arrays.asList(result));
            else
                return Collections.EMPTY_LIST;

        }

    }

    /**
     * Presents the given list as the children of any object. It holds the caller's list by
     * reference, so later changes to that list show in getChildren.
     */
    private static class MethodListAdapter implements IWorkbenchAdapter {

        private final List m_methodList;

        public MethodListAdapter(List methodList) {
            m_methodList = methodList;
        }

        @Override
        public Object[] getChildren(Object o) {
            // Builds a new array on each call and ignores its argument.
            return m_methodList.toArray(new Object[m_methodList.size()]);
        }

        @Override
        public ImageDescriptor getImageDescriptor(Object object) {
            return null;
        }

        @Override
        public String getLabel(Object o) {
            // Only Method objects get a label; any other object gets null.
            if (o instanceof Method)
                return ((Method) o).getName();
            else
                return null;
        }

        @Override
        public Object getParent(Object o) {
            // The list is flat, so there is no parent, just as there is no image above.
            return null;
        }

    }

}
