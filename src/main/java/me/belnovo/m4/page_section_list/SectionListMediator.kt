/*
 * Builds the flat list of list-item descriptors for one category's section page and publishes it
 * as LiveData. The constructor gets or creates the category's featured-content interest, starts a
 * load or refresh, and registers an observer tied to the lifecycle owner. When breaking news is
 * added or featured content finishes loading, mediate rebuilds the whole list from the interest's
 * sectionList and assigns it to value. Each section goes by its type to one of three builders that
 * append descriptors in order, using a skin that the theme mapper derives from the section's
 * widget and theme.
 */
package me.belnovo.m4.page_section_list

import android.annotation.SuppressLint
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.data.FeaturedContentLoader
import me.belnovo.m4.models.AutoplayWidgetSectionModel
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.models.SectionType
import me.belnovo.m4.utils.ifNullOrEmpty
import me.belnovo.m4.utils.isNotEmptyOrNull
import me.belnovo.m4.views.adapters.ListItemDescriptor
import org.threeten.bp.LocalDateTime

class SectionListMediator(baseSkin: Skin, categoryId: String, lifecycleOwner: LifecycleOwner) :
    MediatorLiveData<List<ListItemDescriptor>>() {

    /**
     * Maps each section's widget and theme to a skin, falling back to baseSkin when nothing else
     * matches.
     */
    private val themeMapper = SectionListThemeMapper(baseSkin)
    /**
     * The !! makes construction fail with a NullPointerException if the loader returns no interest
     * for categoryId.
     */
    private val featuredContentInterest: FeaturedContentLoader.FeaturedContentInterest =
        DataContext.get().featuredContentLoader.createOrGetInterest(categoryId)!!

    /**
     * An interest that has not loaded yet is loaded, and one that has loaded is refreshed. The
     * observer is registered afterwards either way.
     */
    init {
        if (!featuredContentInterest.isLoaded) {
            featuredContentInterest.load()
        } else {
            featuredContentInterest.refresh()
        }
        featuredContentInterest.addObserver(lifecycleOwner, FeaturedInterestObserver())
    }

    /**
     * Breaking news and a finished content load each trigger a full rebuild, while a completed
     * query changes nothing.
     */
    inner class FeaturedInterestObserver : FeaturedContentLoader.FeaturedInterestObserver {
        override fun breakingNewsAdded(skipCount: Int) {
            mediate()
        }

        override fun featuredContentLoaded() {
            mediate()
        }

        override fun featuredQueryComplete() {

        }
    }

    /**
     * Wraps every publication with a back reference to its section, keeping the publications'
     * order.
     */
    private fun mapPublications(sectionModel: SectionModel): List<SectionListPublicationDescriptor> {
        return sectionModel.publications.map {
            SectionListPublicationDescriptor(it, sectionModel)
        }
    }

    @SuppressLint("RtlHardcoded")
    private fun mediate() {
        // A new list is built on each call and replaces value whole, so an empty sectionList
        // publishes an empty list.
        val build = mutableListOf<ListItemDescriptor>()

        featuredContentInterest.sectionList.forEach { sectionModel ->
            val sectionSkin = themeMapper.mapBranding(sectionModel.widget, sectionModel.theme)
            when (sectionModel.sectionType) {
                // These three types share one builder, which can add a header, a countdown, a
                // widget item, an autoplay item and publications.
                SectionType.EMBEDDED_VIDEO, SectionType.CUSTOM_WIDGET, SectionType.REGULAR -> {
                    mediateRegularSection(sectionModel, sectionSkin, build)
                }
                SectionType.CARROUSEL_LEGACY -> {
                    mediateLegacyCarrouselSection(sectionModel, sectionSkin, build)
                }
                SectionType.CARROUSEL -> {
                    mediateCarrouselSection(sectionModel, sectionSkin, build)
                }
            }
        }

        value = build
    }

    private fun mediateCarrouselSection(
        sectionModel: SectionModel,
        sectionSkin: Skin,
        build: MutableList<ListItemDescriptor>
    ) {
        // A carousel with no publications adds nothing to the list.
        if (sectionModel.publications.isNotEmpty()) {
            val carrouselDescriptor = SectionListCarrouselDescriptor(
                sectionModel.title,
                sectionModel.publications,
                sectionModel.displayImageType,
                sectionModel.inverted,
                sectionSkin,
                sectionModel
            )
            build.add(carrouselDescriptor)
        }
    }

    private fun mediateLegacyCarrouselSection(
        sectionModel: SectionModel,
        sectionSkin: Skin,
        build: MutableList<ListItemDescriptor>
    ) {
        // A legacy carousel becomes a single sublist item, and only when it has publications.
        if (sectionModel.publications.isNotEmpty()) {
            val sublist = SectionListSublistDescriptor(
                sectionModel.title,
                sectionModel.publications,
                sectionSkin,
                sectionModel
            )
            build.add(sublist)
        }
    }

    private fun mediateRegularSection(
        sectionModel: SectionModel,
        sectionSkin: Skin,
        build: MutableList<ListItemDescriptor>
    ) {
        val sectionBackgroundImage = sectionModel.backgroundImage
        val sectionCountdown = sectionModel.countdown

        // The header is a banner when there is a background image, otherwise a title when there is
        // a title, and otherwise there is no header.
        if (!sectionBackgroundImage.isNullOrEmpty()) {
            // A future countdown picks a countdown banner theme: a theme containing "eb", such as
            // eb_2024, gives eb_2024_countdown, and anything else gives paris_2024_countdown. With
            // no countdown, or one that has passed, the section theme goes through ifNullOrEmpty
            // with athletics2023 as the fallback.
            val bannerTheme = if (sectionCountdown != null && sectionCountdown.isAfter(LocalDateTime.now())) {
                if ((sectionModel.theme)?.contains("eb") == true) {
                    "eb_2024_countdown"
                } else {
                    "paris_2024_countdown"
                }
            } else {
                sectionModel.theme.ifNullOrEmpty("athletics2023")
            }
            build.add(
                SectionListBannerDescriptor(
                    sectionModel.title,
                    Gravity.LEFT,
                    sectionModel.backgroundImage,
                    sectionModel.lineAndTextColor,
                    bannerTheme,
                    sectionSkin,
                    sectionModel
                )
            )
        } else if (!sectionModel.title.isNullOrEmpty()) {
            // The title uses the section skin only when the section has a widget and the current
            // app skin is not FIFA_22. In every other case it uses the current app skin.
            build.add(
                SectionListTitleDescriptor(
                    sectionModel.title,
                    null,
                    if (sectionModel.widget.isNotEmptyOrNull() && DataContext.currentSkin() != Skin.FIFA_22) sectionSkin else DataContext.currentSkin(),
                    sectionModel
                )
            )
        }

        val sectionCountdownRef = sectionModel.countdown
        // The countdown item is added only while the countdown is still in the future. This reads
        // the clock again, separately from the banner check above.
        if (sectionCountdownRef != null && sectionCountdownRef.isAfter(LocalDateTime.now())) {
            build.add(SectionListCountdownDescriptor(sectionCountdownRef, sectionSkin, sectionModel))
        }

        // The widget name is lowercased before matching, and a null widget matches no branch.
        // Several names lead to the same descriptor type.
        val widgetKey = sectionModel.widget?.lowercase()

        when (widgetKey) {
            "widgetheader" -> {
                // header widget adds no list item
            }
            "widgetsoccertable" -> {
                build.add(SectionListTabellaDescriptor(sectionSkin, sectionModel))
            }
            "widgetsoccerschedule" -> {
                build.add(SectionListScheduleDescriptor(sectionSkin, sectionModel))
            }
            "paris_2024_schedule" -> {
                build.add(SectionListScheduleDescriptor(sectionSkin, sectionModel))
            }
            "eb_2024_schedule" -> {
                build.add(SectionListScheduleDescriptor(sectionSkin, sectionModel))
            }
            "paris_2024_sport_slider" -> {
                build.add(SectionListSportsDescriptor(sectionModel))
            }
            "eb_2024_matches" -> {
                build.add(SectionListTabellaDescriptor(sectionSkin, sectionModel))
            }
        }

        // Autoplay sections get an extra item after any widget item.
        if (sectionModel is AutoplayWidgetSectionModel) {
            build.add(SectionAutoplayWidgetDescriptor("", sectionModel))
        }

        val lowercase = sectionModel.widget?.lowercase()
        // Publications come last, except for sections whose widget is paris_2024_schedule.
        if (lowercase != "paris_2024_schedule") {
            build.addAll(mapPublications(sectionModel))
        }
    }
}
