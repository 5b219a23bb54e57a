/*
 * Holds an Object, a MapValue with flag _syn0, a BString, an ArrayValue, a long, two Objects and
 * two more BStrings, plus the resume state.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for _2pc_transaction.$lambda$_1.
 */
public class $lambda$_1Frame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _3;
    public ArrayValue _4;
    public long _5;
    public Object _6;
    public Object _7;
    public BString _9;
    public BString _10;
    public int state;
}
