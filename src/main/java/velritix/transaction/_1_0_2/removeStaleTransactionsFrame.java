/*
 * Keeps removeStaleTransactions's locals, including a map and a long, and its resume state while
 * the strand is suspended.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * The frame class for removeStaleTransactions.
 */
public class removeStaleTransactionsFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public long _2;
    public int state;
}
