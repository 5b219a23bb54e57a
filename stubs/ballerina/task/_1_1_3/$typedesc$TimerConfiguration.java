// Stand-in for the ballerina/task module's TimerConfiguration typedesc: written from how this project calls it.
package ballerina.task._1_1_3;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$TimerConfiguration extends TypedescValueImpl {
    public $typedesc$TimerConfiguration(Type type, MapValue[] closures) {
        super(type, closures);
    }
}
