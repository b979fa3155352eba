/*
 * Drives the home screen's theme picker. It builds one entry per name in names, shows them in a
 * horizontal IconAdapter list, and on a tap marks that entry selected and swaps in its three
 * preview images. The selected index and name live in type and title, and are sent to
 * MyIconActivity when the icon section is opened. Other taps open ZdyIconActivity, a countdown
 * route through ARouter, or BzActivity with a wallpaper index from 0 to 4. onCreateView runs
 * initData before initView, so the adapter receives a filled list and each new view starts on
 * entry 0.
 */
package com.garnonor.onnvjoq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.adpter.IconAdapter;
import com.garnonor.onnvjoq.bean.ModelBean;
import com.garnonor.onnvjoq.ui.BzActivity;
import com.garnonor.onnvjoq.ui.MyIconActivity;
import com.garnonor.onnvjoq.ui.ZdyIconActivity;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * newInstance and onCreate must use this same key.
     */
    private static final String ARG_SHOW_TEXT = "text";

    private String mContentText;
    private TextView tv_zdy,tv_jsq;
    private RecyclerView recyclerView;
    private LinearLayout layout_tubiao;

    /**
     * The index is shared by the list position, the case number in changeColor and the
     * imageListPosition extra.
     * Reordering or adding names must update all three.
     */
    private String[] names = {"红色","橙色","紫色","蓝色","卡通","复古","唯美","灰色"};

    /**
     * Holds one ModelBean per name. id serves as a selection flag, 1 for the chosen entry and 0
     * for the rest. The adapter is given this same list, so changes made in place need a notify
     * call to show.
     */
    private ArrayList<ModelBean> data = new ArrayList<>();
    private IconAdapter colorAdapter;

    private int[] redpics = {};
    /**
     * Resource ids of the three preview images for the current theme. initData sets the red set
     * and changeColor replaces it.
     */
    private int image_1,image_2,image_3;
    private ImageView image_type_1,image_type_2,image_type_3;
    private ImageView image_bz_1,image_bz_2,image_bz_3,image_bz_4,image_bz_5;
    /**
     * Index of the selected entry; it is what goes out as imageListPosition.
     */
    private int type = 0;
    private String title = "红色";


    public HomeFragment() {
        // Empty constructor is required for Fragment subclasses
    }

    public static HomeFragment newInstance(String text) {
        HomeFragment fragment = new HomeFragment();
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
        if (getArguments() != null) {
            mContentText = getArguments().getString(ARG_SHOW_TEXT);
        }
    }

    /**
     * 解析布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // initData must come first, because initView creates the adapter over data and expects all
        // eight entries to be present.
        initData();
        initView(view);
        return view;
    }

    private void initData(){
        // data is a field that outlives the view, so a second onCreateView on the same instance
        // would otherwise add eight more beans and show sixteen entries.
        data.clear();
        for(int i=0;i<names.length;i++){
            ModelBean bean = new ModelBean();
            // Entry 0 starts selected, in step with type 0 and title names[0] set below.
            if(i==0){
                bean.setId(1);
            }else{
                bean.setId(0);
            }
            bean.setName(names[i]);
            data.add(bean);
        }
        // Only the fields are set here. The image views keep whatever the layout gives them until
        // changeColor runs.
        image_1 = R.mipmap.img_hong_1;image_2 = R.mipmap.img_hong_2;image_3 = R.mipmap.img_hong_3;
        type = 0;
        title = names[0];
    }

    private void initView(View view){

        layout_tubiao = (LinearLayout) view.findViewById(R.id.layout_tubiao);
        layout_tubiao.setOnClickListener(this);
        image_type_1 = (ImageView) view.findViewById(R.id.image_type_1);
        image_type_2= (ImageView) view.findViewById(R.id.image_type_2);
        image_type_3= (ImageView) view.findViewById(R.id.image_type_3);

        //初始化列表
        recyclerView = (RecyclerView) view.findViewById(R.id.colorList);
        // Horizontal and not reversed, so entry 0 sits at the start of the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        colorAdapter = new IconAdapter(getActivity(), data);
        recyclerView.setAdapter(colorAdapter);
        // The adapter's position is passed straight to changeColor, which indexes names with it,
        // so it must lie in 0..7.
        colorAdapter.setonItemClickListener(new IconAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                changeColor(position);
            }
        });
        tv_zdy = (TextView) view.findViewById(R.id.tv_zdyicon);
        tv_jsq = (TextView) view.findViewById(R.id.tv_jsq);
        tv_zdy.setOnClickListener(this);
        tv_jsq.setOnClickListener(this);
        image_bz_1 = (ImageView) view.findViewById(R.id.image_zt_1);
        image_bz_2 = (ImageView) view.findViewById(R.id.image_zt_2);
        image_bz_3 = (ImageView) view.findViewById(R.id.image_zt_3);
        image_bz_4 = (ImageView) view.findViewById(R.id.image_zt_4);
        image_bz_5 = (ImageView) view.findViewById(R.id.image_zt_5);
        image_bz_1.setOnClickListener(this);
        image_bz_2.setOnClickListener(this);
        image_bz_3.setOnClickListener(this);
        image_bz_4.setOnClickListener(this);
        image_bz_5.setOnClickListener(this);
    }


    /**
     * Selects the entry at position and updates type, title, the selection flags and the preview
     * images. For example, position 2 gives type 2 and title 紫色, sets data[2].id to 1 and all
     * others to 0, and loads img_zi_1 to img_zi_3.
     */
    private void changeColor(int position){
        type = position;
        // A position of 8 or more throws ArrayIndexOutOfBoundsException here, before the switch,
        // so the cases below cover every value that can reach them.
        title = names[position];
        // Every entry is rewritten, so the previously selected one is cleared without tracking it
        // separately.
        for(int i=0;i<data.size();i++){
            if(i==position){
                data.get(i).setId(1);
            }else{
                data.get(i).setId(0);
            }
        }
        // Redraws all rows, since both the old and the new selected rows have changed.
        colorAdapter.notifyDataSetChanged();

        switch (position){
            case 0://红色
                image_1 = R.mipmap.img_hong_1;image_2= R.mipmap.img_hong_2;image_3=R.mipmap.img_hong_3;
                break;
            case 1://橙色
                image_1 = R.mipmap.img_chen_1;image_2= R.mipmap.img_chen_2;image_3=R.mipmap.img_chen_3;
                break;
            case 2://紫色
                image_1 = R.mipmap.img_zi_1;image_2= R.mipmap.img_zi_2;image_3=R.mipmap.img_zi_3;
                break;
            case 3://蓝色
                image_1 = R.mipmap.img_lan_1;image_2= R.mipmap.img_lan_2;image_3=R.mipmap.img_lan_3;
                break;
            case 4://卡通
                image_1 = R.mipmap.img_katong_1;image_2= R.mipmap.img_katong_2;image_3=R.mipmap.img_katong_3;
                break;
            case 5://复古
                image_1 = R.mipmap.img_fugu_1;image_2= R.mipmap.img_fugu_2;image_3=R.mipmap.img_fugu_3;
                break;
            case 6://唯美
                image_1 = R.mipmap.img_weimei_1;image_2= R.mipmap.img_weimei_2;image_3=R.mipmap.img_weimei_3;
                break;
            case 7://灰色
                image_1 = R.mipmap.img_huise_1;image_2= R.mipmap.img_huise_2;image_3=R.mipmap.img_huise_3;
                break;
        }
        // Applied once after the switch, so each case only has to pick ids.
        image_type_1.setImageResource(image_1);
        image_type_2.setImageResource(image_2);
        image_type_3.setImageResource(image_3);
    }


    @Override
    public void onClick(View view) {
        // The countdown shortcut uses the same route path as the countdown tile in ComFragment.
        if(view.getId() == R.id.tv_zdyicon){
            startActivity(new Intent(getActivity(), ZdyIconActivity.class));
        }else if(view.getId() == R.id.tv_jsq){
            ARouter.getInstance().build("/otherwidget/route/ACTIVITY_OTHER_WIDGET_DAOSHU").navigation();
        }else if(view.getId() == R.id.layout_tubiao){
            Intent intent = new Intent(getActivity(), MyIconActivity.class);
            // Sends the current theme index, as the icon pack MyIconActivity shows (type 0), and
            // name. After the view is recreated they reset to entry 0 together with the list
            // selection.
            intent.putExtra("imageListPosition",type);
            intent.putExtra("title",title);
            startActivity(intent);
        }else if(view.getId() == R.id.image_zt_1){
            // The five wallpaper tiles image_zt_1 to image_zt_5 map in order to indices 0 to 4.
            goBz(0);
        }else if(view.getId() == R.id.image_zt_2){
            goBz(1);
        }else if(view.getId() == R.id.image_zt_3){
            goBz(2);
        }else if(view.getId() == R.id.image_zt_4){
            goBz(3);
        }else if(view.getId() == R.id.image_zt_5){
            goBz(4);
        }
    }

    /**
     * The parameter hides the type field, so this sends the wallpaper index, not the selected
     * theme.
     */
    public void goBz(int type){
        Intent intent = new Intent(getActivity(), BzActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
    }


}
