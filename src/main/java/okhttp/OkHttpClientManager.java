/*
 * Keeps one shared OkHttpClient and a Handler on the main looper, created once by getInstance.
 * execute calls onStart on the caller's thread and enqueues the request. Each outcome goes through
 * sendFailResultCallback or sendSuccessResultCallback, which post to the main thread so callbacks
 * run there, first onFinish and then onFail or onSuccess.
 */
package okhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import im.fir.sdk.callback.FIRResultCallback;

import java.io.IOException;

public class OkHttpClientManager {
    private static volatile OkHttpClientManager mInstance;
    private OkHttpClient mOkHttpClient;
    private Handler mDelivery;

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        mDelivery = new Handler(Looper.getMainLooper());
    }

    public static OkHttpClientManager getInstance() {
        // Double-checked locking. mInstance is volatile, so a thread that sees it non-null also sees
        // its fields set; the second check under the lock keeps creation to once.
        if (mInstance == null) {
            synchronized (OkHttpClientManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpClientManager();
                }
            }
        }
        return mInstance;
    }

    public Handler getDelivery() {
        return mDelivery;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public void execute(final Request request, final FIRResultCallback callback) {
        // Called before any null check, so callback must be non-null here even though the send
        // methods accept null.
        callback.onStart(request);
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                sendFailResultCallback(request, e, callback);
            }

            @Override
            public void onResponse(final Response response) {
                try {
                    // A non-2xx status, e.g. 404, counts as a failure, with the response body text
                    // as the exception message.
                    if (!response.isSuccessful()) {
                        sendFailResultCallback(request,
                                new RuntimeException(response.body().string()),
                                callback);
                        return;
                    }
                    sendSuccessResultCallback(response.body().string(), callback);
                } catch (IOException e) {
                    sendFailResultCallback(request, e, callback);
                }
            }
        });
    }

    public void sendFailResultCallback(final Request request,
                                       final Exception e,
                                       final FIRResultCallback callback) {
        if (callback == null) return;
        // Posting moves delivery from OkHttp's callback thread to the main looper; onFinish always
        // runs before the outcome method.
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
                callback.onFail(request, e);
            }
        });
    }

    public void sendSuccessResultCallback(final String result, final FIRResultCallback callback) {
        if (callback == null) return;
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
                callback.onSuccess(result);
            }
        });
    }
}
