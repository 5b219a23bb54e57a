/*
 * Plain holder of public fields with no constructor or methods, so every field starts at its Java
 * default of null, false or 0 until assigned.
 */
package velritix.transaction._1_0_2;

import io.ballerina.runtime.api.values.BString;

/**
 * The frame class for TwoPhaseCommitTransaction:init.
 */
public class TwoPhaseCommitTransaction_initFrame {

    public Object _1;
    public BString _2;

    public boolean _syn0;
    public BString _3;

    public boolean _syn1;
    public BString _4;

    public boolean _syn2;
    public BString _8;

    public int state;
}
