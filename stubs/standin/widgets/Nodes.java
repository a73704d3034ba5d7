// Part of the Compose stand-in (foundation/material side): how a library composable of the stand-in
// puts its node into the tree. The node (r2.f0_2) is created or reused through the composer, as
// ComposeNode/ReusableComposeNode does it, inside a group keyed by its kind, and gets its kind, text,
// modifier and props; the content composes as its children.
package standin.widgets;

import java.util.Objects;

public final class Nodes {
    private Nodes() {
    }

    /** Emits a node of kind with text (or null), modifier and props (key, value, key, value...), then content inside it. */
    public static r2.f0_2 node(b1.l0_2 composer, String kind, String text, r1.q_2 modifier, Object[] props,
            Runnable content) {
        composer.a0(kind.hashCode());
        composer.d0();
        if (composer.S) {
            composer.k(() -> new r2.f0_2(kind));
        } else {
            composer.n0();
        }
        r2.f0_2 node = (r2.f0_2) composer.currentNode();
        node.kind = kind;
        node.text = text;
        if (!Objects.equals(node.modifier, modifier == null ? r1.n_2.b : modifier)) {
            node.setModifier(modifier);
        }
        if (props != null) {
            for (int n = 0; n + 1 < props.length; n += 2) {
                if (props[n + 1] == null) {
                    node.props.remove((String) props[n]);
                } else {
                    node.props.put((String) props[n], props[n + 1]);
                }
            }
        }
        if (content != null) {
            content.run();
        }
        composer.p(true);
        composer.p(false);
        return node;
    }

    /** Emits a node without props or content. */
    public static r2.f0_2 leaf(b1.l0_2 composer, String kind, String text, r1.q_2 modifier) {
        return node(composer, kind, text, modifier, null, null);
    }

    /** Runs a composable content lambda (composer, changed) -> Unit, if there is one. */
    public static void content(Object lambda, b1.l0_2 composer) {
        if (lambda != null) {
            ((kotlin.jvm.functions.Function2) lambda).invoke(composer, 0);
        }
    }

    /** Runs a composable content lambda with a receiver scope: (scope, composer, changed) -> Unit. */
    public static void content(Object lambda, Object scope, b1.l0_2 composer) {
        if (lambda != null) {
            ((kotlin.jvm.functions.Function3) lambda).invoke(scope, composer, 0);
        }
    }

    /** remember { factory() } at this place of the composition. */
    public static Object remember(b1.l0_2 composer, java.util.function.Supplier<Object> factory) {
        Object value = composer.P();
        if (value == b1.n_2.a) {
            value = factory.get();
            composer.k0(value);
        }
        return value;
    }

    /** Groups a part of the content under a key, so what is shown only sometimes keeps its own slots. */
    public static void group(b1.l0_2 composer, int key, Runnable content) {
        composer.a0(key);
        content.run();
        composer.p(false);
    }
}
