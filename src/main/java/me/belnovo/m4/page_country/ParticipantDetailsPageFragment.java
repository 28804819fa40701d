/*
 * Shows one participant's page as a section list: a details header, optional rivals, then related
 * publications. onViewCreated observes the participant, and onParticipantDetailsLoaded picks one
 * source in order: a tag search, a featured cover, or the participant's sport, whose cover or
 * category list is loaded instead. Cover content goes through the checklist, which calls
 * bindInterest once both a cover id and a view are checked. Tag and category results go straight
 * to submitList. submitList prepends the participant header, so it depends on the participant
 * having been loaded.
 */
package me.belnovo.m4.page_country;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.FeaturedContentLoader;
import me.belnovo.m4.graphql.framework_bridge.CategoryContentLoaderKey23;
import me.belnovo.m4.graphql.framework_bridge.PublicationListLoader23;
import me.belnovo.m4.graphql.queries.SearchByTagTask;
import me.belnovo.m4.model_23.ContentPage;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.models.ContentModelMapperKt;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.SectionModel;
import me.belnovo.m4.page_section_list.BrandedSectionDecorationKt;
import me.belnovo.m4.page_section_list.SectionListAdapter;
import me.belnovo.m4.page_section_list.SectionListMargins;
import me.belnovo.m4.page_section_list.SectionListMediator;
import me.belnovo.m4.page_section_list.SectionListParticipantDetailsDescriptor;
import me.belnovo.m4.page_section_list.SectionListParticipantRivalsDescriptor;
import me.belnovo.m4.page_section_list.SectionListPublicationDescriptor;
import me.belnovo.m4.page_section_list.SectionListTitleDescriptor;
import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.FragmentRecyclerView;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.ThemedFragment;
import me.belnovo.m4.views.adapters.HorizontalListMargins;
import me.belnovo.m4.views.adapters.ListItemDescriptor;
import me.belnovo.m4.views.adapters.PublicationVH;

/**
 * Egy-egy versenyző adatlapja.
 */
public class ParticipantDetailsPageFragment extends ThemedFragment implements FeaturedContentLoader.FeaturedInterestObserver, BackNavigationInterface {

    @BindView(R.id.segment_page_title) PageTitleSegment pageTitleSegment;

    @BindView(R.id.rv_main_list) FragmentRecyclerView rvMainList;

    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;

    @BindView(R.id.progress_bar) ProgressBar progressBar;

    Unbinder unbinder;
    SectionListAdapter sectionListAdapter;
    FeaturedContentLoader.FeaturedContentInterest featuredContentInterest;
    private String participantId;
    /**
     * Holds a String entry (the cover id) and a View entry, with bindInterest as its callback.
     * Cover content is therefore bound only when both a cover id and a live view exist.
     */
    private final Checklist checklist =
        new Checklist(String.class, View.class).wheneverCompleteAndChanged(
            this::bindInterest);
    /**
     * Category publication list, set only by loadCategoryId and read by mediateCategoryList.
     */
    private PublicationListLoader23<?>.PublicationListInterest interest;

    /**
     * Set on every participant emission, even a null one; submitList reads it without a null
     * check.
     */
    private Participant participant;

    private final PublicationVH.Listener publicationListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel article) {
            M4SCommands.openContent(article, 0);
        }
    };

    public ParticipantDetailsPageFragment() {
    }

    public ParticipantDetailsPageFragment(String participantId) {
        Bundle arguments = new Bundle();
        arguments.putString(Keys.AK_PARTICIPANT_ID, participantId);
        setArguments(arguments);
    }

    /**
     * Runs from the checklist with the cover id, and the mediator's list goes through submitList.
     * featuredContentInterest is set here because loadCover assigns it before checking the cover
     * id. The progress bar stays visible until featuredContentLoaded hides it. Pull-to-refresh now
     * reloads the cover content instead of only stopping the spinner.
     */
    public void bindInterest(Checklist.ChecklistArguments args) {
        String id = args.get(String.class);

        new SectionListMediator(appliedSkin(), id, getViewLifecycleOwner()).observe(getViewLifecycleOwner(), this::submitList);

        progressBar.setVisibility(View.VISIBLE);
        swipeLayout.setOnRefreshListener(featuredContentInterest::refresh);
        featuredContentInterest.addObserver(getViewLifecycleOwner(), this);
    }

    /**
     * A cover id takes precedence over a category id; with neither, nothing related is loaded.
     */
    public void bindSportCover(OlympicSport sport) {
        if (sport.getRelatedCoverId() != null) {
            loadCover(sport.getRelatedCoverId());
        } else if (sport.getCategoryId() != null) {
            loadCategoryId(sport.getCategoryId());
        }
    }

    /**
     * Runs the suspend search through the coroutine bridge, sending the result to
     * populateTagContent and any error to ignoreTagError.
     */
    private void loadByTagId(String tag) {
        CoroutineBridge.suspend(continuation -> {
                    return runSearchByTag(tag, continuation);
                }, this::populateTagContent, ParticipantDetailsPageFragment::ignoreTagError
        );
    }

    /**
     * Returning null means a failed search submits no list.
     */
    private static Object ignoreTagError(Throwable throwable) {
        return null;
    }

    /**
     * Passes the tag, fixed extra arguments and the continuation to the suspend task.
     */
    private static Object runSearchByTag(String tag, Continuation continuation) {
        return SearchByTagTask.invoke(
                ApiDependencies.INSTANCE.getGqlApplication(), tag, "PARIS_2024", 0, continuation
        );
    }

    private void loadCategoryId(String categoryId) {
        if (categoryId == null) {
            return;
        }

        interest = DataContext.get().genericPublicationListLoader23.createOrGetInterest(
                new CategoryContentLoaderKey23(categoryId)
        );

        final int count = DataContext.currentSkin().genericListPageSize;

        // If fewer than one skin-sized page of publications is held, at least that many are
        // loaded; otherwise the held list is refreshed.
        if (!interest.hasAtLeast(count)) {
            interest.loadAtLeast(count);
        } else {
            interest.refresh();
        }

        // Each batch appended at the end rebuilds the whole list from interest.publications;
        // reaching the end of the data needs no action.
        final PublicationListLoader23.ListInterestObserver listObserver = new PublicationListLoader23.ListInterestObserver() {
            @Override
            public void newElementsAtEnd(int count, boolean more) {
                mediateCategoryList();
            }

            @Override
            public void onNoMoreElements() {

            }

        };

        interest.addObserver(getViewLifecycleOwner(), listObserver);
    }

    private void loadCover(String coverId) {
        featuredContentInterest = DataContext.get().featuredContentLoader.createOrGetInterest(coverId);

        // The first request loads the cover, and later requests refresh the cached one.
        if (!featuredContentInterest.isLoaded()) {
            featuredContentInterest.load();
        } else {
            featuredContentInterest.refresh();
        }

        // Checking the cover id may complete the checklist and trigger bindInterest.
        checklist.check(String.class, coverId);
    }

    private void mediateCategoryList() {
        // For example, three publications give a title row plus three publication rows. With none,
        // an empty list is submitted, which still shows the participant header.
        if (!interest.publications.isEmpty()) {
            final ArrayList<ListItemDescriptor> descriptors = new ArrayList<>();
            final SectionModel sectionModel = new SectionModel(null);

            descriptors.add(new SectionListTitleDescriptor("KAPCSOLÓDÓ TARTALOM", null, null, sectionModel));
            Utils.forEach(interest.publications, publication -> appendCategoryPublication(descriptors, sectionModel, publication));

            submitList(descriptors);
        } else {
            submitList(new ArrayList<>());
        }
    }

    public static void appendCategoryPublication(ArrayList<ListItemDescriptor> descriptors, SectionModel sectionModel,
        PublicationModel publication) {
        descriptors.add(new SectionListPublicationDescriptor(publication, sectionModel));
    }

    /**
     * The tag id is tried first, then the cover id, then the sport id, and only the first one
     * present is used. A null participant is stored but starts no loading.
     */
    public void onParticipantDetailsLoaded(Participant participant) {
        this.participant = participant;

        if (participant != null) {
            if (participant.getRelatedTagId() != null) {
                loadByTagId(participant.getRelatedTagId());
            } else if (participant.getRelatedCoverId() != null) {
                loadCover(participant.getRelatedCoverId());
            } else if (participant.getSportId() != null) {
                DataContext.get().olympicSportStore.createOrGetItemInterest(participant.getSportId()).observe(getViewLifecycleOwner(), this::bindSportCover);
            }

            // Hungarian participants get the team title; for everyone else the title segment is
            // hidden.
            if (participant.getCountryId() != null && participant.getCountryId().contentEquals("HUN")) {
                pageTitleSegment.setTitle(getString(R.string.hungarianTeam));
            } else {
                pageTitleSegment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Anything but a ContentPage is ignored, including the null from a failed search. The contents
     * are mapped to publication models and listed under a related-content title.
     */
    public void populateTagContent(Object content) {
        if (!(content instanceof ContentPage)) {
            return;
        }

        final ContentPage contentPage = (ContentPage) content;
        final ArrayList<ListItemDescriptor> descriptors = new ArrayList<>();
        final SectionModel sectionModel = new SectionModel(null);

        descriptors.add(new SectionListTitleDescriptor("KAPCSOLÓDÓ TARTALOM", null, null, sectionModel));

        Utils.forEach(ContentModelMapperKt.contentToApi21Models(contentPage.getContents()), publication -> appendPublication(descriptors, sectionModel, publication));

        submitList(descriptors);
    }

    public static void appendPublication(ArrayList<ListItemDescriptor> descriptors, SectionModel sectionModel, PublicationModel publication) {
        descriptors.add(new SectionListPublicationDescriptor(publication, sectionModel));
    }

    /**
     * Before cover content is bound, pull-to-refresh only stops the spinner; bindInterest replaces
     * this listener.
     */
    public void refresh() {
        swipeLayout.setRefreshing(false);
    }

    /**
     * For example, [title, p1] with rivals becomes [details, rivals title, rivals, title, p1], and
     * without rivals it becomes [details, title, p1]. participant must be set, and every loading
     * path starts only after onParticipantDetailsLoaded has received a non-null participant.
     */
    public void submitList(List<? extends ListItemDescriptor> descriptors) {
        final ArrayList<ListItemDescriptor> items = new ArrayList<>(descriptors);
        items.add(0, new SectionListParticipantDetailsDescriptor(participant));

        if (participant.getRivals() != null && !participant.getRivals().isEmpty()) {
            items.add(1, new SectionListTitleDescriptor(getString(R.string.rivals), R.drawable.corner_right_eiffel_tower_paris_24, Skin.PARIS_24, new SectionModel(getString(R.string.rivals))));
            items.add(2, new SectionListParticipantRivalsDescriptor(participant));
        }

        sectionListAdapter.submitList(items);
    }

    @Override
    public Skin appliedSkin() {
        return Skin.PARIS_24;
    }

    @Override
    public void breakingNewsAdded(int index) {
        sectionListAdapter.scrollToNewItem();
    }

    @Override
    public void featuredContentLoaded() {
        // The views may already be unbound when the loader reports, hence the null checks.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void featuredQueryComplete() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public LiveData<Boolean> getBackNavigationLiveData() {
        // There is no nested back navigation here: this returns no LiveData and navigateBack
        // always reports false.
        return null;
    }

    @Override
    public boolean navigateBack() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        participantId = requireArguments().getString(Keys.AK_PARTICIPANT_ID);
        // The adapter is created once per fragment instance and reused for every view that is
        // created later.
        sectionListAdapter = new SectionListAdapter(requireContext(), getChildFragmentManager(), this, publicationListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_list_page, container, false);
        unbinder = ButterKnife.bind(ParticipantDetailsPageFragment.this, view);

        rvMainList.setHasFixedSize(true);
        rvMainList.setItemAnimator(null);

        final M4LayoutManager layoutManager = new M4LayoutManager(inflater.getContext());

        rvMainList.setLayoutManager(layoutManager);
        rvMainList.addItemDecoration(new HorizontalListMargins(rvMainList, PublicationVH.Flavour.SECTION_LIST));
        rvMainList.addItemDecoration(SectionListMargins.getFor(requireContext()));
        final RecyclerView.ItemDecoration sectionDecoration = BrandedSectionDecorationKt.createSectionDecoration(rvMainList, Skin.forContext(requireContext()));

        Utils.with(sectionDecoration, rvMainList::addItemDecoration);
        rvMainList.setAdapter(sectionListAdapter);

        new PageTitleOffsetDecorator(getViewLifecycleOwner(), rvMainList, pageTitleSegment);

        swipeLayout.setOnRefreshListener(this::refresh);

        // Marks the view as available; if a cover id is already checked, this triggers
        // bindInterest for the new view.
        checklist.check(View.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // Unchecking the View stops the checklist from treating the destroyed view as ready.
        checklist.uncheck(View.class);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(ParticipantDetailsPageFragment.this, view);

        // The participant is observed with the view lifecycle, so each new view starts its own
        // observation and runs onParticipantDetailsLoaded again.
        DataContext.get().participantStore.createOrGetItemInterest(participantId).observe(getViewLifecycleOwner(), this::onParticipantDetailsLoaded);
    }

    public @interface Keys {
        String AK_PARTICIPANT_ID = "AK_PARTICIPANT_ID";
    }

}
