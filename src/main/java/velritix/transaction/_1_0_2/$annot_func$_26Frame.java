/*
 * One MapValue slot plus state, written and read directly by its function.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for _2pc_participant.$annot_func$_26.
 */
public class $annot_func$_26Frame {
    public MapValue _0;
    public int state;
}
