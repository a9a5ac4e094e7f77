package com.cytaria.cake_rec.MODELS;

/**
 * Short food record for the lists: id, image url and name.
 */
public class SFOOD {

    public String id,image,name;

    public SFOOD(String id, String image, String name) {
        this.id = id;
        this.image = image;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
