// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

/** A service type: an object type whose annotations are read by the listener it attaches to. */
public class BServiceType extends BObjectType {
    public BServiceType(String typeName, Module module, long flags) {
        super(typeName, module, flags);
    }

    /** Takes the methods, and the annotations stored under this type's name and under "type.method". */
    public void setAttachedFuncsAndProcessAnnots(MapValue annotationData, Strand strand, BServiceType declaredType,
                                                 AttachedFunction[] functions) {
        setAttachedFunctions(functions);
        AnnotationUtils.processAnnotations(annotationData, this);
    }
}
