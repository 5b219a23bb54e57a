/*
 * Just one MapValue slot and the state; fields are public and unchecked.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for service_initiator.$annot_func$_1.
 */
public class $annot_func$_1Frame {
    public MapValue _0;
    public int state;
}
