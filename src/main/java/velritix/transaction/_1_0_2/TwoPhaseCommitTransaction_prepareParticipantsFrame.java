/*
 * Holds public mutable fields with no logic: Ballerina arrays, maps, futures, errors, objects and
 * strings, plus primitive long and boolean fields. Reference fields begin as null, longs as 0 and
 * booleans as false, and the class itself never sets or checks any of them, so any order of writes
 * and reads is left to the code that uses an instance.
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
 * The frame class for TwoPhaseCommitTransaction:prepareParticipants.
 */
public class TwoPhaseCommitTransaction_prepareParticipantsFrame {

    public Object _1;
    public BString _2;

    public boolean _syn0;
    public Object _3;

    public Object _5;
    public BString _6;
    public ArrayValue _7;
    /**
     * These longs are primitives and read as 0 before the first assignment.
     */
    public long _9;
    public long _10;
    public ArrayValue _12;
    public MapValue _14;
    public ArrayValue _17;
    public long _19;
    public boolean _22;
    public BObject _23;
    public BString _30;
    /**
     * Keeping a FutureValue only holds a reference to the pending result and does not block.
     */
    public FutureValue _34;
    public Object _38;
    public Object _50;
    public FutureValue _57;
    public ErrorValue _62;
    public ErrorValue _64;
    public Object _65;
    public TypedescValue _67;
    public MapValue _68;
    public Object _69;
    public ArrayValue _70;
    public ArrayValue _73;

    public Object _75;
    public Object _79;
    public BObject _80;
    public BString _85;
    public Object _91;
    public BString _108;
    public BString _110;
    public Object _132;
    public Object _149;
    public Object _151;
    public Object _154;
    public Object _167;

    /**
     * Like every int field, this starts at 0 when an instance is created.
     */
    public int state;
}
