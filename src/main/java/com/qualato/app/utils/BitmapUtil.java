/*
 * Shrinks an image for upload. It first reads only the image bounds, picks a power-of-two sample
 * size so that the longer side fits within 1280 pixels, decodes at that size and writes a JPEG at
 * quality 80 into the app cache. It returns the new path, or the original path if decoding or
 * writing fails.
 */
package com.qualato.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qualato.app.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Shrinks a picture before upload.
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For a 4000x3000 image, 4000/1 and 4000/2 exceed 1280, but 4000/4 = 1000 does not, so the
        // sample size is 4 and the image decodes at about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded is returned unchanged, so the caller always gets a usable
        // path.
        if (bitmap == null) {
            return path;
        }
        File file = new File(MyApp.getInstance().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // The bitmap is recycled on both the success and failure paths, once the JPEG has been
            // written or has failed.
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
