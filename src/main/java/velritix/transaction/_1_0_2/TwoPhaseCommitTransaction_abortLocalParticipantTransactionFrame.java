/*
 * Data-only frame whose numbering jumps from _1 to _4. _4 holds an FPValue, a function value.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * The frame class for TwoPhaseCommitTransaction:abortLocalParticipantTransaction.
 */
public class TwoPhaseCommitTransaction_abortLocalParticipantTransactionFrame {
    public Object _1;
    public FPValue _4;
    public int state;
}
