/*
 * Holds the return value, one boolean and the resume state.
 */
package velritix.transaction._1_0_2;

/**
 * The frame class for $_init.$moduleStart.
 */
public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
