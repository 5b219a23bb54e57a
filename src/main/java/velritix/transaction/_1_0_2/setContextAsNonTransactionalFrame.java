/*
 * Holds a suspended call's saved result and the state it resumes from.
 */
package velritix.transaction._1_0_2;

public class setContextAsNonTransactionalFrame {

    public Object _0;
    public int state;
}
