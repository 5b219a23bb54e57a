// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/** The typedesc of the HttpResourceConfig record. */
public class $typedesc$HttpResourceConfig extends TypedescValueImpl {
    public $typedesc$HttpResourceConfig(Type type, MapValue[] closures) {
        super(type, closures);
    }
}
