/*
 * Asks for runtime permissions through the activity result API and reports the outcome to an
 * ActionListener. Callers chain with and one or more permission calls before request. request
 * calls onBegin, then asks only for the permissions not yet granted, and ends with onFinish or
 * onDenied.
 */
package common.base.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.listener2.ActionListener

class PermissionRequester private constructor() {
    private lateinit var activity: ComponentActivity
    private val permissions = ArrayList<String>()

    companion object {
        @JvmStatic
        fun getInstance() = PermissionRequester()
    }

    /**
     * The activity must be a ComponentActivity or this cast throws, and request fails if with was
     * never called because activity is lateinit.
     */
    fun with(activity: Activity) = apply { this.activity = activity as ComponentActivity }

    fun permission(permission: String) = apply { permissions.add(permission) }

    fun request(listener: ActionListener) {
        listener.onBegin()
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        // When nothing is missing, including when no permission was added, onFinish runs at once
        // and no dialog appears.
        if (missing.isEmpty()) return listener.onFinish()
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // This register call is not bound to a lifecycle, so the callback unregisters the launcher
        // itself after its one result; onFinish needs every requested permission granted.
        launcher = activity.activityResultRegistry.register("permissions", ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            if (it.values.all { granted -> granted }) listener.onFinish() else listener.onDenied()
        }
        launcher.launch(missing.toTypedArray())
    }
}
