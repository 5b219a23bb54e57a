/*
 * Data-only frame holding the result _0 and one parameter _1 with flag _syn0. An array, a long _3,
 * a map, an Object _5 and the resume state follow.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for RemoteParticipant:prepare.
 */
public class RemoteParticipant_prepareFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public ArrayValue _2;
    public long _3;
    public MapValue _4;
    public Object _5;
    public int state;
}
