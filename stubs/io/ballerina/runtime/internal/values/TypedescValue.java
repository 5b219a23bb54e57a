// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;

/** A type as a value; instantiate builds a mapping of that type from constructor entries. */
public interface TypedescValue {
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
