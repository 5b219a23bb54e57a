/*
 * Data-only frame holding the result slot _0, two parameters with their given flags, and the
 * resume state.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;

/**
 * The frame class for LocalParticipant:notify.
 */
public class LocalParticipant_notifyFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public int state;
}
