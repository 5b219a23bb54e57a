// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/** The typedesc of the ListenerConfiguration record. */
public class $typedesc$ListenerConfiguration extends TypedescValueImpl {
    public $typedesc$ListenerConfiguration(Type type, MapValue[] closures) {
        super(type, closures);
    }
}
