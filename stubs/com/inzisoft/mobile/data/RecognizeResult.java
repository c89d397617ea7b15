// Stand-in for the inzisoft ID-card OCR library's shared recognition result (com.inzisoft.mobile), outside code
// that did not come with the app. There is no recognition engine here: the result stays empty (no image, type 0,
// no ID-card fields) until a test's own call hands one in with setResult.
package com.inzisoft.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class RecognizeResult {
    private static final RecognizeResult INSTANCE = new RecognizeResult();

    private int recogType;
    private IDCardRecognizeResult idCardResult;
    private byte[] image;
    private byte[] photoFace;

    public static RecognizeResult getInstance() {
        return INSTANCE;
    }

    /** Test hook: what the engine leaves here once it has recognised a card (image: the card as JPEG/PNG bytes). */
    public void setResult(int recogType, IDCardRecognizeResult idCardResult, byte[] image, byte[] photoFace) {
        this.recogType = recogType;
        this.idCardResult = idCardResult;
        this.image = image;
        this.photoFace = photoFace;
    }

    public int getRecogType() {
        return recogType;
    }

    public IDCardRecognizeResult getIDCardRecognizeResult() {
        return idCardResult;
    }

    public IDCardRecognizeResult getuRetResult() {
        return idCardResult;
    }

    public byte[] getImageResult() {
        return image;
    }

    public byte[] getPhotoFaceByte() {
        return photoFace;
    }

    public Bitmap getImageResultBitmap(boolean crop, boolean license, boolean putBack) {
        return decode(image);
    }

    public Bitmap getRecogResultImage(boolean crop) {
        return decode(image);
    }

    public Bitmap getRecogResultImage(boolean crop, boolean license, boolean putBack) {
        return decode(image);
    }

    public Bitmap getIDRectImage(boolean crop) {
        return decode(image);
    }

    public Bitmap getBitmap(boolean crop) {
        return decode(image);
    }

    public void storeOrigin(Context context, byte[] origin) {
    }

    public void setEnableNextShot(boolean enable) {
    }

    public void cleanOriginImage() {
    }

    public void cleanRecogData() {
        recogType = 0;
        idCardResult = null;
        image = null;
        photoFace = null;
    }

    public void clean() {
        cleanOriginImage();
        cleanRecogData();
    }

    public void clear() {
        clean();
    }

    private static Bitmap decode(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
