// Stand-in for kotlin's Result helpers (createFailure) under a renamed name; errors.ErrorMapper holds
// them. Its icon member (defaultIcon) is the icons' owner's to add.
package ua;

public class ErrorMapper extends errors.ErrorMapper {
    protected ErrorMapper() {
    }
}
