/*
 * Holds one theme's colors as long values together with a dark flag, and exposes some of them
 * again under alias fields that the constructor copies from the primary ones. Equality, hashing
 * and the text form work only on the nine primary colors plus dark. The aliases can be left out
 * because they only ever hold copies of accent, hairline and accentContainer. Colors are compared
 * through LongOps.equal and rendered through LongOps.format rather than handled as raw numbers.
 */
package app.canvas;

import app.hashing.HashCombiner;
import app.values.LongOps;

public final class CompanionPalette {
    public final long canvas;
    public final long surface;
    public final long raised;
    public final long ink;
    public final long muted;
    public final long hairline;
    public final long accent;
    public final long accentContainer;
    public final long secondary;
    /**
     * Takes part in equals, hashCode and toString like the colors.
     */
    public final boolean dark;
    // The same colors under the names other files read them by: content (text button) color is
    // the accent, highlight the accent, outline the hairline; a two-tone icon's back is the accent
    // container and its front the accent.
    public final long contentColor;
    public final long highlight;
    public final long outline;
    public final long backColor;
    public final long frontColor;

    /**
     * All five aliases are set from the same arguments as their primary fields, so two palettes
     * built from equal arguments also agree on every alias.
     */
    public CompanionPalette(long Canvas, long Surface, long Raised, long Ink, long Muted, long Hairline, long Accent, long AccentContainer, long Secondary, boolean Dark) {
        this.canvas = Canvas;
        this.surface = Surface;
        this.raised = Raised;
        this.ink = Ink;
        this.muted = Muted;
        this.hairline = Hairline;
        this.accent = Accent;
        this.accentContainer = AccentContainer;
        this.secondary = Secondary;
        this.dark = Dark;
        this.contentColor = Accent;
        this.highlight = Accent;
        this.outline = Hairline;
        this.backColor = AccentContainer;
        this.frontColor = Accent;
    }

    /**
     * Requires the same type and equal values in the ten primary fields; the class is final, so
     * the instanceof test admits no subclass.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanionPalette)) {
            return false;
        }
        CompanionPalette o = (CompanionPalette) other;
        return LongOps.equal(this.canvas, o.canvas) && LongOps.equal(this.surface, o.surface) && LongOps.equal(this.raised, o.raised) && LongOps.equal(this.ink, o.ink) && LongOps.equal(this.muted, o.muted) && LongOps.equal(this.hairline, o.hairline) && LongOps.equal(this.accent, o.accent) && LongOps.equal(this.accentContainer, o.accentContainer) && LongOps.equal(this.secondary, o.secondary) && this.dark == o.dark;
    }

    /**
     * Folds fields in declaration order. Canvas's hash times 31 seeds the chain, and each later
     * color goes through HashCombiner.combineLong with factor 31. Dark's hash is added last
     * without a multiply, so the hash covers exactly the fields equals compares.
     */
    public int hashCode() {
        int flags = LongOps.flags;
        int canvasHash = Long.hashCode(this.canvas) * 31;
        long surfaceValue = this.surface;
        int surfaceHash = HashCombiner.combineLong(surfaceValue, canvasHash, 31);
        long raisedValue = this.raised;
        int raisedHash = HashCombiner.combineLong(raisedValue, surfaceHash, 31);
        long inkValue = this.ink;
        int inkHash = HashCombiner.combineLong(inkValue, raisedHash, 31);
        long mutedValue = this.muted;
        int mutedHash = HashCombiner.combineLong(mutedValue, inkHash, 31);
        long hairlineValue = this.hairline;
        int hairlineHash = HashCombiner.combineLong(hairlineValue, mutedHash, 31);
        long accentValue = this.accent;
        int accentHash = HashCombiner.combineLong(accentValue, hairlineHash, 31);
        long accentContainerValue = this.accentContainer;
        int accentContainerHash = HashCombiner.combineLong(accentContainerValue, accentHash, 31);
        long secondaryValue = this.secondary;
        return Boolean.hashCode(this.dark) + HashCombiner.combineLong(secondaryValue, accentContainerHash, 31);
    }

    /**
     * Produces CompanionPalette(canvas=..., ..., dark=...) with each color in LongOps.format's
     * form; aliases are not printed.
     */
    public String toString() {
        String canvasText = LongOps.format(this.canvas);
        String surfaceText = LongOps.format(this.surface);
        String raisedText = LongOps.format(this.raised);
        String inkText = LongOps.format(this.ink);
        String mutedText = LongOps.format(this.muted);
        String hairlineText = LongOps.format(this.hairline);
        String accentText = LongOps.format(this.accent);
        String accentContainerText = LongOps.format(this.accentContainer);
        String secondaryText = LongOps.format(this.secondary);
        // startBuilder supplies the prefix and the canvas and surface parts, and the appends below
        // continue with the remaining fields in declaration order.
        StringBuilder sb = HashCombiner.startBuilder("CompanionPalette(canvas=", canvasText, ", surface=", surfaceText, ", raised=");
        sb.append(raisedText);
        sb.append(", ink=");
        sb.append(inkText);
        sb.append(", muted=");
        sb.append(mutedText);
        sb.append(", hairline=");
        sb.append(hairlineText);
        sb.append(", accent=");
        sb.append(accentText);
        sb.append(", accentContainer=");
        sb.append(accentContainerText);
        sb.append(", secondary=");
        sb.append(secondaryText);
        sb.append(", dark=");
        sb.append(this.dark);
        sb.append(")");
        return sb.toString();
    }
}
