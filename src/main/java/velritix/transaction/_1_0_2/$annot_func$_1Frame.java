package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for service_initiator.$annot_func$_1.
 */
public class $annot_func$_1Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public TypedescValue _4;
    public MapValue _5;
    public BString _6;
    public BString _7;
    public int state;
}
