// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.async;

/** The module and function a strand is made for; this stand-in keeps none of them. */
public class StrandMetadata {
    public StrandMetadata(String org, String module, String version, String typeName, String functionName) {
    }
}
