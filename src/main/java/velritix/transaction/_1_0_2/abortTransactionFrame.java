/*
 * Holds public mutable fields with no logic: strings, an object, errors, a map, a type descriptor
 * and several Object and boolean slots. Each begins as null or false, and the class checks nothing
 * about how they relate or which of them must be set.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for abortTransaction.
 */
public class abortTransactionFrame {

    public Object _0;
    public BString _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;
    public BString _3;

    public Object _7;
    public boolean _11;
    public BObject _13;
    public Object _16;
    /**
     * ErrorValue fields hold Ballerina error values as data; storing one raises nothing.
     */
    public ErrorValue _25;
    public BString _26;
    public ErrorValue _27;
    public Object _28;
    public TypedescValue _30;
    public MapValue _31;
    public Object _32;

    /**
     * An int defaulting to 0; no range is imposed here.
     */
    public int state;
}
