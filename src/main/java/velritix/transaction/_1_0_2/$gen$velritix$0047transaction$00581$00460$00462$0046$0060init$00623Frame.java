/*
 * An Object, a BObject, two more Objects and a boolean, plus state; public fields only, nothing
 * validated.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;

/**
 * The frame class for transaction.$gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00623.
 */
public class $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00623Frame {
    public Object _0;
    public BObject _1;
    public Object _4;
    public Object _7;
    public boolean _11;
    public int state;
}
