/*
 * Base for visitors that walk the model elements of one file or of whole projects and call
 * visitEModelObject on each of them through accept. Callers set the start element and scope, and
 * optionally extras, project and linked-library handling, then call visitAllChilds. The start
 * element and extra object are passed unchanged to every accept call.
 */
package com.calravio.istudio.core.adapter;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.TreeIterator;

/**
 * @promotedFeatures
 *                   #m_scope
 * @depend - visits * EModelObject
 */
public abstract class Visitor implements IVisitor {
    /**
     * setScope must pick one of these, because with the default 0 visitAllChilds visits nothing.
     */
    public static final int DIAGRAM_SCOPE = 1;
    public static final int PROJECT_SCOPE = 2;
    public static final int PROJECT_WITH_REFERENCING_TEST_SCOPE = 3;
    /**
     * Supplies the file or project to walk and is handed to every accept call.
     */
    private EModelObject m_start;
    private int m_scope;
    private Object m_extraObject;
    /**
     * Optional; when null, the project of the start element's file is used and stored.
     */
    private IProject m_project;
    /**
     * True by default, so linked files are visited unless turned off.
     */
    private boolean m_visitLinkedLibraries = true;

    public void setStart(EModelObject a_start) {
        m_start = a_start;
    }

    /**
     * @role scope
     */
    public void setScope(int a_scope) {
        m_scope = a_scope;
    }

    /**
     * Diagram scope rereads the start element's file if it changed and walks it. The project
     * scopes walk every model file of the project without rereading, and the referencing-test
     * scope also walks each referencing project that has the test nature.
     */
    public void visitAllChilds() {
        EModelObject[] mainModelObjects = null;
        if (m_scope == DIAGRAM_SCOPE) {
            // reloadIfChanged true picks up changes made since the file was loaded.
            EModelObject mainModelObject = ModelManager.getModelManager().getEModelObject(
                    m_start.getResource(), true);
            visitObject(mainModelObject);
        } else if (m_scope == PROJECT_SCOPE || m_scope == PROJECT_WITH_REFERENCING_TEST_SCOPE) {
            if (m_project == null) {
                // Stored, so later calls on this instance keep using this project even after
                // setStart changes the start element.
                m_project = m_start.getResource().getProject();
            }

            mainModelObjects = ModelManager.getModelManager()
                    .getEModelObjects(m_project, null);

            visitObjects(mainModelObjects);

            if (m_scope == PROJECT_WITH_REFERENCING_TEST_SCOPE) {
                // find test project for this artifact project
                IProject[] referencingProjects = m_project.getReferencingProjects();
                for (int i = 0; i < referencingProjects.length; i++) {
                    IProject project = referencingProjects[i];
                    try {
                        if (project
                                .hasNature("com.calravio.istudio.core.test.nature")) {
                            mainModelObjects = ModelManager.getModelManager().getEModelObjects(
                                    project, null);
                            visitObjects(mainModelObjects);
                        }
                    } catch (CoreException e) {
                    }
                }
            }
        }
    }

    private void visitObjects(EModelObject[] mainModelObjects) {
        for (int i = 0; i < mainModelObjects.length; i++) {
            EModelObject mainObject = mainModelObjects[i];
            // Objects of linked BI library files are left out when so asked.
            if (!m_visitLinkedLibraries && mainObject.getResource() != null && mainObject.getResource().isLinked()) {
                continue;
            }
            visitObject(mainObject);
        }
    }

    private void visitObject(EModelObject a_mainObject) {
        // eAllContents leaves out the root, so each file's top object is never passed to accept;
        // only its descendants are.
        for (TreeIterator treeIter = a_mainObject.eAllContents(); treeIter.hasNext();) {
            Object element = treeIter.next();
            // Contents that are not model objects are passed over.
            if (element instanceof EModelObject) {
                ((EModelObjectImpl) element).accept(this, m_start, m_extraObject);
            }
        }
    }

    /**
     * Handed unchanged to every accept call of the next walk.
     */
    public void setExtras(Object a_extraObject) {
        m_extraObject = a_extraObject;
    }

    /**
     * Overrides the project taken from the start element in the project scopes.
     */
    public void setProject(IProject a_project) {
        m_project = a_project;
    }

    /**
     * Whether the objects of the BI library files linked into the project are visited (default).
     */
    public void setVisitLinkedLibraries(boolean a_visitLinkedLibraries) {
        m_visitLinkedLibraries = a_visitLinkedLibraries;
    }
}
