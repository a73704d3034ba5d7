/*
 * Bundles many unrelated jobs into one class: the integer kind, fixed by whichever constructor
 * ran, decides what payload holds. Most methods cast payload to the single type they need, so each
 * works only on instances built by the matching constructor and throws ClassCastException on any
 * other. The companion holds a process-wide singleton and an SVG-style path parser that uses
 * payload as a growable float buffer. The suspend login methods send named requests through
 * callApi and turn the JSON replies into login objects. The rest forwards calls to payload or
 * works on the view, transform or manager it holds.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.d0_2
import b1.e1_2
import b1.h1_2
import b1.t1_2
import b1.t2
import b1.u2
import b1.y1_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import e2.a0_2
import e2.o_2
import e2.q_2
import e2.r_2
import e2.s_2
import e2.t_2
import e2.u_2
import e2.v_2
import e2.w_2
import e2.x_2
import e2.y_2
import e2.z_2
import java.time.Duration
import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.canvas.NativeLoginAttempt as LoginRequest
import app.canvas.NativeGoogleExchange as LoginSession
import login.LoginStatus
import app.canvas.CanvasUser as UserProfile
import app.tasks.ImportCoroutine as ApiRequestBlock
import org.json.JSONException
import org.json.JSONObject

/**
 * One class takes on every interface listed here, so a given instance meets only the contracts its
 * kind supports; for example, get works only on kind 23 and m, g, j and d only on kind 24.
 */
class ViewHelper : h8.f_2, k.n_2, l.m_2, q4.h_2, r.p_2, r.q1_2, s3.c0_2, d0_2, f.b_2 {

    companion object {
        /**
         * Shared by every caller of getInstance; stays null until the first call.
         */
        var instance: ViewHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ViewHelper {
            // Only the application context reaches the singleton, so it never holds on to an
            // Activity or other short-lived context.
            val applicationContext = context.applicationContext
            // The null check is repeated inside the lock, so two threads racing past the first
            // check still create a single instance. Kind 0 takes the storage branch of the Context
            // constructor, so clearStorage works on this instance.
            return instance ?: synchronized(ViewHelper::class.java) {
                if (instance == null) {
                    instance = ViewHelper(applicationContext, 0)
                }
                instance!!
            }
        }

        @JvmStatic
        fun parsePath(_this: ViewHelper, s: String): ArrayList<Any> {
            val out = ArrayList<Any>()
            var i = 0
            // Leading and trailing characters at or below the space code are trimmed before
            // parsing.
            var length = s.length
            while (i < length && s[i].code - 32 <= 0) {
                i++
            }
            while (length > i && s[length - 1].code - 32 <= 0) {
                length--
            }
            var count = 0
            var cmd = '\u0000'
            var lastIndex = i
            while (lastIndex < length) {
                // Skips characters until an ASCII letter other than e or E, since that letter
                // belongs to a number's exponent. If the input ends first, cmd becomes the zero
                // char and the outer loop moves on without output.
                while (true) {
                    val i2 = i
                    i++
                    cmd = s[i2]
                    val lower = cmd.code or 32
                    // Example: 'M' is 77, OR 32 gives 109, and (109 - 97) * (109 - 122) = -156, so
                    // it counts as a letter; a digit gives a positive product.
                    if ((lower - 97) * (lower - 122) <= 0 && lower != 101) { // isOperator and not exponent
                        break
                    } else if (i >= length) {
                        cmd = '\u0000'
                        break
                    }
                }

                if (cmd == '\u0000') {
                    lastIndex = i
                    continue
                }
                val lower = cmd.code or 32

                // A close command takes no numbers, so number reading is skipped for it; count
                // keeps its old value, which the z branch never reads.
                if (lower != 122) { // not 'z'
                    while (i < length && s[i].code - 32 <= 0) {
                        i++
                    }
                    // True for 'a' or 'A', since OR 32 folds case.
                    val ck = lower == 97
                    count = 0
                    while (true) {
                        // the arc flags (4th and 5th value) are read one character at a time
                        val floatsRead = if (ck && 3 <= count && count < 5) {
                            // Capping the end at i + 1 lets flags written with no separator split
                            // apart: in "a5,5 0 11 20,20" the "11" yields the two flags 1 and 1
                            // before the endpoint 20,20.
                            e2.b_2.c(i, s, (i + 1).coerceAtMost(length))
                        } else {
                            e2.b_2.c(i, s, length)
                        }
                        // The parser returns both results in one Long: the next index in the high
                        // 32 bits and the float's bits in the low 32.
                        i = (floatsRead ushr 32).toInt()
                        val floatValue = Float.fromBits((floatsRead and 4294967295L).toInt())
                        // NaN means no number could be read at i, which ends this command's
                        // numbers; it is not stored.
                        if (!floatValue.isNaN()) {
                            (_this.payload as FloatArray)[count++] = floatValue
                            // Doubling keeps the array ahead of count, so the next write at index
                            // count never overflows.
                            if (count >= (_this.payload as FloatArray).size) {
                                _this.payload = (_this.payload as FloatArray).copyOf(count * 2)
                            }
                        }
                        // Commas and whitespace between numbers are both separators.
                        while (i < length && (s[i].code - 32 <= 0 || s[i] == ',')) {
                            i++
                        }
                        if (i >= length || floatValue.isNaN()) {
                            break
                        }
                    }
                }

                val floats = _this.payload as FloatArray
                // Uppercase and lowercase letters build different objects from the same numbers.
                // Each branch consumes whole groups of 1, 2, 4, 6 or 7 values; a trailing partial
                // group is dropped, and with count 0 the ranges are empty so nothing is added.
                when (cmd) {
                    'M' -> {
                        // The first pair makes an e2.n_2, and every later pair makes e2.m_2, the
                        // same object L builds, so "M0 0 10 10" yields one of each.
                        if (count - 2 >= 0) {
                            out.add(e2.n_2(floats[0], floats[1]))
                            (2..count - 2).step(2).forEach { k ->
                                out.add(e2.m_2(floats[k], floats[k + 1]))
                            }
                        }
                    }
                    'm' -> {
                        if (count - 2 >= 0) {
                            out.add(v_2(floats[0], floats[1]))
                            (2..count - 2).step(2).forEach { k ->
                                out.add(u_2(floats[k], floats[k + 1]))
                            }
                        }
                    }
                    'L' -> {
                        (0..count - 2).step(2).forEach { j ->
                            out.add(e2.m_2(floats[j], floats[j + 1]))
                        }
                    }
                    'l' -> {
                        (0..count - 2).step(2).forEach { j ->
                            out.add(u_2(floats[j], floats[j + 1]))
                        }
                    }
                    'V' -> {
                        (0..count - 1).forEach { k ->
                            out.add(a0_2(floats[k]))
                        }
                    }
                    'v' -> {
                        (0..count - 1).forEach { k ->
                            out.add(z_2(floats[k]))
                        }
                    }
                    'H' -> {
                        (0..count - 1).forEach { k ->
                            out.add(e2.l_2(floats[k]))
                        }
                    }
                    'h' -> {
                        (0..count - 1).forEach { k ->
                            out.add(t_2(floats[k]))
                        }
                    }
                    'Q' -> {
                        (0..count - 4).step(4).forEach { i ->
                            out.add(o_2(floats[i], floats[i + 1], floats[i + 2], floats[i + 3]))
                        }
                    }
                    'q' -> {
                        (0..count - 4).step(4).forEach { i ->
                            out.add(w_2(floats[i], floats[i + 1], floats[i + 2], floats[i + 3]))
                        }
                    }
                    'T' -> {
                        (0..count - 2).step(2).forEach { j ->
                            out.add(q_2(floats[j], floats[j + 1]))
                        }
                    }
                    't' -> {
                        (0..count - 2).step(2).forEach { j ->
                            out.add(y_2(floats[j], floats[j + 1]))
                        }
                    }
                    'C' -> {
                        (0..count - 6).step(6).forEach { i ->
                            out.add(e2.k_2(floats[i], floats[i+1], floats[i+2], floats[i+3], floats[i+4], floats[i+5]))
                        }
                    }
                    'c' -> {
                        (0..count - 6).step(6).forEach { i ->
                            out.add(s_2(floats[i], floats[i+1], floats[i+2], floats[i+3], floats[i+4], floats[i+5]))
                        }
                    }
                    'S' -> {
                        (0..count - 4).step(4).forEach { i ->
                            out.add(e2.p_2(floats[i], floats[i+1], floats[i+2], floats[i+3]))
                        }
                    }
                    's' -> {
                        (0..count - 4).step(4).forEach { i ->
                            out.add(x_2(floats[i], floats[i+1], floats[i+2], floats[i+3]))
                        }
                    }
                    'a' -> {
                        (0..count - 7).step(7).forEach { i ->
                            out.add(r_2(floats[i], floats[i+1], floats[i+2], floats[i+3].compareTo(0F) != 0, floats[i+4].compareTo(0F) != 0, floats[i+5], floats[i+6]))
                        }
                    }
                    'A' -> {
                        (0..count - 7).step(7).forEach { i ->
                            out.add(e2.i(floats[i], floats[i+1], floats[i+2], floats[i+3].compareTo(0F) != 0, floats[i+4].compareTo(0F) != 0, floats[i+5], floats[i+6]))
                        }
                    }
                    'Z', 'z' -> {
                        // The same shared e2.j_2.c value is added for both letter cases.
                        out.add(e2.j_2.c)
                    }
                    else -> {
                        // Any other letter, such as 'B', stops the whole parse, and nothing parsed
                        // so far is returned.
                        throw IllegalArgumentException("Unknown command for: $cmd")
                    }
                }
                // Marks where the next command search starts; the outer loop ends once it reaches
                // the trimmed length.
                lastIndex = i
            }
            return out
        }
    }

    /**
     * Set once by each constructor; b and the Int constructor branch on it.
     */
    val kind: Int
    /**
     * Its runtime type depends on kind, and the casting methods below rely on that pairing.
     */
    @JvmField var payload: Any? = null

    constructor(anyToInt: Int) {
        kind = anyToInt
        when (anyToInt) {
            // Kind 11 sets a 20-second limit, 20000 ms, on builder field s, then passes the built
            // ja.s_2 to HostOverrideInterceptor.install and keeps that result.
            11 -> {
                val builder = ja.r_2()
                val duration = Duration.ofSeconds(20L)
                val toMillis = duration.toMillis()
                val unit = TimeUnit.MILLISECONDS
                builder.s = ka.f_2.b(toMillis, unit)
                payload = app.canvas.HostOverrideInterceptor.install(ja.s_2(builder))
            }
            21 -> payload = null
            else -> payload = h4.g_2(this)
        }
    }
    /**
     * Stores any value unchecked; the methods that later cast payload decide whether it fits.
     */
    constructor(anyToInt: Int, anyValue: Any?) {
        kind = anyToInt
        payload = anyValue
    }
    /**
     * Only kind is stored; the Boolean is not kept and payload keeps its null default.
     */
    constructor(anyToInt: Int, anyValue: Boolean) {
        kind = anyToInt
    }
    constructor(context: Context, anyToInt: Int) {
        kind = anyToInt
        when (anyToInt) {
            // Kind 22 keeps just the application context.
            22 -> payload = context.applicationContext
            else -> {
                // Every other kind keeps the l7.b_2 storage that clearStorage later casts to.
                val storage = l7.b_2.a(context)
                payload = storage
                storage.b()
                // When a default account string exists, it forms part of the key for its saved
                // options, which are then parsed; the parse result is not kept.
                val s = storage.d("defaultGoogleSignInAccount")
                if (!TextUtils.isEmpty(s)) {
                    val s1 = storage.d(l7.b_2.f("googleSignInOptions", s))
                    if (s1 != null) {
                        try {
                            GoogleSignInOptions.b(s1)
                        } catch (e: JSONException) {
                            // stored options that fail to parse are ignored
                        }
                    }
                }
            }
        }
    }
    constructor(menuView: l.z_2) {
        kind = 26
        payload = s4.g_2(menuView)
    }
    /**
     * Up to Int.MAX_VALUE threads with no core threads, where idle ones end after 60 seconds. A
     * SynchronousQueue holds no tasks, so each task is handed to an idle thread or gets a new one.
     */
    constructor(threadFactory: ka.e_2) {
        kind = 19
        payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }
    constructor(first: Float, second: Float, thresholds: r.o_2?) {
        kind = 24
        // With thresholds, the spec is a kind 23 instance built by the next constructor; without
        // them it is an a6.h_2 built from the two floats.
        val spec: Any = if (thresholds != null) ViewHelper(thresholds, first, second) else a6.h_2(first, second)
        payload = j6.i(10, spec)
    }
    constructor(thresholds: r.o_2, first: Float, second: Float) {
        kind = 23
        val size = thresholds.b()
        // Builds one r.z_2 per index from 0 up to thresholds.b() - 1, all sharing the two floats;
        // get reads this array.
        payload = Array(size) { index -> r.z_2(first, second, thresholds.a(index)) }
    }

    /**
     * Runs ApiRequestBlock on the IO dispatcher and returns whatever it yields; the callers below
     * cast it to JSONObject and would throw if it were anything else.
     */
    suspend fun callApi(env: String, p: JSONObject, token: String? = null): Any =
        withContext(Dispatchers.IO, ApiRequestBlock(env, p, token, this, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Any)

    /**
     * Sends only the platform; claimId is not sent here but carried in the returned request for
     * claimUser. expiresAt must be an ISO-8601 instant, or Instant.parse throws, and it is stored
     * as epoch millis.
     */
    suspend fun startLogin(claimId: String?): LoginRequest {
        val json = callApi("start", JSONObject().put("platform", "android")) as JSONObject
        return LoginRequest(
            json.getString("requestId"),
            json.getString("loginToken"),
            json.getString("authorizationUrl"),
            Instant.parse(json.getString("expiresAt")).toEpochMilli(),
            json.getLong("pollIntervalMs"),
            claimId
        )
    }

    suspend fun pollLoginStatus(request: LoginRequest): LoginStatus {
        // Sends the request id with the login token from startLogin; a missing state or
        // pollIntervalMs makes getString or getLong throw JSONException.
        val json = callApi("status", JSONObject().put("requestId", request.requestId), request.loginToken) as JSONObject
        return LoginStatus(
            json.getString("state"),
            json.getLong("pollIntervalMs")
        )
    }

    suspend fun claimUser(request: LoginRequest): LoginSession {
        // Must come after startLogin, whose requestId, claimId and loginToken it reuses.
        val json = callApi("claim", JSONObject().put("requestId", request.requestId).put("claimId", request.claimId), request.loginToken) as JSONObject
        // id is required. displayName falls back to display_name and then to a fixed default, and
        // a missing email becomes an empty string. A blank avatarUrl, or the literal text "null",
        // becomes null.
        val userJson = json.getJSONObject("user")
        return LoginSession(
            json.getString("sessionToken"),
            UserProfile(
                userJson.getString("id"),
                userJson.optString("displayName", userJson.optString("display_name", "Canvas")),
                userJson.optString("email"),
                userJson.optString("avatarUrl").let { avatarUrl ->
                    if (avatarUrl.isBlank() || avatarUrl == "null") null else avatarUrl
                },
            )
        )
    }

    /**
     * Together with the next three members, a stub that adds nothing, finds nothing and handles no
     * action.
     */
    fun addExtraDataToNodeInfo(virtualViewId: Int, info: h4.f_2?, extraDataKey: String?, arguments: Bundle?) {}

    fun getFragmentOrNull(anyToInt: Int): h4.f_2? {return null}

    fun getFragmentOrNull2(anyToInt: Int): h4.f_2? {return null}

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun get(i: Int): r.y_2 {
        // Valid only for kind 23; an index outside the array throws.
        return (payload as Array<r.z_2>).get(i)
    }

    override fun b(): Any? {
        when (kind) {
            // Kind 7 wraps a new kind 13 instance that shares this payload, which must be a
            // w5.h_2.
            7 -> return g8.w_2(h8.e_2(ViewHelper(13, payload as w5.h_2)))
            8 -> {
                val context = ((payload as w5.h_2).g as m7.g_2).a
                val metaData: BaseBundle
                try {
                    // 128 is PackageManager.GET_META_DATA; without it the returned metaData would
                    // be empty. A missing package or absent metadata yields null.
                    metaData =
                        context.packageManager.getApplicationInfo(context.packageName, 128).metaData
                        ?: return null
                } catch (e: PackageManager.NameNotFoundException) {
                    return null
                }
                // Null when the key is absent.
                return metaData.getString("local_testing_dir")
            }
            else -> return (payload as h8.f_2).b()
        }
    }

    override fun k(
            directionOffset: o3.k_2,
            containerSize: Long,
            layoutDirection: o3.m_2,
            shadowSize: Long,
    ): Long {
        // Each axis adds the anchor's half of the packed offset to the direction offset; only the
        // x axis uses the layout direction. Masking y to 32 bits keeps a negative y from filling
        // the x half with sign bits.
        val anchorOffset = ((payload as p9.a_2).a() as o3.j_2).a
        // x in the high 32 bits, y in the low 32 bits
        return (u.b_2.a(
                directionOffset.a + (anchorOffset ushr 32).toInt(),
                (shadowSize ushr 32).toInt(),
                (containerSize ushr 32).toInt(),
                layoutDirection == o3.m_2.Ltr
            ).toLong() shl 32) or
            (u.b_2.a(
                directionOffset.b + (anchorOffset and 4294967295L).toInt(),
                (shadowSize and 4294967295L).toInt(),
                (containerSize and 4294967295L).toInt(),
                true
            ).toLong() and 4294967295L)
    }

    override fun c(menu: k.i, closing: Boolean) {
        // For k.s_2 menus, menu.v.j().c(false) runs before the callback is told.
        if (menu is k.s_2) {
            menu.v.j().c(false)
        }
        // With no callback set, nothing else happens.
        val callback = (payload as l.j_2).j
        callback?.c(menu, closing)
    }

    override fun h(menu: k.i): Boolean {
        val presenter = payload as l.j_2
        // Returns false for the presenter's own menu h without asking the callback.
        if (menu === presenter.h) {
            return false
        }
        val callback = presenter.j
        if (callback != null) {
            return callback.h(menu)
        }
        return false
    }

    override fun i(callback: s9.a_2) {
        val threadFactory = q4.a_2("EmojiCompatInitializer")
        // At most one thread with an unbounded queue, so tasks run in order. With core timeout
        // allowed, the thread ends after 15 idle seconds.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        // The task receives the executor too, along with the callback.
        executor.execute(b6.f_2(this, callback, executor, 5))
    }

    override fun n(o1: Any?) {
        val owner = o1 as androidx.lifecycle.u_2?
        val fragment = payload as v4.j_2
        // Throws only when an owner is given and fragment.b0 is true; a null owner or a false flag
        // passes silently.
        if (owner != null && fragment.b0) {
            throw IllegalStateException("Fragment " + fragment
                    + " did not return a View from onCreateView() or this was called before onCreateView().")
        }
    }

    override fun e(o1: Any?) {
        val result = o1 as f.a_2
        val manager = payload as v4.y_2
        // Results are matched to requests in first-in, first-out order by taking the oldest
        // pending entry.
        val request = manager.C.pollFirst() as v4.v_2?
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val fragmentWho: String = request.f
        val requestCode: Int = request.g
        // The fragment is found by its who string, not by view id, so a result can still reach a
        // fragment recreated under the same who.
        val findFragmentById: v4.m_2? = manager.c.v(fragmentWho)
        if (findFragmentById == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $fragmentWho")
        } else {
            // Passes the saved request code with the result's two fields.
            findFragmentById.p(requestCode, result.f, result.g)
        }
    }

    /**
     * Needs payload to be an AutofillManager; nothing shown here stores one, so it must arrive
     * through the Int and Any constructor.
     */
    fun notifyAutofillVisibility(v: View, viewId: Int, isVisible: Boolean) {
        (payload as AutofillManager).notifyViewVisibilityChanged(v, viewId, isVisible)
    }

    /**
     * Runs create under a snapshot read observer for owner. If the t2 manager already serves a
     * different channel f, it is first promoted to an h1_2 that holds both.
     */
    fun runAndWatch(
        owner: ca.i,
        create: p9.a_2
    ): Any? {
        // A null payload is reported through y1_2.b before the cast below.
        if ((payload as u2?) == null) {
            y1_2.b("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = payload as u2?
        if (manager is t2) {
            val channel = manager.f
            if (channel != null && channel != owner) {
                val promoted = h1_2()
                val owner1 = manager.f
                if (owner1 == null) {
                    y1_2.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                // With no set d, the single entry b is copied, wrapped with the old channel;
                // otherwise each element of the set is copied.
                val set = manager.d
                val children = promoted.c
                if (set == null) {
                    children.add(e1_2(manager.b!!, owner1))
                } else {
                    // walks the occupied slots of the set's metadata, eight slots per long
                    val elements = set.b
                    val metadata = set.a
                    // The last metadata long is not scanned; lastIndex is the final long read.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // Longs that fail this mask test hold no occupied slot and are skipped
                            // whole.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // 8 for every long before lastIndex and 7 for lastIndex itself: at
                                // index == lastIndex the difference is 0, its inverse is -1, and
                                // ushr 31 gives 1.
                                val bitCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    // A byte under 128 marks an occupied slot; the element index
                                    // is index * 8 + j.
                                    if ((slot and 0xffL) < 128L) {
                                        children.add(e1_2(elements[(index shl 3) + j], owner1))
                                    }
                                    slot = slot shr 8
                                }
                                // Only the lastIndex long gives a count other than 8, so this ends
                                // the walk there.
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // The old manager's f is called only after its entries are copied, and payload is
                // replaced last.
                promoted.d()
                manager.f()
                payload = promoted
            }
        }
        val current = payload as u2
        val readObserver = current.l(owner)
        // The snapshot is made from a global one and is given the read observer for owner.
        val snapshot = p1.n_2.j().u(readObserver)
        // current.c(owner) runs before the snapshot is entered.
        current.c(owner)
        val result = try {
            val previous = snapshot.j()
            try {
                create.a()
            } finally {
                // The previous snapshot is restored even if create throws.
                p1.f_2.q(previous)
            }
        } finally {
            // The snapshot is released on every path; current.d() after it runs only when create
            // returns normally.
            snapshot.c()
        }
        current.d()
        return result
    }

    /**
     * This method and g, j and d forward to the j6.i made by the kind 24 constructor.
     */
    override fun m(
        origin: r.o_2,
        targetSize: r.o_2,
        imageSize: r.o_2,
    ): r.o_2 {
        return (payload as j6.i).m(origin, targetSize, imageSize)
    }

    override fun g(
        playTime: Long,
        origin: r.o_2,
        targetSize: r.o_2,
        imageSize: r.o_2,
    ): r.o_2 {
        return (payload as j6.i).g(playTime, origin, targetSize, imageSize)
    }

    override fun j(
        playTime: Long,
        origin: r.o_2,
        targetSize: r.o_2,
        imageSize: r.o_2,
    ): r.o_2 {
        return (payload as j6.i).j(playTime, origin, targetSize, imageSize)
    }

    override fun a(): Boolean {
        return false
    }

    /**
     * Holds both this instance's monitor and the storage's own lock while clearing, so other users
     * of that lock never see a partial clear.
     */
    @Synchronized
    fun clearStorage() {
        val storage = payload as l7.b_2
        val lock: ReentrantLock = storage.a
        lock.lock()
        try {
            storage.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    fun emojiLoadState(): b1.c3_2 {
        val emojiCompat = q4.i.a()
        // When c() returns 1, a fixed k3.j_2(true) result is returned at once.
        if (emojiCompat.c() == 1) {
            return k3.j_2(true)
        }
        // Otherwise a state starting at false is returned, and k3.f_2, given that state and this,
        // is registered with h.
        val state: t1_2 = b1.u_2.s(false)
        emojiCompat.h(k3.f_2(state, this))
        return state
    }

    fun requestFocusOnView() {
        val v = payload as View? ?: return
        // An editor or edit-mode view requests focus and is used itself; otherwise the current
        // focus in its window is used, and the content root is the fallback.
        var focusable: View? = if (v.isInEditMode || v.onCheckIsTextEditor())
            v.also { it.requestFocus() }
        else
            v.rootView.findFocus()

        if (focusable == null) {
            focusable = v.rootView.findViewById<View>(android.R.id.content)
        }
        // Nothing is posted unless that view has window focus; the post runs after the current
        // message.
        if (focusable != null && focusable.hasWindowFocus()) {
            focusable.post(a6.e_2(4, focusable))
        }
    }

    fun hideKeyboard() {
        val view: View? = (payload as View?)
        if (view == null) {
            return
        }
        val systemService: Context = view.getContext()
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        val systemService2 = systemService.getSystemService("input_method")
        val inputMethodManager: InputMethodManager = (systemService2 as InputMethodManager)
        // Hides the input method of the window that owns payload, with flags 0.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun d(min: r.o_2, max: r.o_2, size: r.o_2): Long {
        return (payload as j6.i).d(min, max, size)
    }

    /**
     * Needs payload to be a j6.m_2; x and y go to l on its transform unchanged.
     */
    fun scaleBy(x: Float, y: Float) {
        (payload as j6.m_2).o().l(x, y)
    }

    fun scaleAtPivot(sx: Float, sy: Float, pivot: Long) {
        val transform = (payload as j6.m_2).o()
        // The pivot packs x in the high 32 bits and y in the low 32, both as float bits.
        val intBitsToFloat: Float = Float.fromBits((pivot shr 32).toInt())
        val floatBitsToInt: Float = Float.fromBits((pivot and 4294967295L).toInt())
        // d sits between two l calls with opposite offsets; reordering them changes the result.
        transform.l(intBitsToFloat, floatBitsToInt)
        transform.d(sx, sy)
        transform.l(-intBitsToFloat, -floatBitsToInt)
    }

    /**
     * Same bracketing as scaleAtPivot, with the single value passed to f.
     */
    fun scaleAtPoint(scale: Float, pointX: Long) {
        val transform = (payload as j6.m_2).o()
        val intBitsToFloat: Float = Float.fromBits((pointX shr 32).toInt())
        val floatBitsToInt: Float = Float.fromBits((pointX and 4294967295L).toInt())
        transform.l(intBitsToFloat, floatBitsToInt)
        transform.f(scale)
        transform.l(-intBitsToFloat, -floatBitsToInt)
    }

    fun updateSize(l: Float, t: Float, r_p: Float, b_p: Float) {
        val scope = payload as j6.m_2
        val transform = scope.o()
        // Subtracts both insets from each packed dimension. Example: a size of 100 by 50 with l
        // 10, r_p 5, t 4 and b_p 6 gives 85 by 40.
        val width: Float = Float.fromBits((scope.v() shr 32).toInt()) - (r_p + l)
        val height: Float = Float.fromBits((scope.v() and 4294967295L).toInt()) - (b_p + t)
        // width in the high 32 bits, height in the low 32 bits
        val value = (height.toRawBits().toLong() and 4294967295L) or (width.toRawBits().toLong() shl 32)
        // A negative width or height is reported through y1.b0_2.a with this message.
        if (!(Float.fromBits((value shr 32).toInt()) >= 0.0F && Float.fromBits((value and 4294967295L).toInt()) >= 0.0F)) {
            y1.b0_2.a("Width and height must be greater than or equal to zero")
        }
        // The inner size is stored before l is called with the left and top insets.
        scope.F(value)
        transform.l(l, t)
    }
}
