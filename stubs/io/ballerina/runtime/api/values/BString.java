// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.values;

/** A string value. */
public interface BString {
    String getValue();

    BString concat(BString other);
}
