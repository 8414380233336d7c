package com.calravio.istudio.ui.core.editparts;

/**
 * This Interface forces the implementors to deal with the help ids we are adding to the help requests: getHelpContextIds needs to return the right ids setHelpContextIds should allow the Framework to set the appropriate ids
 */
public interface IStudioHelpContextProvider
{
   /**
    * 
    * @return the <code>String[]</code> representing the current help contexts for the EditPart or null if no context provided
    */
   public String[] getHelpContextIds();

   /**
    * 
    * @param a_helpContextIds the <code>String[]</code> representing the help contexts to display
    */
   public void setHelpContextIds( final String[] a_helpContextIds );
}
