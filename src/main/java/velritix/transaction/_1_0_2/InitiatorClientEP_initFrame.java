/*
 * Plain field record with no behaviour and no _0 result slot. The field before _syn0 pairs with it
 * in the commons layout.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for InitiatorClientEP:init.
 */
public class InitiatorClientEP_initFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public BObject _3;
    public MapValue _4;
    public Object _5;
    public int state;
}
