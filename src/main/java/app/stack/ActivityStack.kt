package app.stack

import android.app.Activity

/** The activities created and not yet destroyed, oldest first. */
class ActivityStack private constructor() {
    val activities = ArrayList<Activity>()

    fun add(activity: Activity) = activities.add(activity)

    fun remove(activity: Activity) = activities.remove(activity)

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance() = instance
    }
}
