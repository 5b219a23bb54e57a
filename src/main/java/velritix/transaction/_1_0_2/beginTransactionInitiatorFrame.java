/*
 * Holds public mutable fields with no constructor or methods, combining primitive long and boolean
 * fields with Ballerina function pointers, errors, maps, a type descriptor, strings and many
 * Object slots. Longs start at 0, booleans at false and references at null, and nothing here
 * validates values or guards access from more than one thread.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for beginTransactionInitiator.
 */
public class beginTransactionInitiatorFrame {

    public Object _0;
    public BString _1;

    public boolean _syn0;
    /**
     * Being primitive, the long fields can hold any signed 64-bit value but never null.
     */
    public long _2;

    public boolean _syn1;
    /**
     * These FPValue fields store Ballerina function pointers without calling them.
     */
    public FPValue _3;

    public boolean _syn2;
    public FPValue _4;

    public boolean _syn3;
    public FPValue _5;

    public boolean _syn4;
    public FPValue _6;

    public boolean _syn5;
    public boolean _7;
    public long _9;
    public long _12;
    public boolean _13;

    /**
     * Error values are kept as data; assigning one does not raise it.
     */
    public ErrorValue _14;
    public BString _15;
    public ErrorValue _16;

    public Object _17;
    public TypedescValue _19;
    public MapValue _20;
    public Object _21;
    public Object _22;
    public BString _23;
    public Object _25;
    public Object _28;
    public Object _31;
    public Object _34;
    public Object _37;

    public BString _44;
    public MapValue _51;
    public long _64;
    public boolean _66;
    public Object _70;
    public Object _74;
    public Object _89;
    public Object _94;
    public Object _110;
    public Object _120;
    public Object _131;
    public Object _143;
    public Object _145;

    /**
     * Defaults to 0, with no check on its range in this class.
     */
    public int state;
}
