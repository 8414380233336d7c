/*
 * Builds the EMF editing domain that ModelManager hands out. It puts the item adapter factories of
 * the model packages into one composed adapter factory, pairs it with a basic command stack for
 * undo and redo, and passes an empty map for read-only state.
 */
package com.calravio.istudio.core.adapter;

import com.calravio.istudio.core.model.application.util.ApplicationAdapterFactory;
import com.calravio.istudio.core.model.bi.util.BiAdapterFactory;
import com.calravio.istudio.core.model.bid.util.BusinessinterfacedefinitionAdapterFactory;
import com.calravio.istudio.core.model.bii.util.BusinessinterfaceimplementationAdapterFactory;
import com.calravio.istudio.core.model.datatype.util.DatatypeAdapterFactory;
import com.calravio.istudio.core.model.module.util.ModuleAdapterFactory;
import com.calravio.istudio.core.model.table.util.TableAdapterFactory;
import com.calravio.istudio.core.model.types.util.TypesAdapterFactory;
import com.calravio.istudio.core.model.version.util.VersionAdapterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

/**
 * @depend - creates - com.calravio.istudio.core.model.application.util.ApplicationAdapterFactory
 * @depend - creates - com.calravio.istudio.core.model.module.util.ModuleAdapterFactory
 * @depend - creates - com.calravio.istudio.core.model.table.util.TableAdapterFactory
 * @depend - creates - com.calravio.istudio.core.model.datatype.util.DatatypeAdapterFactory
 * @depend - creates - com.calravio.istudio.core.model.bii.util.BusinessinterfaceimplementationAdapterFactory
 * @depend - creates - com.calravio.istudio.core.model.bid.util.BusinessinterfacedefinitionAdapterFactory
 * @depend - creates - com.calravio.istudio.core.model.bi.util.BiAdapterFactory
 */
public class StudioEditor {

    /**
     * Created in the constructor and returned by getEditingDomain; subclasses can reach it
     * directly.
     */
    protected AdapterFactoryEditingDomain editingDomain;
    /**
     * Combines all factories listed in the constructor.
     */
    protected ComposedAdapterFactory adapterFactory;

    public StudioEditor() 
    {
        super();
        // ComposedAdapterFactory asks its factories in list order and uses the first that supports
        // a requested type, so the order matters when two factories could answer.
        List factories = new ArrayList();
        factories.add(new ApplicationAdapterFactory());

        
        factories.add(new BiAdapterFactory());

        factories.add(new BusinessinterfacedefinitionAdapterFactory());

        factories.add(new BusinessinterfaceimplementationAdapterFactory());

        factories.add(new DatatypeAdapterFactory());

        factories.add(new ModuleAdapterFactory());
        factories.add(new TableAdapterFactory());
        factories.add(new TypesAdapterFactory());
        
        factories.add(new VersionAdapterFactory());
        adapterFactory = new ComposedAdapterFactory(factories);

        // Commands run through the domain are recorded here for undo and redo.
        BasicCommandStack commandStack = new BasicCommandStack();

        // The HashMap serves as the domain's resource-to-read-only map and starts empty.
        editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack,
                new HashMap()); 

    }
    /**
     * Returns the same domain on every call.
     */
    public EditingDomain getEditingDomain()
    {
        return editingDomain;
    }
}
