package com.calravio.istudio.core.builder;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.plugin.IStudioCorePlugin;
import com.calravio.istudio.core.util.EModelUtil;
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
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

/**
 * Abstract builder that validates the project first and then its resources, writing markers of the
 * type passed to build(). The project-level diagnostic is kept only for the length of one build so
 * each resource can pick up the project entries that point at its own model object.
 */
abstract class StudioBaseValidator extends IncrementalProjectBuilder {
    /**
     * Source for the project-level diagnostics with codes 51 to 53.
     */
    public static final String DIAGNOSTIC_SOURCE = "com.calravio.istudio.core.model.project"; //$NON-NLS-1$
    /** Error code used for a diagnostic if no output folder. */
    public static final int NO_OUTPUT = 51;
    /** Error code used for a diagnostic if the output folder conflicts with the model folder. */
    public static final int CONFLICT_MODEL_OUTPUT = 52;
    /** Error code used for a diagnostic if no model folder. */
    public static final int NO_MODEL = 53;
    
    /** Project-level diagnostics. May be null */
    private Diagnostic m_globalDiagnostics = null;
    /** Resources that have been validated by the current build. */
    private List<IResource> m_validatedResources;
    
    /*
     * Validates the project, then its resources, using the given marker type
     */
    protected IProject[] build(int anKind, Map args, String markerId, IProgressMonitor anMonitor) throws CoreException {
        // Validate the project and construct the diagnostics
        m_globalDiagnostics = validateProject(markerId);
        
        // Build of this type
        if (anKind == FULL_BUILD) {
            fullBuild(markerId, anMonitor);
        } else {
            // getDelta gives null when the builder has no earlier state for this project, so a
            // full build is the only option.
            IResourceDelta delta = getDelta(getProject());
            
            if (delta == null) {
                fullBuild(markerId, anMonitor);
            } else {
                incrementalBuild(delta, markerId, anMonitor);
            }
        }
        
        // Dispose diagnostics
        m_globalDiagnostics = null;
        
        // Returning null asks for no deltas of other projects on the next build.
        return null;
    }
    
    /*
     * Performs incremental validation
     */
    private void incrementalBuild(IResourceDelta delta, final String markerId, IProgressMonitor anMonitor) {
        final IProgressMonitor monitor = anMonitor;
        
        // Ten units per top-level affected child of the delta, for example 3 children give 30
        // units. Each resource validation below takes 10 units of its own.
        monitor.beginTask(IStudioCorePlugin.getString("ModelValidator.ValidateResources"), delta.getAffectedChildren().length * 10); //$NON-NLS-1$
        
        // Reset for each incremental build. It stops a resource that both changed and is
        // referenced by another changed resource from being validated twice in one pass.
        m_validatedResources = new ArrayList<>();
        
        try {
            // visit the delta to find changes
            delta.accept(new IResourceDeltaVisitor() {
                
                /*
                 * @see IResourceDeltaVisitor#visit(IResourceDelta)
                 */
                public boolean visit(IResourceDelta delta) {
                    IResource resource = delta.getResource();
                    // Removed resources are not validated; only added or changed entries get here.
                    if (delta.getKind() != IResourceDelta.REMOVED && delta.getKind() != IResourceDelta.REMOVED_PHANTOM) {
                        IFolder modelFolder = StudioProjectSettings.getModelFolder(resource.getProject());
                        
                        if (modelFolder != null) {
                            // Path prefix test, so the model folder itself and everything below it
                            // match.
                            if (modelFolder.getFullPath().isPrefixOf(resource.getFullPath())) {
                                // resource is in one of the defined "model folder"
                                if (!m_validatedResources.contains(resource)) {
                                    try {
                                        // check whether the resource is managed object by adapter
                                        EModelObject modelObject = resource.getAdapter(EModelObject.class);
                                        
                                        if (modelObject != null) {
                                            List usedObjects = new ArrayList();
                                            // canDelete fills usedObjects with the objects that
                                            // reference this one; false means at least one
                                            // reference exists.
                                            boolean hasReferences = !modelObject.canDelete(usedObjects);
                                            
                                            // Progress monitor scale 10x worked
                                            SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 10);
                                            // One unit for the changed resource plus one per
                                            // referencing object, for example 4 references give 5
                                            // units spread over the parent's 10.
                                            subMonitor.beginTask("", usedObjects.size() + 1); //$NON-NLS-1$
                                            // Validate the modified resource
                                            validateResource(resource, markerId, new SubProgressMonitor(subMonitor, 1));
                                            // Resource has been validated, record for later.
                                            m_validatedResources.add(resource);
                                            
                                            if (hasReferences) {
                                                // Validate all resources that reference this resource
                                                Iterator iter = usedObjects.iterator();
                                                
                                                while (iter.hasNext()) {
                                                    EObject element = (EObject) iter.next();
                                                    
                                                    // check whether the object is an instance of EModelObject
                                                    if (element.eContainer() instanceof EModelObject) {
                                                        // The referencing resource is reached through the
                                                        // container of the referencing element, which must
                                                        // itself be an EModelObject.
                                                        EModelObject usedObject = (EModelObject) element.eContainer();

                                                        // check whether the object we're referencing is in a resource
                                                        IResource usedResource = usedObject.getResource();
                                                        
                                                        // Objects with no resource, and resources already
                                                        // handled in this build, are skipped.
                                                        if (usedResource != null && !m_validatedResources.contains(usedResource)) {
                                                            validateResource(usedResource, markerId, new SubProgressMonitor(subMonitor, 1));
                                                            m_validatedResources.add(usedResource);
                                                        }
                                                    }
                                                    
                                                    subMonitor.worked(1);
                                                }
                                            }
                                            
                                            // Progress monitor scale completed
                                            subMonitor.done();
                                        }
                                    } catch (Exception e) {
                                        IStatus error = 
                                            new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, //$NON-NLS-1$
                                                IStudioCorePlugin.getString("ModelValidator.ValidateResourceFailed", resource.getName()), e); //$NON-NLS-1$
                                        IStudioCorePlugin.getPlugin().getLog().log(error);
                                    }
                                }
                            }
                        } else {
                            // With no model folder configured, every changed resource that was not
                            // removed is validated, with no reference following.
                            validateResource(resource, markerId, new SubProgressMonitor(monitor, 10));
                        }
                        
                        return true;
                    }
                    return true;
                }
            });
        } catch (CoreException e) {
            // A failure while visiting the delta is logged and the build still returns normally.
            IStatus error = 
                new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, //$NON-NLS-1$
                    IStudioCorePlugin.getString("ModelValidator.IncrementalBuildFailed"), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);
        } finally {
            monitor.done();
        }
    }
    
    /*
     * Performs full validation
     */
    private void fullBuild(String markerId, IProgressMonitor anMonitor) {
        IProject project = getProject();
        
        // All 1000 units go to a single validateMembers call.
        anMonitor.beginTask(IStudioCorePlugin.getString("ModelValidator.ValidateResources"), 1000); //$NON-NLS-1$
        
        // When no model folder is set, the whole project tree is validated.
        IFolder modelFolder = StudioProjectSettings.getModelFolder(project);
        
        if (modelFolder != null) {
            // validate resources in the model folder
            validateMembers(modelFolder, markerId, new SubProgressMonitor(anMonitor, 1000));
        } else {
            // validate resources in the project
            validateMembers(project, markerId, new SubProgressMonitor(anMonitor, 1000));
        }
        
        anMonitor.done();
    }
    
    /*
     * Validates the project itself
     */
    private Diagnostic validateProject(String markerId) {
        // Delete markers on the project itself
        IProject project = getProject();

        try {
            // DEPTH_ZERO clears only markers on the project itself. Markers on resources are
            // cleared one resource at a time in validateResource.
            project.deleteMarkers(markerId, true, IResource.DEPTH_ZERO);
        } catch (CoreException e) {
            IStatus error = 
                new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, //$NON-NLS-1$
                    IStudioCorePlugin.getString("ModelValidator.DeleteMarkersFailed", project.getName()), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);
        }
        
        // Construct a diagnostic on the project
        BasicDiagnostic diagnostics = new BasicDiagnostic("com.calravio.istudio.core.builder", Diagnostic.OK, //$NON-NLS-1$
            IStudioCorePlugin.getString("ModelValidator.DiagnosticsTitle", project.getName()), new Object[] {project}); //$NON-NLS-1$
        
        IFolder outputfolder = StudioProjectSettings.getOutputFolder(project);
        IFolder modelfolder = StudioProjectSettings.getModelFolder(project);
        
        if (modelfolder == null) {
            // no model folder
            diagnostics.add(new BasicDiagnostic(BasicDiagnostic.ERROR, DIAGNOSTIC_SOURCE, NO_MODEL, 
                    IStudioCorePlugin.getString("ProjectValidator.NoModelFolder", project.getName()), //$NON-NLS-1$
                    new Object[] {project}));
        }
        
        // The conflict check runs only when both the output and the model folder exist.
        if (outputfolder == null) {
            // no output folder
            diagnostics.add(new BasicDiagnostic(BasicDiagnostic.ERROR, DIAGNOSTIC_SOURCE, NO_OUTPUT, 
                    IStudioCorePlugin.getString("ProjectValidator.NoOutputFolder", project.getName()), //$NON-NLS-1$
                    new Object[] {project}));
        } else {
            // Check if any other error by putting model under output folder
            if (modelfolder != null &&
                (StudioProjectSettings.isConflictingWithOutputFolder(project, modelfolder))) {
                // conflict model/output folder
                diagnostics.add(new BasicDiagnostic(BasicDiagnostic.ERROR, DIAGNOSTIC_SOURCE, CONFLICT_MODEL_OUTPUT, 
                        IStudioCorePlugin.getString("ProjectValidator.ConflictModelOutputFolder", project.getName()), //$NON-NLS-1$
                        new Object[] {project}));
            }
        }
        
        // Construct markers from the diagnostic
        EModelUtil.createMarkers(project, diagnostics, null, markerId);
        
        // Let the subclass validate its objects
        validateObjects(project, diagnostics);
        
        // Markers were already made from this diagnostic before validateObjects ran. Entries the
        // subclass adds reach markers only through validateResource, and only when their first
        // data element is that resource's model object.
        return diagnostics;
    }
    
    /**
     * Validate objects for this validator.
     * 
     * @param a_project This current project.
     * @param diagnostics Project diagnostics to add to.
     */
    protected abstract void validateObjects(final IProject a_project, BasicDiagnostic diagnostics);
    
    /*
     * Finds all Diagnostic objects whose data contains the referenced EModelObject
     *  
     * @param diagnostic The diagnostic to search
     * @param object The EModelObject to match in the "data" of the diagnostic
     * @return The child diagnostic whose data contains the object
     */
    private Diagnostic findDiagnostics(Diagnostic diagnostic, EModelObject object) {
        // Returns null when no node in the tree matches. Matching compares the first data element
        // by identity, not by equals.
        Diagnostic result = null;
        
        if (diagnostic != null) {
            List data = diagnostic.getData();
            
            if (!data.isEmpty()) {
                Object target = data.get(0);
                
                if (target instanceof EModelObject) {
                    EModelObject eObject = (EModelObject) target;
                    
                    if (eObject == object) {
                        // Copy without children; matching children are added below
                        result = new BasicDiagnostic(diagnostic.getSeverity(), diagnostic.getSource(), 
                            diagnostic.getCode(), diagnostic.getMessage(), diagnostic.getData().toArray());
                    }
                }
            }
            
            // Recurses into every child even when this node matched, so matching descendants are
            // nested under the copy of this node.
            for (Iterator i = diagnostic.getChildren().iterator(); i.hasNext();) {
                Diagnostic childDiagnostic = (Diagnostic) i.next();
                Diagnostic childResult = findDiagnostics(childDiagnostic, object); 
                
                if (childResult != null) {
                    // create the result if not done already 
                    if (result != null) {
                        ((DiagnosticChain) result).add(childResult);
                    } else {
                        // With no match here, the first matching subtree becomes the result and
                        // later sibling matches are added under it. Every result is a
                        // BasicDiagnostic built here, so the DiagnosticChain cast holds.
                        result = childResult;
                    }
                }
            }
        }
        return result;
    }
    
    /*
     * Validates all resources members of a given container and its sub-containers.
     * The progress monitor specified will have size 10x the number of children of the container.
     *
     * @param container The container to search
     * @param monitor Progress monitor
     */
    private void validateMembers(IContainer container, String markerId, IProgressMonitor monitor) {
        try {
            // A closed or missing container makes members() throw. The error is logged and the
            // monitor is still finished.
            IResource[] resources = container.members();
            // Ten units per direct member. A sub-container splits its 10 across its own members,
            // so a folder with 2 files and 1 subfolder has 30 units here.
            monitor.beginTask(IStudioCorePlugin.getString("ModelValidator.ValidateResources"), resources.length * 10); //$NON-NLS-1$
            
            for (int i = 0; i < resources.length; i++) {
                IResource resource = resources[i];
                
                if (resource instanceof IContainer) {
                    validateMembers((IContainer) resource, markerId, new SubProgressMonitor(monitor, 10));
                } else {
                    validateResource(resource, markerId, new SubProgressMonitor(monitor, 10));
                }
            }
        } catch (CoreException e) {
            IStatus error = 
                new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, //$NON-NLS-1$
                    IStudioCorePlugin.getString("ModelValidator.ValidateMembersFailed", container.getName()), e); //$NON-NLS-1$
            IStudioCorePlugin.getPlugin().getLog().log(error);
        } finally {
            monitor.done();
        }
    }
    
    /*
     * Validates a given resource
     *
     * @param a_resource Resource to validate
     * @param a_monitor ProgressMonitor
     */
    private void validateResource(IResource a_resource, String markerId, IProgressMonitor a_monitor) {
        boolean markersChanged = false;
        
        try {
            String resourceName = a_resource.getName();
            // Ten units in total: 1 for removing markers, 6 for validating, 1 for related
            // diagnostics, 2 for creating markers.
            a_monitor.beginTask(resourceName, 10);
            
            // The finally block still runs on this return, so the monitor is finished and no
            // notice is sent.
            if (!a_resource.isAccessible()) {
                // Skip resources that are not accessible
                return;
            }
            
            // Try to get the model object that is managed by this resource
            EModelObject iStudioObject = null;
            
            try {
                iStudioObject = a_resource.getAdapter(EModelObject.class);
            } catch (Exception e) {
                IStatus error = 
                    new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, //$NON-NLS-1$
                        IStudioCorePlugin.getString("ModelValidator.ValidateResourceFailed", a_resource.getName()), e); //$NON-NLS-1$
                IStudioCorePlugin.getPlugin().getLog().log(error);
            }
            
            // Resources that do not adapt to EModelObject get no marker changes at all.
            if (iStudioObject != null) {
                // Delete markers on the resource and its members
                try {
                    a_monitor.subTask(resourceName + IStudioCorePlugin.getString("ModelValidator.RemoveMarkers")); //$NON-NLS-1$
                    // Markers are looked up before deleting only to learn whether any existed, so
                    // the change notice can be sent even when none are recreated.
                    IMarker[] markers = a_resource.findMarkers(markerId, false, IResource.DEPTH_INFINITE);
                    
                    if (markers.length > 0) {
                        markersChanged = true;
                    }
                    
                    // Markers of subtypes and markers on every descendant are removed too.
                    a_resource.deleteMarkers(markerId, true, IResource.DEPTH_INFINITE);
                    a_monitor.worked(1);
                } catch (CoreException e) {
                    IStatus error = 
                        new Status(IStatus.ERROR, "com.calravio.istudio.core", 5, //$NON-NLS-1$
                            IStudioCorePlugin.getString("ModelValidator.DeleteMarkersFailed", a_resource.getName()), e); //$NON-NLS-1$
                    IStudioCorePlugin.getPlugin().getLog().log(error);
                }
                
                a_monitor.subTask(resourceName + IStudioCorePlugin.getString("ModelValidator.Validating")); //$NON-NLS-1$
                
                // Construct a diagnostic around the resource
                Diagnostic diag = iStudioObject.validate(false);
                a_monitor.worked(6);
                
                // Find any EMF Diagnostics objects in the global diagnostics that relate to this object
                a_monitor.subTask(resourceName + IStudioCorePlugin.getString("ModelValidator.FindRelatedMarkers")); //$NON-NLS-1$
                // Outside a build m_globalDiagnostics is null and this gives null.
                Diagnostic globalDiags = findDiagnostics(m_globalDiagnostics, iStudioObject);
                
                // Related project entries are added to the resource's own diagnostic, which relies
                // on validate returning a DiagnosticChain.
                if (globalDiags != null) {
                    ((DiagnosticChain) diag).add(globalDiags);
                }
                
                a_monitor.worked(1);
                
                // Construct IMarkers from the diagnostics
                a_monitor.subTask(resourceName + IStudioCorePlugin.getString("ModelValidator.CreateMarkers")); //$NON-NLS-1$
                
                // The marker set counts as changed if markers were removed above or created here.
                if (EModelUtil.createMarkers(a_resource, diag, null, markerId)) {
                    markersChanged = true;
                }
                
                a_monitor.worked(2);
            }
        } finally {
            // The change notice is sent only when markers were actually removed or added, and it
            // is still sent if validation throws after that point.
            if (markersChanged) {
                IStudioCorePlugin.getPlugin().problemChanged(a_resource);
            }
            
            a_monitor.done();
        }
    }
}
