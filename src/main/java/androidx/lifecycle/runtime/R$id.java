/*
 * Holds a single generated integer resource id constant for this package.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
    public static final int view_tree_lifecycle_owner = 0x7f0b062f;
}
