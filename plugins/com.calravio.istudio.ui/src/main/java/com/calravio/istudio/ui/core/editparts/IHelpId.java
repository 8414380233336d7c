package com.calravio.istudio.ui.core.editparts;

/**
 * Interface to supply help ids from various types of objects.
 * 
 * @see HelpIdsFactory
 * 
 */
public interface IHelpId
{
   /**
    * Return a string specific to the implementors.
    * 
    * @return a string
    */
   public String getHelpId();
}
