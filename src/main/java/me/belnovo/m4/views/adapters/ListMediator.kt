package me.belnovo.m4.views.adapters

import androidx.lifecycle.MediatorLiveData

/**
 * Use this class when the list descriptors need to keep some stateful properties. A typical example
 * here is when one descriptor has one adapter per item (for instance a horizontal list inside a
 * vertical list of items) which needs to keep scroll position in-memory.
 *
 * Subclasses should override `keyFor` that is used to identify descriptor instances. New instances
 * with the same key will use the stateful properties from the instances of the previous set of
 * descriptors.
 */
abstract class ListMediator<T : ListItemDescriptor> : MediatorLiveData<List<T>>() {

    /**
     * Only holds descriptors from the latest list that have a key. It is replaced on every update,
     * so keys missing from the new list are forgotten.
     */
    private var descriptorMap = mapOf<DescriptorKey<T>, T>()

    override fun postValue(value: List<T>?) {
        // Null is stored as an empty list, which also clears the remembered descriptors.
        super.postValue(mapStatefulProperties(value ?: emptyList()))
    }

    override fun setValue(value: List<T>?) {
        super.setValue(mapStatefulProperties(value ?: emptyList()))
    }

    /**
     * The runtime class is part of the key, so different descriptor classes with equal keys never
     * share state.
     */
    private fun descriptorKey(descriptor: T): DescriptorKey<T>? = keyFor(descriptor)?.let { DescriptorKey<T>(descriptor::class.java, it) }

    private fun mapStatefulProperties(values: List<T>): List<T> {
        val newMap = mutableMapOf<DescriptorKey<T>, T>()
        val newList = ArrayList<T>(values.size)
        for (oldValue: T in values) {
            var newValue: T = oldValue
            // Descriptors without a key pass through untouched and are not remembered.
            if (keyFor(oldValue) != null) {
                val previousValue = descriptorKey(oldValue)?.let { descriptorMap[it] }
                val copiedValue = previousValue?.let { copyStatefulProperties(it, oldValue) }
                if (null != copiedValue) {
                    newValue = copiedValue
                    newMap[descriptorKey(oldValue)!!] = newValue
                } else {
                    // First appearance of this key: it is remembered as is, to be matched on the
                    // next update. If a key repeats in one list, the last one is remembered.
                    newMap[descriptorKey(oldValue)!!] = oldValue
                }
            }
            newList.add(newValue)
        }
        descriptorMap = newMap
        return newList
    }

    /**
     * Override this guy only if you are really going to need it!
     */
    open fun copyStatefulProperties(oldDescriptor: T, newDescriptor: T): T {
        return newDescriptor
    }

    /**
     * This is used to identify new/old instances of descriptors
     */
    open fun keyFor(descriptor: T): Any? {
        return null
    }

    data class DescriptorKey<T : ListItemDescriptor>(private val clazz: Class<out T>, private val key: Any)
}
