// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api;

/** A module's organisation, name and version. */
public class Module {
    public final String org;
    public final String name;
    public final String version;

    public Module(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }
}
