/*
 * Saves the single map local and resume state of getCoordinationTypeToProtocolsMap across a strand
 * suspension.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for service_initiator.getCoordinationTypeToProtocolsMap.
 */
public class getCoordinationTypeToProtocolsMapFrame {
    public MapValue _0;
    public int state;
}
