/*
 * Stores getParticipant2pcClient's locals by slot while its strand yields. The state field names
 * the switch case to continue from once this frame is popped.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for getParticipant2pcClient.
 */
public class getParticipant2pcClientFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public MapValue _2;
    public BObject _3;
    public Object _4;
    public int state;
}
