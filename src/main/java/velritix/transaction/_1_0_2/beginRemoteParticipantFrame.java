/*
 * Holds public mutable fields with no constructor or methods: function pointers, strings, maps, an
 * error, a type descriptor, and Object and boolean slots. Every field keeps its Java default of
 * null or false until written, and this class enforces no rule between them.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for beginRemoteParticipant.
 */
public class beginRemoteParticipantFrame {

    public Object _0;
    public BString _1;

    public boolean _syn0;
    /**
     * A stored FPValue is just a Ballerina function pointer reference and is not called by this
     * class.
     */
    public FPValue _2;

    public boolean _syn1;
    public FPValue _3;

    public boolean _syn2;
    public FPValue _4;

    public boolean _syn3;
    public Object _5;
    public boolean _10;
    public Object _14;
    public Object _15;

    public BString _16;
    public MapValue _17;
    public BString _19;
    public BString _25;

    public Object _32;
    public ErrorValue _33;

    public MapValue _35;
    public TypedescValue _36;
    public Object _38;
    public FPValue _45;

    public Object _46;
    public Object _47;
    public MapValue _50;
    public Object _53;

    /**
     * Starts at 0, and nothing in this class limits it.
     */
    public int state;
}
