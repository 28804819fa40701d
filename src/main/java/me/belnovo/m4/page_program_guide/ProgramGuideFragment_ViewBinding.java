/*
 * Fills the fragment's bound view fields from a root view by id, and clears them again on unbind.
 */
package me.belnovo.m4.page_program_guide;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.EPGHeaderSegment;

public class ProgramGuideFragment_ViewBinding implements Unbinder {
    private ProgramGuideFragment target;

    public ProgramGuideFragment_ViewBinding(ProgramGuideFragment target, View source) {
        this.target = target;

        // Each lookup requires a view of the given class under that id; the quoted field name goes
        // into the error raised when it is absent or of another type.
        target.epgHeaderSegment = Utils.findRequiredViewAsType(source, R.id.epg_header_segment, "field 'epgHeaderSegment'", EPGHeaderSegment.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ProgramGuideFragment target = this.target;
        // A second unbind fails, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.epgHeaderSegment = null;
        target.recyclerView = null;
        target.progressBar = null;
    }
}
