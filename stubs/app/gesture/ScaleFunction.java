// Stand-in for foundation's scrollable scroll function (a delta consumed) under a renamed name.
package app.gesture;

public interface ScaleFunction {
    float consume(float delta);
}
