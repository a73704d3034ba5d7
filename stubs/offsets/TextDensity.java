// Stand-in for a text field's OffsetMapping under a renamed name, as the text context menu maps a
// selection with it: convert(offset) gives the offset in the shown (transformed) text.
package offsets;

public interface TextDensity extends h3.o_2 {
    /** The identity mapping. */
    TextDensity IDENTITY = new TextDensity() {
        @Override
        public int a(int offset) {
            return offset;
        }

        @Override
        public int b(int offset) {
            return offset;
        }
    };

    default int convert(int offset) {
        return b(offset);
    }
}
