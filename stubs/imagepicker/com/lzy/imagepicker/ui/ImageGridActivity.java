// Stand-in for ImagePicker's picker screen (com.lzy.imagepicker): lists the device's pictures or takes a photo, returns the chosen files.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageGridActivity extends Activity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_CAMERA = 1001;

    private final ImagePicker picker = ImagePicker.getInstance();
    private final List<String> paths = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private File photo;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            takePicture();
            return;
        }
        loadPaths();
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        int offset = picker.isShowCamera() ? 1 : 0;
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextSize(18);
        title.setPadding(40, 30, 40, 30);
        done = new TextView(this);
        done.setTextSize(16);
        done.setPadding(40, 30, 40, 30);
        done.setOnClickListener(v -> finishWith(chosen));
        done.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        LinearLayout bar = new LinearLayout(this);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        GridView grid = new GridView(this);
        grid.setId(getResources().getIdentifier("gridview", "id", getPackageName()));
        done.setId(getResources().getIdentifier("btn_ok", "id", getPackageName()));
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size() + offset;
            }

            @Override
            public Object getItem(int position) {
                return position < offset ? null : paths.get(position - offset);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (position < offset) {
                    TextView camera = new TextView(ImageGridActivity.this);
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setBackgroundColor(Color.DKGRAY);
                    camera.setTextColor(Color.WHITE);
                    camera.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    return camera;
                }
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = paths.get(position - offset);
                boolean selected = chosen.contains(path);
                // A selected cell is marked by padding and a green background, not by the
                // library's check box.
                image.setPadding(selected ? 12 : 0, selected ? 12 : 0, selected ? 12 : 0, selected ? 12 : 0);
                image.setBackgroundColor(selected ? 0xFF1AAD19 : Color.TRANSPARENT);
                picker.getImageLoader().displayImage(ImageGridActivity.this, path, image, size, size);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (position < offset) {
                takePicture();
                return;
            }
            String path = paths.get(position - offset);
            // In single mode a tap returns that file at once, while the library first opens its
            // crop screen when crop is on; in multi mode a tap toggles the cell here, where the
            // library opens a preview.
            if (!picker.isMultiMode()) {
                finishWith(new ArrayList<>(Arrays.asList(path)));
            } else if (chosen.contains(path)) {
                chosen.remove(path);
            } else if (chosen.size() >= picker.getSelectLimit()) {
                Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            } else {
                chosen.add(path);
            }
            updateDone();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    /**
     * The app's own pictures folder, newest first, is listed ahead of the media store's images,
     * skipping paths already listed; the library reads only the media store, grouped into folders.
     */
    private void loadPaths() {
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                paths.add(file.getPath());
            }
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (!paths.contains(cursor.getString(0))) {
                    paths.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
    }

    private void updateDone() {
        done.setText("完成(" + chosen.size() + "/" + picker.getSelectLimit() + ")");
        done.setEnabled(!chosen.isEmpty());
        adapter.notifyDataSetChanged();
    }

    private void takePicture() {
        // The photo is kept in the app's own pictures folder, which loadPaths lists, and is not
        // added to the device gallery as the library does after a capture.
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".imagepicker.provider", photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK) {
            finishWith(new ArrayList<>(Arrays.asList(photo.getPath())));
        } else if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            finish();
        }
    }

    private void finishWith(List<String> files) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : files) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
