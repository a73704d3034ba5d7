// The Compose stand-in's tree API (no library counterpart): the node tree an activity's setContent
// composed, printed, searched by text, clicked and typed into, as a person would read and use the screen.
package standin.compose;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ComposeTree {
    private static final Map<Activity, ComposeHost> hosts = new WeakHashMap<>();

    private ComposeTree() {
    }

    /** Records the composition setContent made for activity. */
    public static synchronized void attach(Activity activity, ComposeHost host) {
        ComposeHost previous = hosts.put(activity, host);
        if (previous != null && previous != host) {
            previous.dispose();
        }
    }

    /** The composition setContent made for activity, or null. */
    public static synchronized ComposeHost host(Activity activity) {
        return hosts.get(activity);
    }

    /** The root node of the content set by setContent. */
    public static r2.f0_2 root(Activity activity) {
        ComposeHost host = host(activity);
        if (host == null) {
            throw new AssertionError("no Compose content was set on " + activity);
        }
        return (r2.f0_2) host.root;
    }

    /** The printed tree: one line per node that shows something, indented by depth. */
    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (r2.f0_2 child : root(activity).children) {
            dump(child, 0, out);
        }
        return out.toString();
    }

    private static void dump(r2.f0_2 node, int depth, StringBuilder out) {
        String line = describe(node);
        int childDepth = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
            childDepth = depth + 1;
        }
        for (r2.f0_2 child : node.children) {
            dump(child, childDepth, out);
        }
    }

    /** The line for node, or null for a layout wrapper with nothing of its own to show. */
    static String describe(r2.f0_2 node) {
        StringBuilder line = new StringBuilder(node.kind != null ? node.kind : "Layout");
        boolean shows = node.kind != null && !isWrapper(node.kind);
        if (node.text != null) {
            line.append(" \"").append(node.text).append('"');
            shows = true;
        }
        TextInput input = textInput(node);
        if (input != null) {
            line.append(" [field: \"").append(input.currentText()).append("\"]");
            shows = true;
        }
        if (clickable(node) != null) {
            line.append(" [click]");
            shows = true;
        }
        for (String label : labels(node)) {
            if (!label.equals(node.text)) {
                line.append(" (").append(label).append(')');
                shows = true;
            }
        }
        return shows ? line.toString() : null;
    }

    private static boolean isWrapper(String kind) {
        return kind.equals("Layout") || kind.equals("Box") || kind.equals("Row") || kind.equals("Column")
                || kind.equals("Root");
    }

    /** The node's own things: the node, its modifier's elements and its props' values. */
    private static List<Object> parts(r2.f0_2 node) {
        List<Object> parts = new ArrayList<>();
        parts.add(node);
        if (node.modifier != null) {
            parts.addAll(node.modifier.elements());
        }
        parts.addAll(node.props.values());
        return parts;
    }

    static Clickable clickable(r2.f0_2 node) {
        for (Object part : parts(node)) {
            if (part instanceof Clickable) {
                return (Clickable) part;
            }
        }
        return null;
    }

    static TextInput textInput(r2.f0_2 node) {
        for (Object part : parts(node)) {
            if (part instanceof TextInput) {
                return (TextInput) part;
            }
        }
        return null;
    }

    static List<String> labels(r2.f0_2 node) {
        List<String> labels = new ArrayList<>();
        for (Object part : parts(node)) {
            if (part instanceof Labelled) {
                String label = ((Labelled) part).label();
                if (label != null && !labels.contains(label)) {
                    labels.add(label);
                }
            }
        }
        return labels;
    }

    /** The first node whose text or label equals text (else the first that contains it). */
    public static r2.f0_2 find(Activity activity, String text) {
        r2.f0_2 root = root(activity);
        r2.f0_2 found = find(root, text, true);
        if (found == null) {
            found = find(root, text, false);
        }
        if (found == null) {
            throw new AssertionError("no node shows \"" + text + "\" in:\n" + dump(activity));
        }
        return found;
    }

    private static r2.f0_2 find(r2.f0_2 node, String text, boolean exact) {
        if (matches(node.text, text, exact)) {
            return node;
        }
        for (String label : labels(node)) {
            if (matches(label, text, exact)) {
                return node;
            }
        }
        for (r2.f0_2 child : node.children) {
            r2.f0_2 found = find(child, text, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean matches(String shown, String text, boolean exact) {
        return shown != null && (exact ? shown.equals(text) : shown.contains(text));
    }

    /** Finds the node showing text, performs the nearest Clickable at or above it, then settles. */
    public static void click(Activity activity, String text) {
        r2.f0_2 node = find(activity, text);
        for (r2.f0_2 at = node; at != null; at = at.parent) {
            Clickable clickable = clickable(at);
            if (clickable != null) {
                clickable.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing clickable at or above \"" + text + "\" in:\n" + dump(activity));
    }

    /** Finds the node showing textOrLabel, enters newText into the nearest text field at or around it, then settles. */
    public static void enterText(Activity activity, String textOrLabel, String newText) {
        r2.f0_2 node = find(activity, textOrLabel);
        for (r2.f0_2 at = node; at != null; at = at.parent) {
            TextInput input = findInput(at);
            if (input != null) {
                input.enterText(newText);
                settle();
                return;
            }
        }
        throw new AssertionError("no text field at or around \"" + textOrLabel + "\" in:\n" + dump(activity));
    }

    private static TextInput findInput(r2.f0_2 node) {
        TextInput input = textInput(node);
        if (input != null) {
            return input;
        }
        for (r2.f0_2 child : node.children) {
            input = findInput(child);
            if (input != null) {
                return input;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until it is idle, so posted recompositions and coroutines on Dispatchers.Main
     * have run. Under Robolectric this is shadowOf(getMainLooper()).idle(); Robolectric is a test
     * library, so it is reached by reflection. Elsewhere it does nothing.
     */
    public static void settle() {
        try {
            Class<?> shadows = Class.forName("org.robolectric.Shadows");
            Object shadowLooper = shadows.getMethod("shadowOf", Looper.class).invoke(null, Looper.getMainLooper());
            shadowLooper.getClass().getMethod("idle").invoke(shadowLooper);
        } catch (ClassNotFoundException notRobolectric) {
            // Not under Robolectric: the real main looper runs by itself.
        } catch (java.lang.reflect.InvocationTargetException failed) {
            Throwable cause = failed.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException unexpected) {
            throw new IllegalStateException(unexpected);
        }
    }
}
