/*
 * Deletes each direct child of dir on a background thread; a child directory still holding files
 * fails delete and is left in place.
 */
package unnamed

import android.os.AsyncTask

import java.io.File

class DeleteSubFilesTask(private val dir: File?) : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg params: Void?): Void? {
        if (dir!!.isDirectory) {
            val files: Array<File>?
            files = dir.listFiles()
            if (files != null) {
                for (delFile in files) {
                    delFile.delete()
                }
            }
        }
        return null
    }

}
