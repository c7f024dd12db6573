/*
 * Expandable city list grouped by first letter. init sends a CityChooseApi request through
 * APIHelper and registers the fragment as the child click listener. setCityChoosedData takes a
 * list of letter groups, shows it and keeps it so getPosition can search it. getPosition and
 * setSelceted let a caller jump to the group for a letter. A child click posts a CityEvent with
 * the chosen city and finishes the host activity.
 */
package com.belmera.usedcar.fragment.city;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.activity.AbsBaseExpandableListFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.api.CityChooseApi;
import com.belmera.usedcar.bean.CityChoose;
import com.belmera.usedcar.bean.CityChooseInfo;

import java.util.List;

public class CityChooseFragment extends AbsBaseExpandableListFragment implements ExpandableListView.OnChildClickListener {

    private List<CityChooseInfo> mCityChooseInfoList;

    @Override
    protected AbsAdapterItem getAbsAdapterItem() {
        // Returns null; rows come from the group and child items below.
        return null;
    }

    @Override
    protected AbsAdapterItem getAbsGroupAdapterItem() {
        CityChooseGroupItem item = new CityChooseGroupItem();
        return item;
    }

    @Override
    protected AbsAdapterItem getAbsChildeAdapterItem() {
        CityChooseChildeItem item = new CityChooseChildeItem();
        return item;
    }

    @Override
    protected int getHeaderLayout() {
        return 0;
    }

    @Override
    protected int getFooterLayout() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        requsetCityChooseListApi();
        getListView().setOnChildClickListener(this);
    }

    /**
     * api数据， 更新列表
     *
     * @param list
     */
    public void setCityChoosedData(List<CityChooseInfo> list) {
        // The same list reference given to setData is kept in mCityChooseInfoList, which
        // getPosition searches.
        setData(list);
        mCityChooseInfoList = list;
    }

    private void requsetCityChooseListApi() {
        // The api is built with this fragment and queued on the shared APIHelper instance; each
        // call queues a new request.
        CityChooseApi api = new CityChooseApi(this);
        APIHelper.getInstance().putNewAPI(api);
    }

    @Override
    public void setFragmentType(int i) {

    }

    @Override
    protected void onNoNetworkClick(View v) {
        // Sets status 1, then sends the same request that init sends.
        setFragmentStatus(1);
        requsetCityChooseListApi();
    }

    /**
     * @Description: 返回首字母对应的分组位置，找不到时返回分组数
     */
    public int getPosition(String letter) {
        // Example: with groups A, B, C, the letter "b" returns 1 and "z" returns 3, the group
        // count; an empty letter or a null list returns 0.
        int position = 0;
        List<CityChooseInfo> list = getCityChooseInfoList();
        if (!TextUtils.isEmpty(letter) && list != null) {
            for (CityChooseInfo cityChooseInfo : list) {
                String currentLetter = cityChooseInfo.getLetter();
                L.i("getPosition=letter=" + letter + "==currentLetter==" + currentLetter + "==position==" + position);
                // The match ignores case because both sides are lower-cased.
                if (currentLetter.toLowerCase().equals(letter.toLowerCase())) {
                    return position;
                }
                position++;
            }
            return position;
        }
        return position;
    }

    public void setSelceted(int position) {
        // Takes a group index, such as the one getPosition returns.
        getListView().setSelectedGroup(position);
    }

    public List<CityChooseInfo> getCityChooseInfoList() {
        return mCityChooseInfoList;
    }

    public void setCityChooseInfoList(List<CityChooseInfo> cityChooseInfoList) {
        this.mCityChooseInfoList = cityChooseInfoList;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long l) {
        L.i("onChildClick====i==" + i + "==i2==" + i2 + "==l==" + l);
        CityEvent event = new CityEvent();
        // i is the group position and i2 the child position; the group comes from getData, and its
        // getCitys list is indexed by i2 and cast to CityChoose.
        CityChooseInfo cityChooseInfo = (CityChooseInfo) getData().get(i);
        event.setData((CityChoose) cityChooseInfo.getCitys().get(i2));
        eventPost(event);
        // The event is posted before the activity is finished, so it goes out while this screen is
        // still open.
        getActivity().finish();
        // Returns false, so the ExpandableListView is not told the click was handled.
        return false;
    }
}
