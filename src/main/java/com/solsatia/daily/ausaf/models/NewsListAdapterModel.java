/*
 * Mutable holder for one news entry: an image URL, a title, a date-time string and an optional
 * heading. Two constructors cover entries with and without a heading. Every field has a getter and
 * a setter that store and return the value unchanged, with no parsing or checks.
 */
package com.solsatia.daily.ausaf.models;

public class NewsListAdapterModel {

    private String imgUrl;
    private String newsTitle;
    private String dateTime;
    /**
     * Left null by the three-argument constructor, so getNewsHeading returns null until
     * setNewsHeading is called or the four-argument constructor is used.
     */
    private String newsHeading;

    public NewsListAdapterModel(String imgUrl, String newsTitle, String dateTime) {
        this.imgUrl = imgUrl;
        this.newsTitle = newsTitle;
        this.dateTime = dateTime;
    }

    public NewsListAdapterModel(String imgUrl, String newsTitle, String dateTime,String newsHeading) {
        this.imgUrl = imgUrl;
        this.newsTitle = newsTitle;
        this.dateTime = dateTime;
        this.newsHeading=newsHeading;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setNewsHeading(String newsHeading) {
        this.newsHeading = newsHeading;
    }

    public String getNewsHeading() {
        return newsHeading;
    }
}
