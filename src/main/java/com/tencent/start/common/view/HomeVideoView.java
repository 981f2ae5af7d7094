/*
 * Adds two debounced main-thread tasks to a video view: one loads a home video resource, the other
 * sets and starts a splash video. Each setter cancels its task's pending run, stores the arguments
 * in the task and posts it again, so only the last call within the delay takes effect. Both tasks
 * check the inherited player and show flags when they run, so after pausePlayback clears the show
 * flag, later runs return early.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.thread.HandlerHolder;
import app.config.VideoCache;
import app.start.view.StartVideoView2;

import app.log.Logger;
import app.download.AppInfoUtils;
import com.danikula.videocache.HttpProxyCacheServer;

public class HomeVideoView extends StartVideoView2 {
    public PlayTask playTask;

    public LoadTask loadTask;

    /**
     * An inner class, so getHasVideoPlayer and getVideoShow read the enclosing view, which
     * initTasks also stores as owner.
     */
    public class LoadTask implements Runnable {
        public HomeVideoView owner;
        public String videoUrl;
        public String tag;
        public String lastVideoUrl;

        public LoadTask(HomeVideoView view) {
            owner = view;
        }

        public void setLoadArgs(String url, String tag) {
            videoUrl = url;
            this.tag = tag;
        }

        @Override
        public void run() {
            if (getHasVideoPlayer()) {
                if (owner == null) {
                    return;
                }
                if (!getVideoShow()) {
                    return;
                }

                // same non-empty url is already loaded
                if (!TextUtils.isEmpty(videoUrl) && videoUrl.equalsIgnoreCase(lastVideoUrl)) {
                    return;
                }
                lastVideoUrl = videoUrl;
                owner.setHasPlayed(false);
            }
            // Without a player the checks are skipped, and the last recorded URL, not videoUrl, is
            // passed on together with the new tag.
            owner.setResource(lastVideoUrl, tag);
        }
    }

    public class PlayTask implements Runnable {

        public HomeVideoView owner;
        public String videoUrl;
        public boolean autoPlay;
        public String lastVideoUrl;

        public PlayTask(HomeVideoView view) {
            owner = view;
        }

        public void setSource(String url, boolean autoplay) {
            videoUrl = url;
            autoPlay = autoplay;
        }

        @Override
        public void run() {
            if (!getHasVideoPlayer()) {
                return;
            }

            if (owner == null) {
                return;
            }
            if (!getVideoShow()) {
                return;
            }

            // Every run loads and starts the URL again; unlike LoadTask, no check against the
            // previous URL is made.
            lastVideoUrl = videoUrl;
            owner.setVideoResource(lastVideoUrl);
            owner.startPlay(autoPlay);
        }

        public void clearUrl() {
            lastVideoUrl = "";
        }
    }

    private void initTasks(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        playTask = new PlayTask(this);

        loadTask = new LoadTask(this);
    }

    public HomeVideoView(@NonNull Context context) {
        super(context);
        initTasks(context, null, 0);
    }

    public HomeVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTasks(context, attrs, 0);
    }

    public HomeVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTasks(context, attrs, defStyleAttr);
    }

    public void setVideo(String videoUrl, String tag) {
        HandlerHolder.getOrCreateMainHandler().removeCallbacks(loadTask);
        loadTask.setLoadArgs(videoUrl, tag);
        // A second call within 200 ms replaces the pending load, so a burst of calls loads only
        // the last URL.
        HandlerHolder.getOrCreateMainHandler().postDelayed(loadTask, 200);
    }

    public void setVideoForSplash(String videoUrl, boolean autoPlay) {
        if (!getHasVideoPlayer()) {
            return;
        }
        HandlerHolder.getOrCreateMainHandler().removeCallbacks(playTask);
        // Only URLs that AppInfoUtils treats as video files are scheduled; any other URL, or a
        // missing cache, falls through with the earlier pending play already cancelled and just
        // clears the play task's URL.
        if (AppInfoUtils.INSTANCE.isVideoFile(videoUrl)) {
            playTask.setSource(videoUrl, autoPlay);
            HttpProxyCacheServer cache = VideoCache.INSTANCE.getVideoCache(getContext());
            if (cache != null) {
                String url = cache.getProxyUrl(videoUrl);
                // a locally cached video can start sooner
                if (url.contains("127.0.0.1")) {
                    HandlerHolder.getOrCreateMainHandler().postDelayed(playTask, 200);
                } else {
                    HandlerHolder.getOrCreateMainHandler().postDelayed(playTask, 900);
                }
                return;
            }
        }
        playTask.clearUrl();
    }

    public void pausePlayback() {
        Logger.info("StartVideoView pauseForSelf", new Object[0]);
        if (!getHasVideoPlayer()) {
            return;
        }
        // Calls the inherited onVideoShowChanged with true before clearing hasPlayed and the show
        // flag; pending tasks then return early on the cleared flag.
        onVideoShowChanged(true);
        setHasPlayed(false);
        setVideoShow(false);
    }

    public void resumePlayback() {
        Logger.info("StartVideoView resumeForSelf", new Object[0]);
        if (!getHasVideoPlayer()) {
            return;
        }
        playTask.clearUrl();
        // Setting the show flag lets the next LoadTask or PlayTask run proceed; this method itself
        // schedules nothing.
        setVideoShow(true);
    }
}
