/*
 * Shows image paths in a four-column grid, built from the files found in the external storage's
 * DCIM/Camera folder plus images the user picks with the picture selector. dataList backs the
 * adapter, and templist remembers which entries came from the latest folder scan. Each initData
 * call, made on view creation and on every resume, can then replace the old scan with a fresh one
 * and keep the picked images. An empty list shows the top layout, any entry shows the bottom
 * layout. Tapping a cell opens MyIconActivity with that path.
 */
package com.garnonor.onnvjoq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.adpter.IconsAdapter;
import com.garnonor.onnvjoq.ui.DiyIconActivity;
import com.garnonor.onnvjoq.ui.MyIconActivity;
import com.garnonor.onnvjoq.util.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TeachFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_SHOW_TEXT = "text";


    private TextView tv_diyicon;
    private TextView tv_icons;
    private LinearLayout layout_bootom;
    private LinearLayout layout_top;


    private RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter, so each change here shows in the grid after
     * notifyDataSetChanged; it holds the scanned camera paths and the picked paths.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Exactly the paths the most recent folder scan added to dataList, so the next initData can
     * remove just those before rescanning.
     */
    private ArrayList<String> templist = new ArrayList<>();

    private IconsAdapter adapter;
    /**
     * Ends up holding only the last path of the most recent selection.
     */
    private String imgPath;

    public static TeachFragment newInstance(String text) {
        TeachFragment fragment = new TeachFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teach, container, false);

        // Runs before initView so that the adapter is built over an already filled list and the
        // first visibility check sees the scan result.
        initData();
        initView(view);

        return view;
    }

    private void initView(View view) {
        tv_diyicon = view.findViewById(R.id.tv_diyicon);
        tv_icons = view.findViewById(R.id.tv_icons);
        layout_bootom = view.findViewById(R.id.layout_bottom);
        layout_top = view.findViewById(R.id.layout_top);

        tv_diyicon.setOnClickListener(this);
        tv_icons.setOnClickListener(this);

        // This is decided at view creation, and again whenever the list changes.
        updateLayoutVisibility();

        recyclerView = view.findViewById(R.id.iconList);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
        adapter = new IconsAdapter(getActivity(),dataList);
        recyclerView.setAdapter(adapter);

        // The position indexes dataList directly, so the adapter must show items in dataList
        // order.
        adapter.setonItemClickListener(new IconsAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), MyIconActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", "我的图标");
                intent.putExtra("img",dataList.get(position));
                startActivity(intent);
            }
        });


    }

    /**
     * Example: the last scan found a and b, and the user then picked p, so dataList is [a, b, p].
     * On resume a and b are removed, leaving [p], and a new scan finding a, b and c appends them,
     * giving [p, a, b, c]. Picked paths therefore move ahead of camera paths after a rescan.
     */
    private void initData() {
        if (templist != null && templist.size() > 0) {
            for (int i = 0; i < templist.size(); i++) {
                // remove(Object) drops only the first equal string, so a path that is in dataList
                // twice, scanned and also picked, loses one copy per pass.
                dataList.remove(templist.get(i));
            }
        }

        templist.clear();
        // The loops below expect a non-null list. An empty folder just leaves templist empty.
        List<File> files = FileHelper.getFolderFile(Environment.getExternalStorageDirectory() + "/DCIM/Camera/");

        for (int i = 0; i < files.size(); i++) {
            templist.add(files.get(i).getAbsolutePath());
        }

        for (int i = 0; i < templist.size(); i++) {
            dataList.add(templist.get(i));
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_diyicon) {
            startActivity(new Intent(getActivity(), DiyIconActivity.class));
        } else if (id == R.id.tv_icons) {
            selectPicture();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        initData();
        // The adapter exists only after initView has run, so the refresh and the visibility update
        // are skipped when no view was built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateLayoutVisibility();
        }
    }

    private void updateLayoutVisibility() {
        if (dataList == null || dataList.size() == 0) {
            layout_top.setVisibility(View.VISIBLE);
            layout_bootom.setVisibility(View.GONE);
        } else {
            layout_top.setVisibility(View.GONE);
            layout_bootom.setVisibility(View.VISIBLE);
        }
    }


    private void selectPicture() {

        // Each pick accepts from one to nine photos, and each chosen entry contributes its target
        // path.
        PhotoSelectorBuilder.builder(getActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(true)
                .minCount(1)//图片选择最少数量
                .maxCount(9)//图片选择最大数量
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> selectMediaEntities) {
                        // A null result adds nothing, but the grid and the layouts are still
                        // refreshed.
                        if (selectMediaEntities != null) {
                            for (int i = 0; i < selectMediaEntities.size(); i++) {
                                imgPath = selectMediaEntities.get(i).getTargetPath();
                                // Picked paths are never put in templist, so later rescans leave
                                // them in the list for as long as this fragment instance lives.
                                dataList.add(imgPath);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        updateLayoutVisibility();
                    }
                });

    }

}
