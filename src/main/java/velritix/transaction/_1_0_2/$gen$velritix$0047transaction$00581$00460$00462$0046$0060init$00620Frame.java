/*
 * Eight slots, an Object, a BObject, a TypedescValue, a MapValue, a BString, two more Objects and
 * a boolean, plus state, public and set directly by the function they belong to.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for transaction.$gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620.
 */
public class $gen$velritix$0047transaction$00581$00460$00462$0046$0060init$00620Frame {
    public Object _0;
    public BObject _1;
    public TypedescValue _5;
    public MapValue _6;
    public BString _7;
    public Object _9;
    public Object _13;
    public boolean _17;
    public int state;
}
