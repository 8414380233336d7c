/*
 * Runs as an Eclipse incremental project builder that turns EMF validation diagnostics into
 * resource markers of a marker type chosen by the subclass. Each build first computes project-wide
 * diagnostics through validateProject and the subclass's validateObjects, and holds them in
 * m_globalDiagnostics. It then walks either the model folder (full build) or the changed resources
 * (incremental build). validateResource validates each model object on its own, merges in the
 * matching project-wide entries found by findDiagnostics, and hands the combined tree to
 * createMarkers. The global diagnostics exist only while build runs, so validateResource relies on
 * being called from inside it.
 */
package com.calravio.istudio.core.builder;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.util.StudioProjectSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceRuleFactory;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class serves as a base class for validating iStudio projects as part of the ModelValidator
 * and TestModelValidator
 *
 *
 */

abstract class StudioBaseValidator extends IncrementalProjectBuilder {

	/**
	 * Source id for the project-setup diagnostics added in validateProject.
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.project"; //$NON-NLS-1$
    /**
     * Marker attribute key under which createMarkers stores the URI of a second EModelObject found
     * in a diagnostic's data.
     */
    public static final String EXTRA_INFO_OBJECT_URI = "extraInfoObjectUri"; //$NON-NLS-1$

    /**
     * Diagnostic codes for project-setup errors; createMarkers copies any positive code into the
     * marker's code attribute, so these codes reach the markers.
     */
    public static final int NO_OUTPUT = 51;
    public static final int CONFLICT_MODEL_OUTPUT = 52;

    /**
     * Built at the start of build and cleared at its end; outside a build it is null, and
     * findDiagnostics then finds nothing.
     */
    private Diagnostic m_globalDiagnostics = null;
    /**
     * Resources already validated in the current incremental build, so a resource reached both
     * directly and through references is validated once; reset at each incremental build and not
     * used by full builds.
     */
    private List<IResource> m_validatedResources;

    // Override the build method from the IncrementalProjectBuilder
    //
    protected IProject[] build(int anKind, Map args, String markerId, IProgressMonitor anMonitor) throws CoreException {

        // Initialise the global diagnostics
        //
        m_globalDiagnostics = validateProject();

        // Full builds walk everything; any other kind uses the resource delta when one exists.
        if (anKind == FULL_BUILD) {
            fullBuild(markerId, anMonitor);
        }
        else {
            // The delta holds the changes since this builder last ran on the project.
            IResourceDelta delta = getDelta(getProject());

            if (delta == null) {

                // Delta is null which means the project hasn't been built before
                // so do a full build of the project.
                //
                fullBuild(markerId, anMonitor);
            }
            else {
                incrementalBuild(delta, markerId, anMonitor);
            }
        }

        // Finished building, so there is no need to keep the global diagnostics around any more
        //
        m_globalDiagnostics = null;

        // Returning null tells the platform this builder needs no deltas of other projects next
        // time.
        return null;
    }

    // Incremental build of the resources that have changed
    //
    private void incrementalBuild(final IResourceDelta delta, final String markerId, IProgressMonitor anMonitor) {

        // Progress is sized at 10 units per direct child of the delta, and each model resource the
        // visitor handles takes a 10-unit share.
        final IProgressMonitor monitor = anMonitor;
        monitor.beginTask(IStudioCorePlugin.getString("ModelValidator.ValidateResources"),
            delta.getAffectedChildren().length * 10); //$NON-NLS-1$

        // Fresh list per incremental build so earlier builds don't suppress validation.
        m_validatedResources = new ArrayList();
        try {
            // The visitor returns true in every branch, so all descendants are visited; removed
            // resources are skipped because there is nothing left to validate.
            delta.accept(new IResourceDeltaVisitor() {
                public boolean visit(IResourceDelta delta) {
                    IResource resource = delta.getResource();

                    if (delta.getKind() != IResourceDelta.REMOVED && delta.getKind() != IResourceDelta.REMOVED_PHANTOM) {
                        // Looked up per resource; with no model folder configured, every changed
                        // resource goes straight to validateResource in the else branch, with no
                        // reference following.
                        IFolder modelFolder = StudioProjectSettings.getModelFolder(resource.getProject());
                        if (modelFolder != null) {
                            // Changed resources outside the model folder are ignored.
                            if (modelFolder.getFullPath().isPrefixOf(resource.getFullPath())) {
                                if (!m_validatedResources.contains(resource)) {
                                    try {
                                        // The adapter is null for resources that hold no model
                                        // object, which are then skipped.
                                        EModelObject modelObject = (EModelObject) resource.getAdapter(EModelObject.class);
                                        if (modelObject != null) {
                                            List list = new ArrayList();
                                            // canDelete fills list with elements that refer to
                                            // this object and returns false when any exist; the
                                            // resources holding those elements are validated below
                                            // as well.
                                            boolean hasReferences = !modelObject.canDelete(list);

                                            SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 10);
                                            // One unit for this resource plus one per referring
                                            // element, e.g. three referrers split this resource's
                                            // 10 units into four parts.
                                            subMonitor.beginTask("", list.size() + 1); //$NON-NLS-1$

                                            validateResource(resource, markerId, new SubProgressMonitor(subMonitor,
                                                1));

                                            // Recorded before the referrers are handled, so a
                                            // referrer stored in this same resource is not
                                            // validated twice.
                                            m_validatedResources.add(resource);
                                            if (hasReferences) {

                                                Iterator iter = list.iterator();
                                                while (iter.hasNext()) {
                                                    EObject element = (EObject) iter.next();
                                                    // Only elements whose container is an EModelObject
                                                    // lead to a resource; others are skipped but still
                                                    // consume their progress unit.
                                                    if (element.eContainer() instanceof EModelObject) {
                                                        EModelObject usedObject = (EModelObject) element.eContainer();
                                                        IResource usedResource = usedObject.getResource();
                                                        if (usedResource != null
                                                            && !m_validatedResources.contains(usedResource)) {
                                                            validateResource(usedResource, markerId,
                                                                new SubProgressMonitor(subMonitor, 1));

                                                            m_validatedResources.add(usedResource);
                                                        }
                                                    }
                                                    subMonitor.worked(1);
                                                }
                                            }
                                            subMonitor.done();
                                        }
                                    }
                                    catch (Exception e) {
                                        // A failure on one resource is logged and the visit
                                        // continues with the next.
                                        IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, IStudioCorePlugin
                                            .getString("ModelValidator.ValidateResourceFailed", resource.getName()), e); //$NON-NLS-1$
                                        IStudioCorePlugin.getPlugin().getLog().log(error);
                                    }
                                }
                            }
                        }
                        else {
                            validateResource(resource, markerId, new SubProgressMonitor(monitor, 10));
                        }
                        return true;
                    }
                    return true;
                }
            });
        }
        catch (CoreException e) {
            // A CoreException from accept ends the visit; it is logged and the monitor is still
            // closed in finally.
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, IStudioCorePlugin
                .getString("ModelValidator.IncrementalBuildFailed"), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);
        }
        finally {
            monitor.done();
        }
    }

    // Full build of the project
    //
    private void fullBuild(String markerId, IProgressMonitor anMonitor) {
        IProject project = getProject();

        // All 1000 units are handed to validateMembers.
        anMonitor.beginTask(IStudioCorePlugin.getString("ModelValidator.ValidateResources"), 1000); //$NON-NLS-1$

        // Only the model folder is walked when one is configured; otherwise the whole project
        // tree.
        IFolder modelFolder = StudioProjectSettings.getModelFolder(project);
        if (modelFolder != null) {
            validateMembers(modelFolder, markerId, new SubProgressMonitor(anMonitor, 1000));
        }
        else {
            validateMembers(project, markerId, new SubProgressMonitor(anMonitor, 1000));
        }

        anMonitor.done();
    }

    // Validate the project and return the global diagnostics for later reference when validating
    // the resources
    //
    private Diagnostic validateProject() {

        IProject project = getProject();
        try {
            // Clears problem markers, subtypes included, on the project itself only (depth zero);
            // markers on member resources are replaced per resource in validateResource.
            project.deleteMarkers(IMarker.PROBLEM, true, IResource.DEPTH_ZERO);
        }
        catch (CoreException e) {

            // Log an exception saying that the old problem markers on the resource could not be
            // deleted.
            //
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, IStudioCorePlugin
                .getString("ModelValidator.DeleteMarkersFailed", project.getName()), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);
        }

        // Root diagnostic; the setup checks below and the subclass's validateObjects add children
        // to it.
        BasicDiagnostic diagnostics = new BasicDiagnostic(
            "com.calravio.istudio.core.builder", 0, IStudioCorePlugin.getString("ModelValidator.DiagnosticsTitle", project.getName()), new Object[]{project}); //$NON-NLS-1$ //$NON-NLS-2$

        IFolder outputfolder = StudioProjectSettings.getOutputFolder(project);
        IFolder modelfolder = StudioProjectSettings.getModelFolder(project);
        // At most one setup error is reported: a missing output folder skips the model/output
        // conflict check.
        if (outputfolder == null) {

            diagnostics.add(new BasicDiagnostic(
                Diagnostic.ERROR, DIAGNOSTIC_SOURCE, NO_OUTPUT, IStudioCorePlugin.getString(
                    "ProjectValidator.NoOutputFolder", project.getName()), new Object[]{project})); //$NON-NLS-1$
        }
        else if (modelfolder != null && (StudioProjectSettings.isConflictingWithOutputFolder(project, modelfolder))) {
            diagnostics.add(new BasicDiagnostic(
                Diagnostic.ERROR, DIAGNOSTIC_SOURCE, CONFLICT_MODEL_OUTPUT, IStudioCorePlugin.getString(
                    "ProjectValidator.ConflictModelOutputFolder", project.getName()), new Object[]{project})); //$NON-NLS-1$
        }

        validateObjects(project, diagnostics);

        return diagnostics;
    }

    /**
     * Subclasses add their project-wide diagnostics under the root; findDiagnostics later picks
     * out the entries whose first data item is the object being validated.
     */
    protected abstract void validateObjects(IProject project, BasicDiagnostic diagnostics);

    // Find the global diagnostic related to the given object
    //
    private Diagnostic findDiagnostics(Diagnostic diagnostic, EModelObject object) {
        // Searches the tree depth-first and returns a new tree of just the entries whose first
        // data item is this very object. A matching node is copied without its children and
        // matching descendants are added below it; if the node itself doesn't match, the first
        // matching result stands in and later ones are added under it, e.g. matching siblings A
        // and B under a non-matching parent give A with B as its child.
        Diagnostic result = null;
        if (diagnostic != null) {
            List data = diagnostic.getData();
            if (!data.isEmpty()) {
                Object target = data.get(0);
                if (target instanceof EModelObject) {
                    EModelObject eObject = (EModelObject) target;
                    // Identity comparison, not equals.
                    if (eObject == object) {
                        result = new BasicDiagnostic(diagnostic.getSeverity(), diagnostic.getSource(), diagnostic
                            .getCode(), diagnostic.getMessage(), diagnostic.getData().toArray());
                    }
                }
            }
            Iterator i = diagnostic.getChildren().iterator();
            while (i.hasNext()) {
                Diagnostic childDiagnostic = (Diagnostic) i.next();
                Diagnostic childResult = findDiagnostics(childDiagnostic, object);
                if (childResult != null) {
                    if (result != null) {
                        ((DiagnosticChain) result).add(childResult);
                    }
                    else {
                        result = childResult;
                    }
                }
            }
        }
        return result;
    }

    // Validate the members of a container
    //
    private void validateMembers(IContainer container, String markerId, IProgressMonitor monitor) {
        try {

            // Only direct members; sub-containers are handled by recursion.
            IResource[] resources = container.members();

            // Ten units per member, whether file or container.
            monitor.beginTask(IStudioCorePlugin.getString("ModelValidator.ValidateResources"), resources.length * 10); //$NON-NLS-1$
            for (int i = 0; i < resources.length; i++) {

                IResource resource = resources[i];

                // Folders recurse with their own 10-unit share rather than being validated as
                // resources.
                if (resource instanceof IContainer) {
                    validateMembers((IContainer) resource, markerId, new SubProgressMonitor(monitor, 10));
                }
                else {
                    validateResource(resource, markerId, new SubProgressMonitor(monitor, 10));
                }
            }
        }
        catch (CoreException e) {
            // A failure listing one container is logged and ends only that container's walk; the
            // caller's loop continues with its siblings.
            IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, IStudioCorePlugin
                .getString("ModelValidator.ValidateMembersFailed", container.getName()), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);
        }
        finally {
            monitor.done();
        }
    }

    // Validate a single resource
    //
    private void validateResource(IResource a_resource, String markerId, IProgressMonitor a_monitor) {

        // Set when old markers were removed or new ones created; only then are problem listeners
        // notified in finally.
        boolean markersChanged = false;

        try {
            String resourceName = a_resource.getName();
            // The 10 units are spent as 1 for removing markers, 6 for validating, 1 for merging
            // global diagnostics and 2 for creating markers.
            a_monitor.beginTask(resourceName, 10);

            // Returning here still runs finally, which closes the monitor.
            if (!a_resource.isAccessible()) {
                return;
            }

            EModelObject iStudioObject = null;

            try {
                // A failing adapter is logged and treated like a non-model resource, so validation
                // is skipped and old markers stay.
                iStudioObject = (EModelObject) a_resource.getAdapter(EModelObject.class);
            }
            catch (Exception e) {
                IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, IStudioCorePlugin.getString("ModelValidator.ValidateResourceFailed", a_resource.getName()), e); //$NON-NLS-1$ //$NON-NLS-2$
                IStudioCorePlugin.getPlugin().getLog().log(error);
            }

            if (iStudioObject != null) {

                try {
                    a_monitor.subTask(resourceName + IStudioCorePlugin.getString("ModelValidator.RemoveMarkers")); //$NON-NLS-1$
                    // Old markers of this builder's type on the resource and its descendants are
                    // removed before new ones are created, so repeated builds don't pile up
                    // duplicates.
                    if (a_resource.findMarkers(markerId, false, IResource.DEPTH_INFINITE).length > 0) {
                        markersChanged = true;
                    }
                    a_resource.deleteMarkers(markerId, true, IResource.DEPTH_INFINITE);
                    a_monitor.worked(1);
                }
                catch (CoreException e) {
                    IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, IStudioCorePlugin
                        .getString("ModelValidator.DeleteMarkersFailed", a_resource.getName()), e); //$NON-NLS-1$
                    IStudioCorePlugin.getPlugin().getLog().log(error);
                }

                a_monitor.subTask(resourceName + IStudioCorePlugin.getString("ModelValidator.Validating")); //$NON-NLS-1$
                // The object's own diagnostics; project-wide entries for the same object are then
                // added under this tree.
                Diagnostic diag = iStudioObject.validate(false);
                a_monitor.worked(6);

                a_monitor.subTask(resourceName + IStudioCorePlugin.getString("ModelValidator.FindRelatedMarkers")); //$NON-NLS-1$
                Diagnostic globalDiags = findDiagnostics(m_globalDiagnostics, iStudioObject);
                if (globalDiags != null) {
                    ((DiagnosticChain) diag).add(globalDiags);
                }
                a_monitor.worked(1);

                a_monitor.subTask(resourceName + IStudioCorePlugin.getString("ModelValidator.CreateMarkers")); //$NON-NLS-1$
                // Any marker created counts as a change.
                if (createMarkers(a_resource, diag, null, markerId)) {
                    markersChanged = true;
                }
                a_monitor.worked(2);
            }

        } // try
        finally {
            // Runs even when an exception cut validation short, so listeners still hear about
            // markers already removed.
            if (markersChanged) {
                IStudioCorePlugin.getPlugin().problemChanged(a_resource);
            }
            a_monitor.done();
        }
    }

    // Create the markers on resource
    //
    private boolean createMarkers(IResource file, Diagnostic diagnostic, String parentMessage, String markerId) {
        // Walks the diagnostic tree recursively and creates one marker per leaf whose severity is
        // above INFO; inner nodes create none. Returns true when any marker was created anywhere
        // below.
        EModelObject eObject = null;
        EModelObject eExtraInfoObject = null;
        EStructuralFeature attribute = null;
        boolean markersChanged = false;

        IResourceRuleFactory ruleFactory = file.getWorkspace().getRuleFactory();

        // Data convention: item 0 is the object at fault, item 1 is optionally either the
        // offending feature or a second related object.
        List data = diagnostic.getData();
        if (!data.isEmpty()) {
            Object target = data.get(0);
            if (target instanceof EModelObject) {
                eObject = (EModelObject) target;
            }

            if (data.size() > 1) {
                target = data.get(1);
                if (target instanceof EStructuralFeature) {
                    attribute = (EStructuralFeature) target;
                }
                else if (target instanceof EModelObject) {
                    eExtraInfoObject = (EModelObject) target;
                }
            }
        }

        // Only leaves become markers; inner nodes contribute at most a message prefix.
        if (diagnostic.getChildren().isEmpty()) {
            try {
                int severity = diagnostic.getSeverity();
                // OK and INFO leaves produce no marker.
                if (severity > Diagnostic.INFO) {
                    try {
                        // Marker creation runs under the workspace's marker rule for the file;
                        // endRule in finally keeps begin and end paired even when setting an
                        // attribute fails.
                        Job.getJobManager().beginRule(ruleFactory.markerRule(file), null);
                        IMarker marker = file.createMarker(markerId);
                        markersChanged = true;

                        // Warnings map to warning markers; error and any higher severity map to
                        // error markers.
                        if (severity < Diagnostic.WARNING) {
                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO);
                        }
                        else if (severity < Diagnostic.ERROR) {
                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_WARNING);
                        }
                        else {
                            marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                        }

                        // The parent's message, when given, prefixes the leaf's own message.
                        if (parentMessage == null) {
                            marker.setAttribute(IMarker.MESSAGE, diagnostic.getMessage());
                        }
                        else {
                            marker.setAttribute(IMarker.MESSAGE, parentMessage + ": " + diagnostic.getMessage()); //$NON-NLS-1$
                        }
                        if (eObject != null) {
                            // Location shows the object's URI fragment, its path within the
                            // resource; the full URI goes under EMF's standard marker URI
                            // attribute.
                            marker.setAttribute(IMarker.LOCATION, EcoreUtil.getURI(eObject).fragment());
                            marker.setAttribute(EValidator.URI_ATTRIBUTE, EcoreUtil.getURI(eObject).toString());
                        }
                        if (attribute != null) {
                            marker.setAttribute("attribute", attribute.getName()); //$NON-NLS-1$
                        }
                        if (eExtraInfoObject != null) {
                            marker.setAttribute(EXTRA_INFO_OBJECT_URI, EcoreUtil.getURI(eExtraInfoObject).toString()); //$NON-NLS-1$
                        }
                        // A code of 0 is not stored on the marker.
                        if (diagnostic.getCode() > 0) {
                            marker.setAttribute("code", new Integer(diagnostic.getCode())); //$NON-NLS-1$
                        }
                    }
                    finally {
                        Job.getJobManager().endRule(ruleFactory.markerRule(file));
                    }
                }
            }
            catch (CoreException exception) {
                IStatus error = new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, IStudioCorePlugin
                    .getString("ModelValidator.CreateMarkerFailed", file.getName()), exception); //$NON-NLS-1$
                IStudioCorePlugin.getPlugin().getLog().log(error);
            }
        }
        else {
            // A node with a non-zero code passes its message as prefix to its direct children,
            // e.g. parent "Table T" with code 7 and child "key missing" gives "Table T: key
            // missing"; with code 0 the children keep their own messages. The prefix reaches one
            // level only, since each inner child computes its own.
            String diagParentMessage = null;
            if (diagnostic.getCode() != 0) {
                diagParentMessage = diagnostic.getMessage();
            }
            for (Iterator i = diagnostic.getChildren().iterator(); i.hasNext();) {
                Diagnostic childDiagnostic = (Diagnostic) i.next();
                if (createMarkers(file, childDiagnostic, diagParentMessage, markerId)) {
                    markersChanged = true;
                }
            }
        }
        return markersChanged;
    }

}
