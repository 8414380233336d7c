package com.calravio.istudio.ui.preferences;

import com.calravio.istudio.ui.IStudioUIPlugin;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.swt.graphics.RGB;

/**
 * Wrapper for the real preference store - adds RGB support.
 */
public class IStudioPreferenceStore extends PreferenceStore implements IPreferenceStore 
{
	/**
	 * My preference store.
	 * <p>
	 */
	private final IPreferenceStore m_preferenceStore;

	/**
	 * Key suffix for color values.
	 * <p>
	 */
	public static final String RED   = "_r";
	/**
	 * Component suffixes. A color named "CompBgEditable" is held as the int keys
	 * "CompBgEditable_r", "CompBgEditable_g" and "CompBgEditable_b".
	 */
	public static final String GREEN = "_g";
	public static final String BLUE  = "_b";
	
	/**
	 * Backed by the plugin's store, fetched once here. Every method overridden in this class
	 * delegates to it. Inherited methods not overridden, such as save() or load(), act on this
	 * instance's own PreferenceStore state, named by the string given to super, not on the
	 * delegate.
	 */
	public IStudioPreferenceStore()
	{
		super("iStudioPreferenceStore");
		m_preferenceStore = IStudioUIPlugin.getDefault().getPreferenceStore();
	}//IStudioPreferenceStore()
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#addPropertyChangeListener(org.eclipse.jface.util.IPropertyChangeListener)
	 */
	public void addPropertyChangeListener(IPropertyChangeListener listener) 
	{
		// Listeners are attached to the plugin store, so they also receive changes made to it from
		// elsewhere.
		m_preferenceStore.addPropertyChangeListener(listener);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#contains(java.lang.String)
	 */
	public boolean contains(String name) 
	{
		// Takes a full key. For a color, pass the name plus a component suffix, as getRGB does.
		return m_preferenceStore.contains(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#firePropertyChangeEvent(java.lang.String, java.lang.Object, java.lang.Object)
	 */
	public void firePropertyChangeEvent(String name, Object oldValue, Object newValue) 
	{
		m_preferenceStore.firePropertyChangeEvent(name, oldValue, newValue);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getBoolean(java.lang.String)
	 */
	public boolean getBoolean(String name) 
	{
		return m_preferenceStore.getBoolean(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getDefaultBoolean(java.lang.String)
	 */
	public boolean getDefaultBoolean(String name) 
	{
		return m_preferenceStore.getDefaultBoolean(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getDefaultDouble(java.lang.String)
	 */
	public double getDefaultDouble(String name) 
	{
		return m_preferenceStore.getDefaultDouble(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getDefaultFloat(java.lang.String)
	 */
	public float getDefaultFloat(String name) 
	{
		return m_preferenceStore.getDefaultFloat(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getDefaultInt(java.lang.String)
	 */
	public int getDefaultInt(String name) 
	{
		return m_preferenceStore.getDefaultInt(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getDefaultLong(java.lang.String)
	 */
	public long getDefaultLong(String name) 
	{
		return m_preferenceStore.getDefaultLong(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getDefaultString(java.lang.String)
	 */
	public String getDefaultString(String name) 
	{
		return m_preferenceStore.getDefaultString(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getDouble(java.lang.String)
	 */
	public double getDouble(String name) 
	{
		return m_preferenceStore.getDouble(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getFloat(java.lang.String)
	 */
	public float getFloat(String name) 
	{
		return m_preferenceStore.getFloat(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getInt(java.lang.String)
	 */
	public int getInt(String name) 
	{
		return m_preferenceStore.getInt(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getLong(java.lang.String)
	 */
	public long getLong(String name) 
	{
		return m_preferenceStore.getLong(name);
	}

	/**
	 * Reads a color stored as separate red, green and blue keys.
	 *
	 * @param name
	 * @param a_defaultRGB returned when none of the color keys exist
	 * @return
	 */
	public RGB getRGB(String name, RGB a_defaultRGB)
	{
		// If any one component key is present, the stored color is used. A missing component then
		// reads as 0 through getInt; for example, only "_r" set to 200 gives RGB(200, 0, 0).
		// contains also counts registered defaults, so after setDefault(name, rgb) the
		// a_defaultRGB argument is no longer returned.
		if( m_preferenceStore.contains(name + RED  )
		||  m_preferenceStore.contains(name + GREEN)
		||  m_preferenceStore.contains(name + BLUE ) )
		{
			RGB rgb = new RGB(0,0,0);
			rgb.red   = m_preferenceStore.getInt(name + RED  );
			rgb.green = m_preferenceStore.getInt(name + GREEN);
			rgb.blue  = m_preferenceStore.getInt(name + BLUE );
			return rgb;
		}
		else
		{
			// Returns the caller's own object, not a copy.
			return a_defaultRGB;
		}
	}//getRGB()
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#getString(java.lang.String)
	 */
	public String getString(String name) 
	{
		return m_preferenceStore.getString(name);
	}
	
	/**
	 * Returns the stored string, or the given default when it is empty.
	 *
	 * @param name
	 * @param a_default
	 * @return
	 */
	public String getString(String name, String a_default)
	{
		// The plugin store returns "" for unknown keys, so empty and unset are treated alike and
		// both yield a_default. a_default may itself be null.
		String value = m_preferenceStore.getString(name);
		if( value != null 
		&&  !value.equals( "") )
		{
			return value;
		}
		return a_default;
	}//getString()

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#isDefault(java.lang.String)
	 */
	public boolean isDefault(String name) 
	{
		return m_preferenceStore.isDefault(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#needsSaving()
	 */
	public boolean needsSaving() 
	{
		return m_preferenceStore.needsSaving();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#putValue(java.lang.String, java.lang.String)
	 */
	public void putValue(String name, String value) 
	{
		m_preferenceStore.putValue(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#removePropertyChangeListener(org.eclipse.jface.util.IPropertyChangeListener)
	 */
	public void removePropertyChangeListener(IPropertyChangeListener listener) 
	{
		m_preferenceStore.removePropertyChangeListener(listener);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setDefault(java.lang.String, double)
	 */
	public void setDefault(String name, double value) 
	{
		m_preferenceStore.setDefault(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setDefault(java.lang.String, float)
	 */
	public void setDefault(String name, float value) 
	{
		m_preferenceStore.setDefault(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setDefault(java.lang.String, int)
	 */
	public void setDefault(String name, int value) 
	{
		m_preferenceStore.setDefault(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setDefault(java.lang.String, long)
	 */
	public void setDefault(String name, long value) 
	{
		m_preferenceStore.setDefault(name, value);
	}

	/**
	 * Stores a default color as separate red, green and blue keys.
	 *
	 * @param name
	 * @param value
	 */
	public void setDefault(String name, RGB value)
	{
		// Registers a default for each component. value must not be null. Afterwards contains() is
		// true for all three keys, which makes getRGB ignore its fallback argument.
		m_preferenceStore.setDefault(name + RED  , value.red  );
		m_preferenceStore.setDefault(name + GREEN, value.green);
		m_preferenceStore.setDefault(name + BLUE , value.blue );
	}//setDefault()
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setDefault(java.lang.String, java.lang.String)
	 */
	public void setDefault(String name, String defaultObject) 
	{
		m_preferenceStore.setDefault(name, defaultObject);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setDefault(java.lang.String, boolean)
	 */
	public void setDefault(String name, boolean value) 
	{
		m_preferenceStore.setDefault(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setToDefault(java.lang.String)
	 */
	public void setToDefault(String name) 
	{
		// Calling this with a bare color name resets nothing useful. Each "_r", "_g" and "_b" key
		// must be reset separately.
		m_preferenceStore.setToDefault(name);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setValue(java.lang.String, double)
	 */
	public void setValue(String name, double value) 
	{
		m_preferenceStore.setValue(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setValue(java.lang.String, float)
	 */
	public void setValue(String name, float value) 
	{
		m_preferenceStore.setValue(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setValue(java.lang.String, int)
	 */
	public void setValue(String name, int value) 
	{
		m_preferenceStore.setValue(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setValue(java.lang.String, long)
	 */
	public void setValue(String name, long value) 
	{
		m_preferenceStore.setValue(name, value);
	}

	/**
	 * Stores a color as separate red, green and blue keys.
	 *
	 * @param name
	 * @param value
	 */
	public void setValue(String name, RGB value)
	{
		// Three separate writes. Listeners get up to one event per component key and none under
		// the bare name. Between the writes the stored color is only partly updated.
		m_preferenceStore.setValue(name + RED  , value.red  );
		m_preferenceStore.setValue(name + GREEN, value.green);
		m_preferenceStore.setValue(name + BLUE , value.blue );
	}//setValue()
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setValue(java.lang.String, java.lang.String)
	 */
	public void setValue(String name, String value) 
	{
		m_preferenceStore.setValue(name, value);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.IPreferenceStore#setValue(java.lang.String, boolean)
	 */
	public void setValue(String name, boolean value) 
	{
		m_preferenceStore.setValue(name, value);
	}

}//class
