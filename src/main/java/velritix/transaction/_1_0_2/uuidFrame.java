package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;

/**
 * The frame class for function 1.0.2:uuid
 */
public class uuidFrame {
    /**
     * In a new frame both strings start null and state starts at 0.
     */
    public BString uuid;
    public BString returnValue;
    public int state;
}
