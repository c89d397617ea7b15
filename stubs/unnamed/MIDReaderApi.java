// Stand-in for the inzisoft ID-card OCR library's API entry (MIDReaderApi), outside code that did not come with the
// app; unnamed/CardScanner.kt names it without an import, so it stands in package unnamed. It hands out the
// library's shared result and settings.
package unnamed;

import com.inzisoft.mobile.data.MIDReaderProfile;
import com.inzisoft.mobile.data.RecognizeResult;

public class MIDReaderApi {
    public static RecognizeResult getRecognizeResult() {
        return RecognizeResult.getInstance();
    }

    public static MIDReaderProfile getProfileData() {
        return MIDReaderProfile.getInstance();
    }
}
