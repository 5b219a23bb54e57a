// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.AttachedFunctionType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.AttachedFunction;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Hands the annotations stored in a module's annotation map to the types they belong to: those
 * under a type's name to the type, those under "type.method" to its methods.
 */
public class AnnotationUtils {
    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
        if (!(type instanceof BObjectType || type instanceof io.ballerina.runtime.internal.types.BRecordType)) {
            return;
        }
        Strand strand = new Strand(null, null, null, null, null);
        ((BType) type).annotations = resolve(globalAnnotMap.get(new BmpStringValue(type.getName())), strand);
        if (type instanceof BObjectType) {
            for (AttachedFunctionType function : ((BObjectType) type).attachedFunctions) {
                ((AttachedFunction) function).annotations = resolve(
                        globalAnnotMap.get(new BmpStringValue(type.getName() + "." + function.getName())), strand);
            }
        }
    }

    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
        Object annotations = globalAnnotMap.get(new BmpStringValue(name));
        if (annotations != null && fpValue.getType() instanceof BType) {
            ((BType) fpValue.getType()).annotations = resolve(annotations, new Strand(null, null, null, null, null));
        }
    }

    /** An annotation is stored as its map, or as a function that builds it. */
    private static MapValue resolve(Object annotation, Strand strand) {
        if (annotation instanceof FPValue) {
            return (MapValue) ((FPValue<?, ?>) annotation).call(new Object[]{strand});
        }
        return (MapValue) annotation;
    }
}
