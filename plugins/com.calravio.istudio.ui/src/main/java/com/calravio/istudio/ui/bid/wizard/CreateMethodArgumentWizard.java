/*
 * Gathers the settings for one new method argument through a single-page wizard and hands them
 * back through getters. The inner page offers two argument kinds by radio button: an attribute
 * kind, which picks a component and one of its unused attributes (or all attributes), and a
 * controlling kind, which picks a simple datatype and a free name. Widget events refill the combos
 * in the order components, attributes, default name, and then run checkPageComplete, which copies
 * the widget state into fields and validates the name. performFinish creates nothing; callers read
 * the outer getters, which return the page's cached fields.
 */
package com.calravio.istudio.ui.bid.wizard;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.model.bid.Attribute;
import com.calravio.istudio.core.model.bid.Component;
import com.calravio.istudio.core.model.bid.Method;
import com.calravio.istudio.core.model.bid.MethodArgument;
import com.calravio.istudio.core.model.bid.util.BIDUtil;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.types.ArgumentTypeDT;
import com.calravio.istudio.ui.IStudioUIPlugin;
import com.calravio.istudio.ui.core.util.NameUtil;
import com.calravio.istudio.ui.explorer.ISelectionFilter;
import com.calravio.istudio.ui.explorer.ModelTypeSelectionList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class CreateMethodArgumentWizard extends Wizard 
{
	private static final String ATTRIBUTE_ASSOCIATION_WIZARD_IMAGE = "association_relationship_wizard.gif";
	
	/**
	 * Created in addPages; every getter below dereferences it, so they can only be called after
	 * the pages have been added.
	 */
	private CreatePage m_page;
	
	/**
	 * Source of the existing arguments, the owning component and the project used to look up
	 * datatypes.
	 */
	private Method 		 m_method;
	/**
	 * Preselected in the component combo when it appears in the filtered list; otherwise the first
	 * entry is selected.
	 */
	private Component	 m_initialComponent;
	
	/**
	 * Contructor
	 * 
	 * @param a_method
	 * @param a_component
	 */
	public CreateMethodArgumentWizard(Method a_method, Component a_component)
	{
		setWindowTitle(IStudioUIPlugin.getString("ArgumentWizard.title"));
		
		setDefaultPageImageDescriptor(IStudioUIPlugin.getImageDescriptor(ATTRIBUTE_ASSOCIATION_WIZARD_IMAGE));
		
		m_method = a_method;
		m_initialComponent = a_component;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	public void addPages()
	{
		super.addPages();
		
		m_page = new CreatePage();
		addPage(m_page);
	}
	
	/**
	 * These getters return the values cached by the page's last checkPageComplete, not live widget
	 * contents.
	 */
	public String getArgumentName()
	{
		return m_page.getArgumentName();
	}
	
	public Component getComponent()
	{
		return m_page.getComponent();
	}
	
	public ArgumentTypeDT getType()
	{
		return m_page.getType();
	}
	
	public Attribute getAttribute()
	{
		return m_page.getAttribute();
	}
	
	public boolean getAddAllAttributes()
	{
		return m_page.getAddAllAttributes();	
	}
	
	public Datatype getDatatype()
	{
		return m_page.getDatatype();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() 
	{
		return true;
	}
	
	/**
	 * Also acts as the selection filter for the datatype lookup, through showObject.
	 */
	class CreatePage extends WizardPage implements ISelectionFilter
	{
		private Button 				m_attributeType;
		private Button 				m_controllingType;
		
		private CCombo 				m_componentCombo;
		private CCombo 				m_attributeCombo;
		private Text				m_nameText;
		
		/**
		 * The full candidate list before filtering; componentList and attributeList below are
		 * index-parallel to the component and attribute combos, so a combo selection index maps
		 * straight into them.
		 */
		private List totalComponentList;
		private List componentList;
		private List attributeList;
		
		/**
		 * Display names of the method's current arguments, used to reject a duplicate name.
		 */
		private List				m_existingArgumentNames = new ArrayList();
		private Component		 	m_relatedComponent;
		private Attribute			m_relatedAttribute;
		private Datatype			m_datatype;
		private String 				m_argumentName;
		/**
		 * Attributes already referred to by existing arguments; they are left out of both combos.
		 */
		private List 				m_usedAttributesList;
		/**
		 * Kind seen at the previous setNewName call, so a generic name is generated only when
		 * switching away from the attribute kind.
		 */
		private int					m_previousType = ArgumentTypeDT.ATTRIBUTE;
		private ArgumentTypeDT		m_type = ArgumentTypeDT.ATTRIBUTE_LITERAL;
		private CCombo 				m_datatypeCombo;
		private List				m_datatypeList;
		private Button				m_allAttributes;
		private boolean				m_addAllAttributes;
		
		protected CreatePage() 
		{
			super("CreateMethodArgumentPage");
			
			setTitle(IStudioUIPlugin.getString("ArgumentWizard.title"));
		    setDescription(IStudioUIPlugin.getString("ArgumentWizard.description"));
		}
		
		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
		 */
		public void createControl(Composite parent) 
		{
			GridData data;
			
			Composite container = new Composite(parent, SWT.NULL);
			
			GridLayout layout = new GridLayout();
			layout.numColumns = 2;
			container.setLayout(layout);
			container.setFont(parent.getFont());
			container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			
			setControl(container);
			
			// Type of argument
			Label outputLabel = new Label(container,SWT.NONE);
			outputLabel.setText(IStudioUIPlugin.getString("ArgumentWizard.TypeOfArgument") );	// $NON-NLS-1$
			outputLabel.setFont(parent.getFont());
			
			// Enables widgets from the new radio state first, then refills components (which can
			// force the controlling kind when none qualify), then clears and refills the other
			// combos; checkPageComplete runs last so the cached fields match the final widget
			// state.
			SelectionListener typeListener = new SelectionListener() 
			{
				public void widgetSelected(SelectionEvent e) 
				{
					m_componentCombo.setEnabled(!m_controllingType.getSelection());
					m_attributeCombo.setEnabled(m_attributeType.getSelection() && !m_allAttributes.getSelection());
					m_datatypeCombo.setEnabled(!m_attributeType.getSelection());

					fillComponents();

					// For the controlling kind the all-attributes box is unchecked, so the name
					// field becomes required again in checkPageComplete.
					if(!m_attributeType.getSelection())
					{
						m_allAttributes.setEnabled(false);
						m_allAttributes.setSelection(false);
						
						m_nameText.setEnabled(true);
						// Emptying the attribute combo makes checkPageComplete record no
						// attribute.
						m_attributeCombo.removeAll();
						setNewName();
						fillDatatypes();
					}
					else
					{
						m_allAttributes.setEnabled(true);
						// fillDatatypes refills only an empty combo, so clearing it here lets a
						// later switch back repopulate it.
						m_datatypeCombo.removeAll();
						fillAttributes();
					}

					checkPageComplete();
				}

				public void widgetDefaultSelected(SelectionEvent e) 
				{
					widgetSelected(e);
				}
			};
			
			m_attributeType = new Button(container,SWT.RADIO);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			// The attribute kind starts selected, matching the initial values of m_type and
			// m_previousType.
			m_attributeType.setSelection(true);
			m_attributeType.setLayoutData(data);
			m_attributeType.setFont(parent.getFont());
			m_attributeType.setText(IStudioUIPlugin.getString("ArgumentWizard.typeAttribute") );	// $NON-NLS-1$
			m_attributeType.addSelectionListener(typeListener);

			new Label(container,SWT.NONE);
			
			m_controllingType = new Button(container,SWT.RADIO);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_controllingType.setSelection(false);
			m_controllingType.setLayoutData(data);
			m_controllingType.setFont(parent.getFont());
			m_controllingType.setText(IStudioUIPlugin.getString("ArgumentWizard.typeControlling"));	// $NON-NLS-1$
			m_controllingType.addSelectionListener(typeListener);
			
			
			new Label(container, SWT.NONE);			// place holder
			
			new Label(container, SWT.NONE);			// place holder
	
			// Name of component
			Label componentLabel = new Label(container, SWT.LEFT);
			componentLabel.setText(
					IStudioUIPlugin.getString("ArgumentWizard.component"));	// $NON-NLS-1$
			componentLabel.setFont(container.getFont());
			
			m_componentCombo = new CCombo(container, SWT.BORDER);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_componentCombo.setLayoutData(data);
			m_componentCombo.setFont(parent.getFont());
			
			// The cast requires the method to be contained directly in a Component; candidates are
			// gathered from it.
			totalComponentList = ModelTypeSelectionList.selectComponent((Component)m_method.eContainer(), null, null).get();
			
			m_usedAttributesList = new ArrayList();
			Iterator iter = m_method.getMethodArgument().iterator();
			while(iter.hasNext())
			{
				// Arguments without a referred attribute add only their name to the duplicate
				// check.
				MethodArgument argument = (MethodArgument)iter.next();
				m_existingArgumentNames.add(argument.getDisplayName());
				Attribute attribute = argument.getReferredAttribute();
				if(attribute != null)
				{
					m_usedAttributesList.add(attribute);
				}
			}
			
			// A new component invalidates the attribute list, and fillAttributes also resets the
			// default name.
			m_componentCombo.addSelectionListener(new SelectionListener() 
			{
				public void widgetSelected(SelectionEvent e) 
				{
					fillAttributes();
					
					checkPageComplete();
				}
				
				public void widgetDefaultSelected(SelectionEvent e) 
				{
					widgetSelected(e);
				}
			});
			
			new Label(container,SWT.LEFT);
			
			// When checked, the attribute combo and name field are disabled, the name is cleared,
			// and checkPageComplete skips name validation.
			m_allAttributes = new Button(container, SWT.CHECK);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_allAttributes.setText(IStudioUIPlugin.getString("ArgumentWizard.allAttributes"));
			m_allAttributes.setSelection(false);
			m_allAttributes.addSelectionListener(new SelectionListener()
			{
				public void widgetSelected(SelectionEvent e)
				{
					m_attributeCombo.setEnabled(m_attributeType.getSelection() && !m_allAttributes.getSelection());
					m_nameText.setEnabled(!m_allAttributes.getSelection());
					fillAttributes();
				}
				
				public void widgetDefaultSelected(SelectionEvent e)
				{
					widgetSelected(e);
				}
			});
						
			// Name of attribute
			Label attributeLabel = new Label(container, SWT.LEFT);
			attributeLabel.setText(
					IStudioUIPlugin.getString("ArgumentWizard.attribute"));	// $NON-NLS-1$
			attributeLabel.setFont(container.getFont());
			
			m_attributeCombo = new CCombo(container, SWT.BORDER);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_attributeCombo.setLayoutData(data);
			m_attributeCombo.setFont(parent.getFont());

			
			// Picking another attribute regenerates the default name from the component and
			// attribute names.
			m_attributeCombo.addSelectionListener(new SelectionListener() 
			{
				public void widgetSelected(SelectionEvent e) 
				{
					setNewName();
					
					checkPageComplete();
				}
				
				public void widgetDefaultSelected(SelectionEvent e) 
				{
					widgetSelected(e);
				}
			});
			
			// Argument Name
			Label nameLabel = new Label(container, SWT.LEFT);
			nameLabel.setText(IStudioUIPlugin.getString("ArgumentWizard.name"));	// $NON-NLS-1$
			nameLabel.setFont(container.getFont());
	
	        m_nameText = new Text(container, SWT.SINGLE | SWT.BORDER);
	        m_nameText.setFont(parent.getFont());
	        m_nameText.setEditable(true);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
	        m_nameText.setLayoutData(data);
	        // Runs on every change, including the setText calls made by setNewName, so
	        // programmatic names are validated too.
	        m_nameText.addModifyListener(new ModifyListener()
	                {
	            		public void modifyText(ModifyEvent e)
	            		{
	            			checkPageComplete();
	            		}
	            });

	        
			// Name of datatype
			Label datatypeLabel = new Label(container, SWT.LEFT);
			datatypeLabel.setText(
					IStudioUIPlugin.getString("ArgumentWizard.datatype"));	// $NON-NLS-1$
			datatypeLabel.setFont(container.getFont());
			
			m_datatypeCombo = new CCombo(container, SWT.BORDER);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = 50;
			m_datatypeCombo.setLayoutData(data);
			m_datatypeCombo.setFont(parent.getFont());
			// The lookup passes this page as the filter, so only simple datatypes reach the list.
			m_datatypeList = ModelTypeSelectionList.selectDatatype(m_method.getResource().getProject(), this).get();
			// Disabled at first because the attribute kind is the default.
			m_datatypeCombo.setEnabled(false);
			
			m_datatypeCombo.addSelectionListener(new SelectionListener() 
			{
				public void widgetSelected(SelectionEvent e) 
				{
					checkPageComplete();
				}
				
				public void widgetDefaultSelected(SelectionEvent e) 
				{
					widgetSelected(e);
				}
			});

			// Components must be filled before attributes because fillAttributes reads the
			// component combo's selection index.
			fillComponents();
			
			fillAttributes();
	        
	        checkPageComplete();
		}
		
		

		/**
		 * Fills only when the combo is empty and datatypes exist, so repeated calls add no
		 * duplicates; the first datatype is then preselected.
		 */
		protected void fillDatatypes()
		{
			if(m_datatypeCombo.getItemCount() == 0 &&
			   m_datatypeList.size() > 0)
			{
				for (int i = 0; i < m_datatypeList.size(); i++) 
				{
					m_datatypeCombo.add(((Datatype)m_datatypeList.get(i)).getDisplayName());
				}
				m_datatypeCombo.select(0);
				
				// Places the caret at the start of the combo's text with nothing highlighted.
				m_datatypeCombo.setSelection(new Point(0,0));
			}
		}
		
		private void fillComponents()
		{
			m_componentCombo.removeAll();
			
			componentList = new ArrayList();
			
			// The controlling kind needs no component, so the list and combo stay empty.
			if(getTypeValue() == ArgumentTypeDT.CONTROLLING_ATTRIBUTE) // controlling attribute
			{
				return;
			}

			Iterator iter;
			
			int selectedElement = 0;
			
			// A component is listed at most once, on its first attribute that is simple, a
			// qualifier or a group needing special implementation, and is also not hidden and not
			// used; break stops the scan there. Example: attributes [hidden simple, unused simple]
			// list the component at the second one.
			for (int i = 0; i < totalComponentList.size(); i++) 
			{
		    	Component comp = (Component)totalComponentList.get(i);
		    	
		    	if(getTypeValue() == ArgumentTypeDT.ATTRIBUTE) // attribute
		    	{
		    		iter = comp.getAttribute().iterator();
		    		while (iter.hasNext()) 
		    		{
		    			Attribute attribute = (Attribute)iter.next();
		    			if(attribute.isSimple() || attribute.isQualifier() ||
		    				(attribute.isGroup() && attribute.isIsSpecialImplNeeded()))
		    			{
		    				if(!attribute.isIsHidden())
		    				{
		    					if(!m_usedAttributesList.contains(attribute))
		    					{
		    						if(comp == m_initialComponent)
		    						{
		    							// Records the index the initial component is about to
		    							// take, so it can be selected after the loop.
		    							selectedElement = componentList.size();
		    						}
		    						componentList.add(comp);
		    						m_componentCombo.add(comp.getDisplayName());
		    						break;
		    					}
		    				}
		    			}	    			
		    		}
		    	}
			}
			
			// The dropdown shows at most seven rows; with three components it shows three.
			m_componentCombo.setVisibleItemCount(Math.min(componentList.size(), 7));
			
			// With no qualifying component the attribute kind is impossible, so the page is forced
			// to the controlling kind; programmatic setSelection does not fire the radio listener,
			// which is why the datatype combo is filled and enabled here directly.
			if(componentList.size() == 0)
			{
				m_attributeType.setSelection(false);
				m_attributeType.setEnabled(false);
				m_controllingType.setSelection(true);
				m_componentCombo.setEnabled(false);
				m_attributeCombo.setEnabled(false);
				m_allAttributes.setEnabled(false);
				fillDatatypes();
				m_datatypeCombo.setEnabled(true);
			}
			else
			{
				m_componentCombo.select(selectedElement);
				
				m_componentCombo.setSelection(new Point(0,0));
			}
		}
				
		private void fillAttributes()
		{
			m_attributeCombo.removeAll();
			
			attributeList = new ArrayList();
			
			// Skipped when there is no component or all attributes are chosen, leaving
			// attributeList empty and the combo without a selection.
			if(m_componentCombo.getItemCount() > 0 && !m_allAttributes.getSelection())
			{
				Component component = (Component)componentList.get(m_componentCombo.getSelectionIndex());

				List allAttributeList = ModelTypeSelectionList.selectAttribute(component, null).get();
				for (int i = 0; i < allAttributeList.size(); i++) 
				{
			    	Attribute attribute = (Attribute)allAttributeList.get(i);
	    			// Same qualifying test as fillComponents, applied to the attributes returned
	    			// by the attribute lookup.
	    			if(attribute.isSimple() || attribute.isQualifier() ||
	    				(attribute.isGroup() && attribute.isIsSpecialImplNeeded()))
	    			{
	    				if(!attribute.isIsHidden())
	    				{
	    					if(!m_usedAttributesList.contains(attribute))
	    					{
	    						m_attributeCombo.add(attribute.getDisplayName());
	    						
	    						attributeList.add(attribute);
	    					}
	    				}
	    			}
			    	
				}

				m_attributeCombo.setVisibleItemCount(Math.min(m_attributeCombo.getItemCount(), 7));
				// Preselects the first attribute so a default name can be derived immediately.
				if(m_attributeCombo.getItemCount() >= 1)
				{
					m_attributeCombo.select(0);
					
					m_attributeCombo.setSelection(new Point(0,0));
				}
			}			
						
			// Runs even when no attribute was listed, which then clears the name for the attribute
			// kind.
			setNewName();
		}
	
		/**
		 * For the attribute kind the name is either empty (all attributes or nothing selected) or
		 * the default from BIDUtil built from the existing arguments and the component and
		 * attribute names. For the controlling kind a generic "argument"-based name replaces the
		 * text only on the switch from the attribute kind, so a name the user typed survives later
		 * refreshes.
		 */
		private void setNewName()
		{
			if(getTypeValue() == ArgumentTypeDT.ATTRIBUTE) // attribute
			{
				if(m_allAttributes.getSelection())
				{
					m_nameText.setText("");
				}
				else
				{
					int componentIndex = m_componentCombo.getSelectionIndex();
					int attributeIndex = m_attributeCombo.getSelectionIndex();
					if(componentIndex >= 0 && attributeIndex >= 0)
					{
						Component component  = (Component)componentList.get(componentIndex);
						Attribute attribute = (Attribute)attributeList.get(attributeIndex);
						m_nameText.setText(BIDUtil.getDefaultArgumentName(m_method.getMethodArgument(),
								component.getName(),  attribute.getName()));
					}
					else
					{
						m_nameText.setText("");					
					}
				}
			}
			else
			{
				if (m_previousType != getTypeValue() && m_previousType == ArgumentTypeDT.ATTRIBUTE)
				{
					m_nameText.setText(NameUtil.getNewName("argument",m_method.getMethodArgument()));
				}
			}
			
			// Must run after the branch above, otherwise the switch from the attribute kind would
			// never be detected.
			m_previousType = getTypeValue();
		}
		
		public ArgumentTypeDT getType()
		{
			return m_type;
		}
		
		/**
		 * Falls back to the attribute kind when neither radio button is selected.
		 */
		private int getTypeValue()
		{
			if(m_attributeType.getSelection())
			{
				return ArgumentTypeDT.ATTRIBUTE;
			}
			if(m_controllingType.getSelection())
			{
				return ArgumentTypeDT.CONTROLLING_ATTRIBUTE;
			}
			return ArgumentTypeDT.ATTRIBUTE;
		}
		
		public String getArgumentName()
		{
			return m_argumentName;
		}
		
		public Component getComponent()
		{
			return m_relatedComponent;
		}
		
		public Attribute getAttribute()
		{
			return m_relatedAttribute;
		}
		
		public boolean getAddAllAttributes()
		{
			return m_addAllAttributes;
		}
				
		public Datatype getDatatype()
		{
			return m_datatype;
		}
		
		/**
		 * Copies each combo selection through its parallel list, storing null for index -1, then
		 * sets the kind and the all-attributes flag. The page starts out complete and is marked
		 * incomplete only by a failed name check; with all attributes chosen, m_argumentName keeps
		 * its previous value and is not checked.
		 */
		private void checkPageComplete()
		{
			if(m_componentCombo.getSelectionIndex() == -1)
			{
				m_relatedComponent = null;
			}
			else
			{
				m_relatedComponent = (Component)componentList.get(m_componentCombo.getSelectionIndex());
			}
			
			if(m_attributeCombo.getSelectionIndex() == -1)
			{
				m_relatedAttribute = null;
			}
			else
			{
				m_relatedAttribute = (Attribute)attributeList.get(m_attributeCombo.getSelectionIndex());
			}			
			
			if(m_datatypeCombo.getSelectionIndex() == -1)
			{
				m_datatype = null;
			}
			else
			{
				m_datatype = (Datatype)m_datatypeList.get(m_datatypeCombo.getSelectionIndex());
			}

			if(m_attributeType.getSelection())
			{
				m_type = ArgumentTypeDT.ATTRIBUTE_LITERAL;
			}
			// Checked after the attribute radio, so the controlling kind wins if both were ever
			// selected.
			if(m_controllingType.getSelection())
			{
				m_type = ArgumentTypeDT.CONTROLLING_ATTRIBUTE_LITERAL;
			}

			m_addAllAttributes = m_allAttributes.getSelection();
			
			setErrorMessage(null);
			setPageComplete(true);
			
			if(!m_allAttributes.getSelection())
			{			
				m_argumentName = m_nameText.getText();
	
				if(m_argumentName.equals(""))
				{
					setErrorMessage(IStudioUIPlugin.getString("ArgumentWizard.noName"));
					setPageComplete(false);
				}
				else if(m_existingArgumentNames.contains(m_argumentName))
				{
					setErrorMessage(IStudioUIPlugin.getString("ArgumentWizard.duplicateName"));
					setPageComplete(false);
				}
				else if (!m_argumentName.matches("[a-zA-Z][\\w_\\.]*"))
				{
					setErrorMessage(IStudioUIPlugin.getString("ArgumentWizard.invalidName"));
					setPageComplete(false);
				}
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.calravio.istudio.ui.explorer.ISelectionFilter#showObject(com.calravio.istudio.core.adapter.EModelObject)
		 */
		public boolean showObject(EModelObject a_object)
		{
			// Accepts only simple Datatype objects; anything else is hidden from the datatype
			// list.
			if(a_object instanceof Datatype)
			{
				return ((Datatype)a_object).isSimple();
			}
			return false;
		}
	}
}
