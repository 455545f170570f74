/*
 * Holds one catalogue entry (id, name, intro, picture, site, selected flag) and loads lists of
 * entries from JSON files in the app's assets. Each static loader reads its file through
 * AssetsJsonFileUtils.getJson and parses it with a new Gson, so every call rereads the file and
 * returns a fresh list.
 */
package com.lorrenex.android.zwhy.shell.model;

import com.lorrenex.android.zwhy.shell.util.AssetsJsonFileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String intro;
    private String pic;
    private String site;
    /**
     * Gson fills this from a JSON key named isChoose, matching by field name; absent keys leave it
     * false.
     */
    private boolean isChoose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public static List<BaseModel> getHomeList() {
        // The anonymous TypeToken subclass keeps the List<BaseModel> type at runtime so Gson
        // builds BaseModel elements; if the asset cannot be read, getJson returns an empty string
        // and Gson yields null.
        return new Gson().fromJson(AssetsJsonFileUtils.getJson("home.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getBannerList(){
        return new Gson().fromJson(AssetsJsonFileUtils.getJson("banner.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getCNGardenList(){
        return new Gson().fromJson(AssetsJsonFileUtils.getJson("cn_garden.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }

    public static List<BaseModel> getWorldGardenList(){
        return new Gson().fromJson(AssetsJsonFileUtils.getJson("world_garden.json"), new TypeToken<List<BaseModel>>() {
        }.getType());
    }
}
