/*
 * Shows a two-row widget: a horizontal list of sports the country "HUN" has participants in, and
 * below it that country's participants in the selected sport. The init block observes the country
 * and the sport list and feeds each result into a Checklist, while attach() finds the views, wires
 * the adapters and arrows, and then checks View. The Checklist callback runs bindInterests, which
 * fills the sport list and selects its first entry through sportSelected. Because sportSelected
 * dereferences rvSportList with !!, attach must have run before that callback fires.
 */
package me.belnovo.m4.views

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.R
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.model_23.OlympicCountry
import me.belnovo.m4.model_23.OlympicSport
import me.belnovo.m4.model_23.Participant
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.page_sport_selector.skin_paris_24.WidgetParticipantListAdapter
import me.belnovo.m4.page_sport_selector.skin_paris_24.WidgetSportListAdapter
import me.belnovo.m4.utils.Checklist
import me.belnovo.m4.utils.ViewUtils
import java.text.Collator
import java.util.ArrayList
import java.util.Locale

@SuppressLint("NonConstantResourceId")
class SportsWidget(itemView: View, private val lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(itemView), Observer<java.util.ArrayList<OlympicSport>>,
    WidgetSportListAdapter.Listener {

    /**
     * Collects the country, the sport list and the View signal, and calls bindInterests with the
     * collected arguments.
     */
    private val checklist: Checklist
    private var sportsWidgetContainer: ConstraintLayout? = null
    /**
     * Latest country from the observer in init; it stays null until the first emission, and then
     * bindInterests filters out every sport.
     */
    private var country: OlympicCountry? = null
    private var sportListAdapter: WidgetSportListAdapter? = null
    private var participantListAdapter: WidgetParticipantListAdapter? = null
    private val collator: Collator

    @JvmField
    var ivPrevSportList: ImageView? = null

    @JvmField
    var ivNextSportList: ImageView? = null

    @JvmField
    var ivPrevParticipantList: ImageView? = null

    @JvmField
    var ivNextParticipantList: ImageView? = null

    @JvmField
    var rvSportList: RecyclerView? = null

    @JvmField
    var rvParticipantList: RecyclerView? = null
    /**
     * Id of the sport whose participants are shown; sportSelected filters participants against it.
     */
    private var selectedSportId: String? = null
    private fun bindInterests(arguments: Checklist.ChecklistArguments) {
        // The sport list arrives as the payload of the OlympicSport check, and the !! throws if it
        // is absent.
        val sports = (arguments[OlympicSport::class.java] as java.util.ArrayList<OlympicSport>?)!!
        val firstSport = sports.firstOrNull()
        // This is set from the unsorted, unfiltered list, and sportSelected below overwrites it
        // whenever any sport survives the filter.
        selectedSportId = firstSport?.id
        // Sorts in place by title with the Hungarian collator, so the filtered list keeps
        // alphabetical order.
        sports.sortWith { sport1: OlympicSport, sport2: OlympicSport ->
           collator.compare(sport1.title, sport2.title)
        }
        // Keep only the sports in which the country has participants
        val filteredSports: List<OlympicSport> =
            sports.filterTo(ArrayList()) { sport: OlympicSport ->
                country?.participants?.any { it.sportId == sport.id } ?: false
            }
        // Passes this holder as the listener, so a tapped sport comes back through sportSelected.
        sportListAdapter?.setSports(
            filteredSports, this
        )
        // With an empty filtered list nothing is selected, and the participant list keeps its
        // previous content.
        val firstSportItem = filteredSports.firstOrNull()
        if (firstSportItem != null) {
            sportSelected(firstSportItem)
        }
    }

    /**
     * Sizes the participant list from its width and pins it between its two arrows.
     */
    private fun constraintParticipantList() {
        // With the "H" prefix the height follows the width at 175:110, so a width of 350 px gives
        // a height of 220 px.
        ViewUtils.withConstraintSet(
            rvParticipantList
        ) { id, constraintSet -> constraintSet.setDimensionRatio(id, "H,175:110") }
        val rootLayout = sportsWidgetContainer!!
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        constraintSet.connect(
            rvParticipantList!!.id, ConstraintSet.START, ivPrevParticipantList!!.id,
            ConstraintSet.END
        )
        constraintSet.connect(
            rvParticipantList!!.id, ConstraintSet.END, ivNextParticipantList!!.id,
            ConstraintSet.START
        )
        constraintSet.applyTo(rootLayout)
        val rvParticipantListLayoutParams = rvParticipantList!!.layoutParams
        // A width of 0 means match-constraint, so the list stretches to fill the space between the
        // arrows connected above.
        rvParticipantListLayoutParams.width = 0
        rvParticipantList!!.layoutParams = rvParticipantListLayoutParams
    }

    /**
     * Does the same as constraintParticipantList for the sport row, with a ratio of 175:90, so a
     * width of 350 px gives a height of 180 px.
     */
    private fun constraintSportList() {
        ViewUtils.withConstraintSet(
            rvSportList
        ) { id, constraintSet -> constraintSet.setDimensionRatio(id, "H,175:90") }
        val rootLayout = sportsWidgetContainer!!
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        constraintSet.connect(rvSportList!!.id, ConstraintSet.START, ivPrevSportList!!.id, ConstraintSet.END)
        constraintSet.connect(rvSportList!!.id, ConstraintSet.END, ivNextSportList!!.id, ConstraintSet.START)
        constraintSet.applyTo(rootLayout)
        val rvSportListLayoutParams = rvSportList!!.layoutParams
        rvSportListLayoutParams.width = 0
        rvSportList!!.layoutParams = rvSportListLayoutParams
    }

    /**
     * Updates the arrows whenever the scroll state changes. An arrow is hidden when the matching
     * end item is fully visible, and it stays shown while no item is fully visible, because the
     * position is then -1.
     */
    private fun participantListScrollListener(manager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ivPrevParticipantList!!.visibility = View.INVISIBLE
                } else {
                    ivPrevParticipantList!!.visibility = View.VISIBLE
                }
                // With 5 items, a last fully visible position of 4 hides the arrow. With an empty
                // adapter both sides are -1, so the arrow is hidden as well.
                if (manager.findLastCompletelyVisibleItemPosition() == rvParticipantList!!.adapter!!
                        .itemCount - 1
                ) {
                    ivNextParticipantList!!.visibility = View.INVISIBLE
                } else {
                    ivNextParticipantList!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Puts the item's start edge 30% of the way in from the left. With a width of 1000 px that
     * offset is 300 px.
     */
    private fun scrollToCenter(recyclerView: RecyclerView, pos: Int) {
        // Returns without scrolling when there is no layout manager. Any other manager type fails
        // the cast.
        val manager = recyclerView.layoutManager as LinearLayoutManager?
            ?: return
        // Before layout the width is 0, so the item lands at the left edge.
        val width = recyclerView.width
        val centerOffset = 3 * width / 10
        manager.scrollToPositionWithOffset(pos, centerOffset)
    }

    /**
     * Does the same as participantListScrollListener, for the sport row and its arrows.
     */
    private fun sportListScrollListener(manager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ivPrevSportList!!.visibility = View.INVISIBLE
                } else {
                    ivPrevSportList!!.visibility = View.VISIBLE
                }
                if (manager.findLastCompletelyVisibleItemPosition() == rvSportList!!.adapter!!
                        .itemCount - 1
                ) {
                    ivNextSportList!!.visibility = View.INVISIBLE
                } else {
                    ivNextSportList!!.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onChanged(sports: java.util.ArrayList<OlympicSport>) {
    }

    /**
     * Must run once per bound holder before the Checklist can complete, because the View check at
     * the end is one of its three inputs.
     */
    fun attach(model: SectionModel?) {
        sportsWidgetContainer =
            itemView.findViewById(R.id.sports_widget_container)
        sportListAdapter =
            WidgetSportListAdapter()
        rvSportList = itemView.findViewById(R.id.rv_sport_list)
        ivPrevSportList = itemView.findViewById(R.id.iv_prev_sport_list)
        ivNextSportList = itemView.findViewById(R.id.iv_next_sport_list)
        rvSportList?.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        rvSportList?.adapter = sportListAdapter
        // The arrows, the constraints and the scroll handling are set up only for a non-null model
        // that is not inverted. Otherwise the list keeps its layout size and the arrows keep their
        // XML visibility.
        if (rvSportList != null && model != null && !model.inverted) {
            sportListAdapter!!.setShowArrows(true)
            // Only the next arrow is shown at first, since the list starts at position 0.
            ivNextSportList?.visibility = View.VISIBLE
            constraintSportList()
            val manager =
                rvSportList!!.layoutManager as LinearLayoutManager
            rvSportList!!.addOnScrollListener(sportListScrollListener(manager))
            // Steps back one item from the first visible one. At position 0 it scrolls to 0 and so
            // stays in place.
            ivPrevSportList!!.setOnClickListener {
                if (manager.findFirstVisibleItemPosition() > 0) {
                    rvSportList!!.smoothScrollToPosition(manager.findFirstVisibleItemPosition() - 1)
                } else  {
                    rvSportList!!.smoothScrollToPosition(0)
                }
            }
            // Scrolls one item past the last visible one.
            ivNextSportList!!.setOnClickListener { rvSportList!!.smoothScrollToPosition(manager.findLastVisibleItemPosition() + 1) }
        }
        // Sets up the participant row the same way as the sport row above.
        participantListAdapter =
            WidgetParticipantListAdapter()
        rvParticipantList = itemView.findViewById(R.id.rv_participant_list)
        ivPrevParticipantList = itemView.findViewById(R.id.iv_prev_participant_list)
        ivNextParticipantList = itemView.findViewById(R.id.iv_next_participant_list)
        rvParticipantList?.layoutManager = LinearLayoutManager(
            itemView.context,
            RecyclerView.HORIZONTAL, false
        )
        rvParticipantList?.adapter = participantListAdapter
        if (rvParticipantList != null && model != null && !model.inverted) {
            participantListAdapter!!.setShowArrows(true)
            ivNextParticipantList?.visibility = View.VISIBLE
            constraintParticipantList()
            val manager =
                rvParticipantList!!.layoutManager as LinearLayoutManager
            rvParticipantList!!.addOnScrollListener(participantListScrollListener(manager))
            ivPrevParticipantList!!.setOnClickListener {
                if (manager.findFirstVisibleItemPosition() > 0) {
                    rvParticipantList!!.smoothScrollToPosition(manager.findFirstVisibleItemPosition() - 1)
                } else  {
                    rvParticipantList!!.smoothScrollToPosition(0)
                }
            }
            ivNextParticipantList!!.setOnClickListener { rvParticipantList!!.smoothScrollToPosition(manager.findLastVisibleItemPosition() + 1) }
        }
        // Signals that the views exist, which is the last of the three inputs to the Checklist.
        checklist.check(View::class.java)
    }

    /**
     * Runs from bindInterests and on every tap in the sport adapter.
     */
    override fun sportSelected(sport: OlympicSport) {
        selectedSportId = sport.id
        // The sport is handed to the adapter before the null checks, so the adapter gets it even
        // when no participants can be listed.
        participantListAdapter?.setParticipantSport(sport)
        // If the country or its participants are missing, the method returns here, before either
        // list is scrolled.
        val country = country ?: return
        val participants = country.participants ?: return
        // Keeps only the participants of the selected sport, sorted by name with the Hungarian
        // collator.
        participantListAdapter?.setParticipantList(
            participants.filterTo(ArrayList()) { participant: Participant -> participant.sportId == selectedSportId }
                .sortedWith { participant1: Participant, participant2: Participant ->
                    collator.compare(participant1.name, participant2.name)
                })
        // Centres the selected sport, so a tap also brings its item toward the middle.
        scrollToCenter(rvSportList!!, sportListAdapter!!.positionOfItem(sport))
        // A new sport's participants always start from the first one.
        rvParticipantList?.scrollToPosition(0)
    }


    companion object {
        /**
         * Inflates with attachToRoot false, since the RecyclerView attaches the holder's view
         * itself.
         */
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            lifecycleOwner: LifecycleOwner
        ): SportsWidget {
            return SportsWidget(
                inflater.inflate(
                    R.layout.segment_sports_widget, parent, false
                ), lifecycleOwner
            )
        }
    }

    init {
        // Hungarian collation orders accented titles and names by that language's alphabet rules
        // rather than by code point.
        collator = Collator.getInstance(Locale("hu", "HU"))
        // Lists the three inputs that must be checked; the lambda asserts that the arguments are
        // non-null.
        checklist = Checklist(OlympicCountry::class.java, OlympicSport::class.java, View::class.java)
            .wheneverCompleteAndChanged { arguments -> bindInterests(arguments!!) }

        // Always observes the country "HUN", whatever the skin.
        val olympicCountryInterest = DataContext.get().olympicCountryStore
            .createOrGetItemInterest("HUN")
        // Stores the country before checking, so bindInterests and sportSelected read the new
        // value.
        olympicCountryInterest.observe(lifecycleOwner, Observer { olympicCountry: OlympicCountry ->
            country = olympicCountry
            checklist.check(OlympicCountry::class.java)
        })

        // The sport list is keyed by the current skin, and each emission re-checks OlympicSport
        // with the new list.
        val olympicSportsInterest = DataContext.get().olympicSportStore
            .createOrGetListInterest(DataContext.currentSkin())
        olympicSportsInterest.observe(lifecycleOwner, Observer { olympicSports: java.util.ArrayList<OlympicSport> ->
            checklist.check(OlympicSport::class.java, olympicSports)
        })

    }
}
