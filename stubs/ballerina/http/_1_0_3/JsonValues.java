// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON text to and from the runtime's values, and a parsed value to a declared type. Every
 * failure is an IllegalArgumentException whose message says what is wrong.
 */
final class JsonValues {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS);
    private static final Type JSON_MAP = new BMapType(PredefinedTypes.TYPE_JSON, false);
    private static final Type JSON_ARRAY = new BArrayType(PredefinedTypes.TYPE_JSON, -1, false);

    private JsonValues() {
    }

    static Object parse(String text) {
        JsonNode node;
        try {
            node = MAPPER.readTree(text);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e.getOriginalMessage());
        }
        if (node == null || node.isMissingNode()) {
            throw new IllegalArgumentException("no JSON content");
        }
        return fromNode(node);
    }

    /** The parsed payload, or an error value when it is not JSON. */
    static Object parseOrError(String text) {
        try {
            return parse(text);
        } catch (IllegalArgumentException e) {
            return new ErrorValue(new BmpStringValue("payload is not JSON: " + e.getMessage()), null);
        }
    }

    private static Object fromNode(JsonNode node) {
        if (node.isObject()) {
            MapValueImpl<BString, Object> map = new MapValueImpl<>(JSON_MAP);
            node.properties().forEach(e -> map.put(new BmpStringValue(e.getKey()), fromNode(e.getValue())));
            return map;
        }
        if (node.isArray()) {
            ArrayValueImpl list = new ArrayValueImpl(JSON_ARRAY, -1, new ListInitialValueEntry[0]);
            node.forEach(member -> list.add(list.size(), fromNode(member)));
            return list;
        }
        if (node.isTextual()) {
            return new BmpStringValue(node.textValue());
        }
        if (node.isIntegralNumber() && node.canConvertToLong()) {
            return node.longValue();
        }
        if (node.isNumber()) {
            return node.doubleValue();
        }
        if (node.isBoolean()) {
            return node.booleanValue();
        }
        return null;
    }

    static String write(Object value) {
        try {
            return MAPPER.writeValueAsString(toPlain(value));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e.getOriginalMessage());
        }
    }

    private static Object toPlain(Object value) {
        if (value instanceof MapValue<?, ?> map) {
            Map<String, Object> plain = new LinkedHashMap<>();
            map.forEach((key, member) -> plain.put(key.toString(), toPlain(member)));
            return plain;
        }
        if (value instanceof ArrayValue array) {
            List<Object> plain = new ArrayList<>();
            for (long i = 0; i < array.size(); i++) {
                plain.add(toPlain(array.get(i)));
            }
            return plain;
        }
        if (value instanceof BString string) {
            return string.getValue();
        }
        if (value == null || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        throw new IllegalArgumentException("not a JSON value: " + value.getClass().getSimpleName());
    }

    /** Converts a parsed JSON value to the type; at names the spot for the message. */
    static Object convert(Object value, Type type, String at) {
        if (type instanceof BRecordType record && value instanceof MapValue<?, ?> json) {
            return toRecord(json, record, at);
        }
        if (type instanceof BArrayType array && value instanceof ArrayValue json) {
            ArrayValueImpl converted = new ArrayValueImpl(array, -1, new ListInitialValueEntry[0]);
            for (long i = 0; i < json.size(); i++) {
                converted.add(i, convert(json.get(i), array.elementType, at + "[" + i + "]"));
            }
            return converted;
        }
        if (((BType) type).contains(value)) {
            return value;
        }
        throw new IllegalArgumentException(at + " should be " + type.getName() + " but is " + describe(value));
    }

    @SuppressWarnings("unchecked")
    private static Object toRecord(MapValue<?, ?> json, BRecordType type, String at) {
        Map<Object, Object> record = (Map<Object, Object>) (Map<?, ?>) ValueCreator.getValueCreator(type.module)
                .createRecordValue(type.getName());
        for (Field field : type.fields.values()) {
            BmpStringValue key = new BmpStringValue(field.getFieldName());
            if (!json.containsKey(key)) {
                throw new IllegalArgumentException("missing required field " + at + "." + key);
            }
            record.put(key, convert(json.get(key), field.getFieldType(), at + "." + key));
        }
        for (Map.Entry<?, ?> entry : json.entrySet()) {
            if (!type.fields.containsKey(entry.getKey().toString())) {
                record.put(entry.getKey(), convert(entry.getValue(), type.restFieldType, at + "." + entry.getKey()));
            }
        }
        return record;
    }

    private static String describe(Object value) {
        if (value instanceof MapValue) {
            return "an object";
        }
        if (value instanceof ArrayValue) {
            return "an array";
        }
        return value instanceof BString ? "a string" : value == null ? "null" : value.toString();
    }
}
