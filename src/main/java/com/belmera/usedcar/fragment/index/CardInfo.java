/*
 * Immutable row for a card list: a title plus left and right text, all fixed in the constructor
 * and read through getters.
 */
package com.belmera.usedcar.fragment.index;

/**
 * 类介绍：卡片列表的一行：标题、左边和右边的文字
 */
public class CardInfo {
    private String title;
    private String left;
    private String right;

    public CardInfo(String title, String left, String right) {
        this.title = title;
        this.left = left;
        this.right = right;
    }

    public String getTitle() {
        return title;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
