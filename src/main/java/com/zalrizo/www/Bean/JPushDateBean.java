/*
 * Carries the fields of one news message: number, title, description, user number, type and link
 * parameters. Only getNewsType normalises its value; every other getter returns the stored field,
 * which is null if it was never set.
 */
package com.zalrizo.www.Bean;

import android.text.TextUtils;

public class JPushDateBean {
    private String newsNo;
    private String newsDes;
    private String userNo;

    public String getNewsDes() {
        return newsDes;
    }

    public void setNewsDes(String newsDes) {
        this.newsDes = newsDes;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    private String newsTitle;

    public String getNewsNo() {
        return newsNo;
    }

    public void setNewsNo(String newsNo) {
        this.newsNo = newsNo;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so an unset or empty
     * newsType reads back as "" and callers can call equals on it without a null check; a value
     * such as "1" is returned unchanged.
     */
    public String getNewsType() {
        if (TextUtils.isEmpty(newsType)) {
            return "";
        }
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(String linkParam) {
        this.linkParam = linkParam;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    private String newsType;

    private String linkParam;
    private String linkType;
}
