// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig under its build-specific name
// (a = its metadata loader).
package q4;

public class r_2 {
    public final h_2 a;

    public r_2(h_2 a) {
        this.a = a;
    }
}
