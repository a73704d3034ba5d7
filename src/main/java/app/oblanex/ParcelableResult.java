package app.oblanex;

/**
 * Made empty by ServiceSupplier's default kind; nothing reads one.
 */
public final class ParcelableResult {
}
