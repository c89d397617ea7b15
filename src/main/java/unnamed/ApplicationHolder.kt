/*
 * Keeps one Application in a lateinit property set by attachApplication or setApplication; any
 * read before that call throws.
 */
package unnamed

import android.app.Application
import android.content.Context

object ApplicationHolder {
	/**
	 * Renamed JVM accessors avoid clashing with the explicit getApplication below.
	 */
	@get:JvmName("application") @set:JvmName("application")
	lateinit var application: Application

	val instance get() = this
	
	fun attachApplication(application: Application) { this.application = application }
	fun setApplication(application: Application) = attachApplication(application)
	fun getApplication(): Application = application
	fun getAppContext(): Context = application
}

typealias AppHolder = ApplicationHolder
