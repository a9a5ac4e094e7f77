// Stand-in for Glide's request manager: starts a request for one url.
package com.bumptech.glide;

public class RequestManager {

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
