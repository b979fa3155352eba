/*
 * Lists four timer cards in a vertical RecyclerView: initData builds one JsqBean per name, paired
 * with the picture at the same index. The back row finishes the activity and tv_jc opens
 * JiaochengActivity.
 */
package com.garnonor.onnvjoq.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.adpter.JsqAdapter;
import com.garnonor.onnvjoq.bean.JsqBean;

import java.util.ArrayList;

public class JsqActivity extends Activity {
    private RecyclerView recyclerView;
    private JsqAdapter adapter;
    private ArrayList<JsqBean> data = new ArrayList<>();
    /**
     * Parallel arrays: initData reads pics at each index of names, so pics needs at least as many
     * entries as names or an ArrayIndexOutOfBoundsException is thrown.
     */
    private String[] names = {"计时器1", "计时器2", "计时器3", "计时器4"};
    private int[] pics = {R.mipmap.card_jsq_1, R.mipmap.card_jsq_2, R.mipmap.card_jsq_3, R.mipmap.card_jsq_4};

    private LinearLayout back;
    private TextView tv_jc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsq);

        // Runs before the adapter is created, so the adapter receives data already holding four
        // beans.
        initData();

        recyclerView = findViewById(R.id.jsqList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new JsqAdapter(this, data);
        recyclerView.setAdapter(adapter);
        adapter.setonItemClickListener(new JsqAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_jc = findViewById(R.id.tv_jc);
        tv_jc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started on top of this activity, so finishing the tutorial returns here.
                startActivity(new Intent(JsqActivity.this, JiaochengActivity.class));
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Clearing first keeps the list at four entries if initData runs again.
        data.clear();
        for (int i = 0; i < names.length; i++) {
            JsqBean jsqBean = new JsqBean();
            jsqBean.setName(names[i]);
            jsqBean.setPic(pics[i]);
            data.add(jsqBean);
        }
    }
}
