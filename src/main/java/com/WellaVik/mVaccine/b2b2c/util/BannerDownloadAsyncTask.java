/*
 * Downloads banner images in the background. Each name given to execute is appended to baseUrl, an
 * HTTP 200 response is decoded into a Bitmap, and each decoded image is saved as a PNG in the app
 * cache directory. The resulting list goes to the BannerCallback with imageKey on the main thread.
 * The connection, stream, bitmap and response code are fields that every loop iteration
 * overwrites, not locals.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.WellaVik.mVaccine.b2b2c.ResourceKeys;
import com.solrelia.smartmedic.VLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class BannerDownloadAsyncTask extends AsyncTask<String, Integer, List<Bitmap>>{
    private static String TAG = "";
    private BannerCallback listener;
    private String imageKey;
    private Context context;

    public BannerDownloadAsyncTask(Context context, String imageKey, BannerCallback callback){
        listener = callback;
        this.imageKey = imageKey;
        this.context = context;
    }

    /**
     * Prefix that each image name is appended to when building the download URL.
     */
    private String baseUrl = "";
    private InputStream inputStream = null;
    private Bitmap bitmap = null;
    private HttpURLConnection connection = null;
    /**
     * Stays -1 until a response code is read, then holds the code of the most recent request.
     */
    private int responseCode = -1;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected List<Bitmap> doInBackground(String... imageNames) {
        int arrayLength = imageNames.length;
        List<Bitmap> bitmapArray = new ArrayList<Bitmap>();

        // The list keeps the order of the names and adds null for each failed download, so indexes
        // stay aligned. For example, names a, b with b answering 404 give [bitmap of a, null].
        for( int i = 0; i < arrayLength; i++ ) {
            Bitmap bitmap = downloadBitmap(imageNames[i]);
            bitmapArray.add(bitmap);

            // saveBitmap returns false for a null bitmap, so a failed download is also logged
            // through the failure branch.
            if( saveBitmap(bitmap, imageNames[i]) ) {
                VLog.log(TAG, new StringBuilder().insert(0, ResourceKeys.getKey("")).append(imageNames[i]).toString());
            }
            else {
                VLog.log(TAG, new StringBuilder().insert(0,ResourceKeys.getKey("")).append(imageNames[i]).toString());
            }
        }

        return bitmapArray;
    }

    protected void onProgressUpdate(Integer... progress) {

    }

    @Override
    protected void onPostExecute(List<Bitmap> result) {
        super.onPostExecute(result);

        // The list has one entry per name, nulls included. The callback therefore runs whenever at
        // least one name was passed, even if every download failed, and is skipped only for zero
        // names.
        if( result.size() > 0 ) {
            listener.onSetBannerImage(imageKey, result);
        }
    }

    /**
     * URL에서 BITMAP을 다운로드
     */
    private Bitmap downloadBitmap(final String imageName) {
        try {
            // The URL is the plain concatenation of baseUrl and imageName; no separator or
            // encoding is added.
            URL url = new URL(new StringBuilder().insert(0, baseUrl).append(imageName).toString());

            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image, and that
                // null is then returned as the result.
                bitmap = BitmapFactory.decodeStream(inputStream);

                inputStream.close();

                VLog.log(TAG, new StringBuilder().insert(0,ResourceKeys.getKey("")).append(imageName).toString());
                return bitmap;
            }
            else {
                VLog.log(TAG, new StringBuilder().insert(0, ResourceKeys.getKey("")).append(imageName).toString());
            }

            // Any non-200 code gives null. Only the IOException path below calls disconnect.
            return null;
        }
        catch (IOException e) {
            VLog.log(TAG, ResourceKeys.getKey(""));
            if( connection != null ) connection.disconnect();

            return null;
        }
    }

    /**
     * 배너이미지를 파일로 생성
     */
    private boolean saveBitmap(final Bitmap bitmap, final String imageName) {
        if( bitmap == null ) {
            return false;
        }

        // An existing file with the same name is overwritten. createNewFile's false result is
        // ignored, and FileOutputStream truncates the file on open.
        File file = new File(new StringBuilder().insert(0, context.getCacheDir().getAbsolutePath()).append("").append(imageName).toString());

        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality value 90 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

            fos.close();
            return true;
        }
        catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
