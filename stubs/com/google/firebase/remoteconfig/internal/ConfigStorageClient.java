// Stand-in for firebase-config (not served by any registry here): keeps one config container in an app-private file.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** The stored container, or null when none was written. */
    public synchronized ConfigContainer read() throws IOException {
        FileInputStream in;
        try {
            in = context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return ConfigContainer.a(new JSONObject(bytes.toString("UTF-8")));
        } catch (JSONException e) {
            return null;
        } finally {
            in.close();
        }
    }

    /** Deletes the stored container. */
    public synchronized Void a() {
        context.deleteFile(fileName);
        return null;
    }
}
