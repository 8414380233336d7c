package com.calravio.generator.genctl.util;

import com.calravio.generator.genctl.AppliesTo;
import com.calravio.generator.genctl.GenctlPackage;
import com.calravio.generator.genctl.GeneratorControlArea;
import com.calravio.generator.genctl.GeneratorPreferences;
import com.calravio.generator.genctl.GeneratorProperty;
import com.calravio.generator.genctl.ModelResourceFactory;
import com.calravio.generator.genctl.Template;
import com.calravio.generator.genctl.TemplateCondition;
import com.calravio.generator.genctl.TemplateHelper;
import com.calravio.generator.genctl.TemplatePackagePreferences;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.calravio.generator.genctl.GenctlPackage
 * @generated
 */
public class GenctlSwitch {
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static GenctlPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public GenctlSwitch() {
        if (modelPackage == null) {
            modelPackage = GenctlPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case 0: {
                AppliesTo appliesTo = (AppliesTo)theEObject;
                Object result = caseAppliesTo(appliesTo);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                GeneratorControlArea generatorControlArea = (GeneratorControlArea)theEObject;
                Object result = caseGeneratorControlArea(generatorControlArea);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                GeneratorPreferences generatorPreferences = (GeneratorPreferences)theEObject;
                Object result = caseGeneratorPreferences(generatorPreferences);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                GeneratorProperty generatorProperty = (GeneratorProperty)theEObject;
                Object result = caseGeneratorProperty(generatorProperty);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                ModelResourceFactory modelResourceFactory = (ModelResourceFactory)theEObject;
                Object result = caseModelResourceFactory(modelResourceFactory);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                Template template = (Template)theEObject;
                Object result = caseTemplate(template);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                TemplateCondition templateCondition = (TemplateCondition)theEObject;
                Object result = caseTemplateCondition(templateCondition);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                TemplateHelper templateHelper = (TemplateHelper)theEObject;
                Object result = caseTemplateHelper(templateHelper);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                TemplatePackagePreferences templatePackagePreferences = (TemplatePackagePreferences)theEObject;
                Object result = caseTemplatePackagePreferences(templatePackagePreferences);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Applies To</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Applies To</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAppliesTo(AppliesTo object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Generator Control Area</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Generator Control Area</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseGeneratorControlArea(GeneratorControlArea object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Generator Preferences</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Generator Preferences</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseGeneratorPreferences(GeneratorPreferences object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Generator Property</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Generator Property</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseGeneratorProperty(GeneratorProperty object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Model Resource Factory</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Model Resource Factory</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseModelResourceFactory(ModelResourceFactory object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Template</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Template</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTemplate(Template object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Template Condition</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Template Condition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTemplateCondition(TemplateCondition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Template Helper</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Template Helper</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTemplateHelper(TemplateHelper object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Template Package Preferences</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Template Package Preferences</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTemplatePackagePreferences(TemplatePackagePreferences object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}
