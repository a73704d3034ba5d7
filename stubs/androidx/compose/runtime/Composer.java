// Stand-in for androidx.compose.runtime.Composer (the Compose stand-in): the composer type under its
// real name; the composer itself is b1.l0_2.
package androidx.compose.runtime;

/**
 * Declares no members here, unlike Compose's Composer.
 */
public interface Composer {
}
