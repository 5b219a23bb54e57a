// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.values;

/** A list value. */
public interface ArrayValue {
    long size();

    Object get(long index);

    void add(long index, Object value);
}
