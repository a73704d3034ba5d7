package g8;

/**
 * An app task handed to the document session (b1.k1_2 kind 16 submits one). Nothing creates one,
 * so it has no body of its own beyond being a command the session runs.
 */
public interface o_2 extends p9.a_2 {
}
