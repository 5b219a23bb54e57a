// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.types;

/** A field of a record or object type. */
public interface Field {
    String getFieldName();

    Type getFieldType();

    long getFlags();
}
