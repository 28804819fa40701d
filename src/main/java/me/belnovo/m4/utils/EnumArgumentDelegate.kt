package me.belnovo.m4.utils

import android.os.Bundle

/** An argument delegate can be used for any [Enum]. Invalid or missing entries return the default, which unless specified is the
 * first value in the Enum class's [Class.getEnumConstants] array.
 */
open class EnumArgumentDelegate<T_Enum : Enum<*>>(private val enumClass: Class<T_Enum>, default: T_Enum? = enumClass.enumConstants[0]) :
    ArgumentDelegate<T_Enum>(default ?: enumClass.enumConstants[0]) {
    
    /** Attempts to retrieve the value for [field], returning the enum value with that name from [enumClass]. If there is no value
     * for [field], or the value does not match ***exactly*** the [Enum.name] of an entry from [enumClass], [default] is returned. If
     * ***[default] is null, the first entry in [enumClass] is returned as the default***.
     *
     * @receiver The bundle to retrieve the argument from.
     * @param field The key used to store this enum in the bundle.
     * @param default The default value of the enum.
     * @see putField
     */
    override fun Bundle.getField(field: String, defaultValue: T_Enum): T_Enum {
        // A missing key yields null here and falls through to the default.
        val savedEnumName = getString(field)
        
        var savedEnum: T_Enum? = null
        // Exact, case-sensitive name match. A renamed constant no longer matches old saved values
        // and reads back as the default.
        if (savedEnumName != null) savedEnum = enumClass.enumConstants.find { it.name == savedEnumName }
        if (savedEnum != null) return savedEnum
        
        return defaultValue
    }
    
    /** Inserts [value] into the bundle using its [Enum.name].
     * @receiver The bundle to insert the argument into.
     * @param field The key used to store this field in the bundle.
     * @param value The value being written to the bundle. This string will be stored with [Enum.name], then retrieved with
     * [Class.getEnumConstants].
     * @see getField
     */
    override fun Bundle.putField(field: String, value: T_Enum) {
        // Stored by name, so reordering constants keeps saved values valid but renaming does not.
        putString(field, value.name)
        
    }
    
}
