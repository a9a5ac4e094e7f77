/*
 * Pairs a step's text with an image reference, both public strings. Because it is Serializable, it
 * can be placed in Intents and Bundles as a Serializable extra.
 */
package com.cytaria.cake_rec.MODELS;

import java.io.Serializable;

public class TEXT_IMAGE implements Serializable {

    public String theText;
    public String theImage;

    public TEXT_IMAGE(String theText, String theImage) {
        this.theText = theText;
        this.theImage = theImage;
    }

    public String getTheImage() {
        return theImage;
    }

    public String getTheText() {
        return theText;
    }
}
