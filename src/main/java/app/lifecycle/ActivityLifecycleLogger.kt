package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import common.tools.log.Logger
import app.stack.ActivityStack

/**
 * Activity 的通用监听
 */
class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    /**
     * @param activity From [Activity]
     */
    override fun onActivityPaused(activity: Activity) {
        // Every callback logs with the same first argument, so filtering on it shows the whole
        // lifecycle sequence.
        Logger.log("ActivityManagerLifeCycleCallbacksImpl", "${activity.javaClass.simpleName}->onPause")

    }

    /**
     * @param activity From [Activity]
     */
    override fun onActivityStarted(activity: Activity) {
        Logger.log("ActivityManagerLifeCycleCallbacksImpl", "${activity.javaClass.simpleName}->onStart")
    }

    /**
     * @param activity From [Activity]
     * @param outState From [Bundle]
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // The saved-state bundle is not read; only the event is logged.
        Logger.log("ActivityManagerLifeCycleCallbacksImpl", "${activity.javaClass.simpleName}->onSaveInstance")
    }

    /**
     * @param activity From [Activity]
     */
    override fun onActivityStopped(activity: Activity) {
        Logger.log("ActivityManagerLifeCycleCallbacksImpl", "${activity.javaClass.simpleName}->onStop")

    }

    /**
     * @param activity From [Activity]
     * @param savedInstanceState From [Bundle]
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.log("ActivityManagerLifeCycleCallbacksImpl", "${activity.javaClass.simpleName}->onCreate")

        val stack = ActivityStack.getInstance()
        // Paired with the removal in onActivityDestroyed, so the stack holds only activities
        // created since registration and not yet destroyed.
        stack.add(activity)
    }

    /**
     * @param activity From [Activity]
     */
    override fun onActivityDestroyed(activity: Activity) {
        Logger.log("ActivityManagerLifeCycleCallbacksImpl", "${activity.javaClass.simpleName}->onDestroy")

        val stack = ActivityStack.getInstance()
        // An activity created before this callback was registered was never added, so its removal
        // here finds nothing to remove.
        stack.remove(activity)
    }


    /**
     * @param activity From [Activity]
     */
    override fun onActivityResumed(activity: Activity) {
        Logger.log("ActivityManagerLifeCycleCallbacksImpl", "${activity.javaClass.simpleName}->onResume")
    }

}
