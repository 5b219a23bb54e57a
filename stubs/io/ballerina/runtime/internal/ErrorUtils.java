// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/** Errors the runtime raises itself. */
public class ErrorUtils {
    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(new BmpStringValue("the strand was cancelled"), null);
    }
}
