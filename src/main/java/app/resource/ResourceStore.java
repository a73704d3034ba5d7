package app.resource;

/** The store spans are added for (TaggedHolder's applySpan only checks it is there). */
public interface ResourceStore {
}
