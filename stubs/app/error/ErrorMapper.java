// Stand-in for kotlin's Result helpers (ResultKt) under a renamed name (the members are errors.ErrorMapper's).
package app.error;

public class ErrorMapper extends errors.ErrorMapper {
    protected ErrorMapper() {
    }
}
