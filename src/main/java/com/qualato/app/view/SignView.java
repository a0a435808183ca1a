/*
 * Signature pad that records every finger stroke into one Path and draws it. SaveBitmapToFile
 * draws that path onto a white bitmap the size of the view and writes it as a PNG. The file goes
 * into the app's external files directory, or the cache directory if that is unavailable. The
 * saved path is remembered for getImagePath, and reset clears the drawing.
 */
package com.qualato.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Signature pad: draws the finger path and saves it as a PNG.
public class SignView extends View {

    /**
     * Every stroke is added to this single path, so all strokes are drawn and saved together.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String imagePath;

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts a new subpath, so separate strokes are not joined by a
                // line.
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            default:
                break;
        }
        // The view is redrawn after every event, including up and cancel.
        invalidate();
        return true;
    }

    public void reset() {
        path.reset();
        invalidate();
    }

    public boolean SaveBitmapToFile(Context context) {
        // The view must be laid out first: createBitmap throws if the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives the PNG an opaque background instead of a transparent one.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "sign_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // When writing fails, imagePath keeps its previous value, which is null before the
            // first successful save.
            return false;
        }
        // imagePath is set only after the file has been written completely.
        imagePath = file.getAbsolutePath();
        return true;
    }

    public String getImagePath() {
        return imagePath;
    }
}
