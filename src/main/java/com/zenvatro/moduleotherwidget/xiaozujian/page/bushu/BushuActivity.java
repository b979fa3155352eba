/*
 * Lets the user set up one Bushu widget while watching three BushuView previews, one per ViewPager
 * page with tab labels from TITLES. Background drawable, text color, background index, destCount
 * and an image path (from SucaiActivity or a cropped gallery photo) each go to the presenter and
 * to all three previews, so the previews match the settings; transparency goes to the presenter
 * only. The presenter is attached by takeView at the end of onCreate, follows resume, pause and
 * destroy, sees every activity result first and fills the previews through showData. On Android Q
 * and later, saving waits for ACTIVITY_RECOGNITION.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.bushu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.google.android.material.tabs.TabLayout;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.libclockwidget.adapter.BgAdapter;
import com.zaltabex.libbasecoreui.adapter.BkAdapter;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.BushuView;
import com.zenvatro.moduleotherwidget.utils.FileUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BushuActivity extends BaseActivity implements BushuActivityContract.View, View.OnClickListener {
    private static final String TAG = "BushuActivity";
    /**
     * Order must match the views list in onCreate: index 0 labels viewXiao, 1 viewZhong, 2 viewDa.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};
    private BushuActivityContract.Presenter presenter;

    ViewPager vp;
    TabLayout tlSize;
    EditText etCount;
    RecyclerView rvImage;
    RecyclerView rvColor;
    private RecyclerView rvBk;
    /**
     * Three previews kept in step; each setter below is called on all of them in turn.
     */
    private BushuView viewXiao;
    private BushuView viewZhong;
    private BushuView viewDa;
    /**
     * Used by applyPermission for the storage permissions, separate from the PermissionUtil
     * requests for ACTIVITY_RECOGNITION.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initView and setOnClick, since findViewById returns null until the layout
        // is set.
        setContentView(R.layout.activity_bushu);

        initView();
        setOnClick();
        // Assigned before the adapters below are built; their callbacks read this field when the
        // user taps.
        presenter = new BushuActivityPresenter(this);
        rxPermissions = new RxPermissions(this);

        viewXiao = new BushuView(this);
        // init receives 1, 2 and 3 in the same order as TITLES.
        viewXiao.init(1);
        viewZhong = new BushuView(this);
        viewZhong.init(2);
        viewDa = new BushuView(this);
        viewDa.init(3);

        List<View> views = new ArrayList<>();
        views.add(viewXiao);
        views.add(viewZhong);
        views.add(viewDa);
        // getPageTitle indexes TITLES directly, so a fourth view without a fourth title would
        // throw ArrayIndexOutOfBoundsException.
        ZhaopianAdapter adapter = new ZhaopianAdapter(views) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        // Builds one tab per page and takes each tab's text from getPageTitle.
        tlSize.setupWithViewPager(vp);

        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer val) {
                // Presenter first, then every preview, so both receive the same value.
                presenter.setImageResource(val);
                viewXiao.setImageResource(val);
                viewZhong.setImageResource(val);
                viewDa.setImageResource(val);
            }
        });
        rvImage.setAdapter(bgAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Computed once and final so both anonymous decorations below can capture it.
        final int dp15 = SizeUtil.dp2px(this, 15);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The first item gets 15 dp on both sides, every other item only on its right, so
                // with three items the row reads 15, item, 15, item, 15, item, 15: equal gaps and
                // equal end margins.
                if (position == 0){
                    outRect.set(dp15,0,dp15,0);
                }else {
                    outRect.set(0,0,dp15,0);
                }
            }
        });

        // Fourteen drawable ids in display order, handed to the adapter after it is attached to
        // rvImage.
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

        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer val) {
                presenter.setTextColor(val);
                viewXiao.setTextColor(val);
                viewZhong.setTextColor(val);
                viewDa.setTextColor(val);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Same spacing as rvImage: 15 dp at both ends and between items.
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0){
                    outRect.set(dp15,0,dp15,0);
                }else {
                    outRect.set(0,0,dp15,0);
                }
            }
        });
        // Twenty fixed colors; parseColor turns each #RRGGBB string into an opaque ARGB int.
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

        initBk();

        // Runs last so that anything the presenter calls back into, such as showData, finds the
        // previews and etCount ready; the launching intent's extras are passed through and may be
        // null.
        presenter.takeView(this, getIntent().getExtras());

        // 申请相关权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // No callback is given, so the outcome is not used here; tv_commit asks again before
            // saving.
            PermissionUtil.requestPermisions(this, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, null);
        }
    }

    /**
     * Sets up the background-index row: the decoration gives the first item no offset and every
     * later item 15 dp on its left, so items sit 15 dp apart with no end margins, unlike rvImage
     * and rvColor.
     */
    private void initBk() {
        rvBk.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBk.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Converted on each offset query through ConvertUtils rather than reusing the dp15
                // from onCreate.
                int dp15 = ConvertUtils.dp2px(15);
                if (position == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(dp15, 0, 0, 0);
                }
            }
        });
        BkAdapter bkAdapter = new BkAdapter();
        rvBk.setAdapter(bkAdapter);
        bkAdapter.setOnItemClickListener(new BkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The second argument is 0, 1, 2 for the three previews, whereas init received 1,
                // 2, 3.
                viewXiao.setBk(position, 0);
                viewZhong.setBk(position, 1);
                viewDa.setBk(position, 2);
                // Only the index is passed to the presenter, not a drawable id.
                presenter.setBkPosition(position);
            }
        });
    }

    /**
     * Fields assigned here are read by the handlers and by showData, so this runs before any of
     * them are wired.
     */
    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        etCount = findViewById(R.id.et_count);
        rvImage = findViewById(R.id.rv_image);
        rvColor = findViewById(R.id.rv_color);
        rvBk = findViewById(R.id.rv_bk);
    }

    /**
     * Each view here gets this activity as its listener, so all taps arrive at onClick and then
     * onViewClicked.
     */
    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_count_commit).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        findViewById(R.id.rbTransparent).setOnClickListener(this);
        findViewById(R.id.rbNoTransparent).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity is torn down, mirroring takeView in onCreate.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called after super, while onPause calls pauseView before super, so the presenter is
        // resumed only between the two.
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
        // The presenter sees every result first, including the ones this method also handles
        // below.
        presenter.onActivityResult(requestCode, resultCode, data);
        // UCrop.REQUEST_CROP is the code used by start in startCrop; getOutput returns the file
        // Uri built there, so getPath gives the local file path.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);

            presenter.setImagePath(resultUri.getPath());
            viewXiao.setImagePath(resultUri.getPath());
            viewZhong.setImagePath(resultUri.getPath());
            viewDa.setImagePath(resultUri.getPath());
        }
        // 更多图片
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Code 2 pairs with the SucaiActivity launch; the path comes from the image_path
            // extra, and getStringExtra yields null if that extra is absent, which is then passed
            // on unchanged.
            if (data != null) {
                String imagePath = data.getStringExtra("image_path");

                presenter.setImagePath(imagePath);
                viewXiao.setImagePath(imagePath);
                viewZhong.setImagePath(imagePath);
                viewDa.setImagePath(imagePath);
            }
        }
    }

    /**
     * Dispatches by view id with an if-else chain; ids not listed fall through with no effect.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {// 返回
            onBackPressed();
        } else if (id == R.id.tv_count_commit) {// 提交目标步数
            // Fallback when parsing fails: empty text, non-digits or a value beyond int range make
            // parseInt throw, e.g. "abc" gives 1000 while "2500" gives 2500.
            int destCount = 1000;
            try {
                destCount = Integer.parseInt(etCount.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.setDestCount(destCount);
            viewXiao.setDestCount(destCount);
            viewZhong.setDestCount(destCount);
            viewDa.setDestCount(destCount);

            // Hides the keyboard and clears focus so the field stops editing once the count is
            // applied.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCount.getWindowToken(), 0);
            etCount.clearFocus();
        } else if (id == R.id.tv_more_image) {// 查看更多图片
            Intent intent = new Intent(this, SucaiActivity.class);
            // Request code 2 is matched in onActivityResult.
            startActivityForResult(intent, 2);
        } else if (id == R.id.tv_xiangce) {// 选择相册图片
            applyPermission();
        } else if (id == R.id.iv_color_default) {// 默认颜色
            // White is also the default textColor in Bushu, so this restores the initial color.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (id == R.id.tv_commit) {// 完成
            // 申请相关权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and later, save runs only when the allGranted flag is true; if the
                // permission is denied the tap does nothing. Earlier versions save at once.
                PermissionUtil.requestPermisions(this, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, new RequestCallback() {
                    @Override
                    public void onResult(boolean b, @NonNull List<String> list, @NonNull List<String> list1) {
                        if (b) {
                            presenter.save();
                        }
                    }
                });
            } else {
                presenter.save();
            }
        } else if (R.id.rbTransparent == id) {
            // Transparency goes only to the presenter; the previews are not updated.
            presenter.setTransparent(true);
        } else if (R.id.rbNoTransparent == id) {
            presenter.setTransparent(false);
        }
    }

    @Override
    public void showData(Bushu bushu) {
        viewXiao.setBean(bushu);
        viewZhong.setBean(bushu);
        viewDa.setBean(bushu);
        etCount.setText("" + bushu.destCount);
    }

    /**
     * Below Android M, storage permissions are granted at install, so the picker opens directly;
     * from M on it opens at once if both are granted, otherwise after a request whose single
     * boolean is true only when both are granted.
     */
    private void applyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectPicture();
            } else {
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                selectPicture();
                            }
                        });
            }
        } else {
            selectPicture();
        }
    }

    /**
     * Configures the picker for exactly one photo copied into private storage; the listener starts
     * cropping the picked item.
     */
    private void selectPicture() {
        PhotoSelectorBuilder
                .builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(true)
                .minCount(1)
                .maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> selectMediaEntities) {
                        // get(0) relies on minCount and maxCount of 1, so the list holds one
                        // entry.
                        startCrop(Uri.parse(selectMediaEntities.get(0).getUri()));
                    }
                });
    }

    /**
     * Crops to a square: aspect 1:1 with output capped at 3000 by 3000 pixels and bottom controls
     * hidden, written to a file path from FileUtil; the result returns in onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri uri) {
        String picName = FileUtil.getImageOutputPath(this);
        File imageFile = new File(picName);
        Uri outUri = Uri.fromFile(imageFile);

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);

        UCrop.of(uri, outUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(3000, 3000)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onClick(View view) {
        // Every registered click lands here and is forwarded to onViewClicked.
        onViewClicked(view);
    }
}
