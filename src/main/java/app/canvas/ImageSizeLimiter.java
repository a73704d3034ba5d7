/*
 * Header callback for ImageDecoder that caps the longest side of a decoded image and picks the
 * allocator before the pixels are decoded.
 */
package app.canvas;

import android.graphics.ImageDecoder;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSizeLimiter implements ImageDecoder.OnHeaderDecodedListener {
    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        double scale;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(source, "<unused var>");
        Set formats = UrlUtils.KNOWN_PRODUCTS;
        int largestSide = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        // shrink so that the longest side is at most 2560 px
        if (largestSide > 2560 && largestSide > 0) {
            // E.g. 4000x3000 gives a scale of 0.64, and the int casts truncate to a 2560x1920
            // target; a side of exactly 2560 keeps scale 1, so no target is set.
            scale = 2560.0d / largestSide;
        } else {
            scale = 1.0d;
        }
        if (scale < 1.0d) {
            decoder.setTargetSize((int) (info.getSize().getWidth() * scale), (int) (info.getSize().getHeight() * scale));
        }
        // Value 1 is ImageDecoder.ALLOCATOR_SOFTWARE, which asks for a software rather than a
        // hardware bitmap.
        decoder.setAllocator(1);
    }
}
