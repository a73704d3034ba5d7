// Stand-in under a renamed name for the cache a GlyphRenderer draws (ComposeLambda kind 24).
package app.work.compat;

public interface GlyphCache {
}
