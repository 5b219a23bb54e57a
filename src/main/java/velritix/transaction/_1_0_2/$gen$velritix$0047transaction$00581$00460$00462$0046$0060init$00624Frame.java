/*
 * The widest frame here: Objects, BObjects, FPValues, MapValues, BStrings, longs and a boolean,
 * spread over slots numbered _0 to _151. Field names follow the owning function's local numbering,
 * so match them by number, not by name. As with the frames InitiatorClientEP saves, state records
 * the step to resume from, and changing a slot's type breaks the code that fills it.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for transaction.$gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00624.
 */
public class $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00624Frame {
    public Object _0;
    public BObject _1;
    public TypedescValue _4;
    public MapValue _5;
    public BString _6;
    public long _7;
    public BString _8;
    public long _9;
    public Object _10;
    public BString _12;
    public BString _13;
    public long _22;
    public BObject _25;
    public BObject _27;
    public BObject _30;
    public boolean _31;
    public Object _36;
    public FPValue _37;
    public FPValue _41;
    public FPValue _45;
    public BObject _48;
    public BObject _50;
    public BObject _53;
    public FPValue _60;
    public FPValue _64;
    public BObject _67;
    public BObject _69;
    public BObject _72;
    public MapValue _79;
    public Object _115;
    public Object _120;
    public Object _133;
    public Object _151;
    public int state;
}
