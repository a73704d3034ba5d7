// Stand-in for kotlin.Result (the boxed outcome) under a renamed name.
package base;

public class ResultBox extends app.values.ResultBox {
    public ResultBox(Object value) {
        super(value);
    }
}
