/*
 * File helpers. readBytes returns a file's contents, or null after logging any failure. writeBytes
 * creates missing parent folders before writing. deleteRecursively removes a directory tree
 * depth-first.
 */
package com.unboundid.filecrypt;

import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtil {

    public static byte[] readBytes(File file) {

        DataInputStream din = null;
        try {
            din = new DataInputStream(new FileInputStream(file));

            // The buffer is sized from the file length cast to int, and readFully either fills it
            // completely or throws.
            byte[] data = new byte[(int) file.length()];
            din.readFully(data);

            return data;
        } catch (Exception ex) {
            Log.w("FileUtil", "file read fail", ex);
        } finally {
            if (din != null)
                try {
                    // Close failures are ignored, so they never replace the returned data or an
                    // exception already thrown.
                    din.close();
                } catch (Exception ex) {
                }
        }

        return null;
    }

    public static void writeBytes(File file, byte[] data)
            throws IOException {

        FileOutputStream fos = null;
        try {
            file.getParentFile().mkdirs();
            fos = new FileOutputStream(file);
            fos.write(data);
        } finally {
            if (fos != null)
                try {
                    fos.close();
                } catch (Exception ex) {
                }
        }
    }

    public static boolean deleteRecursively(File root) {

        if (root == null || root.exists() == false)
            return false;

        File files[] = root.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                } else {
                    file.delete();
                }
            }
        }

        // The result reflects only the root; failures on children are not reported. A directory
        // left non-empty cannot be deleted, so false follows in that case.
        return root.delete();
    }
}
