/*
 * Binds one saved-car row with edit and delete actions. bindData fills the row, stores the car's
 * user id as the delete view's tag and builds a CarSaveObj from the bean. onClick opens
 * EditLoveCarsActivity with that object. For delete it instead shows a confirmation dialog, whose
 * confirm button asks CarStoreListFragment to delete the car by the tagged id.
 */
package com.belmera.usedcar.fragment.lovecars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.img.ImageHelper;
import com.belmera.usedcar.R;
import com.belmera.usedcar.bean.CarSaveObj;
import com.belmera.usedcar.bean.CarStoreInfoBean;
import com.belmera.usedcar.common.widget.XEOnDialogClickListener;
import com.belmera.usedcar.ui.EditLoveCarsActivity;
import com.belmera.usedcar.ui.common.DrawableTextView;
import com.belmera.usedcar.ui.common.XEDialog;
import com.belmera.usedcar.utils.XEDialogUtils;

import java.util.List;

public class CarStoreEditAdapterItem extends AbsAdapterItem<CarStoreInfoBean> {

 @InjectView(R.id.icon__edit_flyt)ImageView iconFlyt;
 @InjectView(R.id.title_car_name_tv)TextView carTitleTv;
 @InjectView(R.id.city_tv)TextView carCityTv;
 @InjectView(R.id.delete_dtv)DrawableTextView deleteIv;
 @InjectView(R.id.edit_dtv)DrawableTextView editIv;
 @InjectView(R.id.car_icon_iv)ImageView carIconIv;
 private List<CarStoreInfoBean> mList;
 private CarStoreListFragment mCarStoreListFragment;
 /**
  * Each bindData call rebuilds this object, so edit uses the data of the last bean bound to this
  * item.
  */
 CarSaveObj carSaveObj;

 public CarStoreEditAdapterItem(CarStoreListFragment carStoreListFragment,List<CarStoreInfoBean> carInfoList){
  this.mCarStoreListFragment = carStoreListFragment;
  this.mList = carInfoList;

 }

 @OnClick({R.id.edit_dtv, R.id.delete_dtv})
 public void onClick(View view) {
  switch (view.getId()) {
   case R.id.edit_dtv:
    L.i("logo:为跳到编辑页面传递的数据carSaveObj"+carSaveObj);

    EditLoveCarsActivity.startEditLoveCarsActivity(mCarStoreListFragment.getActivity(),carSaveObj);
    break;
   case R.id.delete_dtv:
   L.i("logo:view.getTag():"+view.getTag());
    // The tag is the user car id set in bindData and must be present, because toString is called
    // on it.
    requestDialog(view.getTag().toString());
    break;
  }
 }
 private void requestDialog(final String evaluateId) {
   XEDialogUtils.showDialogDefault(mCarStoreListFragment.getActivity(),
     "确认删除爱车？", "删除后将无法恢复", new XEOnDialogClickListener() {
      @Override
      public void onConfirmOk(XEDialog cdialog) {
       // The dialog is dismissed before the delete request is queued; cancel only dismisses it.
       cdialog.dismiss();
       mCarStoreListFragment.requestDeleteCarStoreApi(evaluateId);
      }

      @Override
      public void onConfirmCancel(XEDialog dialog) {
       dialog.dismiss();
      }
     });
  }

 @Override
 public int getItemLayout() {
  return R.layout.car_store_list_fg;
 }

 @Override
 public void init(View contentView) {
  ButterKnife.inject(this, contentView);
 }

 @Override
 public void bindData(CarStoreInfoBean carStoreInfoBean) {
  if (carStoreInfoBean != null) {
   L.i("logo:carStoreInfoBean.getEvaluateId():"+carStoreInfoBean.getUserCarId());
   deleteIv.setTag(carStoreInfoBean.getUserCarId());
   carTitleTv.setText(carStoreInfoBean.getCarName());
   carCityTv.setText(carStoreInfoBean.getCityName());
   ImageHelper.getInstance().load(carStoreInfoBean.getImageUrl(),carIconIv);

   // Only the values "1" and "2" show iconFlyt and any other value hides it; a null value throws
   // on equals.
   if (carStoreInfoBean.getFristPageSign().equals("1")||carStoreInfoBean.getFristPageSign().equals("2")) {
    iconFlyt.setVisibility(View.VISIBLE);
   }else {
    iconFlyt.setVisibility(View.GONE);
   }

   carSaveObj = new CarSaveObj();

   carSaveObj.setCarName(carStoreInfoBean.getCarName());//车辆名称
   carSaveObj.setImageUrl(carStoreInfoBean.getImageUrl());
   carSaveObj.setEngineNum(carStoreInfoBean.getEngineNum());//发动机号码
   carSaveObj.setCityName(carStoreInfoBean.getCityName());//城市名称
   carSaveObj.setPlateNum(carStoreInfoBean.getPlateNum());//车牌
   carSaveObj.setUserCarId(carStoreInfoBean.getUserCarId());


   // The text before 月 is split at 年, leaving the year part in temp[0] and the month part in
   // temp[1]. Text without 年 before 月 gives a one-element array, and temp[1] then throws.
   String[] temp = carStoreInfoBean.getOnTime().split("月")[0].split("年");//首次上牌时间
   carSaveObj.setYear(temp[0]);//年
   carSaveObj.setMonth(temp[1]);//月
   carSaveObj.setMile(carStoreInfoBean.getMile());//公里
   carSaveObj.setModel(carStoreInfoBean.getCarId());//汽车
   carSaveObj.setCity(carStoreInfoBean.getCityCode());//城市
   // The evaluate id is filled from the user car id, the same value the delete tag carries.
   carSaveObj.setEvaluateId(carStoreInfoBean.getUserCarId());//评价id




  }
 }


}
