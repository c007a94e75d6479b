/*
 * Stand-in for the image picker library's gallery screen (com.zzti.fengyongge.imagepicker): lists
 * the device's pictures (MediaStore) by path; tapping one picks it, up to the limit, and "确定"
 * returns the picked paths as the library does, in the extra "photos" (an ArrayList<String>).
 */
package com.zzti.fengyongge.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class PhotoSelectorActivity extends Activity {

    static final String EXTRA_LIMIT = "limit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int limit = getIntent().getIntExtra(EXTRA_LIMIT, 1);
        ArrayList<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (RuntimeException ignored) {
            // no readable gallery: the list stays empty
        }
        ArrayList<String> picked = new ArrayList<>();
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (picked.remove(path)) {
                return;
            }
            if (picked.size() >= limit) {
                list.setItemChecked(position, false);
                return;
            }
            picked.add(path);
        });
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("photos", picked));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }
}
