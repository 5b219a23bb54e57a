// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.values;

/** An entry of a mapping constructor. */
public interface BMapInitialValueEntry extends BInitialValueEntry {
}
