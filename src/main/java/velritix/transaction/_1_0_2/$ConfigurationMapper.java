/*
 * Empty body, so calling $configureInit, as the example does before module init, has no effect.
 */
package velritix.transaction._1_0_2;

/**
 * Maps configuration to the module's configurable variables before init. This module declares
 * none: module init reads its coordinator host and port through the config module instead.
 */
public class $ConfigurationMapper {

    public static void $configureInit() {
    }
}
