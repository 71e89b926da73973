// Stand-in for the Retrofit 2.11 members that DefaultCallAdapterFactory's executor-callback call,
// OkHttpCall and Utils keep package-private: this class reaches them from Retrofit's package.
package retrofit2;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class CallAccess {
    private CallAccess() {
    }

    /** DefaultCallAdapterFactory.ExecutorCallbackCall around delegate. */
    public static Call executorCall(Executor executor, Call delegate) {
        return new DefaultCallAdapterFactory.ExecutorCallbackCall(executor, delegate);
    }

    /** The executor an ExecutorCallbackCall delivers its callbacks on. */
    public static Executor callbackExecutor(Call call) {
        return ((DefaultCallAdapterFactory.ExecutorCallbackCall) call).callbackExecutor;
    }

    /** OkHttpCall.parseResponse: converts the raw OkHttp response. */
    public static Response parseResponse(Call call, okhttp3.Response response) throws IOException {
        return ((OkHttpCall) call).parseResponse(response);
    }

    public static void throwIfFatal(Throwable t) {
        Utils.throwIfFatal(t);
    }
}
