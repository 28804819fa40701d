/*
 * Fragment that shows events as a fixed vertical stack of publication rows under the Paris 24
 * style, with no recycling. The event ids come from the arguments, and each id found in the
 * publication store becomes an inflated row whose view holder is kept in items until
 * onDestroyView. After creation, the root layout's height is posted to heightLiveData. Tapping a
 * row switches to the default skin when needed and then opens that event's page.
 */
package me.belnovo.m4.page_tabella.paris_24

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import me.belnovo.m4.M4SCommands
import me.belnovo.m4.R
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.models.EventModel
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.navigation.DisplaySetup
import me.belnovo.m4.utils.Utils
import me.belnovo.m4.views.HeightReporter
import me.belnovo.m4.views.adapters.PublicationVH

@SuppressLint("NonConstantResourceId")
class TabellaEventListFragment : Fragment, HeightReporter {

    private var items = ArrayList<PublicationVH>()
    override val heightLiveData = MutableLiveData(0f)

    /**
     * Casts the publication to EventModel, so rows must be built only from event models; the skin
     * change is issued before navigating.
     */
    private var viewHolderListener: PublicationVH.Listener = object : PublicationVH.Listener() {
        override fun publicationSelected(publication: PublicationModel) {
            if (DataContext.currentSkin() != Skin.DEFAULT) {
                M4SCommands.changeEdition(Skin.DEFAULT, false)
            }
            M4SCommands.navigate(DisplaySetup.eventPage(publication as EventModel))
        }
    }

    constructor() : super()

    constructor(eventIdList: ArrayList<String>?) : super() {
        val args = Bundle()
        args.putStringArrayList(AK_EVENT_IDS, eventIdList)
        arguments = args
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the context with the style resolved for a copy of the appearance setting set to
        // PARIS_24, so the rows take that style whatever the current skin is.
        val contextThemeWrapper = ContextThemeWrapper(
            inflater.context,
            DataContext.get().appearanceSetting.cloneWithSkin(Skin.PARIS_24).getStyleResId(inflater.context)
        )
        val view = inflater.cloneInContext(contextThemeWrapper).inflate(
            R.layout.fragment_tabella_event_list,
            container,
            false
        )
        val rootLayout = view.findViewById<LinearLayout>(R.id.root_layout)
        val args = arguments
        if (args != null) {
            val eventIds = args.getStringArrayList(AK_EVENT_IDS)
            // The id list must be present whenever arguments exist; ids missing from the store are
            // skipped.
            eventIds!!.forEach {
                val eventModel = DataContext.get().publicationStore[it]
                if (eventModel != null) {
                    val inflater = inflater.cloneInContext(contextThemeWrapper)
                    val viewPublication = inflater.inflate(
                        R.layout.item_publication_main_paris_24,
                        view as ViewGroup, // avoid attaching to root here
                        false
                    )
                    val viewHolderPublication = PublicationVH.create(
                        viewPublication,
                        PublicationVH.Flavour.REGULAR_LIST,
                    )
                    viewHolderPublication.attachPublication(eventModel, viewLifecycleOwner)
                    viewHolderPublication.setListener(viewHolderListener)
                    // Held so each holder stays referenced while its row is shown.
                    items.add(viewHolderPublication)
                    rootLayout?.addView(viewPublication)
                }
            }
        }
        // Deferred because the layout has no measured height while onCreateView is still running.
        Utils.postMain(::reportRootHeight)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        items.clear()
    }

    private fun reportRootHeight() {
        try {
            // view is null if the view was destroyed before this ran, and then nothing is posted.
            val rootLayout = view?.findViewById<LinearLayout>(R.id.root_layout)
            if (rootLayout != null) {
                val height = rootLayout.height
                heightLiveData.postValue(height.toFloat())
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    companion object {
        private const val AK_EVENT_IDS = "AK_EVENT_IDS"
    }
}
