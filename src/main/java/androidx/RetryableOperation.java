/*
 * Pairs a queued operation with an optional waiter, a bucket number and a mutable retry count;
 * after construction only retries can change, through setRetries.
 */
package androidx;

public final class RetryableOperation {
    private final QueuedOperation operation;
    private final OperationWaiter waiter;
    private final int bucket;
    private int retries;


    public RetryableOperation(QueuedOperation operation, OperationWaiter waiter, int bucket, int retries) {
        // The operation has to be non-null; the waiter may be null, as the bridge constructor can
        // pass.
        ByteUtils.checkNotNull(operation, "operation");
        this.operation = operation;
        this.waiter = waiter;
        this.bucket = bucket;
        this.retries = retries;
    }

    public final int getBucket() {
        return bucket;
    }

    public final QueuedOperation getOperation() {
        return operation;
    }

    public final int getRetries() {
        return retries;
    }

    public final void setRetries(int retries) {
        this.retries = retries;
    }

    public final OperationWaiter getWaiter() {
        return waiter;
    }

    @Override
    public String toString() {
        // The trailing newline puts each entry on its own line when several strings are joined.
        return "bucket:" + bucket + ", retries:" + retries + ", operation:" + operation + "\n";
    }

    // Default-argument bridge: bit 2 of the mask drops the waiter, bit 8 resets the retries.
    public RetryableOperation(QueuedOperation operation, OperationWaiter waiter, int bucket, int retries, int mask, ConstructorMarker marker) {
        // E.g. mask 10 sets both bits, so the waiter becomes null and retries 0 whatever was
        // passed.
        this(operation, (mask & 2) != 0 ? null : waiter, bucket, (mask & 8) != 0 ? 0 : retries);
    }
}
