/*
 * Preference-store key names; P_PROPERTY prefixes each template property name to form its key.
 */
package com.calravio.generator.ui;

public class GeneratorPreferenceConstants {

    public static final String P_USE_PREFERENCE = "usePreferences";
    public static final String P_OUTPUT_ROOT = "outputRoot";
    public static final String P_PROPERTY = "property.";

}
