// Stand-in for coil3.compose.AsyncImagePainter.State under its build-specific name: kind is Empty,
// Loading, Success or Error; result is Coil's ImageResult once there is one.
package p6;

public final class h_2 {
    public final String kind;
    public final coil3.request.ImageResult result;

    public h_2(String kind, coil3.request.ImageResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public String toString() {
        return kind;
    }
}
