/*
 * One MapValue slot plus state, written and read directly by its function.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for _2pc_participant.$annot_func$_24.
 */
public class $annot_func$_24Frame {
    public MapValue _0;
    public int state;
}
