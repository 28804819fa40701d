/*
 * Wraps one of four deferred calls as a kotlin Function0: the constructor captures two values and
 * a kind, and invoke casts both values to the types that kind expects and returns the callee's
 * result unchanged.
 */
package app.pip;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data_23.KeyValueStore;
import me.belnovo.m4.media.M4SPlayerKey;
import me.belnovo.m4.page_section_list.SectionListAdapter;
import me.belnovo.m4.page_section_list.SectionListScheduleDescriptor;
import me.belnovo.m4.picture_in_picture.PIPOverlayFragment;
import me.belnovo.m4.utils.LiveDataUtilsKt;

/**
 * No-argument function that forwards to one of several calls, chosen by {@code kind},
 * with two captured values.
 */
public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is first, second, kind; nothing is checked here, so values that do not match
     * the kind fail with a ClassCastException only when invoke runs.
     */
    public SwitchFunction0(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PIPOverlayFragment.removePlayerContainer((PIPOverlayFragment) this.first, (M4SPlayerKey) this.second);
            case 1:
                return LiveDataUtilsKt.invokeTransform((Function1) this.first, (LiveData) this.second);
            case 2:
                return SectionListAdapter.createScheduleTabellaFragment((Skin) this.first, (SectionListScheduleDescriptor) this.second);
            // Covers kind 3 and any unlisted value; second is passed on uncast.
            default:
                return KeyValueStore.removeItemStore((KeyValueStore) this.first, this.second);
        }
    }
}
