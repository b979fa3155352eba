/*
 * Shows a tutorial screen: it sets the title bar text, makes the back row finish the activity, and
 * loads one bundled image into image_jc.
 */
package com.garnonor.onnvjoq.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garnonor.onnvjoq.R;

public class JiaochengActivity extends Activity {
    private LinearLayout back;
    private TextView tv_title;
    private ImageView image_jc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jc);

        back = findViewById(R.id.back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("组件教程");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        image_jc = findViewById(R.id.image_jc);
        // Glide decodes the mipmap resource asynchronously and sizes it for image_jc.
        Glide.with(this).load(R.mipmap.card_jc).into(image_jc);
    }
}
