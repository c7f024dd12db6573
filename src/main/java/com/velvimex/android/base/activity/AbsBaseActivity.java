/*
 * Base Activity: onCreate picks a layout, optionally wraps it in a shared title bar, then calls
 * init() once the views exist. Subclasses switch the title bar on and supply its title and right
 * button through overridable hooks. EventBus registration is opt-in through openEventBus and is
 * undone in onDestroy.
 */
package com.velvimex.android.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmera.usedcar.R;
import com.ypy.eventbus.EventBus;

/**
 * 类介绍：Activity 基类，先设置布局再调用 init()，可带标题栏（返回、标题、右侧按钮）
 */
public abstract class AbsBaseActivity extends FragmentActivity {
    private TextView mTitleView;

    protected abstract int getLayoutID();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the bar on, the subclass layout is inflated into base_activity_content; in both
        // branches a layout id of 0 means no content layout.
        if (isOpenActionBar()) {
            setContentView(R.layout.base_activity);
            initActionBar();
            if (getLayoutID() != 0) {
                getLayoutInflater().inflate(getLayoutID(), (ViewGroup) findViewById(R.id.base_activity_content));
            }
        } else if (getLayoutID() != 0) {
            setContentView(getLayoutID());
        }
        // Runs last, so subclasses can look up their views here.
        init();
    }

    private void initActionBar() {
        mTitleView = (TextView) findViewById(R.id.base_action_bar_title);
        // The hooks are read during onCreate, before init(), so they cannot rely on fields that
        // init sets.
        setActionBarTitle(getActionBarTitle());
        findViewById(R.id.base_action_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionBarLeft(v);
            }
        });
        // 右侧按钮：Integer 为图片资源，String 为文字，null 不显示
        Object value = getActionBarRightValue();
        // Only the chosen view is shown and wired; a value of any other type behaves like null.
        View right = null;
        if (value instanceof Integer) {
            right = findViewById(R.id.base_action_bar_right_iv);
            ((ImageView) right).setImageResource((Integer) value);
        } else if (value instanceof String) {
            right = findViewById(R.id.base_action_bar_right_tv);
            ((TextView) right).setText((String) value);
        }
        if (right != null) {
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionBarRight(v);
                }
            });
        }
    }

    protected boolean isOpenActionBar() {
        return false;
    }

    protected String getActionBarTitle() {
        return null;
    }

    /**
     * 未打开标题栏时不做任何事
     */
    public void setActionBarTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    protected Object getActionBarRightValue() {
        return null;
    }

    /**
     * By default the back button closes this Activity.
     */
    protected void onActionBarLeft(View v) {
        finish();
    }

    protected void onActionBarRight(View v) {
    }

    /**
     * 注册 EventBus，基类不会自动调用
     */
    protected void openEventBus() {
        // The check makes repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, whether or not openEventBus was called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
