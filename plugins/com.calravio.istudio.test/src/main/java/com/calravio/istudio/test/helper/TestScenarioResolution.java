/*
 * Quick fix for test-scenario markers with codes 900 to 999, built like TestResolution but working
 * on RegressionTest objects and TestScenarioValidator ids. The label and the description are
 * resource strings for RECEIVE_WITH_SEND_MESSAGE, and null for any other id. solve clears the send
 * message of a receive-event regression test and returns false for ids it does not handle.
 */
package com.calravio.istudio.test.helper;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.impl.TestScenarioValidator;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.ui.helper.EModelObjectResolution;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;

/**
 * Resolutions for test scenario models.
 */
public class TestScenarioResolution extends EModelObjectResolution
{

   /**
    * Constructs the resolution for the specified marker.
    * @param anMarker
    */
   public TestScenarioResolution(IMarker anMarker, int a_id)
   {
      // The id is kept by the superclass and read back as m_id.
      super(anMarker, a_id);
   }

   /**
    * @see org.eclipse.ui.IMarkerResolution#getDescription()
    */
   public String getDescription()
   {
      switch (m_id)
      {
         case TestScenarioValidator.RECEIVE_WITH_SEND_MESSAGE:
         {
            return TestPlugin.getResourceString("TestScenarioResolution.ReceiveWithSendMessage.description");
         }
         default:
         {
            return null;
         }
      }
   }

   /**
    * @see org.eclipse.ui.IMarkerResolution#getLabel()
    */
   public String getLabel()
   {
      switch (m_id)
      {
         case TestScenarioValidator.RECEIVE_WITH_SEND_MESSAGE:
         {
            return TestPlugin.getResourceString("TestScenarioResolution.ReceiveWithSendMessage.label");
         }
         default:
         {
            return null;
         }
      }
   }

   /**
    * Resolves the problem reported by the marker.
    */
   public boolean solve(IMarker a_marker) throws CoreException
   {
      // get the object
      EModelObject object = getModelObjectOfMarker(a_marker);

      // resolve
      switch (m_id)
      {
         case TestScenarioValidator.RECEIVE_WITH_SEND_MESSAGE:
         {
            // The marker's object must be a RegressionTest, or the cast throws ClassCastException.
            RegressionTest test = (RegressionTest)object;
            // A regression test whose type is not receive-event keeps its send message.
            if ( test.getType() == TestTypeDT.RECEIVE_EVENT_LITERAL )
               test.setSendMessage((EObject)null);
            // Success is reported even when nothing was changed.
            return true;
         }
         default:
         {
            return false;
         }
      }
   }
}
