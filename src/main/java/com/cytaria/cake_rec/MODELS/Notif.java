/*
 * Holds three public strings, title, desc and url, which are set directly after no-argument
 * construction.
 */
package com.cytaria.cake_rec.MODELS;

public class Notif {
    public String title,desc,url;
    public Notif(){}
}
