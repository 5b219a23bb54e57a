// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

/** A function value; its arguments come as an array whose first member is the strand. */
public class FPValue<T, R> {
    /** The function's body. */
    public interface Body {
        Object apply(Object[] args);
    }

    private final Body body;
    private final Type type;

    public FPValue(Body body, Type type, String name, boolean isConcurrent) {
        this.body = body;
        this.type = type;
    }

    public Object call(Object[] args) {
        return body.apply(args);
    }

    public Type getType() {
        return type;
    }
}
