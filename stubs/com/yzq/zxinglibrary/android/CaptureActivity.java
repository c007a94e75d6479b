/*
 * Stand-in for zxinglibrary's scanner screen (com.yzq.zxinglibrary), which no registry here
 * serves. There is no camera here, so the code's content is typed in; "确定" returns it as the
 * scanner does, in the extra "codedContent" with RESULT_OK. Back cancels.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText content = new EditText(this);
        content.setHint("二维码内容");
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            if (TextUtils.isEmpty(content.getText())) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("codedContent", content.getText().toString()));
            finish();
        });
        root.addView(content);
        root.addView(done);
        setContentView(root);
    }
}
