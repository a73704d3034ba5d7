// Stand-in for kotlin.Result (the boxed outcome) under a renamed name.
package a9;

public class ResultBox extends app.core.ResultBox {
    public ResultBox(Object value) {
        super(value);
    }
}
