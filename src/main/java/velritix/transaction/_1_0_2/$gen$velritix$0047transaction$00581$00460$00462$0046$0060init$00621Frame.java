/*
 * An Object, a TypedescValue, a second Object and a boolean, plus state; its layout matches the
 * next frame field for field.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for transaction.$gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00621.
 */
public class $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00621Frame {
    public Object _0;
    public TypedescValue _1;
    public Object _4;
    public boolean _8;
    public int state;
}
