package me.belnovo.m4.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate backed by the fragment's arguments [Bundle], keyed by the property name.
 * The arguments bundle is created when the fragment has none yet.
 */
abstract class ArgumentDelegate<T : Any?>(
    private val defValue: T
) : ReadOnlyProperty<Fragment, T> {

    abstract fun getField(bundle: Bundle, key: String, defaultValue: T): T

    abstract fun putField(bundle: Bundle, key: String, value: T)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return  thisRef.arguments
            .run {
                // Creating an empty bundle first keeps requireArguments from throwing, so a
                // property that was never set yields defValue.
                if(this == null) thisRef.arguments = Bundle()
                thisRef.requireArguments()
            }
            .run { getField(this, property.name, defValue) }
    }

    fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) =
        thisRef.arguments
            .run {
                // Same bundle creation as getValue, so a value can be stored on a fragment that
                // had no arguments yet.
                if(this == null) thisRef.arguments = Bundle()
                thisRef.requireArguments()}
            .run { putField(this, property.name, value) }

}
