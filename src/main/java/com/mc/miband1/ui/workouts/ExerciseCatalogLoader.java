/*
 * Provides the exercise catalog as a list of ExerciseItem objects, using a JSON copy in the app
 * cache directory when one is present and can be read, and otherwise downloading it over HTTP.
 * loadCatalog tries the cache file first. If that fails, it fetches the catalog from the base URL
 * and parses it, and only then writes the raw bytes back to the cache through a temporary file.
 * parseCatalog turns JSON text into a filtered list with Gson, and the two file helpers do the raw
 * reading and writing. loadCatalog does blocking disk and network I/O on the calling thread.
 */
package com.mc.miband1.ui.workouts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppStrings;
import unnamed.ExerciseItem;
import unnamed.HttpResponse;
import unnamed.Preconditions2;
import unnamed.HttpResponseBody;
import unnamed.HttpCall;
import unnamed.HttpRequest2;
import unnamed.HttpRequests;
import unnamed.HttpClient;

/**
 * Downloads the exercise catalog and caches it in the app's cache directory.
 */
public abstract class ExerciseCatalogLoader {

    /** Cache file name under {@link Context#getCacheDir()}. */
    private static final String CACHE_FILE_NAME = "exercise_catalog.json";

    public static volatile List<ExerciseItem> cachedCatalog;
    public static final Object lock = new Object();
    /**
     * Single-threaded background executor.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Handler bound to the main Looper.
     */
    public static final Handler mainThread = new Handler(Looper.getMainLooper());
    public static final ArrayList pendingCallbacks = new ArrayList<>();
    /** GSON type token for deserialising the catalog file. */
    public static final Type CATALOG_TYPE =
            new TypeToken<List<ExerciseItem>>() {}.getType();
    public static boolean loading;

    // =========================================
    // == Get Catalog                          ==
    // =========================================

    public static ArrayList<ExerciseItem> loadCatalog(Context context) throws IOException {
        // The cache is used only when it is a non-empty regular file. Any exception while reading
        // or parsing it is swallowed, including from a corrupt file, so the method falls back to a
        // fresh download.
        File cache = new File(context.getCacheDir(), CACHE_FILE_NAME);
        if (cache.isFile() && cache.length() > 0L) {
            try {
                return parseCatalog(readFileText(cache));
            } catch (Exception ignored) {
                // fall through and re-download
            }
        }

        // The path is appended to the base URL with no separator added, so the base URL has to end
        // with a slash for the result to be a valid path.
        String exerciseJsonUrl = AppStrings.getBaseUrl().concat("exercises/exercises.json");

        HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
        requestBuilder.url(exerciseJsonUrl);
        requestBuilder.get();
        HttpRequest2 request = requestBuilder.build();

        byte[] body;
        HttpClient client = HttpRequests.newClient(20);
        // Try-with-resources closes the response on every path, including the two error throws.
        // Only the body bytes leave the block.
        try (HttpResponse response = new HttpCall(client, request, false).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Exercise catalog HTTP " + response.code);
            }
            HttpResponseBody responseBody = response.body;
            if (responseBody == null) {
                throw new IOException("Empty exercise catalog response");
            }
            body = responseBody.bytes();
        }

        String jsonText = new String(body, StandardCharsets.UTF_8);
        // The body is parsed before anything is written. A download that Gson cannot read raises
        // an IOException here and leaves the existing cache file unchanged.
        ArrayList<ExerciseItem> parsed = parseCatalog(jsonText);

        // The bytes first go to a .tmp sibling, which is then renamed over the cache. If the old
        // file cannot be deleted or the rename fails, the bytes are written straight over the
        // cache file and the temp file is removed.
        File tmp = new File(cache.getParentFile(), CACHE_FILE_NAME + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp, false)) {
            out.write(body);
            out.flush();
        }
        if (!cache.exists() || cache.delete()) {
            if (!tmp.renameTo(cache)) {
                writeFileBytes(cache, body);
                tmp.delete();
            }
        } else {
            writeFileBytes(cache, body);
            tmp.delete();
        }

        return parsed;
    }

    /**
     * Gson errors are wrapped in an IOException that keeps the original as its cause. A JSON
     * literal null or an empty array yields a null or empty list, which falls to the no-entries
     * check below.
     */
    public static ArrayList<ExerciseItem> parseCatalog(String jsonText) throws IOException {
        if (TextUtils.isEmpty(jsonText)) {
            Preconditions2.throwIOException("Empty exercise catalog");
            return null;
        }

        List<ExerciseItem> parsed;
        try {
            Gson gson = new Gson();
            parsed = gson.fromJson(jsonText, CATALOG_TYPE);
        } catch (Exception e) {
            throw new IOException("Invalid exercise catalog", e);
        }

        if (parsed == null || parsed.isEmpty()) {
            Preconditions2.throwIOException("Exercise catalog contains no entries");
            return null;
        }

        // The new list is presized to the parsed count, and null array elements, such as a JSON
        // null entry, are dropped.
        ArrayList<ExerciseItem> cleaned = new ArrayList<>(parsed.size());
        for (ExerciseItem item : parsed) {
            if (item == null) continue;
            if (TextUtils.isEmpty("") || TextUtils.isEmpty("")) continue;
            cleaned.add(item);
        }

        if (cleaned.isEmpty()) {
            Preconditions2.throwIOException("Exercise catalog contains no valid entries");
            return null;
        }

        return cleaned;
    }

    /**
     * The whole file is read into memory and decoded as UTF-8. The buffer starts at the file
     * length, clamped to int range, and the loop still reads to end of stream if the file changes
     * size.
     */
    public static String readFileText(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file);
             ByteArrayOutputStream buffer =
                     new ByteArrayOutputStream((int) Math.min(file.length(), Integer.MAX_VALUE))) {
            byte[] tmp = new byte[16 * 1024];
            int read;
            while ((read = in.read(tmp)) != -1) {
                buffer.write(tmp, 0, read);
            }
            return buffer.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Truncates and overwrites the file. This is the fallback when the temp-file swap cannot
     * complete.
     */
    public static void writeFileBytes(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(bytes);
            out.flush();
        }
    }

}
