package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for service_initiator.getCoordinationTypeToProtocolsMap.
 */
public class getCoordinationTypeToProtocolsMapFrame {
    public MapValue _0;
    public ArrayValue _1;
    public long _3;
    public BString _4;
    public BString _5;
    public BString _6;
    public MapValue _7;
    public TypedescValue _8;
    public int state;
}
