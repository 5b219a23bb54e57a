// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.internal;

/** The module's lock store; this stand-in's strands never yield, so it holds no locks. */
public class BLockStore {
}
