/*
 * requestNews reads the base URL on the calling thread, then starts a new thread that sends a GET
 * with the category as the type parameter. That thread checks the status, reads the body as UTF-8,
 * and parses it into News with one shared Gson. The result is sorted into success or failure, and
 * each handled outcome is posted to the main looper, so listeners can touch views.
 */
package com.zalbevia.epvu.ui.https;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ad.application.App;
import com.zalbevia.epvu.ui.entity.News;
import com.zalbevia.epvu.ui.listener.OnNewsListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Fetches the news API off the main thread and answers the listener on the main thread.
 */
public class RequestManager {

    /**
     * Codes given to onNewsFail when no answer of the API's own came back.
     */
    public static final int CODE_NETWORK_ERROR = -1;
    /**
     * Both codes are negative, which keeps them apart from the HTTP status codes that onNewsFail
     * also receives for a non-200 reply.
     */
    public static final int CODE_PARSE_ERROR = -2;

    /**
     * Used for both the connect and the read timeout. A stalled phase fails after 10000 ms and
     * reaches the listener as CODE_NETWORK_ERROR.
     */
    private static final int TIMEOUT_MS = 10000;

    private static RequestManager instance;
    /**
     * One Gson instance serves every request thread; Gson can be shared across threads.
     */
    private final Gson gson = new Gson();

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Requests the news of one category, such as "top" or "keji".
     */
    public void requestNews(final String type, final OnNewsListener listener) {
        final String baseUrl = App.getContext().getString(R.string.news_api_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // URLEncoder makes any type string a valid query value: "top" stays "top", a
                    // space becomes "+", and other reserved characters become %XX escapes.
                    HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "?type=" + URLEncoder.encode(type, "UTF-8")).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    try {
                        int httpCode = connection.getResponseCode();
                        // Any status other than 200 fails with that status as the code and the
                        // reply's status text, for example 404 with its reason phrase, before any
                        // body is read.
                        if (httpCode != HttpURLConnection.HTTP_OK) {
                            postFail(listener, httpCode, connection.getResponseMessage());
                            return;
                        }
                        News news = gson.fromJson(readBody(connection.getInputStream()), News.class);
                        // Gson returns null for an empty body, which is reported as a parse error
                        // rather than as a success.
                        if (news == null) {
                            postFail(listener, CODE_PARSE_ERROR, "empty answer");
                        } else if (news.getError_code() != 0) {
                            postFail(listener, news.getError_code(), news.getReason());
                        } else {
                            // A success with no result object hands the listener null rather than
                            // an empty list, so onNewsSuccess must accept null.
                            postSuccess(listener, news.getResult() == null ? null : news.getResult().getData());
                        }
                    } finally {
                        // Runs on every path through the inner try, including the early return
                        // after a bad status.
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    postFail(listener, CODE_NETWORK_ERROR, e.getMessage());
                } catch (JsonParseException e) {
                    postFail(listener, CODE_PARSE_ERROR, e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Collects 4096-byte chunks and decodes all bytes once at the end, so UTF-8 characters split
     * across chunk borders still decode correctly. The stream is closed even if reading throws.
     */
    private static String readBody(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private static void postSuccess(final OnNewsListener listener, final List<News.ResultBean.Data> data) {
        // The post only queues the callback, so it runs on the main thread after this worker has
        // moved on.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNewsSuccess(data);
            }
        });
    }

    private static void postFail(final OnNewsListener listener, final int code, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNewsFail(code, msg);
            }
        });
    }
}
