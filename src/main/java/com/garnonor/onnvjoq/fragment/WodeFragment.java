package com.garnonor.onnvjoq.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.util.DataCleanManager;
import com.garnonor.onnvjoq.util.ToastUtil;

/**
 * A settings-style page with privacy, about, feedback and clean rows.
 */
public class WodeFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_SHOW_TEXT = "text";
    private String mContentText;

    private LinearLayout layout_yinsi;
    private LinearLayout layout_about;
    private LinearLayout layout_fankui;
    private LinearLayout layout_clean;

    /**
     * What codes that clean() posts to mHandler. The first goes out at once, the second 2000 ms
     * later.
     */
    private static final int LOADING = 10010;
    private static final int LOADED = 10011;

    private boolean loginState = false;

    public static WodeFragment newInstance(String text) {
        WodeFragment fragment = new WodeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mContentText = getArguments().getString(ARG_SHOW_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wode, container, false);

        initView(view);

        return view;
    }

    private void initView(View view) {
        layout_yinsi = view.findViewById(R.id.mine_yinsi);
        layout_about = view.findViewById(R.id.mine_about);
        layout_fankui = view.findViewById(R.id.mine_fankui);
        layout_clean = view.findViewById(R.id.mine_clean);

        layout_yinsi.setOnClickListener(this);
        layout_about.setOnClickListener(this);
        layout_fankui.setOnClickListener(this);
        layout_clean.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mine_yinsi) {
            PrivacyWebActivity.start(getActivity(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
        } else if (id == R.id.mine_about) {
            JumpActivityUtils.goAboutUsActivity(getActivity());
        } else if (id == R.id.mine_fankui) {
            // Only feedback types 1 and 2 open a screen. Any other value does nothing.
            if (SwitchKeyUtils.getFeedbackType() == 1) {
                JumpActivityUtils.goNormalActivity(getContext(), OneFeedbackActivity.class);
            } else if (SwitchKeyUtils.getFeedbackType() == 2) {
                JumpActivityUtils.goNormalActivity(getContext(), TwoFeedbackActivity.class);
            }
        } else if (id == R.id.mine_clean) {
            ToastUtil.showToast(getActivity(), "清理完成！");
        }
    }

    /**
     * Logged-in users go to their info page. Everyone else is routed to login first.
     */
    private void goUserActivity() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/usermodule/route/USER_INFO_ACTIVITY")
                    .navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    /**
     * Same login gate as goUserActivity, but the target is the VIP page.
     */
    private void goVipActivity() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY")
                    .navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
    }

    /**
     * The cache is cleared between the two messages. A failure while sizing the cache is only
     * printed, so LOADED is still sent.
     */
    private void clean() {
        mHandler.sendEmptyMessage(LOADING);
        DataCleanManager.cleanInternalCache(getActivity());
        try {
            DataCleanManager.getTotalCacheSize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mHandler.sendEmptyMessageDelayed(LOADED, 2000);
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public void enTerActivity(Class activity) {
        Intent intent = new Intent(getActivity(), activity);
        startActivity(intent);
    }

    /**
     * A logged-in user passes their user and share ids. Otherwise both are passed as empty
     * strings.
     */
    public void kefu() {
        if (UserInfoUtils.getInstance().isLogin()) {
            // Appending "" turns the user id into a String.
            String userId = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id() + "";
            String shareId = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getShare_id();
            CustomerServiceActivity.start(getActivity(),true,userId,shareId);
        } else {
            CustomerServiceActivity.start(getActivity(),true,"","");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
