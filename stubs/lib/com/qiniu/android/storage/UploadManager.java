// Stand-in for the Qiniu upload SDK's UploadManager: sends the file's bytes with its key and token
// as a form upload to the configured host, off the main thread, and reports the real outcome to
// the handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private static final OkHttpClient client = new OkHttpClient();
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * options is ignored, and every file goes up as application/octet-stream in a single form
     * request. In the Qiniu SDK, UploadOptions can set the MIME type, extra params, a progress
     * handler and cancellation.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, Object options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject body = null;
            try {
                MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token)
                        .addFormDataPart("key", key)
                        .addFormDataPart("file", new File(filePath).getName(),
                                RequestBody.create(new File(filePath), MediaType.parse("application/octet-stream")))
                        .build();
                Request request = new Request.Builder().url(config.upHost + "/upload").post(form).build();
                try (Response response = client.newCall(request).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    body = text.startsWith("{") ? new JSONObject(text) : null;
                    info = new ResponseInfo(response.code(), response.isSuccessful() ? null : text);
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e.getMessage()));
            }
            ResponseInfo result = info;
            JSONObject response = body;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, result, response));
        }).start();
    }
}
