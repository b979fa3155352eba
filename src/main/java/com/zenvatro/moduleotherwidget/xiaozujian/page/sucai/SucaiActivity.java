/*
 * Shows a vertically scrolling list of selectable items and hands the chosen path back to
 * whichever activity started this one. onCreate wires the list, its spacing and the seed data,
 * then attaches the presenter. Resume, pause, destroy and activity results are all forwarded to
 * the presenter, so presenter state follows this activity's lifecycle.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.sucai;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.adapter.SucaiAdapter;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SucaiActivity extends BaseActivity implements SucaiActivityContract.View {

    RecyclerView rv;

    private SucaiActivityContract.Presenter presenter;
    private SucaiAdapter sucaiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        setContentView(R.layout.activity_sucai);

        rv = findViewById(R.id.rv);
        presenter = new SucaiActivityPresenter(this);

        // Selecting an item puts its path under "image_path" with RESULT_OK and finishes at once,
        // so the caller's onActivityResult receives at most one path per launch.
        sucaiAdapter = new SucaiAdapter(this, new SucaiAdapter.Callback() {
            @Override
            public void onSelect(String path) {
                Intent intent = new Intent();
                intent.putExtra("image_path", path);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        rv.setAdapter(sucaiAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Converted to pixels once, outside the decoration, so getItemOffsets reuses the same
        // value for every row instead of recomputing it.
        int dp15 = SizeUtil.dp2pxEx(this, 15);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets space on top; every row gets it below. With 15dp each,
                // rows end up 15dp apart rather than 30dp, and the list has equal 15dp margins at
                // the top and bottom.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(0, dp15, 0, dp15);
                } else {
                    outRect.set(0, 0, 0, dp15);
                }
            }
        });

        // The adapter is seeded with this single entry before the presenter is attached.
        List<String> list = new ArrayList<>();
        list.add("meihua");
        sucaiAdapter.setData(list);

        // getExtras() is null when the launching intent carried no extras, so the presenter must
        // accept a null bundle.
        presenter.takeView(this, getIntent().getExtras());

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The view reference is cleared before the activity is torn down, so the presenter stops
        // calling into it.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

}
