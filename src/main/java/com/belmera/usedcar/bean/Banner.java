/*
 * The ad list sits under data and stays null unless it is filled; each Item exposes only its two
 * URLs through getters.
 */
package com.belmera.usedcar.bean;

import com.velvimex.android.base.api.ResponseData;

import java.util.List;

/**
 * 类介绍：广告位的回复：每条广告一张图片和点击后打开的链接
 */
public class Banner extends ResponseData {
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public static class Item {
        private String imgUrl;
        private String linkUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
