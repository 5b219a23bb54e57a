/*
 * Data-only frame in which _1 is the only field paired with a given flag. State marks the case to
 * continue from.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * The frame class for LocalParticipant:prepare.
 */
public class LocalParticipant_prepareFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BObject _2;
    public Object _3;
    public int state;
}
