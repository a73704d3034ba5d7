package app.oblanex;

/**
 * Made empty by ServiceSupplier's default kind; nothing in this build reads one.
 */
public final class ParcelableResult {
}
