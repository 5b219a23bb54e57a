/*
 * Four public slots (MapValue, TypedescValue, BString, MapValue) and the int state; the class only
 * stores values and checks nothing.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for _2pc_participant.$annot_func$_27.
 */
public class $annot_func$_27Frame {
    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public MapValue _4;
    public int state;
}
