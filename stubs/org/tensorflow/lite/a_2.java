// Stand-in for org.tensorflow.lite.Interpreter.Options under its build-specific name: f is the number of
// threads (-1 lets the interpreter choose). The stand-in interpreter runs on the calling thread.
package org.tensorflow.lite;

public final class a_2 {
    /**
     * Never read by the stub interpreter.
     */
    public int f = -1;
}
