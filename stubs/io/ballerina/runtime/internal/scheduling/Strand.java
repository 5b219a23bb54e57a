// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BMap;
import java.util.Map;

/**
 * A strand of execution. In this stand-in every call runs to its end on the caller's thread, so a
 * strand never yields and the frames it carries are never read back.
 */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];
    /** The transaction the strand runs in and the Info of its attempt; null when it runs in none. */
    public BMap transactionContext;
    public BMap transactionInfo;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent, Map properties) {
    }

    public boolean isYielded() {
        return false;
    }
}
