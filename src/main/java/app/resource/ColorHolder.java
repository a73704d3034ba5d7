/*
 * A two-field holder whose Object value and int count are reread by each group of methods,
 * depending on how the instance was built. Its roles are: a parsed gradient or selector color; a
 * session-deletion handle; a subscriber registry keyed by IndexKey that prunes collected
 * subscribers from time to time; a growable set of longs; an IndexedStore that delegates to a
 * CompatWorker; and a 1-based binary min-heap of IndexEntry ordered by time. Every method casts
 * value to its own expected type, so an instance may only be used through the methods of the role
 * it was built for.
 */
package app.resource;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.attrs.StyleableAttrs;
import app.context.ContextValue;
import app.events.IndexKey;
import app.events.WeakEntry;
import app.index.EventKey;
import app.index.IndexedStore;
import app.index.IndexNode;
import app.index.IndexNodeFactory;
import app.scheduler.IndexEntry;
import app.styles.ColorStops;
import app.subscribe.Subscriber;
import app.util.CollectionUtils;
import app.work.compat.CompatWorker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;

public final class ColorHolder implements SessionHandle, IndexedStore {
    /**
     * Role-dependent payload: a Shader, a SessionStore, a LinkedHashMap of entry lists, a long[],
     * a CompatWorker, a ContextValue or an IndexEntry[] heap array.
     */
    public Object value;

    /**
     * Role-dependent integer: a default color, a session id, the purge call counter, the used
     * length of the long array, the value passed to IndexNodeFactory, or the index of the last
     * heap slot (equal to the heap size).
     */
    public int count;

    /**
     * Stores both arguments as given, and the type of value then decides which methods may be
     * called.
     */
    public ColorHolder(int count, Object value) {
        this.value = value;
        this.count = count;
    }

    // Parses a <gradient> or <selector> color resource.
    public static ColorHolder inflate(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        ColorHolder colorHolder;
        Shader shader;
        ColorStops colorStops;
        XmlPullParser xml = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(xml);
        int eventType = 0;
        // Skips ahead to the first START_TAG (2) and stops early at END_DOCUMENT (1), so an empty
        // document fails with "No start tag found" instead of looping.
        while (true) {
            eventType = xml.next();
            if (eventType == 2 || eventType == 1) {
                break;
            }
        }
        if (eventType != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        // getClass() dereferences name, so a null tag name fails here with a NullPointerException.
        name.getClass();
        if (name.equals("gradient")) {
            String tagName = xml.getName();
            if (tagName.equals("gradient")) {
                TypedArray array = TypedArrayUtils.obtainAttributes(resources, theme, attrs, StyleableAttrs.gradient);
                // Each attribute is read from the themed TypedArray only when the raw
                // android-namespace attribute is present and otherwise defaults to 0, so a missing
                // startColor yields color 0 (transparent black).
                float startX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? array.getFloat(8, 0.0f) : 0.0f;
                float startY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? array.getFloat(9, 0.0f) : 0.0f;
                float endX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? array.getFloat(10, 0.0f) : 0.0f;
                float endY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? array.getFloat(11, 0.0f) : 0.0f;
                float centerX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? array.getFloat(3, 0.0f) : 0.0f;
                float centerY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? array.getFloat(4, 0.0f) : 0.0f;
                int gradientType = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? array.getInt(2, 0) : 0;
                int startColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? array.getColor(0, 0) : 0;
                // hasCenterColor decides later between the two-color and the three-color fallback
                // stops.
                boolean hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
                int centerColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? array.getColor(7, 0) : 0;
                int endColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? array.getColor(1, 0) : 0;
                int tileMode = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? array.getInt(6, 0) : 0;
                float gradientRadius = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? array.getFloat(5, 0.0f) : 0.0f;
                array.recycle();
                // Children of <gradient> sit one level deeper. The loop ends at END_DOCUMENT or at
                // an END_TAG (3) shallower than that depth, which is the closing gradient tag.
                int innerDepth = xml.getDepth() + 1;
                ArrayList offsets = new ArrayList(20);
                ArrayList colors = new ArrayList(20);
                while (true) {
                    int next = xml.next();
                    if (next == 1) {
                        break;
                    }
                    int depth = xml.getDepth();
                    if (depth < innerDepth && next == 3) {
                        break;
                    }
                    // Only <item> start tags at child depth count, and deeper nested tags are
                    // ignored. Each item needs both color and offset, or parsing fails and reports
                    // the parser position.
                    if (next == 2 && depth <= innerDepth && xml.getName().equals("item")) {
                        TypedArray itemArray = TypedArrayUtils.obtainAttributes(resources, theme, attrs, StyleableAttrs.gradientItem);
                        boolean hasColor = itemArray.hasValue(0);
                        boolean hasOffset = itemArray.hasValue(1);
                        if (!hasColor || !hasOffset) {
                            throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                        }
                        int itemColor = itemArray.getColor(0, 0);
                        float offset = itemArray.getFloat(1, 0.0f);
                        itemArray.recycle();
                        // Colors and offsets are appended in parallel, so index i in both lists
                        // describes the same stop, in document order.
                        colors.add(Integer.valueOf(itemColor));
                        offsets.add(Float.valueOf(offset));
                    }
                }
                // Explicit items take priority, and startColor, centerColor and endColor are used
                // only when no item was found.
                if (colors.size() > 0) {
                    colorStops = new ColorStops(colors, offsets);
                } else {
                    colorStops = null;
                }
                if (colorStops == null) {
                    if (hasCenterColor) {
                        colorStops = new ColorStops(startColor, centerColor, endColor);
                    } else {
                        colorStops = new ColorStops(startColor, endColor);
                    }
                }
                // Type 1 is radial and needs a radius above 0, and type 2 is sweep, which takes no
                // tile mode. Any other value, including the default 0, gives a linear gradient.
                if (gradientType != 1) {
                    if (gradientType == 2) {
                        shader = new SweepGradient(centerX, centerY, (int[]) colorStops.colors, (float[]) colorStops.offsets);
                    } else {
                        // Tile mode 1 maps to REPEAT, 2 to MIRROR, and anything else (including 0)
                        // to CLAMP.
                        LinearGradient linearGradient = new LinearGradient(startX, startY, endX, endY, (int[]) colorStops.colors, (float[]) colorStops.offsets, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                        shader = linearGradient;
                    }
                } else if (gradientRadius > 0.0f) {
                    RadialGradient radialGradient = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorStops.colors, (float[]) colorStops.offsets, tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                    shader = radialGradient;
                } else {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                // The shader ends up in value, with count 0.
                return new ColorHolder(shader, null, 0);
            }
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + tagName);
        }
        if (name.equals("selector")) {
            // A <selector> is handed to the compat inflater. Only its default color is kept, in
            // count, and value stays null.
            ColorStateList stateList = ColorStateListInflaterCompat.createFromXmlInner(resources, xml, attrs, theme);
            colorHolder = new ColorHolder(null, stateList, stateList.getDefaultColor());
        } else {
            // Any other root tag fails, and the message names the tag and the parser position.
            throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
        }
        return colorHolder;
    }

    @Override // app.resource.SessionHandle
    public Object deleteSession() {
        SessionStore sessionStore = (SessionStore) this.value;
        int sessionId = this.count;
        SessionSlot slot = sessionStore.getSlot(sessionId);
        SessionPaths sessionPaths = sessionStore.paths;
        int slotIndex = slot.index;
        SessionRecord record = slot.record;
        int status = record.status;
        long version = record.version;
        String recordName = record.name;
        if (status != 5 && status != 6 && status != 4) {
            throw new SessionDeleteException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(sessionId)), sessionId);
        }
        if (sessionPaths.dataDir(slotIndex, version, recordName).exists()) {
            SessionPaths.delete(sessionPaths.dataDir(slotIndex, version, recordName));
        }
        // Status is read again after the data directory is deleted, so the extra-directory
        // decision uses the record's value at that point.
        int currentStatus = record.status;
        if ((currentStatus == 5 || currentStatus == 6) && sessionPaths.extraDir(slotIndex, version, recordName).exists()) {
            SessionPaths.delete(sessionPaths.extraDir(slotIndex, version, recordName));
        }
        return null;
    }

    @Override // app.index.IndexedStore
    public int getMode() {
        return 0;
    }

    @Override // app.index.IndexedStore
    public int getSize() {
        return this.count;
    }

    // Every tenth call, drops entries whose subscribers have been collected.
    public void purgeCleared() {
        // count is the call counter here. Starting from 0, reads 0 to 9 only increment it, and a
        // read of 10 resets it to 0 and purges, so a purge runs on the eleventh call after each
        // reset.
        int calls = this.count;
        this.count = calls + 1;
        if (calls >= 10) {
            this.count = 0;
            Iterator it = ((LinkedHashMap) this.value).values().iterator();
            while (it.hasNext()) {
                ArrayList entries = (ArrayList) it.next();
                // A list with at most one entry is dropped when that entry, its reference or its
                // subscriber is gone.
                if (entries.size() <= 1) {
                    WeakEntry weakEntry = (WeakEntry) CollectionUtils.last(entries);
                    Reference reference;
                    Subscriber subscriber;
                    if (weakEntry != null && (reference = weakEntry.reference) != null) {
                        subscriber = (Subscriber) reference.get();
                    } else {
                        subscriber = null;
                    }
                    if (subscriber == null) {
                        // Removal goes through the iterator, so the map is not changed behind the
                        // ongoing iteration.
                        it.remove();
                    }
                } else {
                    int size = entries.size();
                    int removed = 0;
                    for (int i = 0; i < size; i++) {
                        // index = i - removed still points at the next unchecked element after
                        // earlier removals shifted the list left. With cleared entries at 0 and 1,
                        // i=1 reads index 0 again.
                        int index = i - removed;
                        Reference reference = ((WeakEntry) entries.get(index)).reference;
                        if (reference.get() == null) {
                            entries.remove(index);
                            removed++;
                        }
                    }
                    // A key whose entries have all been cleared is removed from the map.
                    if (entries.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Adds subscriber under indexKey and keeps each key's list sorted by size from largest to
     * smallest. The new entry goes before the first existing entry whose size is not larger; if
     * that entry holds the same subscriber, it is replaced instead. Example: sizes [50, 20] plus
     * 30 gives [50, 30, 20]. Each call also counts toward the periodic purge.
     */
    public void register(IndexKey indexKey, Subscriber subscriber, Map map, long size) {
        LinkedHashMap entriesByKey = (LinkedHashMap) this.value;
        Object existingList = entriesByKey.get(indexKey);
        if (existingList == null) {
            existingList = new ArrayList();
            entriesByKey.put(indexKey, existingList);
        }
        ArrayList entries = (ArrayList) existingList;
        // Only a weak reference to the subscriber is kept, so registering does not by itself keep
        // the subscriber reachable.
        WeakEntry weakEntry = new WeakEntry(new WeakReference(subscriber), map, size);
        if (entries.isEmpty()) {
            entries.add(weakEntry);
        } else {
            boolean inserted = false;
            int entryCount = entries.size();
            for (int i = 0; i < entryCount; i++) {
                WeakEntry existing = (WeakEntry) entries.get(i);
                if (size >= existing.size) {
                    if (existing.reference.get() == subscriber) {
                        entries.set(i, weakEntry);
                        inserted = true;
                        break;
                    } else {
                        entries.add(i, weakEntry);
                        inserted = true;
                        break;
                    }
                }
            }
            // The new size is smaller than every existing one, so the entry goes at the end.
            if (!inserted) {
                entries.add(weakEntry);
            }
        }
        purgeCleared();
    }

    /**
     * Only the shader and the int are stored, in value and count.
     */
    public ColorHolder(Shader shader, ColorStateList stateList, int count) {
        this.value = shader;
        this.count = count;
    }

    /**
     * Appends item to the long array in value unless it is already present, so the first count
     * slots never hold duplicates.
     */
    public void add(long item) {
        if (contains(item)) {
            return;
        }
        int size = this.count;
        long[] items = (long[]) this.value;
        if (size >= items.length) {
            // The array grows to double its length, or to size + 1 when that is larger, which
            // covers a zero-length array: length 0 becomes 1 and length 4 becomes 8.
            items = Arrays.copyOf(items, Math.max(size + 1, items.length * 2));
            Intrinsics.checkNotNullExpressionValue(items, "copyOf(...)");
            this.value = items;
        }
        items[size] = item;
        if (size >= this.count) {
            this.count = size + 1;
        }
    }

    /**
     * Scans only the first count slots in order, and slots beyond count are ignored even if they
     * hold old values.
     */
    public boolean contains(long item) {
        int size = this.count;
        for (int i = 0; i < size; i++) {
            if (((long[]) this.value)[i] == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the match by shifting later elements left one place, keeping their order, and does
     * nothing when item is absent. Example: [3, 7, 9] minus 7 becomes [3, 9, 9] with count 2.
     */
    public void remove(long item) {
        int size = this.count;
        for (int i = 0; i < size; i++) {
            if (item == ((long[]) this.value)[i]) {
                int last = this.count - 1;
                for (int j = i; j < last; j++) {
                    long[] items = (long[]) this.value;
                    items[j] = items[j + 1];
                }
                this.count--;
                return;
            }
        }
    }

    /**
     * Builds the IndexedStore role: value becomes a CompatWorker over an IndexNodeFactory made
     * from count and eventKey, and insert and lookup pass straight through to it.
     */
    public ColorHolder(int count, EventKey eventKey) {
        this.count = count;
        this.value = new CompatWorker(new IndexNodeFactory(count, eventKey));
    }

    @Override // app.index.IndexedStore
    public IndexNode insert(long time, IndexNode start, IndexNode end, IndexNode initial) {
        return ((CompatWorker) this.value).insert(time, start, end, initial);
    }

    @Override // app.index.IndexedStore
    public IndexNode lookup(long time, IndexNode start, IndexNode end, IndexNode initial) {
        return ((CompatWorker) this.value).lookup(time, start, end, initial);
    }

    public ColorHolder(ContextValue contextValue, int count) {
        // A null contextValue fails this Kotlin null check before anything is stored.
        Intrinsics.checkNotNull(contextValue);
        this.value = contextValue;
        this.count = count;
    }

    /**
     * Moves indexEntry up from slot index in the 1-based heap array, shifting each later parent
     * down one level, then writes the entry once into its final slot and records its heapIndex.
     * Slot 0 is never used, so the loop stops when the parent index reaches 0.
     */
    public void siftUp(int index, IndexEntry indexEntry) {
        while (true) {
            int parentIndex = index >> 1;
            if (parentIndex == 0) {
                break;
            }
            IndexEntry parent = ((IndexEntry[]) this.value)[parentIndex];
            Intrinsics.checkNotNull(parent);
            long parentTime = parent.time;
            // Stops when entry.time - parent.time is not negative. Example: parent 5 and entry 3
            // give compare(0, -2) > 0, so the parent moves down.
            if (Intrinsics.compare(0L, indexEntry.time - parentTime) <= 0) {
                break;
            }
            // Each shifted parent gets its new heapIndex, so removeEntry can still find it.
            parent.heapIndex = index;
            ((IndexEntry[]) this.value)[index] = parent;
            index = parentIndex;
        }
        ((IndexEntry[]) this.value)[index] = indexEntry;
        indexEntry.heapIndex = index;
    }

    // Removes an entry from the binary heap, moving the last entry into its slot.
    public void removeEntry(IndexEntry indexEntry) {
        // heapIndex -1 marks an entry that is not in the heap, so removing the same entry twice
        // fails the requirement.
        int index = indexEntry.heapIndex;
        if (index == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // count is the index of the last occupied slot, which equals the heap size in this 1-based
        // layout.
        int lastIndex = this.count;
        IndexEntry lastEntry = ((IndexEntry[]) this.value)[lastIndex];
        Intrinsics.checkNotNull(lastEntry);
        indexEntry.heapIndex = -1;
        ((IndexEntry[]) this.value)[lastIndex] = null;
        this.count = lastIndex - 1;
        // When the removed entry was the last one, clearing its slot is all that is needed.
        if (indexEntry == lastEntry) {
            return;
        }
        long time = indexEntry.time;
        // Compares the moved last entry with the removed one: a later time sifts down, an earlier
        // time sifts up through siftUp, and an equal time drops straight into the hole.
        int order = Intrinsics.compare(0L, lastEntry.time - time);
        if (order == 0) {
            ((IndexEntry[]) this.value)[index] = lastEntry;
            lastEntry.heapIndex = index;
            return;
        }
        if (order < 0) {
            while (true) {
                int leftIndex = index << 1;
                int rightIndex = leftIndex + 1;
                int size = this.count;
                IndexEntry child;
                if (rightIndex <= size) {
                    child = ((IndexEntry[]) this.value)[leftIndex];
                    Intrinsics.checkNotNull(child);
                    IndexEntry rightChild = ((IndexEntry[]) this.value)[rightIndex];
                    Intrinsics.checkNotNull(rightChild);
                    long leftTime = child.time;
                    // Picks the child with the smaller time, and on a tie the right child is
                    // chosen.
                    if (Intrinsics.compare(0L, rightChild.time - leftTime) >= 0) {
                        child = rightChild;
                    }
                } else {
                    if (leftIndex > size) {
                        break;
                    }
                    child = ((IndexEntry[]) this.value)[leftIndex];
                    Intrinsics.checkNotNull(child);
                }
                long lastTime = lastEntry.time;
                // Stops once the smaller child is not earlier than the moved entry. Example: hole
                // at 1, children with times 4 and 6, moved entry time 5: the child with time 4
                // rises to slot 1 and the hole moves to slot 2.
                if (Intrinsics.compare(0L, child.time - lastTime) <= 0) {
                    break;
                }
                // The child's own heapIndex tells where the hole moves next.
                int childIndex = child.heapIndex;
                child.heapIndex = index;
                ((IndexEntry[]) this.value)[index] = child;
                index = childIndex;
            }
            ((IndexEntry[]) this.value)[index] = lastEntry;
            lastEntry.heapIndex = index;
            return;
        }
        siftUp(index, lastEntry);
    }

    /**
     * Leaves value null and count 0.
     */
    public ColorHolder() {
    }
}
