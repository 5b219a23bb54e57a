/*
 * Holds public mutable fields with no constructor or methods, mixing Ballerina runtime values
 * (arrays, maps, futures, errors, a type descriptor and an object) with primitive long and boolean
 * fields. Each field starts at its Java default of null, 0 or false until it is written, and
 * nothing here validates or synchronizes access.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for TwoPhaseCommitTransaction:notifyParticipants.
 */
public class TwoPhaseCommitTransaction_notifyParticipantsFrame {

    public Object _1;
    public BString _2;

    public boolean _syn0;
    public Object _3;

    public boolean _syn1;
    public Object _4;

    public Object _5;
    public BString _7;
    public boolean _8;
    public Object _10;
    public Object _13;
    public ArrayValue _16;
    /**
     * Primitive longs cannot be null, so they read as 0 until set.
     */
    public long _18;
    public long _19;
    public ArrayValue _21;
    public MapValue _23;
    public ArrayValue _26;
    public long _28;
    public BObject _32;
    /**
     * A FutureValue is a handle to an asynchronous result, and storing one here does not wait for
     * that result.
     */
    public FutureValue _36;
    public Object _41;
    public long _47;
    public Object _54;
    public FutureValue _61;
    public ErrorValue _66;
    public ErrorValue _68;
    public Object _69;
    public TypedescValue _71;
    public MapValue _72;
    public Object _73;
    public Object _74;

    public int state;
}
