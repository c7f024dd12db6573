/*
 * Renders one card row from a CardInfo. init binds the three TextViews through ButterKnife, and
 * bindData must run after init because it writes straight into those fields.
 */
package com.belmera.usedcar.fragment.index;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvimex.android.base.activity.AbsAdapterItem;
import com.belmera.usedcar.R;

/**
 * 卡片列表项
 */
public class Card extends AbsAdapterItem<CardInfo> {


    @InjectView(R.id.list_item_card_text)
    TextView textView;
    @InjectView(R.id.list_item_card_time)
    TextView button1;
    @InjectView(R.id.list_item_card_long)
    TextView button2;

    @Override
    public int getItemLayout() {
        return R.layout.card_list_item;
    }

    @Override
    public void init(View contentView) {
        ButterKnife.inject(this, contentView);
    }

    @Override
    public void bindData(CardInfo card) {
        // Title goes to textView, and getLeft and getRight fill button1 and button2, which are
        // plain TextViews.
        textView.setText(card.getTitle());
        button1.setText(card.getLeft());
        button2.setText(card.getRight());

    }
}
