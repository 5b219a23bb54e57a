/*
 * Data-only frame in which _1 is the only field paired with a given flag. _3 and _4 are untyped
 * Object slots.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for RemoteParticipant:prepareMe.
 */
public class RemoteParticipant_prepareMeFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public MapValue _2;
    public Object _3;
    public Object _4;
    public int state;
}
