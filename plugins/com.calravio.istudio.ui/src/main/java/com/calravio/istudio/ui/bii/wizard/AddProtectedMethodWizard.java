/*
 * Collects protected methods to add to a ComponentImplementation over two pages and leaves them in
 * an array that callers read back through getResult. The first page shows a checked list of
 * default methods built by BIIUtil; while its top checkbox stays selected, finishing takes the
 * checked entries and the second page cannot be reached. Clearing that checkbox disables the list
 * and lets the user move to the second page, where a name and processing order are entered and
 * performFinish creates a single method through BIIUtil. Both pages re-validate on each edit and
 * report through setPageComplete, which canFinish combines.
 */
package com.calravio.istudio.ui.bii.wizard;

import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.bii.ComponentImplementation;
import com.calravio.istudio.core.model.bii.MethodImplementation;
import com.calravio.istudio.core.model.types.ProcessingOrderDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.bii.commands.BIIUtil;
import com.calravio.istudio.ui.explorer.StudioLabelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard that will add protected methods to a ComponentImplementation. The
 *         wizard is broken into 2 pages, the first will allow the addition of
 *         the default methods listed. The second page allows the user to add
 *         a single method.
 */
public class AddProtectedMethodWizard extends Wizard
{
  /**
   * Both pages are inner classes, so they read m_compImpl directly and the wizard reads their
   * widget fields in canFinish and performFinish.
   */
  private AddProtectedMethodPage1 m_page1;
  private AddProtectedMethodPage2 m_page2;
  private ComponentImplementation m_compImpl;
  /**
   * Stays null until performFinish runs, so getResult returns null if the wizard is cancelled.
   */
  private Object[]                result;
  
  
  public AddProtectedMethodWizard(ComponentImplementation a_compImpl){
    super();
    m_compImpl = a_compImpl;
    setWindowTitle(IStudioUIPlugin.getString("AddProtectedMethodWizard.title"));
  }

	/**
	 * Page order matters: page 1 must come first because its checkbox decides whether page 2 is
	 * used at all.
	 */
	public void addPages(){
		super.addPages();
        m_page1 = new AddProtectedMethodPage1();
        m_page2 = new AddProtectedMethodPage2();
		addPage(m_page1);
		addPage(m_page2);
	}

	/**
	 * Finish needs page 1 complete, plus either the predefined-methods mode or a valid page 2; for
	 * example, with the checkbox cleared and no name typed, page 2 is incomplete and Finish stays
	 * disabled.
	 */
	public boolean canFinish(){
	  return  m_page1.isPageComplete() && (m_page1.m_addPredefinedMethods.getSelection() || m_page2.isPageComplete());		
	}
	
	public boolean performFinish(){
	  if(m_page1.m_addPredefinedMethods.getSelection()){
	    // These are the default method objects passed to the viewer as input; none are created
	    // here, and the caller decides what to do with them.
	    result = m_page1.listViewer.getCheckedElements();

	  }else{
	    // The read-only combo was filled in ProcessingOrderDT.VALUES order, so its selection index maps
	    // straight into VALUES. The combo is still read when hidden, so that method gets the
	    // preselected first value.
	    MethodImplementation methodImpl = BIIUtil.createProtectedMethod(m_compImpl,
	                                                                    m_page2.m_nameText.getText(),
	                                                                    Collections.EMPTY_LIST,
	                                                                    null,
	                                                                    Collections.EMPTY_LIST,
	                                                                    null,
	                                                                    (ProcessingOrderDT)ProcessingOrderDT.VALUES.get(m_page2.m_procOrderCombo.getSelectionIndex()),
	                                                                    null);
	    // The single newly created method is wrapped in a one-element array so getResult has the
	    // same shape in both modes.
	    result = new Object[1];
	    result[0] = methodImpl;
	  }
		  return true;
	}
  /**
   * First page: a checkbox choosing predefined methods and a checkable table of them, with
   * select-all and deselect-all buttons.
   */
  private class AddProtectedMethodPage1 extends WizardPage {
  	
      private Button m_addPredefinedMethods;
      private  CheckboxTableViewer listViewer;
    
      protected AddProtectedMethodPage1() {
        super("AddProtectedMethodPage1");
        setTitle(IStudioUIPlugin.getString("AddProtectedMethodPage1.title"));
        setDescription(IStudioUIPlugin.getString("AddProtectedMethodPage1.description"));
      }
    
      /**
       * The table and buttons are built after setControl, and the default methods are loaded last,
       * once the label and content providers are in place.
       */
      public void createControl(Composite parent) {
          Composite container = new Composite(parent, SWT.NONE);
          GridLayout layout = new GridLayout();
          layout.numColumns = 1;
          container.setLayout(layout); 
          container.setFont(parent.getFont());
          container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
          setControl(container);
          
          
          // Toggling the checkbox revalidates and then clears, grays and disables the table when
          // predefined methods are turned off, or ungrays and enables it when they are turned back
          // on.
          SelectionAdapter selectionListener = new SelectionAdapter(){
            public void widgetSelected(SelectionEvent e)
            {
                checkPageComplete(e.getSource());
              if(!m_addPredefinedMethods.getSelection()){
                listViewer.setAllChecked(false);
                listViewer.setAllGrayed(true);
                listViewer.getTable().setEnabled(false);
              }else{
                listViewer.setAllGrayed(false);
                listViewer.getTable().setEnabled(true);
              }
            }
          };   
          m_addPredefinedMethods = new Button(container, SWT.CHECK);
          m_addPredefinedMethods.setFont( parent.getFont() );
          // The checkbox starts selected, so the wizard opens in predefined mode with the table
          // enabled.
          m_addPredefinedMethods.setSelection( true );
          // Starting incomplete keeps Finish disabled until at least one method is checked, since
          // nothing is checked yet.
          setPageComplete(false);
          m_addPredefinedMethods.addSelectionListener( selectionListener );
          m_addPredefinedMethods.setText(IStudioUIPlugin.getString("AddProtectedMethodPage1.addPredefined"));
          
          // List of methods to add
          listViewer = (CheckboxTableViewer)CheckboxTableViewer.newCheckList(container, SWT.BORDER);
          GridData data = new GridData(GridData.FILL_BOTH);
          data.heightHint = 250;
          data.widthHint = 300;
          listViewer.getTable().setLayoutData(data);

          // Each check or uncheck in the table revalidates, so the error message and Finish state
          // follow the checked count.
          listViewer.addCheckStateListener(new ICheckStateListener(){public void  checkStateChanged(CheckStateChangedEvent e){
                      checkPageComplete(e.getSource());
                    }
          });
         
          listViewer.setLabelProvider(new StudioLabelProvider());
          listViewer.setContentProvider(new ArrayContentProvider());
          addSelectionButtons(container);

          // The default methods are built for this component implementation each time the page
          // control is created.
          ArrayList methodList = (ArrayList)BIIUtil.createDefaultProtectedMethods(m_compImpl);
          listViewer.setInput(methodList);
          
      }
      /**
       * Next is allowed only when predefined methods are turned off, which is the only case that
       * uses page 2.
       */
      public boolean canFlipToNextPage()
      {
        return super.canFlipToNextPage() && !m_addPredefinedMethods.getSelection();
      }    
      
      /**
       * Incomplete only in predefined mode with nothing checked; with the checkbox cleared the
       * page is always complete, whatever is checked, because page 2 then supplies the method. The
       * source argument is not used.
       */
      protected void checkPageComplete(Object source){
        if(m_addPredefinedMethods.getSelection() &&  
           listViewer.getCheckedElements().length == 0){
            setErrorMessage(IStudioUIPlugin.getString("AddProtectedMethodPage1.noMethodSelected"));
            setPageComplete(false);  
            return;                   
        }
        setErrorMessage(null);
        setPageComplete(true);
        
      }
      /**
       * Adds right-aligned buttons that check or uncheck every row and then revalidate the page.
       */
      private void addSelectionButtons(Composite composite) {
        Composite buttonComposite = new Composite(composite, SWT.NONE);
        GridLayout layout = new GridLayout();
      
        layout.numColumns=0;
        layout.marginWidth=0;
        // Two columns hold the select and deselect buttons side by side.
        layout.numColumns = 2;
        buttonComposite.setLayout(layout);
        buttonComposite.setLayoutData(new GridData(SWT.END, SWT.TOP, true, false));

        Button selectButton = new Button(buttonComposite, SWT.PUSH);
        selectButton.setText(IStudioUIPlugin.getString("AddProtectedMethodPage1.select"));
        SelectionListener listener = new SelectionAdapter() {
      	  public void widgetSelected(SelectionEvent e) {  
      	    listViewer.setAllChecked(true);
            checkPageComplete(e.getSource());
          }
        };
        selectButton.addSelectionListener(listener);

        Button deselectButton = new Button(buttonComposite, SWT.PUSH);
          deselectButton.setText(IStudioUIPlugin.getString("AddProtectedMethodPage1.deselect"));
        listener = new SelectionAdapter() {
      	  public void widgetSelected(SelectionEvent e) {
            listViewer.setAllChecked(false);    
            checkPageComplete(e.getSource());	        
          }
        };
        deselectButton.addSelectionListener(listener);
     }
    }
  
  /**
   * Second page: a method name and a processing order, used only when predefined methods are
   * turned off.
   */
  private class AddProtectedMethodPage2 extends WizardPage
  {
    private Text m_nameText;
    private CCombo m_procOrderCombo;

    protected AddProtectedMethodPage2()
    {
      super("AddProtectedMethodPage2");
      setTitle(IStudioUIPlugin.getString("AddProtectedMethodPage2.title"));
      setDescription(IStudioUIPlugin.getString("AddProtectedMethodPage2.description"));
      // Starts incomplete because the name field begins empty and no modify event has fired yet.
      setPageComplete(false);
    }

    public void createControl(Composite parent)
    {
      Composite container = new Composite(parent, SWT.NULL);
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      container.setLayout(layout);
      container.setFont(parent.getFont());
      container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      setControl(container);

      // Only the name field carries this listener; changing the read-only combo does not
      // revalidate, since it does not affect completeness.
      ModifyListener listener = new ModifyListener()
      {

        public void modifyText(ModifyEvent e)
        {
          checkPageComplete();          
        }
      };

      
      Label nameLabel = new Label(container, SWT.LEFT);
      nameLabel.setText(IStudioUIPlugin.getString("AddProtectedMethodPage2.name"));
      
      m_nameText = new Text(container, SWT.SINGLE | SWT.BORDER);
      m_nameText.setEditable(true);
      GridData data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_nameText.setLayoutData(data);
      m_nameText.addModifyListener(listener);

      Label typeLabel = new Label(container, SWT.LEFT);
      typeLabel.setText(IStudioUIPlugin.getString("AddProtectedMethodPage2.procOrder"));

      m_procOrderCombo = new CCombo(container, SWT.BORDER | SWT.READ_ONLY);
      data = new GridData(GridData.FILL_HORIZONTAL);
      data.widthHint = 50;
      m_procOrderCombo.setLayoutData(data);

      // Items are added in VALUES order, which is what lets performFinish map the selection index
      // straight back into VALUES.
      List values = ProcessingOrderDT.VALUES;
      for (int i = 0; i < values.size(); i++)
      {
          ProcessingOrderDT procOrder = (ProcessingOrderDT)values.get(i);
          m_procOrderCombo.add(procOrder.getName());
      }
      // Shows at most seven rows in the drop-down; for example 3 values show 3 rows, and 10 values
      // show 7 with scrolling.
      m_procOrderCombo.setVisibleItemCount(Math.min(values.size(), 7));

      if (values.size() >= 0)
      {
        // Preselecting index 0 keeps getSelectionIndex from returning -1 in performFinish, where
        // that index is used to read VALUES.
        m_procOrderCombo.select(0);
        // Puts the text caret at the start with an empty selection range.
        m_procOrderCombo.setSelection( new Point( 0, 0 ));
      }

      // The processing order is offered only for a component implementation with no container;
      // hidden widgets still take up their grid cells, so the layout does not shift.
      if (m_compImpl.eContainer() != null)
      {
        typeLabel.setVisible(false);
        m_procOrderCombo.setVisible(false);

      }

    }

    /**
     * Rejects an empty name, then a name already used by a method of this component
     * implementation; for example typing a name that an existing method has shows the methodExists
     * error and keeps Finish disabled.
     */
    protected void checkPageComplete(){
      if(m_nameText.getText() == null || m_nameText.getText().equals("")){
        setErrorMessage(IStudioUIPlugin.getString("AddProtectedMethodPage2.noName"));
        setPageComplete(false);		  
        return;             
      }      
      // The comparison is an exact, case-sensitive match of the typed text against the existing
      // method names.
      java.util.List methodNames = BIDUtil.getNames(m_compImpl.getMethodImplementation());
      if(methodNames.contains(m_nameText .getText())){
        setErrorMessage(IStudioUIPlugin.getString("AddProtectedMethodPage2.methodExists"));
        setPageComplete(false);   
        return;      	
      }
      setErrorMessage(null);
      setPageComplete(true);      
    }
  }
/**
 * Returns the createdMethodImplementations.
 * @return Object[]
 */
public Object[] getResult()
{
  return result;
}

}
