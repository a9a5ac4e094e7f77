/*
 * Holds one recipe for display: an id, the int fav, a name, an image reference, the number and
 * time strings, the ingredient lines and the ordered steps as TEXT_IMAGE pairs. Every field is
 * public, and each getter returns its field unchanged.
 */
package com.cytaria.cake_rec.MODELS;

import java.util.List;

public class FOODSHOW {

    public String id,name,image,number,time;
    public int fav;
    public List<String> ingsArray;
    public List<TEXT_IMAGE> stepsArray;


    /**
     * The lists are stored by reference, so later changes to them show through this object; null
     * arguments are stored as null.
     */
    public FOODSHOW(String id,int fav,String name, String image, String number, String time, List<String> ingsArray, List<TEXT_IMAGE> stepsArray) {
        this.id = id;
        this.fav=fav;
        this.name = name;
        this.image = image;
        this.number = number;
        this.time = time;
        this.ingsArray = ingsArray;
        this.stepsArray = stepsArray;
    }

    public int getFav() {
        return fav;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<String> getIngsArray() {
        return ingsArray;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<TEXT_IMAGE> getStepsArray() {
        return stepsArray;
    }

    public String getTime() {
        return time;
    }

}
