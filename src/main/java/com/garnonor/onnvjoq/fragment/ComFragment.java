/*
 * Shows a screen of four tappable component tiles and opens a matching screen through ARouter when
 * one is tapped. onCreateView inflates fragment_com, and initView finds the four LinearLayout
 * tiles and registers the fragment as the click listener for each. onClick compares the tapped
 * view's id against the four tile ids and builds a route path for the match. newInstance passes a
 * text value through the arguments bundle, which onCreate reads back.
 */
package com.garnonor.onnvjoq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnonor.onnvjoq.R;

/**
 * 组件
 * 1-写真
 * 2-步数
 * 3-倒数日
 * 4-时钟
 */
public class ComFragment extends Fragment implements View.OnClickListener {
    /**
     * newInstance writes under this key and onCreate reads under it, so the two must match.
     */
    private static final String ARG_SHOW_TEXT = "text";

    private String mContentText;

    private LinearLayout image_zujian_1,image_zujian_2,image_zujian_3,image_zujian_4;


    public ComFragment() {
        // Empty constructor is required for Fragment subclasses
    }

    public static ComFragment newInstance(String text) {
        // Values go into the arguments bundle rather than constructor parameters because the
        // system recreates the fragment with the no-argument constructor and restores only its
        // arguments.
        ComFragment fragment = new ComFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 做数据初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the plain constructor has no arguments, and mContentText then stays
        // null.
        if (getArguments() != null) {
            mContentText = getArguments().getString(ARG_SHOW_TEXT);
        }
    }

    /**
     * 解析布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_com, container, false);
        initView(view);
        return view;
    }

    private void initView(View view){
        // Each id must exist in fragment_com and be a LinearLayout. An absent id gives null here
        // and a NullPointerException at setOnClickListener.
        image_zujian_1 = (LinearLayout) view.findViewById(R.id.image_zujian_1);
        image_zujian_2 = (LinearLayout) view.findViewById(R.id.image_zujian_2);
        image_zujian_3 = (LinearLayout) view.findViewById(R.id.image_zujian_3);
        image_zujian_4 = (LinearLayout) view.findViewById(R.id.image_zujian_4);
        image_zujian_1.setOnClickListener(this);
        image_zujian_2.setOnClickListener(this);
        image_zujian_3.setOnClickListener(this);
        image_zujian_4.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
            // Ids are tested in turn and at most one route is taken. A view with any other id
            // registered to this listener does nothing. Route paths are plain strings matched by
            // ARouter when navigation runs, so a path with no matching target shows up only on
            // tap.
            if(view.getId()==R.id.image_zujian_1){//写真
                ARouter.getInstance().build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_PHOTO").navigation();
            }else if(view.getId()==R.id.image_zujian_2){//步数
                ARouter.getInstance().build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_BUSHU").navigation();
            }else if(view.getId()==R.id.image_zujian_3){//倒数日
                ARouter.getInstance().build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_DAOSHU").navigation();
            }else if(view.getId()==R.id.image_zujian_4){//时钟
                ARouter.getInstance().build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_CLOCK").navigation();
            }
    }
}
