/*
 * Hosts the vehicle choice flow inside one fragment container. init shows the brand list and wires
 * the letter side bar to scroll it. addToBackStackFragment pushes the series or details screens
 * and hides the side bar and search header, and onBackPressed shows them again once the brand list
 * is back on top. The two-argument startCarTypeChooseActivity stores series, maker, name and phone
 * in static fields and brings an existing instance to the front. onNewIntent then reads those
 * statics, fills the shared detailsData and pushes a details fragment.
 */
package com.belmera.usedcar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.components.SlideBar;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.fragment.lovecars.CarBrandChooseListFragment;
import com.belmera.usedcar.fragment.lovecars.CarDetailsEventData;
import com.belmera.usedcar.fragment.lovecars.CarDetailsFragment;
import com.belmera.usedcar.fragment.lovecars.CarSeriesFragment;
import com.belmera.usedcar.utils.XEDialogUtils;

/**
 * 车款选择
 *
 */
public class CarTypeChooseActivity extends AbsBaseActivity {

    public static final String SERIESID = "seriesId";
    public static final String MANUID = "manuId";
    public static final String SERIASNAME = "seriasName";
    public static final String PHONE = "phone";
    /**
     * These statics are shared by every instance and outlive it. Only the two-argument starter
     * writes them, and onNewIntent reads them instead of the intent it receives.
     */
    private static String mSeresid, mManuid, mSeriasName,mPhone;
    public static final String BRANDID = "brandId";
    public static final String BRANDNAME = "brandName";
    public static final String BRANDLOGO = "brandLogo";
    @InjectView(R.id.car_choice_slidebar)
    SlideBar sildebar;
    @InjectView(R.id.title_tv)
    TextView title;
    @InjectView(R.id.back_iv)
    ImageView backIv;
    @InjectView(R.id.car_brand_search_title_llyt)
    LinearLayout carBrandSearchTitleLlyt;//品牌选择搜索框顶部布局；

    private CarBrandChooseListFragment carBrandChooseListFragment;

    public CarDetailsEventData getDetailsData() {
        return detailsData;
    }

    /**
     * The fragments reach this object through getDetailsData; onNewIntent fills series name,
     * series id and maker id before pushing the details screen.
     */
    private CarDetailsEventData detailsData = new CarDetailsEventData();


    @Override
    protected int getLayoutID() {
        return R.layout.car_type_choose;
    }

    @Override
    protected Object getActionBarRightValue() {
        return R.drawable.phone;
    }

    /**
     * The action bar right button opens the same service call dialog as phone_tv.
     */
    @Override
    protected void onActionBarRight(View v) {
        super.onActionBarRight(v);
        XEDialogUtils.showDialogCallServiceNumber(this);
    }

    @Override
    protected void init() {
        // The injection must come first: sildebar, title and the other fields are null until it
        // runs, and replaceFragment below reads sildebar.
        ButterKnife.inject(this);
        backIv.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("车辆选择");
        carBrandChooseListFragment = CarBrandChooseListFragment.newInstance();
        replaceFragment(carBrandChooseListFragment);
        // Touching a letter asks the brand list for that letter's position and passes it to
        // setSelceted, so the bar always drives the fragment created just above.
        sildebar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(MotionEvent event, String s, int position) {
                int positionLetter = carBrandChooseListFragment.getPosition(s);
                carBrandChooseListFragment.setSelceted(positionLetter);
            }
        });
    }


    @Override
    protected boolean isOpenActionBar() {
        return false;
    }

    /**
     * This sets the base class action bar title, not the title TextView that init fills.
     */
    public void setTitle(String title) {
        setActionBarTitle(title);
    }

    /**
     * The replaced fragment goes on no back stack. Only the brand list turns the side bar on; any
     * other fragment leaves its visibility as it was.
     */
    public void replaceFragment(AbsBaseFragment fg) {
        if (fg instanceof CarBrandChooseListFragment) {
            sildebar.setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.car_type_choose_ll, fg).commit();
    }

    /**
     * The fragment replaces the container and is pushed onto the back stack. For series and
     * details screens the side bar and search header are hidden; any other fragment type leaves
     * them unchanged.
     */
    public void addToBackStackFragment(AbsBaseFragment fg) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.car_type_choose_ll, fg).addToBackStack(null).commit();
        if (fg instanceof CarSeriesFragment) {
            // 系列界面隐藏侧边导航
            sildebar.setVisibility(View.GONE);
            // 隐藏品牌搜索顶部布局
            carBrandSearchTitleLlyt.setVisibility(View.GONE);
        } else if (fg instanceof CarDetailsFragment) {
            // 详情界面隐藏侧边导航
            sildebar.setVisibility(View.GONE);
            // 隐藏品牌搜索顶部布局
            carBrandSearchTitleLlyt.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on view id: back finishes the activity, phone opens the call dialog, and the
     * search box opens BrandSearchActivity.
     */
    @OnClick({R.id.back_iv, R.id.phone_tv, R.id.brand_search_edt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.phone_tv:
                XEDialogUtils.showDialogCallServiceNumber(this);
                break;
            case R.id.brand_search_edt:
                Intent intent = new Intent(getContext(), BrandSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * With an empty back stack the activity closes. Otherwise popBackStackImmediate(null, 0) pops
     * only the top entry. Unlike onBackPressed, this path does not show the side bar again.
     */
    @Override
    protected void onActionBarLeft(View v) {
        int num = getSupportFragmentManager().getBackStackEntryCount();
        if (num == 0) {
            finish();
        } else {
            //弹出之前的事务
            getSupportFragmentManager().popBackStackImmediate(null, 0);
        }
    }

    /**
     * Back pops to the previous fragment; back on the brand list, the letter bar and the brand
     * search header show again.
     */
    @Override
    public void onBackPressed() {
        // super runs first so the back stack is popped before the check, which then sees the
        // fragment left on top.
        super.onBackPressed();
        if (getSupportFragmentManager().findFragmentById(R.id.car_type_choose_ll) instanceof CarBrandChooseListFragment) {
            sildebar.setVisibility(View.VISIBLE);
            carBrandSearchTitleLlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 启动Activity
     *
     * @param activity
     */
    public static void startCarTypeChooseActivity(Activity activity) {
        Intent intent = new Intent(activity, CarTypeChooseActivity.class);
        activity.startActivity(intent);
    }

    /**
     * When data is null the values from the previous call are sent again.
     * FLAG_ACTIVITY_REORDER_TO_FRONT moves a running instance forward, and that instance receives
     * the launch in onNewIntent rather than init.
     */
    public static void startCarTypeChooseActivity(Activity activity, Intent data) {
        if (data != null) {
            mSeresid = data.getStringExtra(SERIESID);
            mManuid = data.getStringExtra(MANUID);
            mSeriasName = data.getStringExtra(SERIASNAME);
            mPhone=data.getStringExtra(PHONE);
        }
        Intent intent = new Intent(activity, CarTypeChooseActivity.class);
        intent.putExtra(SERIESID, mSeresid);
        intent.putExtra(MANUID, mManuid);
        intent.putExtra(SERIASNAME, mSeriasName);
        intent.putExtra(PHONE,mPhone);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        StatisticsUtil.pageView(this, "PAGEVIEW_CARTYPECHOOSE");
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A fresh intent is built from the static fields, so only values stored by the starter
        // reach the details fragment; extras on the delivered intent are ignored.
        Intent intentDetail = new Intent();
        intentDetail.putExtra(SERIESID, mSeresid);
        intentDetail.putExtra(MANUID, mManuid);
        intentDetail.putExtra(PHONE, mPhone);
        getDetailsData().setSeriasName(mSeriasName);
        getDetailsData().setSeriasId(mSeresid);
        getDetailsData().setManuId(mManuid);
        addToBackStackFragment(CarDetailsFragment.newInstance(intentDetail));
    }
}
