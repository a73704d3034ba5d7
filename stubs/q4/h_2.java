// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader under its build-specific name
// (i = load, reporting to the callback).
package q4;

public interface h_2 {
    void i(s9.a_2 callback);
}
