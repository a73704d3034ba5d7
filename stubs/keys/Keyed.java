// Stand-in for a key type of the Compose runtime (a composite key whose equals and hashCode decide
// group identity) under a renamed name.
package keys;

public interface Keyed {
}
