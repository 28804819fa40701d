package me.belnovo.m4.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate backed by the fragment's arguments [Bundle], keyed by the property name.
 * The arguments bundle is created when the fragment has none yet.
 */
abstract class ArgumentDelegate<T>(
    private val defValue: T
) : ReadWriteProperty<Fragment, T> {

    abstract fun Bundle.getField(field: String, defaultValue: T): T

    abstract fun Bundle.putField(field: String, value: T)

    private fun Fragment.argumentsBundle(): Bundle {
        // Creating an empty bundle first keeps requireArguments from throwing, so a property that
        // was never set yields defValue, and a value can be stored on a fragment with no
        // arguments yet.
        if (arguments == null) arguments = Bundle()
        return requireArguments()
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.argumentsBundle().getField(property.name, defValue)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) =
        thisRef.argumentsBundle().putField(property.name, value)
}
