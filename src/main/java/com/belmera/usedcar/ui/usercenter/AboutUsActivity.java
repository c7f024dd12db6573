/*
 * Shows the about page with its title, app version and header actions: back closes the page, the
 * company and product rows open their introduction pages, and share opens a menu. The share menu
 * is a PopupWindow shown at the bottom of the page. While it is open, the activity window is
 * dimmed to half alpha, and its dismiss listener restores full alpha. shareClick maps a tapped
 * share item's id to a platform, shares fixed text, a link and the logo through Umeng's
 * ShareAction, then closes the menu. onActivityResult passes results to UMShareAPI, and
 * umShareListener shows a toast for success, failure or cancel.
 */
package com.belmera.usedcar.ui.usercenter;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.app.AppInfoHelper;
import com.belmera.usedcar.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class AboutUsActivity extends AbsBaseActivity {
    @InjectView(R.id.tv_share_actionbar_title)
    TextView tvShareActionbarTitle;

    @InjectView(R.id.tv_about_app_version)
    TextView tvAboutAppVersion;

    /**
     * Holds the most recently shown menu. Each showSharePopupWindow creates a new one and
     * overwrites this field, so dismissPopupWindow can only close the latest one.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutID() {
        return R.layout.user_about_us;
    }

    @Override
    protected void init() {
        // Must run before the two TextView fields are used; they stay null until injection.
        ButterKnife.inject(this);
        tvShareActionbarTitle.setText("关于");

        String appVersion = AppInfoHelper.getAppVersionName();
        // Prefixes the version name, for example "1.2" becomes "V 1.2".
        tvAboutAppVersion.setText("V " + appVersion);
    }

    /**
     * 点击返回按钮
     */
    @OnClick(R.id.iv_share_actionbar_back)
    public void clickBack() {
        finish();
    }

    /**
     * 点击分享按钮
     */
    @OnClick(R.id.iv_share_actionbar_share)
    public void clickShare() {
        showSharePopupWindow();
    }

    @OnClick(R.id.layout_company_introduction)
    public void clickToCompany(){
        Intent intent = new Intent(AboutUsActivity.this , CompanyIntroductionActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_product_introduction)
    public void clickToProduct(){
        Intent intent = new Intent(AboutUsActivity.this , ProductIntroductionActivity.class);
        startActivity(intent);
    }

    /**
     * 显示分享菜单的popupWindow
     */
    private void showSharePopupWindow() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.layout_share_popup_window, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable before outside touches and the back key dismiss
        // it, so this line lets setOutsideTouchable take effect.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimationPopupWindow);

        // The window is anchored on about_layout, centered horizontally at the bottom edge, with
        // no offset.
        popupWindow.showAtLocation((View) findViewById(R.id.about_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lowering the whole activity window's alpha dims the page behind the menu; the dismiss
        // listener below sets it back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // popupWindow消失时，恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Restores full opacity on every kind of dismiss: the cancel button, a share item
                // or an outside touch.
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // 点击“取消”按钮，关闭popupWindow
        TextView tvCancel = (TextView) popupView.findViewById(R.id.tv_share_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopupWindow();
            }
        });
    }

    public void shareClick(View view) {
        // Every branch shares first and then closes the menu. An id that matches no case does
        // nothing and leaves the menu open.
        switch (view.getId()) {
            case R.id.share_layout_qq:
                shareToQQ();
                dismissPopupWindow();
                break;
            case R.id.share_layout_wechat:
                shareToWeChat();
                dismissPopupWindow();
                break;
            case R.id.share_layout_wxcircle:
                shareToWxCircle();
                dismissPopupWindow();
                break;
            case R.id.share_layout_qzone:
                shareToQzone();
                dismissPopupWindow();
                break;
            case R.id.share_layout_sina:
                shareToSina();
                dismissPopupWindow();
                break;
        }
    }

    /**
     * 关闭popupWindow
     */
    private void dismissPopupWindow() {
        // Guards against being called before any menu has been created.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to UMShareAPI lets the share SDK finish a share that returns through
        // another app's screen, and then call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One listener is shared by all five share methods, so the toasts do not say which platform
     * was used.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastHelper.getInstance().showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Logs the platform and the error before showing the generic failure toast.
            L.i(share_media + "----分享失败----" + throwable.toString());
            ToastHelper.getInstance().showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastHelper.getInstance().showToast("分享取消");
        }
    };

    private void shareToQzone() {
        // Each share method decodes the same logo drawable into a new bitmap for the shared image.
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.logo_share));
        new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener)
                .withText("一键管理爱车，评估值，查历史，看趋势，免费查违章！卖车服务体贴，流程透明，价格公道，速度下载！")
                .withTitle("【示例平台】不仅能帮我卖车！")
                .withTargetUrl("http://t.cn/R4X7t5j")
                .withMedia(image)
                .share();
    }

    private void shareToQQ() {
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.logo_share));
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
                .withText("一键管理爱车，评估值，查历史，看趋势，免费查违章！卖车服务体贴，流程透明，价格公道，速度下载！")
                .withTitle("【示例平台】不仅能帮我卖车！")
                .withTargetUrl("http://t.cn/R4X7t5j")
                .withMedia(image)
                .share();
    }

    private void shareToSina() {
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.logo_share));
        // Unlike the other platforms, this one sets no title or target URL; the download link and
        // mention are written into the text itself.
        new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener)
                .withText("一键管理爱车，评估值，查历史，看趋势，免费查违章！卖车服务体贴，流程透明，价格公道，速度下载！移动端下载地址：http://t.cn/R4X7t5j @示例平台")
                .withMedia(image)
                .share();
    }

    private void shareToWxCircle() {
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.logo_share));
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                .withTitle("【示例平台】不仅能帮我卖车！")
                .withText("一键管理爱车，评估值，查历史，看趋势，免费查违章！卖车服务体贴，流程透明，价格公道，速度下载！")
                .withMedia(image)
                .withTargetUrl("http://t.cn/R4X7t5j")
                .share();
    }

    private void shareToWeChat() {
        UMImage image = new UMImage(this, BitmapFactory.decodeResource(getResources(), R.drawable.logo_share));
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                .withText("一键管理爱车，评估值，查历史，看趋势，免费查违章！卖车服务体贴，流程透明，价格公道，速度下载！")
                .withTitle("【示例平台】不仅能帮我卖车！")
                .withMedia(image)
                .withTargetUrl("http://t.cn/R4X7t5j")
                .share();
    }
}
