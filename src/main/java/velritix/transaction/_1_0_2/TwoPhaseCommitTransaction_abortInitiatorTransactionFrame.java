/*
 * Data-only frame of two Object slots and the int resume state.
 */
package velritix.transaction._1_0_2;

/**
 * The frame class for TwoPhaseCommitTransaction:abortInitiatorTransaction.
 */
public class TwoPhaseCommitTransaction_abortInitiatorTransactionFrame {
    public Object _1;
    public Object _2;
    public int state;
}
