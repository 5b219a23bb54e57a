// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.transactions;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import java.nio.charset.StandardCharsets;

/** Puts a strand in a transaction, or takes it out of one. */
public class StrandTransactions {
    /**
     * Makes the context the strand's transaction, with a new Info record of the context's module:
     * the transaction id's bytes, the retry number one past the previous attempt's (0 without
     * one), the start time, and the previous attempt.
     */
    public static void setTransactionContext(Strand strand, BMap context, Object prevAttempt) {
        MapValue info = ValueCreator.getValueCreator(((BRecordType) ((MapValue) context).getType()).module)
                .createRecordValue("Info");
        ArrayValue xid = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false), -1L,
                new ListInitialValueEntry[0]);
        for (byte b : ((BString) context.get(new BmpStringValue("transactionId"))).getValue()
                .getBytes(StandardCharsets.UTF_8)) {
            xid.add(xid.size(), b & 0xff);
        }
        info.put(new BmpStringValue("xid"), xid);
        info.put(new BmpStringValue("retryNumber"), prevAttempt == null ? 0L
                : (Long) ((BMap) prevAttempt).get(new BmpStringValue("retryNumber")) + 1);
        info.put(new BmpStringValue("startTime"), System.currentTimeMillis());
        info.put(new BmpStringValue("prevAttempt"), prevAttempt);
        strand.transactionContext = context;
        strand.transactionInfo = info;
    }

    public static void setContextAsNonTransactional(Strand strand) {
        strand.transactionContext = null;
        strand.transactionInfo = null;
    }
}
