/*
 * Data-only frame holding the result _0 and two parameters, _1 and _2, with given flags. An array,
 * a long _4, a map and the resume state follow.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for RemoteParticipant:notify.
 */
public class RemoteParticipant_notifyFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public ArrayValue _3;
    public long _4;
    public MapValue _5;
    public int state;
}
