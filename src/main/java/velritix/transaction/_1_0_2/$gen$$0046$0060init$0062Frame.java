/*
 * Slots for an Object, a TypedescValue, two BStrings, a long, another Object and a boolean, plus
 * state, all public and unchecked.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for $_init.$gen$$0046$0060init$0062.
 */
public class $gen$$0046$0060init$0062Frame {
    public Object _0;
    public TypedescValue _1;
    public BString _4;
    public BString _8;
    public long _11;
    public Object _14;
    public boolean _18;
    public int state;
}
