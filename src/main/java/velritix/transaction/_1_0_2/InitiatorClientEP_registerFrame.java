/*
 * Plain record of saved locals. In the commons frames' layout, _0 holds the result and each _synN
 * is the given flag of the field just before it. State is the case to resume at.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for InitiatorClientEP:register.
 */
public class InitiatorClientEP_registerFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public ArrayValue _3;
    public boolean _syn2;
    public MapValue _4;
    public Object _5;
    public Object _6;
    public int state;
}
