package com.netflix.mediaclient.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.netflix.mediaclient.Log
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription and suppresses subsequent updates if value wasn't set
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    fun call() {
        value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.logWarning(logTag, NetflixActivityResultHolder.decode(""))
        }

        // Only forward values that were set since the last delivery
        super.observe(owner, Observer { v ->
            dispatchIfPending(this, observer, v)
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        val logTag: String = NetflixActivityResultHolder.decode("")

        private  fun <T> dispatchIfPending(event: SingleLiveEvent<T>, observer: Observer<in T>, v: T) {
            if (event.pending.compareAndSet(true, false)) {
                observer.onChanged(v)
            }
        }
    }
}
