/*
 * Builds derived LiveData by combining, transforming or switching sources, and adds observer
 * helpers for change pairs, one-shot values and non-null values. Each mediate and transform form
 * goes through mediateGeneric, which computes a value at construction and again on each emission
 * from any listed source, reading the sources' current values rather than the emitted one. flatten
 * re-attaches its inner source whenever the outer value changes. The observe helpers wrap the
 * caller's Observer, using the lifecycle owner when given and observeForever otherwise.
 */
package me.belnovo.m4.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <R, S1, S2> mediate(
    s1: LiveData<S1>,
    s2: LiveData<S2>,
    mediatorOperation: (S1?, S2?) -> R?
): Mediator<R?> =
    mediateGeneric(s1, s2) {
        mediatorOperation(s1.value, s2.value)
    }

/**
 * Receiver form of the two-source [mediate]: this.mediate(other) { a, b -> ... }.
 */
@JvmName("mediateWith")
fun <R, S1, S2> LiveData<S1>.mediate(
    other: LiveData<S2>,
    mediatorOperation: (S1?, S2?) -> R
): Mediator<R> {
    val source = this
    return mediateGeneric(source, other) { mediatorOperation(source.value, other.value) }
}

fun <R, S1, S2, S3> mediate(
    s1: LiveData<S1>,
    s2: LiveData<S2>,
    s3: LiveData<S3>,
    mediatorOperation: (S1?, S2?, S3?) -> R?
): Mediator<R?> =
    mediateGeneric(s1, s2, s3) {
        mediatorOperation(s1.value, s2.value, s3.value)
    }

/**
 * Follows the LiveData that [selector] picks for the current outer value; the selector runs with
 * the outer value as its receiver.
 */
fun <P, T> LiveData<P>.flatten(
    selector: P.() -> LiveData<T?>
): MediatorLiveData<T?> = object : MediatorLiveData<T?>() {
    // Last non-null outer value, kept so its inner LiveData can be detached before another is
    // attached.
    private var outerValue: P? = null

    init {
        addSource(this@flatten) {
            onOuterValueChanged(it)
        }
    }

    fun onInnerValueChanged(it: T?) {
        super.setValue(it)
    }

    // Detaching calls selector again on the old value, so it only removes the inner source if
    // selector returns the same LiveData instance for that value; a null outer value detaches it
    // and publishes null.
    fun onOuterValueChanged(it: P?) {
        if (it == null) {
            outerValue?.let {
                removeSource(selector(it))
                onInnerValueChanged(null)
            }
        } else {
            // Without this removal the previous inner LiveData would keep pushing values alongside
            // the new one.
            outerValue?.let { removeSource(selector(it)) }
            outerValue = it
            val innerData = selector(it)
            addSource(innerData, ::onInnerValueChanged)
        }
    }
}

fun <T> mediateGeneric(
    vararg sources: LiveData<*>,
    mediatorOperation: () -> T
): Mediator<T> = object : Mediator<T>() {
    init {
        // Seeds the value at construction, before any source emits.
        super.setValue(mediatorOperation())
        sources.forEach {
            addSource(it) {
                super.setValue(mediatorOperation())
            }
        }
    }

    // When some sources are Mediators, recalculation is delegated to them and this one updates
    // through its addSource callback when they emit; only without Mediator sources does it
    // recompute directly, since a non-empty forEach yields Unit and reaches the early return.
    override fun recalculate() {
        sources
            .filterIsInstance<Mediator<*>>()
            .takeIf(List<*>::isNotEmpty)
            ?.forEach(Mediator<*>::recalculate)
            ?.also { return }

        super.setValue(mediatorOperation())
    }
}

fun <T> LiveData<T?>.observeChanges(
    owner: LifecycleOwner? = null,
    reportEquals: Boolean = false,
    reportInitial: Boolean = true,
    changeObserver: Observer<Pair<T?, T?>>
) {
    val o: Observer<T?>

    o = object: Observer<T?> {
        private var isInitialValue = true
        // Starts from the value held at subscription, so a redelivery of it counts only through
        // reportInitial or reportEquals.
        private var currentValue = value
        override fun onChanged(newValue: T?) {
            // Example: 5 held at subscription and redelivered on observe gives (5, 5) with
            // reportInitial true; a later 5 is dropped unless reportEquals.
            val changed: Boolean = currentValue != newValue || reportEquals || (isInitialValue && reportInitial)
            if (changed) {
                changeObserver.onChanged(currentValue to newValue)
                isInitialValue = false
                currentValue = newValue
            }
        }
    }
    owner?.let{observe(owner, o)} ?:observeForever(o)
}

fun <T> LiveData<T>.observeNextValue(
    owner: LifecycleOwner?,
    observer: Observer<in T?>
) {
    val o = object : Observer<T?> {
        // A value already present is delivered on subscription and is not the next one
        private var skipNextValue = isInitialized
        override fun onChanged(newValue: T?) {
            if (!skipNextValue) {
                observer.onChanged(newValue)
                this@observeNextValue.removeObserver(this)
            }
            skipNextValue = false
        }
    }
    owner?.let { this.observe(it, o) } ?: this.observeForever(o)
}

fun <T : Any> LiveData<T?>.observeNonNull(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
    observe(lifecycleOwner) {
        if (it != null) observer.onChanged(it)
    }
}

fun <D, S> LiveData<S?>.transform(mediatorOperation: (S?) -> D?): Mediator<D?> =
    mediateGeneric(this) { mediatorOperation(this.value) }

/**
 * The plain-call form of [transform], for Kotlin callers that name the source as an argument.
 */
@JvmName("transformSource")
fun <D, S> transform(source: LiveData<S>, mediatorOperation: (S?) -> D): Mediator<D> =
    mediateGeneric(source) { mediatorOperation(source.value) }

fun <T> MutableLiveData<T>.updateIfNeeded(o: T?) {
    // setValue notifies observers even for an equal value, so the comparison suppresses redundant
    // notifications.
    if (value != o) value = o
}
