// Stand-in for the ballerina/http module: written from how this project calls it.
package ballerina.http._1_0_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

/** An HTTP request: its payload as text with its content type. */
public class $value$Request extends AbstractObjectValue {
    private String text = "";
    private String contentType;

    public $value$Request(BObjectType type) {
        super(type);
    }

    $value$Request(BObjectType type, String text, String contentType) {
        super(type);
        this.text = text;
        this.contentType = contentType;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "getJsonPayload":
                return JsonValues.parseOrError(text);
            case "setJsonPayload":
                text = JsonValues.write(args[0]);
                contentType = args.length > 2 && args[2] instanceof BString type ? type.getValue() : "application/json";
                return null;
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    String text() {
        return text;
    }

    String contentType() {
        return contentType;
    }
}
