/*
 * Lets a logged-in user choose a VIP goods item and pay for it through Alipay or WeChat. onCreate
 * registers for EventBus and attaches LiveData observers before initData requests the goods list.
 * The goods observer then preselects the first item, shows its price and applies the subscription
 * rules; later item taps replace the selection the same way. Which payment buttons are visible and
 * checked comes from SwitchKeyUtils and the WeChat app config, and the choice is held in
 * payChannel. Tapping pay checks the client app and VIP state, hands currentGood and payChannel to
 * UserViewModel, and a success signal (EventBus event or status code 2) refreshes user info after
 * one second.
 */
package com.zaltabex.module_user.activity.vip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.dialog.SubscribeDialog;
import com.zaltabex.module_user.model.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenVipActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    private String token = "";
    /**
     * Selected goods item; null until the goods list arrives or an item is tapped, and onClick
     * ignores every button while it is null.
     */
    private GoodsEntity currentGood;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starts as the empty list given to the adapter; the goods observer replaces it with the
     * fetched list and pushes that into the adapter.
     */
    private List<GoodsEntity> goodsEntityList;
    private VipPriceAdapter vipPriceAdapter;
    int funType = 0;
    int parameterFrom = 0;
    /**
     * Switch value read in payChannelshow: 1 shows both buttons, 2 only WeChat, 3 only Alipay, and
     * any other value shows both.
     */
    private int payChannelType = 1;


    /**
     * Channel constant sent to the view model on pay; changed only through btnPayWayChecked or
     * initSubscribeText.
     */
    private String payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;

    ActivityOpenVipBinding binding;
    /**
     * Created here and returned from setBaseViewModel, so the base activity and this class work on
     * the same instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();



    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#00ffffff");
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());   //获取view binding
        setContentView(binding.getRoot());
        // Registered before any request starts so PAY_SUCCESS and PAY_ERROR events reach event();
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer position) {
                PrivacyWebActivity.start(OpenVipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });
        // Observers are attached before initData fires the goods request so its result is
        // delivered to them.
        registerObserver();
        initData();
        if(userViewModel!=null){
            // Passes the launching intent so a subscription result carried by it is handled;
            // onNewIntent does the same for intents that arrive later.
            userViewModel.handlerZfbSubscribeResult(getIntent(),OpenVipActivity.this,currentGood);
        }
        payChannelshow();
        checkWechatPayOpen();
        // onCreate ends with Alipay checked and payChannel on the Alipay constant, even where
        // channel type 2 chose WeChat; no install check is made here, which is why
        // checkUserIsSubscribeActive repeats it.
        btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);

    }

    private void payChannelshow() {

       payChannelType = SwitchKeyUtils.getPayChannelType();
        System.out.println("payChannelType=========="+payChannelType);
       if(payChannelType==1){
           binding.btnAliPay.setVisibility(View.VISIBLE);
           binding.btnWechatPay.setVisibility(View.VISIBLE);
       }else if(payChannelType==2){
           // Type 2 also moves the selection to WeChat, since its Alipay button is hidden.
           btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT,false);
           binding.btnAliPay.setVisibility(View.GONE);
           binding.btnWechatPay.setVisibility(View.VISIBLE);
       }else if(payChannelType==3){
           btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
           binding.btnAliPay.setVisibility(View.VISIBLE);
           binding.btnWechatPay.setVisibility(View.GONE);

       }else{
           binding.btnAliPay.setVisibility(View.VISIBLE);
           binding.btnWechatPay.setVisibility(View.VISIBLE);
       }
    }

    /**
     * Keeps the two buttons mutually exclusive: isZfb true checks Alipay and unchecks WeChat,
     * false does the reverse, and payWay becomes the channel sent on pay.
     */
    private void btnPayWayChecked(String payWay, boolean isZfb) {
        payChannel = payWay;
        binding.btnAliPay.setChecked(isZfb);
        binding.btnWechatPay.setChecked(!isZfb);
    }

    /**
     * WeChat is shown when its switch value is 2, or when neither the app id nor the secret in
     * AppConfigInfo starts with "xxxx"; otherwise it is made INVISIBLE. payChannelshow runs
     * afterwards and its visibility calls take precedence, e.g. channel type 1 shows WeChat even
     * if this method hid it.
     */
    private void checkWechatPayOpen() {
        if(SwitchKeyUtils.getWechatPayType()==2){
            binding.btnWechatPay.setVisibility(View.VISIBLE);
        }else if (!AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx") && !AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")) {
            binding.btnWechatPay.setVisibility(View.VISIBLE);
        } else {
            binding.btnWechatPay.setVisibility(View.INVISIBLE);
        }
        payChannelshow();
    }

    private void initData() {
        // When not logged in the page toasts and finishes, but the click listeners at the end are
        // still attached.
        if (UserInfoUtils.getInstance().isLogin()) {//初始化数据
            linearLayoutManager = new LinearLayoutManager(this);
            // Goods are laid out in a horizontal row with a 4dp item decoration.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.vipRecyclerView.setLayoutManager(linearLayoutManager);
            goodsEntityList = new ArrayList<>();
            CustomItemDecoration customItemDecoration = new CustomItemDecoration(this, ConvertUtils.dp2px(4));
            binding.vipRecyclerView.addItemDecoration(customItemDecoration);

            vipPriceAdapter = new VipPriceAdapter(this, goodsEntityList);
            // Tapping a goods card makes it the selection, shows its price and reapplies the
            // subscription rules, which can change the channel buttons.
            vipPriceAdapter.setOnItemClick(new OnListClickListener<GoodsEntity>() {
                @Override
                public void itemClick(int position, GoodsEntity data) {
                    currentGood = data;
                    binding.tvPayMoney.setText(currentGood.getGoods_price() + "");
                    initSubscribeText();
                }
            });
            binding.vipRecyclerView.setAdapter(vipPriceAdapter);
            token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
            userViewModel.getGoodsList(OpenVipActivity.this);
        } else {
            ToastUtils.showShort("未登录");
            finish();
        }
        binding.btnAliPay.setOnClickListener(this);
        binding.btnWechatPay.setOnClickListener(this);
        binding.tvOpenPay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped before anything else.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (currentGood == null) {
            return;
        }
        if (v.getId() == R.id.btnAliPay) {
            // A channel can only be selected when its client app is installed; otherwise the
            // previous selection stays.
            if (!CommonUtils.checkAliPayInstalled(OpenVipActivity.this)) {
                showToast("请先安装支付宝客户端！");
                return;
            }
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
        } else if (v.getId() == R.id.btnWechatPay) {
            if (!CommonUtils.isWeixinAvilible(OpenVipActivity.this)) {
                showToast("请先安装微信客户端！");
                return;
            }
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT, false);
        } else if (v.getId() == R.id.tv_open_pay) {
            checkUserIsSubscribeActive();
        }
    }

    /**
     * Runs when a new intent reaches this existing instance, so a payment result delivered later
     * is processed with the current selection.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(userViewModel!=null){
            userViewModel.handlerZfbSubscribeResult(intent,OpenVipActivity.this,currentGood);
        }
    }

    private void checkUserIsSubscribeActive() {

        // The install check is repeated for the channel in use because the Alipay selection set by
        // onCreate and initSubscribeText skips it.
        if (TextUtils.equals(payChannel, AppConfigInfo.PAY_CHANNEL_ZFB)) {
            if (!CommonUtils.checkAliPayInstalled(OpenVipActivity.this)) {
                showToast("请先安装支付宝客户端！");
                return;
            }
        } else {
            if (!CommonUtils.isWeixinAvilible(OpenVipActivity.this)) {
                showToast("请先安装微信客户端！");
                return;
            }
        }
        // Permanent VIPs are stopped here before any request is made.
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showLong("您已是永久会员，无须再开通！");
            return;
        }
        if (userViewModel != null) {
            // Completion comes back through otherStatusData or an EventBus event.
            userViewModel.checkIsSubscribeZfbActive(OpenVipActivity.this, currentGood, payChannel);
        }
    }

    private void initSubscribeText() {
        // Goods with vip_type above 100 are handled as auto-renewing subscriptions: the WeChat
        // button is hidden, Alipay is forced and the renewal notice is shown.
        if (currentGood.getVip_type() > 100) {
            binding.tvSubscribe.setVisibility(View.VISIBLE);
            binding.btnWechatPay.setVisibility(View.INVISIBLE);
            payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
            // With a renew price of 15 the text is 7 + 2 + 8 + 6 = 23 characters long, so the span
            // below covers indexes 17 to 23, the six characters of the trailing 《订阅须知》.
            String renewText = "到期自动续费：" + currentGood.getRenew_price() + "元，可随时取消。《订阅须知》";
            SpannableStringBuilder renewStyle = new SpannableStringBuilder(renewText);
            // 末尾的《订阅须知》可点击，打开订阅说明弹窗
            renewStyle.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#DE6CEC"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    SubscribeDialog subscribeDialog = new SubscribeDialog(OpenVipActivity.this);
                    subscribeDialog.show();
                }
            }, renewText.length() - 6, renewText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvSubscribe.setText(renewStyle);
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            binding.tvSubscribe.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.tvSubscribe.setVisibility(View.INVISIBLE);
            // Other goods restore WeChat visibility and the channel layout through
            // checkWechatPayOpen.
            checkWechatPayOpen();
        }
    }

    /**
     * Delivered on the main thread because both branches touch the loading dialog or the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.PAY_ERROR) {
            hideLoadingDialog();
        }
        if (eventEntity.getCode() == EventBusConstants.PAY_SUCCESS) {
            handlerPaySuccess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog may still be showing from handlerPaySuccess, so it is dismissed while
        // the activity is torn down.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    /***
     * 观察者
     */
    private void registerObserver() {
        //绑定请求数据回调
        userViewModel.goodsList.observe(this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> data) {
                if (data == null || data.isEmpty()) {
                    return;
                }
                goodsEntityList = data;
                // An empty or missing list is ignored above. The first entry becomes the preselected
                // good.
                currentGood = goodsEntityList.get(0);
                binding.tvPayMoney.setText(currentGood.getGoods_price() + "");
                initSubscribeText();
                // The adapter is null only when initData took the logged-out branch.
                if (vipPriceAdapter != null) {
                    vipPriceAdapter.refreshData(goodsEntityList);
                }
            }
        });
        //状态码为2即为支付完成
        userViewModel.otherStatusData.observe(this, new Observer<OtherCodeData>() {
            @Override
            public void onChanged(OtherCodeData data) {
                if (data.getCode() == 2) {
                    handlerPaySuccess();
                }
            }
        });

        //签到状态回调
        userViewModel.signStatus.observe(this, new Observer<SignStatusEntity>() {
            @Override
            public void onChanged(SignStatusEntity signStatusEntity) {

            }
        });
    }

    /**
     * Reached from both the PAY_SUCCESS event and status code 2, so either signal triggers the
     * refresh.
     */
    private void handlerPaySuccess() {
        showLoadingDialog();
        // Shows the loading dialog, then after 1000 ms asks the view model to refresh user info
        // for currentGood; btnAliPay serves only as the view whose handler posts the delay.
        binding.btnAliPay.postDelayed(new Runnable() {
            @Override
            public void run() {
                userViewModel.updateUserInfo(OpenVipActivity.this, currentGood);
            }
        }, 1000);
    }
}
