/*
 * Defers creating a section fragment for a given skin until invoked. Kind 0 builds the schedule
 * pager fragment, and any other kind builds the elimination fragment, both through
 * SectionListAdapter.
 */
package me.belnovo.m4.page_section_list;

import kotlin.jvm.functions.Function0;

import me.belnovo.m4.appearance.Skin;

public final class SkinSectionInvoker implements Function0 {
    public final int kind;
    public final Skin skin;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SectionListAdapter.createSchedulePagerFragment(this.skin);
            default:
                return SectionListAdapter.createEliminationFragment(this.skin);
        }
    }

    public SkinSectionInvoker(int kind, Skin skin) {
        this.kind = kind;
        this.skin = skin;
    }
}
