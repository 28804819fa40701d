/*
 * Supplies the horizontal list of publication cards for one section. Each card is sized from the
 * window width and the section's display image type, bound to the section's publication at its
 * position, and unbound when recycled. Selection and share taps go through an internal listener
 * that forwards them to the listener passed in, if there is one. The same lifecycle owner is used
 * to bind a holder's observers and to release them on recycle.
 */
package me.belnovo.m4.page_section_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import me.belnovo.m4.R;
import me.belnovo.m4.api_23.type.DisplayImageType;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.SectionModel;
import me.belnovo.m4.utils.ContextUtils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH;

public class CarrouselAdapter extends RecyclerView.Adapter<PublicationVH> {
    private final Context context;
    private final PublicationVH.Listener listener;
    public final SectionModel sectionModel;

    /**
     * Wraps the outer listener, which may be null, so holders always get a non-null listener; each
     * callback is dropped when the outer one is null.
     */
    private PublicationVH.Listener itemListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel publication) {
            if (listener != null)
                listener.publicationSelected(publication);
        }

        @Override
        public void shareClicked(PublicationModel publication) {
            if (listener != null)
                listener.shareClicked(publication);
        }
    };

    private final LifecycleOwner lifecycleOwner;

    public CarrouselAdapter(Context context, PublicationVH.Listener listener, SectionModel sectionModel, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.listener = listener;
        this.sectionModel = sectionModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public PublicationVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View vItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publication_carrousel, parent, false);
        ImageView imageView = vItem.findViewById(R.id.iv_thumbnail);

        // IMAGE sections fit one and a half cards per window width at 16:9, and every other type
        // fits 2.5 cards at 9:16. For example, a 1080 px window gives 720 px cards for IMAGE and
        // 432 px for the rest.
        double ratio = sectionModel.getDisplayImageType() == DisplayImageType.IMAGE ? 1.5 : 2.5;
        String dimensionRatio = sectionModel.getDisplayImageType() == DisplayImageType.IMAGE ? "H,16:9" : "H,9:16";

        // Uses the decor view's measured width, which is 0 before the window's first layout pass.
        int winWidth = ContextUtils.getActivity(parent.getContext()).getWindow().getDecorView().getMeasuredWidth();
        // The int cast truncates, so a 1000 px window with ratio 1.5 gives 666 px.
        ViewKt.updateLayoutParams(vItem, (ViewGroup.LayoutParams params) -> { params.width = (int)(winWidth / ratio); return Unit.INSTANCE; });

        // apply the thumbnail aspect ratio
        ViewUtils.withConstraintSet(imageView, (viewId, cs) -> applyDimensionRatio(dimensionRatio, viewId, cs));

        return PublicationVH.create(vItem, PublicationVH.Flavour.CARROUSEL);
    }

    @Override
    public void onBindViewHolder(PublicationVH holder, int position) {
        // The listener is set again on every bind because holders are reused across positions.
        holder.setListener(itemListener);
        // position indexes the section's publication list directly, so it must stay in step with
        // getItemCount.
        holder.attachPublication(sectionModel.getPublications().get(position), lifecycleOwner);
        holder.bindVisitedState(lifecycleOwner);
        holder.bindBookmark(lifecycleOwner);
        // PublicationVH.create picked the holder subtype by the skin of the item's context, which
        // may differ from the edition's. Other skins get no title alignment.
        switch (Skin.forContext(holder.itemView.getContext())) {
            case DEFAULT:
                ((PublicationVH.Carrousel_Default)holder).setTitleAlignment(sectionModel.getTitleOnLeadPicture());
                break;
            case PARIS_24:
                ((PublicationVH.Carrousel_Paris24)holder).setTitleAlignment(sectionModel.getTitleOnLeadPicture());
                break;
            case EURO_24:
                ((PublicationVH.Carrousel_Euro24)holder).setTitleAlignment(sectionModel.getTitleOnLeadPicture());
                break;
        }
    }

    /**
     * Public and static so the constraint-set callback in onCreateViewHolder can pass the chosen
     * ratio string through.
     */
    public static void applyDimensionRatio(String constraint, int viewId, ConstraintSet cs) {
        cs.setDimensionRatio(viewId, constraint);
    }

    @Override
    public void onViewRecycled(PublicationVH holder) {
        // Detaching with nulls and releasing interests on the same owner undoes what
        // onBindViewHolder set up before the holder is reused.
        holder.attachPublication(null, null);
        holder.releaseInterests(lifecycleOwner);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return sectionModel.getPublications().size();
    }
}
