/*
 * Holds public mutable fields with no logic, covering a map, a type descriptor, strings, a
 * function pointer, an error, many Object slots and booleans. All of them start at the Java
 * defaults of null or false, and the class enforces no invariant between them.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for TwoPhaseCommitTransaction:twoPhaseCommit.
 */
public class TwoPhaseCommitTransaction_twoPhaseCommitFrame {

    public Object _1;
    public MapValue _2;
    public TypedescValue _3;
    public Object _5;
    public BString _6;
    public BString _8;
    /**
     * An FPValue is a Ballerina function pointer value, and storing it here does not call it.
     */
    public FPValue _17;
    public Object _18;
    public Object _19;
    public boolean _22;
    public BString _26;
    public boolean _31;
    public Object _32;
    public Object _34;
    public Object _35;
    public Object _38;
    public Object _44;
    public boolean _47;
    public Object _48;
    public Object _50;
    public boolean _58;
    public Object _71;
    public boolean _75;
    public Object _83;
    public Object _91;
    public ErrorValue _100;
    public boolean _101;
    public Object _116;
    public boolean _126;
    public Object _146;
    public Object _149;
    public boolean _157;

    /**
     * Defaults to 0, and nothing in this class restricts its range.
     */
    public int state;
}
