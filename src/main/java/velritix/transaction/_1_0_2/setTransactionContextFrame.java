/*
 * Holds a suspended call's result, a map, two flags, two untyped values and two parameter values,
 * plus the state to resume at.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.values.MapValue;

public class setTransactionContextFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public BMap $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public int state;
}
