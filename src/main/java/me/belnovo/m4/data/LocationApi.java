/*
 * Asks a web endpoint whether the device counts as inland and reports the answer on the main
 * thread. A static flag, true by default, holds the cached answer and is written only by the
 * CACHE_INLAND_VALUE action.
 */
package me.belnovo.m4.data;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import me.belnovo.m4.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class LocationApi {

    public interface InlandAction {
        void onLocationResult(boolean isInland);
    }

    private static boolean isInland = true;

    public static boolean isInland()
    {
        return isInland;
    }

    public static InlandAction CACHE_INLAND_VALUE = inland -> isInland = inland;

    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * The call runs on OkHttp's threads, and the Handler moves both callbacks to the main looper.
     * A network failure reports false.
     */
    public static void checkIfInland(InlandAction action)
    {
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url("https://geo.example/player/check-inland.php")
                .build();
        //noinspection NullableProblems
        httpClient.newCall(request).enqueue(new Callback()
        {

            @Override
            public void onFailure(Call call, IOException e)
            {
                handler.post(() -> action.onLocationResult(false));
            }

            @Override
            public void onResponse(Call call, Response response)
            {
                // the endpoint answers "1" for inland requests
                String body;
                try {
                    // A missing body or a read error counts as "0", so any answer other than a
                    // trimmed "1" reports false.
                    body = response.body() != null ? response.body().string() : "0";
                } catch (IOException e) {
                    body = "0";
                }
                boolean result = "1".equals(body.trim());
                handler.post(() -> action.onLocationResult(result));
            }

        });

    }
}
