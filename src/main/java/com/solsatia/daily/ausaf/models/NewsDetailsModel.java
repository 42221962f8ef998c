/*
 * Turns one JSON object of a details answer into fields. NewsDetailsService2.parseItem builds it
 * on the request's worker thread, and NewsDetailsFragment receives it in a list.
 */
package com.solsatia.daily.ausaf.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One story with its description, as the server answers a details request.
 */
public class NewsDetailsModel {

    public String id;
    public String catid;
    public String name;
    public String newsdate;
    public String description;
    private String image;

    /**
     * Every one of the six keys must be present: a missing key throws, and NewsService then drops
     * the whole answer and shows the connection-issue dialog.
     */
    public NewsDetailsModel(JSONObject item) throws JSONException {
        id = item.getString("id");
        catid = item.getString("catid");
        name = item.getString("name");
        newsdate = item.getString("newsdate");
        description = item.getString("description");
        image = item.getString("image");
    }

    public String getImage() {
        return image;
    }
}
