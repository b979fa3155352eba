/*
 * Hosts a two-page login and registration screen and keeps a privacy-agreement checkbox matched to
 * a stored flag. initView registers for EventBus events and wires the checkbox and the tappable
 * agreement text. It then fills a ViewPager2 with two fragments fetched from the router and links
 * the pages to a radio group. Each checkbox tap writes the flag to MMKV and reads it back. An
 * event posted from elsewhere can set the flag to agreed. The registration made in initView is
 * undone in onDestroy.
 */
package com.zaltabex.module_user.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.ActivityNewLoginBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewLoginActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityNewLoginBinding> implements View.OnClickListener {

/**
 * Same key string as LoginActivity.KEY_APPLY_PRIVACY, so both classes read and write one stored
 * agreement flag.
 */
public final static String KEY_APPLY_PRIVACY = "login_apply_privacy";

    /**
     * Filled once in initView, with the login fragment at index 0 and the register fragment at
     * index 1. The adapter and both listeners rely on that order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();



    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityNewLoginBinding createViewBinding() {
        return ActivityNewLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        MyStatusBarUtils.setStatusBar(this,"#F3F6F9");
        initClick();
        initPrivacy();


        binding.rbActivityNewLoginLogin.setText("登录");
        binding.rbActivityNewLoginRegistered.setText("注册");
        fragmentList.add((Fragment) ARouter.getInstance().build("/usermodule/route/USER_NEW_LOGON").navigation());
        fragmentList.add((Fragment) ARouter.getInstance().build("/usermodule/route/USER_REGISTER").navigation());
        binding.vpActivityNewLoginViewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands out the instances built above instead of creating new ones, so the
                // position has to stay within 0..1.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // Maps the checked radio button to a page: login shows page 0 and register shows page 1.
        // Any other id leaves the page unchanged.
        binding.rgActivityNewLogin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_activity_new_login_login) {
                    binding.vpActivityNewLoginViewpager.setCurrentItem(0);
                } else if (i == R.id.rb_activity_new_login_registered) {
                    binding.vpActivityNewLoginViewpager.setCurrentItem(1);
                }
            }
        });
        // Only sets the selected state of the button that matches the new page. Positions other
        // than 0 and 1 are ignored.
        binding.vpActivityNewLoginViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.rbActivityNewLoginLogin.setSelected(true);
                } else if (position == 1) {
                    binding.rbActivityNewLoginRegistered.setSelected(true);
                }
            }
        });
        // With swiping turned off, pages change only through the radio group listener above.
        binding.vpActivityNewLoginViewpager.setUserInputEnabled(false);
        // With two pages, a limit of 1 keeps the neighbouring page created while the other one is
        // shown.
        binding.vpActivityNewLoginViewpager.setOffscreenPageLimit(1);
    }

    private void initClick() {
        binding.checkView.setOnClickListener(this);

        binding.checkView.setOnClickListener(this);
        // Shows the stored agreement when the screen opens. The value is false when nothing has
        // been saved yet.
        binding.checkView.setSelected(checkAgree());
        // Grows the checkbox's tap area by 150 dp on every side, converted to pixels for the
        // current screen density.
        expendTouchArea(binding.checkView, ConvertUtils.dp2px(150));

    }


    @Override
    public void onClick(View view) {
        // Each tap flips the stored flag and then reads it back to update the checkbox, so the
        // view shows what storage now holds.
        if (view.getId() == R.id.checkView) {
            //同意协议
            saveAgreeStatus(!checkAgree());
            binding.checkView.setSelected(checkAgree());
        }
    }

    public void saveAgreeStatus(boolean status) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, status);
    }

    public boolean  checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    /**
     * Builds the agreement sentence with two tappable titles whose ranges come from string
     * lengths. The prefix, including its trailing space, is 7 characters long. So the user
     * agreement spans 7 to 13, and the privacy policy spans 13 to 19, the full length.
     */
    private void initPrivacy(){
        final SpannableString spannableString =
                new SpannableString("已阅读并同意 " + "《用户协议》" + "《隐私政策》");
        //用户服务协议
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0091FF"));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View view) {
                PrivacyWebActivity.start(NewLoginActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        }, 7, "已阅读并同意 《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //个人信息保护政策
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0091FF"));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View view) {
                PrivacyWebActivity.start(NewLoginActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        }, "已阅读并同意 《用户协议》".length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPrivacy.setText(spannableString);
        // A transparent highlight hides the coloured background that would appear while a span is
        // pressed.
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the text view would not pass taps on to the ClickableSpans.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Does nothing for a null view; otherwise the parent is cast to View. The work is posted to
     * the parent so that getHitRect reads bounds from a finished layout. A TouchDelegate is then
     * set on the parent, replacing any earlier one. For example, a hit rect of (100, 200, 140,
     * 240) with expendSize 30 becomes (70, 170, 170, 270).
     */
    public void expendTouchArea(final View view, final int expendSize) {
        if (view != null) {
            final View parentView = (View) view.getParent();
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    view.getHitRect(bounds);
                    bounds.left -= expendSize;
                    bounds.top -= expendSize;
                    bounds.right += expendSize;
                    bounds.bottom += expendSize;
                    TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                    parentView.setTouchDelegate(touchDelegate);
                }
            });
        }
    }

    /**
     * With no thread mode given, EventBus delivers this on the posting thread. The privacy dialog
     * code stores the flag as agreed and refreshes the checkbox. All other codes are ignored.
     */
    @Subscribe
    public void onEvent(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.KEY_PRIVACY_DIALOG) {
            saveAgreeStatus(true);
            binding.checkView.setSelected(checkAgree());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView so the bus stops delivering to this activity once
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

}
