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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.calravio.generator.genctl.GenctlPackage
 * @generated
 */
public class GenctlAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static GenctlPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public GenctlAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = GenctlPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch the delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected GenctlSwitch modelSwitch =
        new GenctlSwitch()
        {
            public Object caseAppliesTo(AppliesTo object) {
                return createAppliesToAdapter();
            }
            public Object caseGeneratorControlArea(GeneratorControlArea object) {
                return createGeneratorControlAreaAdapter();
            }
            public Object caseGeneratorPreferences(GeneratorPreferences object) {
                return createGeneratorPreferencesAdapter();
            }
            public Object caseGeneratorProperty(GeneratorProperty object) {
                return createGeneratorPropertyAdapter();
            }
            public Object caseModelResourceFactory(ModelResourceFactory object) {
                return createModelResourceFactoryAdapter();
            }
            public Object caseTemplate(Template object) {
                return createTemplateAdapter();
            }
            public Object caseTemplateCondition(TemplateCondition object) {
                return createTemplateConditionAdapter();
            }
            public Object caseTemplateHelper(TemplateHelper object) {
                return createTemplateHelperAdapter();
            }
            public Object caseTemplatePackagePreferences(TemplatePackagePreferences object) {
                return createTemplatePackagePreferencesAdapter();
            }
            public Object defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.AppliesTo <em>Applies To</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.AppliesTo
     * @generated
     */
    public Adapter createAppliesToAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.GeneratorControlArea <em>Generator Control Area</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.GeneratorControlArea
     * @generated
     */
    public Adapter createGeneratorControlAreaAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.GeneratorPreferences <em>Generator Preferences</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.GeneratorPreferences
     * @generated
     */
    public Adapter createGeneratorPreferencesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.GeneratorProperty <em>Generator Property</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.GeneratorProperty
     * @generated
     */
    public Adapter createGeneratorPropertyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.ModelResourceFactory <em>Model Resource Factory</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.ModelResourceFactory
     * @generated
     */
    public Adapter createModelResourceFactoryAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.Template <em>Template</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.Template
     * @generated
     */
    public Adapter createTemplateAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.TemplateCondition <em>Template Condition</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.TemplateCondition
     * @generated
     */
    public Adapter createTemplateConditionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.TemplateHelper <em>Template Helper</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.TemplateHelper
     * @generated
     */
    public Adapter createTemplateHelperAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.calravio.generator.genctl.TemplatePackagePreferences <em>Template Package Preferences</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.calravio.generator.genctl.TemplatePackagePreferences
     * @generated
     */
    public Adapter createTemplatePackagePreferencesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
