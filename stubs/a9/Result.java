// Stand-in for kotlin.Result (the boxed outcome) under a renamed name.
package a9;

public class Result extends a9.ResultBox {
    public Result(Object value) {
        super(value);
    }
}
