// Stand-in for the inzisoft ID-card OCR library's settings screen (RecognizeSettingMain), outside code that did not
// come with the app; unnamed/CardScanner.kt names it without an import, so it stands in package unnamed. Its default
// folder for saved images is here the external storage directory.
package unnamed;

import android.os.Environment;

import java.io.File;

public class RecognizeSettingMain {
    public static File getDefaultSaveFolder() {
        return Environment.getExternalStorageDirectory();
    }
}
