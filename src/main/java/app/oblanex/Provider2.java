package app.oblanex;

/**
 * A provider under the name get2. get, get2 and h8.f_2's b are one method under three names:
 * an implementer overrides one of them and the others hand on to it.
 */
public interface Provider2 extends h8.f_2 {

    @Override
    default Object get() {
        return get2();
    }

    default Object get2() {
        return b();
    }

}
