// Example: plays the host program's part against the built coordinator (see README).
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import velritix.transaction._1_0_2.$ConfigurationMapper;
import velritix.transaction._1_0_2.$_init;
import velritix.transaction._1_0_2.transaction_block;

/**
 * Starts the coordinator module as main does, then begins a transaction, joins it as a remote
 * participant through the context's registerAtURL, and ends it; then the same with an abort.
 */
public class TransactionExample {
    /**
     * Runs module init, then start, each on its own new scheduler, before any transaction call;
     * the loop then runs the same begin-and-join sequence twice, closing the transaction with
     * endTransaction on the first pass and abortTransaction on the second.
     */
    public static void main(String[] args) {
        // The command-line arguments go to the runtime configuration before the module's own
        // configuration step, and both come ahead of init.
        LaunchUtils.initConfigurations(args);
        $ConfigurationMapper.$configureInit();
        run(new FPValue<Object[], Object>($_init::$lambda$$moduleInit$, null, null, false));
        run(new FPValue<Object[], Object>($_init::$lambda$$moduleStart$, null, null, false));
        // One bare strand, built with all-null arguments, is passed directly to every transaction
        // call below.
        Strand strand = new Strand(null, null, null, null, null);
        for (String end : new String[]{"endTransaction", "abortTransaction"}) {
            // Begins as initiator with a null transaction id, and the flag after that id is false;
            // the returned context map is then read for transactionId and registerAtURL.
            MapValue context = (MapValue) transaction_block.beginTransaction(strand, null, false,
                    new BmpStringValue("initiator-block"), true, new BmpStringValue(""), false,
                    new BmpStringValue("2pc"), true);
            BString transactionId = (BString) context.get(new BmpStringValue("transactionId"));
            // Joins the same transaction under a second block name, passing the registerAtURL
            // taken from the initiator's context.
            transaction_block.beginTransaction(strand, transactionId, true, new BmpStringValue("participant-block"),
                    true, (BString) context.get(new BmpStringValue("registerAtURL")), true, new BmpStringValue("2pc"),
                    true);
            // Both ways of closing act as the initiator block, and the outcome is printed
            // unchanged.
            Object outcome = end.equals("endTransaction")
                    ? transaction_block.endTransaction(strand, transactionId, true, new BmpStringValue("initiator-block"), true)
                    : transaction_block.abortTransaction(strand, transactionId, true, new BmpStringValue("initiator-block"),
                            true);
            System.out.println(end + " of transaction " + transactionId + ": " + outcome);
        }
        // The listener registry handed to stop comes from a fresh scheduler, not from either
        // scheduler that ran init or start.
        $_init.$moduleStop(new Scheduler(false).getListenerRegistry());
    }

    /**
     * Schedules the function on a new scheduler with a one-slot argument array, return type any
     * and the strand name "example", then starts that scheduler.
     */
    private static void run(FPValue<Object[], Object> function) {
        Scheduler scheduler = new Scheduler(false);
        scheduler.scheduleFunction(new Object[1], function, null, PredefinedTypes.TYPE_ANY, "example", null);
        scheduler.start();
    }
}
