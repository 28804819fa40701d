package com.jwplayer.ui.views.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.util.Util;
import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.ui.viewmodel.ChapterMenuController;
import com.longtailvideo.jwplayer.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Adapter for the Chapter RecyclerView.
 * Responsible for creating any necessary views for each VttCue in a list of VttCues, and filling
 * those views with content.
 */
public final class ChapterListAdapter extends RecyclerView.Adapter {
    public List<VttCue> chapters;
    private Formatter formatter;

    private StringBuilder timeBuilder;

    private ChapterMenuController controller;

    /**
     * Static bridge called by the row click lambda set in onBindViewHolder.
     */
    public static void onChapterItemClick(ChapterListAdapter chapterListAdapter, View view) {
        chapterListAdapter.selectChapter(view);
    }

    /**
     * The tag must be the VttCue set in onBindViewHolder. The seek is issued before the menu is
     * hidden.
     */
    private void selectChapter(View view) {
        // Get cue click target
        VttCue cue = (VttCue) view.getTag();

        // Use controller to seek to the chapter
        controller.seekToChapter(cue);

        // Use controller to hide the menu.
        controller.hideChapterMenu();
    }

    /**
     * The formatter and builder are shared by every row. Util.getStringForTime clears the builder
     * on each call.
     */
    public ChapterListAdapter(ChapterMenuController controller, Formatter formatter, StringBuilder timeBuilder) {
        super();
        this.formatter = formatter;
        this.timeBuilder = timeBuilder;
        this.chapters = new ArrayList<>();
        this.controller = controller;
    }

    @Override
    public final int getItemCount() {
        // A caller may set chapters to null. That counts as an empty list, so onBindViewHolder is
        // never reached.
        if(chapters == null) {
            return 0;
        }
        return chapters.size();
    }

    /**
     * Responsible for "putting" the data in the created views
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
        VttCue cue = chapters.get(position);

        // Setup click listening and tag cue data
        chapterHolder.itemView.setTag(cue);
        // The tag is rewritten on every bind, so a recycled row always clicks through to its
        // current cue.
        chapterHolder.itemView.setOnClickListener(view -> onChapterItemClick(this, view));

        // Populate view data from VttCue
        Bitmap thumbnailForChapter = controller.getThumbnailForChapter(cue);
        if(thumbnailForChapter != null ) {
            chapterHolder.thumbnail.setVisibility(View.VISIBLE);
            chapterHolder.thumbnail.setImageBitmap(thumbnailForChapter);
        } else {
            // GONE rather than INVISIBLE, so a row without a thumbnail collapses instead of
            // keeping blank space.
            chapterHolder.thumbnail.setVisibility(View.GONE);
        }
        chapterHolder.title.setText(cue.getText());
        // The start time is in seconds. For example, 65 becomes 65000 ms and is shown as "01:05",
        // and 3723 is shown as "1:02:03".
        chapterHolder.timestamp.setText(Util.getStringForTime(timeBuilder, formatter, TimeUnit.SECONDS.toMillis(cue.getStartTime())));
    }

    /**
     * Responsible for creating the holder for each view. Also responsible for creating
     * views for each piece of data to appear in the list for every VttCue in our List<VttCue>.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.components_chapters_item, parent, false);
        return new ChapterViewHolder(view);
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView timestamp;
        ImageView thumbnail;

        public ChapterViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.chapter_title);
            timestamp = view.findViewById(R.id.chapter_timestamp);
            thumbnail = view.findViewById(R.id.chapter_img);
        }
    }
}
