/*
 * Data-only frame holding two BString parameters with their flags, a map _3, two Object slots _4
 * and _5, and the resume state.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for RemoteParticipant:notifyMe.
 */
public class RemoteParticipant_notifyMeFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public MapValue _3;
    public Object _4;
    public Object _5;
    public int state;
}
