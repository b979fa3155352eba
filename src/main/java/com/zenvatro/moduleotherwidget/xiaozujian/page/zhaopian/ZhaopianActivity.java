/*
 * Runs the photo widget editor. onCreate builds one preview page per entry of SIZES, all from the
 * same layout sized in dp, wires the picture, colour, font, frame and text-cell pickers, and hands
 * the screen to the presenter. showZhaopian then stores the Zhaopian in zhaopian and fills every
 * control from it. Each later edit goes to a presenter setter and to every preview. Pictures come
 * back through onActivityResult from the cropper or the material screen, and the commit button
 * calls save.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.adapter.BkAdapter;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zenvatro.libclockwidget.adapter.FontAdapter;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.adapter.ColorAdapter;
import com.zenvatro.moduleotherwidget.adapter.TextLocationAdapter;
import com.zenvatro.moduleotherwidget.adapter.TupianAdapter;
import com.zenvatro.moduleotherwidget.adapter.ZhaopianAdapter;
import com.zenvatro.moduleotherwidget.custom.ZhaopianYulan;
import com.zenvatro.moduleotherwidget.databinding.ActivityZhaopianBinding;
import com.zenvatro.moduleotherwidget.databinding.ZhaopianDaBinding;
import com.zenvatro.moduleotherwidget.utils.FileUtil;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.TextLocationBean;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.zenvatro.moduleotherwidget.xiaozujian.page.BaseActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Editor screen for the photo widget: the pictures it cycles through (album photos and materials;
 * a tap on a chosen one removes it), a text with its cell (1-9), colour and font, and a frame.
 * Every choice goes to the presenter's Zhaopian and to the three size previews.
 */
public class ZhaopianActivity extends BaseActivity implements ZhaopianActivityContract.View, View.OnClickListener {

    private static final String TAG = "ZhaopianActivity";
    /**
     * Tab titles by page index, in the same order as SIZES.
     */
    private static final String[] TITLES = new String[]{
            "小号",
            "中号",
            "大号",
    };
    /** preview sizes in dp, small, medium, large */
    private static final int[][] SIZES = {{150, 150}, {320, 150}, {320, 320}};

    private ActivityZhaopianBinding binding;
    private ZhaopianActivityContract.Presenter presenter;
    private RxPermissions rxPermissions;
    /**
     * The preview at index i belongs to page i; each edit loops over all of them.
     */
    private final List<ZhaopianYulan> previews = new ArrayList<>();
    private TupianAdapter tupianAdapter;
    private TextLocationAdapter textLocationAdapter;
    /**
     * Null until showZhaopian runs; showImagePaths reads it.
     */
    private Zhaopian zhaopian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        binding = ActivityZhaopianBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter is created before the listeners below exist, but it gets the view only at
        // the end of onCreate, through takeView.
        presenter = new ZhaopianActivityPresenter(this);
        rxPermissions = new RxPermissions(this);

        List<View> viewList = new ArrayList<>();
        for (int type = 0; type < SIZES.length; type++) {
            FrameLayout page = new FrameLayout(this);
            // Every size uses the same preview layout, attached inside its own frame.
            ZhaopianDaBinding preview = ZhaopianDaBinding.inflate(getLayoutInflater(), page, true);
            // Replacing the layout params both sizes and centres the preview: at density 2 the
            // medium page is 640 x 300 px.
            preview.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SizeUtil.dp2px(this, SIZES[type][0]),
                    SizeUtil.dp2px(this, SIZES[type][1]), Gravity.CENTER));
            // The loop index is passed as the preview's type, so page order and type both follow
            // the order of SIZES.
            previews.add(new ZhaopianYulan(type, R.mipmap.zhaopian_default, preview.ivImage, preview.ivBk, preview.tvText, preview.tvText));
            viewList.add(page);
        }
        // Page titles come from TITLES by position, and the tab row below mirrors them.
        binding.vp.setAdapter(new ZhaopianAdapter(viewList) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.tlSize.setupWithViewPager(binding.vp);

        // A tap on a chosen picture takes it out of the widget's pictures.
        tupianAdapter = new TupianAdapter(this, (position, path) -> {
            // The removal goes through the presenter, then showImagePaths redraws from the list in
            // zhaopian.
            presenter.deleteImagePath(path);
            showImagePaths();
        });
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvImage.setAdapter(tupianAdapter);

        // Colour taps go through setTextColor, which updates the presenter and the previews
        // together.
        ColorAdapter colorAdapter = new ColorAdapter(this, (position, color) -> setTextColor(color));
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.addItemDecoration(spacing());
        binding.rvColor.setAdapter(colorAdapter);
        List<Integer> colorList = new ArrayList<>();
        // The twenty colours on offer, parsed into ints once.
        for (String color : new String[]{"#EB5042", "#F07271", "#EC855A", "#955535", "#F2A73C", "#EFE9D6", "#FA9D72",
                "#FAB827", "#F98621", "#C24914", "#D0E8F2", "#BEDCFA", "#949CDF", "#A685E2", "#61B15A", "#ADCE74",
                "#AEE6E6", "#F7F7F7", "#757575", "#323E3E"}) {
            colorList.add(Color.parseColor(color));
        }
        colorAdapter.setData(colorList);

        // The tapped font's file name becomes the font assets path.
        FontAdapter fontAdapter = new FontAdapter(this, (position, item) -> setFontAssetsPath(item));
        binding.rvFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFont.addItemDecoration(spacing());
        binding.rvFont.setAdapter(fontAdapter);
        fontAdapter.setData(Arrays.asList("alh.otf", "alm.otf", "oppol.ttf", "oppom.ttf", "ysbth.ttf"));

        BkAdapter bkAdapter = new BkAdapter();
        binding.rvBk.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvBk.addItemDecoration(spacing());
        binding.rvBk.setAdapter(bkAdapter);
        // Frame taps go straight to the presenter and to each preview.
        bkAdapter.setOnItemClickListener(position -> {
            presenter.setBkPosition(position);
            for (ZhaopianYulan preview : previews) {
                preview.setBk(position);
            }
        });

        // The nine cells, row by row: item i is text position i + 1.
        textLocationAdapter = new TextLocationAdapter();
        binding.locationRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.locationRecyclerView.setAdapter(textLocationAdapter);
        // Adapter positions 0..8 become text positions 1..9; for example, the first cell, 0, is
        // position 1.
        textLocationAdapter.setOnItemClickListener(position -> setTextPosition(position + 1));
        // The three radio buttons select three of the nine positions through the same path as the
        // grid.
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_lefttop) {
                setTextPosition(Zhaopian.POSITION_TOP_LEFT);
            } else if (checkedId == R.id.rb_center) {
                setTextPosition(Zhaopian.POSITION_CENTER);
            } else if (checkedId == R.id.rb_leftbottom) {
                setTextPosition(Zhaopian.POSITION_BOTTOM_LEFT);
            }
        });

        // One click handler serves all of these buttons and tells them apart by view id.
        binding.ivBack.setOnClickListener(this);
        binding.tvXiangce.setOnClickListener(this);
        binding.tvMoreImage.setOnClickListener(this);
        binding.tvInputCommit.setOnClickListener(this);
        binding.ivColorDefault.setOnClickListener(this);
        binding.ivFontDefault.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        // takeView loads the saved Zhaopian and shows it; the setters edit that object.
        presenter.takeView(this, getIntent().getExtras());
    }

    private RecyclerView.ItemDecoration spacing() {
        int spacing = SizeUtil.dp2px(this, 15);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets the gap on its right, and only the first also gets it on its
                // left, so the row starts and ends with the same gap as between items.
                outRect.set(parent.getChildAdapterPosition(view) == 0 ? spacing : 0, 0, spacing, 0);
            }
        };
    }

    @Override
    public void showZhaopian(Zhaopian zhaopian) {
        // Stored before anything else, because showImagePaths reads the field.
        this.zhaopian = zhaopian;
        showImagePaths();
        binding.etInput.setText(zhaopian.text);
        for (ZhaopianYulan preview : previews) {
            preview.setText(zhaopian.text);
            preview.setTextColor(zhaopian.textColor);
            preview.setFontAssetsPath(zhaopian.fontAssetsPath);
            preview.setBk(zhaopian.bkPosition);
        }
        // setTextPosition also stores the position back in the presenter and marks the matching
        // cell.
        setTextPosition(zhaopian.textPosition);
    }

    private void showImagePaths() {
        // The grid and all previews get the current list in zhaopian.
        tupianAdapter.setData(zhaopian.imagePaths);
        for (ZhaopianYulan preview : previews) {
            preview.setImagePaths(zhaopian.imagePaths);
        }
    }

    private void setTextPosition(int position) {
        presenter.setTextPosition(position);
        // The cells come from getTextLocationData, with the chosen cell's flag set before the
        // adapter gets them.
        List<TextLocationBean> cells = TextLocationBean.getTextLocationData();
        // Position 9 marks index 8, the bottom-right cell. A value outside 1..9 marks no cell but
        // still reaches the presenter and the previews.
        if (position >= 1 && position <= cells.size()) {
            cells.get(position - 1).isSelect = true;
        }
        textLocationAdapter.setData(cells);
        for (ZhaopianYulan preview : previews) {
            preview.setTextPosition(position);
        }
    }

    private void setTextColor(int color) {
        presenter.setTextColor(color);
        for (ZhaopianYulan preview : previews) {
            preview.setTextColor(color);
        }
    }

    private void setFontAssetsPath(String fontAssetsPath) {
        presenter.setFontAssetsPath(fontAssetsPath);
        for (ZhaopianYulan preview : previews) {
            preview.setFontAssetsPath(fontAssetsPath);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_xiangce) {
            applyPermission();
        } else if (id == R.id.tv_more_image) {
            startActivityForResult(new Intent(this, SucaiActivity.class), ZhaopianRequest.SUCAI);
        } else if (id == R.id.tv_input_commit) {
            // The typed text is applied only when this button is pressed; then the keyboard is
            // closed and the field loses focus.
            String text = binding.etInput.getText().toString();
            presenter.setText(text);
            for (ZhaopianYulan preview : previews) {
                preview.setText(text);
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
            binding.etInput.clearFocus();
        } else if (id == R.id.iv_color_default) {
            // The default colour is white, set the same way as any colour tap.
            setTextColor(Color.WHITE);
        } else if (id == R.id.iv_font_default) {
            // The default font is sent as a null path.
            setFontAssetsPath(null);
        } else if (id == R.id.tv_commit) {
            // Only this button saves.
            presenter.save();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result first.
        presenter.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // Cropped photos arrive under UCrop.REQUEST_CROP, with their path in UCrop's output Uri;
        // materials arrive under ZhaopianRequest.SUCAI, with an image_path extra.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            path = UCrop.getOutput(data).getPath();
        } else if (resultCode == RESULT_OK && requestCode == ZhaopianRequest.SUCAI && data != null) {
            path = data.getStringExtra("image_path");
        }
        // Only a result that carries a path adds to the list and refreshes; cancelled or unrelated
        // results leave everything as it is.
        if (path != null) {
            presenter.addImagePaths(Collections.singletonList(path));
            showImagePaths();
        }
    }

    private void applyPermission() {
        // Runtime storage permissions apply from Android 6; earlier versions grant them at
        // installation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectPicture();
            } else {
                // Goes on only if the request reports both permissions granted.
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

    private void selectPicture() {
        // Picks one photo, copies it to private storage, then sends it to the cropper.
        PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO) // 只选择照片
                .isCopyToPrivate(true)
                .minCount(1)
                .maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> data) {
                        startCrop(Uri.parse(data.get(0).getUri()));
                    }
                });
    }

    /**
     * Crops the photo to a 1:1 square of at most 3000x3000 px; it comes back under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri sourceUri) {
        // The crop is written to the file at FileUtil.getImageOutputPath, and the crop screen's
        // bottom controls are hidden.
        File file = new File(FileUtil.getImageOutputPath(this));
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        UCrop.of(sourceUri, Uri.fromFile(file))
                .withAspectRatio(1, 1)
                .withMaxResultSize(3000, 3000)
                .withOptions(options)
                .start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded so that the presenter follows the activity's lifecycle.
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter lets go of the view before the activity is destroyed.
        presenter.dropView();
        super.onDestroy();
    }
}
