// Stand-in for the ballerina/io module's sprintf: written from how this project calls it.
package ballerina.io._0_5_3;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;

/** Fills each %s of the format with the next argument's string form. */
public class print {
    public static BString sprintf(Strand strand, BString format, boolean formatGiven, ArrayValue args,
                                  boolean argsGiven) {
        String text = format.getValue();
        StringBuilder out = new StringBuilder();
        long next = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            char spec = i + 1 < text.length() ? text.charAt(i + 1) : 0;
            // Only %s is filled here; Ballerina's io:sprintf also formats specifiers such as %d
            // and %f, which this stub copies as text.
            if (c == '%' && spec == 's') {
                Object value = args.get(next++);
                out.append(value == null ? "" : value.toString());
                i++;
            } else {
                out.append(c);
            }
        }
        return new BmpStringValue(out.toString());
    }
}
