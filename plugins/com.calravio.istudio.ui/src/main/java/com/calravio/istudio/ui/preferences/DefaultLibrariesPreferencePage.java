/*
 * Preference page that edits a sorted set of library file paths and a link-or-copy choice, both
 * kept in an IStudioPreferenceStore under two keys. init loads the comma-joined path string into
 * the set before createContents builds the radio buttons and a two-column table bound to that same
 * set. The add and remove buttons change the set and refresh the table, but nothing is written
 * until performOk joins the set back with commas and stores the link button's state. The static
 * getters read the same keys through a new store for callers outside the page.
 */
package com.calravio.istudio.ui.preferences;

import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.ui.IStudioUIPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * work bench preference page for default libraries preferences. These
 * preferences are stored in the IStudioPreferenceStore class.
 *
 */
public class DefaultLibrariesPreferencePage extends PreferencePage
        implements IWorkbenchPreferencePage {

    /**
     * Keys shared by the page and the static getters; renaming one leaves values saved under the
     * old key unread.
     */
    private static final String DEFAULT_LIBRARIES = "defaultLibraries";
    private static final String LINK_LIBRARIES = "linkLibraries";

    /**
     * Joins paths when saving and splits them when loading, so the set {a.bi, b.bi} is stored as
     * "a.bi,b.bi".
     */
    private static final String SEPARATOR = ",";

    private final IStudioPreferenceStore preferenceStore =
            new IStudioPreferenceStore();

    private TableViewer tableViewer;
    /**
     * A TreeSet keeps paths in string order and drops duplicates, so adding a path that is already
     * listed changes nothing; this set is also the table's input.
     */
    private SortedSet<String> libraries = new TreeSet<>();
    private Button m_linkButton;
    private Button m_copyButton;

    private boolean linkLibraries;

    /**
     * Creates the preference page backed by the IStudioPreferenceStore.
     */
    public DefaultLibrariesPreferencePage() {
        super();

        // Registers the page's own store, the same instance that init and performOk use.
        setPreferenceStore(preferenceStore);
        setDescription(IStudioUIPlugin.getString("DefaultLibrariesPreference.description"));

        // remove default and apply button
        noDefaultAndApplyButton();
    }

    @Override
    public void init(final IWorkbench workbench) {
        final String librariesStr =
                preferenceStore.getString(DEFAULT_LIBRARIES, "");
        // Splitting an empty string would give one empty entry, so an empty stored value is
        // skipped and the set stays empty.
        if (!librariesStr.isEmpty()) {
            libraries.addAll(Arrays.asList(librariesStr.split(SEPARATOR)));
        }
        this.linkLibraries = preferenceStore.getBoolean(LINK_LIBRARIES);
    }

    @Override
    protected Control createContents(final Composite parent) {
        final Group group = new Group(parent, SWT.SHADOW_NONE);
        group.setText(IStudioUIPlugin.getString("DefaultLibrariesPreference.libraries"));
        group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        group.setLayout(new GridLayout(2, false));

        m_linkButton = new Button(group, SWT.RADIO);
        m_linkButton.setText(IStudioUIPlugin.getString("IStudioPropertyPage.LinkLibrary"));
        // Both radio buttons share the group, so SWT keeps only one selected; performOk reads back
        // only the link button.
        m_linkButton.setSelection(this.linkLibraries);
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
        m_linkButton.setLayoutData(gd);

        m_copyButton = new Button(group, SWT.RADIO);
        m_copyButton.setText(IStudioUIPlugin.getString("IStudioPropertyPage.CopyLibrary"));
        m_copyButton.setSelection(!this.linkLibraries);
        gd = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
        m_copyButton.setLayoutData(gd);

        tableViewer = new TableViewer(group, SWT.MULTI | SWT.H_SCROLL
                | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
        // The table spans two rows of the first column, so the add and remove buttons stack beside
        // it in the second column.
        gd = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 2);
        gd.heightHint = 200;
        tableViewer.getTable().setLayoutData(gd);
        tableViewer.getTable().setHeaderVisible(true);
        tableViewer.getTable().setLinesVisible(true);

        TableColumn column =
                new TableColumn(tableViewer.getTable(), SWT.NONE);
        column.setText(IStudioUIPlugin.getString("IStudioPropertyPage.LibraryName"));
        column.setWidth(200);

        column =
                new TableColumn(tableViewer.getTable(), SWT.NONE);
        column.setText(IStudioUIPlugin.getString("IStudioPropertyPage.LibraryPath"));
        column.setWidth(400);

        tableViewer.setContentProvider(new ArrayContentProvider());
        tableViewer.setLabelProvider(new LibraryLabelProvider());
        // The input is the live set, so later adds and removes change it in place and only need a
        // refresh.
        tableViewer.setInput(libraries);

        final Button addButton = new Button(group, SWT.CENTER);
        addButton.setText(IStudioUIPlugin.getString("IStudioPropertyPage.addLabel"));
        addButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                addLibrary();
            }
        });
        addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));

        final Button removeButton = new Button(group, SWT.CENTER);
        removeButton.setText(IStudioUIPlugin.getString("IStudioPropertyPage.deleteLabel"));
        // Starts disabled because nothing is selected yet; the listener below enables it whenever
        // at least one row is selected.
        removeButton.setEnabled(false);
        removeButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                removeLibraries();
            }
        });
        tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(final SelectionChangedEvent event) {
                removeButton.setEnabled(!tableViewer.getSelection()
                        .isEmpty());
            }
        });
        removeButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false,
                false));

        return group;
    }

    private void addLibrary() {
        final String biExt = ModelType.BI.getExtension();

        final FileDialog selectionDialog = new FileDialog(getShell(), SWT.MULTI);
        selectionDialog.setText(IStudioUIPlugin.getString("LinkBI.link"));
        selectionDialog.setFilterExtensions(new String[] { "*." + biExt });

        // open returns null on cancel. Otherwise the filter path and the chosen names are joined
        // into full paths, so picking x.bi in /libs adds /libs/x.bi.
        if (selectionDialog.open() != null) {
            final List<String> selectedFiles = new ArrayList<String>();
            final String dir = selectionDialog.getFilterPath();
            for (final String fileName : selectionDialog.getFileNames()) {
                selectedFiles.add(new File(dir, fileName).getPath());
            }
            libraries.addAll(selectedFiles);
            tableViewer.refresh();

            // Selects the newly added paths so the user sees what was added.
            tableViewer.setSelection(new StructuredSelection(selectedFiles));
        }
    }

    private void removeLibraries() {
        final IStructuredSelection sel = (IStructuredSelection) tableViewer.getSelection();
        // Selected elements are the path strings from the set, so removeAll drops exactly the
        // selected rows.
        libraries.removeAll(sel.toList());
        tableViewer.refresh();
    }

    @Override
    public boolean performOk() {
        // Joins in the set's sorted order with the separator only between entries. An empty set
        // stores an empty string, which init and getDefaultLibraries read back as no libraries.
        String librariesStr = "";
        for (final String library : libraries) {
            if (!librariesStr.isEmpty()) {
                librariesStr += SEPARATOR;
            }
            librariesStr += library;
        }

        preferenceStore.setValue(DEFAULT_LIBRARIES, librariesStr);
        preferenceStore.setValue(LINK_LIBRARIES, this.m_linkButton.getSelection());

        return true;
    }

    /**
     * Returns a new list on each call from the last saved value; edits on an open page that has
     * not been confirmed are not included.
     */
    public static List<String> getDefaultLibraries() {
        final IStudioPreferenceStore preferenceStore =
                new IStudioPreferenceStore();
        final String librariesStr =
                preferenceStore.getString(DEFAULT_LIBRARIES, "");
        final List<String> list = new ArrayList<String>();
        if (!librariesStr.isEmpty()) {
            list.addAll(Arrays.asList(librariesStr.split(SEPARATOR)));
        }
        return list;
    }

    /**
     * Reads the link choice last saved by performOk.
     */
    public static boolean getLinkLibraries() {
        final IStudioPreferenceStore preferenceStore =
                new IStudioPreferenceStore();
        return preferenceStore.getBoolean(LINK_LIBRARIES);
    }

    /**
     * Library label provider.
     *
     */
    private class LibraryLabelProvider implements ITableLabelProvider {

        @Override
        public String getColumnText(final Object element, final int columnIndex) {
            // Each element is a full path string: column 0 shows the file name and column 1 the
            // parent directory, so /libs/x.bi shows as x.bi and /libs.
            final File file = new File(element.toString());
            switch (columnIndex) {
            case 0:
                return file.getName();
            case 1:
                return file.getParentFile()
                        .getPath();
            default:
                return "";
            }
        }

        @Override
        public void addListener(final ILabelProviderListener listener) {
            // nothing to do here
        }

        @Override
        public void dispose() {
            // nothing to do here
        }

        @Override
        public Image getColumnImage(final Object element, final int columnIndex) {
            return null;
        }

        @Override
        public boolean isLabelProperty(final Object element,
                final String property) {
            return false;
        }

        @Override
        public void removeListener(final ILabelProviderListener listener) {
            // nothing to do here
        }
    }

}
