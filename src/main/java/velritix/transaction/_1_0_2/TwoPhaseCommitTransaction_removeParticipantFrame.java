/*
 * Holds strings, an object, a map and several Object and boolean fields as public members with no
 * constructor or methods. Every field keeps its Java default of null or false until some code
 * assigns it.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for TwoPhaseCommitTransaction:removeParticipant.
 */
public class TwoPhaseCommitTransaction_removeParticipantFrame {

    public Object _1;
    public BString _2;

    public boolean _syn0;
    public BString _3;

    public boolean _syn1;
    public Object _4;

    public BObject _6;
    public MapValue _7;
    public BString _9;
    public Object _11;
    public boolean _12;
    public Object _14;
    public Object _16;

    public int state;
}
