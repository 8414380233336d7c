package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.ui.IStudioUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IHelpResource;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;

/**
 * Displays the merged help of all help contexts given by the context
 * provider
 * 
 */
public class StudioHelpListener implements HelpListener
{

   private static final String ISTUDIO_HELP_PACKAGE = "com.calravio.istudio.help.";
   private final IStudioHelpContextProvider m_contextProvider;

   public StudioHelpListener(IStudioHelpContextProvider a_contextProvider)
   {
      m_contextProvider = a_contextProvider;
   }

   /**
    * @see org.eclipse.swt.events.HelpListener#helpRequested(org.eclipse.swt.events.HelpEvent)
    */
   public void helpRequested(HelpEvent a_e)
   {
      // Dots become underscores before the prefix is added. For example, "a.b" is looked up as
      // "com.calravio.istudio.help.a_b". A null array shows no help.
      String[] helpContexts = replaceIllegals(m_contextProvider.getHelpContextIds());
      if(helpContexts != null)
      {
         IStudioUIPlugin.getDefault().getWorkbench().getHelpSystem().displayHelp(getMergedContextList(helpContexts));
      }
   }
   
   //------------------------------------------------------------------------------------------------------------------
   
   private String[] replaceIllegals(String[] a_helpContextIds)
   {
      
      // The provider's array is changed in place and returned. Null passes through unchanged.
      for(int i = 0; a_helpContextIds != null && i < a_helpContextIds.length; i++)
      {
         a_helpContextIds[i] = a_helpContextIds[i].replace('.', '_');
      }
      return a_helpContextIds;
   }

   /**
    * Merges the texts and related topics of the given help contexts.
    * 
    * @param a_contextList
    * @return a context with the merged text and related topics
    */
   private IContext getMergedContextList(String[] a_contextList)
   {
      final StringBuffer resultText = new StringBuffer();
      final List resultHelpResources = new ArrayList();
      for(int i = 0; i < a_contextList.length; i++)
      {
         String contextId = a_contextList[i];
         // IDs with no registered context return null and are skipped.
         IContext context = HelpSystem.getContext(ISTUDIO_HELP_PACKAGE + contextId);
         if(context != null)
         {
            String text = null;
            try
            {
               text = context.getText();
            }
            catch(NullPointerException e)
            {
               // getText may throw a null pointer; the text is then left out
            }
            if(text != null)
            {
               // Texts are appended with no separator between contexts.
               resultText.append(text);
            }

            IHelpResource[] helpResources = context.getRelatedTopics();
            for(int j = 0; helpResources != null && j < helpResources.length; j++)
            {
               resultHelpResources.add(helpResources[j]);
            }
         }
         
         
      }
         // The result is built from all found contexts. If none is found, it has empty text and no
         // related topics.
         return new IContext()
         {
            @Override
            public String getText()
            {
               return resultText.toString();
            }

            @Override
            public IHelpResource[] getRelatedTopics()
            {
               return (IHelpResource[])resultHelpResources.toArray(new IHelpResource[resultHelpResources.size()]);
            }
         };
      
      
   }
}
