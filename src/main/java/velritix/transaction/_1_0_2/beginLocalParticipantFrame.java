/*
 * Holds public mutable fields with no logic: function pointer values, strings, maps, an error, a
 * type descriptor and several Object and boolean slots. Fields begin as null or false, and nothing
 * here validates them or protects them from concurrent writes.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for beginLocalParticipant.
 */
public class beginLocalParticipantFrame {

    public Object _0;
    public BString _1;

    public boolean _syn0;
    /**
     * FPValue fields keep Ballerina function pointers; holding one does not invoke it.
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
    public Object _16;

    public BString _17;
    public MapValue _18;
    public BString _20;
    public BString _26;

    public Object _33;
    /**
     * The error is kept as a value, so assigning it does not throw.
     */
    public ErrorValue _34;

    public MapValue _36;
    public TypedescValue _37;
    public Object _39;
    public FPValue _46;

    public Object _47;
    public Object _48;
    public MapValue _51;
    public Object _54;

    /**
     * Defaults to 0 like any int field, with no range check here.
     */
    public int state;
}
