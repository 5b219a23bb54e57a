// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;

/** An HTTP response: the statusCode field and the payload as text. */
public class $value$Response extends AbstractObjectValue {
    static final BString STATUS_CODE = new BmpStringValue("statusCode");
    private String text;

    public $value$Response(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "setJsonPayload":
                payload(JsonValues.write(args[0]));
                return null;
            case "getJsonPayload":
                return JsonValues.parseOrError(text);
            // Any other method fails here, unlike Ballerina's http:Response, which also has
            // methods such as setTextPayload and getTextPayload.
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    void payload(String text) {
        this.text = text;
    }

    int statusCode() {
        return ((Number) get(STATUS_CODE)).intValue();
    }

    String text() {
        return text;
    }
}
