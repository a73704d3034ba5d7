/*
 * Holds the eight collaborators an extraction scheduler is built with, as final fields set once in
 * the constructor. WebAssetHandler.get2 is where the shown code creates it, resolving five
 * dependencies first and passing the other three as fresh DoubleCheckProvider wrappers.
 */
package app.resource;

import app.oblanex.DoubleCheckProvider;
import app.oblanex.TaskTag;

public final class ExtractionWorkScheduler {
    public static final TaskTag LOG;
    /**
     * This field, downloader and storage are kept as providers rather than resolved objects,
     * unlike the other five dependencies.
     */
    public final DoubleCheckProvider stateStore;
    public final ExtractionExecutor executor;
    public final ExecutorHolder workQueue;
    public final StorageHolder networkClient;
    public final DownloadState clock;
    public final DoubleCheckProvider downloader;
    public final RetryPolicy retryPolicy;
    public final DoubleCheckProvider storage;

    static {
        LOG = new TaskTag("ExtractionWorkScheduler", 0);
    }

    public ExtractionWorkScheduler(ExtractionExecutor executor, ExecutorHolder workQueue, StorageHolder networkClient,
                                   DownloadState clock, DoubleCheckProvider stateStore, DoubleCheckProvider downloader,
                                   RetryPolicy retryPolicy, DoubleCheckProvider storage) {
        this.stateStore = stateStore;
        this.executor = executor;
        this.workQueue = workQueue;
        this.networkClient = networkClient;
        this.clock = clock;
        this.downloader = downloader;
        this.retryPolicy = retryPolicy;
        this.storage = storage;
    }
}
