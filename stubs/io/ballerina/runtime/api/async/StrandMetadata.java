// Stand-in for the language runtime this module is compiled against: written from how the module calls it.
package io.ballerina.runtime.api.async;

/** Names the module and function a strand was made for. */
public class StrandMetadata {
    public final String functionName;

    public StrandMetadata(String org, String module, String version, String typeName, String functionName) {
        this.functionName = functionName;
    }
}
