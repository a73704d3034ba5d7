// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat under a renamed name
// (createFromXml = createFromXmlInner: the selector at the parser's current element).
package app.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class ColorStateListLoader {
    private ColorStateListLoader() {
    }

    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXmlInner(resources, parser, attrs, theme);
    }
}
