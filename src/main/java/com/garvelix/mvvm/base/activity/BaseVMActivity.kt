package com.garvelix.mvvm.base.activity

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garvelix.mvvm.base.viewmodel.BaseViewModel

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    private lateinit var vm: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(typeArg<VM>(BaseViewModel::class.java))
        lifecycle.addObserver(vm)
        vm.d().observe(this) { if (it) s() }
        vm.e().observe(this) { if (it) t() }
        vm.b().observe(this) { if (it) r() }
        vm.a().observe(this) { it?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() } }
        vm.f().observe(this) { if (it) x() else u() }
        super.onCreate(savedInstanceState)
    }

    fun y(): VM = vm
}
