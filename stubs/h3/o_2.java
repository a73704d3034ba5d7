// Stand-in for androidx.compose.ui.text.input.OffsetMapping under its build-specific name.
package h3;

public interface o_2 extends androidx.compose.ui.text.input.OffsetMapping {
    /** OffsetMapping.Identity. */
    o_2 IDENTITY = new o_2() {
        @Override
        public int a(int offset) {
            return offset;
        }

        @Override
        public int b(int offset) {
            return offset;
        }
    };

    /** transformedToOriginal. */
    int a(int offset);

    /** originalToTransformed. */
    int b(int offset);

    @Override
    default int originalToTransformed(int offset) {
        return b(offset);
    }

    @Override
    default int transformedToOriginal(int offset) {
        return a(offset);
    }
}
