/*
 * Setting a value raises the hPending flag. Each observer is wrapped, and a wrapper forwards a
 * value only if it is the one that clears the flag. An observer that subscribes later therefore
 * does not receive a value that was already consumed.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData that delivers each value once, to one observer. */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val hPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // compareAndSet lets the first wrapper that sees a new value pass it on. Any other
        // wrapper, or a redelivery to a new subscriber, finds the flag false and drops the value.
        super.observe(owner) { t ->
            if (hPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    /**
     * postValue also ends up here on the main thread, so posted values raise the flag too.
     */
    @MainThread
    override fun setValue(t: T?) {
        hPending.set(true)
        super.setValue(t)
    }
}
