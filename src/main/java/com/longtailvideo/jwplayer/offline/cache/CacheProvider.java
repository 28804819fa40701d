/*
 * Lazily creates process-wide media download singletons: a database provider, an HTTP source
 * factory, a download cache and a cache source factory. Every getter is static synchronized, so
 * concurrent first calls still build one instance each. The cache source factory builds on the
 * cache, which needs the download directory and the database provider. The first Context passed
 * decides the directory and provider used from then on.
 */
package com.longtailvideo.jwplayer.offline.cache;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

public abstract class CacheProvider {
    public static Cache cache;
    public static DataSource.Factory cacheFactory;
    private static DatabaseProvider databaseProvider;
    private static File downloadDir;
    private static DataSource.Factory httpFactory;

    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context);
        }
        return databaseProvider;
    }

    public static synchronized DataSource.Factory getHttpDataSourceFactory() {
        if (httpFactory == null) {
            httpFactory = new DefaultHttpDataSource.Factory();
        }
        return httpFactory;
    }

    // Reads from the download cache only; nothing is written back to it
    public static synchronized DataSource.Factory getCacheDataSourceFactory(Context context) {
        DataSource.Factory factory = cacheFactory;
        if (factory != null) {
            return factory;
        }
        // The application context is used so the long-lived factory and cache do not hold on to a
        // shorter-lived context.
        Context appContext = context.getApplicationContext();
        // Cache misses go to this upstream DefaultDataSource, which sends network URIs to the
        // shared HTTP factory.
        DefaultDataSource.Factory default_factory = new DefaultDataSource.Factory(appContext, getHttpDataSourceFactory());
        cacheFactory = new CacheDataSource.Factory()
                .setCache(getCache(appContext))
                .setUpstreamDataSourceFactory(default_factory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(2);
        return cacheFactory;
    }

    public static synchronized Cache getCache(Context context) {
        if (cache != null) {
            return cache;
        }
        // Media3 allows only one SimpleCache per directory at a time, so reusing this field avoids
        // a second instance over the same downloads folder.
        cache = new SimpleCache(
            new File(getDownloadDirectory(context), "downloads"),
            new NoOpCacheEvictor(),
            getDatabaseProvider(context)
        );
        return cache;
    }

    // Falls back to internal storage when external storage is unavailable
    private static synchronized File getDownloadDirectory(Context context) {
        File file;
        // The chosen directory is stored once, and later calls return it without checking storage
        // again, even if external storage becomes available.
        if (downloadDir == null && (downloadDir = context.getExternalFilesDir(null)) == null) {
            downloadDir = context.getFilesDir();
        }
        file = downloadDir;
        return file;
    }
}
