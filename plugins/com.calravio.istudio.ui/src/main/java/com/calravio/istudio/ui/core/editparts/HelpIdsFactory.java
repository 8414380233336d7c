package com.calravio.istudio.ui.core.editparts;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.application.impl.ApplicationImpl;
import com.calravio.istudio.core.model.bid.impl.BusinessInterfaceDefinitionImpl;
import com.calravio.istudio.core.model.bii.impl.BusinessInterfaceImplementationImpl;
import com.calravio.istudio.core.model.datatype.impl.DatatypeImpl;
import com.calravio.istudio.core.model.module.impl.ModuleImpl;
import com.calravio.istudio.core.model.table.impl.TableImpl;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.core.displaymodel.DummyObject;
import com.calravio.istudio.ui.core.model.Diagram;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Simple factory that creates help id for given objects it needs.
 * 
 */
public class HelpIdsFactory
{
   private static final String TOPIC = "topic";
   private static Map s_typemap = new HashMap();
   static
   {
      s_typemap.put( ModelType.APPLICATION, ApplicationImpl.class );
      s_typemap.put( ModelType.BID, BusinessInterfaceDefinitionImpl.class );
      s_typemap.put( ModelType.BII, BusinessInterfaceImplementationImpl.class );
      s_typemap.put( ModelType.DATATYPE, DatatypeImpl.class );
      s_typemap.put( ModelType.FORM, TableImpl.class );
      s_typemap.put( ModelType.MODULE, ModuleImpl.class );
      s_typemap.put( ModelType.TABLE, TableImpl.class );
   }

   /**
    * Return an array help ids triggered by a help request on a specific object, plus additional ids to append to the array.
    * 
    * The following help ids are created:
    * <ul>
    * <li>class name_type_model type extension</li>
    * <li>class name_type_model type extension_topic</li>
    * </ul>
    * 
    * @param a_specificObject
    *            the object the help is requested on
    * @param a_additionalIds
    *            ids to append to ids built for specifiedClass
    * @return a string array of help ids or the additional ids if specifiedClass is null
    */
   public static final String[] get( EModelObject a_specificObject, String[] a_additionalIds )
   {
      // Only the object path is built here; the qualifier is always null.
      return concat( getSpecificArray( a_specificObject, null ), a_additionalIds );
   }

   /**
    * Return an array help ids triggered by a help request on a specified helpId, plus additional ids to append to the array.
    * 
    * The following help ids are created:
    * <ul>
    * <li>IHelpId String</li>
    * <li>IHelpId String_topic</li>
    * </ul>
    * <p/>
    * 
    * @param a_helpId
    * @param a_additionalIds
    *            ids to append to ids built for specified helpId string.
    * @return a string array of help ids or the additional ids if specified HelpId is null
    */
   public static final String[] get( IHelpId a_helpId, String[] a_additionalIds )
   {
      String[] ids = null;
      if( a_helpId != null )
      {
         // Example: help id "abc" yields "abc" and "abc_topic", and any additional ids follow
         // after them.
         ids = new String[]
         { a_helpId.getHelpId( ), a_helpId.getHelpId( ) + '_' + TOPIC };
      }
      return concat( ids, a_additionalIds );
   }

   /**
    * Return help ids triggered by a help request on a specified helpId.
    * 
    * The following help ids are created:
    * <ul>
    * <li>IHelpId String</li>
    * <li>IHelpId String_topic</li>
    * </ul>
    * <p/>
    * 
    * @param a_helpId
    * @return a string array of help ids or null if specified HelpId is null
    */
   public static final String[] get( IHelpId a_helpId )
   {
      String[] ids = null;
      if( a_helpId != null )
      {
         String id = a_helpId.getHelpId( );
         String topicId = a_helpId.getHelpId( ) + '_' + TOPIC;
         ids = new String[]
         { id, topicId };
      }
      // Unlike the two-argument form no extra ids are added, and a null help id gives null rather
      // than an empty array.
      return ids;
   }

   // concatenates an array of string with another array of string
   private static String[] concat(String[] a_specificArray, String[] a_additionalIds)
   {
      String[] result = null;
      // Specific ids come first, then the additional ones. With no additional ids the specific
      // array itself is returned; with no specific ids the additional array is returned as given,
      // possibly null.
      if( a_specificArray != null )
      {
         if( ( a_additionalIds != null ) && ( a_additionalIds.length > 0 ) )
         {
            String[] specAndAdd = new String[a_specificArray.length + a_additionalIds.length];
            System.arraycopy( a_specificArray, 0, specAndAdd, 0, a_specificArray.length );
            System.arraycopy( a_additionalIds, 0, specAndAdd, a_specificArray.length, a_additionalIds.length );
            result = specAndAdd;
         } else
         {
            result = a_specificArray;
         }
      } else
      {
         result = a_additionalIds;
      }
      return result;
   }

   // create the specific string array given the model and a qualifier
   private static String[] getSpecificArray(EModelObject a_specificObject, String a_qualifier)
   {
      if( a_specificObject != null )
      {
         String id = getSpecificObjectName( a_specificObject );
         if( ( a_qualifier != null ) && ( a_qualifier.length( ) == 0 ) )
         {
            id += '_' + a_qualifier;
         }
         return new String[]
         { id, id + '_' + TOPIC };
      }
      return null;
   }

   //In case of a Diagram, the help id will be the class name plus the model type extension
   //of its first object, if any. For "normal" object, the help id will be the class
   // name plus the type if any plus the model type extension
   private static String getSpecificObjectName(EModelObject a_specificObject)
   {
      String id = a_specificObject.getClass( ).getName( );
      if( a_specificObject instanceof Diagram )
      {
         Diagram diagram = (Diagram) a_specificObject;
         // An empty diagram yields the class name alone, with no extension suffix.
         EModelObject object = diagram.getContents( ).isEmpty( ) ? null : (EModelObject) diagram.getContents( ).get( 0 );
         if( object != null )
         {
            id += '_' + getModelTypeExtension( object );
         }
      } else if( a_specificObject instanceof DummyObject )
      {
         DummyObject dummyObject = (DummyObject) a_specificObject;
         // The extension comes from the parent object; a null extension is appended as the text
         // "null".
         id += '_' + dummyObject.getName() + '_' + getModelTypeExtension( (EModelObject) dummyObject.getParent() );
      } else
      {
         EStructuralFeature structuralFeature = a_specificObject.eClass( ).getEStructuralFeature( "type" );
         if( structuralFeature != null )
         {
            Object object = a_specificObject.eGet( structuralFeature );
            if( object instanceof AbstractEnumerator )
            {
               id += '_' + ( (AbstractEnumerator) object ).getName( );
            }
         }
         // Example: class name, then "_" and the type literal if the type is an enum, then "_" and
         // the extension, which reads "null" when none is found.
         id += '_' + getModelTypeExtension( a_specificObject );
      }
      return id;
   }

   //Gets the model type extension of the specific type object, looking up to the parent
   //if there is nothing
   private static String getModelTypeExtension(EModelObject a_modelObject)
   {
      // Climbs eContainer until an object has a model type; unlike HelpIdHelper it uses
      // getModelType and does not follow a DummyObject parent.
      ModelType modelType = a_modelObject.getModelType( );
      if( modelType == null )
      {
         EModelObject parent = (EModelObject) a_modelObject.eContainer( );
         if( parent != null )
         {
            return getModelTypeExtension( parent );
         }
         return null;
      }
      return modelType.getExtension( );
   }

}
