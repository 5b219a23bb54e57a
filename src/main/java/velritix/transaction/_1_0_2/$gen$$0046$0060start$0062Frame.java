/*
 * Three Object slots, a boolean and one more Object, plus state; holds no methods.
 */
package velritix.transaction._1_0_2;

/**
 * The frame class for $_init.$gen$$0046$0060start$0062.
 */
public class $gen$$0046$0060start$0062Frame {
    public Object _0;
    public Object _2;
    public Object _6;
    public boolean _7;
    public Object _19;
    public int state;
}
