// Stand-in for kotlin.Result (the boxed outcome) under a renamed name.
package app.core;

public class ResultBox extends base.ResultBox {
    public ResultBox(Object value) {
        super(value);
    }
}
