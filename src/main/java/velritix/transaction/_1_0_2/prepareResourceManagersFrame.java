/*
 * A plain holder with public fields. prepareResourceManagers fills them before pushing the frame
 * onto strand.frames and reads them back after popping it, so each frame serves one suspension.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;

/**
 * The frame class for prepareResourceManagers.
 */
public class prepareResourceManagersFrame {

    /**
     * Holds the locals of prepareResourceManagers across a suspension. Field types must match the
     * locals they restore.
     */
    public boolean _0;
    public BString _1;

    public boolean _syn0;
    public BString _2;

    public boolean _syn1;
    /**
     * Kept apart from the numbered locals: two string arguments and a boolean result, restored
     * with the rest on resume.
     */
    public BString $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public boolean $_ret_jobject_var_$;

    /**
     * Resume point: the switch case prepareResourceManagers continues from when this frame is
     * popped.
     */
    public int state;
}
