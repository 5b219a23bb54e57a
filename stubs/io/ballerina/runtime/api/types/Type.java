// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.types;

/** A type descriptor. */
public interface Type {
    String getName();
}
