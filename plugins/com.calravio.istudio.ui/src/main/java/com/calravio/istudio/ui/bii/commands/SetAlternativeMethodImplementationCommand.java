package com.calravio.istudio.ui.bii.commands;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.AttributeImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementation;
import com.calravio.istudio.core.model.bii.BusinessInterfaceImplementationRefDT;
import com.calravio.istudio.core.model.bii.BusinessinterfaceimplementationFactory;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.core.plugin.EMFManager;
import com.calravio.istudio.ui.core.commands.SetValueCommand;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * Sets or removes the alternative business interface implementation of a method implementation. If
 * no alternative was set before and one is set, execute saves and then clears the method's own arguments, module,
 * procedure and hooks, and undo puts them back. If an existing alternative is removed, the
 * method's arguments are rebuilt through add-argument commands, which redo and undo replay.
 */
public class SetAlternativeMethodImplementationCommand extends SetValueCommand
{
    private List m_oldMethodArgumentImplementation = new ArrayList();

    private MethodImplementation m_methodImpl;

    private ModuleRefDT m_module;

    private ProcedureRefDT m_procedure;

    private ModuleRefDT m_implementationModule;

    private ProcedureRefDT m_implementationProcedure;

    private String m_beforeExecuteHook;

    private String m_onExecuteHook;

    private String m_afterExecuteHook;

    private boolean m_hasInitialAlternative;

    // if this is true we will not use the execute method from the parent
    // but set the value directly on the method implementation
    private boolean m_directUpdate = false;

    private List m_addArgumentCommands = new ArrayList();

    public SetAlternativeMethodImplementationCommand(String propLabel)
    {
        super(propLabel);
    }

    public SetAlternativeMethodImplementationCommand(String propLabel, MethodImplementation methImpl, BusinessInterfaceImplementation selectedBII)
    {
        super(propLabel);
        m_methodImpl = methImpl;
        if (selectedBII == null)
        {
            m_newValue = null;
        }
        else
        {
            // set the target feature for the execute method. we already have the target,
            // so the execute method does not have to compute this
            m_targetFeature = m_methodImpl.eClass().getEStructuralFeature(7);

            m_newValue = BusinessinterfaceimplementationFactory.eINSTANCE.createBusinessInterfaceImplementationRefDT();
            EMFManager.fillRefDTObject((EModelObject) m_newValue, selectedBII);
        }

        // Direct mode is also used when selectedBII is null. In that case execute sets the
        // alternative to null, and m_targetFeature stays unset.
        m_directUpdate = true;
    }

    public boolean canExecute()
    {
        if (m_directUpdate)
        {
            // In direct mode only a method implementation is needed. A null new value is valid and
            // means the alternative is removed.
            return m_methodImpl != null;
        }
        else
        {
            return super.canExecute();
        }
    }

    public void execute()
    {
        if (!m_directUpdate)
            m_methodImpl = (MethodImplementation) getTargetObject();

        m_undoValue = m_methodImpl.getAlternativeBusinessInterfaceImplementation();
        // This flag is fixed by the first execute. It decides whether redo clears and undo
        // restores the method's own values.
        m_hasInitialAlternative = m_undoValue != null;

        // When an alternative already existed, nothing is saved or cleared here, and undo restores
        // only the alternative reference. Through the property sheet the new value is only known
        // after super.execute, so the values are saved and cleared here and put back below if no
        // alternative was set.
        if (!m_hasInitialAlternative && (m_newValue != null || !m_directUpdate))
        {
            // don't forget to save old values in case we need to reset them
            m_oldMethodArgumentImplementation.addAll(m_methodImpl.getMethodArgumentImplementation());
            m_module = m_methodImpl.getModule();
            m_procedure = m_methodImpl.getProcedure();
            m_implementationModule = m_methodImpl.getImplementationModule();
            m_implementationProcedure = m_methodImpl.getImplementationProcedure();
            m_beforeExecuteHook = m_methodImpl.getBeforeExecuteHookExpression();
            m_onExecuteHook = m_methodImpl.getOnExecuteHookExpression();
            m_afterExecuteHook = m_methodImpl.getAfterExecuteHookExpression();

            // The own values are cleared before the alternative is set.
            clearValues();
        }

        if (m_directUpdate)
            m_methodImpl.setAlternativeBusinessInterfaceImplementation((BusinessInterfaceImplementationRefDT) m_newValue);
        else
            super.execute();

        // The property sheet set no alternative after all, so the own values come back.
        if (!m_hasInitialAlternative && m_newValue == null && !m_directUpdate)
            resetValues();

        // Arguments are rebuilt only when an existing alternative is replaced by null. Setting a
        // new alternative, or setting null when none existed, stops here.
        if (m_newValue != null || !m_hasInitialAlternative)
            return;

        // the alternative implementation was removed, so add the method's own arguments again
        addAdditionalMethodArguments();

    }

    public void redo()
    {
        // Redo reuses the values saved by the first execute and does not read them again.
        if (!m_hasInitialAlternative && m_newValue != null)
        {
            clearValues();
        }
        m_methodImpl.setAlternativeBusinessInterfaceImplementation((BusinessInterfaceImplementationRefDT) m_newValue);

        // This list is empty unless execute removed an existing alternative.
        Iterator cmdIterator = m_addArgumentCommands.iterator();
        while (cmdIterator.hasNext())
        {
            ((Command) cmdIterator.next()).redo();
        }

    }

    public void undo()
    {
        // The argument commands are undone before the alternative reference and the own values are
        // restored.
        Iterator cmdIterator = m_addArgumentCommands.iterator();
        while (cmdIterator.hasNext())
        {
            ((Command) cmdIterator.next()).undo();
        }

        m_methodImpl.setAlternativeBusinessInterfaceImplementation((BusinessInterfaceImplementationRefDT) m_undoValue);
        if (!m_hasInitialAlternative && m_newValue != null)
        {
            resetValues();
        }
    }

    private void resetValues()
    {
        // This appends the saved arguments. clearValues left the list empty, so the list ends up
        // as it was before execute.
        m_methodImpl.getMethodArgumentImplementation().addAll(m_oldMethodArgumentImplementation);
        m_methodImpl.setModule(m_module);
        m_methodImpl.setProcedure(m_procedure);
        m_methodImpl.setImplementationModule(m_implementationModule);
        m_methodImpl.setImplementationProcedure(m_implementationProcedure);
        m_methodImpl.setBeforeExecuteHookExpression(m_beforeExecuteHook);
        m_methodImpl.setOnExecuteHookExpression(m_onExecuteHook);
        m_methodImpl.setAfterExecuteHookExpression(m_afterExecuteHook);
    }

    private void clearValues()
    {
        m_methodImpl.getMethodArgumentImplementation().clear();
        m_methodImpl.setModule(null);
        m_methodImpl.setProcedure(null);
        m_methodImpl.setImplementationModule(null);
        m_methodImpl.setImplementationProcedure(null);
        m_methodImpl.setBeforeExecuteHookExpression(null);
        m_methodImpl.setOnExecuteHookExpression(null);
        m_methodImpl.setAfterExecuteHookExpression(null);
    }

    /**
     * Creates one add-argument command per eligible attribute implementation and per non-attribute
     * argument of the referred method, then executes them all. The commands are kept so that undo
     * and redo can replay them.
     */
    private void addAdditionalMethodArguments()
    {

        // get the component for which we add the method argument
        ComponentImplementation compImpl = (ComponentImplementation) m_methodImpl.eContainer();

        // get the method to which the method argument belongs
        Method method = m_methodImpl.getReferredMethod();

        // The processing order must be non-null, or this call throws.
        boolean batchProcessingOrder = m_methodImpl.getProcessingOrder().equals(ProcessingOrderDT.BATCH_LITERAL);
        // the attribute implementations from which the user may choose. Note: if the
        // processing order is row, no child attributes are returned
        List attributeImplementations;
        if (batchProcessingOrder)
        {
            attributeImplementations = ModelTypeSelectionList.selectAttributeImplementationInclChildren(compImpl, null).get();
        }
        else
        {
            attributeImplementations = ModelTypeSelectionList.selectAttributeImplementation(compImpl, null).get();
        }

        // add the attribute implementations as method arguments, taking
        // only those whose type can be in the method into account
        Iterator iter = attributeImplementations.iterator();
        while (iter.hasNext())
        {
            AttributeImplementation attrImpl = (AttributeImplementation) iter.next();

            // only if there is a referred method we can decide whether the attribute type
            // is valid
            if (method != null && !BIDUtil.typeCanBeInMethod(method, attrImpl.isIsIdentifier()))
                continue;

            // in batch processing order we add all attributes. If we are in row processing
            // order, only attributes from the same component but not any of its
            // subcomponents
            // are added
            boolean doAdd = false;
            if (batchProcessingOrder)
            {
                doAdd = true;
            }
            else
            {
                // In row order, only attribute implementations directly contained in this
                // component qualify.
                if (compImpl.equals(attrImpl.eContainer()))
                {
                    doAdd = true;
                }
            }

            if (doAdd)
            {
                AddArgumentImplementationCommand cmd = new AddArgumentImplementationCommand();
                cmd.setAttributeImplementation(attrImpl);
                cmd.setMethImpl(m_methodImpl);
                m_addArgumentCommands.add(cmd);
            }
        }

        // now do this for non-attribute method-arguments
        if (method != null)
        {
            for (Iterator it = method.getMethodArgument().iterator(); it.hasNext();)
            {
                MethodArgument arg = (MethodArgument) it.next();

                // attribute arguments were already added above
                if (arg.getType() == ArgumentTypeDT.ATTRIBUTE_LITERAL)
                    continue;

                AddArgumentImplementationCommand cmd = new AddArgumentImplementationCommand();
                cmd.setArgument(arg);
                cmd.setMethImpl(m_methodImpl);
                m_addArgumentCommands.add(cmd);
            }
        }

        // The commands run only after all of them are built. Attribute arguments run first, then
        // the method's other arguments.
        for (Iterator iter1 = m_addArgumentCommands.iterator(); iter1.hasNext();)
        {
            Command command = (Command) iter1.next();
            command.execute();
        }
    }
}
