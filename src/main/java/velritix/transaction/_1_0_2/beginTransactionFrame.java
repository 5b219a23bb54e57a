/*
 * Holds public mutable fields with no logic: Objects, strings, booleans, an array, a long, maps, a
 * type descriptor and two Ballerina objects. Reference fields start as null, booleans as false,
 * and the long and int as 0, and no method here reads or checks them.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for beginTransaction.
 */
public class beginTransactionFrame {

    public Object _0;
    public Object _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;
    public BString _3;

    public boolean _syn2;
    public BString _4;

    public boolean _syn3;
    public boolean _5;
    public boolean _7;

    public BString _9;
    public BString _17;
    public ArrayValue _19;
    /**
     * A primitive long, so it reads as 0 rather than null before assignment.
     */
    public long _21;

    public TypedescValue _22;
    public MapValue _23;
    public BString _26;
    public BString _29;
    public BString _30;
    public BObject _31;
    public BObject _33;
    public MapValue _34;

    /**
     * Begins at 0 and is not range-checked here.
     */
    public int state;
}
