/*
 * Saves onTrigger's single result slot and resume state across a yield.
 */
package velritix.transaction._1_0_2;

/**
 * The frame class for scheduleTimer:onTrigger.
 */
public class scheduleTimer_onTriggerFrame {
    public Object _0;
    public int state;
}
