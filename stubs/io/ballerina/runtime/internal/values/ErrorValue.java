// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/** An error value: a message, an optional cause and details, and the error type it was made with. */
public class ErrorValue extends BError {
    private final Type type;
    private final BString message;

    public ErrorValue(BString message, Object details) {
        this(null, message, null, details);
    }

    /**
     * The details are dropped in this stub; the runtime keeps them for getDetails.
     */
    public ErrorValue(Type type, BString message, Object cause, Object details) {
        super(message.getValue());
        this.type = type;
        this.message = message;
        if (cause instanceof Throwable) {
            initCause((Throwable) cause);
        }
    }

    public Type getType() {
        return type;
    }

    public BString getErrorMessage() {
        return message;
    }
}
