// Stand-in for a painter's spec under a renamed name.
package style;

public class Spec {
}
