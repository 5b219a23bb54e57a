/*
 * Holds, as public fields with no methods, the values used by toProtocolArray: input, result and
 * item arrays, loop counters and flags, option and config maps, a type descriptor, string name,
 * value and key, and an element.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The frame class for function 1.0.2:toProtocolArray
 */
public class toProtocolArrayFrame {
    public ArrayValue inputArray;
    public ArrayValue resultArray;
    public boolean condition;
    public ArrayValue items;
    public long length;
    public long index;
    public long count;
    public boolean loopCondition;
    public MapValue options;
    public MapValue config;
    public TypedescValue targetType;
    public BString name;
    public BString value;
    public BString key;
    public Object element;
    /**
     * The class itself never reads or sets this int.
     */
    public int state;
}
