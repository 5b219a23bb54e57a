package velritix.transaction._1_0_2;

import ballerina.config._1_0_3.config;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * Holds the module-level start and stop state for velritix/transaction and the shutdown routine
 * that stops every module this program loaded. Other modules are reached through their own $_init
 * classes by fully qualified name.
 */
public class $_init extends ValueCreator {

    /**
     * Metadata attached to every strand scheduled in $moduleStop. It is not assigned in this
     * class, so whatever value it holds when $moduleStop runs is what each stop call receives.
     */
    static StrandMetadata $strand_metadata$main$;

    /**
     * Static flag that starts false. $moduleStop reads it to decide whether this module's stop
     * function runs at all. It must be true whenever start was entered, even if start later
     * failed, or that stop function is skipped.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Static flag that starts false. $moduleStop reads it only to decide whether a panic from this
     * module's stop function is reported. It is kept apart from $moduleStartAttempted so a module
     * that began starting but never finished is still stopped, but its stop panics stay quiet.
     */
    public static boolean $moduleStarted = false;

    /**
     * Stops modules one at a time on one scheduler. Dynamically imported modules go first, then
     * this module, then each imported module in the fixed order below. Each step is guarded by
     * that module's attempted flag. Moving a block changes which modules are still running when
     * another module's stop function executes, so keep the order. A panic in one step is passed to
     * RuntimeUtils.handleRuntimeErrors before the next step is scheduled.
     */
    public static void $moduleStop(Scheduler.ListenerRegistry listenerRegistry) {

        // One Scheduler serves the whole sequence. It is started again after each scheduleFunction
        // call, so it must be usable for repeated start calls. A second instance per module would
        // only add threads, because the steps run strictly one after another anyway.
        Scheduler scheduler = new Scheduler(1, false);
        // Invoke stop function of all dynamically imported modules
        FutureValue dynamicStopFuture = scheduler.scheduleFunction(new Object[]{null, listenerRegistry}, new FPValue($_init::$lambda$stopdynamic,
                null, null, false), null,
                PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
        // The strand's frame stack is set before start so the scheduled function has room to
        // record its frames. Here that is 100 slots. This must happen between scheduleFunction and
        // start; setting it after start would be too late for the function being run.
        dynamicStopFuture.strand.frames = new Object[100];
        // The panic check right after this call relies on start returning only once the scheduled
        // stop function has finished. If start returned earlier, panic could still be null while
        // the function was running, and the next module's stop would overlap with this one.
        scheduler.start();
        // A panic from the dynamic stop is always reported, with no started-flag check. This
        // differs from the per-module blocks below, which report only when the module finished
        // starting.
        if (dynamicStopFuture.panic != null) {
            // handle panic here
            RuntimeUtils.handleRuntimeErrors(dynamicStopFuture.panic);
        }

        // The stop function of this module runs only if its start was attempted. It runs before
        // the stop functions of any module listed after it.
        if ($_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init
                    ::$lambda$$gen$velritix$0047transaction$00581$00460$00462$0046$0046$0060stop$0062, null,
                    null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            // Same frame setup as for the dynamic stop. Every block repeats these three calls,
            // schedule then frames then start, in this order.
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            // Both conditions are needed before a panic is reported. If start was attempted but
            // the module never reached $moduleStarted, its stop function still runs, but any panic
            // it raises is dropped. The sequence then continues with the next module.
            if (stopFuture.panic != null && $moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // From here on, each block repeats the same pattern for one imported module. Each reads
        // that module's own $moduleStartAttempted and $moduleStarted through its $_init class.
        // Adding a module means adding a block with its own flags and stop lambda. A block whose
        // flags point at a different module than its lambda would stop one module based on
        // another's state.
        if (ballerina.http._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047http$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            // A panic here is reported only if the http module fully started. The same rule
            // applies to every block below, each checked against its own module's flag.
            if (stopFuture.panic != null && ballerina.http._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.file._0_6_1.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047file$00580$00466$00461$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.file._0_6_1.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.reflect._0_5_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047reflect$00580$00465$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.reflect._0_5_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.auth._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047auth$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.auth._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.crypto._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047crypto$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.crypto._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.cache._2_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047cache$00582$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.cache._2_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.task._1_1_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047task$00581$00461$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.task._1_1_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.observe._0_8_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047observe$00580$00468$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.observe._0_8_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.mime._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047mime$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.mime._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.runtime._0_5_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047runtime$00580$00465$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.runtime._0_5_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // This module's flags and stop lambda come from ballerina.config._1_0_3, the same package
        // imported at the top of this file. Its stop still runs in its fixed position in the
        // sequence, not earlier.
        if (ballerina.config._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047config$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.config._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.system._0_6_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047system$00580$00466$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.system._0_6_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.stringutils._0_5_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047stringutils$00580$00465$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.stringutils._0_5_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.time._1_0_4.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047time$00581$00460$00464$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.time._1_0_4.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.log._1_0_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047log$00581$00460$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.log._1_0_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.io._0_5_3.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047io$00580$00465$00463$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.io._0_5_3.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // The lang library modules are stopped after the library modules above them. Each one is
        // still guarded by its own attempted flag, so a lang module that never began starting is
        // skipped without scheduling anything.
        if (ballerina.lang$0046transaction._0_0_1.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046transaction._0_0_1.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046query._0_0_1.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046query._0_0_1.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046boolean._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046boolean._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046xml._0_8_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046xml._0_8_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046value._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046value._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046table._0_4_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046table._0_4_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046string._1_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046string._1_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046stream._0_4_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046stream._0_4_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046object._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046object._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046map._1_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046map._1_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046int._1_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046int._1_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046future._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046future._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046float._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046float._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046error._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046error._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046decimal._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046decimal._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang$0046array._1_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046array._1_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // Same guard as every other block. Nothing distinguishes this internal module's stop here
        // except its place in the order.
        if (ballerina.lang$0046__internal._0_1_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046__internal._0_1_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.java._0_9_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047java$00580$00469$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.java._0_9_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // Last module stopped. After this block the shared scheduler receives no further work from
        // this method.
        if (ballerina.lang$0046annotations._1_0_0.$_init.$moduleStartAttempted) {
            // handle stop function here
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue($_init::$lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062,
                    null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            scheduler.start();

            if (stopFuture.panic != null && ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted) {
                // handle panic here
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

    }
}
