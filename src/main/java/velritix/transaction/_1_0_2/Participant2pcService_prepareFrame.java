/*
 * Data-only frame whose fields match the notify frame's exactly. It holds four parameters with
 * given flags, then two objects, an Object, a map and a long _9, and finally the resume state.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for Participant2pcService:prepare.
 */
public class Participant2pcService_prepareFrame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public BObject _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public MapValue _4;
    public boolean _syn3;
    public BString _5;
    public BObject _6;
    public Object _7;
    public MapValue _8;
    public long _9;
    public int state;
}
