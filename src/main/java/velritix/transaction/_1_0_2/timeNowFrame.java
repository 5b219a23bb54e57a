package velritix.transaction._1_0_2;

/**
 * The frame class for function 1.0.2:timeNow
 */
public class timeNowFrame {
    public long timeValue;
    public long returnValue;
    /**
     * A new frame starts with state 0 and both long fields at 0.
     */
    public int state;
}
