/*
 * Banner carousel: a banner request is sent, and setBannerData copies each reply item's image and
 * link address into two parallel lists. The image list feeds the base pager through
 * getImageListUrl, and a tap maps the pager's current index back to the link list to open that
 * address in a web view. When the reply has no items, a default drawable is shown instead of the
 * carousel.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.ImageView;

import com.velvimex.android.base.activity.AbsBaseViewPagerFragment;
import com.velvimex.android.base.activity.ImageData;
import com.velvimex.android.base.api.APIHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.api.BannerApi;
import com.belmera.usedcar.bean.Banner;
import com.belmera.usedcar.ui.WebViewShowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类介绍：广告轮播，按广告位请求图片，点击打开广告链接；没有广告时显示默认图片
 */
public class BannerFragment extends AbsBaseViewPagerFragment {
    /**
     * Default ad slot for the no-argument request, sent together with the application's current
     * city code.
     */
    private static final String NAV_POSITION = "1";
    /**
     * Image and link lists are always cleared and filled together, so index i in one matches index
     * i in the other.
     */
    private final List<String> mImageUrls = new ArrayList<String>();
    private final List<String> mLinkUrls = new ArrayList<String>();

    @Override
    protected int getContentLayout() {
        return R.layout.banner_fg;
    }

    @Override
    protected void init() {
    }

    @Override
    public void setFragmentType(int type) {
    }

    /**
     * 只发请求，不碰视图（可在片段加入之前调用）
     */
    public void requestGetApi() {
        APIHelper.getInstance().putNewAPI(new BannerApi(this, NAV_POSITION, VelvimexApplication.cityCode));
    }

    public void requestGetApi(String navPosition) {
        APIHelper.getInstance().putNewAPI(new BannerApi(this, navPosition));
    }

    public void setBannerData(Banner banner) {
        // A reply can arrive after the view is gone; with no view there is nothing to show, so the
        // data is dropped and the lists keep their old contents.
        if (getView() == null) {
            return;
        }
        mImageUrls.clear();
        mLinkUrls.clear();
        if (banner.getData() != null) {
            for (Banner.Item item : banner.getData()) {
                mImageUrls.add(item.getImgUrl());
                mLinkUrls.add(item.getLinkUrl());
            }
        }
        setFragmentStatus(3);
        // An empty list comes from a null or empty reply; the default image is shown and the pager
        // gets no new data.
        if (mImageUrls.isEmpty()) {
            setDefaultImage();
            return;
        }
        getView().findViewById(R.id.banner_default_iv).setVisibility(View.GONE);
        setImageDatas(mImageUrls);
    }

    public void setDefaultImage() {
        setDefaultImage(R.drawable.banner);
    }

    public void setDefaultImage(int resId) {
        if (getView() == null) {
            return;
        }
        ImageView defaultIv = (ImageView) getView().findViewById(R.id.banner_default_iv);
        defaultIv.setImageResource(resId);
        defaultIv.setVisibility(View.VISIBLE);
    }

    // 图片地址即完整链接，前后缀都为空
    @Override
    protected Object getImageUrl() {
        return "";
    }

    @Override
    protected Object getImagWidth() {
        return "";
    }

    @Override
    protected List<String> getImageListUrl() {
        return mImageUrls;
    }

    @Override
    protected void getItemIntentActivity(ImageData imageData) {
        // The current index is taken as counting from one, so index 1 opens the first link. A null
        // or empty link does nothing.
        String link = mLinkUrls.get(imageData.getCurrentIndex() - 1);
        if (link != null && link.length() > 0) {
            WebViewShowActivity.startUserCarActivity(getActivity(), link, "");
        }
    }
}
