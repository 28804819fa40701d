/*
 * A section that wraps one publication and passes SectionModel fixed values: the "AUTOPLAY_WIDGET"
 * tag, an empty list and the IMAGE display type.
 */
package me.belnovo.m4.models

import me.belnovo.m4.api_23.type.DisplayImageType

class AutoplayWidgetSectionModel(title: String?, sectionType: SectionType, inverted: Boolean, val publicationModel: PublicationModel, titleOnLeadPicture: Boolean) : SectionModel(title, sectionType, inverted, "AUTOPLAY_WIDGET", null, null, null, null, null, null, ArrayList(), DisplayImageType.IMAGE, titleOnLeadPicture)
