// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.values;

/** An error value; it can be thrown as a panic. */
public abstract class BError extends RuntimeException {
    protected BError(String message) {
        super(message);
    }
}
