/*
 * Holds endTransaction's locals by slot while its strand is suspended. The state field selects the
 * switch case that the function resumes at.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * The frame class for endTransaction.
 */
public class endTransactionFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BObject _3;
    public int state;
}
