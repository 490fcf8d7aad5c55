/*
 * Holds one shared instance in a static field; creating it empties and recreates a temp folder
 * under the given cache directory. Download threads are built with tasks that write into that
 * folder and are given a handler. Timeouts are read from the config JSON in seconds, default 5,
 * and converted to milliseconds. b() tells whether the last started thread still runs, and a()
 * drops the shared instance.
 */
package com.ironsource.sdk.k;

import android.os.Handler;

import com.ironsource.environment.e.a;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.DownloadRunnable;
import unnamed.DownloadTask;

/**
 * Creates and starts download threads that write into a temp folder of the cache directory
 */
public final class d {
    public Thread d;
    public static d e;
    public c a_4;
    public final JSONObject c;
    public final String b;

    public d(String cacheDirectory, a looperSource, JSONObject config) {
        b = cacheDirectory;
        a_4 = new c(a.a());
        c = config;

        // Deleting before creating gives each new instance an empty temp folder.
        IronSourceStorageUtils.deleteFolder(c());
        IronSourceStorageUtils.makeDir(c());
    }

    public synchronized static d a(String cacheDirectory, a looperSource, JSONObject config) {
        // Later calls return the existing instance and ignore their arguments until a() clears it.
        if (e == null) {
            e = new d(cacheDirectory, looperSource, config);
        }

        return e;
    }

    public static Thread b(DownloadTask downloadTask, Handler handler) {
        Thread thread = new Thread(new DownloadRunnable(downloadTask, handler));
        return thread;
    }

    public Thread a(com.ironsource.sdk.h.c config, String tag, int connectionTimeout, int readTimeout, Handler handler) {
        // Non-positive arguments fall back to config; e.g. 0 with connectionTimeout 10 gives 10 s,
        // passed on as 10000 ms. The thread is returned unstarted.
        if (connectionTimeout <= 0) {
            connectionTimeout = c.optInt("connectionTimeout", 5);
        }
        if (readTimeout <= 0) {
            readTimeout = c.optInt("readTimeout", 5);
        }
        return b(new DownloadTask(config, tag, (int) TimeUnit.SECONDS.toMillis(connectionTimeout), (int) TimeUnit.SECONDS.toMillis(readTimeout), c()), handler);
    }

    public final synchronized void a() {
        e = null;
        if (a_4 != null) {
            a_4.a = null;
            a_4 = null;
        }
    }

    public final void a(com.ironsource.sdk.h.c config, String tag) {
        int connectionTimeout = c.optInt("connectionTimeout", 5);
        int readTimeout = c.optInt("readTimeout", 5);
        // Only this path stores and starts the thread, so b() tracks threads started here alone.
        d = a(config, tag, connectionTimeout, readTimeout, a_4);
        d.start();
    }

    public final boolean b() {
        return d != null && d.isAlive();
    }

    public final String c() {
        return IronSourceStorageUtils.buildAbsolutePathToDirInCache(b, "temp");
    }
}
