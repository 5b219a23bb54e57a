package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * The frame class for $_init.$gen$$0046$0060start$0062.
 */
public class $gen$$0046$0060start$0062Frame {
    public Object _0;
    public Object _1;
    public Object _2;
    public Object _6;
    public boolean _7;
    public Object _8;
    public ErrorValue _13;
    public Object _18;
    public Object _19;
    public Object _25;
    public ErrorValue _30;
    public int state;
}
