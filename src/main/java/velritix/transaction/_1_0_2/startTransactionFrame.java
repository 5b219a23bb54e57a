/*
 * Holds the locals a resumable method copies out when its strand yields: strings, flags, an error,
 * a map and untyped values, with state marking where execution resumes.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class startTransactionFrame {

    public BString _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public BString _5;
    public Object _7;
    public Object _8;
    public BString _10;
    public BString _11;
    public boolean _13;
    public ErrorValue _15;
    public MapValue _18;
    public int state;
}
