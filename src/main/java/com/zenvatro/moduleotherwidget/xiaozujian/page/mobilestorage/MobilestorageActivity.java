/*
 * Editor screen for a storage widget: it shows three live previews, one per size, in a swipeable
 * pager and lets the user pick a background picture, text colour, font, frame style and a target
 * count. Each pick is applied twice, once to the presenter's settings object and once to each of
 * the three previews, so what the user sees and what gets saved stay in step. onCreate must wire
 * the pickers and call presenter.takeView before it pushes the current storage figures, because
 * the presenter's settings object only exists after takeView has loaded it. Photos come either
 * from the material screen or from the gallery through a permission check, a one-photo picker and
 * a square crop, and all of them return through onActivityResult; the commit button makes the
 * presenter persist the settings.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage;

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
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import com.zenvatro.libclockwidget.adapter.FontAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.MobilestorageView;
import com.zenvatro.moduleotherwidget.utils.FileUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Mobilestorage;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the contract's View so the presenter can push loaded settings back through showData,
 * and acts as its own click listener by forwarding every click to onViewClicked.
 */
public class MobilestorageActivity extends BaseActivity implements MobilestorageContract.View, View.OnClickListener {

    private static final String TAG = "MobilestorageActivity";
    private MobilestorageContract.Presenter presenter;
    private RxPermissions rxPermissions;

    /**
     * The three previews are created in onCreate in this order and all receive the same setter
     * calls; their order in the pager list must match TITLES, which labels pages by index.
     */
    private MobilestorageView viewXiao;
    private MobilestorageView viewZhong;
    private MobilestorageView viewDa;

    ViewPager vp;
    TabLayout tlSize;
    EditText etCount;
    RecyclerView rvImage;
    private RecyclerView rvBk;
    RecyclerView rvColor;
    RecyclerView rvFont;
    private ImageView iv_font_default;
    /**
     * Tab labels for pager positions 0, 1 and 2, read by the adapter's getPageTitle; the array
     * needs one entry per preview view, or the title lookup goes out of bounds.
     */
    private static final String[] TITLES = new String[]{
            "小号",
            "中号",
            "大号",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        setContentView(R.layout.activity_storage);
        // initView must run before anything below touches the view fields, since they are null
        // until it assigns them.
        initView();
        setOnClick();
        // The presenter holds no settings object until takeView runs further down; the picker
        // callbacks set up in between only fire on user taps, after onCreate has returned.
        presenter = new MobilestoragePresenter(this);
        rxPermissions = new RxPermissions(this);
        // Each preview gets its own size code, 1, 2 or 3, passed straight to
        // MobilestorageView.init.
        viewXiao = new MobilestorageView(this);
        viewXiao.init(1);
        viewZhong = new MobilestorageView(this);
        viewZhong.init(2);
        viewDa = new MobilestorageView(this);
        viewDa.init(3);
        List<View> viewList = new ArrayList<>();
        viewList.add(viewXiao);
        viewList.add(viewZhong);
        viewList.add(viewDa);
        // The anonymous subclass supplies page titles so that setupWithViewPager can create one
        // labelled tab per page.
        ZhaopianAdapter adapter = new ZhaopianAdapter(viewList) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        tlSize.setupWithViewPager(vp);

        // Picking a built-in background stores the drawable id in the presenter, which also clears
        // any earlier photo path, and shows the same drawable on all three previews.
        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer item) {
                presenter.setImageResource(item);
                viewXiao.setImageResource(item);
                viewZhong.setImageResource(item);
                viewDa.setImageResource(item);
            }
        });
        rvImage.setAdapter(bgAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Converted to pixels once and captured by the three decorations below; the frame-style
        // row computes its own value instead.
        int spacing = SizeUtil.dp2px(this, 15);
        // The first item gets the spacing on both sides and each later item only on its right, so
        // the row has equal gaps at both edges and between items; for example, with 45 px, item 0
        // gets left 45 and right 45, while item 1 gets left 0 and right 45.
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(spacing, 0, spacing, 0);
                } else {
                    outRect.set(0, 0, spacing, 0);
                }

            }
        });
        // Drawable ids offered as built-in backgrounds, in display order.
        List<Integer> projectList = new ArrayList<>();
        projectList.add(R.drawable.bg1);
        projectList.add(R.drawable.bg2);
        projectList.add(R.drawable.bg3);
        projectList.add(R.drawable.bg4);
        projectList.add(R.drawable.bg5);
        projectList.add(R.drawable.bg6);
        projectList.add(R.drawable.bg7);
        projectList.add(R.drawable.bg8);
        projectList.add(R.drawable.bg9);
        projectList.add(R.drawable.bg10);
        projectList.add(R.drawable.bg11);
        projectList.add(R.drawable.bg12);
        projectList.add(R.drawable.bg13);
        projectList.add(R.drawable.bg14);
        bgAdapter.setData(projectList);


        // A colour pick is stored in the presenter and applied to all three previews as the text
        // colour.
        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int position, Integer item) {
                presenter.setTextColor(item);
                viewXiao.setTextColor(item);
                viewZhong.setTextColor(item);
                viewDa.setTextColor(item);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(spacing, 0, spacing, 0);
                } else {
                    outRect.set(0, 0, spacing, 0);
                }
            }
        });
        // The hex strings are parsed once into ARGB ints, which are what the adapter and its
        // callback deal in.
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


        // The frame-style row uses its own adapter, click listener and spacing rule, so it is set
        // up separately in initBk.
        initBk();

        // The callback receives one of the file names listed below and hands it unchanged to the
        // presenter and the previews.
        FontAdapter fontAdapter = new FontAdapter(this, new FontAdapter.Callback() {
            @Override
            public void onSelect(int position, String item) {
                presenter.setFontAssetsPath(item);
                viewXiao.setFontAssetsPath(item);
                viewZhong.setFontAssetsPath(item);
                viewDa.setFontAssetsPath(item);
            }
        });
        rvFont.setAdapter(fontAdapter);
        rvFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFont.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(spacing, 0, spacing, 0);
                } else {
                    outRect.set(0, 0, spacing, 0);
                }
            }
        });
        List<String> fontList = new ArrayList<>();
        fontList.add("alh.otf");
        fontList.add("alm.otf");
        fontList.add("oppol.ttf");
        fontList.add("oppom.ttf");
        fontList.add("ysbth.ttf");
        fontAdapter.setData(fontList);
        // takeView loads the saved settings and calls showData straight away, so the previews and
        // the count field show stored values first; the fresh storage figures below then overwrite
        // the stored storage fields.
        presenter.takeView(this, getIntent().getExtras());

        // The time is formatted as 24-hour hours and minutes, for example 09:05, then given a
        // fixed prefix and sent to the presenter and to every preview.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Date currentDate = new Date(System.currentTimeMillis());
        // The presenter stores the free and total space as plain two-decimal strings, while the
        // previews below get the same strings with a G suffix; StorageUtils is queried again for
        // every single call.
        presenter.setSurplusstorage(getStringRam(StorageUtils.getFreeSpace()));
        presenter.setWholestorage(getStringRam(StorageUtils.getTotalSpace()));
        presenter.setUpdatetime("更新于" + dateFormat.format(currentDate));
        viewXiao.setupdatetimenow("更新于" + dateFormat.format(currentDate));
        viewZhong.setupdatetimenow("更新于" + dateFormat.format(currentDate));
        viewDa.setupdatetimenow("更新于" + dateFormat.format(currentDate));
        viewXiao.setStorage(getStringRam(StorageUtils.getFreeSpace()) + "G", getStringRam(StorageUtils.getTotalSpace()) + "G");
        viewZhong.setStorage(getStringRam(StorageUtils.getFreeSpace()) + "G", getStringRam(StorageUtils.getTotalSpace()) + "G");
        viewDa.setStorage(getStringRam(StorageUtils.getFreeSpace()) + "G", getStringRam(StorageUtils.getTotalSpace()) + "G");
        // The percentage arrives as a string and must hold a plain integer, otherwise parseInt
        // throws and onCreate fails.
        int bar = Integer.parseInt(StorageUtils.getPercentageOfRemainingMemory(this));
        presenter.setprogressBar(bar);
        viewXiao.setprogressbar(bar);
        viewZhong.setprogressbar(bar);
        viewDa.setprogressbar(bar);
    }



    /**
     * Sets up the frame-style row; a click passes the item position, together with each preview's
     * own index 0, 1 or 2, to setBk and then stores the position in the presenter.
     */
    private void initBk() {
        rvBk.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvBk.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Unlike the other rows, the first item gets no offset and each later item gets 15
                // dp on its left only, so there is spacing between items but none at either edge.
                int spacing = ConvertUtils.dp2px(15);
                if (position == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(spacing, 0, 0, 0);
                }
            }
        });

        BkAdapter bkAdapter = new BkAdapter();
        rvBk.setAdapter(bkAdapter);
        bkAdapter.setOnItemClickListener(new BkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                viewXiao.setBk(position, 0);
                viewZhong.setBk(position, 1);
                viewDa.setBk(position, 2);
                presenter.setBkPosition(position);
            }
        });
    }

    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        etCount = findViewById(R.id.et_count);
        rvImage = findViewById(R.id.rv_image);
        rvColor = findViewById(R.id.rv_color);
        rvBk = findViewById(R.id.rv_bk);
        rvFont = findViewById(R.id.rv_font);
        iv_font_default = findViewById(R.id.iv_font_default);
    }

    /**
     * Registers this activity for seven view ids; onViewClicked tells the clicks apart by id.
     */
    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_count_commit).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        findViewById(R.id.iv_font_default).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter lets go of the view before the activity is torn down; after dropView, save
        // still writes the settings but shows no message.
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

    /**
     * The presenter gets the result first, then two request codes are handled: the UCrop crop
     * result and the SUCAI material picker result. Both apply the image through setImagePath,
     * which also zeroes the built-in picture id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            // getPath turns the crop output Uri into the file path that the presenter and the
            // previews store.
            presenter.setImagePath(resultUri.getPath());
            viewXiao.setImagePath(resultUri.getPath());
            viewZhong.setImagePath(resultUri.getPath());
            viewDa.setImagePath(resultUri.getPath());
        }

        // The material screen returns its chosen picture as a string extra under image_path; a
        // null data intent is skipped.
        if (requestCode == MobilestorageRequest.SUCAI && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("image_path");
            presenter.setImagePath(path);
            viewXiao.setImagePath(path);
            viewZhong.setImagePath(path);
            viewDa.setImagePath(path);
        }

    }

    /**
     * Dispatches each registered click by view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_count_commit) {
            // Empty input, non-numeric input or a number outside int range all fall back to 1000;
            // for example, "abc" gives 1000 and "250" gives 250.
            int count;
            try {
                count = Integer.parseInt(etCount.getText().toString());
            } catch (Exception e) {
                count = 1000;
                e.printStackTrace();
            }
            presenter.setDestCount(count);
            viewXiao.setDestCount(count);
            viewZhong.setDestCount(count);
            viewDa.setDestCount(count);
            // Hides the soft keyboard and drops focus from the count field once the count has been
            // applied.
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(etCount.getWindowToken(), 0);
            etCount.clearFocus();
        } else if (id == R.id.tv_more_image) {
            // The result comes back to onActivityResult under SUCAI.
            Intent intent = new Intent(MobilestorageActivity.this, SucaiActivity.class);
            startActivityForResult(intent, MobilestorageRequest.SUCAI);
        } else if (id == R.id.tv_xiangce) {
            applyPermission();
        } else if (id == R.id.iv_color_default) {
            // The default colour button resets the text to white everywhere.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (id == R.id.tv_commit) {
            presenter.save();
        } else if (id == R.id.rbTransparent) {
            presenter.setTransparent(true);
        } else if (id == R.id.rbNoTransparent) {
            presenter.setTransparent(false);
        } else if (id == R.id.iv_font_default) {
            // The default font button passes null as the font path to the presenter and to every
            // preview.
            presenter.setFontAssetsPath(null);
            viewXiao.setFontAssetsPath(null);
            viewZhong.setFontAssetsPath(null);
            viewDa.setFontAssetsPath(null);
        }
    }

    /**
     * Applies loaded settings to all three previews and fills the count field; the string
     * concatenation turns destCount into text, so 1000 becomes "1000".
     */
    @Override
    public void showData(Mobilestorage bean) {
        viewXiao.setBean(bean);
        viewZhong.setBean(bean);
        viewDa.setBean(bean);
        etCount.setText("" + bean.destCount);
    }

    /**
     * The storage permissions are checked at runtime only on Android 6.0 and later, where both
     * must be granted; if the user denies the request, nothing happens.
     */
    private void applyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectPicture();
            } else {
                // RxPermissions emits true here only when every requested permission was granted.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isGrant -> {
                    if (isGrant) {
                        selectPicture();
                    }
                });
            }
        } else {
            selectPicture();
        }
    }

    /**
     * The picker is limited to photos, exactly one of them, and copies the chosen file into the
     * app's own storage.
     */
    private void selectPicture() {
        PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO) // 只选择照片
                .isCopyToPrivate(true)//是否复制到app下 true  false
                .minCount(1)
                .maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> data) {
                        // With min and max both set to 1, the first entry is the single chosen
                        // photo; its Uri string is parsed and handed to the cropper.
                        Uri sourceUri = Uri.parse(data.get(0).getUri());
                        startCrop(sourceUri);
                    }
                });
    }

    /**
     * Crops the picked photo into a file at a path built by FileUtil; the result comes back to
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri sourceUri) {
        String destinationFileName = FileUtil.getImageOutputPath(MobilestorageActivity.this);
        File file = new File(destinationFileName);
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        // The crop is fixed to a 1:1 square, the output is capped at 3000 by 3000 pixels, and the
        // bottom controls are hidden.
        UCrop.of(sourceUri, Uri.fromFile(file))
                .withAspectRatio(1, 1)
                .withMaxResultSize(3000, 3000)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * Formats to exactly two decimals, for example 12.3456 becomes "12.35" and 5 becomes "5.00";
     * callers add any unit suffix themselves.
     */
    private String getStringRam(Float math) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(math);
    }
}
