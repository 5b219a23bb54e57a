/*
 * Twelve saved slots (one MapValue, two longs, seven BStrings and two ArrayValues) plus state,
 * more than any other annotation frame; all public and set directly by the owning function.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for service_initiator.$annot_func$_31.
 */
public class $annot_func$_31Frame {
    public MapValue _0;
    public long _10;
    public BString _14;
    public ArrayValue _15;
    public long _16;
    public BString _17;
    public BString _19;
    public BString _20;
    public BString _21;
    public BString _22;
    public ArrayValue _23;
    public BString _25;
    public int state;
}
