/*
 * The start frame's Object and boolean slots with two ErrorValue fields added, _13 and _30, plus
 * state; it only stores values.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * The frame class for $_init.$gen$$0046$0060stop$0062.
 */
public class $gen$$0046$0060stop$0062Frame {
    public Object _0;
    public Object _2;
    public Object _6;
    public boolean _7;
    public ErrorValue _13;
    public Object _19;
    public ErrorValue _30;
    public int state;
}
