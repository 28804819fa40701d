/*
 * Feeds a RecyclerView with a section page made of mixed rows: publications, titles, banners,
 * countdowns, nested sublists and carousels, schedule and tabella fragments, participant cards, a
 * sports widget and autoplay players. assignCoverId observes a SectionListMediator and hands each
 * emitted descriptor list to submitList, where DefaultDiffCallback diffs it. getItemViewType maps
 * each descriptor class to a base number and wraps it in a compound type; onCreateViewHolder and
 * onBindViewHolder filter that base number back out to pick the holder and binder. The adapter
 * also observes the owner's lifecycle, pausing and resuming the autoplay fragments kept in
 * playerPageFragmentMap, and it caches per-section child adapters so that rebinding reuses them.
 */
package me.belnovo.m4.page_section_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.R
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.data.ShareOperation
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.page_schedule.GenericSchedulePagerFragment
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24
import me.belnovo.m4.page_tabella.TabellaFragment
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.views.ParticipantDetailsCard
import me.belnovo.m4.views.ParticipantRivalsCard
import me.belnovo.m4.views.RecyclerViewScroller
import me.belnovo.m4.views.SportsWidget
import me.belnovo.m4.views.adapters.DefaultDiffCallback
import me.belnovo.m4.views.adapters.ListItemDescriptor
import me.belnovo.m4.views.adapters.PublicationListItemDescriptor
import me.belnovo.m4.views.adapters.PublicationVH
import me.belnovo.m4.views.adapters.ViewTypes

class SectionListAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: PublicationVH.Listener
) :
    ListAdapter<ListItemDescriptor, RecyclerView.ViewHolder>(DefaultDiffCallback()),
    DefaultLifecycleObserver {
    /**
     * Child adapters for sublist rows, keyed by parentSection.sectionUId(). bindSublist adds
     * entries and nothing in this class removes them.
     */
    private val sublistAdapterMap: HashMap<Int, RecyclerView.Adapter<*>>
    /**
     * Child adapters for carousel rows, keyed and filled the same way by bindCarrousel.
     */
    private val carrouselAdapterMap: HashMap<Int, RecyclerView.Adapter<*>>
    /**
     * Autoplay fragments keyed by adapter position. The map is passed to AutoplayWidgetVH.create
     * and read by itemLeftViewport, onPause, onResume and onViewDetachedFromWindow.
     */
    private val playerPageFragmentMap: HashMap<Int, Fragment>
    /**
     * Attached and detached together with the RecyclerView, so scrollToNewItem only has a list to
     * act on while the adapter is attached.
     */
    private val recyclerViewScroller = RecyclerViewScroller()
    /**
     * Shared by publication rows and by every sublist and carousel adapter. Selection goes to the
     * outer listener, while sharing is handled here by constructing a ShareOperation.
     */
    private val publicationListener = object : PublicationVH.Listener() {
        override fun publicationSelected(publication: PublicationModel) {
            listener.publicationSelected(publication)
        }

        override fun shareClicked(publication: PublicationModel) {
            ShareOperation(context, publication)
        }
    }

    /**
     * Positions whose player was running at the last onPause; onResume restarts only these.
     */
    private var wasPlaying: MutableSet<Int> = mutableSetOf()

    init {
        // RecyclerView holds back restoring saved scroll state until the adapter has items, so a
        // restored position is not lost on the empty list shown before the mediator's first
        // emission.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Registering here is what makes onPause and onResume follow the owner's lifecycle.
        lifecycleOwner.lifecycle.addObserver(this)
        sublistAdapterMap = HashMap()
        carrouselAdapterMap = HashMap()
        playerPageFragmentMap = HashMap()
    }

    /**
     * Builds the rows for coverId from a SectionListMediator themed with the context's Skin. Each
     * emission replaces the whole list through submitList. LiveData delivers only while the owner
     * is at least started and drops the observer when the owner is destroyed.
     */
    fun assignCoverId(coverId: String) {
        val skin: Skin = Skin.forContext(
            context
        )
        val data: LiveData<List<ListItemDescriptor>> =
            SectionListMediator(skin, coverId, lifecycleOwner)
        val observer = Observer { descriptors: List<ListItemDescriptor> ->
            submitList(
                descriptors
            )
        }
        data.observe(lifecycleOwner, observer)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The first matching class wins, and any unlisted descriptor throws. For example, a
        // SectionListCountdownDescriptor gives 20, which is then wrapped by getCompoundViewType
        // together with the item.
        val type: Int =
            if (item is PublicationListItemDescriptor) getPublicationViewType(
                item
            ) else if (item is SectionListTitleDescriptor) 3
            else if (item is SectionListSublistDescriptor) 1
            else if (item is SectionListCarrouselDescriptor) 2
            else if (item is SectionListBannerDescriptor) 10
            else if (item is SectionListCountdownDescriptor) 20
            else if (item is SectionListScheduleDescriptor) 30
            else if (item is SectionListTabellaDescriptor) 40
            else if (item is SectionListParticipantDetailsDescriptor) 50
            else if (item is SectionListParticipantRivalsDescriptor) 60
            else if (item is SectionListSportsDescriptor) 70
            else if (item is SectionAutoplayWidgetDescriptor) 1008
            else throw RuntimeException("Unknown view type")
        return ViewTypes.getCompoundViewType(context, type, getItem(position))
    }

    private fun getPublicationViewType(descriptor: PublicationListItemDescriptor): Int {
        // Publications that hide their cover use the layout without thumbnail
        return if (descriptor.publicationModel.displayCoverThumbnail == false) {
            11
        } else 0
    }

    /**
     * Pauses and mutes the player at position if the fragment there is an AutoplayFragment.
     * Positions with no entry, or a fragment of another type, are ignored.
     */
    fun itemLeftViewport(position: Int) {
        val fragment = playerPageFragmentMap[position]
        (fragment as? AutoplayFragment)?.pauseAndMute()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewScroller.attach(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The compound type carries more than the base number, so it is filtered back to the
        // values the when branches below list.
        val filteredType = ViewTypes.filterViewType(getItemViewType(position))
        when (filteredType) {
            0 -> bindPublication(
                holder as PublicationVH,
                getItem(position) as PublicationListItemDescriptor
            )
            1 -> bindSublist(
                holder as SublistVH,
                getItem(position) as SectionListSublistDescriptor
            )
            2 -> bindCarrousel(
                holder as CarrouselVH,
                getItem(position) as SectionListCarrouselDescriptor
            )
            3 -> bindSectionTitle(
                holder as SectionTitleVH,
                getItem(position) as SectionListTitleDescriptor
            )
            // Banners reuse SectionTitleVH, because onCreateViewHolder builds them with
            // SectionTitleVH.createBanner.
            10 -> bindBanner(
                holder as SectionTitleVH,
                getItem(position) as SectionListBannerDescriptor
            )
            20 -> bindCountdown(
                holder as CountdownVH,
                getItem(position) as SectionListCountdownDescriptor
            )
            // Schedule and tabella rows share FragmentVH and differ only in the fragment creator
            // their binder installs.
            30 -> bindSchedule(
                holder as FragmentVH,
                getItem(position) as SectionListScheduleDescriptor
            )
            40 -> bindTabella(
                holder as FragmentVH,
                getItem(position) as SectionListTabellaDescriptor
            )
            // Type 11 binds exactly like 0; only the inflated layout differs.
            11 -> bindPublication(
                holder as PublicationVH,
                getItem(position) as PublicationListItemDescriptor
            )
            50 -> bindParticipantDetails(
                holder as ParticipantDetailsCard,
                getItem(position) as SectionListParticipantDetailsDescriptor
            )
            60 -> bindParticipantRivals(
                holder as ParticipantRivalsCard,
                getItem(position) as SectionListParticipantRivalsDescriptor
            )
            70 -> bindParticipantSports(
                holder as SportsWidget,
                getItem(position) as SectionListSportsDescriptor
            )
            1008 -> (holder as AutoplayWidgetVH).setSection(
                (getItem(position) as SectionAutoplayWidgetDescriptor).parentSection,
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Both the base type and the skin come back out of the compound view type produced by
        // getItemViewType.
        val filteredType: Int = ViewTypes.filterViewType(viewType)
        val skin: Skin? = ViewTypes.filterSkin(viewType)
        // The app's appearance setting is cloned with the row's skin and used to wrap the context.
        // Theme attributes such as publication_layout_main therefore resolve per skin, so rows of
        // one list can be inflated with different skins.
        val currentSetting =
            DataContext.get().appearanceSetting
                .cloneWithSkin(skin)
        val contextWrapper: Context = currentSetting.getContextWrapper(context)
        val inflater = LayoutInflater.from(contextWrapper)
        return when (filteredType) {
            0 -> PublicationVH.create(
                inflater
                    .inflate(
                        ViewUtils.resIdFromAttr(
                            contextWrapper,
                            R.attr.publication_layout_main
                        ), parent, false
                    ), PublicationVH.Flavour.SECTION_LIST
            )

            1 -> SublistVH.create(skin, inflater, parent)
            2 -> CarrouselVH.create(skin, inflater, parent)
            3 -> SectionTitleVH.createTitle(
                skin,
                inflater,
                parent
            )

            10 -> SectionTitleVH.createBanner(
                skin,
                inflater,
                parent
            )

            // Countdown rows require a non-null skin in their compound type, or the !! throws.
            20 -> CountdownVH.create(skin!!, inflater, parent)
            // Each holder receives a new id from View.generateViewId, so every fragment container
            // gets its own id.
            30, 40 -> FragmentVH(
                fragmentManager,
                inflater.inflate(R.layout.item_fragment_holder, parent, false),
                View.generateViewId()
            )

            11 -> PublicationVH.create(
                inflater
                    .inflate(
                        ViewUtils.resIdFromAttr(
                            contextWrapper,
                            R.attr.publication_layout_no_thumbnail
                        ), parent, false
                    ), PublicationVH.Flavour.SECTION_LIST
            )

            50 -> ParticipantDetailsCard.create(
                inflater, parent
            )
            60 -> ParticipantRivalsCard.create(
                inflater, parent
            )
            70 -> SportsWidget.create(
                inflater, parent, lifecycleOwner
            )

            // The holder receives playerPageFragmentMap so its fragment can be reached by the
            // lifecycle callbacks below.
            1008 -> AutoplayWidgetVH.create(
                inflater,
                parent,
                fragmentManager,
                playerPageFragmentMap
            )

            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Releases the scroller from the RecyclerView that is being detached.
        recyclerViewScroller.detachRecyclerView()
    }


    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        // Remember which players were running so onResume can restart them
        wasPlaying.clear()
        playerPageFragmentMap.forEach { (key, fragment) ->
            (fragment as AutoplayFragment?)?.apply {
                if (isPlaying()) {
                    wasPlaying.add(key)
                    pause()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // wasPlaying is not cleared here; the next onPause resets it.
        wasPlaying.forEach { position ->
            val fragment = playerPageFragmentMap[position]
            (fragment as? AutoplayFragment)?.play()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FragmentVH) {
            // The fragment is added only once the view is in a window, so its container is
            // attached to the hierarchy.
            holder.attachFragment()
        }
        if (holder is AutoplayWidgetVH) {
            holder.attachFragment()
            // Keeps the screen on while an autoplay row is visible; this only happens when the
            // context is an AppCompatActivity.
            if (context is AppCompatActivity) {
                context.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AutoplayWidgetVH) {
            // Pauses every tracked player, not just this holder's, and then clears the
            // keep-screen-on flag set on attach.
            playerPageFragmentMap.forEach { (_, fragment) ->
                (fragment as AutoplayFragment?)?.apply {
                    pause()
                }
            }
            if (context is AppCompatActivity) {
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is PublicationVH) {
            holder.apply {
                // Clears the publication and releases interests, so a recycled holder stops
                // observing the old item. The owner is not used when the publication is null.
                attachPublication(null, lifecycleOwner)
                releaseInterests(lifecycleOwner)
            }
        }
        if (holder is AutoplayWidgetVH) {
            holder.apply {
                // Removes whatever fragment sits in the autoplay container.
                // commitAllowingStateLoss lets this run without throwing even after the host's
                // state has been saved.
                if (fragmentContainer.id != View.NO_ID) {
                    val fragment = fragmentManager.findFragmentById(fragmentContainer.id)
                    if (fragment != null) {
                        fragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
        super.onViewRecycled(holder)
    }

    fun scrollToNewItem() {
        // Delegates to the scroller, which is attached only between onAttachedToRecyclerView and
        // onDetachedFromRecyclerView.
        recyclerViewScroller.scrollToNewItem()
    }

    private fun bindPublication(vh: PublicationVH, descriptor: PublicationListItemDescriptor) {
        // The listener is set before attachPublication, so the holder already has it when the
        // publication arrives.
        vh.setListener(publicationListener)
        vh.attachPublication(descriptor.publicationModel, lifecycleOwner)
        vh.bindInterests(lifecycleOwner)
    }

    private fun bindBanner(
        vh: SectionTitleVH,
        descriptor: SectionListBannerDescriptor
    ) {
        vh.attach(descriptor)
    }

    private fun bindParticipantDetails(
        card: ParticipantDetailsCard,
        descriptor: SectionListParticipantDetailsDescriptor
    ) {
        card.attach(descriptor.participant)
    }

    private fun bindParticipantRivals(
        card: ParticipantRivalsCard,
        descriptor: SectionListParticipantRivalsDescriptor,
    ) {
        card.attach(descriptor.participant)
    }

    private fun bindParticipantSports(
        widget: SportsWidget,
        descriptor: SectionListSportsDescriptor
    ) {
        widget.attach(descriptor.parentSection)
    }

    private fun bindCarrousel(
        vh: CarrouselVH,
        descriptor: SectionListCarrouselDescriptor
    ) {
        // Rows whose parentSection has the same sectionUId share one CarrouselAdapter. That
        // adapter keeps the parentSection it was first created with.
        val adapter: CarrouselAdapter =
            carrouselAdapterMap.computeIfAbsent(
                descriptor.parentSection.sectionUId()
            ) { _: Int ->
                CarrouselAdapter(
                    context,
                    publicationListener,
                    descriptor.parentSection,
                    lifecycleOwner,
                )
            } as CarrouselAdapter
        vh.attach(descriptor.title, adapter)
    }

    private fun bindCountdown(
        vh: CountdownVH,
        descriptor: SectionListCountdownDescriptor
    ) {
        vh.attach(descriptor)
    }

    private fun bindSchedule(vh: FragmentVH, descriptor: SectionListScheduleDescriptor) {
        // With no skin, no fragment creator is bound. Otherwise the widget value selects the
        // tabella variant or the schedule pager.
        val sectionSkin = descriptor.skin
        if (sectionSkin != null) {
            if (descriptor.parentSection.widget == "PARIS_2024_SCHEDULE") {
                vh.bindFragmentCreator { createScheduleTabellaFragment(sectionSkin, descriptor) }
            } else {
                vh.bindFragmentCreator { createSchedulePagerFragment(sectionSkin) }
            }
        }
    }

    private fun createScheduleTabellaFragment(
        sectionSkin: Skin,
        descriptor: SectionListScheduleDescriptor
    ): Fragment {
        val models = descriptor.parentSection.publications
        // Each model is added to the publication store before its id is collected, and only the
        // ids are passed on. For example, three publications give three store adds and three ids,
        // in the same order.
        val identifiers = models.map { model ->
            DataContext.get().publicationStore.add(model)
            model.id
        }
        return TabellaFragment.createFor(sectionSkin, true, identifiers)
    }

    private fun createSchedulePagerFragment(sectionSkin: Skin): Fragment {
        return GenericSchedulePagerFragment.createFor(sectionSkin, true)
    }

    private fun bindSectionTitle(
        vh: SectionTitleVH,
        descriptor: SectionListTitleDescriptor
    ) {
        vh.attach(descriptor)
    }

    private fun bindSublist(vh: SublistVH, descriptor: SectionListSublistDescriptor) {
        // Cached per sectionUId like carousels. A later descriptor with a different publications
        // list for the same section still gets the adapter built from the first one.
        val sublistAdapter = sublistAdapterMap.computeIfAbsent(
            descriptor.parentSection.sectionUId()
        ) { _: Int ->
            SublistAdapter(
                publicationListener,
                descriptor.publications,
                lifecycleOwner
            )
        } as SublistAdapter
        vh.attach(descriptor.title, sublistAdapter)
    }

    private fun bindTabella(vh: FragmentVH, descriptor: SectionListTabellaDescriptor) {
        // As in bindSchedule, a descriptor without a skin leaves the holder without a fragment
        // creator.
        val sectionSkin = descriptor.skin
        if (sectionSkin != null) {
            vh.bindFragmentCreator { createEliminationFragment(sectionSkin) }
        }
    }

    private fun createEliminationFragment(sectionSkin: Skin): Fragment {
        // Builds the elimination variant of the schedule page for the given skin.
        return GenericSchedulePageFragmentEuro24.createEliminationVariant(sectionSkin)
    }
}
