/*
 * Describes the implementation of one method in a business interface. It links the defined Method
 * and an Event, a module and procedure, a separate implementation module and procedure, and an
 * alternative business interface implementation. Each link is a RefDT wrapper with a typed
 * getReferred accessor. Execution is shaped by an unsettable processing order and before, on and
 * after execute hook expressions. Argument implementations are held in a raw list.
 */
package com.calravio.istudio.core.model.bii;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.module.Module;
import com.calravio.istudio.core.model.module.ModuleRefDT;
import com.calravio.istudio.core.model.module.Procedure;
import com.calravio.istudio.core.model.module.ProcedureRefDT;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.core.model.version.Version;

import org.eclipse.emf.common.util.EList;

public interface MethodImplementation extends EModelObject
{
    public String getName();

    public void setName(String value);

    public MethodRefDT getMethod();
    
    public Method getReferredMethod();

    public void setMethod(MethodRefDT value);

    public EventRefDT getEvent();
    
    public Event getReferredEvent();

    public void setEvent(EventRefDT value);

    public ModuleRefDT getModule();
    
    public Module getReferredModule();

    public void setModule(ModuleRefDT value);

    public ProcedureRefDT getProcedure();
    
    public Procedure getReferredProcedure();

    public void setProcedure(ProcedureRefDT value);

    /**
     * Kept separate from getModule and getProcedure, so one method implementation can name two
     * module and procedure pairs.
     */
    public ModuleRefDT getImplementationModule();
    
    public Module getReferredImplementationModule();

    public void setImplementationModule(ModuleRefDT value);

    public ProcedureRefDT getImplementationProcedure();
    
    public Procedure getReferredImplementationProcedure();

    public void setImplementationProcedure(ProcedureRefDT value);

    public BusinessInterfaceImplementationRefDT getAlternativeBusinessInterfaceImplementation();

    /**
     * Shorter name for the typed counterpart of getAlternativeBusinessInterfaceImplementation.
     */
    public BusinessInterfaceImplementation getReferredAlternativeBII();
    
    public void setAlternativeBusinessInterfaceImplementation(BusinessInterfaceImplementationRefDT value);

    /**
     * Processing order is unsettable, so isSetProcessingOrder shows whether it was assigned or
     * left at its default.
     */
    public ProcessingOrderDT getProcessingOrder();

    public void setProcessingOrder(ProcessingOrderDT value);

    public void unsetProcessingOrder();

    public boolean isSetProcessingOrder();

    /**
     * The three execute hooks are plain Strings with getters and setters; nothing here evaluates
     * them.
     */
    public String getBeforeExecuteHookExpression();

    public void setBeforeExecuteHookExpression(String value);

    public String getOnExecuteHookExpression();

    public void setOnExecuteHookExpression(String value);

    public String getAfterExecuteHookExpression();

    public void setAfterExecuteHookExpression(String value);

    public String getDocumentation();

    public void setDocumentation(String value);

    public String getVersionID();

    public void setVersionID(String value);

    public Version getVersion();

    public void setVersion(Version value);

    /**
     * Returns a raw EList, so callers must cast each element.
     */
    public EList getMethodArgumentImplementation();

    public String getId();

    public void setId(String value);

    /**
     * Has no setter here, so callers can only query it.
     */
    public boolean isProtectedMethod();
}
