/*
 * Wraps a publication model as a list item. Items match by id, are compared by the model's update
 * check, and are skinned from its branding.
 */
package me.belnovo.m4.views.adapters

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.models.PublicationModel

open class PublicationListItemDescriptor(val publicationModel: PublicationModel) : ListItemDescriptor(), BrandedListItem {

	override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
		// Precondition: other must be a PublicationListItemDescriptor, or the cast throws.
		return (other as PublicationListItemDescriptor).publicationModel.id == publicationModel.id
	}

	override fun areContentsTheSame(other: ListItemDescriptor): Boolean {
		val otherPublicationModel = (other as PublicationListItemDescriptor).publicationModel
		val needsUpdate = publicationModel.listItemNeedsUpdate(otherPublicationModel)
		return !needsUpdate
	}

	override val skin: Skin? get() = Skin.forBranding(publicationModel.branding)
}
