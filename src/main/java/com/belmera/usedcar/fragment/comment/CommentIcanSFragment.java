/*
 * Lets the user write a short post and submit it. init binds the views, records the instance in a
 * static field, and adds a watcher that keeps a length counter current. sendMySpeak is public and
 * is not called here; getInstance gives other code the current instance. sendMySpeak checks for
 * text and queues a CommentSpeakApi request that is handed this fragment. setBackData and
 * setErrorData are the public entry points for a result: on success an event is posted on the
 * default EventBus and the activity closes.
 */
package com.belmera.usedcar.fragment.comment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsBaseFragment;
import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.components.popupwindow.ToastHelper;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.velvimex.android.base.utils.StatisticsUtil;
import com.belmera.usedcar.R;
import com.belmera.usedcar.api.CommentSpeakApi;
import com.belmera.usedcar.bean.ResponseBean;
import com.belmera.usedcar.bean.SendSpeakEvent;
import com.ypy.eventbus.EventBus;

public class CommentIcanSFragment extends AbsBaseFragment {
    @InjectView(R.id.icanspeak_content)
    public EditText icanspeak_content;
    @InjectView(R.id.icanspeak_count)
    public TextView icanspeak_count;
    /**
     * Holds the instance that ran init most recently, and getInstance returns it. It is null
     * until init has run, and again once that instance's view is destroyed.
     */
    public static CommentIcanSFragment commentIcanSFragment;

    public CommentIcanSFragment() {}

    public static CommentIcanSFragment getInstance() {
        return commentIcanSFragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.icanspeak_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Injection must run before the watcher is attached, because the watcher and sendMySpeak
        // both dereference the injected fields.
        ButterKnife.inject(this, contentView);
        commentIcanSFragment = this;
        initLoadingDialog();
        setFragmentStatus(3);
        icanspeak_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = icanspeak_content.getText().toString();
                // The counter always shows the current length over 240; typing five characters
                // shows 5/240.
                icanspeak_count.setText(content.length() + "/" + 240);
                // The toast repeats on every change while the length is at or above 240; the text
                // itself is not cut here.
                if (content.length() >= 240) {
                    ToastHelper.getInstance().showToast("亲，您想说的太多了，不要超过240字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public void sendMySpeak() {
        String content = icanspeak_content.getText().toString();
        // TextUtils.isEmpty rejects only null and an empty string, so text made only of spaces is
        // still sent.
        if (!TextUtils.isEmpty(content)) {
            // The loading indicator is shown before the request is queued.
            showLoading();
            requestSendMySpeakApi(content);
        } else {
            ToastHelper.getInstance().showToast("亲，您还没有输入内容哦");
        }
    }

    //调用发送接口
    private void requestSendMySpeakApi(String content) {
        // Sends the user id, the content, the user name and a fixed 0, with the id and name read
        // from the GlobalConfigHelper user info and this fragment passed into the request.
        APIHelper.getInstance().putNewAPI(new CommentSpeakApi(this, GlobalConfigHelper.getInstance().getUserInfo().getUid(), content,
                GlobalConfigHelper.getInstance().getUserInfo().getUserName(), 0));
    }

    public void setBackData(ResponseBean responseBean) {
        // A resCode of 0 counts as success; any other code shows the server's msg as a toast and
        // leaves the screen open.
        if (responseBean.getResCode() == 0) {
            SendSpeakEvent event = new SendSpeakEvent();
            // The event data is always the string 0, since this branch runs only for resCode 0.
            event.setData(String.valueOf(responseBean.getResCode()));
            EventBus.getDefault().post(event);
            ToastHelper.getInstance().showToast("成功发表内容");
            StatisticsUtil.pageView(getActivity(), "SPEAK_SUCCESS");
            // Finishing the activity last lets the event post, the toast and the statistics call
            // run first.
            getActivity().finish();
        } else {
            ToastHelper.getInstance().showToast(responseBean.getMsg());
        }
    }

    public void setErrorData(String msg) {
        ToastHelper.getInstance().showToast(msg);
    }

    @Override
    public void onDestroyView() {
        // The identity check keeps a newer instance's registration from being wiped when an older
        // instance's view goes away.
        if (commentIcanSFragment == this) {
            commentIcanSFragment = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setFragmentType(int fragmentType) {

    }
}
