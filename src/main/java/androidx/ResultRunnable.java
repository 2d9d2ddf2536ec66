package androidx;

// Posts a TaskRunnable's result to the main thread; kind 0: the ICY poller's new title and artwork.
public final class ResultRunnable implements Runnable {
    private final TaskRunnable task;
    private final String artworkUrl;

    public ResultRunnable(TaskRunnable task, int kind, String artworkUrl) {
        this.task = task;
        this.artworkUrl = artworkUrl;
    }

    @Override
    public void run() {
        IcyMetadataFetcher fetcher = (IcyMetadataFetcher) task.target;
        fetcher.lastTitle = fetcher.getTitle();
        fetcher.owner.publishTitle(fetcher, (String) fetcher.lastTitle, artworkUrl);
    }
}
