/*
 * Sets the Compose content and routes incoming intents into two view models. The constructor wires
 * two lazily created view models and an image picker launcher. onCreate turns on edge-to-edge
 * layout, installs system bar styling and sets the content, and both onCreate and onNewIntent pass
 * intents to handleIntent. VIEW intents become a pending OpenLink on the canvas view model's
 * pendingFlow, while SEND and SEND_MULTIPLE shares are reduced to a text body plus image URIs and
 * handed to a coroutine. onStart and onStop attach and detach the activity on the login launcher
 * and gate a throttled update check through the shared SessionCache.
 */
package com.dalreto.canvas;

import outcome.FailureResult;

import app.coroutine.LegacyEdgeToEdge;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Deferred;
import app.coroutines.DetectorLambda;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.t0;

import app.canvas.ActivityValueSupplier;
import app.canvas.CanvasViewModel;
import app.canvas.ChromeLoginLauncher;
import app.canvas.UrlUtils;
import app.canvas.Completion;
import app.canvas.ErrorState;
import app.canvas.Failure;
import app.canvas.IdleState;
import app.canvas.InkCodec;
import app.canvas.OpenLink;
import app.canvas.ProjectLink;
import app.canvas.SessionCache;
import app.canvas.SessionState;
import app.canvas.UpdateCheckCoroutine;
import app.canvas.UpdateViewModel;

import app.canvas.pen.ComposeLambda2;

import activity.ComponentActivity;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeApi35;
import activity.EdgeToEdgeImpl;
import activity.EdgeToEdgeRunnable;
import activity.HomeContentRetryAction;
import activity.IntentApi33;
import activity.OverlayView;
import activity.ResultCallback;
import activity.ScrimStyle;
import activity.SystemBarStyle;

import collections.EmptyItems;

import lists.ListOf;

import compose.ActivityContentKt;

import display.EdgeToEdgeApi31;

import flow.MutableStateFlow;

import androidx.activity.result.ActivityResultLauncher;

import contract.PickerContract;

import runtime.FieldKey;

import intrinsics.LambdaRefs;

import errors.ErrorMapper;

import text.StringOps;
import text.TextUtils2;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;
    /**
     * Created on the first getValue from the ActivityValueSupplier instances and cast to
     * CanvasViewModel by getMainViewModel.
     */
    public final ViewModelLazy mainViewModel;
    /**
     * Holds the UpdateViewModel, whose checkJob, scope and updateState drive the update check in
     * onStart and onStop.
     */
    public final ViewModelLazy sessionViewModel;
    /**
     * Registered in the constructor, so the launcher exists before any lifecycle callback runs.
     * Results go to a ResultCallback bound to this activity.
     */
    public final ActivityResultLauncher imagePicker;

    public MainActivity() {
        ActivityValueSupplier canvasFactory = new ActivityValueSupplier(this, 0);
        this.mainViewModel = new ViewModelLazy(LambdaRefs.getOrCreateKotlinClass(CanvasViewModel.class), new ActivityValueSupplier(this, 1), canvasFactory, new ActivityValueSupplier(this, 2));
        ActivityValueSupplier sessionFactory = new ActivityValueSupplier(this, 3);
        this.sessionViewModel = new ViewModelLazy(LambdaRefs.getOrCreateKotlinClass(UpdateViewModel.class), new ActivityValueSupplier(this, 4), sessionFactory, new ActivityValueSupplier(this, 5));
        this.imagePicker = registerForActivityResult(new PickerContract(4), new ResultCallback(5, this));
    }

    /**
     * Each call goes through the lazy holder, so the first caller creates the view model and later
     * calls get the same instance.
     */
    public final CanvasViewModel getMainViewModel() {
        return (CanvasViewModel) this.mainViewModel.getValue();
    }

    // Handles VIEW deep links and SEND / SEND_MULTIPLE shares.
    public final void handleIntent(Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        // A null intent or action does nothing. The hash comparisons only choose a branch, and
        // each branch then confirms the exact action with equals, so any other action returns
        // without effect.
        if (action != null) {
            int hashCode = action.hashCode();
            // text starts empty and is reused: on the VIEW branch it holds the URI path, on the
            // share branches the trimmed shared text.
            String text = "";
            if (hashCode != -1173264947) {
                if (hashCode == -1173171990) {
                    if (!action.equals("android.intent.action.VIEW")) {
                        return;
                    }
                    Set allowedKinds = UrlUtils.KNOWN_PRODUCTS;
                    String dataString = intent.getDataString();
                    ProjectLink link;
                    l1: {
                        l2: {
                            Object parsed;
                            try {
                                // A missing data string jumps straight to link = null.
                                if (dataString == null) {
                                    break l2;
                                }
                                parsed = new URI(dataString);
                            } catch (Throwable error) {
                                parsed = ErrorMapper.toFailure(error);
                            }
                            // Parse errors become a FailureResult and then null, so a malformed
                            // URI yields no link instead of an exception.
                            if (parsed instanceof FailureResult) {
                                parsed = null;
                            }
                            URI uri = (URI) parsed;
                            if (uri != null) {
                                Object parsedBase;
                                try {
                                    parsedBase = new URI("https://app.host.example");
                                } catch (Throwable error) {
                                    parsedBase = ErrorMapper.toFailure(error);
                                }
                                if (parsedBase instanceof FailureResult) {
                                    parsedBase = null;
                                }
                                URI base = (URI) parsedBase;
                                // Only https URIs whose host matches the fixed base URI's host are
                                // accepted. If the base itself fails to parse, nothing is
                                // accepted.
                                if (base != null && StringOps.sameText(uri.getScheme(), "https") && uri.getHost() != null
                                        && StringOps.sameText(uri.getHost(), base.getHost())) {
                                    String path = uri.getPath();
                                    if (path != null) {
                                        text = path;
                                    }
                                    // Expects a path of the form /<kind>/<id>/...
                                    Iterable segments = TextUtils2.split(text, new char[]{'/'});
                                    // Empty segments are dropped, so a leading or doubled slash
                                    // does not shift kind and id: the path /Board/AB12/page gives
                                    // Board, AB12, page.
                                    ArrayList nonEmpty = new ArrayList();
                                    for (Object segment : segments) {
                                        Object segmentString;
                                        Object segmentObj = segmentString = segment;
                                        if (((String) segmentString).length() > 0) {
                                            nonEmpty.add(segmentObj);
                                        }
                                    }
                                    // Both parts are lowercased with Locale.ROOT, so the device
                                    // locale cannot change the result. In the example the link is
                                    // ProjectLink(board, ab12), provided board is in
                                    // KNOWN_PRODUCTS and AB12 matches ID_PATTERN, which is tested
                                    // before lowercasing.
                                    if (nonEmpty.size() >= 2) {
                                        String kind = (String) nonEmpty.get(0);
                                        Locale locale = Locale.ROOT;
                                        String kindLower = kind.toLowerCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(kindLower, "toLowerCase(...)");
                                        String id = (String) nonEmpty.get(1);
                                        if (UrlUtils.KNOWN_PRODUCTS.contains(kindLower) && UrlUtils.ID_PATTERN.matches(id)) {
                                            String idLower = id.toLowerCase(locale);
                                            Intrinsics.checkNotNullExpressionValue(idLower, "toLowerCase(...)");
                                            link = new ProjectLink(kindLower, idLower);
                                            break l1;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached by every rejected case: no data, an unparsable or foreign URI,
                        // fewer than two non-empty segments, an unknown kind or a non-matching id.
                        link = null;
                    }
                    if (link != null) {
                        MutableStateFlow pendingFlow = getMainViewModel().pendingFlow;
                        OpenLink openLink = new OpenLink(link);
                        pendingFlow.getClass();
                        // With null as the expected value, the link is stored only when nothing is
                        // pending. An earlier unconsumed action is kept and this link is dropped.
                        pendingFlow.compareAndSet(null, openLink);
                    }
                    return;
                }
                if (hashCode != -58484670 || !action.equals("android.intent.action.SEND_MULTIPLE")) {
                    return;
                }
            } else if (!action.equals("android.intent.action.SEND")) {
                return;
            }
            // SEND and SEND_MULTIPLE share this path. SUBJECT and TEXT are each trimmed, and a
            // missing subject counts as empty.
            Set allowedKinds = UrlUtils.KNOWN_PRODUCTS;
            String stringExtra = intent.getStringExtra("android.intent.extra.SUBJECT");
            CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
            String rawText;
            if (charSequenceExtra != null) {
                rawText = charSequenceExtra.toString();
            } else {
                rawText = null;
            }
            String subject;
            if (stringExtra != null) {
                subject = TextUtils2.trim(stringExtra).toString();
            } else {
                subject = null;
            }
            if (subject == null) {
                subject = "";
            }
            String trimmedText;
            if (rawText != null) {
                trimmedText = TextUtils2.trim(rawText).toString();
            } else {
                trimmedText = null;
            }
            if (trimmedText != null) {
                text = trimmedText;
            }
            // Joins subject and text unless the text already contains the subject.
            if (subject.length() != 0) {
                if (text.length() != 0) {
                    if (!TextUtils2.contains(text, subject, false)) {
                        subject = subject + "\n" + text;
                    } else {
                        subject = text;
                    }
                }
            } else {
                subject = text;
            }
            // The combined string goes through TextUtils2.take with a limit of 20000 before it
            // becomes the share body.
            String body = TextUtils2.take(subject, 20000);
            // The action is read again here because both share actions reach this point.
            boolean isMultiple = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE");
            Iterable fallback = EmptyItems.items;
            Iterable attachments;
            if (isMultiple) {
                Iterable extras;
                // From API 33 the stream extras are read through IntentApi33; older releases use
                // the untyped parcelable getters.
                if (Build.VERSION.SDK_INT >= 33) {
                    extras = IntentApi33.getStreamListExtra(intent);
                } else {
                    extras = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                }
                // A missing list falls back to the empty items, and null entries are skipped.
                Iterable source = extras != null ? extras : fallback;
                ArrayList filtered = new ArrayList();
                attachments = filtered;
                for (Object item : source) {
                    if (item != null) {
                        filtered.add(item);
                    }
                }
            } else {
                Uri uri;
                if (Build.VERSION.SDK_INT >= 33) {
                    uri = (Uri) IntentApi33.getStreamExtra(intent);
                } else {
                    uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                }
                // A single STREAM becomes a one-element list; without one, attachments is empty.
                attachments = uri != null ? ListOf.of(uri) : fallback;
            }
            ArrayList images = new ArrayList();
            for (Object item : attachments) {
                Object uriObj;
                Object kept = uriObj = item;
                Uri uri = (Uri) uriObj;
                String type = getContentResolver().getType(uri);
                boolean isImage;
                if (type != null) {
                    isImage = StringOps.startsWith(type, "image/", false);
                } else {
                    String mimeType = intent.getType();
                    isImage = mimeType != null && StringOps.startsWith(mimeType, "image/", false);
                }
                if (isImage) {
                    images.add(kept);
                }
            }
            CanvasViewModel viewModel = getMainViewModel();
            // The coroutine is launched even when both the image list and the body are empty.
            CoroutineLauncher.launch(t0.i(viewModel), null, new j0_2(images, body, viewModel, null, 6), 3);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new EdgeToEdgeApi31(this) : new LegacyEdgeToEdge(4, this)).enable();
        super.onCreate(bundle);
        // Only a fresh start reads the launch intent, so after recreation from saved state the
        // same intent is not handled twice.
        if (bundle == null) {
            handleIntent(getIntent());
        }
        DetectorLambda detector = new DetectorLambda(3);
        int index = 0;
        // The first style uses zero for both scrim values and the second uses SystemBarStyle's
        // light and dark scrims; each has its own DetectorLambda and both go to the
        // EdgeToEdgeRunnable.
        ScrimStyle darkStyle = new ScrimStyle(0, 0, detector);
        int lightScrim = SystemBarStyle.lightScrim;
        int darkScrim = SystemBarStyle.darkScrim;
        DetectorLambda detector1 = new DetectorLambda(3);
        ScrimStyle lightStyle = new ScrimStyle(lightScrim, darkScrim, detector1);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // The SDK-specific implementation is chosen once and cached in the static
        // SystemBarStyle.cachedImpl, so later activities reuse it: one for API 35 and up, one for
        // 30 to 34, one for 29, and the base class below that.
        EdgeToEdgeImpl impl = SystemBarStyle.cachedImpl;
        if (impl == null) {
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeApi29();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            SystemBarStyle.cachedImpl = impl;
        }
        EdgeToEdgeRunnable runnable = new EdgeToEdgeRunnable(impl, darkStyle, lightStyle, this, decorView, 0);
        ViewGroup group = (ViewGroup) decorView;
        // Adds the hidden overlay view once, unless a tagged child is already present.
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new OverlayView(runnable, context);
                view.setTag(impl);
                view.setVisibility(View.GONE);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int nextIndex = index + 1;
            View child = group.getChildAt(index);
            // A null child while index is still below getChildCount is treated as an out-of-range
            // index.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof HomeContentRetryAction) {
                break;
            }
            index = nextIndex;
        }
        // The runnable runs once immediately, and the window is then passed to impl.apply.
        runnable.run();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        impl.apply(window);
        getWindow().setSoftInputMode(16);
        // Content is set last, after all window setup, with ComposeLambda2 bound to this activity
        // and wrapped in a FieldKey.
        ComposeLambda2 content = new ComposeLambda2(12, this);
        ActivityContentKt.setContent(this, new FieldKey(1075907450, content, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Handles intents delivered to an existing instance. Unlike onCreate there is no
        // saved-state check, so every new intent reaches handleIntent.
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Gives the login launcher this activity; onStop clears it only while it still points
        // here.
        getMainViewModel().stateScope.attachActivity(this);
        UpdateViewModel value = (UpdateViewModel) this.sessionViewModel.getValue();
        kotlinx.coroutines.Job checkJob = value.checkJob;
        int shouldCheck;
        // A check is wanted only when no checkJob is active and the session state is idle, an
        // error, or a Failure without a manifest.
        if (checkJob == null || !checkJob.isActive()) {
            SessionState sessionState = (SessionState) value.scope.getValue();
            if (Intrinsics.areEqual(sessionState, IdleState.INSTANCE) || Intrinsics.areEqual(sessionState, ErrorState.INSTANCE) || (sessionState instanceof Failure) && ((Failure) sessionState).manifest == null) {
                shouldCheck = 1;
            } else {
                shouldCheck = 0;
            }
        } else {
            shouldCheck = 0;
        }
        SessionCache cache = value.updateState;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // active becomes true on every start while wasActive keeps the old value, so a second
        // onStart without an onStop in between never starts a check.
        boolean wasActive = cache.active;
        cache.active = true;
        InkCodec stroke;
        l1: {
            // A check also needs the cache not closed and no InkCodec already in cache.current.
            // The new InkCodec stored there marks a check as in flight.
            if (!cache.closed && !wasActive && shouldCheck != 0 && ((InkCodec) cache.current) == null && elapsedRealtime >= 0L) {
                // Skips the check while the last completion is recent enough.
                Completion completion = (Completion) cache.completion;
                if (completion != null) {
                    long completedAt = completion.atMillis;
                    // The window is 21600000 ms, six hours, after a success and 900000 ms, fifteen
                    // minutes, after a failure. A success two hours ago skips; a failure twenty
                    // minutes ago checks. A completion time later than now does not throttle.
                    if (elapsedRealtime >= completedAt && elapsedRealtime - completedAt < (completion.succeeded ? 21600000L : 900000L)) {
                        stroke = null;
                        break l1;
                    }
                }
                stroke = new InkCodec();
                cache.current = stroke;
            } else {
                stroke = null;
            }
        }
        if (stroke == null) {
            return;
        }
        // The InkCodec stored in the cache is the same one passed to UpdateCheckCoroutine.
        value.launch(new UpdateCheckCoroutine(value, stroke, null));
    }

    @Override
    public final void onStop() {
        ((UpdateViewModel) this.sessionViewModel.getValue()).updateState.active = false;
        ChromeLoginLauncher launcher = getMainViewModel().stateScope;
        launcher.getClass();
        // The identity check keeps a newer instance attached when its onStart runs before this
        // activity's onStop.
        if (launcher.activity.get() == this) {
            launcher.attachActivity(null);
        }
        super.onStop();
    }
}
