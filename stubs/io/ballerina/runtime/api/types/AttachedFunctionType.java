// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.values.BString;

/** A method of an object type. */
public interface AttachedFunctionType {
    String getName();

    Type[] getParameterTypes();

    Object getAnnotation(BString key);
}
