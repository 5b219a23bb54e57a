// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;

/** An HTTP response: the statusCode field (200 unless set) and the payload as text with its content type. */
public class $value$Response extends AbstractObjectValue {
    static final BString STATUS_CODE = new BmpStringValue("statusCode");
    private String text = "";
    private String contentType;

    public $value$Response(BObjectType type) {
        super(type);
        set(STATUS_CODE, 200L);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "setJsonPayload":
                payload(JsonValues.write(args[0]), "application/json");
                return null;
            case "getJsonPayload":
                return JsonValues.parseOrError(text);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    void payload(String text, String contentType) {
        this.text = text == null ? "" : text;
        this.contentType = contentType;
    }

    int statusCode() {
        return ((Number) get(STATUS_CODE)).intValue();
    }

    String text() {
        return text;
    }

    String contentType() {
        return contentType;
    }
}
