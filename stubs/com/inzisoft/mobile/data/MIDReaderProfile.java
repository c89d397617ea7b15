// Stand-in for the inzisoft ID-card OCR library's settings profile (com.inzisoft.mobile), outside code that did not
// come with the app: one shared holder of the settings the app writes and reads; no engine reads them here.
package com.inzisoft.mobile.data;

public class MIDReaderProfile {
    public static final int ENC_MODE_AES256 = 1;

    private static final MIDReaderProfile INSTANCE = new MIDReaderProfile();

    public boolean DEBUGABLE;
    public boolean SAVE_IMAGE;
    public boolean SAVE_IMAGE_MODE;
    public boolean ENABLE_TOAST;
    public boolean SET_USE_MANUAL_CROP;
    public boolean SET_USER_SCREEN_PORTRAIT;
    public boolean SET_USE_BEEP_SOUND;
    public int BEEP_SOUND_RES_ID;
    public boolean SET_FORCE_FIT_CAMERA_FULL_SCREEN;
    public boolean USE_DEEP_LEARNING;
    public boolean USE_DEEP_LEARNING_AUTO_CROP;
    public boolean USE_MOTION_DETECTION;
    public int SET_OCR_RRN_LENGTH;
    public int PASS_FRAMES_PER_USE;
    public boolean NEED_ENC_TEXT_DATA;
    public boolean NEED_ENC_IMAGE_DATA;
    public int ENCRYPT_MODE_TYPE;
    public String ENC_FILE_NAME;
    public boolean NO_RRN;
    public boolean FIND_EDGE_ON_PREVIEW;
    public boolean CHECK_VALIDATION;
    public boolean SET_USE_LICENSE_REGION_CORRECTION;
    public boolean ALLOW_TO_RECOG_DIFFER_ORIENTATION;
    public int OCR_SUITABLE_SENSITIVITY;
    public int ISGRAY_CHECK_PIXEL_SPACING;
    public int ISGRAY_DETERMINE_RATIO;
    public boolean SERIAL_NUMBER_MASKING;
    public int PREVIEW_RECOG_FAIL_CNT_LIMIT;

    public static MIDReaderProfile getInstance() {
        return INSTANCE;
    }
}
