/*
 * Exposes four boolean page-state flags and a nullable message, each as read-only LiveData; every
 * flag starts false. The view model also registers as a lifecycle observer.
 */
package com.garvelix.mvvm.base.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), LifecycleObserver {
    private val msg = MutableLiveData<String?>()
    private val content = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    private val empty = MutableLiveData(false)
    private val dialog = MutableLiveData(false)

    fun toastMessage(): LiveData<String?> = msg
    fun contentState(): LiveData<Boolean> = content
    fun loadingState(): LiveData<Boolean> = loading
    fun emptyState(): LiveData<Boolean> = empty
    fun dialogState(): LiveData<Boolean> = dialog
}
