/*
 * Data-only frame with no given flags. _2 is a plain Java String and _3 is a runtime Type.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.types.Type;

/**
 * The frame class for Participant2pcClientEP:responseMessage.
 */
public class Participant2pcClientEP_responseMessageFrame {
    public Object _0;
    public Object _1;
    public String _2;
    public Type _3;
    public Object _4;
    public int state;
}
