// Stand-in for kotlin.sequences.Sequence under a renamed name.
package sequence;

public interface Source extends kotlin.sequences.Sequence<Object> {
}
