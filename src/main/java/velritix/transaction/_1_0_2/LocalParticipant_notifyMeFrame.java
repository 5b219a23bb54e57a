/*
 * Data-only frame holding two BString parameters with their _synN flags, a map, two booleans, and
 * the int case to resume at.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for LocalParticipant:notifyMe.
 */
public class LocalParticipant_notifyMeFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _4;
    public boolean _5;
    public int state;
}
