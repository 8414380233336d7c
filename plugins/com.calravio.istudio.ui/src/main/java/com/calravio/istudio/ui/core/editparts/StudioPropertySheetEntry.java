/*
 * Runs property sheet edits and resets as commands on a GEF command stack so that they can be
 * undone and redone. Entries form a tree. Only the root gets the stack and registers a listener
 * that refreshes the whole tree on every stack change. Child entries built by createChildEntry
 * have no stack and ask their parent through getCommandStack. A value change travels upward
 * through valueChanged, each level adding its commands to one compound command, and the root
 * executes it once.
 */
package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.ui.core.commands.RefactorRenameCommand;
import com.calravio.istudio.ui.core.commands.ResetValueCommand;
import com.calravio.istudio.ui.core.commands.SetValueCommand;

import java.util.EventObject;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.commands.ForwardUndoCompoundCommand;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertySheetEntry;

/**
 * StudioPropertySheetEntry is a PropertySheetEntry which executes property
 * changes and resets as commands on a command stack, adding support for
 * Undo/Redo.
 * 
 */

public final class StudioPropertySheetEntry extends PropertySheetEntry
{

   private CommandStackListener commandStackListener;
   private CommandStack stack;

   /**
    * Used only for child entries; the stack stays null, so dispose removes no listener and
    * getCommandStack defers to the parent.
    */
   private StudioPropertySheetEntry()
   {
      super();
   }

   /**
    * Constructs a new entry.
    * 
    * @param stack
    *           the default command stack
    */
   public StudioPropertySheetEntry(CommandStack stack)
   {
      super();
      setCommandStack(stack);
   }

   /*
    * (non-Javadoc) Method declared on PropertySheetEntry.
    */
   protected PropertySheetEntry createChildEntry()
   {
      return new StudioPropertySheetEntry();
   }

   /*
    * (non-Javadoc) Method declared on PropertySheetEntry.
    */
   @Override
   public void dispose()
   {
      if(stack != null)
      {
         stack.removeCommandStackListener(commandStackListener);
      }
      super.dispose();
   }

   CommandStack getCommandStack()
   {
      // Recurses up to the root, for example from grandchild to child to root, which returns its
      // own stack.
      if(getParent() != null)
      {
         return ((StudioPropertySheetEntry)getParent()).getCommandStack();
      }
      return stack;
   }

   /*
    * (non-Javadoc) Method declared on IPropertySheetEntry.
    */
   public void resetPropertyValue()
   {
      CompoundCommand cc = new CompoundCommand();
      // The root entry has no parent values to reset, so nothing happens for it.
      if(getParent() == null)
      {
         return;
      }
      boolean change = false;
      Object[] objects = getParent().getValues();
      for(int i = 0; i < objects.length; i++)
      {
         IPropertySource source = getPropertySource(objects[i]);
         // Only objects whose property is set get a ResetValueCommand; if none are set, no command
         // is executed and nothing lands on the undo stack.
         if(source.isPropertySet(getDescriptor().getId()))
         {
            ResetValueCommand restoreCmd = new ResetValueCommand();
            restoreCmd.setTarget(source);
            restoreCmd.setPropertyId(getDescriptor().getId());
            cc.add(restoreCmd);
            change = true;
         }
      }
      if(change)
      {
         // All resets run as one compound command, so a single undo restores every selected
         // object.
         getCommandStack().execute(cc);
         refreshFromRoot();
      }
   }

   void setCommandStack(CommandStack stack)
   {
      this.stack = stack;
      // Any execute, undo or redo on the stack refreshes the tree from the root.
      commandStackListener = new CommandStackListener()
      {
         public void commandStackChanged(EventObject e)
         {
            refreshFromRoot();
         }
      };
      stack.addCommandStackListener(commandStackListener);
   }

   /**
    * Invoked whenever a property value changes. PropertySheetEntry deals with
    * notifying its parent, hence forcing aggregation of values for nested
    * properties.
    * 
    * @param child
    *           The child entry that has changed.
    */
   protected void valueChanged(PropertySheetEntry child)
   {
      // A fresh ForwardUndoCompoundCommand collects the commands of this change and of every
      // parent level.
      valueChanged((StudioPropertySheetEntry)child, new ForwardUndoCompoundCommand());
   }

   void valueChanged(StudioPropertySheetEntry child, CompoundCommand command)
   {
      // Execute the property sheet command against each selected object.
      for(int i = 0; i < getValues().length; i++)
      {
         IEditPartProperties editPart = null;
         EModelObject modelObject = null;
         Object propertyID = null;
         SetValueCommand setCommand;
         // Index i of this entry's values pairs with index i of the child's values, so the child's
         // value for object i goes to object i.
         IPropertySource targetPropertySource = getPropertySource(getValues()[i]);

         propertyID = child.getDescriptor().getId();
         if(getValues()[i] instanceof IEditPartProperties)
         {
            editPart = (IEditPartProperties)(getValues()[i]);
            // With several sources, the property ID picks the owning source, falling back to the
            // first one; that source's feature ID lets the edit part build its own set command.
            if(targetPropertySource instanceof MultiEditPartPropertySource)
            {
               EditPartPropertySource source = ((MultiEditPartPropertySource)targetPropertySource).getSourceForID(propertyID);
               setCommand = editPart.getSetValueCommand(child.getDisplayName(), source.getPropertyFeatureID((Integer)child.getDescriptor().getId()));
            }
            else
            {
               setCommand = editPart.getSetValueCommand(child.getDisplayName(), ((EditPartPropertySource)targetPropertySource).getPropertyFeatureID((Integer)child.getDescriptor()
                     .getId()));
            }
         }
         else
         {
            // Objects that are not edit parts get a plain SetValueCommand.
            setCommand = new SetValueCommand(child.getDisplayName());
         }

         setCommand.setTarget(targetPropertySource);
         setCommand.setPropertyId(propertyID);
         setCommand.setPropertyValue(child.getValues()[i]);
         command.add(setCommand);

         // editPart is null for objects that are not edit parts, so only graphical edit parts can
         // add a rename refactoring.
         if(editPart instanceof AbstractGraphicalEditPart)
         {
            if(targetPropertySource instanceof MultiEditPartPropertySource)
            {
               modelObject = (EModelObject)((MultiEditPartPropertySource)targetPropertySource).getSourceForID(propertyID).getEObject();
            }
            else
            {
               modelObject = (EModelObject)editPart.getModel();
            }

            EStructuralFeature tf = setCommand.getTargetFeature();
            // A change to a feature named "name" adds a RefactorRenameCommand with the new value
            // for the owning model object, placed after the set command in the same compound.
            if(tf.getName().equals("name"))
            {
               RefactorRenameCommand renameCommand = new RefactorRenameCommand((String)child.getValues()[i]);
               renameCommand.setSelectedModelObject(modelObject);
               renameCommand.setRenameSelectedObject(false);
               command.add(renameCommand);
            }
         }
      }

      // Each parent level appends its own commands; only the root executes the compound, so the
      // whole nested change is one undoable step.
      if(getParent() != null)
      {
         ((StudioPropertySheetEntry)getParent()).valueChanged(this, command);
      }
      else
      {
         stack.execute(command);
      }
   }
}
