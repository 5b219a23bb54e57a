/*
 * Checks that Coordinator.VALUES builds each of the module's records and objects by name. Records
 * come back filled with their default field values, and objects run their init with the given
 * value/given argument pairs. s() is shared with TwoPhaseCommitTest through a static import. An
 * unknown name throws BLangRuntimeException, while an object whose init returns an error comes out
 * as a thrown BError.
 */
package velritix.transaction._1_0_2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Records and objects made by name through the module's value creator. */
class ValuesTest {
    @BeforeAll
    static void init() throws Exception {
        Coordinator.start();
    }

    /**
     * Every field name and string argument in these tests goes through this helper, including the
     * keys passed to get and put.
     */
    static BmpStringValue s(String value) {
        return new BmpStringValue(value);
    }

    @Test
    void createRecordValueFillsEachRecordsDefaults() {
        // Expected toString text of each record as created. An empty string prints as nothing
        // after "=", an int as 0, a nested record in braces and an empty array as []; for example
        // PrepareRequest gives "{transactionId=}".
        Map<String, String> defaults = Map.ofEntries(
                Map.entry("TransactionContext",
                        "{contextVersion=, transactionId=, transactionBlockId=, coordinationType=, registerAtURL=}"),
                Map.entry("InitiatorClientConfig",
                        "{registerAtURL=, timeoutInMillis=0, retryConfig={count=0, intervalInMillis=0}}"),
                Map.entry("ParticipantFunctionResult", "{}"), Map.entry("LocalProtocol", "{name=}"),
                Map.entry("RegistrationResponse", "{transactionId=, coordinatorProtocols=[]}"),
                Map.entry("PrepareResponse", "{message=}"), Map.entry("TransactionParticipantConfig", "{}"),
                Map.entry("$anonType$_19", "{count=0, intervalInMillis=0}"),
                Map.entry("$anonType$_36", "{count=0, intervalInMillis=0}"), Map.entry("Info", "{}"),
                Map.entry("Participant2pcClientConfig",
                        "{participantURL=, timeoutInMillis=0, retryConfig={count=0, intervalInMillis=0}}"),
                Map.entry("NotifyResponse", "{message=}"), Map.entry("PrepareRequest", "{transactionId=}"),
                Map.entry("RemoteProtocol", "{name=, url=}"), Map.entry("RequestError", "{errorMessage=}"),
                Map.entry("RegistrationRequest", "{transactionId=, participantId=, participantProtocols=[]}"),
                Map.entry("NotifyRequest", "{transactionId=, message=}"));
        // Pins how many records the creator is expected to know; Map.ofEntries would already throw
        // on a duplicate name.
        assertEquals(17, defaults.size());
        defaults.forEach((name, expected) -> {
            MapValue<String, Object> record = Coordinator.VALUES.createRecordValue(name);
            // The created type carries the requested name, the $anonType$ names included.
            assertEquals(name, record.getType().getName());
            assertEquals(expected, record.toString(), name);
        });
        assertThrows(BLangRuntimeException.class, () -> Coordinator.VALUES.createRecordValue("Unknown"));
    }

    @Test
    void createObjectValueRunsEachObjectsInit() {
        ArrayValue noProtocols = new ArrayValueImpl(null, -1L, new ListInitialValueEntry[0]);
        // Taken before creation, so createdTime, set in init, must be at least this value.
        long before = System.currentTimeMillis();
        // One value/given pair each for transaction id, block id and coordination type. Init then
        // sets state "active", an empty participants map and possibleMixedOutcome false.
        BObject txn = create("TwoPhaseCommitTransaction", s("t1"), true, s("b1"), true, s("2pc"), true);
        assertEquals(s("t1"), txn.get(s("transactionId")));
        assertEquals(s("2pc"), txn.get(s("coordinationType")));
        assertEquals(s("active"), txn.get(s("state")));
        assertTrue((Long) txn.get(s("createdTime")) >= before);
        assertEquals(0, ((MapValue<?, ?>) txn.get(s("participants"))).size());
        assertEquals(false, txn.get(s("possibleMixedOutcome")));

        // A remote participant keeps the transaction id string, while a local one keeps the
        // transaction object in participatedTxn.
        BObject remote = create("RemoteParticipant", s("p1"), true, s("t1"), true, noProtocols, true);
        assertEquals(s("t1"), remote.get(s("transactionId")));
        BObject local = create("LocalParticipant", s("p2"), true, txn, true, noProtocols, true);
        assertEquals(txn, local.get(s("participatedTxn")));

        // A participantURL is set because the http client's init, in the $value$Client shown here,
        // rejects anything but an http URL with a host. Port 1 is never contacted at creation.
        MapValue<String, Object> clientConfig = Coordinator.VALUES.createRecordValue("Participant2pcClientConfig");
        ((MapValue) clientConfig).put(s("participantURL"), s("http://127.0.0.1:1/p"));
        // The single value/given pair is the config record, which init stores as conf and uses to
        // build httpClient.
        BObject participantEP = create("Participant2pcClientEP", clientConfig, true);
        assertEquals(clientConfig, participantEP.get(s("conf")));
        assertTrue(participantEP.get(s("httpClient")) instanceof BObject);
        MapValue<String, Object> initiatorConfig = Coordinator.VALUES.createRecordValue("InitiatorClientConfig");
        ((MapValue) initiatorConfig).put(s("registerAtURL"), s("http://127.0.0.1:1/r"));
        assertTrue(create("InitiatorClientEP", initiatorConfig, true).get(s("httpClient")) instanceof BObject);

        // Service objects take no arguments; each is checked only for its type name.
        for (String service : new String[]{"InitiatorService$$service$_2", "Participant2pcService$$service$_1",
                "scheduleTimer$$service$_0"}) {
            assertEquals(service, create(service).getType().getName());
        }
        assertThrows(BLangRuntimeException.class, () -> create("Unknown"));
    }

    @Test
    void anObjectWhoseInitFailsIsThrown() {
        // "not a url" has no http scheme or host, so the client's init returns a "malformed URL"
        // error, and creation throws it as a BError.
        MapValue<String, Object> config = Coordinator.VALUES.createRecordValue("Participant2pcClientConfig");
        ((MapValue) config).put(s("participantURL"), s("not a url"));
        BError error = assertThrows(BError.class, () -> create("Participant2pcClientEP", config, true));
        assertTrue(error.getMessage().contains("malformed URL"), error.getMessage());
    }

    private static BObject create(String name, Object... args) {
        return Coordinator.VALUES.createObjectValue(name, null, null, null, args);
    }
}
