/*
 * Provides a form editor for a TestScenario, which holds an ordered list of regression tests and a
 * list of scenario results. createPartControl lays out the form top to bottom: name, description,
 * the regression test table with its button column, the execute and total-result buttons, and then
 * the result table with its button column. Each button handler edits the scenario's own lists in
 * place, refreshes the matching TableViewer, re-runs the enableDisable helpers and marks the
 * editor dirty. Regression tests are copied from Test objects picked in a dialog, and the picker
 * uses this editor's showObject as its filter. Execution is refused while the editor is dirty;
 * afterwards the editor saves itself and selects the newest result.
 */
package com.calravio.istudio.test.scenario;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinition;
import com.calravio.istudio.core.model.bid.BusinessInterfaceDefinitionRefDT;
import com.calravio.istudio.core.model.bid.BusinessinterfacedefinitionFactory;
import com.calravio.istudio.core.model.bid.Event;
import com.calravio.istudio.core.model.bid.EventRefDT;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodRefDT;
import com.calravio.istudio.core.model.test.RegressionTest;
import com.calravio.istudio.core.model.test.ScenarioResult;
import com.calravio.istudio.core.model.test.Test;
import com.calravio.istudio.core.model.test.TestFactory;
import com.calravio.istudio.core.model.test.TestScenario;
import com.calravio.istudio.core.model.types.TestTypeDT;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.test.TestPlugin;
import com.calravio.istudio.test.util.TestUtil;
import com.calravio.istudio.ui.core.dialogs.BrowseDialog;
import com.calravio.istudio.ui.core.dialogs.MultiLineInputDialog;
import com.calravio.istudio.ui.core.editor.BaseFormEditor;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionDialog;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.part.EditorPart;
import org.w3c.dom.Element;

/**
 * Implements ISelectionFilter so addRegressionTest can pass the editor itself to
 * ModelTypeSelectionList; showObject decides which tests the picker lists.
 */
public class TestScenarioEditor
    extends BaseFormEditor
    implements ISelectionFilter
{
    /**
     * Keys passed to getFieldHelpIds to find the help context ids for the name and description
     * fields.
     */
    private static final String NAME = "name";

    private static final String DESCRIPTION = "description";

    /**
     * Headers for the regression test table, which also serve as its column properties; the array
     * order must match the column indexes handled in ChildLabelProvider. Entry 0 is empty because
     * that column only shows an icon.
     */
    private static String[] s_regressionTestNames =
        {
         "",
         TestPlugin.getResourceString("TestScenarioEditor.name"),
         TestPlugin.getResourceString("TestScenarioEditor.description"),
         TestPlugin.getResourceString("TestScenarioEditor.methodEvent"),
         TestPlugin.getResourceString("TestScenarioEditor.stopAtError")};

    /**
     * Headers for the result table: column 0 shows the execution date (with an icon) and column 1
     * shows the result name, matching ChildLabelProvider's ScenarioResult branch.
     */
    private static String[] s_testResultNames =
        {TestPlugin.getResourceString("TestScenarioEditor.resultExecutionDate"),
         TestPlugin.getResourceString("TestScenarioEditor.result"),};

    /**
     * Creates both the initial TestScenario and each RegressionTest added from a picked Test.
     */
    private TestFactory m_factory = TestFactory.eINSTANCE;

    /**
     * Collects the table and button-panel composites built by the two create methods so that
     * updateValues can pass each one to updateControlUI.
     */
    private List<Composite> m_composites = new ArrayList<Composite>();

    private Text m_nameText;

    private Text m_descriptionText;

    private Table m_regressionTestTable;

    private TableViewer m_regressionTestTableViewer;

    private Button m_modifyRegressionTestButton;

    private Button m_addRegressionTestButton;

    private Button m_removeRegressionTestButton;

    private Button m_moveUpButton;

    private Button m_moveDownButton;

    private Table m_resultTable;

    private TableViewer m_resultTableViewer;

    private Button m_removeResultButton;

    private Button m_showHtmlButton;

    private Button m_executeTestScenarioButton;

    private Button m_showTotalResultButton;

    /**
     * Gives the editor a new scenario from the factory, so getTestScenario returns a TestScenario
     * rather than null from construction on.
     */
    public TestScenarioEditor()
    {
        super("TestScenarioEditor");
        setModelInstance(m_factory.createTestScenario());
    }

    protected String getFormTitle()
    {
        return TestPlugin.getResourceString("TestScenarioEditor.formTitle");
    }

    /**
     * Builds the form with FormData attachments: each row is attached to the bottom of the control
     * above it, and labels take the left 30% of the width. The regression test and result tables
     * are each given a fixed height of 200.
     */
    public void createPartControl(Composite parent)
    {
        Composite formBody = super.createBasicPartControl(parent);

        // The execute and show-total-result listeners below read this captured reference; only the
        // description listener and the execution operation call getTestScenario() again.
        TestScenario testScenario = getTestScenario();

        Label nameLabel =
            createLabel(formBody, TestPlugin
                .getResourceString("RegressionTestDialog.nameLabel"));

        FormData formData = new FormData();

        formData.top = new FormAttachment(0, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        nameLabel.setLayoutData(formData);

        m_nameText = createText(formBody, testScenario.getName());
        // The name is shown but cannot be changed: the field is neither editable nor enabled, and
        // no modify listener writes it back.
        m_nameText.setEditable(false);
        m_nameText.setEnabled(false);
        addHelpContextIdsFor(m_nameText, getFieldHelpIds(NAME));
        m_nameText.addHelpListener(getStudioEditorHelpListener());

        formData = new FormData();
        formData.top = new FormAttachment(0, 0);
        formData.left = new FormAttachment(nameLabel, 0);
        formData.right = new FormAttachment(100, 0);
        m_nameText.setLayoutData(formData);

        Label descriptionLabel =
            createLabel(formBody, TestPlugin
                .getResourceString("Test.descriptionLabel"));

        formData = new FormData();
        formData.top = new FormAttachment(m_nameText, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        descriptionLabel.setLayoutData(formData);

        m_descriptionText = createText(formBody, testScenario.getDescription());
        addHelpContextIdsFor(m_descriptionText, getFieldHelpIds(DESCRIPTION));
        m_descriptionText.addHelpListener(getStudioEditorHelpListener());

        formData = new FormData();
        formData.top = new FormAttachment(m_nameText, 0);
        formData.left = new FormAttachment(descriptionLabel, 0);
        formData.right = new FormAttachment(100, 0);
        m_descriptionText.setLayoutData(formData);
        // Limits the description to 70 characters, and the model never receives a longer value
        // through this field.
        m_descriptionText.setTextLimit(70);

        // Writes the description into the model on every change and marks the editor dirty. A
        // dirty editor then blocks the execute button until it is saved.
        m_descriptionText.addModifyListener(new ModifyListener()
        {
            public void modifyText(ModifyEvent e)
            {
                getTestScenario()
                    .setDescription(m_descriptionText.getText());
                setDirty(true);
            }
        });

        Label regTestLabel =
            createLabel(formBody, TestPlugin
                .getResourceString("TestScenarioEditor.regressionTest"));

        formData = new FormData();
        formData.top = new FormAttachment(m_descriptionText, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(100, 0);
        regTestLabel.setLayoutData(formData);

        Composite tableComposite = createRegressionTestUI(formBody);

        formData = new FormData();
        formData.top = new FormAttachment(regTestLabel, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(100, 0);
        formData.height = 200;
        tableComposite.setLayoutData(formData);

        // The empty label only adds vertical space between the regression test table and the
        // results row.
        Label dummyLabel =
            createLabel(formBody, "");

        formData = new FormData();
        formData.top = new FormAttachment(tableComposite, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(100, 0);
        dummyLabel.setLayoutData(formData);

        Label resultLabel =
            createLabel(formBody, TestPlugin
                .getResourceString("TestScenarioEditor.testResults"));

        formData = new FormData();
        formData.top = new FormAttachment(dummyLabel, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(30, 0);
        resultLabel.setLayoutData(formData);

        m_executeTestScenarioButton = new Button(formBody, SWT.CENTER);
        m_executeTestScenarioButton.setText(TestPlugin
            .getResourceString("TestEditor.execute"));

        m_executeTestScenarioButton
            .addSelectionListener(new SelectionAdapter()
            {
                public void widgetSelected(SelectionEvent event)
                {
                    // Execution only runs on a saved scenario. With unsaved changes the user gets
                    // a warning that names the scenario, and nothing runs.
                    if (isDirty())
                    {
                        MessageDialog
                            .openWarning(getSite().getShell(), TestPlugin
                                .getResourceString("ExecuteAction.title"),
                                TestPlugin
                                    .getResourceString("TestEditor.dirtyEditorMessage",
                                        getTestScenario().getDisplayName()));
                        return;
                    }

                    // The scenario is run inside a WorkspaceModifyOperation.
                    // TestUtil.executeTestScenario receives the progress monitor and the shell.
                    WorkspaceModifyOperation op =
                        new WorkspaceModifyOperation()
                        {
                            protected void execute(
                                final IProgressMonitor monitor)
                                throws CoreException, InvocationTargetException,
                                InterruptedException
                            {
                                TestScenario testScenario = getTestScenario();

                                TestUtil.executeTestScenario(testScenario,
                                    monitor, getSite().getShell());
                            }
                        };

                    try
                    {
                        // run(true, true, op) runs the operation in a forked thread and lets the
                        // user cancel it. A failure inside the operation arrives wrapped in
                        // InvocationTargetException, and its target exception is shown as text.
                        new ProgressMonitorDialog(getSite().getShell()).run(
                            true, true, op);
                    }
                    catch (InvocationTargetException e)
                    {
                        MessageDialog.openError(getSite().getShell(), TestPlugin
                            .getResourceString("ExecuteAction.title"), String
                            .valueOf(e.getTargetException()));
                    }
                    catch (InterruptedException e)
                    {
                    }

                    // Saves the editor after every run, whatever the outcome, so the scenario is
                    // written back with any result added during execution. The save goes through
                    // the site's part and receives a null monitor.
                    try
                    {
                        ((EditorPart) getSite().getPart()).doSave(null);
                    }
                    catch (Exception e)
                    {
                        MessageDialog.openError(getSite().getShell(), TestPlugin
                            .getResourceString("ExecuteAction.title"), String
                            .valueOf(e));
                    }

                    // Refreshes the result table and then selects its last row. For example, with
                    // three results, row 2 (the newest) is selected. The result and total-result
                    // buttons are then re-evaluated for the new state.
                    m_resultTableViewer.refresh();
                    m_resultTableViewer.getTable().setSelection(
                        testScenario.getResult().size() - 1);
                    enableDisableResultButtons();
                    enableDisableShowTotalResultButtons();
                }
            });

        formData = new FormData();
        formData.top = new FormAttachment(dummyLabel, 0);
        formData.left = new FormAttachment(resultLabel, 0);
        formData.width = 70;
        m_executeTestScenarioButton.setLayoutData(formData);

        // Execution is possible only when the scenario holds at least one regression test. The add
        // and remove handlers keep this state up to date.
        m_executeTestScenarioButton
            .setEnabled(getTestScenario().getRegressionTest().size() > 0);

        m_showTotalResultButton = new Button(formBody, SWT.CENTER);
        m_showTotalResultButton.setText(TestPlugin
            .getResourceString("TestScenarioEditor.showTotalResult"));

        // Shows the stored total result in a read-only multi-line dialog. The text comes from the
        // plugin preference store under the key "<project name>.<scenario id>"; for example,
        // project P and scenario id S1 give the key "P.S1".
        m_showTotalResultButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                MultiLineInputDialog dialog =
                    new MultiLineInputDialog(getSite().getShell(), TestPlugin
                        .getResourceString(
                            "TestScenarioEditor.showTotalResultTitle",
                            testScenario.getName()), null, TestPlugin
                        .getDefault().getPreferenceStore().getString(
                            m_project.getName() + "." + testScenario.getId()),
                        null);

                dialog.setReadOnly(true);
                dialog.setTextInitialSize(350, 200);
                dialog.open();
            }
        });

        formData = new FormData();
        formData.top = new FormAttachment(dummyLabel, 0);
        // Places this button 30 pixels to the right of the execute button, on the same row.
        formData.left = new FormAttachment(m_executeTestScenarioButton, 30);
        formData.width = 140;
        m_showTotalResultButton.setLayoutData(formData);

        Composite resultTableComposite = createTestResultUI(formBody);
        formData = new FormData();
        formData.top = new FormAttachment(m_executeTestScenarioButton, 0);
        formData.left = new FormAttachment(0, 0);
        formData.right = new FormAttachment(100, 0);
        formData.height = 200;
        resultTableComposite.setLayoutData(formData);

        // Re-runs the form layout now that every child exists, and then lets the toolkit paint
        // borders for the controls in formBody.
        m_form.reflow(true);

        m_toolkit.paintBordersFor(formBody);
    }

    /**
     * Builds a two-column grid with the regression test table on the left and a column of buttons
     * on the right. The table allows multiple selection. Remove acts on every selected row, while
     * modify and move buttons use getSelectedRegressionTest and are enabled only for a single
     * selection.
     */
    private Composite createRegressionTestUI(Composite formBody)
    {
        Composite composite = new Composite(formBody, SWT.SINGLE);

        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        composite.setLayout(layout);
        m_composites.add(composite);

        m_regressionTestTable =
            m_toolkit
                .createTable(composite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
                    | SWT.BORDER | SWT.FULL_SELECTION);
        m_regressionTestTable.setHeaderVisible(true);
        m_regressionTestTable.setLinesVisible(true);
        // Every selection change recomputes the move, remove and modify button states from the new
        // selection.
        m_regressionTestTable.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                enableDisableMoveButtons();
                enableDisableDeleteButton();
                enableDisableModifyButton();
            }
        });

        // A double click does the same thing as the Modify button.
        m_regressionTestTable.addMouseListener(new MouseAdapter()
        {
            public void mouseDoubleClick(MouseEvent e)
            {
                modifyRegressionTestData();
            }
        });

        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        data.verticalAlignment = GridData.FILL;
        data.horizontalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        data.grabExcessVerticalSpace = true;
        m_regressionTestTable.setLayoutData(data);

        TableColumn imageColumn = new TableColumn(m_regressionTestTable,
            SWT.NONE);
        imageColumn.setText(s_regressionTestNames[0]);
        imageColumn.setWidth(20);

        TableColumn nameColumn = new TableColumn(m_regressionTestTable,
            SWT.NONE);
        nameColumn.setText(s_regressionTestNames[1]);
        nameColumn.setWidth(150);

        TableColumn descriptionColumn = new TableColumn(m_regressionTestTable,
            SWT.NONE);
        descriptionColumn.setText(s_regressionTestNames[2]);
        descriptionColumn.setWidth(200);

        TableColumn meColumn = new TableColumn(m_regressionTestTable,
            SWT.NONE);
        meColumn.setText(s_regressionTestNames[3]);
        meColumn.setWidth(200);

        TableColumn stopColumn = new TableColumn(m_regressionTestTable,
            SWT.NONE);
        stopColumn.setText(s_regressionTestNames[4]);
        stopColumn.setWidth(80);

        // The viewer uses hash lookup and an ArrayContentProvider over the list.
        // ChildLabelProvider is shared with the result table and switches on the element's type.
        m_regressionTestTableViewer = new TableViewer(m_regressionTestTable);
        m_regressionTestTableViewer.setUseHashlookup(true);
        m_regressionTestTableViewer.setColumnProperties(s_regressionTestNames);
        m_regressionTestTableViewer.setContentProvider(new ArrayContentProvider());
        m_regressionTestTableViewer.setLabelProvider(new ChildLabelProvider());

        // The input is the scenario's own regression test list. The add, remove and move handlers
        // change that list directly and then only need refresh(), with no new setInput.
        updateRegressionTestTable(getTestScenario().getRegressionTest());

        // button panel
        Composite buttonContainer = new Composite(composite, SWT.NONE);
        layout = new GridLayout();
        layout.numColumns = 1;
        buttonContainer.setLayout(layout);
        data = new GridData(GridData.HORIZONTAL_ALIGN_FILL
            | GridData.VERTICAL_ALIGN_BEGINNING);
        data.widthHint = 80;
        buttonContainer.setLayoutData(data);
        m_composites.add(buttonContainer);

        m_modifyRegressionTestButton = new Button(buttonContainer, SWT.CENTER);
        m_modifyRegressionTestButton.setText(TestPlugin
            .getResourceString("TestScenarioEditor.modifyLabel"));

        m_modifyRegressionTestButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                modifyRegressionTestData();
            }
        });

        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_modifyRegressionTestButton.setLayoutData(data);

        // The empty label places a gap between Modify and the Add/Remove/Move buttons.
        createLabel(buttonContainer, "");

        m_addRegressionTestButton = new Button(buttonContainer, SWT.CENTER);
        m_addRegressionTestButton.setText(TestPlugin
            .getResourceString("TestScenarioEditor.addLabel"));

        m_addRegressionTestButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                addRegressionTest();
            }
        });

        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_addRegressionTestButton.setLayoutData(data);

        m_removeRegressionTestButton = new Button(buttonContainer, SWT.CENTER);
        m_removeRegressionTestButton.setText(TestPlugin
            .getResourceString("TestScenarioEditor.removeLabel"));

        m_removeRegressionTestButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                removeRegressionTest();
            }
        });

        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_removeRegressionTestButton.setLayoutData(data);

        m_moveUpButton = new Button(buttonContainer, SWT.CENTER);
        m_moveUpButton.setText(TestPlugin
            .getResourceString("TestScenarioEditor.moveUpLabel"));
        m_moveUpButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                // A step of -1 moves the selection one place toward the top; the Down button
                // passes +1.
                moveChild(-1);
            }
        });
        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_moveUpButton.setLayoutData(data);

        m_moveDownButton = new Button(buttonContainer, SWT.CENTER);
        m_moveDownButton.setText(TestPlugin
            .getResourceString("TestScenarioEditor.moveDownLabel"));

        m_moveDownButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                moveChild(1);
            }
        });

        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_moveDownButton.setLayoutData(data);

        return composite;
    }

    /**
     * Builds the results area in the same layout as the regression test area: the table on the
     * left and a column of Show and Remove buttons on the right. Both composites are added to
     * m_composites.
     */
    private Composite createTestResultUI(Composite formBody)
    {
        Composite composite = new Composite(formBody, SWT.SINGLE);

        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        composite.setLayout(layout);
        m_composites.add(composite);

        m_resultTable =
            m_toolkit
                .createTable(composite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
                    | SWT.BORDER | SWT.FULL_SELECTION);
        m_resultTable.setHeaderVisible(true);
        m_resultTable.setLinesVisible(true);
        m_resultTable.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                enableDisableResultButtons();
            }
        });

        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        data.verticalAlignment = GridData.FILL;
        data.horizontalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        data.grabExcessVerticalSpace = true;
        m_resultTable.setLayoutData(data);

        TableColumn imageColumn = new TableColumn(m_resultTable, SWT.NONE);
        imageColumn.setText(s_testResultNames[0]);
        imageColumn.setWidth(200);

        TableColumn resultColumn = new TableColumn(m_resultTable, SWT.NONE);
        resultColumn.setText(s_testResultNames[1]);
        resultColumn.setWidth(100);

        m_resultTableViewer = new TableViewer(m_resultTable);
        m_resultTableViewer.setUseHashlookup(true);
        m_resultTableViewer.setColumnProperties(s_testResultNames);
        m_resultTableViewer.setContentProvider(new ArrayContentProvider());
        m_resultTableViewer.setLabelProvider(new ChildLabelProvider());
        // The input is the scenario's own result list. Execution and removal therefore show up
        // after a refresh.
        m_resultTableViewer.setInput(getTestScenario().getResult());

        // button panel
        Composite buttonContainer = new Composite(composite, SWT.NONE);
        layout = new GridLayout();
        layout.numColumns = 1;
        buttonContainer.setLayout(layout);
        data = new GridData(GridData.HORIZONTAL_ALIGN_FILL
            | GridData.VERTICAL_ALIGN_BEGINNING);
        data.widthHint = 80;
        buttonContainer.setLayoutData(data);
        m_composites.add(buttonContainer);

        m_showHtmlButton = new Button(buttonContainer, SWT.CENTER);
        m_showHtmlButton.setText(TestPlugin
            .getResourceString("TestScenarioEditor.showResultLabel"));

        m_showHtmlButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                showResultDetails();
            }
        });

        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_showHtmlButton.setLayoutData(data);

        m_removeResultButton = new Button(buttonContainer, SWT.CENTER);
        m_removeResultButton.setText(TestPlugin
            .getResourceString("TestScenarioEditor.removeLabel"));

        m_removeResultButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                removeTestResult();
            }
        });

        data = new GridData(GridData.GRAB_HORIZONTAL);
        data.widthHint = 70;
        m_removeResultButton.setLayoutData(data);

        return composite;
    }

    /**
     * Opens details only when exactly one result is selected; an empty or multiple selection does
     * nothing. If the content starts with "<html>", the method inserts a head with a style block
     * and appends the content after its first six characters. For example,
     * "<html><body>x</body></html>" becomes
     * "<html><head><style>…</style></head><body>x</body></html>". For content that does not start
     * with "<html>", value stays empty and the dialog receives an empty string.
     */
    private void showResultDetails()
    {
        IStructuredSelection sel =
            (IStructuredSelection) m_resultTableViewer.getSelection();
        if (sel.isEmpty())
        {
            return;
        }

        if (sel.size() == 1)
        {
            ScenarioResult result = (ScenarioResult) sel.getFirstElement();

            String value = "";
            String contentValue = result.getContentAsString();
            if (contentValue.startsWith("<html>"))
            {
                StringBuffer valueBuffer = new StringBuffer();
                valueBuffer.append("<html><head><style>");
                valueBuffer.append("body { font-family:'Arial'; }");
                valueBuffer.append(".failure { color:red }");
                valueBuffer.append("span { color:blue; cursor:hand }");
                valueBuffer
                    .append(".result { display: none; color: black; background: #E0E0E0; }");
                valueBuffer.append(".result tr { background: #E0E0E0 }");
                valueBuffer
                    .append(".result td { padding-left: 1em; padding-right: 1em }");
                valueBuffer.append("</style></head>");
                valueBuffer.append(contentValue.substring(6));
                value = valueBuffer.toString();
            }

            BrowseDialog dialog =
                new BrowseDialog(getSite().getShell(),
                    TestPlugin.getResourceString("TestScenarioEditor.htmlTitle"),
                    null, value);

            dialog.setTextInitialSize(500, 300);
            dialog.open();
        }
    }

    /**
     * Removes every selected result from the scenario's list. index ends up holding the position
     * of the last removed element. For a single removal, the row now at that position is
     * reselected, clamped to the last row. For example, removing row 3 of four leaves three rows,
     * so row 2 is selected. The editor is marked dirty.
     */
    private void removeTestResult()
    {
        IStructuredSelection sel =
            (IStructuredSelection) m_resultTableViewer.getSelection();
        if (sel.isEmpty())
        {
            return;
        }

        Iterator iter = sel.iterator();
        int index = -1;
        List list = getTestScenario().getResult();
        while (iter.hasNext())
        {
            Object o = iter.next();
            index = list.indexOf(o);
            list.remove(o);
        }

        m_resultTableViewer.refresh();

        if (sel.size() == 1 && index >= 0)
        {
            if (index >= m_resultTableViewer.getTable().getItems().length)
            {
                index = m_resultTableViewer.getTable().getItems().length - 1;
            }
            m_resultTableViewer.getTable().setSelection(index);
        }

        enableDisableResultButtons();
        setDirty(true);
    }

    /**
     * Works like removeTestResult, but on the regression test list. It also re-checks whether
     * execution is still possible, because removing the last test disables the execute button.
     */
    private void removeRegressionTest()
    {
        IStructuredSelection sel =
            (IStructuredSelection) m_regressionTestTableViewer.getSelection();
        if (sel.isEmpty())
        {
            return;
        }

        Iterator iter = sel.iterator();
        int index = -1;
        List list = getTestScenario().getRegressionTest();
        while (iter.hasNext())
        {
            Object o = iter.next();
            index = list.indexOf(o);
            list.remove(o);
        }

        m_regressionTestTableViewer.refresh();

        if (sel.size() == 1 && index >= 0)
        {
            if (index >= m_regressionTestTableViewer.getTable().getItems().length)
            {
                index = m_regressionTestTableViewer.getTable().getItems().length - 1;
            }
            m_regressionTestTableViewer.getTable().setSelection(index);
        }

        enableDisableMoveButtons();
        enableDisableDeleteButton();
        m_executeTestScenarioButton
            .setEnabled(getTestScenario().getRegressionTest().size() > 0);
        setDirty(true);
    }

    /**
     * Lets the user pick a Test from the project's TEST model objects, filtered by showObject, and
     * appends a RegressionTest copied from it. A cancelled picker returns null and nothing
     * changes.
     */
    private void addRegressionTest()
    {
        Test test =
            (Test) ModelTypeSelectionDialog.select(getSite().getShell(), null,
                new ModelTypeSelectionList(this, ModelType.TEST
                    .getEModelObjects(m_project)), "Test (executed at least once)");
        if (test == null)
        {
            return;
        }

        RegressionTest regressionTest =
            m_factory.createRegressionTest();

        regressionTest.setName(test.getName());
        regressionTest.setDescription(test.getDescription());

        BusinessInterfaceDefinitionRefDT bidRef =
			BusinessinterfacedefinitionFactory.eINSTANCE.createBusinessInterfaceDefinitionRefDT();

        // showObject only admits tests whose referred business interface definition is non-null.
        // That is what allows bid.getName() to be called here without a check.
        BusinessInterfaceDefinition bid =
            test.getReferredBusinessInterfaceDefinition();

        // Each reference stores the model object as idref and a readable name as value.
        bidRef.setIdref(bid);
        bidRef.setValue(bid.getName());
        regressionTest.setBusinessInterfaceDefinition(bidRef);

        regressionTest.setType(test.getType());

        // Which reference is copied depends on the test type. Execute-method and send-BDE-event
        // tests carry a method, send-event tests carry an event (labelled with its display name),
        // and receive tests carry only a timeout. The filter in showObject guarantees that the
        // method or event read here is non-null for those types.
        switch (test.getType().getValue())
        {
            case TestTypeDT.EXECUTE_METHOD:
            case TestTypeDT.SEND_BDE_EVENT:
                Method method = test.getReferredMethod();

                MethodRefDT methodRef =
                	BusinessinterfacedefinitionFactory.eINSTANCE.createMethodRefDT();

                methodRef.setIdref(method);
                methodRef.setValue(method.getName());
                regressionTest.setMethod(methodRef);
                break;
            case TestTypeDT.SEND_EVENT:
                Event event = test.getReferredEvent();

                EventRefDT eventRef =
                	BusinessinterfacedefinitionFactory.eINSTANCE.createEventRefDT();

                eventRef.setIdref(event);
                eventRef.setValue(event.getDisplayName());
                regressionTest.setEvent(eventRef);
                break;
            case TestTypeDT.RECEIVE_EVENT:
            case TestTypeDT.RECEIVE_BDE_EVENT:
                regressionTest.setTimeout(test.getTimeout());
                break;
        }
        // The send and reply messages are copied as DOM elements for every type.
        Element expectedReplyMessage = test.getReplyMessageInDOM();
        regressionTest.setReplyMessage(expectedReplyMessage);
        regressionTest.setSendMessage(test.getSendMessageInDOM());

        // The new test is appended at the end of the list, so it runs last until it is moved.
        // Execution becomes possible because the list is now non-empty.
        getTestScenario().getRegressionTest().add(regressionTest);
        setDirty(true);
        m_regressionTestTableViewer.refresh();
        enableDisableMoveButtons();
        enableDisableDeleteButton();
        m_executeTestScenarioButton.setEnabled(true);
    }

    /**
     * Opens the edit dialog on the single selected regression test. If the dialog returns OK, the
     * editor is marked dirty and the table refreshed; if not, nothing more happens here. With no
     * selection, or with more than one row selected, the method does nothing.
     */
    private void modifyRegressionTestData()
    {
        RegressionTest regressionTest =
            (RegressionTest) getSelectedRegressionTest();
        if (regressionTest != null)
        {
            RegressionTestDialog regressionTestDialog =
                new RegressionTestDialog(regressionTest, getSite().getShell());

            int returnCode = regressionTestDialog.open();
            if (returnCode == Dialog.OK)
            {
                setDirty(true);
                m_regressionTestTableViewer.refresh();
            }
        }
    }

    /**
     * Moves each selected regression test by a_number places. A move that would leave the list's
     * bounds is skipped. For example, in [A, B, C], moving B up finds index 1; 0 is in bounds, so
     * B is removed and reinserted at 0, giving [B, A, C]. Moving A up from index 0 would give -1
     * and is skipped. The editor is marked dirty only when at least one move happens.
     */
    private void moveChild(int a_number)
    {
        IStructuredSelection sel =
            (IStructuredSelection) m_regressionTestTableViewer.getSelection();
        if (sel.isEmpty())
            return;

        Iterator iter = sel.iterator();
        int index = -1;
        while (iter.hasNext())
        {
            Object o = iter.next();
            List list = getTestScenario().getRegressionTest();
            index = list.indexOf(o);
            if (index + a_number < list.size() && index + a_number >= 0)
            {
                list.remove(o);
                list.add(index + a_number, o);
                setDirty(true);
            }
        }

        m_regressionTestTableViewer.refresh();
        enableDisableMoveButtons();
    }

    /**
     * Works only for a single selection, via getSelectedRegressionTest. Down is allowed unless the
     * test is last and Up unless it is first. When no move is possible or the editor is read-only,
     * true is passed to updateButtonUI. Example: index 2 of 3 allows Up only.
     */
    private void enableDisableMoveButtons()
    {
        boolean downEnabled = false;
        boolean upEnabled = false;
        Object o = getSelectedRegressionTest();
        if (o != null)
        {
            int index = getTestScenario().getRegressionTest().indexOf(o);

            if ((index + 1) < getTestScenario().getRegressionTest().size())
            {
                downEnabled = true;
            }
            if ((index - 1) >= 0)
            {
                upEnabled = true;
            }
        }
        updateButtonUI(m_moveDownButton, (!downEnabled || isReadOnly()));
        updateButtonUI(m_moveUpButton, (!upEnabled || isReadOnly()));
    }

    private void enableDisableModifyButton()
    {
        boolean modifyEnabled = (getSelectedRegressionTest() != null);
        updateButtonUI(m_modifyRegressionTestButton,
            (!modifyEnabled || isReadOnly()));
    }

    /**
     * Unlike modify and move, remove accepts any non-empty selection, including several rows.
     */
    private void enableDisableDeleteButton()
    {
        boolean deleteEnabled = false;
        IStructuredSelection sel =
            (IStructuredSelection) m_regressionTestTableViewer.getSelection();
        if (!sel.isEmpty())
        {
            deleteEnabled = true;
        }
        updateButtonUI(m_removeRegressionTestButton,
            (!deleteEnabled || isReadOnly()));
    }

    /**
     * Remove depends on both the selection and the read-only state. Show depends only on whether a
     * result is selected, so results can still be viewed in a read-only editor.
     */
    private void enableDisableResultButtons()
    {
        boolean deleteEnabled = false;
        IStructuredSelection sel =
            (IStructuredSelection) m_resultTableViewer.getSelection();
        if (!sel.isEmpty())
        {
            deleteEnabled = true;
        }

        updateButtonUI(m_removeResultButton, (!deleteEnabled || isReadOnly()));
        updateButtonUI(m_showHtmlButton, (!deleteEnabled));
    }

    /**
     * The total-result button is enabled only when the preference store has a non-empty value
     * under the same "<project name>.<scenario id>" key that the show-total-result dialog reads.
     */
    private void enableDisableShowTotalResultButtons()
    {
        m_showTotalResultButton.setEnabled(!"".equals(TestPlugin.getDefault()
            .getPreferenceStore().getString(
                m_project.getName() + "." + getTestScenario().getId())));
    }

    /**
     * Add needs no selection, so only the read-only state affects it.
     */
    private void enableDisableAddButton()
    {
        updateButtonUI(m_addRegressionTestButton, isReadOnly());
    }

    /**
     * Returns the selected element only when exactly one row is selected, and null otherwise. This
     * is why modify and move are unavailable with multiple rows selected.
     */
    private Object getSelectedRegressionTest()
    {
        Object o = null;
        IStructuredSelection sel =
            (IStructuredSelection) m_regressionTestTableViewer.getSelection();
        if (sel.size() == 1)
        {
            o = sel.getFirstElement();
        }
        return o;
    }

    private void updateRegressionTestTable(List regressionTestList)
    {
        m_regressionTestTableViewer.setInput(regressionTestList);
    }

    private TestScenario getTestScenario()
    {
        return (TestScenario) getModelInstance();
    }

    /**
     * Pushes the model's values into the widgets and recomputes every button state. It returns
     * early once the name field has been disposed, so it does not touch widgets after the form is
     * gone. Passing null updates nothing.
     */
    protected void updateValues(EModelObject modelInstance)
    {
        TestScenario testScenario = (TestScenario) modelInstance;

        if (m_nameText.isDisposed())
        {
            return;
        }

        if (testScenario != null)
        {
            updateTextUI(m_nameText, testScenario.getName());
            updateTextUI(m_descriptionText, testScenario.getDescription());
            updateControlUI(m_regressionTestTableViewer.getControl());
            updateControlUI(m_resultTableViewer.getControl());

            Iterator iter = m_composites.iterator();
            while (iter.hasNext())
            {
                Composite composite = (Composite) iter.next();
                updateControlUI(composite);
            }
            enableDisableAddButton();
            enableDisableDeleteButton();
            enableDisableMoveButtons();
            enableDisableModifyButton();
            enableDisableResultButtons();
            enableDisableShowTotalResultButtons();
        }
    }

    /**
     * Supplies text and icons for both tables and chooses by element type. Any column with no
     * value (a null name or description, the icon column, or an unknown index) falls through to an
     * empty string.
     */
    static class ChildLabelProvider
        extends LabelProvider
        implements ITableLabelProvider
    {
        public String getColumnText(Object element, int columnIndex)
        {
            if (element instanceof RegressionTest)
            {
                RegressionTest regressionTest = (RegressionTest) element;
                switch (columnIndex)
                {
                    case 0:
                        break;
                    case 1:
                        if (regressionTest.getName() != null)
                        {
                            return regressionTest.getName();
                        }
                        break;
                    case 2:
                        if (regressionTest.getDescription() != null)
                        {
                            return regressionTest.getDescription();
                        }
                        break;
                    case 3:
                        // Column 3 shows the referred method's name only for EXECUTE_METHOD tests.
                        // Every other type reads the referred event and shows the name of its name
                        // object. A missing method or event gives an empty cell.
                        if (regressionTest.getType() == TestTypeDT.EXECUTE_METHOD_LITERAL)
                        {
                            Method referredMethod =
                                regressionTest.getReferredMethod();
                            if (referredMethod != null)
                            {
                                return referredMethod.getName();
                            }
                        }
                        else
                        {
                            Event referredEvent =
                                regressionTest.getReferredEvent();
                            if (referredEvent != null)
                            {
                                return referredEvent.getName().getName();
                            }
                        }
                        break;
                    case 4:
                        // The stop-if-error flag is shown as the literal text "true" or "false".
                        return regressionTest.isStopIfError() ? "true" : "false";
                }
            }
            else if (element instanceof ScenarioResult)
            {
                ScenarioResult result = (ScenarioResult) element;
                switch (columnIndex)
                {
                    case 0:
                        // Result rows show the execution date as a local-time string and the name
                        // of the result value.
                        return result.getExecutionDateAsLocalString();
                    case 1:
                        return result.getResult().getName();
                }
            }

            return "";
        }

        /**
         * Only column 0 has an icon, chosen by row type; every other column gets null and shows no
         * image.
         */
        public Image getColumnImage(Object element, int columnIndex)
        {
            if (columnIndex == 0)
            {
                if (element instanceof RegressionTest)
                {
                    return TestPlugin.getImage("test.ico");
                }
                else if (element instanceof ScenarioResult)
                {
                    return TestPlugin.getImage("testResult.ico");
                }
            }

            return null;
        }
    }

    /**
     * Admits only tests that referenced a business interface definition and carry what
     * addRegressionTest copies for their type. Execute-method and send-BDE-event tests need a
     * method plus send and reply messages; send-event tests need an event plus both messages;
     * receive tests need only a reply message. Non-Test objects, other types, and a send-event
     * test without an event all give false.
     */
    public boolean showObject(EModelObject a_object)
    {
        if (a_object instanceof Test)
        {
            Test test = (Test) a_object;

            if (test.getReferredBusinessInterfaceDefinition() != null)
            {
                switch (test.getType().getValue())
                {
                    case TestTypeDT.EXECUTE_METHOD:
                    case TestTypeDT.SEND_BDE_EVENT:
                        return test.getReferredMethod() != null
                            && test.getSendMessage() != null
                            && test.getReplyMessage() != null;
                    case TestTypeDT.SEND_EVENT:
                        if (test.getReferredEvent() != null)
                        {
                            return test.getSendMessage() != null
                                && test.getReplyMessage() != null;
                        }
                        break;
                    case TestTypeDT.RECEIVE_EVENT:
                    case TestTypeDT.RECEIVE_BDE_EVENT:
                        return test.getReplyMessage() != null;
                }
            }
        }

        return false;
    }
}
