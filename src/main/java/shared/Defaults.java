/*
 * Holds one shared DefaultValue instance created at class load.
 */
package shared;

import defaults.DefaultValue;

/**
 * Contains default values.
 */
public abstract class Defaults {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
