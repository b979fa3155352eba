/*
 * Runs an editor for one Shizhong object, previewed at three sizes at once. Three ShizhongView
 * previews sit in a ViewPager with tabs. Horizontal lists offer background drawables, text colors
 * and a bk style. Each pick goes to the presenter, which holds the object being edited, and also
 * to all three previews so they stay in step. Custom images come from the photo picker followed by
 * a square uCrop crop, or from SucaiActivity; both come back through onActivityResult. A battery
 * receiver feeds the charge level to the previews, and tv_commit asks the presenter to save.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.libclockwidget.adapter.BgAdapter;
import com.zaltabex.libbasecoreui.adapter.BkAdapter;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.ShizhongView;
import com.zenvatro.moduleotherwidget.utils.FileUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShizhongActivity extends BaseActivity implements ShizhongActivityContract.View,
        View.OnClickListener {
    private static final String TAG = "ShizhongActivity";
    /**
     * Read by getPageTitle; index i labels the i-th view added to the pager list, so this order
     * must match viewXiao, viewZhong, viewDa.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};

    ViewPager vp;
    TabLayout tlSize;
    RecyclerView rvColor;
    RecyclerView rvBg;
    private RecyclerView rvBk;

    private ShizhongActivityContract.Presenter presenter;
    private RxPermissions rxPermissions;
    /**
     * Every edit is applied to all three previews. They must exist before the receiver, the list
     * callbacks or presenter.takeView touch them.
     */
    private ShizhongView viewXiao;
    private ShizhongView viewZhong;
    private ShizhongView viewDa;

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so onReceive runs with the current battery
     * state right after registration and again on each change.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                //ACTION_BATTERY_CHANGED:电池的电量、健康程度、状态等改变时发出的广播
                case Intent.ACTION_BATTERY_CHANGED:
                    // With the -1 default, an intent without this extra counts as powered, since
                    // only 0 gives false.
                    int plugged = intent.getIntExtra("plugged", -1); // 获取插入类型
                    // 0是使用电池，1是AC充电器，2是USB，4是无线充电
                    boolean hasPower = plugged != 0;

                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        int current = bundle.getInt("level");// 获得当前电量
                        int total = bundle.getInt("scale");// 获得总电量
                        // Multiplying before dividing keeps the integer result usable: level 45 of
                        // scale 100 gives 45, and level 2 of scale 3 gives 200 / 3 = 66, rounded
                        // down.
                        int pCent = (current * 100) / total;
                        viewXiao.setPower(pCent, hasPower);
                        viewZhong.setPower(pCent, hasPower);
                        viewDa.setPower(pCent, hasPower);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        setContentView(R.layout.activity_shizhong);
        initView();
        setOnClick();
        // The presenter is created early, but takeView is called only at the end of onCreate, once
        // the previews exist.
        presenter = new ShizhongActivityPresenter(this);
        rxPermissions = new RxPermissions(this);

        // Each preview gets its own init argument, 1, 2 or 3, before it is added to the pager.
        viewXiao = new ShizhongView(this);
        viewXiao.init(1);
        viewZhong = new ShizhongView(this);
        viewZhong.init(2);
        viewDa = new ShizhongView(this);
        viewDa.init(3);
        List<View> list = new ArrayList<>();
        list.add(viewXiao);
        list.add(viewZhong);
        list.add(viewDa);
        ZhaopianAdapter adapter = new ZhaopianAdapter(list) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        // Tabs take their labels from the adapter's getPageTitle, so there is one tab per preview.
        tlSize.setupWithViewPager(vp);

        // The item is a drawable id from bgList. The presenter stores it and clears any image
        // path, so a list pick replaces a cropped or SucaiActivity image.
        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer item) {
                presenter.setImageResource(item);
                viewXiao.setImageResource(item);
                viewZhong.setImageResource(item);
                viewDa.setImageResource(item);
            }
        });
        rvBg.setAdapter(bgAdapter);
        rvBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Computed once and captured by both decorations below.
        int dp15 = SizeUtil.dp2px(this, 15);
        rvBg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The first item gets 15dp on both sides and every other item 15dp on the right.
                // The result is a leading margin and equal 15dp gaps.
                if (position == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Fourteen drawables; the chosen entry is what the callback receives as item.
        List<Integer> bgList = new ArrayList<>();
        bgList.add(R.drawable.bg1);
        bgList.add(R.drawable.bg2);
        bgList.add(R.drawable.bg3);
        bgList.add(R.drawable.bg4);
        bgList.add(R.drawable.bg5);
        bgList.add(R.drawable.bg6);
        bgList.add(R.drawable.bg7);
        bgList.add(R.drawable.bg8);
        bgList.add(R.drawable.bg9);
        bgList.add(R.drawable.bg10);
        bgList.add(R.drawable.bg11);
        bgList.add(R.drawable.bg12);
        bgList.add(R.drawable.bg13);
        bgList.add(R.drawable.bg14);
        bgAdapter.setData(bgList);

        // The item is an ARGB int from colorList, passed unchanged to the presenter and the
        // previews.
        ColorAdapter colorAdapter = new ColorAdapter(ShizhongActivity.this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer item) {
                presenter.setTextColor(item);
                viewXiao.setTextColor(item);
                viewZhong.setTextColor(item);
                viewDa.setTextColor(item);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Twenty colors, parsed into ARGB ints and shown in this order.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#EB5042"));
        colorList.add(Color.parseColor("#F07271"));
        colorList.add(Color.parseColor("#EC855A"));
        colorList.add(Color.parseColor("#955535"));
        colorList.add(Color.parseColor("#F2A73C"));
        colorList.add(Color.parseColor("#EFE9D6"));
        colorList.add(Color.parseColor("#FA9D72"));
        colorList.add(Color.parseColor("#FAB827"));
        colorList.add(Color.parseColor("#F98621"));
        colorList.add(Color.parseColor("#C24914"));

        colorList.add(Color.parseColor("#D0E8F2"));
        colorList.add(Color.parseColor("#BEDCFA"));
        colorList.add(Color.parseColor("#949CDF"));
        colorList.add(Color.parseColor("#A685E2"));
        colorList.add(Color.parseColor("#61B15A"));
        colorList.add(Color.parseColor("#ADCE74"));
        colorList.add(Color.parseColor("#AEE6E6"));
        colorList.add(Color.parseColor("#F7F7F7"));
        colorList.add(Color.parseColor("#757575"));
        colorList.add(Color.parseColor("#323E3E"));
        colorAdapter.setData(colorList);

        // Sets up the bk list; its clicks go through the same presenter-plus-three-previews path
        // as the other lists.
        initBk();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Registered only after the previews are built, because the sticky battery intent is
        // delivered right away and onReceive uses them. onDestroy unregisters it.
        registerReceiver(receiver, filter);

        // Loads the saved Shizhong and calls showShizhong, which writes to all three previews, so
        // this must stay after they are created.
        presenter.takeView(this, getIntent().getExtras());
    }

    /**
     * Unlike the lists above, the first bk item gets no offset and each later item gets 15dp on
     * its left.
     */
    private void initBk() {
        rvBk.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int space = ConvertUtils.dp2px(15);
                outRect.set(position == 0 ? 0 : space, 0, 0, 0);
            }
        });
        rvBk.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        BkAdapter bkAdapter = new BkAdapter();
        rvBk.setAdapter(bkAdapter);
        bkAdapter.setOnItemClickListener(new BkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each preview gets the same position plus its own index 0, 1 or 2, and the
                // presenter records only the position.
                viewXiao.setBk(position, 0);
                viewZhong.setBk(position, 1);
                viewDa.setBk(position, 2);
                presenter.setBkPosition(position);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // After dropView the presenter skips its view callbacks. Unregistering matches the
        // registerReceiver call in onCreate.
        presenter.dropView();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the presenter; its shown resumeView and pauseView do
        // nothing.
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
        // Forwarded first, but the presenter's shown onActivityResult is empty, so both image
        // results are handled below.
        presenter.onActivityResult(requestCode, resultCode, data);
        //裁剪图片的回调
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop result from startCrop. Its output Uri is the file passed to UCrop.of, and
            // that file's path becomes the image for the presenter and all previews.
            final Uri resultUri = UCrop.getOutput(data);
            presenter.setImagePath(resultUri.getPath());
            viewXiao.setImagePath(resultUri.getPath());
            viewZhong.setImagePath(resultUri.getPath());
            viewDa.setImagePath(resultUri.getPath());
        }
        // Request code 2 matches the SucaiActivity launch in onViewClicked, and the chosen path
        // comes back in the image_path extra.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("image_path");
            presenter.setImagePath(path);
            viewXiao.setImagePath(path);
            viewZhong.setImagePath(path);
            viewDa.setImagePath(path);
        }
    }

    /**
     * Dispatches clicks by view id for the five views wired in setOnClick; other ids are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_more_image) {
            startActivityForResult(new Intent(this, SucaiActivity.class), 2);
        } else if (id == R.id.tv_xiangce) {
            applyPermission();
        } else if (id == R.id.iv_color_default) {
            // Resets the text color to white in the presenter and in all previews.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (id == R.id.tv_commit) {
            // This is the only call that persists edits; the list callbacks change the presenter's
            // in-memory object only.
            presenter.save();
        }
    }

    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        rvColor = findViewById(R.id.rv_color);
        rvBg = findViewById(R.id.rv_bg);
        rvBk = findViewById(R.id.rv_bk);
    }

    /**
     * Each listener is this activity, whose onClick forwards to onViewClicked.
     */
    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void showShizhong(Shizhong shizhong) {
        // The same Shizhong instance is handed to all three previews.
        viewXiao.setBean(shizhong);
        viewZhong.setBean(shizhong);
        viewDa.setBean(shizhong);
    }

    private void applyPermission() {
        // Below API 23, storage permissions are granted at install time, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectPicture();
            } else {
                // The request emits one boolean, true only if both permissions are granted; on
                // denial nothing happens.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                selectPicture();
                            }
                        });
            }
        } else {
            selectPicture();
        }
    }

    private void selectPicture() {
        // Single-photo mode with min and max count of one; picks are copied to private storage
        // before the listener runs.
        PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(true)
                .minCount(1)
                .maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> result) {
                        // Only the first entry is used, matching the one-item limit.
                        startCrop(Uri.parse(result.get(0).getUri()));
                    }
                });
    }

    //跳到裁剪界面
    private void startCrop(Uri uri) {
        // The crop writes its output to the path FileUtil supplies; onActivityResult reads it
        // back.
        String filepath = FileUtil.getImageOutputPath(this);
        File file = new File(filepath);
        UCrop.Options options = new UCrop.Options();
        // 关闭底部图片编辑栏
        options.setHideBottomControls(true);

        // Forces a square crop and caps the result at 3000 by 3000 pixels.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(file))
                .withAspectRatio(1, 1)
                .withMaxResultSize(3000, 3000)
                .withOptions(options);
        // Launches the crop screen with UCrop.REQUEST_CROP, the code onActivityResult checks.
        uCrop.start(this);

    }

    @Override
    public void onClick(View view) {
        // All click handling lives in onViewClicked.
        onViewClicked(view);
    }
}
