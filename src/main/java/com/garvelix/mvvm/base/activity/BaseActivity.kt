/*
 * Inflates a shared root layout, then reflectively inflates the subclass's ViewBinding into that
 * root's body container. After that it calls initParam, initView and initViewObservable, in that
 * order. The empty and loading overlays are inflated the first time they are asked for and are
 * afterwards only switched between visible and gone. The typeArg helper, which the recycler
 * adapter also uses, finds a generic type argument by walking up the superclasses.
 */
package com.garvelix.mvvm.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import uni.UNIF42D832.mvvm.databinding.ViewLoadEmptyBinding
import uni.UNIF42D832.mvvm.databinding.ViewRootBinding
import java.lang.reflect.ParameterizedType

/**
 * Walks from the runtime class upward and checks the type arguments of each parameterised
 * superclass. It returns the first one that is a concrete class assignable to base, so a class
 * extending BaseActivity<FooBinding> yields FooBinding. If no argument qualifies, first throws
 * NoSuchElementException.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArg(base: Class<*>): Class<T> = generateSequence<Class<*>>(javaClass) { it.superclass }
    .mapNotNull { it.genericSuperclass as? ParameterizedType }.flatMap { it.actualTypeArguments.asSequence() }
    .first { it is Class<*> && base.isAssignableFrom(it) } as Class<T>

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private lateinit var root: ViewRootBinding
    private lateinit var vb: VB
    private var loading: View? = null
    private var empty: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = ViewRootBinding.inflate(layoutInflater)
        setContentView(root.root)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with attach set
        // to true, so the body is added to layoutBody. This needs root to be set already, and the
        // init hooks run only afterwards, once binding() works.
        vb = typeArg<VB>(ViewBinding::class.java).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType).invoke(null, layoutInflater, root.layoutBody, true) as VB
        initParam()
        initView()
        initViewObservable()
    }

    open fun initParam() {}
    open fun initView() {}
    open fun initViewObservable() {}
    fun bodyBinding(block: VB.() -> Unit) = vb.block()
    fun binding(): VB = vb
    fun showLoadingPage() { showContentPage(); showLoadingView() }
    // showContentPage runs first so that the loading overlay is hidden. The empty view is inflated
    // into the body once and then cached.
    fun showEmptyPage() { showContentPage(); (empty ?: ViewLoadEmptyBinding.inflate(layoutInflater, root.layoutBody, true).root.also { empty = it }).visibility = View.VISIBLE }
    fun showContentPage() { hideLoadingView(); empty?.visibility = View.GONE }
    // A ViewStub can be inflated only once, so the inflated view is cached in loading and reused
    // from then on.
    fun showLoadingView() { (loading ?: root.loadingViewStub.inflate().also { loading = it }).visibility = View.VISIBLE }
    fun hideLoadingView() { loading?.visibility = View.GONE }
}
