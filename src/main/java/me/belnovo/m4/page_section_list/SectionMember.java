/*
 * Declares one accessor that returns the SectionModel an implementing item belongs to.
 */
package me.belnovo.m4.page_section_list;

import me.belnovo.m4.models.SectionModel;

public interface SectionMember {
    SectionModel getParentSection();
}
