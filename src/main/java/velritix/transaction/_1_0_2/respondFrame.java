/*
 * Preserves respond's object, long and map locals and the state to resume from when its strand
 * yields.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for respond.
 */
public class respondFrame {
    public Object _0;
    public BObject _1;
    public long _2;
    public MapValue _3;
    public BObject _4;
    public int state;
}
