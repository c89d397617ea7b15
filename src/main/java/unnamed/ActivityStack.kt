package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.reflect.KClass

object ActivityStack {
	@JvmField val activities = ArrayList<Activity>()
	
	/** Finish target [activity] */
	@Synchronized private fun finishActivity(activity: Activity) {
		activities.remove(activity)
		activity.finish()
	}
	
	/** Push a [activity] into stack */
	@Synchronized fun pushActivity(activity: Activity) = activities.add(activity)
	
	@get:Synchronized val topActivity get() = activities.lastOrNull()
	
	/** Find a [kc] kind of activity in stack - first match */
	@Synchronized fun <T : Activity> findActivity(kc: KClass<T>) = activities.firstOrNull { it::class == kc } as? T
	
	/** Find a [kc] kind of activity in stack - last match only */
	@Synchronized fun <T : Activity> findLastActivity(kc: KClass<T>) = activities.lastOrNull { it::class == kc } as? T
	
	/** Find all [kc] kind of activity in stack */
	@Synchronized fun <T : Activity> findActivities(kc: KClass<T>) = activities.filter { it::class == kc }.map { it as T }
	
	/** Remove an [activity] from the stack */
	@Synchronized fun removeActivity(activity: Activity) = activities.remove(activity)
	
	/** Clear the stack only */
	@Synchronized fun clearActivities() = activities.clear()
	
	/** Finish the first appeared [kc] kind of activity */
	@Synchronized fun finishFirstOf(kc: KClass<*>) = activities.firstOrNull { it::class == kc }?.let { finishActivity(it) }
	
	/** Finish the last appeared [kc] kind of activity */
	@Synchronized fun finishLastOf(kc: KClass<*>) = activities.lastOrNull { it::class == kc }?.let { finishActivity(it) }
	
	/** Finish all appeared [kc] kind of activity */
	@Synchronized fun finishAllOf(kc: KClass<*>) { activities.filter { it::class == kc }.forEach { finishActivity(it) } }
	
	/** Finish all activities except [kcs] */
	@Synchronized fun finishAllExcept(vararg kcs: KClass<*>) {
		if (kcs.isEmpty()) return finishAll()
		var i = activities.size
		while (--i >= 0) {
			val activity = activities[i]
			if (kcs.none { it == activity::class }) finishActivity(activity)
		}
	}
	
	/** Finish all appeared activities in stack and clear it*/
	@Synchronized fun finishAll() {
		activities.forEach { it.finish() }
		activities.clear()
	}
	
	@get:Synchronized val Activities: List<Activity> get() = activities
}

/** Keeps [ActivityStack] in step with the activities the application creates and destroys. */
object AppRegistry {
	fun register(application: Application) = application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
		override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { ActivityStack.pushActivity(activity) }
		override fun onActivityDestroyed(activity: Activity) { ActivityStack.removeActivity(activity) }
		override fun onActivityStarted(activity: Activity) {}
		override fun onActivityResumed(activity: Activity) {}
		override fun onActivityPaused(activity: Activity) {}
		override fun onActivityStopped(activity: Activity) {}
		override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
	})
}
