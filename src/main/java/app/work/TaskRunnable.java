/*
 * One Runnable that dispatches on type to one of six jobs, each reading its three Object slots as
 * different types. Type 0 finishes a worker run for WorkProcessor: it waits for the runner's
 * future, removes the runner under the processor lock and notifies every ExecutionListener. Type 1
 * starts an activity and completes a CompletableFuture with whether the launch succeeded. Type 2
 * answers a classifier request with a JSON string, type 3 delivers an import result to
 * NativeCanvasActivity, type 4 starts a floating action mode, and any other type sets up
 * EmojiCompat with a given executor.
 */
package app.work;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.view.ActionMode;

import app.callback.CallbackRunnable;
import app.canvas.CachedFactories;
import app.canvas.CanvasPanelsKt;
import app.canvas.EditorQuery;
import app.canvas.ShapeClassifier;

import com.dalreto.canvas.CanvasEditorActivity;
import com.dalreto.canvas.NativeCanvasActivity;


import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        try {
            switch (this.type) {
                case 0: {
                    WorkProcessor processor = (WorkProcessor) this.first;
                    k8.a_2 future = (k8.a_2) this.second;
                    WorkerRunner runner = (WorkerRunner) this.third;
                    // future.get blocks until the future completes; the flag starts as true so
                    // that an interrupted or failed future is reported to listeners as needing a
                    // reschedule.
                    boolean needsReschedule = true;
                    try {
                        needsReschedule = (Boolean) future.get();
                    }
                    catch (InterruptedException | ExecutionException unused) {
                    }
                    Object mLock = processor.lock;
                    synchronized (mLock) {
                        j6.j_2 workGenerationalId = j6.f_2.m(runner.spec);
                        String workSpecId = workGenerationalId.a;
                        WorkerRunner current = processor.getRunner(workSpecId);
                        // The entry is removed only if it still points at this exact runner, so a
                        // different runner now registered under the same workSpecId is left in
                        // place.
                        if (current == runner) {
                            processor.removeRunner(workSpecId);
                        }
                        a6.t_2.d().a(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + needsReschedule);
                        // Listeners are called in list order while the processor lock is still
                        // held, and each receives the generational id and the reschedule flag.
                        Iterator iterator = processor.listeners.iterator();
                        while (iterator.hasNext()) {
                            ((ExecutionListener) iterator.next()).onExecuted(workGenerationalId, needsReschedule);
                        }
                    }
                    break;
                }
                case 1: {
                    CompletableFuture<Boolean> completableFuture = (CompletableFuture<Boolean>) this.first;
                    CanvasEditorActivity activity = (CanvasEditorActivity) this.second;
                    Intent y10 = (Intent) this.third;

                    // success stays false when the activity is finishing or destroyed, and the
                    // future is completed in every case, so a caller waiting on it is not left
                    // blocked.
                    boolean success = false;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Object outcome;
                        try {
                            // Any Throwable from startActivity is caught and passed through
                            // ua.g_2.m; success becomes true only when the outcome is not an
                            // a9.k_2 instance.
                            activity.startActivity(y10);
                            outcome = a9.q_2.a;
                        } catch (Throwable e) {
                            outcome = ua.g_2.m(e);
                        }
                        if (!(outcome instanceof a9.k_2)) {
                            success = true;
                        }
                    }
                    completableFuture.complete(success);
                    break;
                }
                case 2: {
                    // Classifier request from the page: model info, or inference on base64-encoded float inputs.
                    EditorQuery host = (EditorQuery) this.first;
                    String raw = (String) this.second;
                    w5.f_2 respond = (w5.f_2) this.third;

                    // A null request is replaced by an empty string before parsing; when the parse
                    // result is an a9.k_2 instance, the reply is a bare bad-json error with no id.
                    Object parsed;
                    try {
                        parsed = new JSONObject(raw == null ? "" : raw);
                    } catch (Throwable e) {
                        parsed = ua.g_2.m(e);
                    }
                    JSONObject in = parsed instanceof a9.k_2 ? null : (JSONObject) parsed;
                    String out;
                    if (in == null) {
                        out = new JSONObject().put("error", "bad-json").toString();
                    } else {
                        // Every later reply is built on result, so it carries the request's id;
                        // opt yields null for a missing id, and put then leaves the key out.
                        Object id = in.opt("id");
                        JSONObject result = new JSONObject().put("id", id);
                        ShapeClassifier c = (ShapeClassifier) host.invoke();
                        if (c == null) {
                            out = result.put("error", "unavailable").toString();
                        } else if (in.optBoolean("info")) {
                            out = result.put("format", c.format)
                                    .put("classes", new JSONArray(c.classes))
                                    .put("inputs", new JSONObject()
                                            .put("raster", new JSONArray(c.rasterShape))
                                            .put("points", new JSONArray(c.pointsShape)))
                                    .toString();
                        } else {
                            Object raw1;
                            try {
                                // Each input is a base64 string of raw float bytes; flag 0 is
                                // Base64.DEFAULT, and a missing key or bad base64 is caught as an
                                // a9.k_2 value, which then becomes null.
                                raw1 = Base64.decode(in.getString("raster"), 0);
                            } catch (Throwable e) {
                                raw1 = ua.g_2.m(e);
                            }
                            byte[] raster = raw1 instanceof a9.k_2 ? null : (byte[]) raw1;
                            Object raw2;
                            try {
                                raw2 = Base64.decode(in.getString("points"), 0);
                            } catch (Throwable e) {
                                raw2 = ua.g_2.m(e);
                            }
                            byte[] points = raw2 instanceof a9.k_2 ? null : (byte[]) raw2;
                            // Each decoded array must hold exactly 4 bytes per expected float, so
                            // for example a rasterSize of 784 needs 3136 bytes; raster is checked
                            // first, so when both inputs are wrong only bad-raster is reported.
                            if (raster == null || raster.length != c.rasterSize * 4) {
                                out = result.put("error", "bad-raster").toString();
                            } else if (points == null || points.length != c.pointsSize * 4) {
                                out = result.put("error", "bad-points").toString();
                            } else {
                                // Timing starts before the byte-to-float conversion and stops
                                // after the output copy, so nativeMs includes conversion, waiting
                                // for the lock and inference, not just the interpreter call.
                                long t0 = SystemClock.elapsedRealtimeNanos();
                                float[] rasterValues = CanvasPanelsKt.bytesToFloats(raster, c.rasterSize);
                                float[] pointValues = CanvasPanelsKt.bytesToFloats(points, c.pointsSize);
                                float[] probs;
                                // The classifier's input buffers and output array are shared by
                                // all requests, so filling them, running the model and copying the
                                // output all happen under its monitor, one request at a time.
                                synchronized (c) {
                                    int rasterLength = rasterValues.length;
                                    int expectedRaster = c.rasterSize;
                                    if (rasterLength != expectedRaster) {
                                        throw new IllegalArgumentException("Expected " + expectedRaster + " raster values, got " + rasterValues.length);
                                    }
                                    int pointsLength = pointValues.length;
                                    int expectedPoints = c.pointsSize;
                                    if (pointsLength != expectedPoints) {
                                        throw new IllegalArgumentException("Expected " + expectedPoints + " point values, got " + pointValues.length);
                                    }
                                    ((Buffer) c.rasterBuffer).rewind();
                                    // Each buffer is rewound before its float view is taken, so
                                    // the values are written from position 0; asFloatBuffer uses
                                    // the byte buffer's own byte order.
                                    c.rasterBuffer.asFloatBuffer().put(rasterValues);
                                    ((Buffer) c.pointsBuffer).rewind();
                                    c.pointsBuffer.asFloatBuffer().put(pointValues);
                                    Object[] inputs = new Object[2];
                                    // Inputs are placed by the model's input indices, so
                                    // rasterIndex and pointsIndex must be 0 and 1, in either
                                    // order, to fit this two-slot array.
                                    inputs[c.rasterIndex] = c.rasterBuffer;
                                    inputs[c.pointsIndex] = c.pointsBuffer;
                                    c.interpreter.g(inputs, b9.y_2.F(new a9.i(0, c.output)));
                                    float[] firstRow = c.output[0];
                                    // The first output row is copied while the lock is held, so a
                                    // later request that overwrites c.output cannot change probs.
                                    probs = Arrays.copyOf(firstRow, firstRow.length);
                                }
                                // Dividing nanoseconds by 1,000,000.0 gives fractional
                                // milliseconds; for example, 2,500,000 ns becomes 2.5.
                                double nativeMs = (SystemClock.elapsedRealtimeNanos() - t0) / 1_000_000.0;
                                List<Object> probList = new ArrayList<>(probs.length);
                                for (float p : probs) probList.add((double) p);
                                out = result.put("probs", new JSONArray(probList))
                                        .put("nativeMs", nativeMs)
                                        .toString();
                            }
                        }
                    }

                    ((Handler) CachedFactories.lazySecondary.getValue()).post(new CallbackRunnable(7, respond, out));
                    break;
                }
                case 3: {
                    NativeCanvasActivity activity = (NativeCanvasActivity) this.first;
                    long token = (Long) this.second;
                    a9.l_2 box = (a9.l_2) this.third;

                    // If a9.k_2.exceptionOf finds an exception in the boxed value, the value is
                    // passed on rebuilt with ResultKt.createFailure; otherwise it is passed on
                    // unchanged, in both cases with the caller's token.
                    activity.onImportResult(token, a9.k_2.exceptionOf(box.value) == null ? box.value : kotlin.ResultKt.createFailure(a9.k_2.exceptionOf(box.value)));
                    break;
                }
                case 4: {
                    m0.g_2 host = (m0.g_2) this.first;
                    m0.d_2 callback = (m0.d_2) this.second;
                    m0.e_2 cancellation = (m0.e_2) this.third;

                    // Type 1 asks for a floating action mode, with callback wrapped in m0.m_2;
                    // when the platform returns no mode, cancellation is closed.
                    ActionMode started = host.a.startActionMode(new m0.m_2(callback), 1);
                    Intrinsics.areEqual(host.h, started);
                    if (started == null) {
                        cancellation.close();
                    }
                    break;
                }
                default: {
                    l7.i warmup = (l7.i) this.first;
                    s9.a_2 fail = (s9.a_2) this.second;
                    ThreadPoolExecutor goAsync = (ThreadPoolExecutor) this.third;

                    try {
                        q4.r_2 emojiCompat = j6.f_2.i((Context) warmup.g);
                        if (emojiCompat == null) {
                            // A null result from j6.f_2.i becomes a RuntimeException, so the catch
                            // below reports it the same way as any other setup failure.
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        q4.q_2 delegate = (q4.q_2) emojiCompat.a;
                        synchronized (delegate.i) {
                            delegate.k = goAsync;
                        }
                        emojiCompat.a.i(new q4.k_2(fail, goAsync));
                    } catch (Throwable t) {
                        // Any failure here, including one thrown while storing the executor or
                        // starting the load, is sent to fail.K and shuts goAsync down; on success
                        // the executor keeps running and is passed into q4.k_2.
                        fail.K(t);
                        goAsync.shutdown();
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) from run() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
