/*
 * Data-only frame whose numbering skips _2 and _4. _1 and _3 are each followed by a given flag,
 * and state is the case to resume at.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for Participant2pcClientEP:notify.
 */
public class Participant2pcClientEP_notifyFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _3;
    public boolean _syn1;
    public MapValue _5;
    public Object _6;
    public int state;
}
