/*
 * Car-brand search screen built from an input box and three fragments. The history fragment is
 * CarBrandSearchFragment, the hot-search fragment is CarBrandSearchHotFragment, and
 * CarBrandSearchShowFragment is declared in the layout. On each edit the trimmed text becomes
 * mKeyWord and goes to the history fragment's search. The hot area is shown only for an empty
 * keyword while the network is connected. The fragments call back through the listener interfaces
 * to toggle the history header, the history list and the hot area. The show fragment calls
 * requestReLoad to retry both searches. A touch outside the focused EditText hides the keyboard.
 */
package com.belmera.usedcar.ui;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsBaseActivity;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.R;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.fragment.carbrand.CarBrandSearchFragment;
import com.belmera.usedcar.fragment.carbrand.CarBrandSearchHotFragment;
import com.belmera.usedcar.fragment.carbrand.CarBrandSearchShowFragment;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.utils.NetUtil;
import com.belmera.usedcar.utils.XEDialogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BrandSearchActivity extends AbsBaseActivity implements CarBrandSearchFragment.IBrandSearchSetUiListener,
        CarBrandSearchHotFragment.IBrandSearchSetHotUiListener, CarBrandSearchShowFragment.IReNetWorkListener {

    /**
     * Created in init and placed into the history container.
     */
    private CarBrandSearchFragment mCarBrandSearchFragment;
    /**
     * Created in init and placed into the hot-search container.
     */
    private CarBrandSearchHotFragment mCarBrandSearchHotFragment;

    /**
     * Must exist in the layout, because setListener calls it without a null check.
     */
    private CarBrandSearchShowFragment carBrandSearchShowFg;


    @InjectView(R.id.car_brand_search_edt)
    EditText         carBrandSearchEdt;
    @InjectView(R.id.car_brand_search_delete_iv)
    ImageView        carBrandSearchDeleteIv;
    @InjectView(R.id.car_brand_search_clear_history_tv)
    TextView         carBrandSearchClearHistoryTv;
    @InjectView(R.id.car_brand_search_history_title_llyt)
    LinearLayout     carBrandSearchHistoryTitleLlyt;
    @InjectView(R.id.car_brand_search_histroy_llyt)
    LinearLayout     carBrandSearchHistroyLlyt;
    @InjectView(R.id.car_brand_search_clear_history_llyt)
    LinearLayout     carBrandSearchClearHistoryLlyt;
    @InjectView(R.id.car_brand_search_hot_outer_llyt)
    LinearLayout     carBrandSearchHotOuterLlyt;
    @InjectView(R.id.car_brand_search_hot_llyt)
    LinearLayout     carBrandSearchHotLlyt;

    @InjectView(R.id.car_brand_search_history_line)
    View             carBrandSearchHistoryLine;
    @InjectView(R.id.car_brand_search_hot_bottom_v)
    View             carBrandSearchHotBottomV;
    @InjectView(R.id.car_brand_search_hot_top_v)
    View             carBrandSearchHotTopV;


    /**
     * 当前搜索的关键字
     */
    private String mKeyWord;

    @Override
    protected int getLayoutID() {
        return R.layout.car_brand_search_layout;
    }

    @Override
    protected void init() {
        setActionBarTitle(VelvimexApplication.getInstance().getResources().getString(R.string.brand_search_actionbar_title));
        // Must run before setListener and the timer, which use the injected views.
        ButterKnife.inject(this);
        mCarBrandSearchFragment = CarBrandSearchFragment.newInstance();
        // commitAllowingStateLoss lets the commit go ahead even after state was saved, at the cost
        // that the transaction may be missing after a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_histroy_llyt, mCarBrandSearchFragment).commitAllowingStateLoss();

        mCarBrandSearchHotFragment = CarBrandSearchHotFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.car_brand_search_hot_llyt, mCarBrandSearchHotFragment).commitAllowingStateLoss();

        // This fragment is looked up in the layout, not created.
        carBrandSearchShowFg = (CarBrandSearchShowFragment)getSupportFragmentManager().findFragmentById(R.id.car_brand_search_show_fg);

        setListener();

        // Shows the keyboard about 500 ms after init. The task runs on the Timer's own thread and
        // cancels that Timer, so it fires only once.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) carBrandSearchEdt.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(carBrandSearchEdt, 0);
            }
        }, 500);

    }

    private void setListener(){
        mCarBrandSearchFragment.setCarBrandSearchSetUiListener(this);
        mCarBrandSearchHotFragment.setCarBrandSearchSetHotUiListener(this);
        carBrandSearchShowFg.setIReNetWorkListener(this);
        carBrandSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the icon's space, so the input row does not shift as text
                // appears and disappears.
                if (s.length() > 0) {
                    carBrandSearchDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    carBrandSearchDeleteIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty: "  ab " becomes "ab", and "
                // " becomes "".
                String keyWord = s.toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    mKeyWord = keyWord;
                } else {
                    mKeyWord = "";
                }
                // A hot search is shown only for an empty keyword; setHotSearchVisble additionally
                // requires a connection.
                boolean isVisble = TextUtils.isEmpty(mKeyWord);
                setHotSearchVisble(isVisble);
                // Called on every edit, including with "", so the history fragment always reflects
                // the current keyword.
                mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);
            }
        });
    }

    @OnClick({R.id.car_brand_search_cancle_tv, R.id.car_brand_search_clear_history_tv, R.id.car_brand_search_delete_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_brand_search_clear_history_tv:
                // History is cleared only after the user confirms; cancelling just dismisses the
                // dialog.
                XEDialogUtils.showDialogDefault(BrandSearchActivity.this, null,
                        VelvimexApplication.getInstance().getResources().getString(R.string.brand_search_clear_history_query)
                        , new XEOnDialogClickListener() {
                            @Override
                            public void onConfirmOk(XEDialog dialog) {
                                mCarBrandSearchFragment.clearAllBrandSearchHistory();
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirmCancel(XEDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                break;

            case R.id.car_brand_search_delete_iv:
                // setText("") already fires the TextWatcher, which empties mKeyWord and searches
                // with "". The lines below then also refresh the hot search when online.
                carBrandSearchEdt.setText("");
                carBrandSearchDeleteIv.setVisibility(View.INVISIBLE);
                mCarBrandSearchFragment.searchSeriesByKeyWord("");
                if (NetUtil.isConnnected(this)) {
                    mCarBrandSearchHotFragment.requsetHotSearch();
                }
                setHotSearchVisble(true);
                break;

            case R.id.car_brand_search_cancle_tv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isOpenActionBar() {
        return true;
    }

    @Override
    public void setUiVisible(boolean isVisible) {
        if (isVisible) {
            carBrandSearchClearHistoryTv.setVisibility(View.VISIBLE);
            carBrandSearchHistoryTitleLlyt.setVisibility(View.VISIBLE);
            carBrandSearchClearHistoryLlyt.setVisibility(View.VISIBLE);
            carBrandSearchHistoryLine.setVisibility(View.VISIBLE);
        } else {
            carBrandSearchClearHistoryTv.setVisibility(View.GONE);
            carBrandSearchHistoryTitleLlyt.setVisibility(View.GONE);
            carBrandSearchClearHistoryLlyt.setVisibility(View.GONE);
            carBrandSearchHistoryLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListVisible(boolean isVisible) {
        if (isVisible) {
            carBrandSearchHistroyLlyt.setVisibility(View.VISIBLE);
        } else {
            carBrandSearchHistroyLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHotSearchVisble(boolean isVisible) {
        if (isVisible && NetUtil.isConnnected(this)) {
            carBrandSearchHotOuterLlyt.setVisibility(View.VISIBLE);
            carBrandSearchHotLlyt.setVisibility(View.VISIBLE);
            carBrandSearchHotBottomV.setVisibility(View.VISIBLE);
            carBrandSearchHotTopV.setVisibility(View.VISIBLE);
        } else {
            carBrandSearchHotOuterLlyt.setVisibility(View.GONE);
            carBrandSearchHotLlyt.setVisibility(View.GONE);
            carBrandSearchHotBottomV.setVisibility(View.GONE);
            carBrandSearchHotTopV.setVisibility(View.GONE);
        }
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, once per gesture. The event always continues to super, so
        // the tap still reaches its target.
        if(ev!=null && ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     * @param v
     * @param event
     * @return
     */
    private  boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause hiding; focus on any other view, or no focus, returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            // The comparisons are strict: with left 20 and width 300, right is 320, so a touch at
            // x 320 counts as outside and hides the keyboard.
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏键盘的方法，用于在拦截EditText点击事件中，用户点击若不是编辑框而去输入键盘
     * @param token
     */
    private  void hideSoftInput(IBinder token) {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; a null token
        // skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void requestReLoad() {
        // Both fragments get status 3 before reloading. The history search reruns mKeyWord, which
        // is still null if nothing has been typed; TextUtils.isEmpty(null) is true, so the hot
        // area is then shown.
        mCarBrandSearchFragment.setFragmentStatus(3);
        mCarBrandSearchFragment.searchSeriesByKeyWord(mKeyWord);

        mCarBrandSearchHotFragment.setFragmentStatus(3);
        mCarBrandSearchHotFragment.requsetHotSearch();

        if (TextUtils.isEmpty(mKeyWord)) {
            setHotSearchVisble(true);
        } else {
            setHotSearchVisble(false);
        }
    }

}
