// Stand-in helper of the Compose stand-in (no library counterpart): a measure policy that names the
// kind of layout it lays out ("Row", "Column", "Box", ...); SetMeasurePolicy gives a layout node that kind.
package standin.compose;

public interface Kinded {
    String kind();
}
