/*
 * Implements the public offline download manager by holding five collaborators: the download
 * store, download tracker, file manager, offline item converter and scheduler. The constructor
 * only stores them in final fields without checks, so a null argument stays null. Tracker, file
 * manager and scheduler are public fields that other code reaches directly through the instance.
 */
package com.longtailvideo.jwplayer.offline;

import com.jwplayer.api.json.converters.OfflineItemConverter;
import com.jwplayer.pub.api.offline.OfflineDownloadManager;
import com.longtailvideo.jwplayer.offline.cache.DownloadFileManager;
import com.longtailvideo.jwplayer.offline.cache.store.DownloadStore;
import com.longtailvideo.jwplayer.offline.cache.tracking.DownloadTracker;
import com.longtailvideo.jwplayer.offline.scheduling.DownloadScheduler;

public final class OfflineDownloadManagerImpl implements OfflineDownloadManager {
    private final DownloadStore store;
    public final DownloadTracker tracker;
    public final DownloadFileManager fileManager;
    private final OfflineItemConverter converter;
    public final DownloadScheduler scheduler;

    public OfflineDownloadManagerImpl(DownloadStore store, DownloadTracker tracker, DownloadFileManager fileManager, OfflineItemConverter converter, DownloadScheduler scheduler) {
        this.store = store;
        this.tracker = tracker;
        this.fileManager = fileManager;
        this.converter = converter;
        this.scheduler = scheduler;
    }
}
