// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** A union: a value belongs when it belongs to any member. */
public class BUnionType extends BType {
    public final Type[] members;

    public BUnionType(Type[] members, int typeFlags, boolean readonly) {
        super("union");
        this.members = members;
    }

    @Override
    public boolean contains(Object value) {
        for (Type member : members) {
            if (((BType) member).contains(value)) {
                return true;
            }
        }
        return false;
    }
}
