// Stand-in for the AsyncTimeout members that its watchdog thread (the copy in
// com.rentatro.WorkerThread) uses: the queue's lock and head, the wait for the next timed-out
// node and its timedOut() call. Okio 3.6 keeps them private, internal or protected; this class
// reaches them.
package okio;

import static com.reflect.PrivateMembers.get;
import static com.reflect.PrivateMembers.set;

import java.util.concurrent.locks.ReentrantLock;

public final class AsyncTimeoutAccess {
    private AsyncTimeoutAccess() {
    }

    public static ReentrantLock lock() {
        return AsyncTimeout.Companion.getLock();
    }

    /** The next timed-out node, the head itself once the queue stays empty, or null. */
    public static AsyncTimeout awaitNext() throws InterruptedException {
        return AsyncTimeout.Companion.awaitTimeout$okio();
    }

    public static AsyncTimeout head() {
        return (AsyncTimeout) get(AsyncTimeout.class, null, "head");
    }

    public static void setHead(AsyncTimeout head) {
        set(AsyncTimeout.class, null, "head", head);
    }

    public static void fire(AsyncTimeout timeout) {
        timeout.timedOut();
    }
}
