/*
 * Adds a ViewModel of the subclass's VM type. Its LiveData flags drive the page-state methods, and
 * its message becomes a toast.
 */
package com.garvelix.mvvm.base.activity

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garvelix.mvvm.base.viewmodel.BaseViewModel

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    private lateinit var vm: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // NewInstanceFactory creates the ViewModel through its no-argument constructor, so a VM
        // subclass needs one.
        vm = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(typeArg<VM>(BaseViewModel::class.java))
        lifecycle.addObserver(vm)
        vm.loadingState().observe(this) { if (it) showLoadingPage() }
        vm.emptyState().observe(this) { if (it) showEmptyPage() }
        vm.contentState().observe(this) { if (it) showContentPage() }
        vm.toastMessage().observe(this) { it?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() } }
        vm.dialogState().observe(this) { if (it) showLoadingView() else hideLoadingView() }
        // super.onCreate comes last, so the observers are registered and vm is set before the init
        // hooks run, and viewModel() already works inside them.
        super.onCreate(savedInstanceState)
    }

    fun viewModel(): VM = vm
}
