/*
 * A MapValue slot and int state, with no behavior of its own.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for $annot_func$_35.
 */
public class $annot_func$_35Frame {
    public MapValue _0;
    public int state;
}
