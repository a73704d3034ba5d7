/*
 * Holds a fixed table of four font families with their bundled asset files, plus per-instance
 * containers. The static block fills the family array once at class load and stores the result in
 * fontFamilies. Each instance receives its storage and dispatcher and starts with an empty cache,
 * an empty pending set and lastTouched at zero.
 */
package app.canvas;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class FontCache {

    public final RendererStateLambda storage;

    public final ValueFactoryC dispatcher;

    /**
     * Created with the default LinkedHashMap constructor, so iteration follows insertion order
     * rather than access order.
     */
    public final LinkedHashMap cache;

    public long lastTouched;

    /**
     * Adding an entry that is already present leaves a single copy at its first position.
     */
    public final LinkedHashSet pending;

    /**
     * Declared as Object and assigned only in the static block, so readers must cast it to
     * whatever b9.y_2.G returns.
     */
    public static final Object fontFamilies;

    static {
        // The array length matches the four slots filled below; adding a family means enlarging it
        // as well.
        a9.i[] families = new a9.i[4];
        // Each Noto family lists one asset built with the two-argument FontAsset constructor: a
        // file name and a hex string.
        List list = bb.b_2.B(
                new FontAsset(
                        "ofl_notosans_NotoSans[wdth,wght].ttf",
                        "bfb7bb691513f12e734dc346c03a03f784912432d7e3fa8e56efcf906fe86b3d"
                )
        );
        families[0] = new a9.i("Noto Sans", list);
        List list1 = bb.b_2.B(
                new FontAsset(
                        "ofl_notosansarabic_NotoSansArabic[wdth,wght].ttf",
                        "63111b5b2e074dd48cc67692e0a2726d86ee94c1c37fe8598257b7b4e87e869e"
                )
        );
        families[1] = new a9.i("Noto Sans Arabic", list1);
        List list2 = bb.b_2.B(
                new FontAsset(
                        "ofl_notosanssc_NotoSansSC[wght].ttf",
                        "a3041811a78c361b1de50f953c805e0244951c21c5bd412f7232ef0d899af0da"
                )
        );
        families[2] = new a9.i("Noto Sans SC", list2);
        // Inter is the only family with several files, six in all: weights 400, 500 and 700, each
        // normal and italic, built with the three-argument constructor and the file name repeated.
        List list3 = ArraysKt.asList(
                new FontAsset[]{
                        new FontAsset(
                                "inter-latin-400-normal.ttf",
                                "27396a89e10048c8e76096b1b4a5500bdc54d3b04d200f267ed6bf0d5466b2ba",
                                "inter-latin-400-normal.ttf"
                        ),
                        new FontAsset(
                                "inter-latin-400-italic.ttf",
                                "94c5defb258253328887c469683381ae5670594415eb6c39e9aa43e4ac744ebc",
                                "inter-latin-400-italic.ttf"
                        ),
                        new FontAsset(
                                "inter-latin-500-normal.ttf",
                                "3073f87cb6eac0ac47fee30af580ba12f4bedeb62d1e1254c07dca7b2ad607e7",
                                "inter-latin-500-normal.ttf"
                        ),
                        new FontAsset(
                                "inter-latin-500-italic.ttf",
                                "e8f0b0cff692b2b0dcd7934586a93bc67b3ecb4e19fffd474ff0259d4043f35b",
                                "inter-latin-500-italic.ttf"
                        ),
                        new FontAsset(
                                "inter-latin-700-normal.ttf",
                                "286fd42c6364594401ef80f2d1791fff4f77c00f9231895dcf336d76cd4e4650",
                                "inter-latin-700-normal.ttf"
                        ),
                        new FontAsset(
                                "inter-latin-700-italic.ttf",
                                "6533895c408d47566a0b724b7a3eb61d20f59eb9ab1649a1b36e20b3dca016e1",
                                "inter-latin-700-italic.ttf"
                        )
                }
        );
        families[3] = new a9.i("Inter", list3);
        // Runs after all four slots are set, so no null element reaches b9.y_2.G.
        fontFamilies = b9.y_2.G(families);
    }

    /**
     * Loads no fonts; it only keeps the two collaborators and creates the empty containers.
     */
    public FontCache(RendererStateLambda storage, ValueFactoryC dispatcher) {
        this.storage = storage;
        this.dispatcher = dispatcher;
        this.cache = new LinkedHashMap();
        this.pending = new LinkedHashSet();
    }
}
