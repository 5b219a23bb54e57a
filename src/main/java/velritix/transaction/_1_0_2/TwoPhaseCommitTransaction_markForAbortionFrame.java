/*
 * Holds public mutable fields with no logic, typed with Ballerina runtime values such as maps, a
 * type descriptor, a function pointer, an error and strings, alongside a few booleans. Nothing
 * here checks a value range or guards concurrent access, so whoever uses an instance sets and
 * reads each field directly.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for TwoPhaseCommitTransaction:markForAbortion.
 */
public class TwoPhaseCommitTransaction_markForAbortionFrame {

    public Object _1;
    public boolean _2;
    public BString _4;
    public Object _5;
    public Object _6;
    public Object _10;
    public Object _12;
    public MapValue _13;
    public TypedescValue _14;
    public boolean _16;
    public BString _17;
    public BString _20;
    public Object _24;
    public FPValue _40;
    public Object _41;
    public BString _42;
    public Object _48;
    public Object _50;
    public ErrorValue _53;
    public Object _54;
    public MapValue _57;
    public Object _58;

    /**
     * Starts at 0 like any Java int field, and no code in this class limits the values it may
     * take.
     */
    public int state;
}
