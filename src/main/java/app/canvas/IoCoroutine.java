/*
 * Runs one of four background jobs chosen by id: listing the directory of a NativeDocumentStore
 * (0), opening a text classification session for a TextClassifierHost (1), flushing and compacting
 * a JournalStore (2), or closing an InputGate (3). The subject is cast to the type that matches
 * the id, so the id and subject must be paired when the object is built. invoke first calls create
 * to get a fresh instance bound to the given completion, then runs that instance's invokeSuspend.
 * The CanvasStore receiver is passed to create but is not kept.
 */
package app.canvas;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import app.canvas.pen.PenInputLambda;
import app.coroutines.CanvasStore;
import app.ui.util.ErrorWrapper;
import base.Empties;
import base.FileSource;
import contexts.CoroutineContextHolder;
import core.UnexpectedOrdinal;
import core.UnitValue;
import coroutine.core.ContinuationLambda;
import errors.ErrorDetail;
import functions.Function2;
import input.InputGate;
import journal.JournalStore;
import result.ErrorMapper;
import runtime.CounterContext;
import sequence.EmptySource;
import sequence.Pipeline;
import sequence.Source;
import sorting.Sorter;
import textclassifier.TextClassifierHost;
import textclassifier.WidgetKind;
import transform.Transform;

import java.io.File;
import java.io.IOException;
import java.util.List;
import kotlin.sequences.SequencesKt;

public final class IoCoroutine extends ContinuationLambda implements Function2 {
    public final int id;
    public final Object subject;

    public IoCoroutine(Object subject, CoroutineContextHolder completion, int id) {
        super(2, completion);
        this.id = id;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CanvasStore canvasStore = (CanvasStore) p1;
        CoroutineContextHolder completion = (CoroutineContextHolder) p2;
        switch (this.id) {
            case 0:
                return ((IoCoroutine) create(completion, canvasStore)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((IoCoroutine) create(completion, canvasStore)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((IoCoroutine) create(completion, canvasStore)).invokeSuspend(UnitValue.INSTANCE);
            default:
                IoCoroutine coroutine = (IoCoroutine) create(completion, canvasStore);
                UnitValue unitValue = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final CoroutineContextHolder create(CoroutineContextHolder completion, Object value) {
        switch (this.id) {
            case 0:
                return new IoCoroutine((NativeDocumentStore) this.subject, completion, 0);
            case 1:
                return new IoCoroutine((TextClassifierHost) this.subject, completion, 1);
            case 2:
                return new IoCoroutine((JournalStore) this.subject, completion, 2);
            default:
                return new IoCoroutine((InputGate) this.subject, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.id) {
            case 0: {
                ErrorMapper.throwIfFailure(result);
                NativeDocumentStore store = (NativeDocumentStore) this.subject;
                File storeDir = store.directory;
                LocalProjectListing listing;
                // A missing directory yields an empty listing with count 0, and the file system is
                // not read further.
                if (!storeDir.exists()) {
                    listing = new LocalProjectListing(0, Empties.EMPTY);
                } else {
                    CounterContext partitionStats = new CounterContext();
                    File[] files = storeDir.listFiles();
                    // listFiles returns null on an I/O error or when the path is not a directory;
                    // treating that as no files keeps the listing empty instead of failing.
                    if (files == null) {
                        files = new File[0];
                    }
                    Source source = files.length == 0 ? EmptySource.INSTANCE : new FileSource(0, files);
                    Pipeline filtered = new Pipeline(source, true, new SessionCallbackStub(13));
                    // The mapping stage receives the store and the shared counter. The counter is
                    // read only after toList has run the whole chain, so anything that stage adds
                    // to it is included in the listing's count.
                    Transform mapped = new Transform(3, filtered, new PenInputLambda(28, store, partitionStats));
                    Pipeline present = new Pipeline(mapped, false, new Sorter(26));
                    List list = SequencesKt.toList(new Transform(2, present, new OrderedComparator(new SortComparator(2), 0)));
                    listing = new LocalProjectListing(partitionStats.value, list);
                }
                return listing;
            }
            case 1: {
                ErrorMapper.throwIfFailure(result);
                TextClassifierHost textClassifierHost = (TextClassifierHost) this.subject;
                Context context = textClassifierHost.context;
                WidgetKind widgetKind = textClassifierHost.kind;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                String str;
                // Sets the widget type for the classification context: ordinal 0 gives edittext, 1
                // gives textview, and any other kind throws UnexpectedOrdinal.
                switch (widgetKind.ordinal()) {
                    case 0:
                        str = "edittext";
                        break;
                    case 1:
                        str = "textview";
                        break;
                    default:
                        throw new UnexpectedOrdinal(0);
                }
                // The new session is stored on the host as well as returned, so the host keeps a
                // reference to it.
                return textClassifierHost.session = systemService.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
            }
            case 2: {
                ErrorMapper.throwIfFailure(result);
                JournalStore journalStore = (JournalStore) this.subject;
                // All journal work holds the store lock; a store that was never opened or is
                // already closed is left untouched.
                synchronized (journalStore.lock) {
                    if (!journalStore.opened || journalStore.closed) {
                        return UnitValue.INSTANCE;
                    }
                    try {
                        journalStore.flush();
                    } catch (IOException e) {
                        journalStore.flushFailed = true;
                    }
                    try {
                        // Compaction runs only at 2000 or more recorded bytes: 1999 skips it and
                        // 2000 triggers it. A failure sets compactFailed and stores a wrapped
                        // error instead of propagating.
                        if (journalStore.bytes >= 2000) {
                            journalStore.compact();
                        }
                    } catch (IOException e2) {
                        journalStore.compactFailed = true;
                        journalStore.error = ErrorWrapper.wrap(new ErrorDetail());
                    }
                }
                return UnitValue.INSTANCE;
            }
            default:
                ErrorMapper.throwIfFailure(result);
                ((InputGate) this.subject).close();
                return UnitValue.INSTANCE;
        }
    }
}
