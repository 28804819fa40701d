/*
 * Loads a cover by id and flattens its sections into a list of SectionModel rows. execute enqueues
 * a FindCoverQuery on the shared AppSync client and passes this task to enqueue. convert builds a
 * Cover from the response fragments and walks its sections in order. Each section's type picks one
 * of three append methods, which add rows to one shared list and take row publications from
 * mapPublicationsOfWidget. The finished list is filtered and wrapped in a CoverModel with the
 * cover's state hash.
 */
package me.belnovo.m4.graphql.framework_bridge

import me.belnovo.m4.api_23.FindCoverQuery
import me.belnovo.m4.api_23.api.CoreAppSyncClient
import me.belnovo.m4.api_23.type.DisplayImageType
import me.belnovo.m4.api_23.type.WidgetType
import me.belnovo.m4.graphql.framework_old.GraphQLQuery
import me.belnovo.m4.model_23.AutoplayVideo
import me.belnovo.m4.model_23.Cover
import me.belnovo.m4.model_23.Section
import me.belnovo.m4.model_23.Widget
import me.belnovo.m4.models.AutoplayWidgetSectionModel
import me.belnovo.m4.models.CoverModel
import me.belnovo.m4.models.EmbeddedVideo
import me.belnovo.m4.models.LiveVideoModel
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.models.SectionType
import me.belnovo.m4.models.VideoModel
import me.belnovo.m4.models.convertToApi21Model
import me.belnovo.m4.utils.isNotEmptyOrNull

class ListSectionsTask23(private val coverId: String) : GraphQLQuery<FindCoverQuery.Data, CoverModel>() {
    override fun convert(gqlQueryData: FindCoverQuery.Data): CoverModel {
        val sections = ArrayList<SectionModel>()

        // Both fragments are read from the same findCover result, which the non-null assertions
        // require to be present.
        val coverResult = Cover.of(
            gqlQueryData.findCover()!!.fragments().tCover(),
            gqlQueryData.findCover()!!.fragments().tCoverState()
        )

        for (section in coverResult.sections) {
            // Any exception from SectionType.of falls back to REGULAR, so that section is still
            // shown through the regular path.
            val sectionType = try {
                SectionType.of(section)
            } catch (_: Exception) {
                SectionType.REGULAR
            }
            when (sectionType) {
                SectionType.REGULAR, SectionType.CUSTOM_WIDGET, SectionType.EMBEDDED_VIDEO -> {
                    appendRegularSections(section, sections)
                }

                SectionType.CARROUSEL_LEGACY -> {
                    appendLegacyCarrousel(section, sections)
                }

                SectionType.CARROUSEL -> {
                    appendCarrousel(section, sections)
                }

            }
        }

        // A cover without a state hash gets an empty string rather than null.
        return CoverModel(
            coverResult.stateHash ?: "",
            ArrayList(sections
                .filter {
                    // A row is kept if it has a title, any publication, or a widget other than
                    // CONTENT. A regular header whose section has a themed widget carries CONTENT,
                    // so it is dropped when it has no title. A header with no themed widget
                    // carries null, which differs from CONTENT, so it is kept even when empty.
                    it.hasTitle() || it.publications.isNotEmpty() || it.widget != "CONTENT"
                })
        )
    }

    /**
     * Adds a REGULAR header row with the section title and no publications, then one CARROUSEL row
     * per widget. inverted comes from the section's display options, so all rows of one section
     * share it, and a missing value gives false.
     */
    private fun appendCarrousel(
        section: Section,
        sections: ArrayList<SectionModel>
    ) {
        sections.add(SectionModel(section.title, SectionType.REGULAR,false, listOf(), false))

        // One CARROUSEL row per widget. Each row takes its title and image options from its own
        // widget, and its publications come from that widget alone.
        section.widgets.forEach { widget: Widget ->
            sections += SectionModel(
                title = widget.title,
                sectionType = SectionType.CARROUSEL,
                inverted = section.displayOptions?.inverted
                    ?: false,
                publications = mapPublicationsOfWidget(widget),
                false,
                displayImageType = widget.widgetDisplayOptions?.displayImageType
                    ?: DisplayImageType.IMAGE,
                titleOnLeadPicture = widget.widgetDisplayOptions?.titleOnLeadPicture ?: false
            )
        }
    }

    /**
     * Collapses the whole section into one CARROUSEL_LEGACY row, which is always inverted. The
     * title falls back to the first widget's title. The publications of all widgets are joined in
     * widget order: widgets yielding 2 and 3 publications give one row with 5.
     */
    private fun appendLegacyCarrousel(
        section: Section,
        sections: ArrayList<SectionModel>
    ) {
        sections += SectionModel(
            title = section.title
                ?: section.widgets.firstOrNull()?.title,
            sectionType = SectionType.CARROUSEL_LEGACY,
            inverted = true,
            publications = section.widgets
                .flatMap { widget: Widget -> mapPublicationsOfWidget(widget) },
            false)
    }

    /**
     * Adds a header row for the section, then rows for each widget in widget order. The header's
     * widget and theme both come from the first widget with a non-empty theme, so both stay null
     * when no widget has one.
     */
    private fun appendRegularSections(section: Section, sections: ArrayList<SectionModel>) {
        // regular section
        sections += SectionModel(
            title = section.title,
            sectionType = SectionType.REGULAR,
            inverted = false,
            widget = section.widgets.firstOrNull { it.widgetDisplayOptions?.theme.isNotEmptyOrNull() }
                ?.let { "CONTENT" },
            theme = section.widgets.firstOrNull { it.widgetDisplayOptions?.theme.isNotEmptyOrNull() }?.widgetDisplayOptions?.theme,
            redirectUrl = null,
            backgroundImage = null,
            lineAndTextColor = null,
            separateLineLength = null,
            countdown = null,
            publications = listOf(),
            displayImageType = DisplayImageType.IMAGE,
            titleOnLeadPicture = false
        )

        section.widgets.map { widget ->
            if(widget.type == WidgetType.AUTOPLAY_WIDGET){
                // Only one source is used, checked in this order: video, then channel, then
                // external URL. A video or channel is converted, and its title and lead are
                // replaced by the autoplay ones, with an empty string for a missing value. An
                // autoplay widget without autoplay options adds no row.
                widget.widgetDisplayOptions?.autoplayVideo?.let { autoplayVideo ->
                    val publicationModel: PublicationModel? = if (autoplayVideo.video != null) {
                        (autoplayVideo.video.convertToApi21Model(null, null) as VideoModel?).apply {
                            this?.overrideTitle = autoplayVideo.title ?: ""
                            this?.overrideLead = autoplayVideo.lead ?: ""
                        }
                    } else if (autoplayVideo.channel != null) {
                        (autoplayVideo.channel.convertToApi21Model(null, null) as LiveVideoModel?).apply {
                            this?.title = autoplayVideo.title ?: ""
                            this?.lead = autoplayVideo.lead ?: ""
                        }
                    } else if (autoplayVideo.externalVideo?.url != null) {
                        // An external video becomes an ordinary REGULAR row, not an autoplay row.
                        // mapPublicationsOfWidget places the EmbeddedVideo first, ahead of the
                        // widget's items. Returning null stops the step below from adding a second
                        // row.
                        sections += SectionModel(
                            title = widget.title,
                            sectionType = SectionType.REGULAR,
                            inverted = widget.widgetDisplayOptions?.carrousel ?: false,
                            widget = widget.type?.toString(),
                            theme = widget.widgetDisplayOptions?.theme,
                            redirectUrl = widget.widgetDisplayOptions?.redirectUrl?.toString(),
                            backgroundImage = widget.widgetDisplayOptions?.backgroundImage?.toString(),
                            lineAndTextColor = widget.widgetDisplayOptions?.lineAndTextColor,
                            separateLineLength = widget.widgetDisplayOptions?.separatorLineLength,
                            countdown = widget.widgetDisplayOptions?.countdown,
                            publications = mapPublicationsOfWidget(widget),
                            displayImageType = widget.widgetDisplayOptions?.displayImageType
                                ?: DisplayImageType.IMAGE,
                            titleOnLeadPicture = widget.widgetDisplayOptions?.titleOnLeadPicture ?: false
                        )
                        null
                    } else {
                        null
                    }

                    // Only a converted video or channel reaches this step, and it produces one
                    // CUSTOM_WIDGET row that holds that single publication.
                    publicationModel?.run{
                        sections += AutoplayWidgetSectionModel(
                            title = widget.title,
                            sectionType = SectionType.CUSTOM_WIDGET,
                            inverted = false,
                            publicationModel = this,
                            titleOnLeadPicture = widget.widgetDisplayOptions?.titleOnLeadPicture ?: false
                        )
                    }
                }
            }else{
                // Non-autoplay widgets take inversion from the carrousel option, which defaults to
                // false. They fall back to IMAGE when no display image type is set.
                sections.add(SectionModel(
                    title = widget.title,
                    sectionType = SectionType.REGULAR,
                    inverted = widget.widgetDisplayOptions?.carrousel ?: false,
                    widget = widget.type?.toString(),
                    theme = widget.widgetDisplayOptions?.theme,
                    redirectUrl = widget.widgetDisplayOptions?.redirectUrl?.toString(),
                    backgroundImage = widget.widgetDisplayOptions?.backgroundImage?.toString(),
                    lineAndTextColor = widget.widgetDisplayOptions?.lineAndTextColor,
                    separateLineLength = widget.widgetDisplayOptions?.separatorLineLength,
                    countdown = widget.widgetDisplayOptions?.countdown,
                    publications = mapPublicationsOfWidget(widget),
                    displayImageType = widget.widgetDisplayOptions?.displayImageType
                        ?: DisplayImageType.IMAGE,
                    titleOnLeadPicture = widget.widgetDisplayOptions?.titleOnLeadPicture ?: false
                ))
            }
        }
    }

    /**
     * Builds a new list on each call. If the widget's autoplay options hold an external URL, an
     * EmbeddedVideo comes first. Then each item follows, converted with its own display options
     * and related contents. Items whose conversion returns null are dropped, so the list can be
     * shorter than widget.items.
     */
    private fun mapPublicationsOfWidget(widget: Widget): MutableList<PublicationModel> {
        val publications = mutableListOf<PublicationModel>()

        // autoplay video
        widget.widgetDisplayOptions?.let { displayOption ->
            displayOption.autoplayVideo?.let { autoplayVideo: AutoplayVideo ->
                if (autoplayVideo.externalVideo?.url != null) {
                    // EmbeddedVideo is a Java class, so its arguments go by position.
                    publications += EmbeddedVideo(
                        autoplayVideo.externalVideo,
                        autoplayVideo.title,
                        autoplayVideo.lead
                    )
                }
            }
        }

        // normal widget items
        publications += widget.items.mapNotNull { mapping ->
            mapping.content
                .convertToApi21Model(
                    coverItemDisplayOptions = mapping.displayOptions,
                    relatedContents = mapping.relatedContents
                )
        }

        return publications
    }

    /**
     * Builds a FindCoverQuery for coverId and enqueues it on the shared client, passing this task
     * to enqueue.
     */
    override fun execute() {
        CoreAppSyncClient.client.query(FindCoverQuery.builder().id(coverId).build()).enqueue(this)
    }

}
