/*
 * Holds one list story read from a JSON object. The list services build it off the main thread,
 * AppTest.stories builds it for tests, and the screens' adapters receive lists of it.
 */
package com.solsatia.daily.ausaf.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One story of a news list, as the server answers it.
 */
public class NewsResponseModel {

    private String id;
    private String catid;
    private String name;
    private String newsdate;
    private String image;

    /**
     * All five keys are required: a missing one throws, which fails the whole request rather than
     * skipping the story.
     */
    public NewsResponseModel(JSONObject item) throws JSONException {
        id = item.getString("id");
        catid = item.getString("catid");
        name = item.getString("name");
        newsdate = item.getString("newsdate");
        image = item.getString("image");
    }

    public String getId() {
        return id;
    }

    public String getCatid() {
        return catid;
    }

    public String getName() {
        return name;
    }

    public String getNewsdate() {
        return newsdate;
    }

    public String getImage() {
        return image;
    }
}
