package unnamed

import android.app.Application

object ApplicationHolder {
	lateinit var application: Application
	
	fun attachApplication(application: Application) { this.application = application }
}
